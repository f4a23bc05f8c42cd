/*
 * Builds a page frame for blankets from a Gummituecher control panel and one page panel under
 * "SW". It positions them and then calls getTheData. getAllIds passes the ids stored under
 * "alleGummituecher" to setObjects. The name "KalkulationZugriffslogik" comes from
 * getZugriffslogikName.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationGummituchFrameGenerated extends MsSingleClientPageFrame
{

public SpezifikationGummituchFrameGenerated() 
{
	super();
	// This runs after super(), so this title overrides any set there.
	setTitle();
}

public void setTitle()
{
	title = "SpezifikationGummituch";
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	
	SpezifikationGummituchFrameGenerated theFrame;
	theFrame = new SpezifikationGummituchFrameGenerated();
	System.out.println( "Dummy: " + theFrame.toString() );
	theFrame.initMenusAndListener();
	theFrame.start();
	
}

public void initPanels()
{
	setInitialSize( 798, 600 );
	addControlPanel( new GummituecherPanelGenerated( this ) );
	addPagePanel( new EinGummituchPanelGenerated( this ), "SW" );
	calcPanelPositions();
	// Data is fetched only after both panels exist and have been positioned.
	getTheData();
}

public void getAllIds() {
	
	setObjects( theData.getNamedObjectIds( "alleGummituecher" ));
}

public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
