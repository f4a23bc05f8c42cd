package beltavia.system;

import javax.swing.JRadioButton;

/**
 * One choice of an MsButtonGroup; getValue tells whether it is the chosen one.
 */
public class MsRadioButton extends MsToggleField {

	public MsRadioButton() {
		this("");
	}

	public MsRadioButton(String text) {
		super(new JRadioButton(text));
	}

	public MsRadioButton(MsPanel aPanel) {
		this(aPanel, "");
	}

	public MsRadioButton(MsPanel aPanel, String text) {
		this(text);
		setPanel(aPanel);
	}

	public JRadioButton getJRadioButton() {
		return (JRadioButton) jComponent;
	}

	public String getText() {
		return getJRadioButton().getText();
	}
}
