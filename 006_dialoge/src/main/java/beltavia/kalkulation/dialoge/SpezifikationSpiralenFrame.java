/*
 * Sets up the specification dialog for Spiralen. initPanels adds a SpiralenPanel as control panel,
 * an EineSpiralePanel as page panel at "SW" and the matching button panel, positions them, then
 * calls getTheData. The objects listed come from the named ids "alleSpiralen", and a newly created
 * object is made current through the id named "spirale".
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class SpezifikationSpiralenFrame
  extends
  SpezifikationFrame
{


/**
 * Standard Konstruktor
 */
public					SpezifikationSpiralenFrame (
				) {
					
	super();
	setInitialSize (798,520);

} // public SpezifikationSpiralenFrame


public void		childDialogClosed (
			MsFrame childFrame) {

	// Reloads the data after a child dialog closes, since its changes must appear here.
	getTheData();
}



public void		getAllIds (
			) {
		setObjects (theData.getNamedObjectIds("alleSpiralen"));
} // public void getAllIds


/**
 * Package-private field for the control panel built in initPanels; it is null before initPanels
 * runs.
 */
SpiralenPanel			spiralenPanel;

public SpiralenPanel	getSpiralenPanel () {
		return spiralenPanel;
}


public void		initPanels (
			) {
	
	addControlPanel (spiralenPanel =
				new SpiralenPanel(this));
				
	addPagePanel (new EineSpiralePanel (this), "SW");

	addFrameButtonPanel (new SpezifikationSpiralenFrameButtonsPanel (this));
	
	// Layout is computed once all panels are present, and data is loaded only afterwards.
	calcPanelPositions ();

	getTheData();			
} // public void initPanels



public static void	main (
			String[] args) {

	DialogManager dm =
		new DialogManager (
					"localhost",
					"567",
					"beltavia.kalkulation.dialoge.SpezifikationSpiralenFrame",
					"allematerialien:1");

	dm.start();
}

public void		setIdsWithNewObject (
			) {
		ids.setNowObject (theData.getNamedObjectId("spirale"));
}


// INTERN

public void
		setTitle (
			) {
	title = "Spiralen";
}


} // public class SpezifikationSpiralenFrame
