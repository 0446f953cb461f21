package lanvomex.apis.support.dao;

import java.util.List;

import lanvomex.apis.common.BaseDao;

/**
 * Support records of the entity class set on each bean, looked up by institution. Each result is
 * kept under its arguments and handed back until reset reads it anew.
 */
public class SupportDao extends BaseDao {

	private Class<?> entityClass;

	/**
	 * The records with this instidq and instid, and this idno when given.
	 */
	public List<?> findByInstitution(String instidq, String instid, String idno, boolean reset) {
		return keep(reset, () -> query("from " + entityClass.getName(), "order by id", "instidq = ?", instidq,
				"instid = ?", instid, "idno = ?", idno), instidq, instid, idno);
	}

	public void setEntityClass(Class<?> entityClass) {
		this.entityClass = entityClass;
	}
}
