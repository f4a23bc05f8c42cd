/*
 * Builds a page frame for mounting films from a Montagefolien control panel and one "SW" page
 * panel. Both are laid out before getTheData runs. getAllIds passes the ids under
 * "alleMontagefolien" to setObjects. The Zugriffslogik name it reports is
 * "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationMontagefolieFrameGenerated extends MsSingleClientPageFrame
{

public SpezifikationMontagefolieFrameGenerated() 
{
	super();
	// This is set after super() so the superclass constructor cannot leave its own title.
	setTitle();
}

public void setTitle()
{
	title = "SpezifikationMontagefolie";
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	
	SpezifikationMontagefolieFrameGenerated theFrame;
	theFrame = new SpezifikationMontagefolieFrameGenerated();
	System.out.println( "Dummy: " + theFrame.toString() );
	theFrame.initMenusAndListener();
	theFrame.start();
	
}

public void initPanels()
{
	setInitialSize( 798, 600 );
	addControlPanel( new MontagefolienPanelGenerated( this ) );
	addPagePanel( new EineMontagefoliePanelGenerated( this ), "SW" );
	calcPanelPositions();
	// Data is loaded once both panels are positioned.
	getTheData();
}

public void getAllIds() {
	
	setObjects( theData.getNamedObjectIds( "alleMontagefolien" ));
}

public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
