package lanvomex.slayer.requirement;

import java.util.List;

import lanvomex.apis.requirement.Dprog;
import lanvomex.apis.requirement.DprogPK;
import lanvomex.apis.requirement.ReqMain;
import lanvomex.apis.requirement.ReqMainPK;
import lanvomex.apis.requirement.SubReq;
import lanvomex.slayer.common.LanvomexService;

/**
 * Interface for requirement service. Includes methods to retrieve requirements by year and term.
 * 
 *
 */
public interface RequirementService  extends LanvomexService{

	/**
	 * @deprecated
	 */
	@Deprecated
	List<ReqMain> findRequirementByTearTerm(ReqMainPK reqMainPK, boolean validOnly);

	/**
	 * Method to find requirements by year and term
	 * @param reqMainPK ReqMainPK
	 * @param ignorePrevLastDate boolean
	 * @return List<ReqMain>
	 */
	List<ReqMain> findRequirementByYearTerm(ReqMainPK reqMainPK,
			boolean ignorePrevLastDate);

	/**
	 * Method to initialize the Major Requirement passed in
	 * @param req ReqMain
	 * @return ReqMain
	 */
	ReqMain initReqMain(ReqMain req, boolean ignorePrevLastDate);

	/**
	 * Method to find DP mask by year and term
	 * @param dprogPK DprogPK
	 * @return String
	 */
	String findDPmaskByYearTerm(DprogPK dprogPK);

	/**
	 * Get a list of degree programs by year and term.
	 * @param dprogPK DprogPK
	 * @return List<Dprog>
	 */
	List<Dprog> findDprogByYearTerm(DprogPK dprogPK);

	/**
	 * Method to initialize the Dprog passed in
	 * @param dprog Dprog
	 * @return Dprog - dprog with children initialized
	 */
	Dprog initDprog(Dprog dprog);

	/**
	 * Loads the subrequirements of req. ignorePrevLastDate goes to the dao unchanged, the same
	 * flag that findRequirementByYearTerm and initReqMain take.
	 */
	List<SubReq> loadRequirementSubreqs(ReqMain req, boolean ignorePrevLastDate);

	
}
