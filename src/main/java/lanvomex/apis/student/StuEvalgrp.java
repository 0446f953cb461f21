/*
 * An evaluation group that owns the many-to-many link to StuAcadrec. StuAcadrecDao saves groups,
 * deletes a group while returning its courses, and counts courses per grpNo.
 */
package lanvomex.apis.student;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;

/**
 * An evaluation group of a student's courses.
 */
@Entity
public class StuEvalgrp {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private Integer stuMastNo;
	private Integer grpNo;
	@ManyToMany
	private Set<StuAcadrec> courses;

	protected StuEvalgrp() {
	}

	public StuEvalgrp(Integer stuMastNo, Integer grpNo, StuAcadrec... courses) {
		this.stuMastNo = stuMastNo;
		this.grpNo = grpNo;
		// StuAcadrec does not override equals, so the set drops a duplicate only when the same
		// object is passed twice.
		this.courses = new HashSet<>(Arrays.asList(courses));
	}

	public Integer getId() {
		return id;
	}

	public Set<StuAcadrec> getCourses() {
		return courses;
	}
}
