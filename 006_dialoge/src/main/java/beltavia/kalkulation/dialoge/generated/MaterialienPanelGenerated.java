/*
 * Page-control panel that shows a single-selection table of materials and passes its selection in
 * and out through ParameterHashtable. fillWith loads the table rows from the id list keyed
 * "materialienDerAktuellenBezugsobjekte" and then sets the selected entry. getInput packs the
 * current selection under "materialDerAktuellenBezugsobjekte", with the key list taken from
 * getStoreDataDescription. The table can be reached through its own field and through the
 * inherited controlBox.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MaterialienPanelGenerated extends MsPageControlPanel {
	
	// Attribute
	protected MsTable materialDerAktuellenBezugsobjekte;	// ::=materialDerAktuellenBezugsobjekte

public MaterialienPanelGenerated() {
}

/**
 * @param parent beltavia.system.MsFrame
 **/
public MaterialienPanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(360,140);
	initComponents();
}
public static void main(String[] s) {
	MsFrame frame = new MsFrame();
	MaterialienPanelGenerated dummy = new MaterialienPanelGenerated(frame);
	System.out.println("Dummy: "+dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}
/**
 * 	Initialisiert die Panel-Komponenten
 */
public void initComponents() {
	setLayout(null);
	// The single column is 12 pixels narrower than the initial width; the constructor sets 360
	// before calling initComponents, so the column comes to 348.
	setColumnPixelWidth(new int[] {getInitialWidth() - 12 });

	// The table is stored in the field materialDerAktuellenBezugsobjekte and also in
	// controlBox.
	materialDerAktuellenBezugsobjekte = newTable(1,12,initColumns());
	controlBox = materialDerAktuellenBezugsobjekte;
	controlBox.singleSelection();
}
/**
 *     getFillDataDescription<br>
 */
public String[] getFillDataDescription() {
	// Type and key pairs: one selected id under materialDerAktuellenBezugsobjekte and the full id
	// list under materialienDerAktuellenBezugsobjekte.
	String[] fillDescription = {
	"NamedObjectId","materialDerAktuellenBezugsobjekte",
	"NamedObjectIds","materialienDerAktuellenBezugsobjekte"
	};
	return fillDescription;
}
/**
 *     getStoreDataDescription<br>
 */
public String[] getStoreDataDescription() {
	String[] storeDescription = {
	"NamedObjectId","materialDerAktuellenBezugsobjekte"
	};
	return storeDescription;
}
/**
 *     fillWith<br>
 */
public void fillWith(ParameterHashtable input) {
	// The rows are loaded first and the selected value is set afterwards.
	materialDerAktuellenBezugsobjekte.contents(input.getNamedObjectIds("materialienDerAktuellenBezugsobjekte"));
	materialDerAktuellenBezugsobjekte.setValue(input.getNamedObjectId("MaterialDerAktuellenBezugsobjekte"));
}
/**
 *     getInput<br>
 */
public ParameterHashtable getInput() {
	// The hashtable is built from the one-pair store description and receives the single selected
	// id.
	ParameterHashtable storeData = new ParameterHashtable(getStoreDataDescription());
	storeData.putNamedObjectId("materialDerAktuellenBezugsobjekte",materialDerAktuellenBezugsobjekte.getValue());
	return storeData;
}
public MsTableColumns initColumns() {
	MsTableColumns tableColumns = new MsTableColumns();
	// Three columns whose widths 16, 20 and 40 add up to 60.
	tableColumns.addColumn("Status","queryBeschaffen",16,"left");
	tableColumns.addColumn("Kategorie","materialkategorie",20,"left");
	tableColumns.addColumn("Spezifikation","materialspezifikation",40,"left");
	return tableColumns;
}
}
