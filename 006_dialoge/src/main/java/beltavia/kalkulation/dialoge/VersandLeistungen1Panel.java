/*
 * "Leistungen I" tab listing dispatch work steps in a single-selection table of four columns:
 * description, execution time, the count that time refers to, and quality levels.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VersandLeistungen1PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class VersandLeistungen1Panel extends VersandLeistungen1PanelGenerated {

public VersandLeistungen1Panel () {
}

public VersandLeistungen1Panel (MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(760, 450);
	initComponents();
}

public static void main(String[] args) {
	MsFrame msFrame = new MsFrame();
	VersandLeistungen1Panel dialog = new VersandLeistungen1Panel(msFrame);
	System.out.println("Dummy: " + dialog.toString());
	msFrame.addPanel(dialog);
	msFrame.start();
}

public void initComponents() {
	setLayout(null);
	skipLine();
	setColumnPixelWidth(new int[] {760, 150, 100, 100, 100, 100});
	arbeitsvorgang = newTable(1, 13, initColumns());
	// Only one row can be selected at a time.
	arbeitsvorgang.singleSelection();
	fill();
}

public MsTableColumns initColumns() {
	MsTableColumns result = new MsTableColumns();
	result.addColumn("Bezeichnung",     "arbeitsvorgang",                 24, "left");
	result.addColumn("Ausf\u00fchrungszeit", "ausfuehrungszeit",          6, "left");
	result.addColumn("f\u00fcr Anzahl AVG",  "bezugsgroesseAusfuehrungszeit", 6, "left");
	result.addColumn("Qualit\u00e4tsstufen", "queryGewichtet",            24, "left");
	return result;
}

public String getName() {
	return "Leistungen I";
}

}
