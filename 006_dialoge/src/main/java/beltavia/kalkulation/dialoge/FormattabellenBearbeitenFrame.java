/*
 * Dialog window for editing one format entry. initPanels places the format input panel top-left
 * and a button row below it, computes positions and then loads the data. The input panel's text
 * events arrive at setEnabled, which forwards them to the button row, and ok submits with a status
 * message.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FormattabellenBearbeitenFrameGenerated;

/**
 * Frame für ein Format bearbeiten
 */
public class FormattabellenBearbeitenFrame extends FormattabellenBearbeitenFrameGenerated {
	/**
	 * Assigned only inside initPanels, so setEnabled works only once initPanels has run.
	 */
	FormattabellenBearbeitenFrameButtonsPanel buttonsPanel;

	public FormattabellenBearbeitenFrame() {
		setInitialSize(500, 190);
	}

	public void setTitle() {
		title = "Formattabellen bearbeiten";
	}

	public static void main(String[] args) {
		FormattabellenBearbeitenFrame f = new FormattabellenBearbeitenFrame();
		System.out.println("Dummy: " + f.toString());
		f.initMenusAndListener();
		f.start();
	}

	public void initPanels() {
		addPanel(new FormattabellenBearbeiten1Panel(this), "NW");
		addFrameButtonPanel(buttonsPanel = new FormattabellenBearbeitenFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}

	public void setEnabled(String name, boolean enable) {
		buttonsPanel.setEnabled(name, enable);
	}

	/**
	 * diese Methode wird aufgerufen, wenn auf den ok-Button geklickt wird.
	 */
	public void ok() {
		// The text is handed to the inherited ok handling as the message for registering the
		// entry.
		super.ok("Eintrag wird registriert");
	}
}
