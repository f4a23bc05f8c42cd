/*
 * Shows and edits the attributes of one paper type, such as category, name, status, surface
 * treatment, volume, colouring and whether it suits digital printing. The MsFrame constructor
 * stores the parent, sets the size and builds the fields; initComponents ends with fill(). Data
 * comes in through fillWith, which lets the superclass fill the generated fields and then sets the
 * queryDigital checkbox declared here. getInput reads the edited values back into a
 * ParameterHashtable typed by getStoreDataDescription, so the keys in getInput, the store
 * description and the fill description have to stay in step.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapiersortePanelGenerated;
import beltavia.system.MsCheckBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/** Panel mit den Attributen einer Papiersorte.
 */
public class PapiersortePanel extends PapiersortePanelGenerated {
// PapiersortePanel erbt PapiersortePanelGenerated.

	/** Aenderungen zu Generated Panel: Query Digital CB
	 */
	protected MsCheckBox queryDigital;

	/**
	 * Leaves parent unset and builds no components; only the MsFrame constructor calls
	 * initComponents.
	 */
	public PapiersortePanel() {
	} // Standard-Konstruktor

	/** Public Constructor.
	 *
	 * Sorten von Papieren haben Material-attribute,
	 * unter anderem Papierkategorie, -faerbung und -sortenbezeichnung.
	 * Zusaetzlich wird angegeben, ob die Sorte fuer Digitaldruck
	 * geeignet ist.
	 */
	public PapiersortePanel(MsFrame parent) {
		this();


		this.parent = parent;
		setInitialSize(396, 265);
		initComponents();	
	}

	// Fuellt Daten in Komponenten.
	public void fillWith(ParameterHashtable dataH) {
		// The superclass fills the generated fields first; queryDigital exists only in this
		// subclass, so it is set separately afterwards.
		super.fillWith(dataH);
		queryDigital.setValue(dataH.getBoolean("queryDigital"));
	}

	// Liefert Fuelldaten-Definition.
	public String[] getFillDataDescription() {
		// Alternating type/key pairs: each edited NamedObjectId is followed by a NamedObjectIds
		// list of its options, e.g. materialstatus with materialstati; papierkategorie appears
		// here but not in the store description because it is only displayed.
		return new String[] { 
		"String", "papierkategorie", 
		"String", "sortenbezeichnung", 
		"NamedObjectId", "materialstatus", 
		"NamedObjectIds", "materialstati", 
		"NamedObjectId", "materialbestandteile", 
		"NamedObjectIds", "moeglicheMaterialzusammensetzungen", 
		"NamedObjectId", "satinierung", 
		"NamedObjectIds", "moeglicheSatinierungen", 
		"NamedObjectId", "oberflaechenBehandlung", 
		"NamedObjectIds", "moeglicheOberflaechenbehandlungen", 
		"NamedObjectId", "oberflaechenwirkung", 
		"NamedObjectIds", "moeglicheOberflaechenwirkungen", 
		"NamedObjectId", "gewichtungFarbverbrauch", 
		"NamedObjectIds", "moeglicheFarbverbrauchgewichtungen", 
		"FixedDecimal", "papierVolumen", 
		"Boolean", "papierfaerbung", 
		"Boolean", "queryDigital",
		};
	}

	// Holt Eingabedaten
	public ParameterHashtable getInput() {
		// Each of the ten keys put below appears with the same type in getStoreDataDescription; a
		// key added here must be added there too.
		ParameterHashtable dataH = new ParameterHashtable(getStoreDataDescription());
		dataH.putString("sortenbezeichnung", sortenbezeichnung.getValue());
		dataH.putNamedObjectId("materialstatus", ((MsComboBox)materialstatus).getValue());
		dataH.putNamedObjectId("materialbestandteile", ((MsComboBox)materialbestandteile).getValue());
		dataH.putNamedObjectId("satinierung", ((MsComboBox)satinierung).getValue());
		dataH.putNamedObjectId("oberflaechenBehandlung", ((MsComboBox)oberflaechenBehandlung).getValue());
		dataH.putNamedObjectId("oberflaechenwirkung", ((MsComboBox)oberflaechenwirkung).getValue());
		dataH.putNamedObjectId("gewichtungFarbverbrauch", gewichtungFarbverbrauch.getValue());
		dataH.putFixedDecimal("papierVolumen", papierVolumen.getValue());
		dataH.putBoolean("papierfaerbung", papierfaerbung.getValue());
		dataH.putBoolean("queryDigital", queryDigital.getValue());
		return dataH;
	}

	// Liefert Speicherdaten-Definition.
	public String[] getStoreDataDescription() {
		// Same ten keys and order as getInput; the read-only category and the option lists are
		// left out because nothing here edits them.
		return new String[] { 
		"String", "sortenbezeichnung", 
		"NamedObjectId", "materialstatus", 
		"NamedObjectId", "materialbestandteile", 
		"NamedObjectId", "satinierung", 
		"NamedObjectId", "oberflaechenBehandlung", 
		"NamedObjectId", "oberflaechenwirkung", 
		"NamedObjectId", "gewichtungFarbverbrauch", 
		"FixedDecimal", "papierVolumen", 
		"Boolean", "papierfaerbung", 
		"Boolean", "queryDigital",
		};
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");

		// No later call changes the widths, so every field below uses this one column layout.
		setColumnPixelWidth(new int[] {150, 200, 100, 100, 100, 100});

		// Created as an info field and never read in getInput, which matches its absence from the
		// store description.
		papierkategorie = newInfo("Kategorie");
		sortenbezeichnung = newText("Sortenbez.");
		materialstatus = newDropDownList("Status");
		materialbestandteile = newDropDownList("Materialbestandteile");
		satinierung = newDropDownList("Satinierung");
		oberflaechenBehandlung = newDropDownList("Oberfläche");
		oberflaechenwirkung = newDropDownList("Oberflächenwirkung");
		gewichtungFarbverbrauch = newComboBox("Gewichtung Farbverbr.");
		papierVolumen = newFixedDecimal("Volumen");
		papierfaerbung = newCheckBox("farbiges Papier");
		// Created before fill() runs, because fillWith writes into this checkbox and would find no
		// component otherwise.
		queryDigital = newCheckBox("für Digitaldruck geeignet");

		fill();
	}

	/**
	 * Opens the panel on its own in a new MsFrame for testing.
	 */
	public static void main(String[] args) {
		MsFrame parent = new MsFrame();

		PapiersortePanel thisPanel = new PapiersortePanel(parent);

		System.out.println("Dummy: "+thisPanel.toString());

		parent.addPanel(thisPanel);
		parent.start();
	}

} // Ende von PapiersortePanel
