package lanvomex;

import java.util.Arrays;
import java.util.function.Consumer;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Loads the library's context once, as a caller does, and stores rows through its sessionFactory.
 */
public abstract class ContextTest {

	protected static final ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(
			"applicationContext.xml");

	@SuppressWarnings("unchecked")
	protected static <T> T service(String name) {
		return (T) context.getBean(name);
	}

	/**
	 * Runs work in a transaction of its own, committed after it, as an uploading program would.
	 */
	protected static void inTransaction(Consumer<Session> work) {
		try (Session session = context.getBean(SessionFactory.class).openSession()) {
			session.beginTransaction();
			work.accept(session);
			session.getTransaction().commit();
		}
	}

	protected static void store(Object... rows) {
		inTransaction(session -> Arrays.stream(rows).forEach(session::save));
	}
}
