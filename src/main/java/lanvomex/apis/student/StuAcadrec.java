/*
 * A course row of one student, keyed by StuAcadrecPK. StuMasterDao writes postTr, credit and
 * postCond with bulk updates, and StuAcadrecDao loads the groups that hold the course.
 */
package lanvomex.apis.student;

import java.util.Set;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;

/**
 * One course on a student's record, with the evaluation groups that hold it.
 */
@Entity
public class StuAcadrec {

	@EmbeddedId
	private StuAcadrecPK id;
	private String yt;
	private String course;
	private Double credit;
	private String postTr;
	private String postCond;
	/**
	 * Inverse side of StuEvalgrp.courses, so changes made here are not saved; change the group's
	 * set instead. Null on a newly built row.
	 */
	@ManyToMany(mappedBy = "courses")
	private Set<StuEvalgrp> stuEgrpCourses;

	protected StuAcadrec() {
	}

	public StuAcadrec(StuAcadrecPK id, String yt, String course, Double credit) {
		this.id = id;
		this.yt = yt;
		this.course = course;
		this.credit = credit;
	}

	public StuAcadrecPK getId() {
		return id;
	}

	public String getCourse() {
		return course;
	}

	public Double getCredit() {
		return credit;
	}

	public String getPostTr() {
		return postTr;
	}

	public String getPostCond() {
		return postCond;
	}

	public Set<StuEvalgrp> getStuEgrpCourses() {
		return stuEgrpCourses;
	}
}
