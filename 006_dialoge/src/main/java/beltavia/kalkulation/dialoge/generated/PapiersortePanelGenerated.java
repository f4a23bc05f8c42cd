/*
 * Builds the form for a paper grade: a read-only category, a name text field, five drop-down
 * lists, one combo box, a fixed-decimal volume field and a check box for paper colouring. It has
 * no table of specific papers and no buttons. initComponents creates the widgets and then calls
 * fill(). fillWith loads each list's choices before selecting the current id, and getInput
 * collects the editable values according to getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsCheckBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class PapiersortePanelGenerated extends MsPanel {

	protected MsInfoField papierkategorie;
	protected MsTextField sortenbezeichnung;
	protected MsDropDownList materialstatus;
	protected MsDropDownList materialbestandteile;
	protected MsDropDownList satinierung;
	protected MsDropDownList oberflaechenBehandlung;
	protected MsDropDownList oberflaechenwirkung;
	protected MsComboBox gewichtungFarbverbrauch;
	/**
	 * Holds a single fixed-decimal value, so unlike the list-based panels there is no set of
	 * choices to load for the volume.
	 */
	protected MsFixedDecimalField papierVolumen;
	/**
	 * A plain Boolean: checked or unchecked.
	 */
	protected MsCheckBox papierfaerbung;



	public PapiersortePanelGenerated() {
		super();
	}

	/**
	 * Here initComponents runs before setInitialSize, so the widgets are created before the 396 by
	 * 240 size is set.
	 */
	public PapiersortePanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		initComponents();
		setInitialSize(396, 240);
	}

	/**
	 * Standalone launcher that opens the panel in a new frame and prints its toString.
	 */
	public static void main(String args[]) {
		MsFrame myFrame = new MsFrame();
		PapiersortePanelGenerated dummy = new PapiersortePanelGenerated(myFrame);
		System.out.println("Dummy: " + dummy.toString());
		myFrame.addPanel(dummy);
		myFrame.start();
	}

	public void initComponents() {
		// Removes the layout manager so the widgets created below keep their own placement.
		setLayout(null);
		newBorder("");
		// Six pixel column widths adding up to 650.
		setColumnPixelWidth( new int[] {100, 150, 100, 100, 100, 100});

		papierkategorie = newInfo("Kategorie");
		sortenbezeichnung = newText("Sortenbez.");
		materialstatus = newDropDownList("Status");
		materialbestandteile = newDropDownList("Materialbestandteile");
		satinierung = newDropDownList("Satinierung");
		oberflaechenBehandlung = newDropDownList("Oberfläche");
		oberflaechenwirkung = newDropDownList("Oberflächenwirkung");
		gewichtungFarbverbrauch = newComboBox("Gewichtung Farbverbr.");
		papierVolumen = newFixedDecimal("Volumen");
		papierfaerbung = newCheckBox("Papierfärbung");
		// Called only after all ten widget fields have been assigned.
		fill();
	}

	/**
	 * Eighteen name entries (36 strings): two strings, six selections each followed by its list of
	 * choices, then the volume as FixedDecimal and the colouring as Boolean.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"String",       "papierkategorie",
			"String",       "sortenbezeichnung",
			"NamedObjectId","materialstatus",
			"NamedObjectIds","materialstati",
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
			"FixedDecimal", "papierVolumen",
			"Boolean",      "papierfaerbung"
		};
	}

	/**
	 * Nine editable entries; the read-only category and the choice lists are left out.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {
			"String",       "sortenbezeichnung",
			"NamedObjectId","materialstatus",
			"NamedObjectId","materialbestandteile",
			"NamedObjectId","satinierung",
			"NamedObjectId","oberflaechenBehandlung",
			"NamedObjectId","oberflaechenwirkung",
			"NamedObjectId","gewichtungFarbverbrauch",
			"FixedDecimal", "papierVolumen",
			"Boolean",      "papierfaerbung"
		};
	}

	/**
	 * Each list gets its choices through contents before setValue selects the current id; the
	 * volume and the colouring take their value directly because they have no choices.
	 */
	public void fillWith(ParameterHashtable data) {
		papierkategorie.setValue(data.getString("Papierkategorie"));
		sortenbezeichnung.setValue(data.getString("Sortenbezeichnung"));
		materialstatus.contents(data.getNamedObjectIds("materialstati"));
		materialstatus.setValue(data.getNamedObjectId("Materialstatus"));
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
		papierVolumen.setValue(data.getFixedDecimal("PapierVolumen"));
		papierfaerbung.setValue(data.getBoolean("Papierfaerbung"));
	}

	/**
	 * Writes exactly the nine names from getStoreDataDescription, each with the type it is
	 * declared with there; the category field is not read.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putString("sortenbezeichnung", sortenbezeichnung.getValue());
		data.putNamedObjectId("materialstatus", materialstatus.getValue());
		data.putNamedObjectId("materialbestandteile", materialbestandteile.getValue());
		data.putNamedObjectId("satinierung", satinierung.getValue());
		data.putNamedObjectId("oberflaechenBehandlung", oberflaechenBehandlung.getValue());
		data.putNamedObjectId("oberflaechenwirkung", oberflaechenwirkung.getValue());
		data.putNamedObjectId("gewichtungFarbverbrauch", gewichtungFarbverbrauch.getValue());
		data.putFixedDecimal("papierVolumen", papierVolumen.getValue());
		data.putBoolean("papierfaerbung", papierfaerbung.getValue());
		return data;
	}
}
