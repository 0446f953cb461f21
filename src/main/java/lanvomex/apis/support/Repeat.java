package lanvomex.apis.support;

import javax.persistence.Entity;

/**
 * A course repeat rule of an institution.
 */
@Entity
public class Repeat extends SupportRecord {
}
