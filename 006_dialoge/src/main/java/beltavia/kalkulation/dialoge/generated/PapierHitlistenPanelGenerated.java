/*
 * Control panel listing paper hit lists in a single-selection table. initComponents sizes the only
 * column from the initial width, so the constructor sets the size first; 360 minus 12 gives 348
 * pixels. fillWith loads the rows from "PapierHitlisten" and selects the entry under
 * "PapierHitliste".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class PapierHitlistenPanelGenerated extends MsPageControlPanel {
		protected MsTable papierHitlisten;
    public PapierHitlistenPanelGenerated() {
        super();
    }

    public PapierHitlistenPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
	setInitialSize(360, 140);
        initComponents();
    }
   public static void main(String[] args) {
	MsFrame myParent = new MsFrame();
	PapierHitlistenPanelGenerated dummy = new PapierHitlistenPanelGenerated(myParent);
        System.out.println("Dummy: " + dummy.toString());
	myParent.addPanel(dummy);
	myParent.start();
    }
    public void initComponents(){
       		this.setLayout(null);
	   	int[] columnDefinition = {this.getInitialWidth()-12};
		this.setColumnPixelWidth(columnDefinition);
		this.controlBox = this.newTable(1, 5, this.initColumns());
		this.controlBox.singleSelection();
		// The alias is assigned after singleSelection, but both names point to the same table, so
		// the setting applies to papierHitlisten as well.
		this.papierHitlisten = this.controlBox;
    }
    public String[] getFillDataDescription() {
        return new String[] {"NamedObjectId", "papierHitliste", "NamedObjectIds", "PapierHitlisten"};
    }
    public void fillWith(ParameterHashtable hash) {
		this.papierHitlisten.contents(hash.getNamedObjectIds("PapierHitlisten"));
		this.papierHitlisten.setValue(hash.getNamedObjectId("PapierHitliste"));
    }
    
    /**
     * Builds one column titled PapierHitliste with key PapierHitlistenName, width argument 40 and
     * left alignment.
     */
    public MsTableColumns initColumns(){
	MsTableColumns tableColumns = new MsTableColumns();
	tableColumns.addColumn("PapierHitliste", "PapierHitlistenName", 40, "left");
	return tableColumns;
    }
    
}
