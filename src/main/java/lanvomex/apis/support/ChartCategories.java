package lanvomex.apis.support;

import javax.persistence.Entity;

/**
 * A chart category of an institution.
 */
@Entity
public class ChartCategories extends SupportRecord {
}
