/*
 * A queued assessment request. JobQueueListDao inserts it and selects requests by status and
 * optional host in intSeqNo order. It changes status or host either through the entity or through
 * bulk updates keyed on jobid.
 */
package lanvomex.apis.audit;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A request to run one student's assessment.
 */
@Entity
public class JobQueueList {

	/**
	 * The database assigns this on insert, so it stays null until the request is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer intSeqNo;
	private String jobid;
	private String stuno;
	private String status;
	private String host;

	protected JobQueueList() {
	}

	public JobQueueList(String jobid, String stuno, String status, String host) {
		this.jobid = jobid;
		this.stuno = stuno;
		this.status = status;
		this.host = host;
	}

	public Integer getIntSeqNo() {
		return intSeqNo;
	}

	public String getJobid() {
		return jobid;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getHost() {
		return host;
	}
}
