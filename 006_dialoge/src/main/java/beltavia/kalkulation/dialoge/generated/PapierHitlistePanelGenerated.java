/*
 * Page panel for one paper hit list: its name as static text, a maximum count, a single-column
 * table of papers and five buttons. fillWith sets the name and the maximum, loads the table rows
 * from "PapierHitlistenItems" and selects one row. getInput returns the name, the maximum and the
 * selected table id. The page-data hooks build an empty table shaped by the fill description and
 * hand stored page data back unchanged.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class PapierHitlistePanelGenerated extends MsPanel {
		protected MsStaticField name;
		protected IntTextField maxAnzahl;
		protected MsTable papierHitliste;
		protected MsButton status;
		protected MsButton loeschen;
		protected MsButton nach_oben;
		protected MsButton nach_unten;
		protected MsButton papier_zufuegen;
    public PapierHitlistePanelGenerated() {
        super();
    }

    public PapierHitlistePanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
	setInitialSize(396, 240);
        initComponents();
    }
   public static void main(String[] args) {
	MsFrame myParent = new MsFrame();
	PapierHitlistePanelGenerated dummy = new PapierHitlistePanelGenerated(myParent);
        System.out.println("Dummy: " + dummy.toString());
	myParent.addPanel(dummy);
	myParent.start();
    }
    public void initComponents(){
       		this.setLayout(null);	
		this.newBorder("");
		int[] columnDefinition = {100, 150, 100, 100, 100, 100};
		this.setColumnPixelWidth(columnDefinition);
		this.name = this.newStaticText("Name");
		this.maxAnzahl = this.newIntegerField("Maximale Anzahl");
		this.papierHitliste = this.newTable(0, 3, this.initColumns());
		// Each button gets a visible label and a second string, such as "delete" for loeschen and
		// "addPapier" for papier_zufuegen.
		this.status = this.newButton("Status", "changeStatus");
		this.loeschen = this.newButton("loeschen", "delete");
		this.nach_oben = this.newButton("nach oben", "moveUp");
		this.nach_unten = this.newButton("nach unten", "moveDown");
		this.papier_zufuegen = this.newButton("Papier zufuegen", "addPapier");
		// fill() runs only after every field, the buttons included, has been assigned.
		this.fill();
    }
    /**
     * There are four type/key pairs. The last pair, the list of table rows, appears only here and
     * not in the store description, because only the selected row is written back.
     */
    public String[] getFillDataDescription() {
        return new String[] {"String", "name", "Integer", "maxAnzahl", "NamedObjectId", "papierHitliste", "NamedObjectIds", "PapierHitlistenItems"};
    }
    public String[] getStoreDataDescription() {
        return new String[] {"String", "name", "Integer", "maxAnzahl", "NamedObjectId", "papierHitliste"};
    }
    public void fillWith(ParameterHashtable hash) {
		this.name.setValue(hash.getString("Name"));
		this.maxAnzahl.setValue(hash.getInteger("MaxAnzahl"));
		this.papierHitliste.contents(hash.getNamedObjectIds("PapierHitlistenItems"));
		this.papierHitliste.setValue(hash.getNamedObjectId("PapierHitliste"));
    }
    public ParameterHashtable getInput() {
        ParameterHashtable hash = new ParameterHashtable(this.getStoreDataDescription());
		hash.putString("name", this.name.getValue());
		hash.putInteger("maxAnzahl", this.maxAnzahl.getValue());
		hash.putNamedObjectId("papierHitliste", this.papierHitliste.getValue());
        return hash;
    }
    
    /**
     * lspName is not used. Every call returns a new ParameterHashtable built from the same four
     * pairs as the fill description, and no values are put into it here.
     */
    public ParameterHashtable getThePageDataFor(String lspName){
	return new ParameterHashtable(new String[] {"String", "name", "Integer", "maxAnzahl", "NamedObjectId", "papierHitliste", "NamedObjectIds", "PapierHitlistenItems"});
    }
    /**
     * Returns pageData itself, unchanged, whatever lspName is.
     */
    public ParameterHashtable storeThePageDataFor(String lspName, ParameterHashtable pageData){
	return pageData;
    }
    /**
     * Builds one column titled Papier with key papier, width argument 40 and left alignment.
     */
    public MsTableColumns initColumns(){
	MsTableColumns tableColumns = new MsTableColumns();
	tableColumns.addColumn("Papier", "papier", 40, "left");
	return tableColumns;
    }
    
}
