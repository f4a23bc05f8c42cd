/*
 * Describes a four-column table of prepress work steps: count, step, format and workstation. The
 * MsFrame constructor sets a 792 by 125 size and calls initComponents, which turns off the layout
 * manager and sets up the control box with the value 5. initColumns gives the superclass the table
 * columns and topGap gives it a gap of 7.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ArbeitsvorgaengeVorstufePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/**
 * Erzeugt das Fenster für Vorstufenleisten.
 */

public class ArbeitsvorgaengeVorstufePanel extends ArbeitsvorgaengeVorstufePanelGenerated {

	public ArbeitsvorgaengeVorstufePanel() {
		super();
	}

	public ArbeitsvorgaengeVorstufePanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(792, 125);
		initComponents();
	}

	public static void main(String args[]) {
		MsFrame parent = new MsFrame();
		ArbeitsvorgaengeVorstufePanel dummy = new ArbeitsvorgaengeVorstufePanel(parent);
		System.out.println("Dummy: " + dummy.toString());
		parent.addPanel(dummy);
		parent.start();
	}

	public void initComponents() {

		setLayout(null); // no layout manager, we want to place components
						 // precisely

		initControlBox(5);
	}

	/**
	 * Wider step and workstation columns than in the other tables; the widths add up to 84.
	 */
	public MsTableColumns initColumns() {

		MsTableColumns result = new MsTableColumns();
		result.addColumn("Anzahl"			, "anzahlArbeitsvorgaenge",  8, "left");
		result.addColumn("Arbeitsvorgang"	, "arbeitsvorgang"		, 30, "left");
		result.addColumn("Format"			, "format"				, 16, "left");
		result.addColumn("Arbeitsplatz"		, "arbeitsplatz"		, 30, "left");

		return result;
	}
	
	public int topGap() {
		return 7;
	}

}
