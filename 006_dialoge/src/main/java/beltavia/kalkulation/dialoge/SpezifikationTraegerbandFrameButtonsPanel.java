/*
 * Builds the button strip for the Trägerband dialog. The constructor that takes a parent stores
 * the frame, sizes the strip to 405 x 40 and calls initComponents. initComponents lays out three
 * buttons, "neu", "löschen" and "beenden", at 0, 1 and 2 with second position value 0, over six
 * column widths of 120 pixels.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class SpezifikationTraegerbandFrameButtonsPanel
  extends
  SpezifikationFrameButtonsPanel
{


/**
 * Standard-Konstruktor
 */
public		SpezifikationTraegerbandFrameButtonsPanel (
				) {

	super();

} // public SpezifikationTraegerbandFrameButtonsPanel ()

public		SpezifikationTraegerbandFrameButtonsPanel (
			MsFrame inParent) {

	// this() runs the superclass constructor before parent is stored and the buttons are built.
	this();

	parent		= inParent;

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
	SpezifikationTraegerbandFrameButtonsPanel tp = new SpezifikationTraegerbandFrameButtonsPanel (tf);
	System.out.println ("Dummy: " + tp.toString ());
	tf.addPanel (tp);
	tf.start ();
}


} // public class SpezifikationTraegerbandFrameButtonsPanel
