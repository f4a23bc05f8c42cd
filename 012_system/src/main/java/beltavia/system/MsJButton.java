package beltavia.system;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * The Swing button of an MsButton; it is the source of the button's events.
 */
public class MsJButton extends JButton {

	private static final long serialVersionUID = 1L;

	protected MsButton msButton;

	public MsJButton(MsButton button, String text, Icon icon) {
		super(text, icon);
		msButton = button;
	}

	public MsButton getMsButton() {
		return msButton;
	}

	/** The action (dialog or method name) the button was created with. */
	public String getActionForButton() {
		return msButton.getActionForButton();
	}
}
