/*
 * Describes a four-column table of work steps for plate copying: count, step, format and
 * workstation. The MsFrame constructor sets a 792 by 100 size and calls initComponents, which
 * turns off the layout manager and sets up the control box with the value 4. initColumns gives the
 * superclass the table columns and topGap gives it a gap of 7.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ArbeitsvorgaengePlattenkopiePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/**
 * Die Erzeugung des Fensters erfolgt zentral im Konstruktor!
 */

public class ArbeitsvorgaengePlattenkopiePanel extends ArbeitsvorgaengePlattenkopiePanelGenerated {

	public ArbeitsvorgaengePlattenkopiePanel() {
		super();
	}

	public ArbeitsvorgaengePlattenkopiePanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(792, 100);
		initComponents();
	}

	public static void main(String args[]) {
		MsFrame parent = new MsFrame();
		ArbeitsvorgaengePlattenkopiePanel dummy = new ArbeitsvorgaengePlattenkopiePanel(parent);
		System.out.println("Dummy: " + dummy.toString());
		parent.addPanel(dummy);
		parent.start();
	}

	/**
	 * Each addColumn call passes header text, a property key, a width value and an alignment; the
	 * widths add up to 58.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns result = new MsTableColumns();
		result.addColumn("Anzahl"			, "anzahlArbeitsvorgaenge", 6, "left");
		result.addColumn("Arbeitsvorgang"	, "arbeitsvorgang"		, 20, "left");
		result.addColumn("Format"			, "format"				, 12, "left");
		result.addColumn("Arbeitsplatz"		, "arbeitsplatz"		, 20, "left");
		return result;
	}

	public int topGap() {
		return 7;
	}

	public void initComponents() {

		setLayout(null); // no layout manager, we want to place components
						 // precisely

		initControlBox(4);

	}


}
