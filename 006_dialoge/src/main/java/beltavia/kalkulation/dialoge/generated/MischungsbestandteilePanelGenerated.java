/*
 * Page-control panel with a single-selection table of mixture components. The table is held in the
 * inherited controlBox and the field mischungsbestandteile refers to it too. fillWith loads the
 * rows from the list key druckfarben and then sets the selected entry from the hashtable.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MischungsbestandteilePanelGenerated extends MsPageControlPanel {
	
	// Attribute
	protected MsTable mischungsbestandteile;				// ::=mischungsbestandteile

public MischungsbestandteilePanelGenerated() {
}

/**
 * @param parent beltavia.system.MsFrame
 **/
public MischungsbestandteilePanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(360,140);
	initComponents();
}
public static void main(String[] s) {
	MsFrame frame = new MsFrame();
	MischungsbestandteilePanelGenerated dummy = new MischungsbestandteilePanelGenerated(frame);
	System.out.println("Dummy: "+dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}
/**
 * 	Initialisiert die Panel-Komponenten
 */
public void initComponents() {
	setLayout(null);
	// With the 360 width set by the constructor, the single column is 360 - 12 = 348 pixels.
	setColumnPixelWidth(new int[] {getInitialWidth() - 12 });

	// The table lives in controlBox, five rows high; the field mischungsbestandteile refers
	// to the same table.
	controlBox = newTable(1,5,initColumns());
	mischungsbestandteile = controlBox;
	controlBox.singleSelection();
}
/**
 *     getFillDataDescription<br>
 */
public String[] getFillDataDescription() {
	// The rows come from the key druckfarben, while the selection uses mischungsbestandteile.
	String[] fillDescription = {
	"NamedObjectId","mischungsbestandteile",
	"NamedObjectIds","druckfarben"
	};
	return fillDescription;
}
/**
 *     fillWith<br>
 */
public void fillWith(ParameterHashtable input) {
	mischungsbestandteile.contents(input.getNamedObjectIds("druckfarben"));
	mischungsbestandteile.setValue(input.getNamedObjectId("Mischungsbestandteile"));
}
public MsTableColumns initColumns() {
	// Four columns whose widths 16, 16, 12 and 6 add up to 50.
	MsTableColumns tableColumns = new MsTableColumns();
	tableColumns.addColumn("Fächer","farbfaecher",16,"left");
	tableColumns.addColumn("Einzelfarben","farbnummer",16,"left");
	tableColumns.addColumn("Menge","menge",12,"left");
	tableColumns.addColumn("name: not found","mengeneinheit",6,"left");
	return tableColumns;
}
}
