package lanvomex.apis.student.dao;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lanvomex.apis.common.BaseDao;
import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuAcadrecPK;
import lanvomex.apis.student.StuEvalgrp;
import lanvomex.apis.student.StuMaster;

/**
 * A student's courses and the evaluation groups that hold them.
 */
public class StuAcadrecDao extends BaseDao {

	public List<StuAcadrec> loadAndInitializeCourses(StuMaster s) {
		List<StuAcadrec> courses = find("from StuAcadrec where id.stuMastNo = ?0 order by id.crseLinkno",
				s.getIntSeqNo());
		courses.forEach(this::initializeStuAcadrec);
		return courses;
	}

	public StuAcadrec initializeStuAcadrec(StuAcadrec c) {
		return initialize(c, c.getStuEgrpCourses());
	}

	public StuAcadrec initializeStuAcadrec(StuAcadrecPK pk) {
		StuAcadrec c = getHibernateTemplate().get(StuAcadrec.class, pk);
		return c == null ? null : initializeStuAcadrec(c);
	}

	/**
	 * Detaches o, or each element of a collection, from the session.
	 */
	public void evict(Object o) {
		if (o instanceof Collection) {
			((Collection<?>) o).forEach(getHibernateTemplate()::evict);
		} else {
			getHibernateTemplate().evict(o);
		}
	}

	public void saveEvaluation(List<StuEvalgrp> list) {
		list.forEach(getHibernateTemplate()::saveOrUpdate);
	}

	/**
	 * Deletes the group and returns the courses it held.
	 */
	public Set<StuAcadrec> deleteEvalGrp(StuEvalgrp g) {
		StuEvalgrp stored = getHibernateTemplate().get(StuEvalgrp.class, g.getId());
		Set<StuAcadrec> courses = new HashSet<>(stored.getCourses());
		getHibernateTemplate().delete(stored);
		return courses;
	}

	/**
	 * The student's highest grpNo, or null when it has no group.
	 */
	public String findMaxEvalGrp(Integer intSeqNo) {
		Integer max = first(find("select max(grpNo) from StuEvalgrp where stuMastNo = ?0", intSeqNo));
		return max == null ? null : max.toString();
	}

	/**
	 * One map per group of the student, by grpNo: "grpNo" and "courses", the number it holds.
	 */
	public List<Map<String, Object>> findAllEvalGrps(Integer intSeqNo) {
		return find("select new map(g.grpNo as grpNo, size(g.courses) as courses) from StuEvalgrp g"
				+ " where g.stuMastNo = ?0 order by g.grpNo", intSeqNo);
	}

	/**
	 * True when none of the student's groups holds a course.
	 */
	public boolean allEvaluatedCoursesHaveBeenDeleted(StuMaster s) {
		Long held = first(find("select count(c) from StuEvalgrp g join g.courses c where g.stuMastNo = ?0",
				s.getIntSeqNo()));
		return held == 0;
	}
}
