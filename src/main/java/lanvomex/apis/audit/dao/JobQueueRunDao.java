package lanvomex.apis.audit.dao;

import lanvomex.apis.audit.AuditDetail;
import lanvomex.apis.audit.JobQueueRun;
import lanvomex.apis.common.BaseDao;

/**
 * Stores assessment results, each save dropping the details of one kind, or none.
 */
public class JobQueueRunDao extends BaseDao {

	public Integer saveJobQueueRunAll(JobQueueRun run) {
		return save(run, null);
	}

	public Integer saveJobQueueRunWithText(JobQueueRun run) {
		return save(run, null);
	}

	public Integer saveJobQueueRunNotHiddens(JobQueueRun run) {
		return save(run, AuditDetail.HIDDEN);
	}

	public Integer saveJobQueueRunOnlyReport(JobQueueRun run) {
		return save(run, AuditDetail.REPORT);
	}

	public Integer saveJobQueueRunWithoutAccepts(JobQueueRun run) {
		return save(run, AuditDetail.ACCEPT);
	}

	public Integer saveJobQueueRunWithoutText(JobQueueRun run) {
		return save(run, AuditDetail.TEXT);
	}

	/**
	 * Deletes the runs with these seqnos, with their details.
	 */
	public void deleteAudits(Integer[] seqnos) {
		for (Integer seqno : seqnos) {
			JobQueueRun run = getHibernateTemplate().get(JobQueueRun.class, seqno);
			if (run != null) {
				getHibernateTemplate().delete(run);
			}
		}
	}

	/**
	 * Stores run without its details of the dropped kind and returns its new intSeqNo.
	 */
	private Integer save(JobQueueRun run, String dropped) {
		if (dropped != null) {
			run.getDetails().removeIf(d -> dropped.equals(d.getKind()));
		}
		return (Integer) getHibernateTemplate().save(run);
	}
}
