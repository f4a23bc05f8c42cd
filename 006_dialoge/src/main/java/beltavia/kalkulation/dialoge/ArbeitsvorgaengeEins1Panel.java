/*
 * Lays out a fixed grid of work-step rows in which each row holds a count, a time per step and a
 * total time. The MsFrame constructor stores the parent and sets a 700 by 290 size, then builds
 * the grid through initComponents. main shows the panel alone in a new MsFrame. Only the first row
 * labels the two time columns; the rows below reuse those columns without labels.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ArbeitsvorgaengeEins1PanelGenerated;
import beltavia.system.MsFrame;

/**
 * Die Erzeugung des Fensters erfolgt zentral im Konstruktor!
 */

public class ArbeitsvorgaengeEins1Panel extends ArbeitsvorgaengeEins1PanelGenerated {

	public ArbeitsvorgaengeEins1Panel() {
		super();
	}

	/**
	 * The no-argument constructor only calls super; this one also sets the parent, the initial
	 * size and the components, in that order.
	 */
	public ArbeitsvorgaengeEins1Panel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(700, 290);
		initComponents();
	}

	/**
	 * Builds a bare MsFrame, prints the panel's toString, adds the panel and starts the frame, so
	 * the layout can be viewed without the rest of the program.
	 */
	public static void main(String args[]) {
		MsFrame parent = new MsFrame();
		ArbeitsvorgaengeEins1Panel dummy = new ArbeitsvorgaengeEins1Panel(parent);
		System.out.println("Dummy: " + dummy.toString());
		parent.addPanel(dummy);
		parent.start();
	}

	public void initComponents() {

		setLayout(null); // no layout manager, we want to place components
						 // precisely

		skipLine();

		// Ten pixel widths for columns 0 to 9, 840 pixels in total; the setColumn indices below
		// refer to these positions.
		setColumnPixelWidth(new int[] { 180,   60,  30, 100,  80,   20, 90,  80, 100, 100 });

		// Each row keeps the same order: a count at column 0, appendNextField, the time per step,
		// appendNextField, the total. This header row places labelled time fields at columns 3 and
		// 6, and the later rows place unlabelled fields one column further right, at 4 and 7.
		anzahlGrundeinrichten = newIntegerField  ("Grundeinrichten" );
		appendNextField();
		setColumn(3);
		zeitProGrundeinrichten = newInfo ("Zeit / Vorgang");
		appendNextField();
		setColumn(6);
		gesamtzeitGrundeinrichten = newInfo ("Gesamtzeit");

		// The plate setup, colour change and washing rows create their count with newInfo. The
		// first row and the rows from Bahnwendung on use newIntegerField.
		setColumn(0);
		anzahlPlattenRuesten = newInfo ("Platten rüsten");
		appendNextField();
		setColumn(4);
		zeitProPlattenRuesten = newInfoBasic ();
		appendNextField();
		setColumn(7);
		gesamtzeitPlattenRuesten = newInfoBasic ();

		setColumn(0);
		anzahlFarbwechsel = newInfo ("Farbwechsel");
		appendNextField();
		setColumn(4);
		zeitProFarbwechsel = newInfoBasic ();
		appendNextField();
		setColumn(7);
		gesamtzeitFarbwechsel = newInfoBasic ();

		setColumn(0);
		anzahlWaschen = newInfo ("Waschen");
		appendNextField();
		setColumn(4);
		zeitProWaschen = newInfoBasic ();
		appendNextField();
		setColumn(7);
		gesamtzeitWaschen = newInfoBasic ();

		setColumn(0);
		anzahlBahnwendungRuesten = newIntegerField("Bahnwendung rüsten");
		appendNextField();
		setColumn(4);
		zeitProBahnwendung = newInfoBasic ();
		appendNextField();
		setColumn(7);
		gesamtzeitBahnwendung = newInfoBasic ();
		
		setColumn(0);
		anzahlNummerierenRuesten = newIntegerField("Nummerieren Rüsten");
		appendNextField();
		setColumn(4);
		zeitProNummerieren = newInfoBasic ();
		appendNextField();
		setColumn(7);
		gesamtzeitNummerieren = newInfoBasic ();

		setColumn(0);
		anzahlRandUndQuerPerforationRuesten = newIntegerField("rüsten Rand- u. Querforation");
		appendNextField();
		setColumn(4);
		zeitProRandUndQuerPerforation = newInfoBasic ();
		appendNextField();
		setColumn(7);
		gesamtzeitRandUndQuerPerforation = newInfoBasic ();

		setColumn(0);
		anzahlMikroPerforationRuesten = newIntegerField("rüsten Mikroperforation");
		appendNextField();
		setColumn(4);
		zeitProMikroperforation = newInfoBasic ();
		appendNextField();
		setColumn(7);
		gesamtzeitMikroPerforation = newInfoBasic ();

		setColumn(0);
		anzahlRandlochstanzungRuesten = newIntegerField("rüsten Randlochstanzung");
		appendNextField();
		setColumn(4);
		zeitProRandlochstanzung = newInfoBasic ();
		appendNextField();
		setColumn(7);
		gesamtzeitRandlochstanzung = newInfoBasic ();

		setColumn(0);
		anzahlAblagelochungRuesten = newIntegerField("rüsten Ablagelochung");
		appendNextField();
		setColumn(4);
		zeitProAblagelochung = newInfoBasic ();
		appendNextField();
		setColumn(7);
		gesamtzeitAblagelochung = newInfoBasic ();

		setColumn(0);
		anzahlBesaeumungRuesten = newIntegerField("rüsten Besäumung");
		appendNextField();
		setColumn(4);
		zeitProBesaeumung = newInfoBasic ();
		appendNextField();
		setColumn(7);
		gesamtzeitBesaeumung = newInfoBasic ();

		// restorePosition runs before fill here, while the Zwei1 panel calls only fill.
		restorePosition();
		fill();
	}

	/**
	 * Returns the fixed title of this panel.
	 */
	public String getName() {
		return "Arbeitsvorgänge I";
	}

}
