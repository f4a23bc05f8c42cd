/*
 * Edit page for one work step, holding thirteen widgets: two integer fields, an info field,
 * drop-down and combo lists, a format box, a button and a check box. The MsFrame constructor
 * stores the frame as parent, sets a 396 by 240 initial size and builds every widget in
 * initComponents. fillWith copies values and choice lists from a ParameterHashtable into the
 * widgets, and getInput reads eleven editable values back into a new table constructed from
 * getStoreDataDescription. The description methods return flat type-name/key arrays that pair with
 * these tables, so keys added to one method must be added to its description too.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeistePagePanel;
import beltavia.system.MsFrame;

/**
 * A generated class
 */
public class ArbeitsvorgangPanelGenerated extends VorkalkLeistePagePanel {

	/**
	 * Every widget field below is assigned only in initComponents, so after the no-argument
	 * constructor alone all of them are null and fillWith or getInput would throw a
	 * NullPointerException.
	 */
	protected beltavia.system.IntTextField anzahlArbeitsvorgaenge;
	/**
	 * Display only: fillWith sets it from key "avg", and getInput never reads it back.
	 */
	protected beltavia.system.MsInfoField arbeitsvorgang;
	protected beltavia.system.MsDropDownList arbeitsvorgangsParameter;
	protected beltavia.system.MsComboBox gruppe;
	protected beltavia.system.MsDropDownList qualitaetsstufen;
	protected beltavia.system.MsFormatFieldComboBox verarbeitungsFormat;
	protected beltavia.system.IntTextField zeichenProSeite;
	protected beltavia.system.MsDropDownList ausgabeMedium;
	protected beltavia.system.MsDropDownList logischesMaterial;
	/**
	 * Created in initComponents, but neither fillWith nor getInput reads or writes it.
	 */
	protected beltavia.system.MsButton material;
	protected beltavia.system.MsDropDownList entwicklungsArbeitsplatz;
	protected beltavia.system.MsDropDownList arbeitsplatz;
	protected beltavia.system.MsCheckBox autorenkorrektur;


	/**
	 * Leaves parent unassigned and creates no widgets, so a caller must run initComponents before
	 * using the panel.
	 */
	public ArbeitsvorgangPanelGenerated(){
	}

	public ArbeitsvorgangPanelGenerated(MsFrame ms){
		this();
		parent = ms;
		setInitialSize(396, 240);
		initComponents();

	}



	/**
	 * Read keys are mostly capitalised (for example "AnzahlArbeitsvorgaenge", "Gruppe") while
	 * getInput and the descriptions use lower-case keys, so a table passed here must carry the
	 * spellings read below. dummyDataInput runs before any page value is applied.
	 */
	public void fillWith(beltavia.system.ParameterHashtable page){
		dummyDataInput();
		anzahlArbeitsvorgaenge.setValue(page.getInteger("AnzahlArbeitsvorgaenge"));
		arbeitsvorgang.setValue(page.getString("avg"));
		// Each list receives its choices from a plural NamedObjectIds key before its selection
		// from a singular key. Keep that order when adding a list, so the selection is set after
		// the new choices are in place.
		arbeitsvorgangsParameter.contents(page.getNamedObjectIds("alleWerteDesImKontextAktivenParameters"));
		arbeitsvorgangsParameter.setValue(page.getNamedObjectId("ArbeitsvorgangsParameter"));
		gruppe.contents(page.getNamedObjectIds("alleVorstufengruppen"));
		gruppe.setValue(page.getNamedObjectId("Gruppe"));
		qualitaetsstufen.contents(page.getNamedObjectIds("alleQualitaetsstufen"));
		qualitaetsstufen.setValue(page.getNamedObjectId("Qualitaetsstufen"));
		verarbeitungsFormat.setValue(page.getFormat("VerarbeitungsFormat"));
		zeichenProSeite.setValue(page.getInteger("ZeichenProSeite"));
		ausgabeMedium.contents(page.getNamedObjectIds("alleAusgabemedien"));
		ausgabeMedium.setValue(page.getNamedObjectId("AusgabeMedium"));
		logischesMaterial.contents(page.getNamedObjectIds("alleLogischenMaterialienDerDurchDenAarbeitsvorgangBestimmtenKategorie"));
		logischesMaterial.setValue(page.getNamedObjectId("LogischesMaterial"));
		entwicklungsArbeitsplatz.contents(page.getNamedObjectIds("alleEntsprechendMaterialZulaessigenEntwicklungsArbeitsplaetze"));
		entwicklungsArbeitsplatz.setValue(page.getNamedObjectId("EntwicklungsArbeitsplatz"));
		arbeitsplatz.contents(page.getNamedObjectIds("alleZulaessigenArbeitsplaetzeEntsprechendAVG"));
		arbeitsplatz.setValue(page.getNamedObjectId("Arbeitsplatz"));
		autorenkorrektur.setValue(page.getBoolean("Autorenkorrektur"));
	}



