/*
 * Table panel that lists materials with status, category and specification columns and lets
 * several rows be selected; selectAll and selectNothing pass on to the control box.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaterialienPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class MaterialienPanel extends MaterialienPanelGenerated {
public MaterialienPanel() {
	super();
}
public MaterialienPanel(MsFrame parent) {
	this();
	this.parent = parent;
	// The size is set before initComponents builds the control box.
	setInitialSize(360, 240);
	initComponents();
}
public static void main(String[] arguments) {
	// Shows the panel in a plain MsFrame so it can be viewed on its own.
	MsFrame frame = new MsFrame();
	MaterialienPanel dummyPanel = new MaterialienPanel(frame);
	System.out.println("Dummy: " + dummyPanel.toString());
	frame.addPanel(dummyPanel);
	frame.start();
}
public void initComponents() {
	this.setLayout(null);
	initControlBox(10);
	controlBox.multipleSelection();
}
public MsTableColumns initColumns() {
	MsTableColumns tableColumns = new MsTableColumns();
	// Each column takes a title, the key of the data field it shows, a width and an alignment.
	tableColumns.addColumn("Status", "queryBeschaffen", 16, "left");
	tableColumns.addColumn("Kategorie", "materialkategorie", 20, "left");
	tableColumns.addColumn("Spezifikation", "materialspezifikation", 40 , "left");
	return tableColumns;
}
/**
 * Alle Material-Objekte auswählen
 */
public void selectAll() {
	controlBox.selectAll();
}
/**
 * Keine Material-Objekte auswählen
 */
public void selectNothing() {
	controlBox.selectNothing();
}
}
