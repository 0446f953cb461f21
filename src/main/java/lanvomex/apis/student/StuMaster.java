/*
 * A student with three lazy lists of strings. StuMasterDao loads all three through
 * initializeStuMaster, or reads one of them by joining it in HQL. The setters replace a whole
 * list.
 */
package lanvomex.apis.student;

import java.util.List;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A student of an institution, with exceptions, degree programs and demographics.
 */
@Entity
public class StuMaster {

	/**
	 * Not generated, so the caller supplies it. StuAcadrec and StuEvalgrp rows are looked up by
	 * this value as their stuMastNo.
	 */
	@Id
	private Integer intSeqNo;
	private String instidq;
	private String instid;
	private String pidm;
	@ElementCollection
	private List<String> stuExceptions;
	@ElementCollection
	private List<String> stuDprogs;
	@ElementCollection
	private List<String> stuDemos;

	protected StuMaster() {
	}

	/**
	 * Leaves the three lists null until they are set or loaded.
	 */
	public StuMaster(Integer intSeqNo, String instidq, String instid, String pidm) {
		this.intSeqNo = intSeqNo;
		this.instidq = instidq;
		this.instid = instid;
		this.pidm = pidm;
	}

	public Integer getIntSeqNo() {
		return intSeqNo;
	}

	public List<String> getStuExceptions() {
		return stuExceptions;
	}

	public void setStuExceptions(List<String> stuExceptions) {
		this.stuExceptions = stuExceptions;
	}

	public List<String> getStuDprogs() {
		return stuDprogs;
	}

	public void setStuDprogs(List<String> stuDprogs) {
		this.stuDprogs = stuDprogs;
	}

	public List<String> getStuDemos() {
		return stuDemos;
	}

	public void setStuDemos(List<String> stuDemos) {
		this.stuDemos = stuDemos;
	}
}
