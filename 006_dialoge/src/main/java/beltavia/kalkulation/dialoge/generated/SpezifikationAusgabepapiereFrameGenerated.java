/*
 * Sets up a 798 by 600 page frame for output papers. It has an Ausgabepapiere control panel and
 * one page panel under "SW", and no frame button panel. After the panels are positioned,
 * getTheData loads the data. getAllIds passes the ids stored under "alleAusgabepapiere" to
 * setObjects.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationAusgabepapiereFrameGenerated extends MsSingleClientPageFrame
{

public SpezifikationAusgabepapiereFrameGenerated() 
{
	super();
	// This runs after super(), so the assigned title wins over any value the superclass set.
	setTitle();
}

public void setTitle()
{
	title = "SpezifikationAusgabepapiere";
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	
	SpezifikationAusgabepapiereFrameGenerated theFrame;
	theFrame = new SpezifikationAusgabepapiereFrameGenerated();
	System.out.println( "Dummy: " + theFrame.toString() );
	theFrame.initMenusAndListener();
	theFrame.start();
	
}

public void initPanels()
{
	setInitialSize( 798, 600 );
	addControlPanel( new AusgabepapierePanelGenerated( this ) );
	addPagePanel( new EinAusgabepapierPanelGenerated( this ), "SW" );
	calcPanelPositions();
	// Loading follows panel positioning, so it starts with the layout already computed.
	getTheData();
}

public void getAllIds() {
	
	setObjects( theData.getNamedObjectIds( "alleAusgabepapiere" ));
}

public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
