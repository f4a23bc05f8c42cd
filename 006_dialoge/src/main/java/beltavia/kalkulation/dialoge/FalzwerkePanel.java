/*
 * Control panel listing a machine's fold units by number and type. FalzwerkeBearbeitenFrame uses
 * it as the list next to the single-unit page panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzwerkePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class FalzwerkePanel extends FalzwerkePanelGenerated {

public FalzwerkePanel() {
}

public FalzwerkePanel(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(360,140);
	initComponents();
}


public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	FalzwerkePanel p = new FalzwerkePanel(frame);
	System.out.println("Dummy: "+p.toString());
	frame.addPanel(p);
	frame.start();
}

public void initComponents() {
	setLayout(null);
	initControlBox(5);
}

public MsTableColumns initColumns() {
	MsTableColumns columns = new MsTableColumns();
	// These are the same two fields as in the limits panel's table, with the widths set to 16 and
	// 24 instead of 10 and 40.
	columns.addColumn("Falzwerk","falzwerknummer",16,"left");
	columns.addColumn("Falzwerktyp","falzwerktyp",24,"left");
	return columns;
}

}
