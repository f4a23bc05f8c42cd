/*
 * Control panel listing fold schemata by name, arrangement and status. A mouse click moves the
 * frame's page to the selected entry, which keeps the list and the page panel in step.
 */
package beltavia.kalkulation.dialoge;

import java.awt.event.MouseEvent;

import beltavia.kalkulation.dialoge.generated.FalzschemataPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class FalzschemataPanel extends FalzschemataPanelGenerated {

public FalzschemataPanel() {
}

public FalzschemataPanel(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(660,120);
	initComponents();
}


public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	FalzschemataPanel p = new FalzschemataPanel(frame);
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
	columns.addColumn("Name","name",40,"left");
	// Only the Name column is bound to a field name; Anordnung and Status pass an empty one.
	columns.addColumn("Anordnung","",12,"left");
	columns.addColumn("Status","",16,"left");
	return columns;
}

public void mouseClicked(MouseEvent e) {
	// Navigates on any click, using whatever the control box currently holds as its value.
	getSingleClientPageFrame().goToItem(controlBox.getValue());
}

}
