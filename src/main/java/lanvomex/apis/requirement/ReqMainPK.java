/*
 * Composite key of ReqMain, which ReqMainDao also uses as a filter. A null field drops its
 * criterion, and yt bounds both the start year-term and, unless told otherwise, lyt. The same key
 * selects SubReq rows.
 */
package lanvomex.apis.requirement;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * Key of a requirement: institution, name and the year-term it starts in.
 */
@Embeddable
public class ReqMainPK implements Serializable {

	private String instidq;
	private String instid;
	private String rname;
	private String yt;

	protected ReqMainPK() {
	}

	public ReqMainPK(String instidq, String instid, String rname, String yt) {
		this.instidq = instidq;
		this.instid = instid;
		this.rname = rname;
		this.yt = yt;
	}

	public String getInstidq() {
		return instidq;
	}

	public String getInstid() {
		return instid;
	}

	public String getRname() {
		return rname;
	}

	public String getYt() {
		return yt;
	}

	/**
	 * Equal when all four fields match, with nulls matching nulls. hashCode hashes the same
	 * fields, so equal keys always give equal hashes.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof ReqMainPK && Objects.equals(instidq, ((ReqMainPK) o).instidq)
				&& Objects.equals(instid, ((ReqMainPK) o).instid) && Objects.equals(rname, ((ReqMainPK) o).rname)
				&& Objects.equals(yt, ((ReqMainPK) o).yt);
	}

	@Override
	public int hashCode() {
		return Objects.hash(instidq, instid, rname, yt);
	}
}
