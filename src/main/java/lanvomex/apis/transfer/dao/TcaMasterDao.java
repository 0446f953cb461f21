package lanvomex.apis.transfer.dao;

import java.util.List;

import lanvomex.apis.common.BaseDao;
import lanvomex.apis.transfer.TcaMaster;

/**
 * Transfer articulation records; a null argument leaves its criterion out. Each result is kept
 * under its arguments and handed back until forceRefresh reads it anew.
 */
public class TcaMasterDao extends BaseDao {

	public List<TcaMaster> findTcaMaster(String instidq, String instid, String instcd, String sourceId,
			String sourceCd, String dpmask, boolean init, boolean forceRefresh) {
		return keep(forceRefresh, () -> find(instidq, instid, instcd, sourceId, sourceCd, dpmask, null, init),
				instidq, instid, instcd, sourceId, sourceCd, dpmask, init);
	}

	/**
	 * The one record that matches and has yt = yearTerm, or null.
	 */
	public TcaMaster findTcaMaster(String instidq, String instid, String instcd, String sourceId, String sourceCd,
			String dpmask, String yearTerm, boolean init, boolean forceRefresh) {
		return keep(forceRefresh, () -> first(find(instidq, instid, instcd, sourceId, sourceCd, dpmask, yearTerm, init)),
				instidq, instid, instcd, sourceId, sourceCd, dpmask, yearTerm, init);
	}

	/**
	 * t with its rules loaded; with forceRefresh its fields are read again first.
	 */
	public TcaMaster initializeTcaMaster(TcaMaster t, boolean forceRefresh) {
		if (forceRefresh) {
			getHibernateTemplate().refresh(t);
		}
		return initialize(t, t.getRules());
	}

	private List<TcaMaster> find(String instidq, String instid, String instcd, String sourceId, String sourceCd,
			String dpmask, String yt, boolean init) {
		List<TcaMaster> found = query("from TcaMaster", "order by id", "instidq = ?", instidq, "instid = ?", instid,
				"instcd = ?", instcd, "sourceId = ?", sourceId, "sourceCd = ?", sourceCd, "dpmask = ?", dpmask,
				"yt = ?", yt);
		if (init) {
			found.forEach(t -> initializeTcaMaster(t, false));
		}
		return found;
	}
}
