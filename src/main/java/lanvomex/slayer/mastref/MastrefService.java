package lanvomex.slayer.mastref;

import java.util.List;

import lanvomex.apis.mastref.Mastref;
import lanvomex.slayer.common.LanvomexService;

/**
 * Read access to Mastref records and their segments.
 */
public interface MastrefService extends LanvomexService {

	/**
	 * Get all home level institutions with the most recent student data upload.
	 *  
	 * @param instidq - Optional. Only search for institutions with this q description.
	 * @param instid - Optional. Only search for institutions with this id.
	 * @param instcd - Optional. Institution code.
	 * @return A list of Mastref objects.
	 */
	public List<Mastref> getMaxLytInstitutions(String instidq, String instid, String instcd);

	/**
	 * Find the Mastref records matching the given criteria.
	 * @param instidq - Optional. Only search for institutions with this q description.
	 * @param instid - Optional. Only search for institutions with this id.
	 * @param instcd - Optional. Institution code.
	 * @param sourceId - Optional. Source id.   
	 * @param sourceCd - Optional. Source code.   
	 * @param initialize - Get all Mastref segments or just quick summary info
	 * @return A list of matching Mastref objects.
	 */
	public List<Mastref> findMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd, boolean initialize);

	/**
	 * Populates the given Mastref. The shown implementation makes the same DAO call as
	 * initMastrefSegsOnly.
	 */
	public Mastref initMastref(Mastref mastref);

	/**
	 * Populate a mastref object with its segments.
	 *
	 * @param mastref - A mastref object that you want to populate with other segments.
	 * @return A mastref object with its segments expanded out in instance variables.
	 */
	public Mastref initMastrefSegsOnly(Mastref mastref);

	/**
	 * Returns the iname found through rptinstid. yt and the institution arguments are passed to
	 * the lookup as given.
	 */
	public String getInameUsingRptinstid(String yt, String rptinstid, String instidq, String instid, String instcd);

	/**
	 * Single-result form of findMastref, additionally narrowed by yearTerm.
	 */
	public Mastref findMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd, String yearTerm, boolean initialize);

}
