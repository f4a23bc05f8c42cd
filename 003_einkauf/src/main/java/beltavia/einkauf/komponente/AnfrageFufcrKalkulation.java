package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.AnfrageFufcrKalkulationGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class AnfrageFufcrKalkulation extends AnfrageFufcrKalkulationGenerated {

	public final static int DEFAULT = 1;

public AnfrageFufcrKalkulation() {
}

public AnfrageFufcrKalkulation(Integer id) {
	super(id);
}

public AnfrageFufcrKalkulation(MsObject po) {
	super(po);
	setQueryVerwendet(false);
	// The constructor with a parent registers the new object with the Einkauf database and starts
	// it as not used.
	Einkauf.getEinkauf().getDatabase().addObject(this);
}

/**
 * Get the Parent KalkulationFufcrAnfragen.
 */
public KalkulationFufcrAnfragen getKalkulationFürAnfragen() {
	// Load the parent from the database before casting it, so the returned
	// KalkulationFufcrAnfragen has its fields filled.
	Einkauf.getEinkauf().getDatabase().queryLoadObject(parent());
	return (KalkulationFufcrAnfragen)parent();
}

public EinkLieferinformation getLieferinformation() {
	return getPosition().getLieferinformation();
}

/**
 * Get the Material of the Parent KalkulationFufcrAnfragen.
 */
public AbstractMaterial getMaterial() {
	// The parent is loaded before its material is read, as in getKalkulationFürAnfragen.
	Einkauf.getEinkauf().getDatabase().queryLoadObject(parent());
	return ((KalkulationFufcrAnfragen)parent()).getMaterial();
}

public ParameterHashtable getNewDataFor(String dialogName, ParameterHashtable inputParameter) {
	MsSystem.println("AnfrageFürKalkulation getNewDataFor: "+dialogName);
	// Only the paper-list dialog is served here; any other name is logged and answered with an
	// empty table, not an exception.
	if(dialogName.equals("VorkalkLeisteRohbogenLieferbarePapiereFrame")) {
		return getPosition().getNewDataForVorkalkLeisteRohbogenLieferbarePapiere(inputParameter);
	}
	else {
		MsSystem.printError("AnfrageFürKalkulation getNewDataFor: Unknown Dialog: "+dialogName);
		return new ParameterHashtable();
	}
}

/**
 * get New Data For the VorkalkLeisteRohbogenNeuerTagespreis
 */
public ParameterHashtable getNewDataForVorkalkLeisteRohbogenNeuerTagespreis(ParameterHashtable inputParameter, AbstractMaterial material) {
	return getPosition().getNewDataForVorkalkLeisteRohbogenNeuerTagespreis(inputParameter, material);
}

/**
 * Liefert den Materialpreis für beliebige Mengen, sofern diese Anfrage verwendet wird,
 * sonst einen leeren Betrag.
 */
public MsAmount getPreis(MsMenge menge, boolean mitAufschlag) {
	// An unused query prices nothing: callers get an empty amount and can treat it as zero when
	// they take a minimum over several queries.
	if (!getQueryVerwendet().get()) {
		return new MsAmount();
	}
	else {
 		return getPosition().getPreiseMengen().getPreis(menge, mitAufschlag);
	}
}

/**
 * Der anzusprechende SqlParent.
 */
public MsObject getSqlParent() {
	return (MsObject)parent();
}

/**
 * Get ThePageData For named dialog
 */
public ParameterHashtable getThePageDataFor(String dialogName) {
	MsSystem.println("AnfrageFürKalkulation getThePageDataFor: "+dialogName);
	if(dialogName.equals("VorkalkFremdarbeitenAnfragenFrame")) {
		return getThePageDataForVorkalkFremdarbeitenAnfragen();
	}
	else if(dialogName.equals("VorkalkLeisteRohbogenLieferbarePapiereFrame")) {
		return getThePageDataForVorkalkLeisteRohbogenLieferbarePapiere();
	}
	else {
		MsSystem.printError("AnfrageFürKalkulation getThePageDataFor: Unknown Dialog: "+dialogName);
		return new ParameterHashtable();
	}
}

/**
 * Get the ThePageData For the VorkalkFremdarbeitenAnfragen dialog.
 */
public ParameterHashtable getThePageDataForVorkalkFremdarbeitenAnfragen() {
	ParameterHashtable inoutParameter = getThePageDataForVorkalkFremdarbeitenAnfragenVerwendet();
	inoutParameter.addTable(getPosition().getThePageDataForVorkalkFremdarbeitenAnfragen());
	return inoutParameter;
}

/**
 * Get the ThePageData For the VorkalkFremdarbeitenAnfragen dialog. - Header
 * Dieser Teil wird verschachtelt verwendet, da es mehrere Verwendet Felder gibt.
 */
public ParameterHashtable getThePageDataForVorkalkFremdarbeitenAnfragenVerwendet() {
	ParameterHashtable inoutParameter = new ParameterHashtable(new String[]{
		"Boolean", "queryVerwendet",
		"Boolean", "querySomewhatVerwendet"
	});
	inoutParameter.putBoolean("queryVerwendet", getQueryVerwendet());
	// querySomewhatVerwendet is true when any sibling query under the same calculation is used,
	// not just this one.
	inoutParameter.putBoolean("querySomewhatVerwendet", getKalkulationFürAnfragen().getAnfragen().getQueryVerwendet());
	return inoutParameter;
}

/**
 * Get ThePageData For the VorkalkLeisteRohbogenLieferbarePapiere
 */
public ParameterHashtable getThePageDataForVorkalkLeisteRohbogenLieferbarePapiere() {
	ParameterHashtable inoutParameter = new ParameterHashtable(new String[]{
		"Boolean", "queryVerwendet"
	});
	inoutParameter.putBoolean("queryVerwendet", getQueryVerwendet());
	inoutParameter.addTable(getPosition().getThePageDataForVorkalkLeisteRohbogenLieferbarePapiere());
	return inoutParameter;
}

/**
 * Info String für diese Klasse
 */
public String infoString() {
	return super.infoString();
}

/**
 * main 
 */
public static void main(String[] args) {
	MsObject m = new AnfrageFufcrKalkulation();
	System.out.println("Dummy: " + m.toString());
}

void newMethod() {

}
public XmlElement storePartnerbetrieb() {
	XmlElement result = new XmlElement("anfrage");
	result.addXmlElement("kalkObject", getKalkulationFürAnfragen().getKalkObject().toString());
	result.addXmlElement("lieferantenId", getLieferant().getObjectId().toString());
	return result;
}

/**
 * Store the data to This Angebotsposition From The Einkauf dialog.
 */
public void storeTheDataForEinkaufArtikelnummerSuchen(ParameterHashtable inputParameter){
	getPosition().setLieferinformation((EinkLieferinformation)inputParameter.getTheObjectFromNamedObjectId("artikelnummer"));
}

/**
 * Store the data to This Angebotsposition From The Einkauf dialog.
 */
public void storeTheDataForEinkaufLieferinformationenNachMaterialSuchen(ParameterHashtable inputParameter){
	getPosition().setLieferinformation((EinkLieferinformation)inputParameter.getTheObjectFromObjectId("lieferinformation"));
}

/**
 * Store The PageData For dialogName
 */
public ParameterHashtable storeThePageDataFor(String dialogName, ParameterHashtable outParameter) {
	MsSystem.println("AnfrageFürKalkulation storeThePageDataFor: "+dialogName);
	if(dialogName.equals("VorkalkFremdarbeitenAnfragenFrame")) {
		return storeThePageDataForVorkalkFremdarbeitenAnfragen(outParameter);
	}
	else if(dialogName.equals("VorkalkLeisteRohbogenLieferbarePapiereFrame")) {
		return storeThePageDataForVorkalkLeisteRohbogenLieferbarePapiere(outParameter);
	}
	else {
		MsSystem.printError("AnfrageFürKalkulation storeThePageDataFor: Unknown Dialog :"+dialogName);
		return new ParameterHashtable();
	}
}

/**
 * Store the The PageData For the VorkalkFremdarbeitenAnfragen
 */
public ParameterHashtable storeThePageDataForVorkalkFremdarbeitenAnfragen(ParameterHashtable outParameter) {
	getPosition().storeThePageDataForVorkalkFremdarbeitenAnfragen(outParameter);

	// wird diese Anfrage neu verwendet, den Partnerbetrieb speichern
	boolean temp = outParameter.getBoolean("queryVerwendet").get();
	// The partner company is stored only when this query goes from unused to used, not each time
	// an already used query is saved again.
	if (!getQueryVerwendet().get() && temp) {
		Einkauf.getEinkauf().out_storePartnerbetrieb(this);
	}
	
	setQueryVerwendet(temp);
	// Persist the flag before building the answer, so the header returned reflects the stored
	// state.
	updateDatabase();
	
	// The header is built again after storing, because saving this query can change the
	// somewhat-used flag of the whole collection.
	ParameterHashtable result = getThePageDataForVorkalkFremdarbeitenAnfragenVerwendet();
	result.addTable(createAnswerForStoreThePageDataFor());
	return result;
}


/**
 * Store the The PageData For the VorkalkLeisteRohbogenLieferbarePapiere
 */
public ParameterHashtable storeThePageDataForVorkalkLeisteRohbogenLieferbarePapiere(ParameterHashtable outParameter) {
	getPosition().storeThePageDataForVorkalkLeisteRohbogenLieferbarePapiere(outParameter);
	// Unlike the Fremdarbeiten dialog, this store sets the flag without storing a partner company.
	setQueryVerwendet(outParameter.getBoolean("queryVerwendet"));
	updateDatabase();
	return createAnswerForStoreThePageDataFor();
}

/**
 * Gibt den kaufmännischen Namen für diese Klasse zurück.
 * Anfragen für Kalkulationen haben Flag verwendet in der Tabelle.
 */
public String tableName() {
	String tname = "";
	if(getQueryVerwendet().get()) {
		tname = "verwendet";
	}

	// The name gets the prefix "verwendet" only for a used query; otherwise it starts with "|", so
	// the separator is always there.
	return tname + "|" + getPosition().tableName("Kalkulation");
}

/**
 * Return Variable Kosten
 * aus den Daten der sortierten Preise/Mengen der Position.
 */
public MsFixedDecimal getVarKosten() {
	return getPosition().getPreiseMengenSorted().getVarKosten();
}

/**
 * Return Fixkosten
 * aus den Varkosten und den Daten der sortierten Preise/Mengen der Position.
 */
public MsFixedDecimal getFixKosten(MsFixedDecimal varKosten) {
	return getPosition().getPreiseMengenSorted().getFixKosten(varKosten);
}

/**
 * Vorkalk - Fremdarbeiten Anfragen
 * Store the Data For a new Anfrage an Lieferanten.
 */
public void storeTheDataForVorkalkFremdarbeitenNeueAnfrage(String kindKO, ParameterHashtable data) {
	EinkLieferant lieferant = (EinkLieferant)data.getTheObjectFromNamedObjectId("lieferant");
	// The supplier creates the new offer item; it becomes this query's position before material
	// and reference are set on it.
	EinkAngebotsPosition pos = lieferant.getNewItemForAnfrage(kindKO);
	setPosition(pos);
	AbstractMaterial matgen = getMaterial();
	pos.setMaterial(matgen);
	pos.setQueryAuftragsbezogen(true);
	// The position refers back to the calculation number, the part of the KalkString before " * ".
	pos.setBetrifft(getNummer());
	
	//Daten speichern
	pos.storeTheDataForVorkalkFremdarbeitenNeueAnfrage(data);
	
	
	//Wenn nur eine Anfrage offen ist, diese Automatisch verwenden.
	if(getKalkulationFürAnfragen().getAnfragen().size() == 1 ) {
		setQueryVerwendet(true);
		Einkauf.getEinkauf().out_storePartnerbetrieb(this);
	}
}


/**
 * Store the Data For a new Tagespreis an Lieferanten.
 */
public void storeTheDataForVorkalkLeisteRohbogenNeuerTagespreis(
	String kindKO, 
	ParameterHashtable outParameter) {
	EinkLieferant lieferant = (EinkLieferant)outParameter.getTheObjectFromNamedObjectId("lieferant");
	EinkAngebotsPosition pos = lieferant.getNewItemForAnfrage(kindKO);
	setPosition(pos);
	pos.setQueryAuftragsbezogen(true);
	pos.setBetrifft(getNummer());
	pos.storeTheDataForVorkalkLeisteRohbogenNeuerTagespreis(outParameter);
	
	//Wenn nur eine Anfrage offen ist, diese Automatisch verwenden.
	if(getKalkulationFürAnfragen().getAnfragen().size() == 1 ) {
		// Same single-query rule as for Fremdarbeiten, but no partner company is stored here.
		setQueryVerwendet(true);
	}
}

/**
 * Der Lieferant der Kalkulation
 */

public EinkLieferant getLieferant() {
	return ((EinkAbstractPosition)getPosition()).getLieferant();
}

/** 
 * Return a copy of this element.
 * @param parent new Parent
 */
public AnfrageFufcrKalkulation copy(MsObject parent) {
	AnfrageFufcrKalkulation tmp = new AnfrageFufcrKalkulation(parent);
	// The used flag is carried into the copy only while the position reports a selection status;
	// otherwise the copy keeps the unused state set by its constructor.
	if (getPosition().querySelectionStatus()) {
		tmp.setQueryVerwendet(getQueryVerwendet());
	}
	// The copy shares the same position object; no new offer item is created.
	tmp.setPosition(getPosition());
	return tmp;
}


/**
 * Return Updated ParameterToHashtable For VorkalkLeisteRohbogenNeuerTagespreis
 */
public ParameterHashtable getTheDataForVorkalkLeisteRohbogenNeuerTagespreis(
	AbstractMaterial actMaterial,
	MsMenge actMenge) {
	ParameterHashtable inoutParameter = new ParameterHashtable(new String[]{
		"NamedObjectIds", "alleLieferantenMitLieferinformationenZurSpezifikation",
		"NamedObjectId",	"lieferant"
	});

	EinkLieferanten allLieferanten = Einkauf.getEinkauf().getLieferantenForMaterial(actMaterial);
	inoutParameter.putNamedObjectIdsAndId(
		"alleLieferantenMitLieferinformationenZurSpezifikation", 
		"lieferant",
		allLieferanten.asNamedObjectIds());

	// The first supplier found for the material is the preselected default, and its delivery
	// information fills the price data.
	inoutParameter.addTable(
		getPosition().getTheDataForVorkalkLeisteRohbogenNeuerTagespreis(
			allLieferanten.first(),
			actMaterial.getLieferinformationenFor(allLieferanten.first()),
			actMenge
		));
	
	return inoutParameter;
}

/**
 * Die Nummer ist der Teil des KalkStrings vor " * ".
 */
public String getNummer() {
	String kalkString = getKalkulationFürAnfragen().getKalkString().get();
	// Example: "4711 * Prospekt" gives "4711". Without " * " indexOf is -1 and substring throws
	// StringIndexOutOfBoundsException.
	return kalkString.substring(0, kalkString.indexOf(" * "));
}




}
