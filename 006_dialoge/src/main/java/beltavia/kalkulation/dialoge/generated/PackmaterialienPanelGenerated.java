/*
 * Control panel holding a single-selection table of pack materials. fillWith loads the full list
 * from "allePackmaterialien" and then selects one entry. getInput returns only the selected id,
 * under "packmaterial". The fill description carries both the id and the list, while the store
 * description keeps just the id, since the list is only shown and not saved.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class PackmaterialienPanelGenerated extends MsPageControlPanel {
		protected MsTable packmaterial;
    public PackmaterialienPanelGenerated() {
        super();
    }

    public PackmaterialienPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
	// setInitialSize has to come before initComponents, because the single column width is taken
	// from getInitialWidth; with 360 the column is 348 pixels wide.
	setInitialSize(360, 140);
        initComponents();
    }
   public static void main(String[] args) {
	MsFrame myParent = new MsFrame();
	PackmaterialienPanelGenerated dummy = new PackmaterialienPanelGenerated(myParent);
        System.out.println("Dummy: " + dummy.toString());
	myParent.addPanel(dummy);
	myParent.start();
    }
    public void initComponents(){
       		this.setLayout(null);
	   	int[] columnDefinition = {this.getInitialWidth()-12};
		this.setColumnPixelWidth(columnDefinition);
		this.controlBox = this.newTable(1, 5, this.initColumns());
		// packmaterial and controlBox refer to the same table, so singleSelection on controlBox
		// also applies to the field that fillWith and getInput use.
		this.packmaterial = this.controlBox;
		this.controlBox.singleSelection();
    }
    public String[] getFillDataDescription() {
        return new String[] {"NamedObjectId", "packmaterial", "NamedObjectIds", "allePackmaterialien"};
    }
    public String[] getStoreDataDescription() {
        return new String[] {"NamedObjectId", "packmaterial"};
    }
    public void fillWith(ParameterHashtable hash) {
		this.packmaterial.contents(hash.getNamedObjectIds("allePackmaterialien"));
		this.packmaterial.setValue(hash.getNamedObjectId("Packmaterial"));
    }
    public ParameterHashtable getInput() {
        ParameterHashtable hash = new ParameterHashtable(this.getStoreDataDescription());
		hash.putNamedObjectId("packmaterial", this.packmaterial.getValue());
        return hash;
    }
    
    /**
     * Builds one column titled Bezeichnung, bound to key packmaterialienbezeichnung, with width
     * argument 24 and left alignment.
     */
    public MsTableColumns initColumns(){
	MsTableColumns tableColumns = new MsTableColumns();
	tableColumns.addColumn("Bezeichnung", "packmaterialienbezeichnung", 24, "left");
	return tableColumns;
    }
    
}
