/*
 * Builds the button strip for the Proofmaterial dialog. The constructor that takes a parent stores
 * the frame, sizes the strip to 405 x 40 and adds three buttons: "neu", "löschen" and "beenden".
 * They go at 0, 1 and 2 with second position value 0, on a grid of six 120-pixel column widths.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class SpezifikationProofmaterialFrameButtonsPanel
  extends SpezifikationFrameButtonsPanel
{


/**
 * Standard Konstruktor
 */
public		SpezifikationProofmaterialFrameButtonsPanel (
		) {

	super();
} // public SpezifikationProofmaterialFrameButtonsPanel (

public		SpezifikationProofmaterialFrameButtonsPanel (
			MsFrame inParent) {

	// this() runs the superclass constructor first, and parent is set before initComponents
	// creates the buttons.
	this();

	parent	= inParent;

	setInitialSize (405,40);
	initComponents ();
}


public void	initComponents () {

	setLayout (null);

	
	setColumnPixelWidth (new int [] {120,120,120,120,120,120});


	neu =					newButton("neu", "neu", 0, 0);

	// The first argument keeps the umlaut, while the second spells it "loeschen".
	löschen =			newButton("löschen", "loeschen", 1, 0);

	beenden =			newButton("beenden", "beenden", 2, 0);

}


/**
 * Kleine Main-Methode zum Testen
 */
public static void	main (
		String[] args) {

	MsFrame tf = new MsFrame ();
	SpezifikationProofmaterialFrameButtonsPanel tp = new SpezifikationProofmaterialFrameButtonsPanel (tf);
	System.out.println ("Dummy: " + tp.toString ());
	tf.addPanel (tp);
	tf.start ();
}


} // public class SpezifikationProofmaterialFrameButtonsPanel
