/*
 * A degree program version keyed by DprogPK. For each program, DprogDao picks the version with the
 * greatest yt not after the one asked for, then reads its dpmask and rnames.
 */
package lanvomex.apis.requirement;

import java.util.Arrays;
import java.util.List;

import javax.persistence.ElementCollection;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * A version of a degree program, with the names of its requirements.
 */
@Entity
public class Dprog {

	@EmbeddedId
	private DprogPK id;
	private String dpmask;
	/**
	 * Lazy, and loaded by DprogDao.initializeDprog.
	 */
	@ElementCollection
	private List<String> rnames;

	protected Dprog() {
	}

	public Dprog(DprogPK id, String dpmask, String... rnames) {
		this.id = id;
		this.dpmask = dpmask;
		this.rnames = Arrays.asList(rnames);
	}

	public DprogPK getId() {
		return id;
	}

	public String getDpmask() {
		return dpmask;
	}

	public List<String> getRnames() {
		return rnames;
	}
}
