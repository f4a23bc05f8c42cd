/*
 * Serves as the control panel of the Trägerband dialog. The constructor that takes a parent stores
 * the frame, sizes the panel to 800 x 140 and builds a control box with the argument 5.
 * initColumns defines two left-aligned columns: "Bezeichnung" with "traegerbandbezeichnung" at
 * width 24, and "Formate" with "formate" at width 48.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.TraegerbaenderPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class TraegerbaenderPanel
  extends
  TraegerbaenderPanelGenerated
{


/**
 * Standard-Konstruktor
 */
public			TraegerbaenderPanel (
			) {

	super();

} // public TraegerbaenderPanel

public			TraegerbaenderPanel (
			MsFrame inParent) {

	this();
	parent = inParent;
	setInitialSize (800,140);

	initComponents ();
} // TraegerbaenderPanel ( MsFrame )

/**
 * TesT-Main
 */
public static void	main (
		String[] args) {

	MsFrame tf = new MsFrame ();
	TraegerbaenderPanel tp = new TraegerbaenderPanel(tf);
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
	// With the layout set to null, Swing positions the control box by absolute coordinates.
	initControlBox(5);

}
public
		MsTableColumns
		initColumns (
			) {
		MsTableColumns columns = new MsTableColumns ();

		// The column order follows the order of the addColumn calls.
		columns.addColumn ("Bezeichnung", "traegerbandbezeichnung", 24, "left");
		columns.addColumn ("Formate", "formate", 48, "left");
		return columns;
}
public ParameterHashtable	getInput () {
		// Each call returns a new, empty ParameterHashtable, so the panel passes on no parameters.
		return new ParameterHashtable();
}


}
