/*
 * Checks year-term lookups of requirements, subrequirements and degree programs. Each row has a
 * start term in its key, and requirements and subrequirements take an optional end term as their
 * last argument; the service returns the rows in force at a given term.
 */
package lanvomex.slayer.requirement;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import lanvomex.ContextTest;
import lanvomex.apis.requirement.Dprog;
import lanvomex.apis.requirement.DprogPK;
import lanvomex.apis.requirement.ReqMain;
import lanvomex.apis.requirement.ReqMainPK;
import lanvomex.apis.requirement.SubReq;

public class RequirementTest extends ContextTest {

	private final RequirementService requirements = service("requirementService");

	@Test
	public void requirements() {
		store(new ReqMain(new ReqMainPK("RQ", "U1", "MATH", "20201"), null),
				new ReqMain(new ReqMainPK("RQ", "U1", "ENGL", "20201"), "20211"),
				new ReqMain(new ReqMainPK("RQ", "U1", "HIST", "20251"), null),
				new SubReq("RQ", "U1", "MATH", "CALC", "20201", null), new SubReq("RQ", "U1", "MATH", "ALG", "20181", "20191"),
				new SubReq("RQ", "U1", "MATH", "TRIG", "20211", null), new SubReq("RQ", "U1", "ENGL", "COMP", "20201", null));
		ReqMainPK at = new ReqMainPK("RQ", "U1", null, "20231");
		// At 20231, MATH (from 20201 with no end) is open, ENGL ended at 20211 and HIST starts
		// only in 20251, so with false only MATH is returned.
		List<ReqMain> open = requirements.findRequirementByYearTerm(at, false);
		assertEquals(Arrays.asList("MATH"), open.stream().map(r -> r.getId().getRname()).collect(toList()));
		// With true, ENGL is returned despite its 20211 end, and it comes before MATH although
		// MATH was stored first.
		assertEquals(Arrays.asList("ENGL", "MATH"), requirements.findRequirementByYearTerm(at, true).stream()
				.map(r -> r.getId().getRname()).collect(toList()));

		// initReqMain gives only CALC; loadRequirementSubreqs with true also returns ALG, whose
		// 20181–20191 range has passed, listed before CALC. TRIG is not returned by either call.
		assertEquals(Arrays.asList("CALC"), sbnames(requirements.initReqMain(open.get(0), false).getSubreqs()));
		assertEquals(Arrays.asList("ALG", "CALC"), sbnames(requirements.loadRequirementSubreqs(open.get(0), true)));
	}

	@Test
	public void degreePrograms() {
		store(new Dprog(new DprogPK("DQ", "U1", "BA", "20201"), "BA-OLD", "MATH"),
				new Dprog(new DprogPK("DQ", "U1", "BA", "20221"), "BA-NEW", "MATH", "ENGL"),
				new Dprog(new DprogPK("DQ", "U1", "BA", "20251"), "BA-NEXT"),
				new Dprog(new DprogPK("DQ", "U1", "BS", "20201"), "BS"));
		// At 20231, BA resolves to BA-NEW from 20221, the latest start not after the term; BA-NEXT
		// starting 20251 is skipped, and BS has its single 20201 row.
		List<Dprog> found = requirements.findDprogByYearTerm(new DprogPK("DQ", "U1", null, "20231"));
		assertEquals(Arrays.asList("BA-NEW", "BS"), found.stream().map(Dprog::getDpmask).collect(toList()));
		// At 20211 the latest BA start not after it is 20201, giving BA-OLD; at 20191 no BA
		// version has started, so null.
		assertEquals("BA-OLD", requirements.findDPmaskByYearTerm(new DprogPK("DQ", "U1", "BA", "20211")));
		assertNull(requirements.findDPmaskByYearTerm(new DprogPK("DQ", "U1", "BA", "20191")));
		// initDprog loads the rnames in stored order.
		assertEquals(Arrays.asList("MATH", "ENGL"), requirements.initDprog(found.get(0)).getRnames());
	}

	private static List<String> sbnames(List<SubReq> subreqs) {
		return subreqs.stream().map(SubReq::getSbname).collect(toList());
	}
}
