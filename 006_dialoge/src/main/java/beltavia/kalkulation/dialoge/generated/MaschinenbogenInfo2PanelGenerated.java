/*
 * Builds a page panel with three drop-down lists, three integer fields, three read-only info
 * fields, a single-selection table and three buttons, and moves data between these widgets and
 * ParameterHashtable objects. The frame constructor sets the size and calls initComponents, which
 * creates every widget and finishes with fill(). Only after that may fillWith and getInput run,
 * because both dereference the widget fields. fillWith reads capitalised keys from the incoming
 * table, while getInput writes lowercase keys into a table built from getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsStaticField;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MaschinenbogenInfo2PanelGenerated extends beltavia.kalkulation.dialoge.VorkalkLeistePagePanel {

	/**
	 * Widgets are assigned only in initComponents, so they stay null when the no-argument
	 * constructor is used alone.
	 */
	protected MsInfoField
		maschinenbogengruppenNummer;
	protected MsDropDownList
		druckmaschine,qualitaetsstufenEinrichteAVG;
	protected IntTextField
		einrichtenZuschuss;
	protected MsDropDownList
		qualitaetsstufenFortdruck;
	protected IntTextField
		zuschussProDruckgang,zuschussProTausend;
	protected MsTable
		arbeitsvorgaengeMaschinenbogengruppeInfo;
	protected MsInfoField
		gesamtzeitProMaschinenbogengruppe,bogenProDruckgang;
	protected MsButton
		einrichten,fortdruck,formen_u__Masch_;


	
	public MaschinenbogenInfo2PanelGenerated () {}
	
	/**
	 * The no-argument constructor does nothing, so only this one leaves the panel ready for
	 * fillWith and getInput.
	 */
	public MaschinenbogenInfo2PanelGenerated (MsFrame	parentFrame) { 
		this();
		parent = parentFrame; 
		setInitialSize(396,240);
		initComponents();
	}

	/**
	 * Each drop-down receives its choice list first and its selected id second.
	 * qualitaetsstufenEinrichteAVG and qualitaetsstufenFortdruck both draw from the same
	 * alleQualitaetsstufen list. Info fields are cast to MsStaticField, which throws
	 * ClassCastException unless newInfo produced that type.
	 */
	public void fillWith(ParameterHashtable theData) {
		((MsStaticField)maschinenbogengruppenNummer).setValue(theData.getString("MaschinenbogengruppenNummer")); //# sourceid  
		((MsAbstractComboBox)druckmaschine).contents(theData.getNamedObjectIds("alleDruckmaschinenDerMaschinenklasse")); //# sourceid  
		((MsAbstractComboBox)druckmaschine).setValue(theData.getNamedObjectId("Druckmaschine"));
		((MsAbstractComboBox)qualitaetsstufenEinrichteAVG).contents(theData.getNamedObjectIds("alleQualitaetsstufen")); //# sourceid  
		((MsAbstractComboBox)qualitaetsstufenEinrichteAVG).setValue(theData.getNamedObjectId("QualitaetsstufenEinrichteAVG"));
		einrichtenZuschuss.setValue(theData.getInteger("EinrichtenZuschuss"));
		((MsAbstractComboBox)qualitaetsstufenFortdruck).contents(theData.getNamedObjectIds("alleQualitaetsstufen")); //# sourceid  
		((MsAbstractComboBox)qualitaetsstufenFortdruck).setValue(theData.getNamedObjectId("QualitaetsstufenFortdruck"));
		zuschussProDruckgang.setValue(theData.getInteger("ZuschussProDruckgang"));
		zuschussProTausend.setValue(theData.getInteger("ZuschussProTausend"));
		arbeitsvorgaengeMaschinenbogengruppeInfo.contents(theData.getNamedObjectIds("content: not found")); //#~ sourceid  
		arbeitsvorgaengeMaschinenbogengruppeInfo.setValue(theData.getNamedObjectId("ArbeitsvorgaengeMaschinenbogengruppeInfo"));
		((MsStaticField)gesamtzeitProMaschinenbogengruppe).setValue(theData.getString("GesamtzeitProMaschinenbogengruppe")); //# sourceid  
		((MsStaticField)bogenProDruckgang).setValue(theData.getString("BogenProDruckgang")); //# sourceid  
	} 

	/**
	 * Returns flat pairs of type name and key, 14 pairs in 28 strings. alleQualitaetsstufen
	 * appears twice because two drop-downs use it. The keys here start lowercase, unlike those
	 * read in fillWith.
	 */
	public String[] getFillDataDescription() {
		return new String[]{  
			"String","maschinenbogengruppenNummer",
			"NamedObjectId","druckmaschine",
			"NamedObjectIds","alleDruckmaschinenDerMaschinenklasse",
			"NamedObjectId","qualitaetsstufenEinrichteAVG",
			"NamedObjectIds","alleQualitaetsstufen",
			"Integer","einrichtenZuschuss",
			"NamedObjectId","qualitaetsstufenFortdruck",
			"NamedObjectIds","alleQualitaetsstufen",
			"Integer","zuschussProDruckgang",
			"Integer","zuschussProTausend",
			"NamedObjectId","arbeitsvorgaengeMaschinenbogengruppeInfo",
			"NamedObjectIds","content: not found",
			"String","gesamtzeitProMaschinenbogengruppe",
			"String","bogenProDruckgang"
		}; 
	} 
	
	/**
	 * Creates the result from the seven store pairs but then puts ten values: the seven editable
	 * ones plus the three info fields, which getStoreDataDescription does not list. Info fields
	 * are read through MsLabel casts and drop-downs through MsComboBox casts, not the
	 * MsStaticField and MsAbstractComboBox types used in fillWith, so each cast holds only if the
	 * runtime widget is of both types.
	 */
	public ParameterHashtable getInput () {
		ParameterHashtable	h = new ParameterHashtable(getStoreDataDescription());

		h.putString("maschinenbogengruppenNummer",((MsLabel)maschinenbogengruppenNummer).getValue()); 
		h.putNamedObjectId("druckmaschine",((MsComboBox)druckmaschine).getValue()); 
		h.putNamedObjectId("qualitaetsstufenEinrichteAVG",((MsComboBox)qualitaetsstufenEinrichteAVG).getValue()); 
		h.putInteger("einrichtenZuschuss",einrichtenZuschuss.getValue()); 
		h.putNamedObjectId("qualitaetsstufenFortdruck",((MsComboBox)qualitaetsstufenFortdruck).getValue()); 
		h.putInteger("zuschussProDruckgang",zuschussProDruckgang.getValue()); 
		h.putInteger("zuschussProTausend",zuschussProTausend.getValue()); 
		h.putNamedObjectId("arbeitsvorgaengeMaschinenbogengruppeInfo",arbeitsvorgaengeMaschinenbogengruppeInfo.getValue()); 
		h.putString("gesamtzeitProMaschinenbogengruppe",((MsLabel)gesamtzeitProMaschinenbogengruppe).getValue()); 
		h.putString("bogenProDruckgang",((MsLabel)bogenProDruckgang).getValue()); 
		return h;
	} 

	/**
	 * Lists only editable values in seven pairs: the three drop-downs, the three integer fields
	 * and the table selection. Info fields and choice lists are left out.
	 */
	public String[] getStoreDataDescription() {
		return new String[]{ 
			"NamedObjectId","druckmaschine",
			"NamedObjectId","qualitaetsstufenEinrichteAVG",
			"Integer","einrichtenZuschuss",
			"NamedObjectId","qualitaetsstufenFortdruck",
			"Integer","zuschussProDruckgang",
			"Integer","zuschussProTausend",
			"NamedObjectId","arbeitsvorgaengeMaschinenbogengruppeInfo"
		}; 
	} 

	/**
	 * Three columns, each given a header, a key, a width of 8, 20 or 12 and left alignment;
	 * initComponents hands this set to newTable.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns	columns = new MsTableColumns();

		columns.addColumn("Anzahl","anzahlArbeitsvorgaenge",8,"left"); 
		columns.addColumn("Arbeitsvorgang","arbeitsvorgang",20,"left"); 
		columns.addColumn("Zeit","zeitProArbeitsvorgang",12,"left"); 
		return columns;
	} 

	/**
	 * Widgets are created in declaration order, and fill() runs last, once every widget exists.
	 */
	public void initComponents() {
		setLayout(null);
		newBorder(""); //@SSKT#BORDER
		// Six widths in pixels, 100, 150 and four of 100, for a total of 650.
		setColumnPixelWidth(new int[]{100,150,100,100,100,100}); //@SSKT#COLUMNWIDTH
		maschinenbogengruppenNummer = newInfo("Maschinenbogengruppe"); //@SSKT#FINFO
		druckmaschine = newDropDownList("Arbeitsplatz"); //@SSKT#DROPDOWN 
		qualitaetsstufenEinrichteAVG = newDropDownList("Qualität"); //@SSKT#DROPDOWN 
		einrichtenZuschuss = newIntegerField("Einrichtebogen"); //@SSKT#IFIELD 
		qualitaetsstufenFortdruck = newDropDownList("Qualität"); //@SSKT#DROPDOWN 
		zuschussProDruckgang = newIntegerField("Zuschuss / DG"); //@SSKT#IFIELD 
		zuschussProTausend = newIntegerField("Zuschuss / oo"); //@SSKT#IFIELD 
		arbeitsvorgaengeMaschinenbogengruppeInfo = newTable(1,5,initColumns()); //@SSKT#TABLE1
		// Limits the table to one selection, which matches the single NamedObjectId that fillWith
		// sets and getInput reads.
		arbeitsvorgaengeMaschinenbogengruppeInfo.singleSelection();
		gesamtzeitProMaschinenbogengruppe = newInfo("Gesamtzeit"); //@SSKT#FINFO
		bogenProDruckgang = newInfo("Bogen / Druckgang"); //@SSKT#FINFO
		// Each caption differs from the second argument, for example Einrichten with
		// DruckarbeitenEinrichten; neither fillWith nor getInput touches the buttons.
		einrichten = newButton("Einrichten", "DruckarbeitenEinrichten"); //@SSKT#BUTTON3
		fortdruck = newButton("Fortdruck", "DruckarbeitenFortdruck"); //@SSKT#BUTTON3
		formen_u__Masch_ = newButton("Formen u. Masch.", "VorkalkLeisteDruckarbeitenDruckformenUndMaschinen"); //@SSKT#BUTTON3
		fill();
	} 

	/**
	 * Standalone launcher: builds a bare MsFrame and this panel, prints the panel's toString, adds
	 * it and starts the frame.
	 */
	public static void main(String[] args) {
		MsFrame testFrame = new MsFrame();
		MaschinenbogenInfo2PanelGenerated panel = new MaschinenbogenInfo2PanelGenerated(testFrame);
		System.out.println("Dummy: "+panel.toString());
		testFrame.addPanel(panel);
		testFrame.start();
	} 
} // @SSKT#CLASSFOOTER
