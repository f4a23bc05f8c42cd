/*
 * Tabbed dispatch dialog: initPanels builds the tabbed pane, adds five tab panels, loads data via
 * getTheData, and places a row panel of initial size 1 by 30 above the tabs before making the
 * frame visible.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsPanel;
import beltavia.system.MsTabbedFrame;
import beltavia.system.MsTabbedPane;

public class VersandFrame extends MsTabbedFrame {

public VersandFrame() {
	super();
}

public VersandFrame(String title) {
	super(title);
}

public VersandFrame(String title, DialogManager dialogManager) {
	super(title, dialogManager);
}

public void initPanels() {
	// The tabbed pane is assigned before any addPanel call.
	super.tp = new MsTabbedPane(this);
	addPanel(new AllgemeinesPanel(this));
	addPanel(new VersandLeistungsgrenzen1Panel(this));
	addPanel(new VersandLeistungen1Panel(this));
	addPanel(new VersandLeistungen2Panel(this));
	addPanel(new VersandDiverses1Panel(this));
	getTheData();

	MsPanel row1 = new MsPanel();
	row1.setInitialSize(1,30);
	initFrameButtons();
	row1.setInitialSize(1,30);

	getContentPane().add( row1, "North" );
	getContentPane().add( tp, "Center" );
	setVisible(true);
}

public static void main(String[] args) {
	// main calls initMenusAndListener before initPanels and sets the size only after initPanels
	// has made the frame visible.
	VersandFrame f = new VersandFrame();
	f.initMenusAndListener();
	f.initPanels();
	f.setSize(798, 480);
}


}
