package lanvomex.apis.support;

import javax.persistence.Entity;

/**
 * A common table entry of an institution, grouped by comkey.
 */
@Entity
public class ComTable extends SupportRecord {

	private String comkey;

	public void setComkey(String comkey) {
		this.comkey = comkey;
	}
}
