/*
 * Composite key of Dprog. DprogDao matches instidq, instid and dprog exactly, drops any of them
 * that is null, and uses yt as a string upper bound.
 */
package lanvomex.apis.requirement;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * Key of a degree program version: institution, program and the year-term it starts in.
 */
@Embeddable
public class DprogPK implements Serializable {

	private String instidq;
	private String instid;
	private String dprog;
	private String yt;

	protected DprogPK() {
	}

	public DprogPK(String instidq, String instid, String dprog, String yt) {
		this.instidq = instidq;
		this.instid = instid;
		this.dprog = dprog;
		this.yt = yt;
	}

	public String getInstidq() {
		return instidq;
	}

	public String getInstid() {
		return instid;
	}

	public String getDprog() {
		return dprog;
	}

	public String getYt() {
		return yt;
	}

	/**
	 * Equal only to another DprogPK whose four fields all match, with nulls matching nulls.
	 * hashCode uses the same fields, which Hibernate relies on when it keeps composite keys in its
	 * session.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof DprogPK && Objects.equals(instidq, ((DprogPK) o).instidq)
				&& Objects.equals(instid, ((DprogPK) o).instid) && Objects.equals(dprog, ((DprogPK) o).dprog)
				&& Objects.equals(yt, ((DprogPK) o).yt);
	}

	@Override
	public int hashCode() {
		return Objects.hash(instidq, instid, dprog, yt);
	}
}
