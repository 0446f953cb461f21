/*
 * Declares two boolean operations on a CurrentJobs value: allowing a student job to start, and
 * clearing it.
 */
package lanvomex.slayer.audit;

import lanvomex.apis.audit.CurrentJobs;
import lanvomex.slayer.common.LanvomexService;

public interface JobService extends LanvomexService {

	public boolean allowedToStartStudentJob(CurrentJobs currentJobs) ;
	
	public boolean clearStudentJob(CurrentJobs currentJobs) ;
}
