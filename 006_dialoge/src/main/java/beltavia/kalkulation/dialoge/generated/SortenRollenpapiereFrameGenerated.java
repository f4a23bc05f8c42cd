/*
 * Builds a page frame for paper grades (Sorten). It has a single-selection table panel, a page
 * panel placed under "SW" and a button panel. initPanels lays these out and then loads the data.
 * getAllIds passes the named-object ids stored under "alleSorten" to setObjects. That is the same
 * key the table panel's fill description lists for its contents.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SortenRollenpapiereFrameGenerated extends MsSingleClientPageFrame
{

public SortenRollenpapiereFrameGenerated() 
{
	super();
	// title is assigned after super() returns, so it replaces whatever value the superclass
	// constructor left in it.
	setTitle();
}

public void setTitle()
{
	title = "SortenRollenpapiere";
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	
	SortenRollenpapiereFrameGenerated theFrame;
	theFrame = new SortenRollenpapiereFrameGenerated();
	System.out.println( "Dummy: " + theFrame.toString() );
	// Menus and listener are set up before start(), in this order.
	theFrame.initMenusAndListener();
	theFrame.start();
	
}

public void initPanels()
{
	setInitialSize( 798, 600 );
	addControlPanel( new SortenRollenpapierePanelGenerated( this ) );
	addPagePanel( new PapiersorteRollenpapierePanelGenerated( this ), "SW" );
	addFrameButtonPanel( new SortenRollenpapiereFrameButtonsPanelGenerated( this ));
	calcPanelPositions();
	// Loading runs last, once all three panels have been added and calcPanelPositions has run.
	getTheData();
}

public void getAllIds() {
	
	setObjects( theData.getNamedObjectIds( "alleSorten" ));
}

public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
}
}
