package beltavia.system;

import java.util.ArrayList;

import javax.swing.ButtonGroup;

/**
 * Radio buttons of which only one can be chosen.
 */
public class MsButtonGroup extends ButtonGroup {

	private static final long serialVersionUID = 1L;

	protected ArrayList<MsRadioButton> radioButtons = new ArrayList<MsRadioButton>();

	public MsButtonGroup() {
		super();
	}

	public void add(MsRadioButton button) {
		radioButtons.add(button);
		add(button.getJRadioButton());
	}

	/** The chosen radio button, null when none is chosen. */
	public MsRadioButton getSelected() {
		for (MsRadioButton b : radioButtons) {
			if (b.getValue()) return b;
		}
		return null;
	}
}
