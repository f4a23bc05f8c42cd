package beltavia.system;

/**
 * A text input field; getValue gives the text.
 */
public class MsTextField extends MsAbstractTextField {

	public MsTextField() {
		super();
	}

	public MsTextField(MsPanel aPanel) {
		super(aPanel);
	}

	public String getValue() {
		return getText();
	}
}
