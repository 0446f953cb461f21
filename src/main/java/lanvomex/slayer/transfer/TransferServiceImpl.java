/*
 * Implements the transfer service by handing every call straight to an injected TcaMasterDao,
 * passing all arguments through unchanged and returning its result as is.
 */
package lanvomex.slayer.transfer;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import lanvomex.apis.transfer.TcaMaster;
import lanvomex.apis.transfer.dao.TcaMasterDao;

/**
 * Every public method joins an active transaction or starts a new one, flagged read-only.
 */
@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
public class TransferServiceImpl implements TransferService {
	private TcaMasterDao tcaMasterDao;

	@Override
	public TcaMaster initTcaMaster(TcaMaster tcaMaster, boolean forceRefresh) {
		return tcaMasterDao.initializeTcaMaster(tcaMaster, forceRefresh);
	}

	@Override
	public List<TcaMaster> findTcaMaster(String instidq, String instid,
			String instcd, String sourceId, String sourceCd, String dpmask,
			boolean init, boolean forceRefresh) {
		return tcaMasterDao.findTcaMaster(instidq, instid, instcd, sourceId,
				sourceCd, dpmask, init, forceRefresh);
	}

	@Override
	public TcaMaster findTcaMaster(String instidq, String instid,
			String instcd, String sourceId, String sourceCd, String dpmask,
			String yearTerm, boolean init, boolean forceRefresh) {
		return tcaMasterDao.findTcaMaster(instidq, instid, instcd, sourceId,
				sourceCd, dpmask, yearTerm, init, forceRefresh);
	}

	/**
	 * Setter injection: until this is called, tcaMasterDao is null and every service method throws
	 * NullPointerException.
	 */
	public void setTcaMasterDao(TcaMasterDao tcaMasterDao) {
		this.tcaMasterDao = tcaMasterDao;
	}
}
