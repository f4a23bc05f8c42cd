/*
 * Defines the frame for adding a paper weight, launched through a DialogManager. It holds the
 * weight input panel and an add/cancel bar, and it forwards enable requests to that bar.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.GrammaturHinzufuegenFrameGenerated;
import beltavia.system.DialogManager;

public class GrammaturHinzufuegenFrame extends GrammaturHinzufuegenFrameGenerated {
	
	/**
	 * Set in initPanels here and in the subclasses. setEnabled needs it to be non-null.
	 */
	GrammaturHinzufuegenFrameButtonsPanel buttonsPanel;

	public GrammaturHinzufuegenFrame() {
			setInitialSize(400, 200);
	}

	public void setTitle() {
			title = "Grammatur hinzufuegen";
	}

	public static void main(String argv[]) {
			// The four strings go to the DialogManager unchanged. The third one names this class.
			DialogManager rc = new DialogManager("localhost", "567",  "beltavia.kalkulation.dialoge.GrammaturHinzufuegenFrame", "kalkulationsparameter:1");
			rc.start();
	}

	public void initPanels() {
			addPanel(new GrammaturHinzufuegenPPanel(this), "NW");
			addFrameButtonPanel(buttonsPanel = new GrammaturHinzufuegenFrameButtonsPanel(this));
			calcPanelPositions();
			getTheData();
	}
	
	/**
	 * Called from the input panel's text listeners. It only works after initPanels has assigned
	 * buttonsPanel.
	 */
	public void setEnabled(String buttonName, boolean enabled) {
		buttonsPanel.setEnabled(buttonName, enabled);
	}
}
