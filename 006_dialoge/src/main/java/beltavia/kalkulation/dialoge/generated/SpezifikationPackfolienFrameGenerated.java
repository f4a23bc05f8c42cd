/*
 * Builds a page frame for packing films from a Packfolien control panel and one "SW" page panel.
 * It calculates their positions and then loads the data. getAllIds passes the ids found under
 * "allePackfolien" to setObjects. getZugriffslogikName returns "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationPackfolienFrameGenerated extends MsSingleClientPageFrame
{

public SpezifikationPackfolienFrameGenerated() 
{
	super();
	// This is set after super(), so this title overrides any superclass value.
	setTitle();
}

public void setTitle()
{
	title = "SpezifikationPackfolien";
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	
	SpezifikationPackfolienFrameGenerated theFrame;
	theFrame = new SpezifikationPackfolienFrameGenerated();
	System.out.println( "Dummy: " + theFrame.toString() );
	theFrame.initMenusAndListener();
	theFrame.start();
	
}

public void initPanels()
{
	setInitialSize( 798, 600 );
	addControlPanel( new PackfolienPanelGenerated( this ) );
	addPagePanel( new EinePackfoliePanelGenerated( this ), "SW" );
	calcPanelPositions();
	// Data is fetched only after both panels are added and positioned.
	getTheData();
}

public void getAllIds() {
	
	setObjects( theData.getNamedObjectIds( "allePackfolien" ));
}

public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
