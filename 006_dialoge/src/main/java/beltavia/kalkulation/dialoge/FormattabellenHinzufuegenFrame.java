/*
 * Dialog window for adding a new format. initPanels places the input panel top-left, adds the
 * button row below, computes panel positions and loads data. setEnabled lets the input panel
 * switch the hinzufügen button through the stored buttonsPanel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FormattabellenHinzufuegenFrameGenerated;

/**
 * Frame für ein Format hinzufügen
 */
public class FormattabellenHinzufuegenFrame
		extends
			FormattabellenHinzufuegenFrameGenerated {
	FormattabellenHinzufuegenFrameButtonsPanel buttonsPanel;

	public FormattabellenHinzufuegenFrame() {
		setInitialSize(500, 190);
	}

	public void setTitle() {
		title = "Formattabellen hinzufuegen";
	}

	public static void main(String[] args) {
		FormattabellenHinzufuegenFrame f = new FormattabellenHinzufuegenFrame();
		System.out.println("Dummy: " + f.toString());
		f.initMenusAndListener();
		f.start();
	}

	public void initPanels() {
		addPanel(new FormattabellenHinzufuegen1Panel(this), "NW");
		addFrameButtonPanel(buttonsPanel = new FormattabellenHinzufuegenFrameButtonsPanel(
				this));
		calcPanelPositions();
		getTheData();
	}

	/**
	 * Passes the command on unchanged; the button row decides which button reacts.
	 */
	public void setEnabled(String command, boolean enable) {
		buttonsPanel.setEnabled(command, enable);
	}

}
