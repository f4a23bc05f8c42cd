/*
 * Builds a page frame for enveloping materials. A Kuvertiermaterialien control panel and one "SW"
 * page panel are added and positioned, then data is loaded. getAllIds passes the ids stored under
 * "alleKuvertiermaterialien" to setObjects. The frame reports "KalkulationZugriffslogik" as its
 * Zugriffslogik name.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationKuvertiermaterialFrameGenerated extends MsSingleClientPageFrame
{

public SpezifikationKuvertiermaterialFrameGenerated() 
{
	super();
	// title is set after super() so it takes precedence over any superclass value.
	setTitle();
}

public void setTitle()
{
	title = "SpezifikationKuvertiermaterial";
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	
	SpezifikationKuvertiermaterialFrameGenerated theFrame;
	theFrame = new SpezifikationKuvertiermaterialFrameGenerated();
	System.out.println( "Dummy: " + theFrame.toString() );
	theFrame.initMenusAndListener();
	theFrame.start();
	
}

public void initPanels()
{
	setInitialSize( 798, 600 );
	addControlPanel( new KuvertiermaterialienPanelGenerated( this ) );
	addPagePanel( new EinKuvertiermaterialPanelGenerated( this ), "SW" );
	calcPanelPositions();
	// Loading comes after calcPanelPositions.
	getTheData();
}

public void getAllIds() {
	
	setObjects( theData.getNamedObjectIds( "alleKuvertiermaterialien" ));
}

public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
