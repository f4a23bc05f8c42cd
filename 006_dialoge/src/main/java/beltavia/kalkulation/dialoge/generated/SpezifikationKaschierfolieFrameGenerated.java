/*
 * Builds a page frame for laminating films from a Kaschierfolien control panel and one "SW" page
 * panel. Both are positioned before the data is loaded. getAllIds passes the ids found under
 * "alleKaschierfolien" to setObjects. getZugriffslogikName returns "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationKaschierfolieFrameGenerated extends MsSingleClientPageFrame
{

public SpezifikationKaschierfolieFrameGenerated() 
{
	super();
	// Assigned after super() so the superclass constructor cannot leave a different title.
	setTitle();
}

public void setTitle()
{
	title = "SpezifikationKaschierfolie";
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	
	SpezifikationKaschierfolieFrameGenerated theFrame;
	theFrame = new SpezifikationKaschierfolieFrameGenerated();
	System.out.println( "Dummy: " + theFrame.toString() );
	theFrame.initMenusAndListener();
	theFrame.start();
	
}

public void initPanels()
{
	setInitialSize( 798, 600 );
	addControlPanel( new KaschierfolienPanelGenerated( this ) );
	addPagePanel( new EineKaschierfoliePanelGenerated( this ), "SW" );
	calcPanelPositions();
	// Loading is the final step, after panel positions are computed.
	getTheData();
}

public void getAllIds() {
	
	setObjects( theData.getNamedObjectIds( "alleKaschierfolien" ));
}

public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
