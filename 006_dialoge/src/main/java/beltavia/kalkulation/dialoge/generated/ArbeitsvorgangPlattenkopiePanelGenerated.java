/*
 * Edit page for one work step with seventeen widgets, five of them display-only info fields. The
 * MsFrame constructor stores the frame as parent, sets a 396 by 240 initial size and builds every
 * widget through initComponents. That must happen before fillWith or getInput, because both
 * dereference the widget fields. fillWith pushes strings, integers, a format, choice lists with
 * their selections and a boolean from a ParameterHashtable into the widgets. getInput reads
 * thirteen values back into a new table constructed from getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeistePagePanel;
import beltavia.system.MsFrame;

/**
 * A generated class
 */
public class ArbeitsvorgangPlattenkopiePanelGenerated extends VorkalkLeistePagePanel {

	protected beltavia.system.MsInfoField arbeitsvorgang;
	protected beltavia.system.IntTextField anzahlArbeitsvorgang;
	protected beltavia.system.MsDropDownList typauswahl;
	/**
	 * maschinenbogengruppe, maschinenbogen and maschinenbogenseite are display fields. fillWith
	 * sets them from capitalised keys, and getInput never reads them.
	 */
	protected beltavia.system.MsInfoField maschinenbogengruppe;
	protected beltavia.system.MsInfoField maschinenbogen;
	protected beltavia.system.MsInfoField maschinenbogenseite;
	protected beltavia.system.MsDropDownList druckformen;
	protected beltavia.system.MsDropDownList qualitaetsstufen;
	protected beltavia.system.MsFormatFieldComboBox formatArbeitsvorgang;
	protected beltavia.system.IntTextField materielleOderImmaterielleTeileProArbeitsvorgang;
	/**
	 * Labelled "pro" and placed beside the parts count. Filled from "BezugsgroesseAnzahlTeile" and
	 * returned by getInput under "bezugsgroesseAnzahlTeile".
	 */
	protected beltavia.system.MsInfoField bezugsgroesseAnzahlTeile;
	protected beltavia.system.MsDropDownList ausgabemedium;
	protected beltavia.system.MsDropDownList material;
	/**
	 * Button created after the material list. fillWith and getInput leave it untouched.
	 */
	protected beltavia.system.MsButton material1;
	protected beltavia.system.MsDropDownList filmentwicklungsMaschine;
	protected beltavia.system.MsDropDownList arbeitsplatz;
	protected beltavia.system.MsCheckBox queryAutorenkorrektur;


	/**
	 * Creates no widgets and leaves parent unassigned, so initComponents must follow before
	 * fillWith or getInput.
	 */
	public ArbeitsvorgangPlattenkopiePanelGenerated(){
	}

	public ArbeitsvorgangPlattenkopiePanelGenerated(MsFrame ms){
		this();
		parent = ms;
		setInitialSize(396, 240);
		initComponents();

	}



