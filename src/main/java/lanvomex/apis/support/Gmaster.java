package lanvomex.apis.support;

import javax.persistence.Entity;

/**
 * A grade master record of an institution.
 */
@Entity
public class Gmaster extends SupportRecord {
}
