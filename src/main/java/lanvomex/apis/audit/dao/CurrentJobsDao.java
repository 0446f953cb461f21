package lanvomex.apis.audit.dao;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import lanvomex.apis.audit.CurrentJobs;
import lanvomex.apis.common.BaseDao;

/**
 * The students whose jobs are running; each method commits in a transaction of its own.
 */
@Transactional(propagation = Propagation.REQUIRES_NEW)
public class CurrentJobsDao extends BaseDao {

	/**
	 * Stores cj and returns true when no job of its student runs; else false.
	 */
	public boolean allowedToStartStudentJob(CurrentJobs cj) {
		if (!find("from CurrentJobs where stuno = ?0", cj.getStuno()).isEmpty()) {
			return false;
		}
		getHibernateTemplate().save(cj);
		return true;
	}

	/**
	 * Deletes the entries of cj's student; true when one was deleted.
	 */
	public boolean clearStudentJob(CurrentJobs cj) {
		return getHibernateTemplate().bulkUpdate("delete from CurrentJobs where stuno = ?0", cj.getStuno()) > 0;
	}
}
