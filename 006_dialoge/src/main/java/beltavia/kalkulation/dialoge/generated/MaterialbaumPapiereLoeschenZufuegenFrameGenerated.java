/*
 * Builds the frame for the MaterialbaumPapiereLoeschenZufuegen dialog. The constructor sets the
 * title; initPanels sets a 798 by 580 size, adds a content panel anchored at "NW" and a button
 * bar, works out the panel positions and then calls getTheData. main creates the frame, sets up
 * menus and listeners and starts it.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialbaumPapiereLoeschenZufuegenButtonsPanel;
import beltavia.kalkulation.dialoge.MaterialbaumPapiereLuf6schenZufufcgenPanel;
import beltavia.system.MsFrame;

public class MaterialbaumPapiereLoeschenZufuegenFrameGenerated extends MsFrame {
	
public MaterialbaumPapiereLoeschenZufuegenFrameGenerated() {
	setTitle();
}
/**
 * 	setTitle:<br>
 * 
 */
public void setTitle() {
	title  = "MaterialbaumPapiereLoeschenZufuegen";
}
public static void main(String[] s) {
	MaterialbaumPapiereLoeschenZufuegenFrameGenerated dummy = new MaterialbaumPapiereLoeschenZufuegenFrameGenerated();
	System.out.println("Dummy: "+dummy.toString());
	dummy.initMenusAndListener();
	dummy.start();
}
/**
 * 	initPanels:<br>
 * 	füge die Panels hinzu
 */
public void initPanels() {
	// getTheData is called only after both panels have been added and calcPanelPositions has run.
	setInitialSize(798,580);
	addPanel(new MaterialbaumPapiereLuf6schenZufufcgenPanel(this),"NW");
	addFrameButtonPanel(new MaterialbaumPapiereLoeschenZufuegenButtonsPanel(this));
	calcPanelPositions();
	getTheData();
}
public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
