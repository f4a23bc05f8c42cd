package beltavia.system;

/**
 * A sheet format with its grain direction: Schmalbahn ("SB", grain along the long side) or
 * Breitbahn ("BB").
 */
public class FormatUndLaufrichtung extends MsAbstractObject
{
	protected MsFormat format;
	protected boolean querySchmalbahn;

	public FormatUndLaufrichtung() {
		this(new MsFormat(), true);
	}
	public FormatUndLaufrichtung(MsFormat format, boolean querySchmalbahn) {
		this.format = format;
		this.querySchmalbahn = querySchmalbahn;
	}
	/** ("50x70", true): the format in cm; a grain written behind it ("50x70 BB") wins */
	public FormatUndLaufrichtung(String format, boolean querySchmalbahn) {
		String t = format == null ? "" : format.trim();
		this.querySchmalbahn = querySchmalbahn;
		if (t.toUpperCase().endsWith(" SB") || t.toUpperCase().endsWith(" BB")) {
			this.querySchmalbahn = t.toUpperCase().endsWith(" SB");
			t = t.substring(0, t.length() - 3);
		}
		this.format = new MsFormat(t);
	}
	/** the text form "50x70 SB" */
	public FormatUndLaufrichtung(String s) {
		this(s, true);
	}
	public MsFormat getFormat() {
		return format;
	}
	public boolean isQuerySchmalbahn() {
		return querySchmalbahn;
	}
	/** "SB" or "BB" */
	public String getLaufrichtungString() {
		return querySchmalbahn ? "SB" : "BB";
	}
	public String toString() {
		return format + " " + getLaufrichtungString();
	}
	public String infoString() {
		return toString();
	}
}
