/*
 * Tab panel "Leistungen I", showing a single-selection table of work steps. Each row shows the
 * step name, its execution time, the number of steps that time applies to, and the weighted
 * quality levels. initComponents creates the table from the column set built by initColumns.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EndlosLeistungen1PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class EndlosLeistungen1Panel extends EndlosLeistungen1PanelGenerated {

	public EndlosLeistungen1Panel() {
		super();
	}

	public EndlosLeistungen1Panel(MsFrame theDialog) {
		this();
		this.parent = theDialog;
		this.setInitialSize(760, 330);
		this.initComponents();
	}

	// für Testzwecke
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		EndlosLeistungen1Panel thePanel = new EndlosLeistungen1Panel(frame);
		System.out.println("Dummy: " + thePanel.toString());
		frame.addPanel(thePanel);
		frame.start();
	}

	public void initComponents() {
		this.setLayout(null);

		this.skipLine();
		// The first column is 760 pixels wide, the same as the panel width, so the table can span
		// the whole panel.
		this.setColumnPixelWidth(new int[] { 760, 150, 100, 100, 100, 100 });
		arbeitsvorgang = this.newTable(1, 13, initColumns());
		// Single selection allows at most one work-step row to be selected at a time.
		arbeitsvorgang.singleSelection();

		this.fill();
	}

	/**
	 * Each column pairs a visible header with the row property it shows and a width. The name and
	 * quality columns are 24 wide, and both time columns are 6.
	 */
	public MsTableColumns initColumns() {

		MsTableColumns theCols = new MsTableColumns();
		theCols.addColumn("Bezeichnung", "arbeitsvorgang", 24, "left");
		theCols.addColumn("Ausführungszeit", "ausfuehrungszeit", 6, "left");
		theCols.addColumn("für Anzahl AVG", "bezugsgroesseAusfuehrungszeit",
				6, "left");
		theCols.addColumn("Qualitätsstufen", "queryGewichtet", 24, "left");
		return theCols;
	}

	public String getName() {
		return "Leistungen I";
	}
}
