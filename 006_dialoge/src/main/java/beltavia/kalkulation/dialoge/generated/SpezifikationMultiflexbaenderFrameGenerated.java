/*
 * Builds a page frame for Multiflex bands from a Multiflexbaender control panel and one page panel
 * under "SW". The panels are positioned first and the data is loaded afterwards. getAllIds passes
 * the ids stored under "alleMultiflexbaender" to setObjects. getZugriffslogikName returns
 * "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationMultiflexbaenderFrameGenerated extends MsSingleClientPageFrame
{

public SpezifikationMultiflexbaenderFrameGenerated() 
{
	super();
	// Assigned after super() so this title replaces any value set there.
	setTitle();
}

public void setTitle()
{
	title = "SpezifikationMultiflexbaender";
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	
	SpezifikationMultiflexbaenderFrameGenerated theFrame;
	theFrame = new SpezifikationMultiflexbaenderFrameGenerated();
	System.out.println( "Dummy: " + theFrame.toString() );
	theFrame.initMenusAndListener();
	theFrame.start();
	
}

public void initPanels()
{
	setInitialSize( 798, 600 );
	addControlPanel( new MultiflexbaenderPanelGenerated( this ) );
	addPagePanel( new EinMultiflexbandPanelGenerated( this ), "SW" );
	calcPanelPositions();
	// Loading follows layout, as the last step.
	getTheData();
}

public void getAllIds() {
	
	setObjects( theData.getNamedObjectIds( "alleMultiflexbaender" ));
}

public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
