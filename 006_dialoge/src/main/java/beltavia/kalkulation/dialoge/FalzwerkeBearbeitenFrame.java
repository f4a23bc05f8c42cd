/*
 * Frame for editing the fold units of one folding machine. It has a list panel, a page panel for a
 * single unit, and a button bar. The frame reloads page data when child dialogs close.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzwerkeBearbeitenFrameGenerated;
import beltavia.system.MsFrame;
import beltavia.system.NamedObjectId;

public class FalzwerkeBearbeitenFrame
extends FalzwerkeBearbeitenFrameGenerated {

public FalzwerkeBearbeitenFrame() {
	super();
	setInitialSize(798,420);
}

public void setTitle() {
	title = "Falzwerke bearbeiten";
}

public static void main(String[] args) {
	new beltavia.system.DialogManager("localhost","123",
		"beltavia.kalkulation.dialoge.FalzwerkeBearbeitenFrame",
		"falzmaschine:2").start();
}

public void initPanels() {
	addControlPanel(new FalzwerkePanel(this));
	addPagePanel(new EinFalzwerkPanel(this),"SW");
	addFrameButtonPanel(new FalzwerkeBearbeitenFrameButtonsPanel(this));
	// Panel positions are computed after all three panels are added, and data is fetched only once
	// the layout is complete.
	calcPanelPositions();
	getTheData();
}

public void childDialogClosed(MsFrame child) {
	// Reloads the page data for the current page object, wrapped as a NamedObjectId, whichever
	// child closed.
	getThePageData(new NamedObjectId(getThePageObject()));
}

public void childDialogClosed(MsFrame child,boolean neuUebernommen) {
	super.childDialogClosed(child,neuUebernommen);
	// Button states are re-evaluated after the inherited handling has taken in any new data.
	queryEnableButtons();
}


}
