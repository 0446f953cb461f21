/*
 * A what-if course row. WhatifCourseDao finds these rows by stuMastNo and intCrseLinkno and orders
 * them by the generated id.
 */
package lanvomex.apis.student;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A course a student might take, tried against the course with intCrseLinkno.
 */
@Entity
public class WhatifCourse {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private Integer stuMastNo;
	/**
	 * Matched exactly in WhatifCourseDao, so a row with a null value here is never returned.
	 */
	private Integer intCrseLinkno;
	private String course;

	protected WhatifCourse() {
	}

	public WhatifCourse(Integer stuMastNo, Integer intCrseLinkno, String course) {
		this.stuMastNo = stuMastNo;
		this.intCrseLinkno = intCrseLinkno;
		this.course = course;
	}

	public String getCourse() {
		return course;
	}
}
