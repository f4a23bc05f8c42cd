/*
 * Builds an edit form for one roll-paper grade. It has an info field, a text field, drop-down
 * lists and combo boxes for the grade's attributes, a single-selection table of specific papers,
 * and three buttons. The frame constructor sets the parent and size and then calls initComponents,
 * which creates the widgets and ends with fill. getFillDataDescription names the values to load,
 * and fillWith copies a ParameterHashtable into the widgets. getInput reads the widgets back into
 * a ParameterHashtable built from getStoreDataDescription, and initColumns supplies the table's
 * column layout.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class PapiersorteRollenpapierePanelGenerated extends MsPanel {

    /**
     * Display-only field: fillWith sets it from "Papierkategorie" and getInput reads it back under
     * "papierkategorie".
     */
    protected MsInfoField papierkategorie;
    protected MsTextField sortenbezeichnung;
    protected MsDropDownList statusLogischesMaterial;
    protected MsDropDownList materialbestandteile;
    protected MsDropDownList satinierung;
    protected MsDropDownList oberflaechenBehandlung;
    protected MsDropDownList oberflaechenwirkung;
    /**
     * These two are combo boxes rather than drop-down lists, but fillWith and getInput treat them
     * the same way: a list of choices plus one NamedObjectId.
     */
    protected MsComboBox gewichtungFarbverbrauch;
    protected MsComboBox papierVolumen;
    protected MsDropDownList papierfaerbung;
    protected MsTable bestimmtePapiere;
    protected MsButton bearbeiten;
    protected MsButton neu;
	protected MsButton löschen;

    /**
     * Creates no widgets itself; the frame constructor below layers parent, size and
     * initComponents on top of it.
     */
    public PapiersorteRollenpapierePanelGenerated() {
	super();
    }
    
    /**
     * Konstruktor mit MsFrame als Argument
     */
    
    public PapiersorteRollenpapierePanelGenerated(MsFrame frame) {
	// The parent and initial size are set before initComponents runs, so they are already in place
	// while the widgets are created and filled.
	this();
	this.parent = frame;
	this.setInitialSize(396,240);
	this.initComponents();
    } 

    /**
     * Standalone launch: builds a bare MsFrame, prints the panel's toString to standard output,
     * adds the panel and starts the frame.
     */
    public static void main(String[] args) {
	MsFrame frame = new MsFrame();

	PapiersorteRollenpapierePanelGenerated panel = new PapiersorteRollenpapierePanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
    }

    public void initComponents() {

	this.setLayout(null); // no layout manager

	this.newBorder("");
	// Six column widths of 100, 150, 100, 100, 100 and 100 pixels (650 in all) are set before the
	// first new* helper is called.
	this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
	
	papierkategorie = newInfo("Kategorie");
	sortenbezeichnung = newText("Sortenbez.");
	statusLogischesMaterial = newDropDownList("Status");
	materialbestandteile = newDropDownList("Materialbestandteile");
	satinierung = newDropDownList("Satinierung");
	oberflaechenBehandlung = newDropDownList("Oberfläche");
	oberflaechenwirkung = newDropDownList("Oberflächenwirkung");
	gewichtungFarbverbrauch = newComboBox("Gewichtung Farbverbr.");
	papierVolumen = newComboBox("Volumen");
	papierfaerbung = newDropDownList("Papierfärbung");


	// The table takes its columns from initColumns, and singleSelection limits it to one row, so
	// getInput reads a single NamedObjectId from it.
	bestimmtePapiere = newTable(1,10,initColumns());
	bestimmtePapiere.singleSelection();
	// Each button gets a label and a second string: "BestimmtesRollenPapierBearbeiten" for
	// bearbeiten, "NeueRollenpapiere" for neu, and the umlaut-free "loeschen" for löschen.
	bearbeiten = newButton("bearbeiten","BestimmtesRollenPapierBearbeiten");
	neu = newButton("neu","NeueRollenpapiere");
	löschen = newButton("löschen","loeschen");


	// fill is called last, after every widget field has been assigned, because fillWith
	// dereferences each of them.
	this.fill();
    }

    /**
     * Flat array of pairs. Even indices hold a type ("String", "NamedObjectId" or
     * "NamedObjectIds") and odd indices hold a name. After the two strings, each selection is
     * followed by the list it picks from, for example satinierung and then moeglicheSatinierungen.
     * That makes 20 pairs, or 40 entries.
     */
    public String[] getFillDataDescription(){
	String[] fillDataDescription = new String[]{ 
        "String","papierkategorie",
		"String","sortenbezeichnung",
		"NamedObjectId","statusLogischesMaterial",
		"NamedObjectIds","materialStati",
		"NamedObjectId","materialbestandteile",
		"NamedObjectIds","moeglicheMaterialzusammensetzungen",
		"NamedObjectId","satinierung",
		"NamedObjectIds","moeglicheSatinierungen",
		"NamedObjectId","oberflaechenBehandlung",
		"NamedObjectIds","moeglicheOberflaechenbehandlungen",
		"NamedObjectId","oberflaechenwirkung",
		"NamedObjectIds","moeglicheOberflaechenwirkungen",
		"NamedObjectId","gewichtungFarbverbrauch",
		"NamedObjectIds","moeglicheFarbverbrauchgewichtungen",
		"NamedObjectId","papierVolumen",
		"NamedObjectIds","moeglichePapiervolumina",
		"NamedObjectId","papierfaerbung",
		"NamedObjectIds","queryFarbigesPapier",
		"NamedObjectId","bestimmtePapiere",
		"NamedObjectIds","alleBestimmtenPapiere"	
	};

	return fillDataDescription;
    }
    /**
     * Ten pairs: sortenbezeichnung and the nine selections. It has no papierkategorie and none of
     * the choice lists.
     */
    public String[] getStoreDataDescription(){
	String[] storeDataDescription = new String[]{
		"String","sortenbezeichnung",
		"NamedObjectId","statusLogischesMaterial",
		"NamedObjectId","materialbestandteile",
		"NamedObjectId","satinierung",
		"NamedObjectId","oberflaechenBehandlung",
		"NamedObjectId","oberflaechenwirkung",
		"NamedObjectId","gewichtungFarbverbrauch",
		"NamedObjectId","papierVolumen",
		"NamedObjectId","papierfaerbung",
		"NamedObjectId","bestimmtePapiere"	
	};	
	return storeDataDescription;
    }
    /**
     * For each list, contents is filled before setValue, so the selected id is applied to a widget
     * that already holds its choices. Selected values are read under capitalised keys such as
     * "Satinierung", and choice lists under the names used in getFillDataDescription.
     */
    public void fillWith(ParameterHashtable data) {
	papierkategorie.setValue(data.getString("Papierkategorie"));
	sortenbezeichnung.setValue(data.getString("Sortenbezeichnung"));
	statusLogischesMaterial.contents(data.getNamedObjectIds("materialStati"));
	statusLogischesMaterial.setValue(data.getNamedObjectId("StatusLogischesMaterial"));
	materialbestandteile.contents(data.getNamedObjectIds("moeglicheMaterialzusammensetzungen"));
	materialbestandteile.setValue(data.getNamedObjectId("Materialbestandteile"));
	satinierung.contents(data.getNamedObjectIds("moeglicheSatinierungen"));
	satinierung.setValue(data.getNamedObjectId("Satinierung"));
	oberflaechenBehandlung.contents(data.getNamedObjectIds("moeglicheOberflaechenbehandlungen"));
	oberflaechenBehandlung.setValue(data.getNamedObjectId("OberflaechenBehandlung"));
	oberflaechenwirkung.contents(data.getNamedObjectIds("moeglicheOberflaechenwirkungen"));
	oberflaechenwirkung.setValue(data.getNamedObjectId("Oberflaechenwirkung"));
	gewichtungFarbverbrauch.contents(data.getNamedObjectIds("moeglicheFarbverbrauchgewichtungen"));
	gewichtungFarbverbrauch.setValue(data.getNamedObjectId("GewichtungFarbverbrauch"));
	papierVolumen.contents(data.getNamedObjectIds("moeglichePapiervolumina"));
	papierVolumen.setValue(data.getNamedObjectId("PapierVolumen"));
	papierfaerbung.contents(data.getNamedObjectIds("queryFarbigesPapier"));
	papierfaerbung.setValue(data.getNamedObjectId("Papierfaerbung"));
	bestimmtePapiere.contents(data.getNamedObjectIds("alleBestimmtenPapiere"));
	bestimmtePapiere.setValue(data.getNamedObjectId("BestimmtePapiere"));
    }
    
    /**
     * Starts from the store description and writes eleven values under lower-case names,
     * papierkategorie included.
     */
    public ParameterHashtable getInput() {
	ParameterHashtable storeData = new ParameterHashtable(this.getStoreDataDescription());
	
	storeData.putString("papierkategorie",papierkategorie.getValue());
	storeData.putString("sortenbezeichnung",sortenbezeichnung.getValue());
	storeData.putNamedObjectId("statusLogischesMaterial",statusLogischesMaterial.getValue());
	storeData.putNamedObjectId("materialbestandteile",materialbestandteile.getValue());
	storeData.putNamedObjectId("satinierung",satinierung.getValue());
	storeData.putNamedObjectId("oberflaechenBehandlung",oberflaechenBehandlung.getValue());
	storeData.putNamedObjectId("oberflaechenwirkung",oberflaechenwirkung.getValue());
	storeData.putNamedObjectId("gewichtungFarbverbrauch",gewichtungFarbverbrauch.getValue());
	storeData.putNamedObjectId("papierVolumen",papierVolumen.getValue());
	storeData.putNamedObjectId("papierfaerbung",papierfaerbung.getValue());
	storeData.putNamedObjectId("bestimmtePapiere",bestimmtePapiere.getValue());
	
	return storeData;
    }
    /**
     * Three columns, each with a header, a data key, a width and "left" alignment: g/qm at width
     * 6, Papierfarbe at 20 and Rollenbreite at 16.
     */
    public MsTableColumns initColumns(){
    	MsTableColumns columns = new MsTableColumns();
    	columns.addColumn("g/qm", "papierGrammatur", 6, "left");
    	columns.addColumn("Papierfarbe", "papierfarbe", 20, "left");
    	columns.addColumn("Rollenbreite", "rollenbreite", 16, "left");
    	return columns;
    }
}
