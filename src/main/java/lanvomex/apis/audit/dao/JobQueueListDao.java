/*
 * Reads and writes queued assessment requests. Insert and update go through the Hibernate session.
 * The update* methods and cDelete run bulk HQL that skips the session and return the number of
 * rows changed. A JobQueueList already loaded keeps its old values after such a bulk update.
 */
package lanvomex.apis.audit.dao;

import java.util.List;

import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.common.BaseDao;

/**
 * Requests to run an assessment.
 */
public class JobQueueListDao extends BaseDao {

	public void insertAuditRequest(JobQueueList job) {
		getHibernateTemplate().save(job);
	}

	public void update(JobQueueList job) {
		getHibernateTemplate().update(job);
	}

	/**
	 * The requests with params' status, and params' host when set, oldest first.
	 */
	public List<JobQueueList> findRequestsToProcess(JobQueueList params) {
		// With status set and host null, this runs "from JobQueueList where status = :p0 order by
		// intSeqNo". With both null, it returns every request.
		return query("from JobQueueList", "order by intSeqNo", "status = ?", params.getStatus(), "host = ?",
				params.getHost());
	}

	public JobQueueList loadJobQueueListByJobid(String jobid) {
		// There is no ordering, so when several rows share a jobid, the first row the database
		// returns wins.
		return first(find("from JobQueueList where jobid = ?0", jobid));
	}

	public int updateStatus(JobQueueList job) {
		return getHibernateTemplate().bulkUpdate("update JobQueueList set status = ?0 where jobid = ?1",
				job.getStatus(), job.getJobid());
	}

	public int updateHost(JobQueueList job) {
		return getHibernateTemplate().bulkUpdate("update JobQueueList set host = ?0 where jobid = ?1",
				job.getHost(), job.getJobid());
	}

	/**
	 * intSeqNo is the id, so this changes at most one row.
	 */
	public int updateDetailStatus(Integer intSeqNo, String status) {
		return getHibernateTemplate().bulkUpdate("update JobQueueList set status = ?0 where intSeqNo = ?1",
				status, intSeqNo);
	}

	public int cDelete(JobQueueList job) {
		return getHibernateTemplate().bulkUpdate("delete from JobQueueList where jobid = ?0", job.getJobid());
	}
}
