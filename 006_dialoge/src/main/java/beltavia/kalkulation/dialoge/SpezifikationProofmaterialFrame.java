/*
 * Sets up the specification dialog for Proofmaterial. initPanels stacks three panels: a
 * ProofmaterialPanel as control panel, an EinProofmaterialPanel as page panel at "SW", and a
 * SpezifikationProofmaterialFrameButtonsPanel. It then positions the panels and loads data through
 * getTheData. The object list comes from the named ids "alleProofmaterialien" in theData, and a
 * new object is made current through the id named "proofmaterial".
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class SpezifikationProofmaterialFrame
  extends SpezifikationFrame
{


/**
 * Standard Konstruktor
 */
public				SpezifikationProofmaterialFrame (
				) {

	super();
	setInitialSize (798,520);

} // public SpezifikationProofmaterialFrame


/**
 * Data is fetched again whenever a child dialog closes, because the child may have changed the
 * objects shown here.
 */
public void		childDialogClosed (
			MsFrame childFrame) {

	// die Daten neu holen, da aenderungen vom Child kommen
	getTheData();
}


public void		getAllIds (
			) {
		setObjects (theData.getNamedObjectIds("alleProofmaterialien"));
} // public void getAllIds


/**
 * Holds the control panel created in initPanels; it stays null until initPanels has run.
 */
protected ProofmaterialPanel	proofmaterialPanel;
public ProofmaterialPanel	getProofmaterialPanel () {
		return proofmaterialPanel;
}



public void		initPanels (
			) {

	addControlPanel (proofmaterialPanel =
					new ProofmaterialPanel (this));

	addPagePanel (new EinProofmaterialPanel (this), "SW");

	addFrameButtonPanel (new SpezifikationProofmaterialFrameButtonsPanel (this));

	// Positions are computed only after all three panels have been added, and the data is fetched
	// last, once every panel exists.
	calcPanelPositions ();

	getTheData();

} // public void initPanels



public static void	main (
			String[] args) {

	DialogManager dm =
		new DialogManager (
					"localhost",
					"567",
					"beltavia.kalkulation.dialoge.SpezifikationProofmaterialFrame",
					"alleMaterialien:1");

	dm.start();
}

public void		setIdsWithNewObject (
			) {
		ids.setNowObject (theData.getNamedObjectId("proofmaterial"));
}


// INTERN

public void
		setTitle (
			) {
	title = "Proofmaterial";
}


} // public class SpezifikationProofmaterialFrame
