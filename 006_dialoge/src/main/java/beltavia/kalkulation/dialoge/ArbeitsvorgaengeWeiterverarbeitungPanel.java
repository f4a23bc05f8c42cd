/*
 * Describes a five-column table of finishing work steps: count, step, format, target format and
 * workstation. The MsFrame constructor sets a 792 by 90 size and calls initComponents, which turns
 * off the layout manager and sets up the control box with the value 4. initColumns gives the
 * superclass the table columns and topGap gives it a gap of 0.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ArbeitsvorgaengeWeiterverarbeitungPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/**
 * Die Erzeugung des Fensters erfolgt zentral im Konstruktor!
 */

public class ArbeitsvorgaengeWeiterverarbeitungPanel extends ArbeitsvorgaengeWeiterverarbeitungPanelGenerated {

	public ArbeitsvorgaengeWeiterverarbeitungPanel() {
		super();
	}

	public ArbeitsvorgaengeWeiterverarbeitungPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(792, 90);
		initComponents();
	}

	public static void main(String args[]) {
		MsFrame parent = new MsFrame();
		ArbeitsvorgaengeWeiterverarbeitungPanel dummy = new ArbeitsvorgaengeWeiterverarbeitungPanel(parent);
		System.out.println("Dummy: " + dummy.toString());
		parent.addPanel(dummy);
		parent.start();
	}

	public void initComponents() {

		setLayout(null); // no layout manager, we want to place components
						 // precisely

		initControlBox(4);
	}

	/**
	 * The only table with a Zielformat column; the widths add up to 88.
	 */
	public MsTableColumns initColumns() {

		MsTableColumns result = new MsTableColumns();
		result.addColumn("Anzahl"			, "anzahlArbeitsvorgaenge",  8, "left");
		result.addColumn("Arbeitsvorgang"	, "arbeitsvorgang"		, 24, "left");
		result.addColumn("Format"			, "format"				, 16, "left");
		result.addColumn("Zielformat"		, "zielformat"			, 16, "left");
		result.addColumn("Arbeitsplatz"		, "arbeitsplatz"		, 24, "left");
		return result;
	}
	
	public int topGap() {
		return 0;
	}

}
