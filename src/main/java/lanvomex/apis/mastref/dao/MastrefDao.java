package lanvomex.apis.mastref.dao;

import java.util.List;

import lanvomex.apis.common.BaseDao;
import lanvomex.apis.mastref.Mastref;

/**
 * Institution records; a null argument leaves its criterion out.
 */
public class MastrefDao extends BaseDao {

	public List<Mastref> findMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd,
			boolean initialize) {
		return find(instidq, instid, instcd, sourceId, sourceCd, null, initialize);
	}

	/**
	 * The one record that matches and has yt = yearTerm, or null.
	 */
	public Mastref findMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd,
			String yearTerm, boolean initialize) {
		return first(find(instidq, instid, instcd, sourceId, sourceCd, yearTerm, initialize));
	}

	/**
	 * Of the matching home-level records (no sourceId), the latest of each institution.
	 */
	public List<Mastref> getMaxLytInstitutions(String instidq, String instid, String instcd) {
		return query("from Mastref m where m.sourceId is null and m.yt = (select max(x.yt) from Mastref x"
				+ " where x.sourceId is null and x.instidq = m.instidq and x.instid = m.instid)",
				"order by m.instidq, m.instid", "m.instidq = ?", instidq, "m.instid = ?", instid, "m.instcd = ?", instcd);
	}

	public Mastref initializeMastref(Mastref m) {
		return initialize(m, m.getSegments());
	}

	/**
	 * The iname of the record with this rptinstid, or null.
	 */
	public String getInameByRptinstid(String yt, String rptinstid, String instidq, String instid, String instcd) {
		return first(query("select iname from Mastref", "order by id", "rptinstid = ?", rptinstid, "yt = ?", yt,
				"instidq = ?", instidq, "instid = ?", instid, "instcd = ?", instcd));
	}

	private List<Mastref> find(String instidq, String instid, String instcd, String sourceId, String sourceCd,
			String yt, boolean initialize) {
		List<Mastref> found = query("from Mastref", "order by id", "instidq = ?", instidq, "instid = ?", instid,
				"instcd = ?", instcd, "sourceId = ?", sourceId, "sourceCd = ?", sourceCd, "yt = ?", yt);
		if (initialize) {
			found.forEach(this::initializeMastref);
		}
		return found;
	}
}
