package lanvomex.apis.audit.jobqueueloader;

import lanvomex.apis.audit.AuditDetail;
import lanvomex.apis.audit.JobQueueRun;
import lanvomex.apis.common.BaseDao;

/**
 * Loads stored assessment results with their details.
 */
public class JobQueueRunLoader extends BaseDao {

	public JobQueueRun loadJobQueueRun(Integer seqno) {
		return load(getHibernateTemplate().get(JobQueueRun.class, seqno));
	}

	public JobQueueRun loadJobQueueRun(String jobid) {
		return load(first(find("from JobQueueRun where jobid = ?0", jobid)));
	}

	/**
	 * The run with this jobid and seqno, detached and carrying only its REPORT details.
	 */
	public JobQueueRun loadJobQueueRunWithReportOnly(String jobid, Integer seqno) {
		JobQueueRun run = load(first(find("from JobQueueRun where jobid = ?0 and intSeqNo = ?1", jobid, seqno)));
		if (run != null) {
			getHibernateTemplate().evict(run);
			run.getDetails().removeIf(d -> !AuditDetail.REPORT.equals(d.getKind()));
		}
		return run;
	}

	private JobQueueRun load(JobQueueRun run) {
		return run == null ? null : initialize(run, run.getDetails());
	}
}
