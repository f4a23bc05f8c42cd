package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzschemataFrameGenerated;
import beltavia.system.MsFrameButtonPanel;

public class FalzschemataFrame
extends FalzschemataFrameGenerated {

public FalzschemataFrame() {
	super();
	setInitialSize(660,500);
}

public void setTitle() {
	title = "Falzschemata";
}

public static void main(String[] args) {
	new beltavia.system.DialogManager("localhost","123",
		"beltavia.kalkulation.dialoge.FalzschemataFrame",
		"kalkulation:1").start();
}

/**
 * Data is loaded only after every panel and the button bar exist and are placed, so filling reaches
 * all of them.
 */
public void initPanels() {
	addControlPanel(new FalzschemataPanel(this));
	// The page panel is anchored at the top-left corner ("NW").
	addPagePanel(new FalzschemaPanel(this),"NW");
	frameButtonsPanel = new MsFrameButtonPanel(this);
	frameButtonsPanel.setInitialSize(340,40);
	addFrameButtonPanel(frameButtonsPanel);
	frameButtonsPanel.initBenden(200);
	calcPanelPositions();
	getTheData();
}

}
