/*
 * Panel holding a table of Standardartikel. The constructor that takes a parent stores the frame,
 * sizes the panel to 780 x 240 and calls initComponents. initComponents creates the table through
 * newTable with the arguments 1 and 9 and the columns from initColumns, restricts it to single
 * selection, then calls fill().
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.StandardartikelPanelGenerated;
import beltavia.system.MsFrame;

public class StandardartikelPanel
  extends StandardartikelPanelGenerated
{


/**
 * Standard-Konstruktor
 */
public		StandardartikelPanel (
		) {

	super();


} // public StandardartikelPanel

public		StandardartikelPanel (
			MsFrame inParent) {

	this();
	parent = inParent;
	setInitialSize (780,240);

	initComponents ();
} // StandardartikelPanel ( MsFrame )

/**
 * TesT-Main
 */
public static void	main (
		String[] args) {

	MsFrame tf = new MsFrame ();
	StandardartikelPanel tp = new StandardartikelPanel(tf);
	System.out.println ("Dummy: " + tp.toString ());
	tf.addPanel (tp);
	tf.start ();

} // public static void main (


/**
 * initialisiert die Komponenten
 */


 
public void initComponents
			(
			) {

	setLayout (null);
	newBorder("");

	setColumnPixelWidth (new int[]{760,150,100,100,100,100});

	
	// initColumns is not defined here; its columns come from the superclass.
	standardartikel = newTable (1,9, initColumns ());
	// Single selection lets at most one article row be selected at a time.
	standardartikel.singleSelection ();
	
	fill ();

}

}
