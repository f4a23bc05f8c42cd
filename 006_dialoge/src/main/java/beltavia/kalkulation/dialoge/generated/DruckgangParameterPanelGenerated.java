/*
 * Builds a form of eleven fields for one Druckgang and moves its values between the form and
 * ParameterHashtable objects. The MsFrame constructor sets the panel size and calls
 * initComponents, which creates the fields in display order and then calls fill. fillWith writes
 * all eleven fields from a hashtable. getInput reads back only the four editable values: the share
 * of the Auflage, the Qualität drop-down and the Papier and Passer percentages. The info fields
 * are written but never read back.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class DruckgangParameterPanelGenerated extends MsPanel {
	/**
	 * The MsInfoField fields only display values passed in through fillWith. Only the IntTextField
	 * and drop-down fields appear in getInput.
	 */
	protected MsInfoField druckgangNummer;
	protected IntTextField prozentDerAuflageDesDruckgangs;
	protected MsDropDownList qualitaetsstufeDesDruckgangs;
	protected MsInfoField erschwernisQualitaetInProzent;
	protected MsInfoField erschwerniszeitQualitaet;
	protected IntTextField erschwernisPapierInProzent;
	protected MsInfoField erschwerniszeitPapier;
	protected IntTextField erschwernisPasserInProzent;
	protected MsInfoField erschwerniszeitPasser;
	protected MsInfoField gesamtErschwernisFortdruckInProzent;
	protected MsInfoField gesamtErschwerniszeit;

	/**
	 * Leaves every field null, because only the MsFrame constructor calls initComponents. Calling
	 * fillWith or getInput on a panel built this way would dereference null fields.
	 */
	public DruckgangParameterPanelGenerated() {
		super();
	}

	public DruckgangParameterPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		//define panel default size
		setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Preview entry point: puts the panel into a new MsFrame, prints its toString and starts the
	 * frame.
	 */
	public static void main(String[] args) {
		
		MsFrame frame = new MsFrame();
		DruckgangParameterPanelGenerated dummy = new DruckgangParameterPanelGenerated(frame);
	    System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy );
		frame.start();
	}
public void initComponents() {
		
		setLayout(null);
		
		                            newBorder("");
		                            // Six column widths of 100, 150, 100, 100, 100 and 100 pixels,
		                            // 650 pixels in total, for the fields placed under the null
		                            // layout.
		                            setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		
		druckgangNummer = newInfo("Druckgang");
		prozentDerAuflageDesDruckgangs = newIntegerField("% der Auflage");
		qualitaetsstufeDesDruckgangs = newDropDownList("Qualität");
		erschwernisQualitaetInProzent = newInfo("Erschwernis in %");
		// Each percentage field and the time field after it are bracketed by appendNextField and
		// restorePosition. The Papier and Passer time fields are made with newInfoBasic and so get
		// no label text of their own.
		appendNextField();
		erschwerniszeitQualitaet = newInfo("Erschwerniszeit");
		restorePosition();
		erschwernisPapierInProzent = newIntegerField("Papiererschwernis in %");
		appendNextField();
		erschwerniszeitPapier = newInfoBasic();
		restorePosition();
		erschwernisPasserInProzent = newIntegerField("Passererschwernis in %");
		appendNextField();
		erschwerniszeitPasser = newInfoBasic();
		restorePosition();
		gesamtErschwernisFortdruckInProzent = newInfo("Gesamt Fortdruckerschwernis in %");
		appendNextField();
		gesamtErschwerniszeit = newInfo("Gesamt Erschwerniszeit");
		restorePosition();
				
		fill();
	}
@Override
	public String[] getFillDataDescription() {
		// Alternating pairs of type name and attribute name. alleQualitaetsstufen is the entry
		// list for the Qualität drop-down and has no field of its own.
		return new String[] { 
			"String", 
			"druckgangNummer",
			"Integer", 
			"prozentDerAuflageDesDruckgangs",
			"NamedObjectId", 
			"qualitaetsstufeDesDruckgangs",
			"NamedObjectIds", 
			"alleQualitaetsstufen",
			"String", 
			"erschwernisQualitaetInProzent",
			"String", 
			"erschwerniszeitQualitaet",
			"Integer", 
			"erschwernisPapierInProzent",
			"String", 
			"erschwerniszeitPapier",
			"Integer", 
			"erschwernisPasserInProzent",
			"String", 
			"erschwerniszeitPasser",
			"String", 
			"gesamtErschwernisFortdruckInProzent",
			"String", 
			"gesamtErschwerniszeit"
		};
	}

    /**
     *  Gibt die Attributbezeichnungen der abzulegenen Daten zurueck.
     *	@return  Attributbezeichnungen der abzulegenen Daten.
     */