	/**
	 * Read keys are mostly capitalised, such as "Typauswahl", while getInput writes "typauswahl".
	 * A page table passed here must use the spellings read below. No dummyDataInput call precedes
	 * the values.
	 */
	public void fillWith(beltavia.system.ParameterHashtable page){
		arbeitsvorgang.setValue(page.getString("avg"));
		anzahlArbeitsvorgang.setValue(page.getInteger("anzahlArbeitsvorgang"));
		// Each drop-down gets its choices from a plural key before its selection, for example
		// "alleTypen" then "Typauswahl". Keep this order for any list added.
		typauswahl.contents(page.getNamedObjectIds("alleTypen"));
		typauswahl.setValue(page.getNamedObjectId("Typauswahl"));
		maschinenbogengruppe.setValue(page.getString("Maschinenbogengruppe"));
		maschinenbogen.setValue(page.getString("Maschinenbogen"));
		maschinenbogenseite.setValue(page.getString("Maschinenbogenseite"));
		druckformen.contents(page.getNamedObjectIds("alleDurchDenVorangehendenKontextbestimmtenDruckformen"));
		druckformen.setValue(page.getNamedObjectId("Druckformen"));
		qualitaetsstufen.contents(page.getNamedObjectIds("alleQualitaetsstufen"));
		qualitaetsstufen.setValue(page.getNamedObjectId("Qualitaetsstufen"));
		formatArbeitsvorgang.setValue(page.getFormat("FormatArbeitsvorgang"));
		materielleOderImmaterielleTeileProArbeitsvorgang.setValue(page.getInteger("MaterielleOderImmaterielleTeileProArbeitsvorgang"));
		bezugsgroesseAnzahlTeile.setValue(page.getString("BezugsgroesseAnzahlTeile"));
		ausgabemedium.contents(page.getNamedObjectIds("ausgabemedien"));
		ausgabemedium.setValue(page.getNamedObjectId("Ausgabemedium"));
		material.contents(page.getNamedObjectIds("materialienEntsprechendAVG"));
		material.setValue(page.getNamedObjectId("Material"));
		filmentwicklungsMaschine.contents(page.getNamedObjectIds("filmentwicklungsmaschinen"));
		filmentwicklungsMaschine.setValue(page.getNamedObjectId("FilmentwicklungsMaschine"));
		arbeitsplatz.contents(page.getNamedObjectIds("arbeitsplatzFuerSelektiertenAVG"));
		arbeitsplatz.setValue(page.getNamedObjectId("Arbeitsplatz"));
		queryAutorenkorrektur.setValue(page.getBoolean("QueryAutorenkorrektur"));
	}



	/**
	 * Twenty-three type/key pairs, 46 strings: an even index holds the type and the next index the
	 * key. For example, "String","avg" describes the value shown in arbeitsvorgang.
	 */
	public java.lang.String[] getFillDataDescription(){
		return new java.lang.String[] { "String" , "avg" , "Integer" , "anzahlArbeitsvorgang" , "NamedObjectId" , "typauswahl" , "NamedObjectIds" , "alleTypen" , "String" , "maschinenbogengruppe" , "String" , "maschinenbogen" , "String" , "maschinenbogenseite" , "NamedObjectId" , "druckformen" , "NamedObjectIds" , "alleDurchDenVorangehendenKontextbestimmtenDruckformen" , "NamedObjectId" , "qualitaetsstufen" , "NamedObjectIds" , "alleQualitaetsstufen" , "Format" , "formatArbeitsvorgang" , "Integer" , "materielleOderImmaterielleTeileProArbeitsvorgang" , "String" , "bezugsgroesseAnzahlTeile" , "NamedObjectId" , "ausgabemedium" , "NamedObjectIds" , "ausgabemedien" , "NamedObjectId" , "material" , "NamedObjectIds" , "materialienEntsprechendAVG" , "NamedObjectId" , "filmentwicklungsMaschine" , "NamedObjectIds" , "filmentwicklungsmaschinen" , "NamedObjectId" , "arbeitsplatz" , "NamedObjectIds" , "arbeitsplatzFuerSelektiertenAVG" , "Boolean" , "queryAutorenkorrektur" };
	}



