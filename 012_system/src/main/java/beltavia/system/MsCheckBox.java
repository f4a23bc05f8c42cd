package beltavia.system;

import javax.swing.JCheckBox;

/**
 * A yes/no field; getValue gives the boolean the store expects.
 */
public class MsCheckBox extends MsToggleField {

	public MsCheckBox() {
		this("");
	}

	public MsCheckBox(String text) {
		super(new JCheckBox(text));
	}

	public JCheckBox getJCheckBox() {
		return (JCheckBox) jComponent;
	}

	public void clear() {
		setValue(false);
	}
}
