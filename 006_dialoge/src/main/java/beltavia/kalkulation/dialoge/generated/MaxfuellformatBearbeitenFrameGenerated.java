/*
 * Builds the frame for editing Maxfuellformat values. The constructor sets the title; initPanels
 * sets 798 by 580, adds a MaxfuellformatBearbeitenPanelGenerated at "CC" and a
 * MaxfuellformatBearbeitenFrameButtonsPanelGenerated as the button bar, positions them, then calls
 * getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class MaxfuellformatBearbeitenFrameGenerated extends MsFrame {
	
public MaxfuellformatBearbeitenFrameGenerated() {
	setTitle();
}
/**
 * 	setTitle:<br>
 * 
 */
public void setTitle() {
	title  = "MaxfuellformatBearbeiten";
}
/**
 * main sets up menus and listeners before calling start.
 */
public static void main(String[] s) {
	MaxfuellformatBearbeitenFrameGenerated dummy = new MaxfuellformatBearbeitenFrameGenerated();
	System.out.println("Dummy: "+dummy.toString());
	dummy.initMenusAndListener();
	dummy.start();
}
/**
 * 	initPanels:<br>
 * 	füge die Panels hinzu
 */
public void initPanels() {
	setInitialSize(798,580);
	addPanel(new MaxfuellformatBearbeitenPanelGenerated(this),"CC");
	addFrameButtonPanel(new MaxfuellformatBearbeitenFrameButtonsPanelGenerated(this));
	calcPanelPositions();
	getTheData();
}
public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
