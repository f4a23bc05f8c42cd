package beltavia.system;

import javax.swing.JRadioButton;

/**
 * One choice of an MsButtonGroup; getValue tells whether it is the chosen one.
 */
public class MsRadioButton extends MsComponent {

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

	/** Clicks go to the panel as actionPerformed and itemStateChanged. */
	public void setPanel(MsPanel aPanel) {
		super.setPanel(aPanel);
		if (aPanel != null) {
			getJRadioButton().addActionListener(aPanel);
			getJRadioButton().addItemListener(aPanel);
		}
	}

	public boolean getValue() {
		return getJRadioButton().isSelected();
	}

	public void setValue(boolean value) {
		getJRadioButton().setSelected(value);
	}

	public void setValue(MsBoolean value) {
		setValue(value != null && value.get());
	}

	public void setSelected(boolean value) {
		setValue(value);
	}

	public boolean isSelected() {
		return getValue();
	}

	public String getText() {
		return getJRadioButton().getText();
	}

	public boolean isEditable() {
		return true;
	}

	public boolean isEmpty() {
		return false;
	}

	public Object getTheValue() {
		return Boolean.valueOf(getValue());
	}
}
