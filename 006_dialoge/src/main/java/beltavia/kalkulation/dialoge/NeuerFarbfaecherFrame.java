/*
 * Builds the window for entering a new colour fan. The constructor fixes its size and setTitle
 * supplies the caption. initPanels adds the page panel and the button panel, then computes panel
 * positions and loads the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerFarbfaecherFrameGenerated;

public class NeuerFarbfaecherFrame extends NeuerFarbfaecherFrameGenerated {

	public NeuerFarbfaecherFrame() {
		super();
		setInitialSize(410, 350);
	}

	public void setTitle() {
		title = "Neuer Farbfächer";
	}

	public static void main(String[] args) {
		NeuerFarbfaecherFrame neuesMaterial = new NeuerFarbfaecherFrame();
		System.out.println("Dummy: " + neuesMaterial.toString());
		neuesMaterial.initMenusAndListener();
		neuesMaterial.start();
	}

	public void initPanels() {
		addPanel(new NeuerFarbfaecherPagePanel(this), "CW");
		addFrameButtonPanel(new NeuerFarbfaecherFrameButtonsPanel(this));
		// Runs after both panels are added, so both are included when positions are calculated.
		calcPanelPositions();
		getTheData();
	}

}
