/*
 * A frame titled "NeuerDurchmesser" places two generated panels, one at "NW" and one at "SW", and
 * names "KalkulationZugriffslogik" as its access logic.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeuerDurchmesserFrameGenerated				extends 	MsFrame {

public NeuerDurchmesserFrameGenerated(){
	setTitle();
}
public void setTitle() {
	title = "NeuerDurchmesser";
}
public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
/**
 * Positions are calculated only after both panels are added, and getTheData() runs last, once
 * every panel is in place.
 */
public void initPanels () {
	setInitialSize(798,580);
	addPanel(new MaterialMasseneingabeSpezifikationPanelGenerated(this), "NW");
	addPanel(new NeuerDurchmesserMasseneingabeParameterPanelGenerated(this), "SW");
	calcPanelPositions();
	getTheData();
}
public static void main (String[] args) {
	NeuerDurchmesserFrameGenerated frame = new NeuerDurchmesserFrameGenerated();
	System.out.println("Dummy: "+frame.toString());
	frame.initMenusAndListener();
	frame.start();
}
}
