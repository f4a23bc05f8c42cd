/*
 * Tab panel "Leistungen II", built the same way as the first services panel: a single-selection
 * work-step table with four columns for name, execution time, reference count and weighted quality
 * levels. The constructor stores the dialog as parent and fixes the size at 760 by 330 before
 * initComponents creates the table.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EndlosLeistungenZwei1PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class EndlosLeistungenZwei1Panel extends EndlosLeistungenZwei1PanelGenerated {

	public EndlosLeistungenZwei1Panel() {
		super();
	}

	public EndlosLeistungenZwei1Panel(MsFrame theDialog) {
		this();
		this.parent = theDialog;
		this.setInitialSize(760, 330);
		this.initComponents();
	}

	// für Testzwecke
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		EndlosLeistungenZwei1Panel thePanel = new EndlosLeistungenZwei1Panel(frame);
		System.out.println("Dummy: " + thePanel.toString());
		frame.addPanel(thePanel);
		frame.start();
	}

	public void initComponents() {
		this.setLayout(null);

		this.skipLine();
		// The 760-pixel first column matches the panel width and gives the table the full width of
		// the panel.
		this.setColumnPixelWidth(new int[] { 760, 150, 100, 100, 100, 100 });
		arbeitsvorgang = this.newTable(1, 13, initColumns());
		arbeitsvorgang.singleSelection();

		this.fill();
	}

	/**
	 * The four columns map the headers to the properties arbeitsvorgang, ausfuehrungszeit,
	 * bezugsgroesseAusfuehrungszeit and queryGewichtet, using widths of 24, 6, 6 and 24.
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
		return "Leistungen II";
	}
}