@Override
	public String[] getStoreDataDescription() {
		// Holds only the four editable attributes. getInput builds its result from this list, so
		// any key added here also needs a matching put there.
		return new String[] { 
				"Integer", 
			"prozentDerAuflageDesDruckgangs",
			"NamedObjectId", 
			"qualitaetsstufeDesDruckgangs",
			"Integer", 
			"erschwernisPapierInProzent",
			"Integer", 
			"erschwernisPasserInProzent"
		};
	}
/**
 * The keys read here begin with a capital letter, unlike the attribute names in the descriptions.
 * The drop-down gets its entry list before its selected value, so the selection refers to the
 * freshly loaded entries.
 */
@Override
	public void fillWith(ParameterHashtable data) {
		((MsStaticField)druckgangNummer).setValue(data.getString("DruckgangNummer"));
		prozentDerAuflageDesDruckgangs.setValue(data.getInteger("ProzentDerAuflageDesDruckgangs"));
		   ((MsAbstractComboBox)qualitaetsstufeDesDruckgangs).contents(data.getNamedObjectIds("alleQualitaetsstufen"));
		   ((MsAbstractComboBox)qualitaetsstufeDesDruckgangs).setValue(data.getNamedObjectId("QualitaetsstufeDesDruckgangs"));
		((MsStaticField)erschwernisQualitaetInProzent).setValue(data.getString("ErschwernisQualitaetInProzent"));
		((MsStaticField)erschwerniszeitQualitaet).setValue(data.getString("ErschwerniszeitQualitaet"));
		erschwernisPapierInProzent.setValue(data.getInteger("ErschwernisPapierInProzent"));
		((MsStaticField)erschwerniszeitPapier).setValue(data.getString("ErschwerniszeitPapier"));
		erschwernisPasserInProzent.setValue(data.getInteger("ErschwernisPasserInProzent"));
		((MsStaticField)erschwerniszeitPasser).setValue(data.getString("ErschwerniszeitPasser"));
		((MsStaticField)gesamtErschwernisFortdruckInProzent).setValue(data.getString("GesamtErschwernisFortdruckInProzent"));
		((MsStaticField)gesamtErschwerniszeit).setValue(data.getString("GesamtErschwerniszeit"));
	}
@Override
	public ParameterHashtable getInput() {
		// The result is typed by the store description, so it carries exactly the four attributes
		// put below.
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putInteger("prozentDerAuflageDesDruckgangs", prozentDerAuflageDesDruckgangs.getValue());
		result.putNamedObjectId("qualitaetsstufeDesDruckgangs", ((MsComboBox)qualitaetsstufeDesDruckgangs).getValue());
		result.putInteger("erschwernisPapierInProzent", erschwernisPapierInProzent.getValue());
		result.putInteger("erschwernisPasserInProzent", erschwernisPasserInProzent.getValue());
		return result;
	}

	/**
	 * Liefert eine leere Tabelle mit der Beschreibung der Fuelldaten; der Seitenname wird nicht ausgewertet.
	 */
	public ParameterHashtable getThePageDataFor(String pageName) {
		// This literal repeats getFillDataDescription entry for entry, so the two must be changed
		// together.
		return new ParameterHashtable(new String[] { 
			"String", 
			"druckgangNummer",
			"Integer", 
			"prozentDerAuflageDesDruckgangs",
			"NamedObjectId", 
			"qualitaetsstufeDesDruckgangs",
			"NamedObjectIds", 
			"alleQualitaetsstufen",
			"String", 
			"erschwernisQualitaetInProzent",
			"String", 
			"erschwerniszeitQualitaet",
			"Integer", 
			"erschwernisPapierInProzent",
			"String", 
			"erschwerniszeitPapier",
			"Integer", 
			"erschwernisPasserInProzent",
			"String", 
			"erschwerniszeitPasser",
			"String", 
			"gesamtErschwernisFortdruckInProzent",
			"String", 
			"gesamtErschwerniszeit"
		});
	}

	/**
	 * Hands the given table back unchanged and ignores pageName.
	 */
	public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable data) {
		return data;
	}
}
