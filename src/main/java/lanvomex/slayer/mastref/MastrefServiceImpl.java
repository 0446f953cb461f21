/*
 * Forwards each institution lookup to the injected MastrefDao and returns its result unchanged.
 * The class-level annotation gives every public method REQUIRED propagation with a read-only
 * transaction, so these calls join an open transaction or start a read-only one. setMastrefDao
 * must be called before any lookup, as no method checks the field for null.
 */
package lanvomex.slayer.mastref;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import lanvomex.apis.mastref.Mastref;
import lanvomex.apis.mastref.dao.MastrefDao;

@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
public class MastrefServiceImpl implements MastrefService {

	private MastrefDao mastrefDao;

	@Override
	public String getInameUsingRptinstid(String yt, String rptinstid, String instidq, String instid, String instcd) {
		return mastrefDao.getInameByRptinstid(yt, rptinstid, instidq, instid, instcd);
	}

	@Override
	public List<Mastref> getMaxLytInstitutions(String instidq, String instid, String instcd) {
		return mastrefDao.getMaxLytInstitutions(instidq, instid, instcd);
	}

	@Override
	public List<Mastref> findMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd, boolean initialize) {
		return mastrefDao.findMastref(instidq, instid, instcd, sourceId, sourceCd, initialize);
	}

	@Override
	public Mastref initMastref(Mastref mastref) {
		return mastrefDao.initializeMastref(mastref);
	}

	/**
	 * Calls the same initializeMastref as initMastref, so both methods give the same result for
	 * the same input.
	 */
	@Override
	public Mastref initMastrefSegsOnly(Mastref mastref) {
		return mastrefDao.initializeMastref(mastref);
	}

	public void setMastrefDao(MastrefDao mastrefDao) {
		this.mastrefDao = mastrefDao;
	}

	/**
	 * Overload narrowed by yearTerm that returns a single Mastref instead of a list.
	 */
	@Override
	public Mastref findMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd, String yearTerm, boolean initialize) {
		return mastrefDao.findMastref(instidq, instid, instcd, sourceId, sourceCd, yearTerm, initialize);
	}

}