	/**
	 * Nineteen pairs, 38 strings: the type name at an even index describes the key at the next
	 * index. For example, index 0 "Integer" types index 1 "anzahlArbeitsvorgaenge".
	 */
	public java.lang.String[] getFillDataDescription(){
		return new java.lang.String[] { "Integer" , "anzahlArbeitsvorgaenge" , "String" , "avg" , "NamedObjectId" , "arbeitsvorgangsParameter" , "NamedObjectIds" , "alleWerteDesImKontextAktivenParameters" , "NamedObjectId" , "gruppe" , "NamedObjectIds" , "alleVorstufengruppen" , "NamedObjectId" , "qualitaetsstufen" , "NamedObjectIds" , "alleQualitaetsstufen" , "Format" , "verarbeitungsFormat" , "Integer" , "zeichenProSeite" , "NamedObjectId" , "ausgabeMedium" , "NamedObjectIds" , "alleAusgabemedien" , "NamedObjectId" , "logischesMaterial" , "NamedObjectIds" , "alleLogischenMaterialienDerDurchDenAarbeitsvorgangBestimmtenKategorie" , "NamedObjectId" , "entwicklungsArbeitsplatz" , "NamedObjectIds" , "alleEntsprechendMaterialZulaessigenEntwicklungsArbeitsplaetze" , "NamedObjectId" , "arbeitsplatz" , "NamedObjectIds" , "alleZulaessigenArbeitsplaetzeEntsprechendAVG" , "Boolean" , "autorenkorrektur" };
	}



	public beltavia.system.ParameterHashtable getInput(){
		// The table is constructed from getStoreDataDescription, and the puts below use its eleven
		// keys in the same order. Change both together. The arbeitsvorgang info field and the
		// material button are not put.
		beltavia.system.ParameterHashtable inputs = new beltavia.system.ParameterHashtable(getStoreDataDescription());
		inputs.putInteger("anzahlArbeitsvorgaenge", anzahlArbeitsvorgaenge.getValue());
		inputs.putNamedObjectId("arbeitsvorgangsParameter", arbeitsvorgangsParameter.getValue());
		inputs.putNamedObjectId("gruppe", gruppe.getValue());
		inputs.putNamedObjectId("qualitaetsstufen", qualitaetsstufen.getValue());
		inputs.putFormat("verarbeitungsFormat", verarbeitungsFormat.getValue());
		inputs.putInteger("zeichenProSeite", zeichenProSeite.getValue());
		inputs.putNamedObjectId("ausgabeMedium", ausgabeMedium.getValue());
		inputs.putNamedObjectId("logischesMaterial", logischesMaterial.getValue());
		inputs.putNamedObjectId("entwicklungsArbeitsplatz", entwicklungsArbeitsplatz.getValue());
		inputs.putNamedObjectId("arbeitsplatz", arbeitsplatz.getValue());
		inputs.putBoolean("autorenkorrektur", autorenkorrektur.getValue());
		return inputs;
	}



	/**
	 * Eleven type/key pairs (22 strings), one for each put in getInput.
	 */
	public java.lang.String[] getStoreDataDescription(){
		return new java.lang.String[] { "Integer" , "anzahlArbeitsvorgaenge" , "NamedObjectId" , "arbeitsvorgangsParameter" , "NamedObjectId" , "gruppe" , "NamedObjectId" , "qualitaetsstufen" , "Format" , "verarbeitungsFormat" , "Integer" , "zeichenProSeite" , "NamedObjectId" , "ausgabeMedium" , "NamedObjectId" , "logischesMaterial" , "NamedObjectId" , "entwicklungsArbeitsplatz" , "NamedObjectId" , "arbeitsplatz" , "Boolean" , "autorenkorrektur" };
	}


