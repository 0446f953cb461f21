/*
 * Holds the columns every support entity shares: an identity key the database assigns on save,
 * plus instidq, instid and idno, which SupportDao filters on.
 */
package lanvomex.apis.support;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * The fields of a support record looked up by institution.
 */
@MappedSuperclass
public abstract class SupportRecord {

	/**
	 * The id stays null until a session saves the record and the database generates it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String instidq;
	private String instid;
	private String idno;

	public void setInstidq(String instidq) {
		this.instidq = instidq;
	}

	public void setInstid(String instid) {
		this.instid = instid;
	}

	public String getIdno() {
		return idno;
	}

	public void setIdno(String idno) {
		this.idno = idno;
	}
}
