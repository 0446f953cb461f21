package lanvomex.slayer.audit;

import java.util.List;

import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.JobQueueRun;
import lanvomex.slayer.common.LanvomexService;

/**
 * Service for audit requests (JobQueueList) and their stored results (JobQueueRun). The six save
 * variants take the same run and differ only in which assessment details are written. Each returns
 * the Integer produced by the save. Results can be loaded by seqno or by jobid, and
 * loadJobQueueRunOnlyReport takes both. Requests are inserted, listed, updated and deleted
 * separately from the results.
 */
public interface AuditService extends LanvomexService {

	/***
	 * Save assessment results to uaudit db removing non-applicable assessment details.
	 * @param run
	 * @return
	 */
	public Integer saveAuditNotHiddens(JobQueueRun run);

	/***
	 * Save assessment results to uaudit db including all assessment details.
	 * @param run
	 * @return
	 */
	public Integer saveAuditAll(JobQueueRun run);

	/***
	 * Save assessment results to uaudit db removing report only assessment details.
	 * @param run
	 * @return
	 */
	public Integer saveAuditOnlyReport(JobQueueRun run);

	/***
	 * Save assessment results to uaudit db removing accepted text details.
	 * @param run
	 * @return
	 */
	public Integer saveAuditWithoutAccepts(JobQueueRun run);

	/***
	 * Save assessment results to uaudit db removing assessment text details.
	 * @param run
	 * @return
	 */
	public Integer saveAuditWithoutTexts(JobQueueRun run);

	/***
	 * Save assessment results to uaudit db including assessment text details.
	 * @param run
	 * @return
	 */
	public Integer saveAuditWithTexts(JobQueueRun run);

	/***
	 * Load assessment results from uaudit db using seqno. 
	 * @param intSeqNo
	 * @return
	 */
	public JobQueueRun loadJobQueueRun(Integer intSeqNo);

	/** 
	 * Load assessment results using jobid. 
	 * @param jobid
	 * @return
	 */
	public JobQueueRun findJobQueueRunbyJobid(String jobid);

	/***
	 * Insert a request to run an assessment for a single student.
	 * @param job
	 */
	public void insertAuditRequest(JobQueueList job);
	
	/***
	 * Load list of requests.
	 * @param jobParams
	 * @return
	 */
	public List<JobQueueList> findRequestsToProcess(JobQueueList jobParams);
	
	/***
	 * Delete a request to run an assessment for a single student.
	 * @param job
	 * @return
	 */
	public int deleteAuditRequest(JobQueueList job);
	
	/***
	 * Update a job list.
	 * @param job
	 */
	public void update(JobQueueList job);
	
	/***
	 * Delete the audits with the given seqnos.
	 * @param audits
	 */
	public void deleteAudits(Integer[] audits);

	/***
	 * Update the status column on job lists
	 * @param job
	 * @return
	 */
	public int updateStatus(JobQueueList job);
	
	/***
	 * Update the host column on job lists
	 * @param job
	 * @return
	 */
	public int updateHost(JobQueueList job);
	
	/***
	 * Load JobQueueRun report only
	 */
	JobQueueRun loadJobQueueRunOnlyReport(String jobid, Integer intSeqNo);
	
	/***
	 * Load audit request on jobid
	 */
	public JobQueueList loadAuditRequestByJobid(String jobid);
	
	/***
	 * Update the status for a job detail line
	 */
	int updateJobDetailStatus(Integer intSeqNo, String status);
}
