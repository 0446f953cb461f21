package lanvomex.apis.audit;

import javax.persistence.Embeddable;

/**
 * One line of an assessment result; kind is null for a plain line, else one of the constants.
 */
@Embeddable
public class AuditDetail {

	/** Non-applicable detail. */
	public static final String HIDDEN = "H";
	/** Report only detail. */
	public static final String REPORT = "R";
	/** Accepted text. */
	public static final String ACCEPT = "A";
	/** Assessment text. */
	public static final String TEXT = "T";

	private String kind;
	private String text;

	protected AuditDetail() {
	}

	public AuditDetail(String kind, String text) {
		this.kind = kind;
		this.text = text;
	}

	public String getKind() {
		return kind;
	}

	public String getText() {
		return text;
	}
}
