/*
 * Builds a page frame for printing plates. A Druckplatten control panel and one page panel under
 * "SW" are added, their positions are calculated, and the data is loaded. getAllIds passes the ids
 * under "alleDruckplatten" to setObjects. getZugriffslogikName returns "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationDruckplattenFrameGenerated extends MsSingleClientPageFrame
{

public SpezifikationDruckplattenFrameGenerated() 
{
	super();
	// Called after super() so the plate title replaces any title set by the superclass.
	setTitle();
}

public void setTitle()
{
	title = "SpezifikationDruckplatten";
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	
	SpezifikationDruckplattenFrameGenerated theFrame;
	theFrame = new SpezifikationDruckplattenFrameGenerated();
	System.out.println( "Dummy: " + theFrame.toString() );
	theFrame.initMenusAndListener();
	theFrame.start();
	
}

public void initPanels()
{
	setInitialSize( 798, 600 );
	addControlPanel( new DruckplattenPanelGenerated( this ) );
	// "SW" is the only page key given here, so this frame has a single page.
	addPagePanel( new EineDruckplattePanelGenerated( this ), "SW" );
	calcPanelPositions();
	getTheData();
}

public void getAllIds() {
	
	setObjects( theData.getNamedObjectIds( "alleDruckplatten" ));
}

public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
