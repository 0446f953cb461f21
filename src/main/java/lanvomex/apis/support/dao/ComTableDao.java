/*
 * Looks up common table rows by comkey through BaseDao's find, ordered by id so results come back
 * in a stable order.
 */
package lanvomex.apis.support.dao;

import java.util.List;

import lanvomex.apis.common.BaseDao;
import lanvomex.apis.support.ComTable;

/**
 * Common table entries by comkey.
 */
public class ComTableDao extends BaseDao {

	public List<ComTable> findByComkey(String comkey) {
		return find("from ComTable where comkey = ?0 order by id", comkey);
	}
}
