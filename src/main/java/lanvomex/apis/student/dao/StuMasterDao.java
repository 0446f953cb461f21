/*
 * Reads and updates students and their course rows. Student lookups run through BaseDao.query and
 * come back detached, so their changes reach the database only through update. The list getters
 * join one element collection in HQL. The course updates are bulk HQL that skips the session and
 * returns a row count.
 */
package lanvomex.apis.student.dao;

import java.io.Serializable;
import java.util.List;

import lanvomex.apis.common.BaseDao;
import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuAcadrecPK;
import lanvomex.apis.student.StuMaster;

/**
 * Students, their lists and their course rows.
 */
public class StuMasterDao extends BaseDao {

	/**
	 * The student whose intSeqNo is seqNo, detached; null when none.
	 */
	public StuMaster findAndEvict(String instidq, String instid, String seqNo) {
		// Integer.valueOf throws NumberFormatException when seqNo is null or not a whole number.
		return findAndEvict(instidq, instid, "intSeqNo = ?", Integer.valueOf(seqNo));
	}

	public StuMaster findByPidmAndEvict(String instidq, String instid, String pidm) {
		return findAndEvict(instidq, instid, "pidm = ?", pidm);
	}

	public List<String> getStuExceptions(Integer intSeqNo) {
		return values("stuExceptions", intSeqNo);
	}

	public List<String> getStuDprogs(Integer intSeqNo) {
		return values("stuDprogs", intSeqNo);
	}

	public List<String> getStuDemos(Integer intSeqNo) {
		return values("stuDemos", intSeqNo);
	}

	public List<StuAcadrec> getStuAcadrecs(Integer intSeqNo) {
		return find("from StuAcadrec where id.stuMastNo = ?0 order by id.crseLinkno", intSeqNo);
	}

	public StuMaster initializeStuMaster(StuMaster s) {
		return initialize(s, s.getStuExceptions(), s.getStuDprogs(), s.getStuDemos());
	}

	public void update(StuMaster s) {
		getHibernateTemplate().update(s);
	}

	@SuppressWarnings("unchecked")
	public Object get(Class clazz, Serializable pk) {
		return getHibernateTemplate().get(clazz, pk);
	}

	/**
	 * Writes row[0] to postTr and row[1] to credit of the course with this key.
	 */
	public int updateStudentCoursePostTr(StuAcadrecPK pk, Object[] row) {
		// row needs at least two elements. StuAcadrec objects already in the session keep their
		// old postTr and credit.
		return getHibernateTemplate().bulkUpdate("update StuAcadrec set postTr = ?0, credit = ?1 where id = ?2",
				row[0], row[1], pk);
	}

	public int updateStudentCoursePostCond(StuAcadrecPK pk, String cond) {
		return getHibernateTemplate().bulkUpdate("update StuAcadrec set postCond = ?0 where id = ?1", cond, pk);
	}

	private StuMaster findAndEvict(String instidq, String instid, String criterion, Object value) {
		// With all values set, this runs "from StuMaster where instidq = :p0 and instid = :p2 and
		// intSeqNo = :p4". There is no order by, so when several rows match, the first one
		// returned wins.
		StuMaster s = first(query("from StuMaster", "", "instidq = ?", instidq, "instid = ?", instid, criterion, value));
		if (s != null) {
			// Detached, so later changes to s are not flushed unless update is called.
			getHibernateTemplate().evict(s);
		}
		return s;
	}

	/**
	 * The values of the student's list with this name.
	 */
	private List<String> values(String list, Integer intSeqNo) {
		// list is spliced into the HQL text, so it must name a mapped collection. One row comes
		// back per element, and a student with an empty list gives an empty result.
		return find("select v from StuMaster s join s." + list + " v where s.intSeqNo = ?0", intSeqNo);
	}
}
