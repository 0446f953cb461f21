package lanvomex.apis.support;

import javax.persistence.Entity;

/**
 * A report option of an institution.
 */
@Entity
public class ReportOption extends SupportRecord {
}
