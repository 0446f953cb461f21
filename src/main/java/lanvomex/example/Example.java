/*
 * Starts the Spring context from applicationContext.xml and writes sample rows for institution
 * Q/U1 in one committed transaction through a session of its own. It then reads them back through
 * each service bean and prints one labelled line per result. The rows are committed before any
 * service is called, so each lookup can find them.
 */
package lanvomex.example;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import lanvomex.apis.audit.AuditDetail;
import lanvomex.apis.audit.CurrentJobs;
import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.JobQueueRun;
import lanvomex.apis.mastref.Mastref;
import lanvomex.apis.requirement.ReqMain;
import lanvomex.apis.requirement.ReqMainPK;
import lanvomex.apis.requirement.SubReq;
import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuAcadrecPK;
import lanvomex.apis.student.StuMaster;
import lanvomex.apis.support.Gmaster;
import lanvomex.apis.transfer.TcaMaster;
import lanvomex.slayer.audit.AuditService;
import lanvomex.slayer.audit.JobService;
import lanvomex.slayer.mastref.MastrefService;
import lanvomex.slayer.requirement.RequirementService;
import lanvomex.slayer.student.StudentService;
import lanvomex.slayer.support.SupportService;
import lanvomex.slayer.transfer.TransferService;

/**
 * Loads the library, stores a few rows as an upload would, and calls a service of each package.
 */
public class Example {

	public static void main(String[] args) {
		// try-with-resources closes the context, and with it its beans, when main ends or throws.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			Gmaster grade = new Gmaster();
			grade.setInstidq("Q");
			grade.setInstid("U1");
			grade.setIdno("A");
			// The session is opened straight from the SessionFactory bean and closed by this try
			// block; the commit on its last line is what makes the rows visible to the services
			// below.
			try (Session upload = context.getBean(SessionFactory.class).openSession()) {
				upload.beginTransaction();
				// Two Mastref rows for U1 with year-terms 20231 and 20241; getMaxLytInstitutions
				// later returns the 20241 one, which is the value printed as the latest upload.
				upload.save(new Mastref("Q", "U1", "C1", null, null, "20231", "R1", "First University", "seg1"));
				upload.save(new Mastref("Q", "U1", "C1", null, null, "20241", "R1", "First University", "seg1", "seg2"));
				// Its yt is 20241, the year-term that findTcaMaster asks for below.
				upload.save(new TcaMaster("Q", "U1", "C1", "S1", "SC", "BA", "20241", "ENG 101 = ENGL101"));
				// With a null second argument this requirement stays open, so the lookup at 20241
				// below returns it.
				upload.save(new ReqMain(new ReqMainPK("Q", "U1", "MATH", "20231"), null));
				upload.save(new SubReq("Q", "U1", "MATH", "CALCULUS", "20231", null));
				// The student is keyed by the integer 7, while findAndInitStudent below takes it
				// as the string "7".
				upload.save(new StuMaster(7, "Q", "U1", "P7"));
				upload.save(new StuAcadrec(new StuAcadrecPK(7, 1), "20231", "MATH101", 3.0));
				upload.save(grade);
				upload.getTransaction().commit();
			}

			AuditService audit = context.getBean("auditService", AuditService.class);
			// findRequestsToProcess matches only on the non-null fields of its example, here
			// status NEW, so the inserted request is counted.
			audit.insertAuditRequest(new JobQueueList("job1", "S7", "NEW", "host1"));
			print("requests to process", audit.findRequestsToProcess(new JobQueueList(null, null, "NEW", null)).size());
			// saveAuditNotHiddens drops the HIDDEN detail, so two of the three details are stored
			// and 2 is printed.
			Integer seqno = audit.saveAuditNotHiddens(new JobQueueRun("job1", new AuditDetail(null, "Total credits 3"),
					new AuditDetail(AuditDetail.HIDDEN, "n/a"), new AuditDetail(AuditDetail.REPORT, "MATH done")));
			print("stored audit lines", audit.loadJobQueueRun(seqno).getDetails().size());
			// Only the REPORT detail is loaded, so get(0) is the "MATH done" line.
			print("report line", audit.loadJobQueueRunOnlyReport("job1", seqno).getDetails().get(0).getText());
			// The first job for student S7 is allowed; a second one would be refused until
			// clearStudentJob is called.
			print("job allowed", context.getBean("jobService", JobService.class)
					.allowedToStartStudentJob(new CurrentJobs("S7", "job1")));

			// With only instidq given, the newest record per institution comes back; Q has only
			// U1, so get(0) is the 20241 row.
			Mastref latest = context.getBean("mastrefService", MastrefService.class).getMaxLytInstitutions("Q", null, null)
					.get(0);
			print("latest upload", latest.getYt());
			// Null arguments leave their criteria out; init true loads the rules so they can be
			// printed, and forceRefresh false lets a kept result be reused.
			print("articulation rules", context.getBean("transferService", TransferService.class)
					.findTcaMaster("Q", "U1", null, null, null, null, "20241", true, false).getRules());
			RequirementService requirements = context.getBean("requirementService", RequirementService.class);
			// MATH starts in 20231 with no end, so it is open at 20241 and get(0) takes it.
			ReqMain math = requirements.findRequirementByYearTerm(new ReqMainPK("Q", "U1", null, "20241"), false).get(0);
			// initReqMain loads the subrequirements, so the name of the only one stored, CALCULUS,
			// can be read.
			print("subrequirements", requirements.initReqMain(math, false).getSubreqs().get(0).getSbname());
			StudentService students = context.getBean("studentService", StudentService.class);
			print("student courses", students.loadStudentCourses(students.findAndInitStudent("Q", "U1", "7")).get(0)
					.getCourse());
			// The Gmaster class picks the table; with a null idno every grade record of Q/U1 is
			// returned, here the one saved above.
			print("grade records", context.getBean("supportService", SupportService.class)
					.findByInstitution("Q", "U1", null, Gmaster.class, false).size());
		}
	}

	private static void print(String what, Object value) {
		System.out.println(what + ": " + value);
	}
}