	public beltavia.system.ParameterHashtable getInput(){
		// The puts below cover the eleven keys of getStoreDataDescription plus the strings from
		// the arbeitsvorgang and bezugsgroesseAnzahlTeile info fields, thirteen in all. Display
		// fields for the machine sheet data and the material1 button are not read.
		beltavia.system.ParameterHashtable inputs = new beltavia.system.ParameterHashtable(getStoreDataDescription());
		inputs.putString("arbeitsvorgang", arbeitsvorgang.getValue());
		inputs.putInteger("anzahlArbeitsvorgang", anzahlArbeitsvorgang.getValue());
		inputs.putNamedObjectId("typauswahl", typauswahl.getValue());
		inputs.putNamedObjectId("druckformen", druckformen.getValue());
		inputs.putNamedObjectId("qualitaetsstufen", qualitaetsstufen.getValue());
		inputs.putFormat("formatArbeitsvorgang", formatArbeitsvorgang.getValue());
		inputs.putInteger("materielleOderImmaterielleTeileProArbeitsvorgang", materielleOderImmaterielleTeileProArbeitsvorgang.getValue());
		inputs.putString("bezugsgroesseAnzahlTeile", bezugsgroesseAnzahlTeile.getValue());
		inputs.putNamedObjectId("ausgabemedium", ausgabemedium.getValue());
		inputs.putNamedObjectId("material", material.getValue());
		inputs.putNamedObjectId("filmentwicklungsMaschine", filmentwicklungsMaschine.getValue());
		inputs.putNamedObjectId("arbeitsplatz", arbeitsplatz.getValue());
		inputs.putBoolean("queryAutorenkorrektur", queryAutorenkorrektur.getValue());
		return inputs;
	}



	public java.lang.String[] getStoreDataDescription(){
		// Eleven type/key pairs, one for each editable widget. No info field is listed.
		return new  java.lang.String[] {"Integer" , "anzahlArbeitsvorgang" , "NamedObjectId" , "typauswahl" , "NamedObjectId" , "druckformen" , "NamedObjectId" , "qualitaetsstufen" , "Format" , "formatArbeitsvorgang" , "Integer" , "materielleOderImmaterielleTeileProArbeitsvorgang" , "NamedObjectId" , "ausgabemedium" , "NamedObjectId" , "material" , "NamedObjectId" , "filmentwicklungsMaschine" , "NamedObjectId" , "arbeitsplatz" , "Boolean" , "queryAutorenkorrektur" };
	}

	/** Initializes the layout.
	*/
	public void initComponents() {
		// Null layout, so placement depends on the panel helpers and the six pixel columns set
		// next (650 in total).
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(   new int[]{ 100,150,100,100,100,100 });
		arbeitsvorgang = newInfo("Arbeitsvorgang");
		// appendNextField and restorePosition bracket four single widgets: the Anzahl field, the
		// "pro" info, the material1 button and the check box.
		appendNextField();
		anzahlArbeitsvorgang = newIntegerField("Anzahl");
		restorePosition();
		typauswahl = newDropDownList("Typ");
		maschinenbogengruppe = newInfo("Gruppe");
		maschinenbogen = newInfo("Bogen");
		maschinenbogenseite = newInfo("Seite");
		druckformen = newDropDownList("Formen");

		qualitaetsstufen = newDropDownList("Qualität");
		formatArbeitsvorgang = newFormatComboBox("Format");
		materielleOderImmaterielleTeileProArbeitsvorgang = newIntegerField("Anzahl Teile");
		appendNextField();
		bezugsgroesseAnzahlTeile = newInfo("pro");
		restorePosition();
		ausgabemedium = newDropDownList("Ausgabe auf");
		material = newDropDownList("Material");

		appendNextField();
		// The button's second argument is "spezifikationLogischesMaterial".
		material1 = newButton("Material", "spezifikationLogischesMaterial");
		restorePosition();
		filmentwicklungsMaschine = newDropDownList("Entwicklung");
		arbeitsplatz = newDropDownList("Arbeitsplatz");

		appendNextField();
		queryAutorenkorrektur = newCheckBox("Autorenkorrektur");
		restorePosition();
		// fill() runs last, after all seventeen widget fields are assigned.
		fill();
	}


	/**
	 * Stand-alone entry point: builds a frame and this panel, prints its toString, adds it to the
	 * frame and starts the frame without calling fillWith.
	 */
	public static void main(String[] args){
		MsFrame ms = new MsFrame();
		ArbeitsvorgangPlattenkopiePanelGenerated gui = new ArbeitsvorgangPlattenkopiePanelGenerated(ms);
		System.out.println("Dummy: " + gui.toString() );
		ms.addPanel(gui);
		ms.start();
	}
}  // end class
