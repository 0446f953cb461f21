/*
 * Tests StudentService with students 1001 to 1005 under SQ/U1. It covers loading a student with
 * its exception, program and demographic lists, loading courses with their evaluation groups,
 * single-column course updates, the life of evaluation groups, and what-if course lookup. Each
 * test uses its own student number so its rows stay apart from the others.
 */
package lanvomex.slayer.student;

import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toSet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import lanvomex.ContextTest;
import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuAcadrecPK;
import lanvomex.apis.student.StuEvalgrp;
import lanvomex.apis.student.StuMaster;
import lanvomex.apis.student.WhatifCourse;

public class StudentTest extends ContextTest {

	private final StudentService students = service("studentService");

	@Test
	public void student() {
		StuMaster s = new StuMaster(1001, "SQ", "U1", "P1001");
		s.setStuExceptions(Arrays.asList("EX1"));
		s.setStuDprogs(Arrays.asList("BA"));
		s.setStuDemos(Arrays.asList("D1", "D2"));
		store(s, new StuMaster(1009, "SQ", "U1", "P1009"));

		// findAndInitStudent takes the student number as a string and returns the student with its
		// three lists loaded; findAndInitStudentByPidm finds the same student by P1001.
		StuMaster found = students.findAndInitStudent("SQ", "U1", "1001");
		assertEquals(Arrays.asList("EX1"), found.getStuExceptions());
		assertEquals(Arrays.asList("BA"), found.getStuDprogs());
		assertEquals(Arrays.asList("D1", "D2"), found.getStuDemos());
		assertEquals(Arrays.asList("D1", "D2"), students.findAndInitStudentByPidm("SQ", "U1", "P1001").getStuDemos());

		// update stores the changed demographics; reading the student again by key with get and
		// initializing it shows D3 has replaced D1 and D2, while the exceptions stay as stored.
		found.setStuDemos(Arrays.asList("D3"));
		students.update(found);
		StuMaster stored = students.initStuMaster((StuMaster) students.get(StuMaster.class, 1001));
		assertEquals(Arrays.asList("D3"), stored.getStuDemos());
		assertEquals(Arrays.asList("EX1"), stored.getStuExceptions());
	}

	@Test
	public void courses() {
		StuMaster s = new StuMaster(1002, "SQ", "U1", "P1002");
		StuAcadrec math = new StuAcadrec(new StuAcadrecPK(1002, 1), "20231", "MATH101", 3.0);
		// Student 1002 has two courses, and one evaluation group holds only MATH101.
		store(s, math, new StuAcadrec(new StuAcadrecPK(1002, 2), "20231", "ENGL101", 4.0), new StuEvalgrp(1002, 1, math));

		List<StuAcadrec> loaded = students.loadAndInitializeCourses(s);
		assertEquals(Arrays.asList("MATH101", "ENGL101"), courses(loaded));
		// Each course carries the groups it belongs to: MATH101 has one, ENGL101 none.
		assertEquals(Arrays.asList(1, 0), groupCounts(loaded));
		List<StuAcadrec> plain = students.loadStudentCourses(s);
		// loadStudentCourses leaves the groups unloaded; initCourseList loads them for the whole
		// list, giving the same counts.
		students.initCourseList(plain);
		assertEquals(Arrays.asList(1, 0), groupCounts(plain));
		// initCourse takes either a loaded course or a key; by key it reads the row, and a key
		// with no row, sequence 9, gives null.
		assertEquals(1, students.initCourse(students.loadStudentCourses(s).get(0)).getStuEgrpCourses().size());
		assertTrue(students.initCourse(new StuAcadrecPK(1002, 2)).getStuEgrpCourses().isEmpty());
		assertNull(students.initCourse(new StuAcadrecPK(1002, 9)));

		StuAcadrecPK engl = new StuAcadrecPK(1002, 2);
		// updateStudentCoursePostTr sets postTr and credit from a two-element array, here Y and
		// 2.5, and returns the number of rows changed; updateStudentCoursePostCond sets postCond.
		// Reading the row back by key shows all three values.
		assertEquals(1, students.updateStudentCoursePostTr(engl, new Object[] { "Y", 2.5 }));
		assertEquals(1, students.updateStudentCoursePostCond(engl, "C"));
		StuAcadrec updated = (StuAcadrec) students.get(StuAcadrec.class, engl);
		assertEquals("Y", updated.getPostTr());
		assertEquals(2.5, updated.getCredit(), 0);
		assertEquals("C", updated.getPostCond());
	}

	@Test
	public void evaluationGroups() {
		StuMaster s = new StuMaster(1003, "SQ", "U1", "P1003");
		StuAcadrec a = new StuAcadrec(new StuAcadrecPK(1003, 1), "20231", "MATH101", 3.0);
		StuAcadrec b = new StuAcadrec(new StuAcadrecPK(1003, 2), "20231", "ENGL101", 4.0);
		store(s, a, b);
		// Before any group exists the check reports true and findMaxEvalGrp returns null.
		assertTrue(students.allEvaluatedCoursesHaveBeenDeleted(s));
		assertNull(students.findMaxEvalGrp(1003));

		StuEvalgrp one = new StuEvalgrp(1003, 1, a, b);
		StuEvalgrp two = new StuEvalgrp(1003, 2, b);
		// Group 1 holds both courses and group 2 only ENGL101; the highest group number comes back
		// as the string "2", and findAllEvalGrps gives one map per group with its number and
		// course count.
		students.saveEvaluation(Arrays.asList(one, two));
		assertEquals("2", students.findMaxEvalGrp(1003));
		assertEquals(Arrays.asList(Map.of("grpNo", 1, "courses", 2), Map.of("grpNo", 2, "courses", 1)),
				students.findAllEvalGrps(1003));
		assertFalse(students.allEvaluatedCoursesHaveBeenDeleted(s));

		// Deleting group 1 returns the courses it held; ENGL101 is still in group 2, so the check
		// stays false until group 2 is deleted too.
		assertEquals(new HashSet<>(Arrays.asList("MATH101", "ENGL101")),
				students.deleteEvalGrp(one).stream().map(StuAcadrec::getCourse).collect(toSet()));
		assertFalse(students.allEvaluatedCoursesHaveBeenDeleted(s));
		students.deleteEvalGrp(two);
		assertTrue(students.allEvaluatedCoursesHaveBeenDeleted(s));
	}

	@Test
	public void whatifCourses() {
		store(new WhatifCourse(1004, 1, "MATH102"), new WhatifCourse(1004, 2, "ENGL102"), new WhatifCourse(1005, 1, "BIO"));
		// Only the 1004 row with second value 1 matches; its row with 2 and the row of student
		// 1005 are left out.
		assertEquals(Arrays.asList("MATH102"),
				students.loadWhatifCourses(1004, 1).stream().map(WhatifCourse::getCourse).collect(toList()));
	}

	private static List<String> courses(List<StuAcadrec> courses) {
		return courses.stream().map(StuAcadrec::getCourse).collect(toList());
	}

	private static List<Integer> groupCounts(List<StuAcadrec> courses) {
		return courses.stream().map(StuAcadrec::getStuEgrpCourses).map(Collection::size).collect(toList());
	}
}
