/*
 * "Leistungen II" tab with the same single-selection work-step table as VersandLeistungen1Panel:
 * description, execution time, the count that time refers to, and quality levels.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VersandLeistungen2PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class VersandLeistungen2Panel extends VersandLeistungen2PanelGenerated {

public VersandLeistungen2Panel () {
}

public VersandLeistungen2Panel (MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(760, 450);
	initComponents();
}

public static void main(String[] args) {
	MsFrame msFrame = new MsFrame();
	VersandLeistungen2Panel dialog = new VersandLeistungen2Panel(msFrame);
	System.out.println("Dummy: " + dialog.toString());
	msFrame.addPanel(dialog);
	msFrame.start();
}

public void initComponents() {
	setLayout(null);
	skipLine();
	setColumnPixelWidth(new int[] {760, 150, 100, 100, 100, 100});
	arbeitsvorgang = newTable(1, 13, initColumns());
	// The table accepts one selected row at a time.
	arbeitsvorgang.singleSelection();
	fill();
}

public MsTableColumns initColumns() {
	MsTableColumns result = new MsTableColumns();
	// Column keys and widths match VersandLeistungen1Panel exactly; only the tab name returned by
	// getName differs.
	result.addColumn("Bezeichnung",     "arbeitsvorgang",                 24, "left");
	result.addColumn("Ausf\u00fchrungszeit", "ausfuehrungszeit",          6, "left");
	result.addColumn("f\u00fcr Anzahl AVG",  "bezugsgroesseAusfuehrungszeit", 6, "left");
	result.addColumn("Qualit\u00e4tsstufen", "queryGewichtet",            24, "left");
	return result;
}

public String getName() {
	return "Leistungen II";
}

}
