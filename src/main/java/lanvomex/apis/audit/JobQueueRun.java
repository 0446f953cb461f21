/*
 * A stored assessment result whose detail lines sit in an ordered element collection;
 * JobQueueRunDao and JobQueueRunLoader filter those lines by kind through the live list.
 */
package lanvomex.apis.audit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OrderColumn;

/**
 * A stored assessment result with its detail lines.
 */
@Entity
public class JobQueueRun {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer intSeqNo;
	private String jobid;
	@ElementCollection
	@OrderColumn
	private List<AuditDetail> details = new ArrayList<>();

	protected JobQueueRun() {
	}

	public JobQueueRun(String jobid, AuditDetail... details) {
		this.jobid = jobid;
		this.details.addAll(Arrays.asList(details));
	}

	/**
	 * Returns the live list, so a removal changes what gets saved.
	 */
	public List<AuditDetail> getDetails() {
		return details;
	}
}
