package lanvomex.apis.support;

import javax.persistence.Entity;

/**
 * A course conversion of an institution.
 */
@Entity
public class CrsConvert extends SupportRecord {
}
