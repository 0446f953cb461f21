package lanvomex.slayer.advice;

import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.hibernate.exception.LockAcquisitionException;
import org.springframework.core.Ordered;
import org.springframework.dao.CannotAcquireLockException;

/**
 * This advice is so we don't have to log errors when a call collides with another running job over a lock.
 */
public class LockCatchAdvice implements Ordered {

	private static final Logger logger = Logger.getLogger(DebugAdvice.class);

	private int order;
	
	/**
	 * Proceed with the call, logging a warning instead of failing when a lock cannot be acquired
	 * 
	 * @param call The AOP PointCut call
	 * @return The object returned by the called method, or null if a lock could not be acquired
	 */
	public Object catchLock(final ProceedingJoinPoint call) throws Throwable {
		// Stays null when a lock exception is caught, so the caller gets null instead of an
		// exception.
		Object o = null;
		try {		
			o = call.proceed();
		}
		catch (CannotAcquireLockException t) {
			logger.warn("Locks are expected here.");
		}
		catch (LockAcquisitionException e) {
			logger.warn("Locks are expected here.");
		}
		return o;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

}
