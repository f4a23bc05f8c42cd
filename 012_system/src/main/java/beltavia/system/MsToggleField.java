package beltavia.system;

import javax.swing.JToggleButton;

/**
 * A field that is on or off (check box, radio button); getValue gives the boolean the store expects.
 */
public class MsToggleField extends MsComponent {

	public MsToggleField(JToggleButton button) {
		super(button);
	}

	public JToggleButton getJToggleButton() {
		return (JToggleButton) jComponent;
	}

	/** Clicks go to the panel as actionPerformed and itemStateChanged. */
	public void setPanel(MsPanel aPanel) {
		super.setPanel(aPanel);
		if (aPanel != null) {
			getJToggleButton().addActionListener(aPanel);
			getJToggleButton().addItemListener(aPanel);
		}
	}

	public boolean getValue() {
		return getJToggleButton().isSelected();
	}

	public void setValue(boolean value) {
		getJToggleButton().setSelected(value);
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
}
