/*
 * Checks TransferService lookups of articulation records, including that a result is kept and
 * handed back until forceRefresh is set.
 */
package lanvomex.slayer.transfer;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import lanvomex.ContextTest;
import lanvomex.apis.transfer.TcaMaster;

public class TransferTest extends ContextTest {

	@Test
	public void transferArticulation() {
		store(new TcaMaster("TQ", "U1", "C1", "S1", "SC", "BA", "20231", "r1", "r2"),
				new TcaMaster("TQ", "U1", "C1", "S2", "SC", "BS", "20241", "r3"));
		TransferService transfer = service("transferService");

		// Null arguments leave their criteria out; init true loads the rules, read here as r1 and
		// r2.
		List<TcaMaster> found = transfer.findTcaMaster("TQ", "U1", null, null, null, null, true, false);
		assertEquals(Arrays.asList("BA", "BS"), found.stream().map(TcaMaster::getDpmask).collect(toList()));
		assertEquals(Arrays.asList("r1", "r2"), found.get(0).getRules());
		TcaMaster single = transfer.findTcaMaster("TQ", null, null, null, null, null, "20241", false, false);
		assertEquals("BS", single.getDpmask());
		assertEquals(Arrays.asList("r3"), transfer.initTcaMaster(single, false).getRules());
		// No record has yt 20191, so the single-record lookup returns null.
		assertNull(transfer.findTcaMaster("TQ", null, null, null, null, null, "20191", false, false));

		// A bulk update in its own committed session changes the stored row but not the instance
		// already held.
		inTransaction(session -> session.createQuery("update TcaMaster set dpmask = :dpmask where yt = :yt")
				.setParameter("dpmask", "MA").setParameter("yt", "20241").executeUpdate());
		// Without forceRefresh the kept object comes back unchanged, still holding the old dpmask.
		assertSame(single, transfer.findTcaMaster("TQ", null, null, null, null, null, "20241", false, false));
		// With forceRefresh the query runs again and sees MA; initTcaMaster with true also
		// refreshes the held instance before returning it.
		assertEquals("MA", transfer.findTcaMaster("TQ", null, null, null, null, null, "20241", false, true).getDpmask());
		assertEquals("MA", transfer.initTcaMaster(single, true).getDpmask());
	}
}
