/*
 * Composite key of StuAcadrec. It is passed to HibernateTemplate.get and bound whole as the id in
 * StuMasterDao's bulk updates.
 */
package lanvomex.apis.student;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * Key of a course on a student's record.
 */
@Embeddable
public class StuAcadrecPK implements Serializable {

	private Integer stuMastNo;
	private Integer crseLinkno;

	protected StuAcadrecPK() {
	}

	public StuAcadrecPK(Integer stuMastNo, Integer crseLinkno) {
		this.stuMastNo = stuMastNo;
		this.crseLinkno = crseLinkno;
	}

	/**
	 * Equal when stuMastNo and crseLinkno both match, nulls included; hashCode agrees with this.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof StuAcadrecPK && Objects.equals(stuMastNo, ((StuAcadrecPK) o).stuMastNo)
				&& Objects.equals(crseLinkno, ((StuAcadrecPK) o).crseLinkno);
	}

	@Override
	public int hashCode() {
		return Objects.hash(stuMastNo, crseLinkno);
	}
}
