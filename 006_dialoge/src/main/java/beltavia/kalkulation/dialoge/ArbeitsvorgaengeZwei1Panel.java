/*
 * Lays out three work-step rows, for folding unit setup, sheet delivery setup and miscellaneous
 * setup, each with a count, a time per step and a total time. It follows the same construction
 * path as the Eins1 panel: the MsFrame constructor stores the parent, sets a 700 by 290 size and
 * then calls initComponents. main shows the panel alone.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ArbeitsvorgaengeZwei1PanelGenerated;
import beltavia.system.MsFrame;

/**
 * Die Erzeugung des Fensters erfolgt zentral im Konstruktor!
 */

public class ArbeitsvorgaengeZwei1Panel extends ArbeitsvorgaengeZwei1PanelGenerated {

	public ArbeitsvorgaengeZwei1Panel() {
		super();
	}

	public ArbeitsvorgaengeZwei1Panel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(700, 290);
		initComponents();
	}

	public static void main(String args[]) {
		MsFrame parent = new MsFrame();
		ArbeitsvorgaengeZwei1Panel dummy = new ArbeitsvorgaengeZwei1Panel(parent);
		System.out.println("Dummy: " + dummy.toString());
		parent.addPanel(dummy);
		parent.start();
	}

	public void initComponents() {

		setLayout(null); // no layout manager, we want to place components
						 // precisely

		skipLine();

		// These are the same ten column widths as the Eins1 panel, so the columns of both panels
		// line up.
		setColumnPixelWidth(new int[] { 180,   60,  30, 100,  80,   20, 90,  80, 100, 100 });

		// The header row puts labelled time fields at columns 3 and 6, and the two rows below put
		// unlabelled fields at 4 and 7. Only this first count uses newIntegerField.
		anzahlFalzaggregatRuesten = newIntegerField  ("rüsten Falzaggregat" );
		appendNextField();
		setColumn(3);
		zeitProFalzaggregatRuesten = newInfo ("Zeit / Vorgang");
		appendNextField();
		setColumn(6);
		gesamtzeitFalzaggregatRuesten = newInfo ("Gesamtzeit");

		setColumn(0);
		anzahlBogenauslageRuesten = newInfo ("rüsten Bogenauslage");
		appendNextField();
		setColumn(4);
		zeitProBogenauslageRuesten = newInfoBasic ();
		appendNextField();
		setColumn(7);
		gesamtzeitBogenauslageRuesten = newInfoBasic ();

		setColumn(0);
		anzahlRuestenDiverses = newInfo ("rüsten Diverses");
		appendNextField();
		setColumn(4);
		zeitProRuestenDiverses = newInfoBasic ();
		appendNextField();
		setColumn(7);
		gesamtzeitRuestenDiverses = newInfoBasic ();

		// Unlike the Eins1 panel, no restorePosition call comes before fill.
		fill();
	}

	public String getName() {
		return "Arbeitsvorgänge II";
	}

}
