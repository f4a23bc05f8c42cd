/*
 * A frame titled "NeuerFarbfaecher" holds the Farbfaecher page panel at "SW" plus its button
 * strip, and names "KalkulationZugriffslogik" as its access logic.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeuerFarbfaecherFrameGenerated				extends 	MsFrame {

public NeuerFarbfaecherFrameGenerated(){
	setTitle();
}
public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
public void initPanels () {
	setInitialSize(798,580);
	addPanel(new NeuerFarbfaecherPagePanelGenerated(this), "SW");
	addFrameButtonPanel( new NeuerFarbfaecherFrameButtonsPanelGenerated(this));
	calcPanelPositions();
	getTheData();
}
/**
 * A preview entry point that sets up menus and listeners before start() shows the frame.
 */
public static void main (String[] args) {
	NeuerFarbfaecherFrameGenerated frame = new NeuerFarbfaecherFrameGenerated();
	System.out.println("Dummy: "+frame.toString());
	frame.initMenusAndListener();
	frame.start();
}
public void setTitle() {
	title = "NeuerFarbfaecher";
}
}
