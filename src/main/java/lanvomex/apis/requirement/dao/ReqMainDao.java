package lanvomex.apis.requirement.dao;

import java.util.List;

import lanvomex.apis.common.BaseDao;
import lanvomex.apis.requirement.ReqMain;
import lanvomex.apis.requirement.ReqMainPK;
import lanvomex.apis.requirement.SubReq;

/**
 * Requirements and subrequirements in effect at a year-term.
 */
public class ReqMainDao extends BaseDao {

	/**
	 * The requirements of pk's institution (and rname when given) begun by pk's yt and, unless
	 * ignorePrevLastDate, not ended before it.
	 */
	public List<ReqMain> findByYearTerm(ReqMainPK pk, boolean ignorePrevLastDate) {
		return inEffect("from ReqMain", "id.", pk, ignorePrevLastDate, "order by id.rname, id.yt");
	}

	public List<SubReq> loadRequirementSubreqs(ReqMain req, boolean ignorePrevLastDate) {
		return inEffect("from SubReq", "", req.getId(), ignorePrevLastDate, "order by sbname, yt");
	}

	public ReqMain initializeReqMain(ReqMain req, boolean ignorePrevLastDate) {
		req.setSubreqs(loadRequirementSubreqs(req, ignorePrevLastDate));
		return req;
	}

	/**
	 * The rows of from whose key fields (under key) match pk, begun by pk's yt and, unless
	 * ignorePrevLastDate, not ended before it.
	 */
	private <T> List<T> inEffect(String from, String key, ReqMainPK pk, boolean ignorePrevLastDate, String order) {
		return query(from, order, key + "instidq = ?", pk.getInstidq(), key + "instid = ?", pk.getInstid(),
				key + "rname = ?", pk.getRname(), key + "yt <= ?", pk.getYt(), "(lyt is null or lyt >= ?)",
				ignorePrevLastDate ? null : pk.getYt());
	}
}
