package beltavia.system;

import javax.swing.JCheckBox;

/**
 * A yes/no field; getValue gives the boolean the store expects.
 */
public class MsCheckBox extends MsComponent {

	public MsCheckBox() {
		this("");
	}

	public MsCheckBox(String text) {
		super(new JCheckBox(text));
	}

	public JCheckBox getJCheckBox() {
		return (JCheckBox) jComponent;
	}

	/** Clicks go to the panel as actionPerformed and itemStateChanged. */
	public void setPanel(MsPanel aPanel) {
		super.setPanel(aPanel);
		if (aPanel != null) {
			getJCheckBox().addActionListener(aPanel);
			getJCheckBox().addItemListener(aPanel);
		}
	}

	public boolean getValue() {
		return getJCheckBox().isSelected();
	}

	public void setValue(boolean value) {
		getJCheckBox().setSelected(value);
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

	public boolean isEditable() {
		return true;
	}

	public boolean isEmpty() {
		return false;
	}

	public Object getTheValue() {
		return Boolean.valueOf(getValue());
	}

	public void clear() {
		setValue(false);
	}
}
