/*
 * Builds the form for one sheet-paper grade: a read-only category, a name text field, eight
 * selection widgets and a single-selection table of the specific papers, plus three buttons.
 * initComponents creates every widget and then calls fill(). fillWith loads each selection
 * widget's choices from a NamedObjectIds entry before applying the current id. getInput reads the
 * widgets back into a ParameterHashtable built from getStoreDataDescription. Both description
 * methods return alternating type and name strings, so index 2k holds a type and 2k+1 the name it
 * applies to.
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

public class PapiersorteBogenpapierePanelGenerated extends MsPanel {

	/**
	 * Set only through fillWith and never edited in the form; its text is still copied into
	 * getInput's result.
	 */
	protected MsInfoField papierkategorie;
	protected MsTextField sortenbezeichnung;
	protected MsDropDownList statusLogischesMaterial;
	protected MsDropDownList materialbestandteile;
	protected MsDropDownList satinierung;
	protected MsDropDownList oberflaechenBehandlung;
	protected MsDropDownList oberflaechenwirkung;
	protected MsComboBox gewichtungFarbverbrauch;
	protected MsComboBox papierVolumen;
	protected MsDropDownList papierfaerbung;
	/**
	 * Lists the specific papers of this grade with the four columns from initColumns; only one row
	 * can be selected at a time.
	 */
	protected MsTable bestimmtePapiere;
	protected MsButton bearbeiten;
	protected MsButton neu;
	protected MsButton löschen;


	/**
	 * Leaves parent unset and builds no widgets, so every widget field stays null until
	 * initComponents is called.
	 */
	public PapiersorteBogenpapierePanelGenerated() {
		super();
	}

	/**
	 * The parent is assigned before the size is set and the widgets are built, so initComponents
	 * already runs with the frame in place.
	 */
	public PapiersorteBogenpapierePanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		setInitialSize(396 , 240);
		initComponents();
	}

	/**
	 * Standalone launcher that shows the panel in a new frame and prints its toString to the
	 * console.
	 */
	public static void main(String args[]) {
		MsFrame myFrame = new MsFrame();
		PapiersorteBogenpapierePanelGenerated dummy = new PapiersorteBogenpapierePanelGenerated(myFrame);
		System.out.println("Dummy: " + dummy.toString());
		myFrame.addPanel(dummy);
		myFrame.start();
	}

	public void initComponents() {
		// Removes the layout manager, so no automatic layout repositions the widgets created
		// below.
		setLayout(null);
		newBorder("");
		// Six column widths in pixels, 650 in total.
		setColumnPixelWidth( new int[] {100, 150, 100, 100, 100, 100});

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
		// Arguments 1 and 10 go unchanged to newTable; singleSelection then limits the table to
		// one chosen row, which matches the single NamedObjectId stored for it.
		bestimmtePapiere = newTable(1, 10, initColumns());
		bestimmtePapiere.singleSelection();
		// Each button gets a visible label and a separate action string; the two differ, for
		// example "neu" triggers "NeueBogenPapiere".
		bearbeiten = newButton("bearbeiten", "BestimmtesBogenPapierBearbeiten");
		neu = newButton("neu", "NeueBogenPapiere");
		löschen = newButton("löschen", "loeschen");
		// Called only after every widget field has been assigned, so any code it reaches that
		// reads these fields finds them set.
		fill();
	}

	/**
	 * Twenty name entries (40 strings): the category and name as strings, then nine selections,
	 * each as a NamedObjectId for the current choice followed by a NamedObjectIds for its possible
	 * choices.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"String",       "papierkategorie",
			"String",       "sortenbezeichnung",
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
	}

	/**
	 * Ten entries, all editable values; the read-only category and the lists of possible choices
	 * are left out.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {
			"String",       "sortenbezeichnung",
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
	}

	/**
	 * For each selection widget, contents is called before setValue, so its choices are already
	 * loaded when the current id is applied.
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
	 * Puts eleven values under the lowercase names: the two strings plus the current id of each of
	 * the nine selection widgets, including the table's selected row.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putString("papierkategorie", papierkategorie.getValue());
		data.putString("sortenbezeichnung", sortenbezeichnung.getValue());
		data.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
		data.putNamedObjectId("materialbestandteile", materialbestandteile.getValue());
		data.putNamedObjectId("satinierung", satinierung.getValue());
		data.putNamedObjectId("oberflaechenBehandlung", oberflaechenBehandlung.getValue());
		data.putNamedObjectId("oberflaechenwirkung", oberflaechenwirkung.getValue());
		data.putNamedObjectId("gewichtungFarbverbrauch", gewichtungFarbverbrauch.getValue());
		data.putNamedObjectId("papierVolumen", papierVolumen.getValue());
		data.putNamedObjectId("papierfaerbung", papierfaerbung.getValue());
		data.putNamedObjectId("bestimmtePapiere", bestimmtePapiere.getValue());
		return data;
	}
	
	/**
	 * Four left-aligned columns, each with a header, a row property name and a width (6, 20, 16
	 * and 6, 48 in total).
	 */
	public MsTableColumns initColumns() {
		MsTableColumns cols = new MsTableColumns();
		cols.addColumn("g/qm", "papierGrammatur", 6, "left");
		cols.addColumn("Papierfarbe", "papierfarbe", 20, "left");
		cols.addColumn("Format", "papierformat", 16, "left");
		cols.addColumn("LR", "papierLaufrichtung", 6, "left");
		return cols;
	}
}
