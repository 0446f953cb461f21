/*
 * Declares the service contract for finding and initializing TcaMaster records, either as a list
 * for one set of key values or as a single record narrowed by a year-term value.
 */
package lanvomex.slayer.transfer;

import java.util.List;

import lanvomex.apis.transfer.TcaMaster;
import lanvomex.slayer.common.LanvomexService;

public interface TransferService extends LanvomexService {

	List<TcaMaster> findTcaMaster(String instidq, String instid, String instcd,
			String sourceId, String sourceCd, String dpmask, boolean init,
			boolean forceRefresh);

	TcaMaster initTcaMaster(TcaMaster tcaMaster, boolean forceRefresh);

	/**
	 * The yearTerm argument selects one record where the overload above returns a list.
	 */
	TcaMaster findTcaMaster(String instidq, String instid, String instcd,
			String sourceId, String sourceCd, String dpmask, String yearTerm,
			boolean init, boolean forceRefresh);
}
