/*
 * Stores four Mastref rows under MQ and checks MastrefService lookups. These cover lists filtered
 * by the non-null arguments, segments loaded only on request, a single record by year-term, the
 * newest record per institution, and iname lookup through a report institution id.
 */
package lanvomex.slayer.mastref;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Hibernate;
import org.junit.Test;

import lanvomex.ContextTest;
import lanvomex.apis.mastref.Mastref;

public class MastrefTest extends ContextTest {

	@Test
	public void institutionRecords() {
		store(new Mastref("MQ", "U1", "C1", null, null, "20221", "R1", "Old U1", "s1"),
				new Mastref("MQ", "U1", "C1", null, null, "20231", "R1", "New U1", "s1", "s2"),
				new Mastref("MQ", "U1", "C1", "SRC", "SC", "20241", "R2", "Source U1"),
				new Mastref("MQ", "U2", "C2", null, null, "20211", "R3", "U2", "s3"));
		MastrefService mastref = service("mastrefService");

		List<Mastref> quick = mastref.findMastref("MQ", "U1", null, null, null, false);
		assertEquals(Arrays.asList("Old U1", "New U1", "Source U1"), inames(quick));
		// Without init the segments collection is still an uninitialized lazy proxy; initMastref
		// loads it, and so does initMastrefSegsOnly.
		assertFalse(Hibernate.isInitialized(quick.get(1).getSegments()));
		assertEquals(Arrays.asList("s1", "s2"), mastref.initMastref(quick.get(1)).getSegments());
		assertEquals(Arrays.asList("s1"), mastref.initMastrefSegsOnly(quick.get(0)).getSegments());
		// With init true the record comes back with its segments loaded, here s3 of the only C2
		// record.
		assertEquals(Arrays.asList("s3"), mastref.findMastref("MQ", null, "C2", null, null, true).get(0).getSegments());

		assertEquals("New U1", mastref.findMastref("MQ", "U1", null, null, null, "20231", false).getIname());
		// No U1 record has year-term 20191, so null comes back instead of an exception.
		assertNull(mastref.findMastref("MQ", "U1", null, null, null, "20191", false));

		// One record per institution: U1 yields New U1 from 20231 rather than the 20241 Source U1
		// row, and U2 yields its single row.
		assertEquals(Arrays.asList("New U1", "U2"), inames(mastref.getMaxLytInstitutions("MQ", null, null)));
		// With a null year-term, rptinstid R2 finds Source U1; at 20191, R1 finds nothing and
		// returns null.
		assertEquals("Source U1", mastref.getInameUsingRptinstid(null, "R2", "MQ", "U1", null));
		assertNull(mastref.getInameUsingRptinstid("20191", "R1", "MQ", null, null));
	}

	private static List<String> inames(List<Mastref> records) {
		return records.stream().map(Mastref::getIname).collect(toList());
	}
}
