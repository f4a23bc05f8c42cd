/*
 * Parameter panel for the Trägerband Masseneingabe. The constructor that takes a parent stores the
 * frame, sizes the panel to 490 x 240 and calls initComponents. initComponents builds a "Breite in
 * mm" drop-down list at 0, 2 and a "neu" button with the name "neueBreite" at 3, 2, on a grid
 * whose first four widths are 100, 150, 30 and 100 pixels, then calls fill().
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.TraegerbandMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFrame;

public class TraegerbandMasseneingabeParameterPanel
  extends TraegerbandMasseneingabeParameterPanelGenerated
{


/**
 * Standard-Konstruktor
 */
public		TraegerbandMasseneingabeParameterPanel (
		){

	super();


} // public TraegerbandMasseneingabeParameterPanel

public		TraegerbandMasseneingabeParameterPanel (
		MsFrame inParent) {

	// The superclass constructor runs first, and parent and size are set before initComponents
	// creates the components.
	this();
	parent = inParent;
	setInitialSize (490,240);

	initComponents ();
} // TraegerbandMasseneingabeParameterPanel ( MsFrame )

/**
 * Kleine Main-Methode zum Testen
 */
public static void	main (
			String[] args) {

	MsFrame tf = new MsFrame ();
	TraegerbandMasseneingabeParameterPanel tp = new TraegerbandMasseneingabeParameterPanel(tf);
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

	setColumnPixelWidth (new int[]{100,150,30,100,100,100});

	
	// breiteIn and neu are superclass fields; they are assigned here and stay null until
	// initComponents has run.
	breiteIn = newDropDownList ("Breite in mm", 0, 2);

	neu = newButton ("neu", "neueBreite", 3, 2);
	
	fill();
			
}


}
