/*
 * Button bar for the Farben area, 780 by 40 pixels, whose queryNeuDialog answers false.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class VorkalkLeisteFarbenFrameButtonsPanel extends VorkalkLeisteAbstractButtonsPanel {
public VorkalkLeisteFarbenFrameButtonsPanel() {
	super();
}
/**
 * @param parent beltavia.system.MsFrame
 */
public VorkalkLeisteFarbenFrameButtonsPanel(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(780,40);
	initComponents();
}
public static void main(String args[]) {
	MsFrame f = new MsFrame();
	VorkalkLeisteFarbenFrameButtonsPanel dummy = new VorkalkLeisteFarbenFrameButtonsPanel(f);
	System.out.println("Dummy: "+ dummy.toString());
	f.addPanel(dummy);
	f.start();
}
/**
 * Always false, so callers that check this query do not open a Neu dialog from this bar.
 */
public boolean queryNeuDialog() {
	return false;
}
}
