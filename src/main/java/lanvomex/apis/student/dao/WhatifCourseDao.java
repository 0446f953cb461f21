/*
 * Looks up a student's what-if courses for one course link.
 */
package lanvomex.apis.student.dao;

import java.util.List;

import lanvomex.apis.common.BaseDao;
import lanvomex.apis.student.WhatifCourse;

/**
 * What-if courses of a student.
 */
public class WhatifCourseDao extends BaseDao {

	/**
	 * Returns an empty list when no row matches; intCrseLinkno is a primitive int, so it can never
	 * be null.
	 */
	public List<WhatifCourse> findByStuMastNo(Integer stuMastNo, int intCrseLinkno) {
		return find("from WhatifCourse where stuMastNo = ?0 and intCrseLinkno = ?1 order by id", stuMastNo,
				intCrseLinkno);
	}
}
