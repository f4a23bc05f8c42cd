/*
 * Builds the Trägerband specification dialog on top of SpezifikationTraegerbandFrameGenerated.
 * initPanels adds a TraegerbaenderPanel as control panel, an EinTraegerbandPanel as page panel at
 * "SW" and the button panel, positions them, then loads data with getTheData. Closing a child
 * dialog reloads the data, and a new object is made current through the id named "traegerband".
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SpezifikationTraegerbandFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class SpezifikationTraegerbandFrame
  extends
  SpezifikationTraegerbandFrameGenerated
{


/**
 * Standard Konstruktor
 */
public				SpezifikationTraegerbandFrame (
				) {

	super();

	setInitialSize (798,520);

} // public SpezifikationTraegerbandFrame

public void	childDialogClosed (
		MsFrame childFrame) {
		
	getTheData();
}
	

/**
 * Set inside initPanels while the panel is added; null before that.
 */
protected TraegerbaenderPanel		traegerbaenderPanel;

public TraegerbaenderPanel	getTraegerbaenderPanel () {
		return traegerbaenderPanel;
}


public void		initPanels (
			) {

	addControlPanel (traegerbaenderPanel =
					new TraegerbaenderPanel (this));
					
	addPagePanel (new EinTraegerbandPanel (this), "SW");

	addFrameButtonPanel (new SpezifikationTraegerbandFrameButtonsPanel (this));

	// All panels must be added before positions are calculated, and data is loaded only once they
	// all exist.
	calcPanelPositions ();

	getTheData();

} // public void initPanels



public static void	main (
			String [] args) {

	DialogManager dm =
		new DialogManager (
					"localhost",
					"567",
					"beltavia.kalkulation.dialoge.SpezifikationTraegerbandFrame",
					"allematerialien:1");

	dm.start();
}

// INTERN

public void
		setTitle (
			) {
	title = "Trägerband";
}

public void		setIdsWithNewObject (
			) {
		ids.setNowObject (theData.getNamedObjectId("traegerband"));
}


} // public class SpezifikationTraegerbandFrame
