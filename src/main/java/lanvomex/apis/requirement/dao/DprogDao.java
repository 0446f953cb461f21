package lanvomex.apis.requirement.dao;

import java.util.List;

import lanvomex.apis.common.BaseDao;
import lanvomex.apis.requirement.Dprog;
import lanvomex.apis.requirement.DprogPK;

/**
 * Degree programs in effect at a year-term.
 */
public class DprogDao extends BaseDao {

	/**
	 * For each degree program of pk's institution (only pk's dprog when given), the version with
	 * the latest yt not after pk's.
	 */
	public List<Dprog> findByYearTerm(DprogPK pk) {
		return query("from Dprog d", "order by d.id.dprog", "d.id.instidq = ?", pk.getInstidq(), "d.id.instid = ?",
				pk.getInstid(), "d.id.dprog = ?", pk.getDprog(), "d.id.yt = (select max(x.id.yt) from Dprog x"
						+ " where x.id.instidq = d.id.instidq and x.id.instid = d.id.instid"
						+ " and x.id.dprog = d.id.dprog and x.id.yt <= ?)", pk.getYt());
	}

	public String findDPmaskByYearTerm(DprogPK pk) {
		Dprog d = first(findByYearTerm(pk));
		return d == null ? null : d.getDpmask();
	}

	public Dprog initializeDprog(Dprog d) {
		return initialize(d, d.getRnames());
	}
}
