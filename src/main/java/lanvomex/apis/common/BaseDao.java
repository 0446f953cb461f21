package lanvomex.apis.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.hibernate.Hibernate;
import org.hibernate.LockMode;
import org.hibernate.query.Query;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

/**
 * Base of the DAOs: HQL with bound values, criteria left out when their value is null, results
 * kept under their arguments, and lazy collections loaded.
 */
public abstract class BaseDao extends HibernateDaoSupport {

	private final Map<List<Object>, Object> kept = Collections.synchronizedMap(new HashMap<>());

	/**
	 * Runs the HQL with values bound to ?0, ?1, ...
	 */
	@SuppressWarnings("unchecked")
	protected <T> List<T> find(String hql, Object... values) {
		return (List<T>) getHibernateTemplate().find(hql, values);
	}

	/**
	 * Runs from, then one condition for each criterion whose value is not null, then tail.
	 * criteria are pairs of an HQL condition, with ? where the value goes, and the value.
	 */
	protected <T> List<T> query(String from, String tail, Object... criteria) {
		return getHibernateTemplate().execute(session -> {
			StringBuilder hql = new StringBuilder(from);
			Map<String, Object> values = new HashMap<>();
			for (int i = 0; i < criteria.length; i += 2) {
				if (criteria[i + 1] != null) {
					hql.append(values.isEmpty() && !from.contains(" where ") ? " where " : " and ");
					hql.append(((String) criteria[i]).replace("?", ":p" + i));
					values.put("p" + i, criteria[i + 1]);
				}
			}
			@SuppressWarnings("unchecked")
			Query<T> q = session.createQuery(hql + " " + tail);
			values.forEach(q::setParameter);
			return q.list();
		});
	}

	/**
	 * The first element of list, or null when it is empty.
	 */
	protected static <T> T first(List<T> list) {
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * The result kept under key; read and kept when there is none yet or refresh is set.
	 */
	@SuppressWarnings("unchecked")
	protected <T> T keep(boolean refresh, Supplier<T> read, Object... key) {
		List<Object> k = Arrays.asList(key);
		if (refresh || !kept.containsKey(k)) {
			kept.put(k, read.get());
		}
		return (T) kept.get(k);
	}

	/**
	 * Loads the lazy collections of entity, first joining it to the session when an earlier one
	 * loaded it.
	 */
	protected <T> T initialize(T entity, Object... lazy) {
		HibernateTemplate template = getHibernateTemplate();
		for (Object collection : lazy) {
			if (!Hibernate.isInitialized(collection)) {
				if (!template.contains(entity)) {
					template.lock(entity, LockMode.NONE);
				}
				Hibernate.initialize(collection);
			}
		}
		return entity;
	}
}
