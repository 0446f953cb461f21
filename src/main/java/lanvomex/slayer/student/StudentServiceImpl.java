package lanvomex.slayer.student;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuAcadrecPK;
import lanvomex.apis.student.StuEvalgrp;
import lanvomex.apis.student.StuMaster;
import lanvomex.apis.student.WhatifCourse;
import lanvomex.apis.student.dao.StuAcadrecDao;
import lanvomex.apis.student.dao.StuMasterDao;
import lanvomex.apis.student.dao.WhatifCourseDao;

/**
 * Service methods that work with multiple classes go here.
 * 
 *
 */
@Transactional(propagation=Propagation.REQUIRED)
public class StudentServiceImpl implements StudentService {

	/**
	 * The class-level REQUIRED transaction covers every public method, including those without
	 * their own annotation. All three daos are set only through setters.
	 */
	private StuMasterDao studentDao;
	private StuAcadrecDao courseDao;
	private WhatifCourseDao whatifCourseDao;
	/* (non-Javadoc)
	 * @see lanvomex.slayer.student.StudentService#findAndInitStudent(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public StuMaster findAndInitStudent(String instidq, String instid, String seqNo) {
		// The three child sets are each fetched by s.getIntSeqNo() and set on s, so the caller
		// gets them filled. A null from the dao makes the next line throw NullPointerException.
		StuMaster s = studentDao.findAndEvict(instidq, instid, seqNo);
		s.setStuExceptions(studentDao.getStuExceptions(s.getIntSeqNo()));
		s.setStuDprogs(studentDao.getStuDprogs(s.getIntSeqNo()));
		s.setStuDemos(studentDao.getStuDemos(s.getIntSeqNo()));
		return s;
	}
	
	/* (non-Javadoc)
	 * @see lanvomex.slayer.student.StudentService#findAndInitStudentByPidm(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public StuMaster findAndInitStudentByPidm(String instidq, String instid,String pidm) {
		// Same steps as findAndInitStudent; only the lookup key differs.
		StuMaster s = studentDao.findByPidmAndEvict(instidq, instid, pidm);
		s.setStuExceptions(studentDao.getStuExceptions(s.getIntSeqNo()));
		s.setStuDprogs(studentDao.getStuDprogs(s.getIntSeqNo()));
		s.setStuDemos(studentDao.getStuDemos(s.getIntSeqNo()));
		return s;
	}

	/**
	 * The method-level annotation repeats the class-level one and changes nothing.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public Set<StuAcadrec> deleteEvalGrp(StuEvalgrp stuEvalgrp) {
		return courseDao.deleteEvalGrp(stuEvalgrp);
	}


	@Override
	public List<StuAcadrec> loadAndInitializeCourses(StuMaster stuMaster) {
		return courseDao.loadAndInitializeCourses(stuMaster);
	}

	
	/* (non-Javadoc)
	 * @see lanvomex.slayer.student.StudentService#initCourseList(java.util.List)
	 */
	@Override
	public void initCourseList(List<StuAcadrec> courseList) {
		// For each course: initialise first, then evict the course, then evict its stuEgrpCourses.
		// An empty list does nothing, and a null list throws NullPointerException.
		for (StuAcadrec c : courseList) {
			courseDao.initializeStuAcadrec(c);
			courseDao.evict(c);
			courseDao.evict(c.getStuEgrpCourses());
		}
	}

	/**
	 * Method to load list of what if courses
	 * @param stuMastNo Integer
	 * @param intCrseLinkno int
	 * @return List<WhatifCourse>
	 */
	public List<WhatifCourse> loadWhatifCourses(Integer stuMastNo,
			int intCrseLinkno) {
		// Both arguments go to the dao unchanged. intCrseLinkno is a primitive, so it cannot be
		// null.
		return whatifCourseDao.findByStuMastNo(stuMastNo, intCrseLinkno);
	}

	/* (non-Javadoc)
	 * @see lanvomex.slayer.student.StudentService#initCourse(lanvomex.apis.student.StuAcadrec)
	 */
	@Override
	public StuAcadrec initCourse(StuAcadrec c) {
		return courseDao.initializeStuAcadrec(c);
	}
	
	/**
	 * Load the courses of the given student.
	 */
	public List<StuAcadrec> loadStudentCourses(StuMaster s) {
		// Uses studentDao keyed by intSeqNo, unlike loadAndInitializeCourses, which goes through
		// courseDao.
		return studentDao.getStuAcadrecs(s.getIntSeqNo());
	}

	
	/**
	 * Under the class-level REQUIRED transaction, the whole list is saved in one transaction
	 * unless the caller already has one open.
	 */
	public void saveEvaluation(List<StuEvalgrp> list) {
		courseDao.saveEvaluation(list);
	}


	/**
	 * @param intSeqno Integer
	 * @return String - max number of evaluation groups
	 */
	public String findMaxEvalGrp(Integer intSeqno) {
		// The maximum comes back as a String, exactly as the dao returns it.
		return courseDao.findMaxEvalGrp(intSeqno);
	}


	/**
	 * @param studentDao the studentDao to set
	 */
	public void setStudentDao(StuMasterDao studentDao) {
		this.studentDao = studentDao;
	}


	/**
	 * @param courseDao the courseDao to set
	 */
	public void setCourseDao(StuAcadrecDao courseDao) {
		this.courseDao = courseDao;
	}

	@Override
	public StuMaster initStuMaster(StuMaster stuMaster) {
		return studentDao.initializeStuMaster(stuMaster);
	}

	@Override
	public void update(StuMaster stuMaster) {
		studentDao.update(stuMaster);
	}

	/**
	 * The result is whatever the dao returns for clazz and pk, typed Object.
	 */
	@Override
	public Object get(Class clazz, Serializable pk) {
		return studentDao.get(clazz, pk);
	}
	
	@Override
	public StuAcadrec initCourse(StuAcadrecPK stuAcadrecPK) {
		// Key-based overload; unlike initCourse(StuAcadrec), the course is located from the key.
		return courseDao.initializeStuAcadrec(stuAcadrecPK);
	}

	/**
	 * @param whatifCourseDao the whatifCourseDao to set
	 */
	public void setWhatifCourseDao(WhatifCourseDao whatifCourseDao) {
		this.whatifCourseDao = whatifCourseDao;
	}
	
	/**
	 * Returns the dao's int unchanged.
	 */
	public int  updateStudentCoursePostTr(StuAcadrecPK stuAcadrecPK, Object[] row) {
		return studentDao.updateStudentCoursePostTr(stuAcadrecPK,row);
	}

	public int  updateStudentCoursePostCond(StuAcadrecPK stuAcadrecPK,String row) {
		return studentDao.updateStudentCoursePostCond(stuAcadrecPK,row);
	}

	
/**
	 * findAllEvalGrps
	 * @param intSeqNo
	 */
	public List<Map<String,Object>> findAllEvalGrps(Integer intSeqNo) {
		return courseDao.findAllEvalGrps(intSeqNo);
	}

	/**
	 * 1. Check if last acadrec is just an evalgrp.
	 * 2. Check if there were also other recs for this term in this acadrec.
	 * 
	 * @param stuMaster
	 * @return boolean
	 */
	public boolean allEvaluatedCoursesHaveBeenDeleted(StuMaster stuMaster) {
		// The outcome of both checks in the javadoc comes entirely from the dao.
		return courseDao.allEvaluatedCoursesHaveBeenDeleted(stuMaster);
	}

}
