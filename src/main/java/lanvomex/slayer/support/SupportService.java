package lanvomex.slayer.support;

import java.util.List;

import lanvomex.apis.support.ComTable;
import lanvomex.slayer.common.LanvomexService;

/**
 * General purpose service used to look up data objects by college and id.
 * Uses the class parameter to determine which type of object to retrieve and return.
 * Classes supported include CrsConvert, Gmaster, Repeat, ReportOption and ChartCategories;
 * any other class is looked up through the default dao.
 * 
 *
 */
public interface SupportService  extends LanvomexService{


	/**
	 * Method to find from an object using the institution
	 * 
	 * @param instidq - qualifier
	 * @param instid - college
	 * @param idno - PK
	 * @param clazz - class of object to be retrieved
	 * @return List
	 */
	@SuppressWarnings("unchecked")
	public List findByInstitution(String instidq, String instid, String idno, Class clazz, boolean reset);

	/**
	 * Returns every ComTable entry that shares the given comkey.
	 */
	public List<ComTable> findByComkey(String comkey);

}
