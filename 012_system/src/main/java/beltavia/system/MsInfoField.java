package beltavia.system;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

/**
 * A framed read-only value (a time, a sum, a name) that the panel fills from its data.
 */
public class MsInfoField extends MsStaticField {

	public MsInfoField() {
		this("");
	}

	public MsInfoField(String text) {
		super(text);
		getJLabel().setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(0, 3, 0, 3)));
	}

	/** An info field for numbers: right-aligned. */
	public static MsInfoField newNumber() {
		MsInfoField f = new MsInfoField();
		f.setHorizontalAlignment(SwingConstants.RIGHT);
		return f;
	}
}
