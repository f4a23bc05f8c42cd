/*
 * A weight-adding frame for sheets (Bogen). It builds the same panels as its parent, and because
 * it does not override setTitle, its title stays "Grammatur hinzufuegen".
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class GrammaturBogenHinzufuegenFrame extends GrammaturHinzufuegenFrame {

	public GrammaturBogenHinzufuegenFrame() {
			setInitialSize(400,200);
	}

	public void initPanels() {
			addPanel(new GrammaturHinzufuegenPPanel(this), "NW");
			// Assigns the inherited buttonsPanel, which the inherited setEnabled uses to toggle
			// the add button.
			addFrameButtonPanel(buttonsPanel = new GrammaturHinzufuegenFrameButtonsPanel(this));
			calcPanelPositions();
			getTheData();
	}

	public static void main(String argv[]) {
			DialogManager rc = new DialogManager("localhost", "567",  "beltavia.kalkulation.dialoge.GrammaturBogenHinzufuegenFrame", "kalkulationsparameter:1");
			rc.start();
	}
}
