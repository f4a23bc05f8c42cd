/*
 * Page panel for editing one Maschinenbogengruppe record, with five drop-down lists, three integer
 * fields and three read-only info fields. The frame constructor sizes it and calls initComponents,
 * which creates the widgets and ends with fill(). fillWith then sets each drop-down's choices and
 * selection and every field from capitalised keys. getInput gathers all eleven values under
 * lowercase keys into a table shaped by getStoreDataDescription. Two info fields are each placed
 * between an appendNextField and a restorePosition call.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class MaschinenbogengruppePanelGenerated extends beltavia.kalkulation.dialoge.VorkalkLeistePagePanel {

	/**
	 * Fields stay null until initComponents runs, and only the MsFrame constructor triggers it.
	 */
	protected MsInfoField
		maschinenbogengruppenNummer;
	protected MsDropDownList
		maschinenklasse;
	protected IntTextField
		drucknutzen;
	protected MsInfoField
		falzbogenformat;
	protected MsDropDownList
		druckmaschine;
	protected MsInfoField
		mindestdruckformat;
	protected MsDropDownList
		druckverfahren,orientierungDesNutzens,anordnungDerNutzen;
	protected IntTextField
		breiteDesKontrollstreifens,breiteDerGreiferkante;


	
	public MaschinenbogengruppePanelGenerated () {}
	
	public MaschinenbogengruppePanelGenerated (MsFrame	parentFrame) { 
		this();
		parent = parentFrame; 
		setInitialSize(396,240);
		initComponents();
	}

	/**
	 * Each drop-down gets its list first and its selected id second. maschinenklasse takes
	 * alleMaschinenklassen and druckmaschine takes alleDruckmaschinenDerMaschinenklasse;
	 * druckverfahren, orientierungDesNutzens and anordnungDerNutzen take the three
	 * alleAktuellMoeglichen lists. Info fields are cast to MsStaticField, which throws
	 * ClassCastException unless newInfo produced that type.
	 */
	public void fillWith(ParameterHashtable theData) {
		((MsStaticField)maschinenbogengruppenNummer).setValue(theData.getString("MaschinenbogengruppenNummer")); //# sourceid  
		((MsAbstractComboBox)maschinenklasse).contents(theData.getNamedObjectIds("alleMaschinenklassen")); //# sourceid  
		((MsAbstractComboBox)maschinenklasse).setValue(theData.getNamedObjectId("Maschinenklasse"));
		drucknutzen.setValue(theData.getInteger("Drucknutzen"));
		((MsStaticField)falzbogenformat).setValue(theData.getString("Falzbogenformat")); //# sourceid  
		((MsAbstractComboBox)druckmaschine).contents(theData.getNamedObjectIds("alleDruckmaschinenDerMaschinenklasse")); //# sourceid  
		((MsAbstractComboBox)druckmaschine).setValue(theData.getNamedObjectId("Druckmaschine"));
		((MsStaticField)mindestdruckformat).setValue(theData.getString("Mindestdruckformat")); //# sourceid  
		((MsAbstractComboBox)druckverfahren).contents(theData.getNamedObjectIds("alleAktuellMoeglichenDruckverfahren")); //# sourceid  
		((MsAbstractComboBox)druckverfahren).setValue(theData.getNamedObjectId("Druckverfahren"));
		((MsAbstractComboBox)orientierungDesNutzens).contents(theData.getNamedObjectIds("alleAktuellMoeglichenOrientierungen")); //# sourceid  
		((MsAbstractComboBox)orientierungDesNutzens).setValue(theData.getNamedObjectId("OrientierungDesNutzens"));
		((MsAbstractComboBox)anordnungDerNutzen).contents(theData.getNamedObjectIds("alleAktuellMoeglichenAnordnungen")); //# sourceid  
		((MsAbstractComboBox)anordnungDerNutzen).setValue(theData.getNamedObjectId("AnordnungDerNutzen"));
		breiteDesKontrollstreifens.setValue(theData.getInteger("BreiteDesKontrollstreifens"));
		breiteDerGreiferkante.setValue(theData.getInteger("BreiteDerGreiferkante"));
	} 

	/**
	 * Sixteen type and key pairs in 32 strings, one for each of the eleven widgets plus one for
	 * each of the five choice lists, all with lowercase keys.
	 */
	public String[] getFillDataDescription() {
		return new String[]{  
			"String","maschinenbogengruppenNummer",
			"NamedObjectId","maschinenklasse",
			"NamedObjectIds","alleMaschinenklassen",
			"Integer","drucknutzen",
			"String","falzbogenformat",
			"NamedObjectId","druckmaschine",
			"NamedObjectIds","alleDruckmaschinenDerMaschinenklasse",
			"String","mindestdruckformat",
			"NamedObjectId","druckverfahren",
			"NamedObjectIds","alleAktuellMoeglichenDruckverfahren",
			"NamedObjectId","orientierungDesNutzens",
			"NamedObjectIds","alleAktuellMoeglichenOrientierungen",
			"NamedObjectId","anordnungDerNutzen",
			"NamedObjectIds","alleAktuellMoeglichenAnordnungen",
			"Integer","breiteDesKontrollstreifens",
			"Integer","breiteDerGreiferkante"
		}; 
	} 
	
	/**
	 * Builds from eight store pairs but puts eleven values, because the three info fields, read
	 * through MsLabel casts, are added although getStoreDataDescription does not list them.
	 * Drop-downs are read through MsComboBox casts, a different type from the MsAbstractComboBox
	 * used in fillWith.
	 */
	public ParameterHashtable getInput () {
		ParameterHashtable	h = new ParameterHashtable(getStoreDataDescription());

		h.putString("maschinenbogengruppenNummer",((MsLabel)maschinenbogengruppenNummer).getValue()); 
		h.putNamedObjectId("maschinenklasse",((MsComboBox)maschinenklasse).getValue()); 
		h.putInteger("drucknutzen",drucknutzen.getValue()); 
		h.putString("falzbogenformat",((MsLabel)falzbogenformat).getValue()); 
		h.putNamedObjectId("druckmaschine",((MsComboBox)druckmaschine).getValue()); 
		h.putString("mindestdruckformat",((MsLabel)mindestdruckformat).getValue()); 
		h.putNamedObjectId("druckverfahren",((MsComboBox)druckverfahren).getValue()); 
		h.putNamedObjectId("orientierungDesNutzens",((MsComboBox)orientierungDesNutzens).getValue()); 
		h.putNamedObjectId("anordnungDerNutzen",((MsComboBox)anordnungDerNutzen).getValue()); 
		h.putInteger("breiteDesKontrollstreifens",breiteDesKontrollstreifens.getValue()); 
		h.putInteger("breiteDerGreiferkante",breiteDerGreiferkante.getValue()); 
		return h;
	} 

	/**
	 * Eight pairs covering the five drop-down selections and the three integer fields; info fields
	 * and choice lists are omitted.
	 */
	public String[] getStoreDataDescription() {
		return new String[]{ 
			"NamedObjectId","maschinenklasse",
			"Integer","drucknutzen",
			"NamedObjectId","druckmaschine",
			"NamedObjectId","druckverfahren",
			"NamedObjectId","orientierungDesNutzens",
			"NamedObjectId","anordnungDerNutzen",
			"Integer","breiteDesKontrollstreifens",
			"Integer","breiteDerGreiferkante"
		}; 
	} 

	/**
	 * Widgets are created in the order they are declared, and fill() runs only after all eleven
	 * exist.
	 */
	public void initComponents() {
		setLayout(null);
		newBorder(""); //@SSKT#BORDER
		// Six widths, 100, 150 and four of 100 pixels, for a total of 650.
		setColumnPixelWidth(new int[]{100,150,100,100,100,100}); //@SSKT#COLUMNWIDTH
		maschinenbogengruppenNummer = newInfo("Maschinenbogengruppe"); //@SSKT#FINFO
		maschinenklasse = newDropDownList("Maschinenklasse"); //@SSKT#DROPDOWN 
		drucknutzen = newIntegerField("Drucknutzen"); //@SSKT#IFIELD 
		// appendNextField before falzbogenformat and restorePosition after it bracket that one
		// info field, and the same pair brackets mindestdruckformat after druckmaschine.
		appendNextField();
		// The label reads Nutzenformat, while the field and its keys use falzbogenformat.
		falzbogenformat = newInfo("Nutzenformat"); //@SSKT#FINFO
		restorePosition();
		druckmaschine = newDropDownList("Druckmaschine"); //@SSKT#DROPDOWN 
		appendNextField();
		mindestdruckformat = newInfo("Mindestdruckformat"); //@SSKT#FINFO
		restorePosition();
		druckverfahren = newDropDownList("Verfahren"); //@SSKT#DROPDOWN 
		// The label Seitenfu belongs to orientierungDesNutzens, whose key is
		// orientierungDesNutzens in getInput and OrientierungDesNutzens in fillWith.
		orientierungDesNutzens = newDropDownList("Seitenfu"); //@SSKT#DROPDOWN 
		anordnungDerNutzen = newDropDownList("Anordnung"); //@SSKT#DROPDOWN 
		breiteDesKontrollstreifens = newIntegerField("mm Kontrollstreifen"); //@SSKT#IFIELD 
		breiteDerGreiferkante = newIntegerField("mm Greiferkante"); //@SSKT#IFIELD 
		fill();
	} 

	/**
	 * Standalone launcher that shows the panel in a bare MsFrame.
	 */
	public static void main(String[] args) {
		MsFrame testFrame = new MsFrame();
		MaschinenbogengruppePanelGenerated panel = new MaschinenbogengruppePanelGenerated(testFrame);
		System.out.println("Dummy: "+panel.toString());
		testFrame.addPanel(panel);
		testFrame.start();
	} 
} // @SSKT#CLASSFOOTER
