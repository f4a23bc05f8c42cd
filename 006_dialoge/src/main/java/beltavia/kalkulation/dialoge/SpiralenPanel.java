/*
 * Serves as the control panel of the Spiralen dialog. The constructor that takes a parent stores
 * the frame, sizes the panel to 800 x 140 and builds a control box with the argument 5.
 * initColumns defines two left-aligned columns: "Bezeichnung" with "Spiralenbezeichnung" at width
 * 24, and "Formate" with "formate" at width 48.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SpiralenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class SpiralenPanel
  extends
  SpiralenPanelGenerated
{


/**
 * Standard-Konstruktor
 */
public			SpiralenPanel (
			) {

	super();

} // public SpiralenPanel

public			SpiralenPanel (
			MsFrame inParent) {

	this();
	parent = inParent;
	setInitialSize (800,140);

	initComponents ();
} // SpiralenPanel ( MsFrame )

/**
 * TesT-Main
 */
public static void	main (
		String[] args) {

	MsFrame tf = new MsFrame ();
	SpiralenPanel tp = new SpiralenPanel(tf);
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
	// With the layout set to null, Swing places components by absolute coordinates only.
	initControlBox(5);

}

public
		MsTableColumns
		initColumns (
			) {
		MsTableColumns columns = new MsTableColumns ();

		columns.addColumn ("Bezeichnung", "Spiralenbezeichnung", 24, "left");

		columns.addColumn ("Formate", "formate", 48, "left");
		// The order of the addColumn calls fixes the column order: Bezeichnung first, then
		// Formate.
		return columns;
}

public ParameterHashtable	getInput () {
		// A new, empty ParameterHashtable is returned on every call, so this panel contributes no
		// parameters.
		return new ParameterHashtable();
}

}
