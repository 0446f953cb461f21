/*
 * Marks a student's running job; CurrentJobsDao saves a row only when no row with the same stuno
 * exists, and deletes rows by stuno.
 */
package lanvomex.apis.audit;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A student whose job is running.
 */
@Entity
public class CurrentJobs {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String stuno;
	private String jobid;

	protected CurrentJobs() {
	}

	public CurrentJobs(String stuno, String jobid) {
		this.stuno = stuno;
		this.jobid = jobid;
	}

	public String getStuno() {
		return stuno;
	}
}
