/*
 * Bordered panel with a single-selection table of Mengensatzerschwernisse entries in two columns,
 * name and percent. The constructor sets 396 by 240 before initComponents, which builds the table
 * and calls fill(). fillWith loads every entry from the list key alleMengensatzerschwernisse and
 * then selects one. getInput returns the selected id under mengensatzerschwernisse.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MengensatzErschwernisse1PanelGenerated extends MsPanel {
	
	// Attribute
	protected MsTable mengensatzerschwernisse;				// ::=mengensatzerschwernisse

public MengensatzErschwernisse1PanelGenerated() {
}

/**
 * @param parent beltavia.system.MsFrame
 **/
public MengensatzErschwernisse1PanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(396,240);
	initComponents();
}
public static void main(String[] s) {
	MsFrame frame = new MsFrame();
	MengensatzErschwernisse1PanelGenerated dummy = new MengensatzErschwernisse1PanelGenerated(frame);
	System.out.println("Dummy: "+dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}
/**
 * 	Initialisiert die Panel-Komponenten
 */
public void initComponents() {
	setLayout(null);
	newBorder("");
	// The six widths add up to 650 pixels.
	setColumnPixelWidth(new int[] {100,150,100,100,100,100});

	mengensatzerschwernisse = newTable(1,16,initColumns());
	mengensatzerschwernisse.singleSelection();

	// fill() runs after the table exists.
	fill();
}
/**
 *     getFillDataDescription<br>
 */
public String[] getFillDataDescription() {
	// Two keys: a single selected id and the full id list.
	String[] fillDescription = {
	"NamedObjectId","mengensatzerschwernisse",
	"NamedObjectIds","alleMengensatzerschwernisse"
	};
	return fillDescription;
}
/**
 *     getStoreDataDescription<br>
 */
public String[] getStoreDataDescription() {
	String[] storeDescription = {
	"NamedObjectId","mengensatzerschwernisse"
	};
	return storeDescription;
}
/**
 *     fillWith<br>
 */
public void fillWith(ParameterHashtable input) {
	// The full list is loaded into the table first and the selection is applied after it.
	mengensatzerschwernisse.contents(input.getNamedObjectIds("alleMengensatzerschwernisse"));
	mengensatzerschwernisse.setValue(input.getNamedObjectId("Mengensatzerschwernisse"));
}
/**
 *     getInput<br>
 */
public ParameterHashtable getInput() {
	// Built from the one-pair store description, so only the selected id is packed.
	ParameterHashtable storeData = new ParameterHashtable(getStoreDataDescription());
	storeData.putNamedObjectId("mengensatzerschwernisse",mengensatzerschwernisse.getValue());
	return storeData;
}
public MsTableColumns initColumns() {
	MsTableColumns tableColumns = new MsTableColumns();
	// Two columns whose widths 24 and 16 add up to 40.
	tableColumns.addColumn("Bezeichnung","bezeichnungMengensatzerschwernis",24,"left");
	tableColumns.addColumn("Erschwernis %","prozentMengensatzerschwernis",16,"left");
	return tableColumns;
}
}