	public void storeThePageDataFor(java.lang.String pageId, beltavia.system.ParameterHashtable inputs){
	}


	/**
	 * pageId is not used. The result is a table constructed from a fixed type/key array with no
	 * values put. That array matches getFillDataDescription except that it names the info key
	 * "arbeitsvorgang" instead of "avg".
	 */
	public beltavia.system.ParameterHashtable getThePageDataFor(java.lang.String pageId){
		return new beltavia.system.ParameterHashtable(new java.lang.String[] { "Integer" ,
			"anzahlArbeitsvorgaenge" ,
			"String" ,
			"arbeitsvorgang" ,
			"NamedObjectId" ,
			"arbeitsvorgangsParameter" ,
			"NamedObjectIds" ,
			"alleWerteDesImKontextAktivenParameters" ,
			"NamedObjectId" ,
			"gruppe" ,
			"NamedObjectIds" ,
			"alleVorstufengruppen" ,
			"NamedObjectId" ,
			"qualitaetsstufen" ,
			"NamedObjectIds" ,
			"alleQualitaetsstufen" ,
			"Format" ,
			"verarbeitungsFormat" ,
			"Integer" ,
			"zeichenProSeite" ,
			"NamedObjectId" ,
			"ausgabeMedium" ,
			"NamedObjectIds" ,
			"alleAusgabemedien" ,
			"NamedObjectId" ,
			"logischesMaterial" ,
			"NamedObjectIds" ,
			"alleLogischenMaterialienDerDurchDenAarbeitsvorgangBestimmtenKategorie" ,
			"NamedObjectId" ,
			"entwicklungsArbeitsplatz" ,
			"NamedObjectIds" ,
			"alleEntsprechendMaterialZulaessigenEntwicklungsArbeitsplaetze" ,
			"NamedObjectId" ,
			"arbeitsplatz" ,
			"NamedObjectIds" ,
			"alleZulaessigenArbeitsplaetzeEntsprechendAVG" ,
			"Boolean" ,
			"autorenkorrektur" });

	}



	/** Initializes the layout.
	*/
	public void initComponents() {
		// With a null layout, no Swing layout manager places the components, so positioning is
		// left to the panel's own helpers and the column widths set next.
		setLayout(null);
		newBorder("");
		// Six pixel column widths, 650 in total.
		setColumnPixelWidth(   new int[]{ 100,150,100,100,100,100 });
		anzahlArbeitsvorgaenge = newIntegerField("Anzahl");
		arbeitsvorgang = newInfo("Arbeitsvorgang");
		arbeitsvorgangsParameter = newDropDownList("Typ");
		gruppe = newComboBox("Gruppe");
		qualitaetsstufen = newDropDownList("Qualität");

		verarbeitungsFormat = newFormatComboBox("Format");
		zeichenProSeite = newIntegerField("Zeichen / Seite");
		ausgabeMedium = newDropDownList("Ausgabe auf");

		logischesMaterial = newDropDownList("Material");
		// Only the material button sits between appendNextField and restorePosition. The check box
		// later follows another appendNextField, and the closing sequence is restorePosition then
		// appendNextField. The button's second argument is
		// "spezifikationEntsprechendLogischesMaterial".
		appendNextField();
		material = newButton("Material", "spezifikationEntsprechendLogischesMaterial");

		restorePosition();
		entwicklungsArbeitsplatz = newDropDownList("Entwicklung");
		arbeitsplatz = newDropDownList("Arbeitsplatz");

		appendNextField();
		autorenkorrektur = newCheckBox("Autorenkorrektur");

		restorePosition();
		appendNextField();
		// fill() runs last, once all thirteen widget fields are assigned.
		fill();
	}


	/**
	 * Stand-alone entry point: builds a frame and this panel, prints the panel's toString, adds
	 * the panel to the frame and starts it. It never calls fillWith, so the widgets show no page
	 * data.
	 */
	public static void main(String[] args){
		MsFrame ms = new MsFrame();
		ArbeitsvorgangPanelGenerated gui = new ArbeitsvorgangPanelGenerated(ms);
		System.out.println("Dummy: " + gui.toString() );
		ms.addPanel(gui);
		ms.start();
	}
}  // end class
