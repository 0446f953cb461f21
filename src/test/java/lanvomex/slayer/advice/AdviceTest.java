/*
 * Checks the advice around the service beans by attaching an appender that collects the rendered
 * messages of the DebugAdvice logger before each test and removing it afterwards. One test expects
 * a logged line naming the failing call and its exception, another a StopWatch line naming the
 * profiled call. The last swaps the audit service's list DAO for one that throws
 * CannotAcquireLockException and expects that failure to be swallowed and logged.
 */
package lanvomex.slayer.advice;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.aop.framework.Advised;
import org.springframework.dao.CannotAcquireLockException;

import lanvomex.ContextTest;
import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.dao.JobQueueListDao;
import lanvomex.slayer.audit.AuditService;
import lanvomex.slayer.audit.AuditServiceImpl;
import lanvomex.slayer.support.SupportService;

public class AdviceTest extends ContextTest {

	/**
	 * JUnit builds a new instance for each test, so every test starts with an empty log and a
	 * fresh appender.
	 */
	private final List<String> logged = new ArrayList<>();
	private final AppenderSkeleton capture = new AppenderSkeleton() {
		@Override
		protected void append(LoggingEvent event) {
			logged.add(event.getRenderedMessage());
		}

		@Override
		public void close() {
		}

		@Override
		public boolean requiresLayout() {
			return false;
		}
	};
	private final SupportService support = service("supportService");

	@Before
	public void capture() {
		Logger.getLogger(DebugAdvice.class).addAppender(capture);
	}

	@After
	public void release() {
		Logger.getLogger(DebugAdvice.class).removeAppender(capture);
	}

	@Test
	public void debugLogsAFailureWithTheCallsNameAndRethrowsIt() {
		// A call that succeeds comes first, to show the advice logs no line starting with
		// Exception when nothing fails.
		support.findByComkey("none");
		assertTrue(logged.stream().noneMatch(line -> line.startsWith("Exception")));
		try {
			// A null class makes the lookup throw a NullPointerException, which must reach the
			// caller after being logged.
			support.findByInstitution("Q", "I", null, null, false);
			fail();
		} catch (NullPointerException e) {
			assertTrue(logged.contains("Exception thrown in [execution(SupportService.findByInstitution(..))] :: " + e));
		}
	}

	@Test
	public void profilingLogsAStopWatchLineNamingTheCall() {
		support.findByComkey("none");
		assertTrue(logged.stream()
				.anyMatch(line -> line.startsWith("StopWatch") && line.contains("SupportService.findByComkey")));
	}

	@Test
	public void lockCatchSwallowsOnlyLockFailures() throws Exception {
		AuditService audit = service("auditService");
		// The advice sits on the Spring proxy, so the target behind it is fetched to swap its DAO
		// directly.
		AuditServiceImpl target = (AuditServiceImpl) ((Advised) audit).getTargetSource().getTarget();
		target.setListDao(new JobQueueListDao() {
			@Override
			public void update(JobQueueList job) {
				throw new CannotAcquireLockException("collided with another job");
			}
		});
		try {
			// The lock failure is swallowed, so this call returns normally; the finally block puts
			// the listDao bean back for later tests.
			audit.update(null);
		} finally {
			target.setListDao(service("listDao"));
		}
		assertTrue(logged.contains("Locks are expected here."));
		assertTrue(logged.stream().noneMatch(line -> line.startsWith("Exception")));
		// A NullPointerException is not a lock failure, so deleteAudits must still throw it.
		try {
			audit.deleteAudits(null);
			fail();
		} catch (NullPointerException expected) {
		}
	}
}
