/*
 * One institution's data for one year-term. MastrefDao filters these by any non-null field and
 * treats rows with a null sourceId as home-level. It takes the greatest yt per institution with
 * max(), so year-terms compare as strings.
 */
package lanvomex.apis.mastref;

import java.util.Arrays;
import java.util.List;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * One institution's record for one year-term of uploaded student data.
 */
@Entity
public class Mastref {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String instidq;
	private String instid;
	private String instcd;
	private String sourceId;
	private String sourceCd;
	private String yt;
	private String rptinstid;
	private String iname;
	/**
	 * Lazy, and loaded by MastrefDao.initializeMastref. On a newly built record the list is
	 * fixed-size, so add and remove throw UnsupportedOperationException.
	 */
	@ElementCollection
	private List<String> segments;

	protected Mastref() {
	}

	public Mastref(String instidq, String instid, String instcd, String sourceId, String sourceCd, String yt,
			String rptinstid, String iname, String... segments) {
		this.instidq = instidq;
		this.instid = instid;
		this.instcd = instcd;
		this.sourceId = sourceId;
		this.sourceCd = sourceCd;
		this.yt = yt;
		this.rptinstid = rptinstid;
		this.iname = iname;
		this.segments = Arrays.asList(segments);
	}

	public String getYt() {
		return yt;
	}

	public String getIname() {
		return iname;
	}

	public List<String> getSegments() {
		return segments;
	}
}
