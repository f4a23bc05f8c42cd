package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.TraegerbandMasseneingabeSpezifikationPanelGenerated;
import beltavia.system.MsFrame;

public class TraegerbandMasseneingabeSpezifikationPanel
  extends TraegerbandMasseneingabeSpezifikationPanelGenerated
{


/**
 * Standard-Konstruktor
 */
public		TraegerbandMasseneingabeSpezifikationPanel (
		) {

	super();

} // public TraegerbandMasseneingabeSpezifikationPanel

public		TraegerbandMasseneingabeSpezifikationPanel (
		MsFrame inParent) {

	this();

	// Es geht hier nur maximal um den Parent Frame
	parent = inParent;

	// The size is set before initComponents, so the layout can work with it.
	setInitialSize (490, 110);

	// Jetzt in die Initialisierung des Panels gehen...
	initComponents ();
} // TraegerbandMasseneingabeSpezifikationPanel ( MsFrame )

/**
 * Kleine Main-Methode zum Testen
 */
public static void	main (
			String[] args) {

	MsFrame tf = new MsFrame ();
	TraegerbandMasseneingabeSpezifikationPanel tp = new TraegerbandMasseneingabeSpezifikationPanel(tf);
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
	
	setColumnPixelWidth (new int[]{100,150,100,100,100,100});

	// No row or column is passed here, unlike the other panels; each field takes the next position
	// in order, so reordering these lines moves them on screen.
	lieferant =									newComboBox ("Lieferant");
	lieferantenbezeichnung =		newText ("Lief.Bezeichnung");
	kurzname =									newText ("Kurzname");
	bezeichnung =								newText ("Bezeichnung");
	
	// fill is called last, after all four fields exist.
	fill	();
	
}


}
