/*
 * Maps one transfer articulation record: institution and source keys, a dpmask, a year-term yt,
 * and a list of rule strings held in an element collection, which TcaMasterDao loads only when
 * asked to initialize it.
 */
package lanvomex.apis.transfer;

import java.util.Arrays;
import java.util.List;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A transfer articulation record.
 */
@Entity
public class TcaMaster {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String instidq;
	private String instid;
	private String instcd;
	private String sourceId;
	private String sourceCd;
	private String dpmask;
	private String yt;
	@ElementCollection
	private List<String> rules;

	protected TcaMaster() {
	}

	public TcaMaster(String instidq, String instid, String instcd, String sourceId, String sourceCd, String dpmask,
			String yt, String... rules) {
		this.instidq = instidq;
		this.instid = instid;
		this.instcd = instcd;
		this.sourceId = sourceId;
		this.sourceCd = sourceCd;
		this.dpmask = dpmask;
		this.yt = yt;
		// Arrays.asList wraps the varargs array in a fixed-size list, so a record built with no
		// rules gets an empty list, not null.
		this.rules = Arrays.asList(rules);
	}

	public String getDpmask() {
		return dpmask;
	}

	public List<String> getRules() {
		return rules;
	}
}
