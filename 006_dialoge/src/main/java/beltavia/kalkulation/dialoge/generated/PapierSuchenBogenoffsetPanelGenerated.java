/*
 * Selection panel for paper with six widgets: two combo boxes (papierkategorie, papiersorte),
 * three drop-down lists (grammatur, papierfarbe, papierkurzname) and the single-selection
 * papierinfo table. fillWith gives each widget its list of choices and then its selected id.
 * getInput returns the six selected ids. The fill description pairs every selection with its list,
 * twelve pairs in all, while the store description keeps only the six selection pairs.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class PapierSuchenBogenoffsetPanelGenerated extends MsPanel {
		protected MsComboBox papierkategorie;
		protected MsComboBox papiersorte;
		protected MsDropDownList grammatur;
		protected MsDropDownList papierfarbe;
		protected MsDropDownList papierkurzname;
		protected MsTable papierinfo;
    public PapierSuchenBogenoffsetPanelGenerated() {
        super();
    }

    public PapierSuchenBogenoffsetPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
	setInitialSize(396, 240);
        initComponents();
    }
   public static void main(String[] args) {
	MsFrame myParent = new MsFrame();
	PapierSuchenBogenoffsetPanelGenerated dummy = new PapierSuchenBogenoffsetPanelGenerated(myParent);
        System.out.println("Dummy: " + dummy.toString());
	myParent.addPanel(dummy);
	myParent.start();
    }
    public void initComponents(){
       		this.setLayout(null);	
		this.newBorder("");
		int[] columnDefinition = {100, 150, 100, 100, 100, 100};
		this.setColumnPixelWidth(columnDefinition);
		this.papierkategorie = this.newComboBox("Papierkategorie");
		this.papiersorte = this.newComboBox("Papiersorte");
		this.grammatur = this.newDropDownList("Grammatur");
		this.papierfarbe = this.newDropDownList("Papierfarbe");
		this.papierkurzname = this.newDropDownList("Kurzname");
		// papierinfo is the only table here. singleSelection limits it to one chosen row, which
		// getInput then stores as a single id.
		this.papierinfo = this.newTable(1, 6, this.initColumns());
		this.papierinfo.singleSelection();
		// fill() runs once all six widgets exist.
		this.fill();
    }
    /**
     * The pairs follow the widgets in creation order. The papierinfo rows come from key "formate",
     * not from an "alle..." key like the others.
     */
    public String[] getFillDataDescription() {
        return new String[] {"NamedObjectId", "papierkategorie", "NamedObjectIds", "allePapierkategorien", "NamedObjectId", "papiersorte", "NamedObjectIds", "allePapiersorten", "NamedObjectId", "grammatur", "NamedObjectIds", "alleGrammaturen", "NamedObjectId", "papierfarbe", "NamedObjectIds", "allePapierfarben", "NamedObjectId", "papierkurzname", "NamedObjectIds", "allePapierkurznamen", "NamedObjectId", "papierinfo", "NamedObjectIds", "formate"};
    }
    public String[] getStoreDataDescription() {
        return new String[] {"NamedObjectId", "papierkategorie", "NamedObjectId", "papiersorte", "NamedObjectId", "grammatur", "NamedObjectId", "papierfarbe", "NamedObjectId", "papierkurzname", "NamedObjectId", "papierinfo"};
    }
    /**
     * Each widget is filled in two steps, list first and then the selected id. List keys are lower
     * camel case and selection keys are capitalised, for example "allePapiersorten" and then
     * "Papiersorte".
     */
    public void fillWith(ParameterHashtable hash) {
		this.papierkategorie.contents(hash.getNamedObjectIds("allePapierkategorien"));
		this.papierkategorie.setValue(hash.getNamedObjectId("Papierkategorie"));
		this.papiersorte.contents(hash.getNamedObjectIds("allePapiersorten"));
		this.papiersorte.setValue(hash.getNamedObjectId("Papiersorte"));
		this.grammatur.contents(hash.getNamedObjectIds("alleGrammaturen"));
		this.grammatur.setValue(hash.getNamedObjectId("Grammatur"));
		this.papierfarbe.contents(hash.getNamedObjectIds("allePapierfarben"));
		this.papierfarbe.setValue(hash.getNamedObjectId("Papierfarbe"));
		this.papierkurzname.contents(hash.getNamedObjectIds("allePapierkurznamen"));
		this.papierkurzname.setValue(hash.getNamedObjectId("Papierkurzname"));
		this.papierinfo.contents(hash.getNamedObjectIds("formate"));
		this.papierinfo.setValue(hash.getNamedObjectId("Papierinfo"));
    }
    /**
     * The keys here are the lower-case names from the store description, so the returned table
     * uses the same six NamedObjectId keys described there.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable hash = new ParameterHashtable(this.getStoreDataDescription());
		hash.putNamedObjectId("papierkategorie", this.papierkategorie.getValue());
		hash.putNamedObjectId("papiersorte", this.papiersorte.getValue());
		hash.putNamedObjectId("grammatur", this.grammatur.getValue());
		hash.putNamedObjectId("papierfarbe", this.papierfarbe.getValue());
		hash.putNamedObjectId("papierkurzname", this.papierkurzname.getValue());
		hash.putNamedObjectId("papierinfo", this.papierinfo.getValue());
        return hash;
    }
    
    /**
     * Two columns for the format table, Lieferformat and Laufrichtung, each with width argument 10
     * and left alignment; their keys are the lower-case forms of the titles.
     */
    public MsTableColumns initColumns(){
	MsTableColumns tableColumns = new MsTableColumns();
	tableColumns.addColumn("Lieferformat", "lieferformat", 10, "left");
	tableColumns.addColumn("Laufrichtung", "laufrichtung", 10, "left");
	return tableColumns;
    }
    
}
