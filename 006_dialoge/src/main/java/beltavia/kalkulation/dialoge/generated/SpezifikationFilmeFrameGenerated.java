/*
 * Builds a page frame for films from a Filme control panel and one page panel under "SW". It
 * calculates the panel positions and then loads the data. getAllIds passes the ids under "filme"
 * to setObjects.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationFilmeFrameGenerated extends MsSingleClientPageFrame
{

public SpezifikationFilmeFrameGenerated() 
{
	super();
	// title is set after super() so the superclass cannot leave its own value in place.
	setTitle();
}

public void setTitle()
{
	title = "SpezifikationFilme";
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	
	SpezifikationFilmeFrameGenerated theFrame;
	theFrame = new SpezifikationFilmeFrameGenerated();
	System.out.println( "Dummy: " + theFrame.toString() );
	theFrame.initMenusAndListener();
	theFrame.start();
	
}

public void initPanels()
{
	setInitialSize( 798, 600 );
	addControlPanel( new FilmePanelGenerated( this ) );
	addPagePanel( new EinFilmPanelGenerated( this ), "SW" );
	calcPanelPositions();
	getTheData();
}

public void getAllIds() {
	
	// The key here is "filme", without the "alle" prefix that the neighbouring frames use.
	setObjects( theData.getNamedObjectIds( "filme" ));
}

public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
