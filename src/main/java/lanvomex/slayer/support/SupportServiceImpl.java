package lanvomex.slayer.support;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import lanvomex.apis.support.ChartCategories;
import lanvomex.apis.support.ComTable;
import lanvomex.apis.support.CrsConvert;
import lanvomex.apis.support.Gmaster;
import lanvomex.apis.support.Repeat;
import lanvomex.apis.support.ReportOption;
import lanvomex.apis.support.dao.ComTableDao;
import lanvomex.apis.support.dao.SupportDao;

/**
 * General purpose service used to look up data objects by college and id.
 * Uses the class parameter to determine which dao to use.
 * Includes CrsConvert, Gmaster, Repeat, ReportOption and ChartCategories.
 * 
 *
 */
@Transactional(propagation=Propagation.REQUIRED, readOnly=true)
public class SupportServiceImpl implements SupportService {

	/**
	 * The class-level annotation makes every method read-only. Five daos map to fixed classes, and
	 * stringDao takes every other class.
	 */
	private ComTableDao comDao;
	private SupportDao stringDao;
	private SupportDao convertDao;
	private SupportDao gmasterDao;
	private SupportDao repeatDao;
	private SupportDao reportOptionDao;
	private SupportDao chartCategoriesDao;



	@SuppressWarnings("unchecked")
	@Override
	public List findByInstitution(String instidq, String instid, String idno, Class clazz, boolean reset) {
		// clazz only selects the dao and is not passed on. A null clazz throws
		// NullPointerException inside getDao.
		// reset is passed straight through, and its effect lies in the chosen dao.
		return getDao(clazz).findByInstitution(instidq,instid,idno, reset);
	}

	/**
	 * Return dao for object being sought.
	 * @param clazz
	 * @return SupportDao
	 */
	public SupportDao getDao(Class clazz) {
		// The match uses equals on the exact class, so a subclass of any listed type falls through
		// to stringDao.
		if (clazz.equals(CrsConvert.class)) {return convertDao;}
		if (clazz.equals(Gmaster.class)) {return gmasterDao;}
		if (clazz.equals(Repeat.class)) {return repeatDao;}
		if (clazz.equals(ReportOption.class)) {return reportOptionDao;}
		if (clazz.equals(ChartCategories.class)) {return chartCategoriesDao;}
		// Any class not listed above ends here, so a new type needs its own check above this line
		// to get a separate dao.
		return stringDao;
	}
	

	/**
	 * Find list of objects containing the same comkey.
	 * @param comkey
	 * @return List<ComTable>
	 */
	@Override
	public List<ComTable> findByComkey(String comkey) {
		return comDao.findByComkey(comkey);
	}

	
	/**
	 * @param comDao the comDao to set
	 */
	public void setComDao(ComTableDao comDao) {
		this.comDao = comDao;
	}


	/**
	 * @param stringDao the stringDao to set
	 */
	public void setStringDao(SupportDao stringDao) {
		this.stringDao = stringDao;
	}


	/**
	 * @param convertDao the convertDao to set
	 */
	public void setConvertDao(SupportDao convertDao) {
		this.convertDao = convertDao;
	}


	/**
	 * @param gmasterDao the gmasterDao to set
	 */
	public void setGmasterDao(SupportDao gmasterDao) {
		this.gmasterDao = gmasterDao;
	}


	/**
	 * @param repeatDao the repeatDao to set
	 */
	public void setRepeatDao(SupportDao repeatDao) {
		this.repeatDao = repeatDao;
	}


	/**
	 * @param reportOptionDao the reportOptionDao to set
	 */
	public void setReportOptionDao(SupportDao reportOptionDao) {
		this.reportOptionDao = reportOptionDao;
	}


	/**
	 * @param chartCategoriesDao the chartCategoriesDao to set
	 */
	public void setChartCategoriesDao(SupportDao chartCategoriesDao) {
		this.chartCategoriesDao = chartCategoriesDao;
	}
	

}
