package lanvomex.apis.requirement;

import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Transient;

/**
 * A requirement; lyt is the last year-term it applies to, null while open.
 */
@Entity
public class ReqMain {

	@EmbeddedId
	private ReqMainPK id;
	private String lyt;
	@Transient
	private List<SubReq> subreqs;

	protected ReqMain() {
	}

	public ReqMain(ReqMainPK id, String lyt) {
		this.id = id;
		this.lyt = lyt;
	}

	public ReqMainPK getId() {
		return id;
	}

	public List<SubReq> getSubreqs() {
		return subreqs;
	}

	public void setSubreqs(List<SubReq> subreqs) {
		this.subreqs = subreqs;
	}
}
