/*
 * Describes a four-column table of shipping work steps: count, step, material and workstation. The
 * MsFrame constructor sets a 792 by 100 size and calls initComponents, which turns off the layout
 * manager and sets up the control box with the value 4. initColumns gives the superclass the table
 * columns and topGap gives it a gap of 5.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ArbeitsvorgaengeVersandPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/**
 * Die Erzeugung des Fensters erfolgt zentral im Konstruktor!
 */

public class ArbeitsvorgaengeVersandPanel extends ArbeitsvorgaengeVersandPanelGenerated {

	public ArbeitsvorgaengeVersandPanel() {
		super();
	}

	public ArbeitsvorgaengeVersandPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(792, 100);
		initComponents();
	}

	public static void main(String args[]) {
		MsFrame parent = new MsFrame();
		ArbeitsvorgaengeVersandPanel dummy = new ArbeitsvorgaengeVersandPanel(parent);
		System.out.println("Dummy: " + dummy.toString());
		parent.addPanel(dummy);
		parent.start();
	}

	/**
	 * The Material column takes the place of Format in the other tables; the widths add up to 68.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns result = new MsTableColumns();
		result.addColumn("Anzahl"			, "anzahlArbeitsvorgaenge", 8, "left");
		result.addColumn("Arbeitsvorgang"	, "arbeitsvorgang"		, 20, "left");
		result.addColumn("Material"		, "material"		, 20, "left");
		result.addColumn("Arbeitsplatz"		, "arbeitsplatz"		, 20, "left");
		return result;
	}

	public int topGap() {
		return 5;
	}

	public void initComponents() {

		setLayout(null); // no layout manager, we want to place components
						 // precisely

		initControlBox(4);

	}

}
