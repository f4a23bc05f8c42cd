/*
 * Builds a page frame for lines (Linien) from a Linien control panel and one page panel under
 * "SW". It calculates their positions and then loads the data. getAllIds passes the ids stored
 * under "alleLinien" to setObjects. getZugriffslogikName returns "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationLinienFrameGenerated extends MsSingleClientPageFrame
{

public SpezifikationLinienFrameGenerated() 
{
	super();
	// title is assigned after super(), so it overrides any superclass value.
	setTitle();
}

public void setTitle()
{
	title = "SpezifikationLinien";
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	
	SpezifikationLinienFrameGenerated theFrame;
	theFrame = new SpezifikationLinienFrameGenerated();
	System.out.println( "Dummy: " + theFrame.toString() );
	theFrame.initMenusAndListener();
	theFrame.start();
	
}

public void initPanels()
{
	setInitialSize( 798, 600 );
	addControlPanel( new LinienPanelGenerated( this ) );
	addPagePanel( new EineLiniePanelGenerated( this ), "SW" );
	calcPanelPositions();
	// Loading is the last step, after layout.
	getTheData();
}

public void getAllIds() {
	
	setObjects( theData.getNamedObjectIds( "alleLinien" ));
}

public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
