/*
 * A subrequirement row with no mapped link to ReqMain. ReqMainDao finds these rows by matching
 * instidq, instid and rname against a requirement's key, then filtering on yt and lyt.
 */
package lanvomex.apis.requirement;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A subrequirement of the requirement with the same institution and rname.
 */
@Entity
public class SubReq {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String instidq;
	private String instid;
	private String rname;
	private String sbname;
	private String yt;
	/**
	 * Null while open; ReqMainDao's lyt test always lets a null value through.
	 */
	private String lyt;

	protected SubReq() {
	}

	public SubReq(String instidq, String instid, String rname, String sbname, String yt, String lyt) {
		this.instidq = instidq;
		this.instid = instid;
		this.rname = rname;
		this.sbname = sbname;
		this.yt = yt;
		this.lyt = lyt;
	}

	public String getSbname() {
		return sbname;
	}
}
