package lanvomex.slayer.requirement;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import lanvomex.apis.requirement.Dprog;
import lanvomex.apis.requirement.DprogPK;
import lanvomex.apis.requirement.ReqMain;
import lanvomex.apis.requirement.ReqMainPK;
import lanvomex.apis.requirement.SubReq;
import lanvomex.apis.requirement.dao.DprogDao;
import lanvomex.apis.requirement.dao.ReqMainDao;

/**
 * Service for requirements based on year and term.
 * 
 *
 */
public class RequirementServiceImpl implements RequirementService {

	/**
	 * Both daos are set only through the setters below. They must be wired before any find or init
	 * call, because every method uses them directly.
	 */
	private ReqMainDao reqDao;
	private DprogDao dprogDao;

	/**
	 * Method to find DP mask by year and term
	 * @param dprogPK DprogPK
	 * @return String
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public String findDPmaskByYearTerm(DprogPK dprogPK) {
		return dprogDao.findDPmaskByYearTerm(dprogPK);
	}

	/**
	 * Get a list of degree programs by year and term.
	 * @param dprogPK DprogPK
	 * @return List<Dprog>
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public List<Dprog> findDprogByYearTerm(DprogPK dprogPK) {
		return dprogDao.findByYearTerm(dprogPK);
	}

	/**
	 * @deprecated
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	@Deprecated
	public List<ReqMain> findRequirementByTearTerm(ReqMainPK reqMainPK, boolean validOnly) {
		// This backs onto the same dao method as findRequirementByYearTerm, so validOnly here
		// fills the slot that ignorePrevLastDate fills there.
		return reqDao.findByYearTerm(reqMainPK, validOnly);
	}

	/**
	 * Method to find requirements by year and term
	 * @param reqMainPK ReqMainPK
	 * @param ignorePrevLastDate boolean
	 * @return List<ReqMain>
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public List<ReqMain> findRequirementByYearTerm(ReqMainPK reqMainPK, boolean ignorePrevLastDate) {
		// ignorePrevLastDate is handed to the dao as is.
		return reqDao.findByYearTerm(reqMainPK, ignorePrevLastDate);
	}

	/**
	 * Method to initialize the Dprog passed in
	 * @param parent Dprog
	 * @return Dprog - dprog with children initialized
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public Dprog initDprog(Dprog parent) {
		return dprogDao.initializeDprog(parent);
	}

	/**
	 * Method to load the subrequirements of the requirement passed in
	 * @param req ReqMain
	 * @return List<SubReq>
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public List<SubReq> loadRequirementSubreqs(ReqMain req, boolean ignorePrevLastDate) {
		return reqDao.loadRequirementSubreqs(req, ignorePrevLastDate);
	}

	
	/**
	 * Method to initialize the Major Requirement passed in
	 * @param req ReqMain
	 * @return ReqMain
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public ReqMain initReqMain(ReqMain req, boolean ignorePrevLastDate) {
		// With REQUIRED this joins the caller's transaction if one exists; otherwise a new one is
		// opened and ends when this method returns.
		return reqDao.initializeReqMain(req, ignorePrevLastDate);
	}
	
	/**
	 * @param reqDao the reqDao to set
	 */
	public void setReqDao(ReqMainDao reqDao) {
		this.reqDao = reqDao;
	}
	
	/**
	 * @param dprogDao DprogDao
	 */
	public void setDprogDao(DprogDao dprogDao) {
		this.dprogDao = dprogDao;
	}

}
