/*
 * A weight-adding frame for rolls (Rollen). It builds the same panels as its parent and replaces
 * the title with "Grammatur Hinzufügen: Rollen".
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class GrammaturRollenHinzufuegenFrame extends GrammaturHinzufuegenFrame {

	public GrammaturRollenHinzufuegenFrame() {
			setInitialSize(400,200);
	}

	public void initPanels() {
			addPanel(new GrammaturHinzufuegenPPanel(this), "NW");
			// Sets the inherited buttonsPanel, so the inherited setEnabled can toggle the add
			// button.
			addFrameButtonPanel(buttonsPanel = new GrammaturHinzufuegenFrameButtonsPanel(this));
			calcPanelPositions();
			getTheData();
	}

	public static void main(String argv[]) {
			DialogManager rc = new DialogManager("localhost", "567",  "beltavia.kalkulation.dialoge.GrammaturRollenHinzufuegenFrame", "kalkulationsparameter:1");
			rc.start();
	}

	public void setTitle() {
			title = "Grammatur Hinzufügen: Rollen";
	}
}
