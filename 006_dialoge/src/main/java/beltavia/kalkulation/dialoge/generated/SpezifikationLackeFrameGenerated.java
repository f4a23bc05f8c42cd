/*
 * Builds the page frame for printing varnishes. It has a Drucklacke control panel, one "SW" page
 * panel and a button panel with neu, löschen and beenden. All three are positioned before the data
 * loads. getAllIds passes the ids under "alleDrucklacke" to setObjects.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationLackeFrameGenerated extends MsSingleClientPageFrame
{

public SpezifikationLackeFrameGenerated() 
{
	super();
	// This runs after super(), so this title replaces any superclass value.
	setTitle();
}

public void setTitle()
{
	title = "SpezifikationLacke";
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	
	SpezifikationLackeFrameGenerated theFrame;
	theFrame = new SpezifikationLackeFrameGenerated();
	System.out.println( "Dummy: " + theFrame.toString() );
	theFrame.initMenusAndListener();
	theFrame.start();
	
}

public void initPanels()
{
	setInitialSize( 798, 600 );
	addControlPanel( new DrucklackePanelGenerated( this ) );
	addPagePanel( new EinDrucklackPanelGenerated( this ), "SW" );
	// This button panel is set to 360 by 40 pixels in its own constructor.
	addFrameButtonPanel( new SpezifikationLackeFrameButtonsPanelGenerated( this ));
	calcPanelPositions();
	// Loading runs after every panel has been added and positioned.
	getTheData();
}

public void getAllIds() {
	
	setObjects( theData.getNamedObjectIds( "alleDrucklacke" ));
}

public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
