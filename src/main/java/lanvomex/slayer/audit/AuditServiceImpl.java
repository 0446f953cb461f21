/*
 * Passes every audit call straight to one of three injected collaborators and returns its result
 * unchanged. Queue-list requests (insert, find, update, delete, status, host and detail status) go
 * to the list DAO, saves and deletions of assessment runs go to the run DAO, and loading runs goes
 * to the loader. Every interface method except findRequestsToProcess carries REQUIRED propagation,
 * so it joins a caller's transaction or starts one. The three setters must be called first,
 * because no method checks its collaborator for null.
 */
package lanvomex.slayer.audit;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.JobQueueRun;
import lanvomex.apis.audit.dao.JobQueueListDao;
import lanvomex.apis.audit.dao.JobQueueRunDao;
import lanvomex.apis.audit.jobqueueloader.JobQueueRunLoader;

public class AuditServiceImpl implements AuditService {

	/**
	 * Backs the request rows: inserts, lookups, updates, status and host changes, and deletes.
	 */
	private JobQueueListDao listDao;
	/**
	 * Backs saving assessment runs in each detail variant, plus deleting them by seqno.
	 */
	private JobQueueRunDao runDao;
	/**
	 * Loads runs back, by jobid, by seqno, or as report only.
	 */
	private JobQueueRunLoader jobLoader;

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public int deleteAuditRequest(JobQueueList job) {
		// Returns the int from the DAO's cDelete as is.
		return listDao.cDelete(job);	
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public JobQueueRun findJobQueueRunbyJobid(String jobid) {
		// Same loader method name as loadJobQueueRun, but the String jobid picks the other
		// overload.
		return jobLoader.loadJobQueueRun(jobid);
	}

	/**
	 * Has no transactional annotation here, unlike its neighbours, so it gets no transaction
	 * boundary of its own from this method.
	 */
	@Override
	public List<JobQueueList> findRequestsToProcess(JobQueueList jobParams) {
		return listDao.findRequestsToProcess(jobParams);
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void insertAuditRequest(JobQueueList job) {
		listDao.insertAuditRequest(job);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public JobQueueRun loadJobQueueRun(Integer intSeqNo) {
		return jobLoader.loadJobQueueRun(intSeqNo);
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public JobQueueRun loadJobQueueRunOnlyReport(String jobid, Integer intSeqNo) {
		// Takes both jobid and seqno and hands both to the loader, which decides how they are
		// used.
		return jobLoader.loadJobQueueRunWithReportOnly(jobid, intSeqNo);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public Integer saveAuditAll(JobQueueRun run) {
		return runDao.saveJobQueueRunAll(run);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public Integer saveAuditNotHiddens(JobQueueRun run) {
		return runDao.saveJobQueueRunNotHiddens(run);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public Integer saveAuditOnlyReport(JobQueueRun run) {
		return runDao.saveJobQueueRunOnlyReport(run);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public Integer saveAuditWithoutAccepts(JobQueueRun run) {
		return runDao.saveJobQueueRunWithoutAccepts(run);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public Integer saveAuditWithoutTexts(JobQueueRun run) {
		return runDao.saveJobQueueRunWithoutText(run);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public Integer saveAuditWithTexts(JobQueueRun run) {
		return runDao.saveJobQueueRunWithText(run);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void update(JobQueueList job) {
		listDao.update(job);
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public int updateStatus(JobQueueList job) {
		return listDao.updateStatus(job);
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public int updateHost(JobQueueList job) {
		return listDao.updateHost(job);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void deleteAudits(Integer[] audits) {
		// The whole array goes to the run DAO in one call, inside this single transaction.
		runDao.deleteAudits(audits); 
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public int updateJobDetailStatus(Integer intSeqNo, String status) {
		return listDao.updateDetailStatus(intSeqNo, status);
	}
	

	public void setJobLoader(JobQueueRunLoader jobLoader) {
		this.jobLoader = jobLoader;
	}

	public void setListDao(JobQueueListDao listDao) {
		this.listDao = listDao;
	}

	public void setRunDao(JobQueueRunDao runDao) {
		this.runDao = runDao;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public JobQueueList loadAuditRequestByJobid(String jobid) {
		return listDao.loadJobQueueListByJobid(jobid);
	}

}
