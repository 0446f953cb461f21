package lanvomex.slayer.advice;

import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.core.Ordered;
import org.springframework.util.StopWatch;

/**
 * AOP profiling advice. Add profiling around an important niche.
 */
public class ProfilingAdvice implements Ordered {

	private static final Logger logger = Logger.getLogger(DebugAdvice.class);

	private int order;
	private boolean sysout = false;
	
	/**
	 * Print out a profiler message showing how long a method call took to run
	 * 
	 * @param call The AOP PointCut call
	 * @return Object returned by the original method call
	 */
	public Object profile(final ProceedingJoinPoint call) throws Throwable {
		StopWatch clock = new StopWatch();
		try {
			// The task is named after the call so prettyPrint shows which method was timed.
			clock.start(call.toShortString());
			return call.proceed();
		} finally {
			clock.stop();
			logger.debug(clock.prettyPrint()); 
			if (sysout) {
				System.out.println(clock.prettyPrint());
			}
		}
	}

	public int getOrder() {
		return order;
	}

	public void setSysout(boolean sysout) {
		this.sysout = sysout;
	}

	public void setOrder(int order) {
		this.order = order;
	}

}
