package lanvomex.slayer.student;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuAcadrecPK;
import lanvomex.apis.student.StuEvalgrp;
import lanvomex.apis.student.StuMaster;
import lanvomex.apis.student.WhatifCourse;
import lanvomex.slayer.common.LanvomexService;

/**
 * Service methods that work with multiple classes go here.
 * 
 *
 */
public interface StudentService  extends LanvomexService{

	
	/**
	 * Student
	 */
	

	/**
	 * Find student by seqNo, with PK initialized.
	 * 
	 * @param seqNo
	 * @return StuMaster
	 */
	
 	public StuMaster findAndInitStudent(String instidq, String instid, String seqNo);
	
 	/**
 	 * Same as findAndInitStudent, but the student is looked up by pidm instead of seqNo.
 	 */
 	public StuMaster findAndInitStudentByPidm(String instidq, String instid,String pidm);

	public StuMaster initStuMaster(StuMaster stuMaster);
	
	/**
	 * Hands the whole StuMaster to the dao for update and returns nothing.
	 */
	public void update(StuMaster stuMaster);
	
	/**
	 * The int comes straight back from the dao, and what row must hold is decided there.
	 */
	public int  updateStudentCoursePostTr(StuAcadrecPK stuAcadrecPK, Object[] row);
	
	public int updateStudentCoursePostCond(StuAcadrecPK stuAcadrecPK, String row);
		
	/**
	 * StuAcadrec
	 */
	
	public List<StuAcadrec> loadAndInitializeCourses(StuMaster stuMaster);

	/**
	 * Works on the courses in place and returns nothing, so the caller keeps using the same list.
	 */
	public void initCourseList(List<StuAcadrec> courseList);
	
	public StuAcadrec initCourse(StuAcadrec course);
	
	/**
	 * Student courses
	 * @param stuMaster
	 * @return List<StuAcadrec>
	 */
	public List<StuAcadrec> loadStudentCourses(StuMaster stuMaster);

	/**
	 * Delete evaluation group
	 * @param stuEvalgrp
	 * @return Set<StuAcadrec>
	 */
	public abstract Set<StuAcadrec> deleteEvalGrp(StuEvalgrp stuEvalgrp);

	/**
	 * Method to load list of what if courses
	 * @param stuMastNo Integer
	 * @param intCrseLinkno int
	 * @return List<WhatifCourse>
	 */
	public abstract List<WhatifCourse> loadWhatifCourses(Integer stuMastNo, int intCrseLinkno);



	/**
	 * Save list of StuEvalgrp
	 * @param list
	 * @return void
	 */
	public abstract void saveEvaluation(List<StuEvalgrp> list);
	
	/**
	 * @param intSeqno Integer
	 * @return String - max number of evaluation groups
	 */
	public abstract String findMaxEvalGrp(Integer intSeqno);
	
	/**
	 * Raw Class lookup. The result is typed Object, so the caller must cast it to the type of
	 * clazz.
	 */
	public abstract Object get(Class clazz, Serializable pk);

	/**
	 * Overload of initCourse that takes the key instead of a loaded course.
	 */
	public abstract StuAcadrec initCourse(StuAcadrecPK stuAcadrecPK);
	
	
	/**
	 * findAllEvalGrps
	 * @param intSeqNo
	 */
	public abstract List<Map<String,Object>> findAllEvalGrps(Integer intSeqNo);

	/**
	 * 1. Check if last acadrec is just an evalgrp.
	 * 2. Check if there were also other recs for this term in this acadrec.
	 * 
	 * @param stuMaster
	 * @return boolean
	 */
	public abstract boolean allEvaluatedCoursesHaveBeenDeleted(StuMaster stuMaster);
	
	
}
