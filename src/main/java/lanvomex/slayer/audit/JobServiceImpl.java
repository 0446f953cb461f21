/*
 * Forwards both student-job calls to the injected CurrentJobsDao and returns its boolean
 * unchanged; setCurrentJobsDao must run first, since neither method checks the field for null.
 */
package lanvomex.slayer.audit;

import lanvomex.apis.audit.CurrentJobs;
import lanvomex.apis.audit.dao.CurrentJobsDao;

public class JobServiceImpl implements JobService {
	
	private CurrentJobsDao currentJobsDao;

	@Override
	public boolean allowedToStartStudentJob(CurrentJobs currentJobs) {
		return currentJobsDao.allowedToStartStudentJob(currentJobs);
	}

	@Override
	public boolean clearStudentJob(CurrentJobs currentJobs) {
		return currentJobsDao.clearStudentJob(currentJobs);
	}

	public void setCurrentJobsDao(CurrentJobsDao currentJobsDao) {
		this.currentJobsDao = currentJobsDao;
	}

}
