/*
 * Exercises AuditService and JobService through the shared context. It covers inserting,
 * filtering, updating and deleting queued requests, storing and reading run results, the
 * per-student job guard, and which detail kinds each save variant keeps. Requests are filtered by
 * an example JobQueueList whose null fields are left out of the match.
 */
package lanvomex.slayer.audit;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

import lanvomex.ContextTest;
import lanvomex.apis.audit.AuditDetail;
import lanvomex.apis.audit.CurrentJobs;
import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.JobQueueRun;

public class AuditTest extends ContextTest {

	private final AuditService audit = service("auditService");

	@Test
	public void requestQueue() {
		JobQueueList a = new JobQueueList("qa", "S1", "NEW", "h1");
		audit.insertAuditRequest(a);
		audit.insertAuditRequest(new JobQueueList("qb", "S2", "NEW", "h2"));
		// Only status NEW filters here, giving qa then qb in insertion order; adding host h2
		// narrows the result to qb.
		assertEquals(Arrays.asList("qa", "qb"), jobids(new JobQueueList(null, null, "NEW", null)));
		assertEquals(Arrays.asList("qb"), jobids(new JobQueueList(null, null, "NEW", "h2")));

		// update writes the whole changed object back, while updateStatus and updateHost set one
		// field for jobid qa and return the number of rows changed, 1 here.
		a.setStatus("RUN");
		audit.update(a);
		assertEquals(Arrays.asList("qa"), jobids(new JobQueueList(null, null, "RUN", null)));
		assertEquals(1, audit.updateStatus(new JobQueueList("qa", null, "DONE", null)));
		assertEquals(1, audit.updateHost(new JobQueueList("qa", null, null, "h9")));
		JobQueueList loaded = audit.loadAuditRequestByJobid("qa");
		assertEquals("DONE", loaded.getStatus());
		assertEquals("h9", loaded.getHost());
		// updateJobDetailStatus is keyed by the request's seqno; -1 matches no row and returns 0,
		// and the FAILED status then shows up through the jobid lookup.
		assertEquals(1, audit.updateJobDetailStatus(loaded.getIntSeqNo(), "FAILED"));
		assertEquals(0, audit.updateJobDetailStatus(-1, "FAILED"));
		assertEquals("FAILED", audit.loadAuditRequestByJobid("qa").getStatus());

		// After the delete, the jobid lookup returns null rather than throwing, and only qb is
		// still NEW.
		assertEquals(1, audit.deleteAuditRequest(loaded));
		assertNull(audit.loadAuditRequestByJobid("qa"));
		assertEquals(Arrays.asList("qb"), jobids(new JobQueueList(null, null, "NEW", null)));
	}

	@Test
	public void auditResults() {
		// saveAuditAll returns the generated seqno, which is used to load the run back.
		Integer seqno = audit.saveAuditAll(new JobQueueRun("ra", new AuditDetail(null, "plain"),
				new AuditDetail(AuditDetail.REPORT, "report")));
		assertEquals(Arrays.asList("plain", "report"), texts(audit.loadJobQueueRun(seqno)));
		assertEquals(Arrays.asList("plain", "report"), texts(audit.findJobQueueRunbyJobid("ra")));
		// The report-only load keeps just the REPORT line, yet the next full load still shows
		// both, so stored details are left alone; with jobid "other" and the same seqno it returns
		// null, so both must match.
		assertEquals(Arrays.asList("report"), texts(audit.loadJobQueueRunOnlyReport("ra", seqno)));
		assertEquals(Arrays.asList("plain", "report"), texts(audit.loadJobQueueRun(seqno)));
		assertNull(audit.loadJobQueueRunOnlyReport("other", seqno));

		// deleteAudits takes an array of seqnos; afterwards loading by that seqno returns null.
		audit.deleteAudits(new Integer[] { seqno });
		assertNull(audit.loadJobQueueRun(seqno));
	}

	@Test
	public void jobGuard() {
		JobService jobs = service("jobService");
		// G1 may start j1, but j2 is refused while j1 holds the student; clearStudentJob returns
		// true once and false when nothing is held, after which j3 may start.
		assertTrue(jobs.allowedToStartStudentJob(new CurrentJobs("G1", "j1")));
		assertFalse(jobs.allowedToStartStudentJob(new CurrentJobs("G1", "j2")));
		assertTrue(jobs.clearStudentJob(new CurrentJobs("G1", null)));
		assertFalse(jobs.clearStudentJob(new CurrentJobs("G1", null)));
		assertTrue(jobs.allowedToStartStudentJob(new CurrentJobs("G1", "j3")));
	}

	@Test
	public void eachSaveKeepsTheDetailsItShould() {
		// Each string lists the kinds stored, in order: "-" plain, H hidden, R report, A accept, T
		// text. So saveAuditNotHiddens drops H, saveAuditOnlyReport drops R, and
		// saveAuditWithoutAccepts and saveAuditWithoutTexts drop A and T.
		assertEquals("-HRAT", keptKinds(audit::saveAuditAll));
		assertEquals("-HRAT", keptKinds(audit::saveAuditWithTexts));
		assertEquals("-RAT", keptKinds(audit::saveAuditNotHiddens));
		assertEquals("-HAT", keptKinds(audit::saveAuditOnlyReport));
		assertEquals("-HRT", keptKinds(audit::saveAuditWithoutAccepts));
		assertEquals("-HRA", keptKinds(audit::saveAuditWithoutTexts));
	}

	private List<String> jobids(JobQueueList params) {
		return audit.findRequestsToProcess(params).stream().map(JobQueueList::getJobid).collect(toList());
	}

	private static List<String> texts(JobQueueRun run) {
		return run.getDetails().stream().map(AuditDetail::getText).collect(toList());
	}

	/**
	 * Saves a run with a detail of each kind and returns the kinds stored, "-" for a plain line.
	 */
	private String keptKinds(Function<JobQueueRun, Integer> save) {
		Integer seqno = save.apply(new JobQueueRun("kinds", new AuditDetail(null, ""),
				new AuditDetail(AuditDetail.HIDDEN, ""), new AuditDetail(AuditDetail.REPORT, ""),
				new AuditDetail(AuditDetail.ACCEPT, ""), new AuditDetail(AuditDetail.TEXT, "")));
		// A null kind maps to "-" and reduce joins the kinds in stored order, so a save that keeps
		// everything yields "-HRAT".
		return audit.loadJobQueueRun(seqno).getDetails().stream().map(d -> d.getKind() == null ? "-" : d.getKind())
				.reduce("", String::concat);
	}
}
