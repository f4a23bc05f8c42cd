/*
 * Frame for maintaining folding machines. It builds five tab panels and keeps a reference to the
 * limits panel. Through that reference it refills the panel after a FalzwerkeBearbeitenFrame child
 * closes, and re-enables the panel's button while input is blocked.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class FalzmaschinenFrame extends AbstractMaschinenWithStaffelFrame {

protected FalzenLeistungsgrenzen1Panel grenzenPanel;

public FalzmaschinenFrame() {
}

public FalzmaschinenFrame(String fileName) {
	super(fileName);
}

public void childDialogClosed(MsFrame child) {
	// The class name is compared ignoring case. Children with any other name get the inherited
	// handling.
	if (child.getShortClassName().equalsIgnoreCase("FalzwerkeBearbeitenFrame")) {
		// * refresh after changes inside of FalzwerkeBearbeiten
		getThePageDataSynchron(ids.getNowObject());
		// Only the limits panel is refilled. It reads thePageData, which the synchronous fetch
		// above has already replaced.
		grenzenPanel.fillWith(thePageData);
	} else
		super.childDialogClosed(child);
}

public void enableButtonsDespiteOfBlocking() {
	grenzenPanel.enableButtonsDespiteOfBlocking();
}

public String getTitel() {
	return "Falzmaschinen";
}

public void initTabPanels() {
	addPanel(new AllgemeinesPanel(this));
	// The panel is kept in a field before it is added, because childDialogClosed and
	// enableButtonsDespiteOfBlocking need it. Both would fail with a NullPointerException if
	// called before initTabPanels.
	grenzenPanel = new FalzenLeistungsgrenzen1Panel(this);
	addPanel(grenzenPanel);
	addPanel(new AplLeistungen1Panel(this,false));
	addPanel(new FalzenLeistungsstaffelPanel(this));
	addPanel(new MaschinenstammDiversesPanel(this));	
	appendTitle(getTitel());
}

public static void main(String[] args) {
	new beltavia.system.DialogManager("localhost","123",
		"beltavia.kalkulation.dialoge.FalzmaschinenFrame",
		"maschinenkategorie:3").start();
}

}
