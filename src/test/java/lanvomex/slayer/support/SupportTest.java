/*
 * Checks SupportService lookups by institution across several entity classes and the comkey lookup
 * of common table rows. The records sit under SQ or KQ with instid U1, built by a helper that sets
 * the shared fields.
 */
package lanvomex.slayer.support;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import lanvomex.ContextTest;
import lanvomex.apis.support.ComTable;
import lanvomex.apis.support.Gmaster;
import lanvomex.apis.support.Repeat;
import lanvomex.apis.support.SupportRecord;

public class SupportTest extends ContextTest {

	private final SupportService support = service("supportService");

	@Test
	public void lookupsByInstitution() {
		store(record(new Gmaster(), "SQ", "G1"), record(new Repeat(), "SQ", "R1"), record(new ComTable(), "SQ", "C1"),
				record(new Gmaster(), "OTHER", "G9"));
		assertEquals(Arrays.asList("G1"), idnos(Gmaster.class, null, false));
		assertEquals(Arrays.asList("R1"), idnos(Repeat.class, null, false));
		// With String.class the lookup returns the ComTable row C1.
		assertEquals(Arrays.asList("C1"), idnos(String.class, null, false));

		store(record(new Gmaster(), "SQ", "G2"));
		// G2 was stored after the first lookup, so without reset the kept result, G1 alone, comes
		// back; reset true reads again and finds both rows.
		assertEquals(Arrays.asList("G1"), idnos(Gmaster.class, null, false));
		assertEquals(Arrays.asList("G1", "G2"), idnos(Gmaster.class, null, true));
		// A given idno is part of the key the result is kept under, and it narrows the query to
		// that record.
		assertEquals(Arrays.asList("G2"), idnos(Gmaster.class, "G2", false));
	}

	@Test
	public void findByComkey() {
		ComTable a = record(new ComTable(), "KQ", "K1");
		ComTable b = record(new ComTable(), "KQ", "K2");
		ComTable other = record(new ComTable(), "KQ", "K3");
		a.setComkey("KEY");
		b.setComkey("KEY");
		other.setComkey("OTHER");
		store(a, b, other);
		// Only the two KEY rows come back, K1 before K2 in id order.
		assertEquals(Arrays.asList("K1", "K2"),
				support.findByComkey("KEY").stream().map(SupportRecord::getIdno).collect(toList()));
	}

	private static <T extends SupportRecord> T record(T record, String instidq, String idno) {
		record.setInstidq(instidq);
		record.setInstid("U1");
		record.setIdno(idno);
		return record;
	}

	@SuppressWarnings("unchecked")
	private List<String> idnos(Class<?> clazz, String idno, boolean reset) {
		// The unchecked assignment assumes every class passed here yields SupportRecord rows, so
		// getIdno can be read from each.
		List<SupportRecord> found = support.findByInstitution("SQ", "U1", idno, clazz, reset);
		return found.stream().map(SupportRecord::getIdno).collect(toList());
	}
}
