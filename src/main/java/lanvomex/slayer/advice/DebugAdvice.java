package lanvomex.slayer.advice;

import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.core.Ordered;

/**
 * AOP debugging advice object for Lanvomex object methods. Add logging around an important niche
 */
public class DebugAdvice implements Ordered {

	private static final Logger logger = Logger.getLogger(DebugAdvice.class);

	private int order;
	private boolean sysout = false;
	
	/**
	 * Use logger to display a debugging message with a consistent format
	 * 
	 * @param call The AOP PointCut call
	 * @return The object returned by the called method
	 */
	public Object debug(final ProceedingJoinPoint call) throws Throwable {
		// The name is read before proceeding so the log lines can identify the call even when it
		// throws.
		String name = call.toShortString();
		try {
			return call.proceed();
		}
		catch (Throwable t) {
			// Only failures are logged; a normal return passes through untouched.
			logger.debug("Exception thrown in [" + name + "] :: " + t);
			logger.debug("Cause: " + t.getCause());
			if (sysout) {
				System.out.println("Exception thrown in [" + name + "] :: " + t);
				System.out.println("Cause: " + t.getCause());
			}
			// The exception is rethrown unchanged, so this advice never alters what the caller
			// sees.
			throw t;
		}
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}
	
	public void setSysout(boolean sysout) {
		this.sysout = sysout;
	}

}
