/*
 * Holds the defaults used when materials are entered in bulk: the stock mode, minimum and maximum
 * stock, minimum purchase, price and quantity units, delivery period, currency, and sheet and roll
 * paper settings. Each getTheDataFor method packs current values, plus option lists from the
 * global Kalkulation data, into a ParameterHashtable for an edit or display form. The matching
 * storeTheDataFor method reads the edited values back, sets them and then calls updateDatabase.
 * The three stock flags are always read in one order: auftragsbezogen first, then Lagersorte,
 * otherwise no stock keeping. Paper volumes are chosen from the list built by createVolumina and
 * stored as decimals parsed from the chosen entry's name.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.GlobalGenerated;
import beltavia.kalkulation.komponente.generated.VorbelegungMasseneingabeGenerated;
import beltavia.kalkulation.komponente.generated.Wue4hrungGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsEinheit;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class VorbelegungMasseneingabe extends VorbelegungMasseneingabeGenerated {
/**
 * VorbelegungMasseneingabe Konstruktor
 */
public VorbelegungMasseneingabe() {
}
public VorbelegungMasseneingabe(Integer id) {
	super(id);
}
/**
 * VorbelegungMasseneingabe Konstruktor
 *
 * @param parent beltavia.system.MsObject
 */
public VorbelegungMasseneingabe(MsObject parent)
{
	// Objects built from a parent register themselves with the calculation database; the
	// id and no-argument constructors do not.
	super(parent);
	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
/**
 * Builds a new list of the three selectable volumes, named "1,0", "1,5" and "2,0" with ids 1 to 3.
 * The name is the text the store methods turn into a MsFixedDecimal, so choosing the entry with id
 * 2 stores the decimal built from "1,5".
 */
public NamedObjectIds createVolumina() {
	NamedObjectIds volumina = new NamedObjectIds();
	volumina.newItem("1,0", "Volumen", 1);
	volumina.newItem("1,5", "Volumen", 2);
	volumina.newItem("2,0", "Volumen", 3);
	return volumina;
}
/**
 * Checks the auftragsbezogen flag before the Lagersorte flag, so with both set the result is
 * "auftragsbezogenBestellen". With neither set it falls through to "keineBestandsfuehrung" without
 * reading the third flag.
 */
public String getBestandsTyp() {
	if (this.getQueryAuftragsbezogenBestellen().get())
		return "auftragsbezogenBestellen";
	else
		if (this.getQueryLagersorte().get())
			return "Lagersorte";
		else
			return "keineBestandsfuehrung";
}
/**
 * Picks from the global Bestelltypen list by position, in the same flag order: the first entry for
 * auftragsbezogen, index 1 for Lagersorte, the last entry otherwise. The list therefore needs at
 * least two entries, held in that order.
 */
public Bestelltyp getBestellTyp() {
	if (this.getQueryAuftragsbezogenBestellen().get())
		return Kalkulation.getInstance().getGlobal().getBestelltypen().first();
	else
		if (this.getQueryLagersorte().get())
			return Kalkulation.getInstance().getGlobal().getBestelltypen().get(1);
		else
			return Kalkulation.getInstance().getGlobal().getBestelltypen().last();
}
public String getMaterialTypAsString() {
	if (this.getQueryAuftragsbezogenBestellen().get())
		return "auftragsbezogen";
	else
		if (this.getQueryLagersorte().get())
			return "Lagersorte";
		else
			return "Keine Bestandsführung";
}
/**
 * Stock limits are shown only for a Lagersorte, here and in getMindestBestandAsString. For the
 * other two modes the text is "Keine Angabe", even when a value is stored.
 */
public String getMaximalBestandAsString() {
	if (this.getQueryLagersorte().get())
	{
		return ((MsAbstractObject) this.getMaxBestand()).infoString();
	}
	else return "Keine Angabe";
}
public String getMindestBestandAsString() {
	if (this.getQueryLagersorte().get())
	{
		return ((MsAbstractObject) this.getMinBestand()).infoString();
	}
	else
		return "Keine Angabe";
}
/**
 * Wraps the roll volume's text in a probe of type "Volumen" with its id fixed at 1, then searches
 * a fresh volume list for it. getVolumenId does the same for the sheet volume.
 */
public NamedObjectId getRollenVolumenId() {
	NamedObjectId auswahlVolumenId = new NamedObjectId(this.getRolleVolumen().toString(), "Volumen", 1);
	return createVolumina().search(auswahlVolumenId);
}
public MsObject getSqlParent() {
	return parent();
}
/**
 * Packs the sheet-paper defaults for the edit form: both difficulty values as stored, the volume
 * list with the current volume's entry preselected, and the global fibre direction types with the
 * current one selected. The constructor array declares each entry as a type name followed by its
 * key.
 */
public ParameterHashtable getTheDataForNeueParameterBogenpapier() {
	MsSystem.println("VorbelegungMasseneingabe - getTheDataForNeueParameterBogenpapier()");
	ParameterHashtable data =
		new ParameterHashtable(
			new String[] {
				"Integer",
				"druckerschwernis",
				"Integer",
				"falzerschwernis",
				"NamedObjectIds",
				"BogenpapierVolumen",
				"NamedObjectId",
				"volumen",
				"NamedObjectIds",
				"faserrichtungen",
				"NamedObjectId",
				"faserrichtung" });
	data.putInteger("druckerschwernis", this.getBogenDruckerschwernis());
	data.putInteger("falzerschwernis", this.getBogenFalzerschwernis());
	data.putNamedObjectIds("BogenpapierVolumen",createVolumina());
	data.putNamedObjectId("volumen", getVolumenId());
	data.putNamedObjectIds("faserrichtungen",Kalkulation.getInstance().getAlleMaterialien().getFaserrichtungTypen().asNamedObjectIds());
	data.putNamedObjectId("faserrichtung",this.getBogenFaserrichtung().asNamedObjectId());
	return data;
}
/**
 * Roll-paper counterpart of the sheet method, filled from the Rolle fields. The volume list goes
 * under the key "RollenpapierVolumen" rather than "BogenpapierVolumen".
 */
public ParameterHashtable getTheDataForNeueParameterRollenpapier() {
	ParameterHashtable data =
		new ParameterHashtable(
			new String[] {
				"Integer",
				"druckerschwernis",
				"Integer",
				"falzerschwernis",
				"NamedObjectIds",
				"RollenpapierVolumen",
				"NamedObjectId",
				"volumen",
				"NamedObjectIds",
				"faserrichtungen",
				"NamedObjectId",
				"faserrichtung" });
	data.putInteger("druckerschwernis", this.getRolleDruckerschwernis());
	data.putInteger("falzerschwernis", this.getRolleFalzerschwernis());
	data.putNamedObjectIds("RollenpapierVolumen",createVolumina());
	data.putNamedObjectId("volumen", getRollenVolumenId());
	return data;
}
/**
 * Packs only the three stock-mode flags and the two stock limits. The overloads that take a
 * MaterialKategorie also add minimum purchase, units, delivery period and currency.
 */
public ParameterHashtable getTheDataForVorbelegungMasseneingabeAendern() {
	MsSystem.println("VorbelegungMasseneingabe - getTheDataForVorbelegungMasseneingabeAendern()");
	ParameterHashtable data =
		new ParameterHashtable(
			new String[] {
				"Boolean",
				"queryBestellen",
				"Boolean",
				"queryLagersorte",
				"Boolean",
				"queryKeineBestandsführung",
				"Integer",
				"maximalBestand",
				"Integer",
				"minimalerBestand" });
	// The key "queryBestellen" carries the auftragsbezogen flag, and
	// storeTheDataForVorbelegungMasseneingabeAendern reads it back under the same key.
	data.putBoolean("queryBestellen", this.getQueryAuftragsbezogenBestellen());
	data.putBoolean("queryLagersorte", this.getQueryLagersorte());
	data.putBoolean("queryKeineBestandsführung", this.getQueryKeineBestandsführung());
	data.putInteger("maximalBestand", this.getMaxBestand());
	data.putInteger("minimalerBestand", this.getMinBestand());
	return data;
}
public NamedObjectId getVolumenId() {
	NamedObjectId auswahlVolumenId = new NamedObjectId(this.getBogenVolumen().toString(), "Volumen", 1);
	return createVolumina().search(auswahlVolumenId);
}
public String infoString() {
	return super.infoString();
}
/**
 * Prints an instance made by the no-argument constructor.
 */
public static void main(String args[]) {
	MsObject dummy = new VorbelegungMasseneingabe();
	System.out.println("Dummy: " + dummy.toString());
}
/**
 * Writes the edited sheet values back. The chosen volume entry's name becomes a new
 * MsFixedDecimal, and the fibre direction is resolved from its id to the object. updateDatabase is
 * called only after all four setters.
 */
public void storeTheDataForNeueParameterBogenpapier(ParameterHashtable data) {
   	this.setBogenDruckerschwernis(data.getInteger("druckerschwernis"));
   	this.setBogenFalzerschwernis(data.getInteger("falzerschwernis"));
   	this.setBogenVolumen(new MsFixedDecimal(data.getNamedObjectId("volumen").getName()));
   	this.setBogenFaserrichtung((FaserrichtungTyp)data.getTheObjectFromNamedObjectId("faserrichtung"));
   	this.updateDatabase();
}
/**
 * Roll counterpart of the sheet store method, covering difficulties and volume but no fibre
 * direction.
 */
public void storeTheDataForNeueParameterRollenpapier(ParameterHashtable data) {
	this.setRolleDruckerschwernis(data.getInteger("druckerschwernis"));
	this.setRolleFalzerschwernis(data.getInteger("falzerschwernis"));
	this.setRolleVolumen(new MsFixedDecimal(data.getNamedObjectId("volumen").getName()));
	this.updateDatabase();
}
/**
 * Sets the flags exactly as received, without checking that only one is true; readers such as
 * getBestandsTyp then apply the order auftragsbezogen, then Lagersorte. The units, delivery period
 * and currency are resolved from their ids to objects, and the database is updated once at the
 * end.
 */
public void storeTheDataForVorbelegungMasseneingabeAendern(ParameterHashtable data) {
	MsSystem.println("VorbelegungMasseneingabe - storeTheDataForVorbelegungMasseneingabeAendern");
	this.setQueryAuftragsbezogenBestellen(data.getBoolean("queryBestellen"));
	this.setQueryLagersorte(data.getBoolean("queryLagersorte"));
   	this.setQueryKeineBestandsführung(data.getBoolean( "queryKeineBestandsführung" ));
   	this.setMaxBestand( data.getInteger( "maximalBestand" ) );
	this.setMinBestand(data.getInteger("minimalerBestand"));
	this.setMindestabnahme(data.getInteger("mindestabnahme"));
	this.setPreisEinheit((PreisEinheit)data.getTheObjectFromNamedObjectId("preiseinheit"));
	this.setMengenEinheit((MengenEinheit)data.getTheObjectFromNamedObjectId("mengeneinheit"));
	this.setLieferfrist((Lieferfrist)data.getTheObjectFromNamedObjectId("lieferfrist"));
	this.setWährung((Wue4hrung)data.getTheObjectFromNamedObjectId("waehrung"));
	this.updateDatabase();
}
/**
 * @return beltavia.system.xmlmessages.XmlElement
 */
public XmlElement xmlForLagerteil() {
	    // Only the Lagersorte flag goes into the "lagerteil" element, written as the text from its
	    // toString.
	    XmlElement xmlRoot = new XmlElement("lagerteil");
	    xmlRoot.addXmlElement
	    ("queryLagersorte",this.getQueryLagersorte().toString());
	    return xmlRoot;
}
/**
 * Returns an empty string when no currency is set. Otherwise it returns the currency's name object
 * as rendered by infoString.
 */
public String getWährungName() {
	if (this.getWährung() == null)
		return "";
	else
		return ((MsAbstractObject) ((Wue4hrungGenerated) (this.getWährung())).getName()).infoString();
}
/**
 * @return ParameterHashtable
 */
public ParameterHashtable getTheDataForMasseneingabePreiseUndMengen(MaterialKategorie materialKategorie) {
	// Article number, default quantity and default price start empty for each new entry. Minimum
	// purchase, price unit, quantity unit and delivery period are preselected from this object,
	// and their option lists come from the global Kalkulation data.
	ParameterHashtable data =
		new ParameterHashtable(
			new String[] {
				"FixedDecimal",
				"defaultmenge",
				"Amount",
				"defaultPreis",
				"String",
				"artikelnummer",
				"Integer",
				"mindestabnahme",
				"NamedObjectIds",
				"lieferfristen",
				"NamedObjectId",
				"lieferfrist",
				"NamedObjectIds",
				"mengenEinheiten",
				"NamedObjectId",
				"mengeneinheit",
				"NamedObjectIds",
				"preisEinheiten",
				"NamedObjectId",
				"preisEinheit" });
	data.putString("artikelnummer", "");
	data.putInteger("mindestabnahme", this.getMindestabnahme());
	data.putFixedDecimal("defaultmenge", new MsFixedDecimal());
	data.putAmount("defaultPreis", new MsAmount());
	GlobalGenerated globals = Kalkulation.getInstance().getGlobal();
	data.putNamedObjectIds("preiseinheiten", globals.getPreisEinheiten().asNamedObjectIds());
	data.putNamedObjectId("preiseinheit", this.getPreisEinheit().asNamedObjectId());
	// the units of the Kalkulation, as the entry resolves the chosen one (as the price units)
	data.putNamedObjectIds("mengenEinheiten", globals.getMengenEinheiten().asNamedObjectIds());
	data.putNamedObjectId("mengeneinheit", this.getMengenEinheit().asNamedObjectId());
	data.putNamedObjectIds("lieferfristen", globals.getLieferfristen().asNamedObjectIds());
	data.putNamedObjectId("lieferfrist", this.getLieferfrist().asNamedObjectId());
	return data;
}
/**
 * Produces display strings only. These are the mode text, the limits (or "Keine Angabe" when not a
 * Lagersorte), the unit symbols, the currency name ("" if none), the minimum purchase as text and
 * the delivery period. Only the quantity unit list comes from the given category rather than from
 * the global data.
 */
public ParameterHashtable getTheDataForMaterialMasseneingabe(MaterialKategorie materialKategorie) {
	MsSystem.println("VorbelegungMasseneingabe - getTheDataForMaterialMasseneingabe");
	ParameterHashtable data =
		new ParameterHashtable(
			new String[] {
				"String",
				"materialtyp",
				"String",
				"minimalbestand",
				"String",
				"maximalbestand",
				"String",
				"preiseinheit",
				"String",
				"mengeneinheit",
				"String",
				"waehrung",
				"String",
				"mindestabnahme",
				"String",
				"lieferfrist",
				"NamedObjectIds",
				"mengenEinheiten" });
	data.putString("materialtyp", this.getMaterialTypAsString());
	data.putString("minimalbestand", this.getMindestBestandAsString());
	data.putString("maximalbestand", this.getMaximalBestandAsString());
	data.putString("preiseinheit", ((MsSymbol) this.getPreisEinheit()).toString());
	data.putString("mengeneinheit", ((MsSymbol) this.getMengenEinheit()).toString());
	data.putString("waehrung", this.getWährungName());
	data.putString("mindestabnahme", "" + this.getMindestabnahme());
	data.putString("lieferfrist", this.getLieferfrist().infoString());
	data.putNamedObjectIds("mengenEinheiten", materialKategorie.getMengenEinheiten().asNamedObjectIds());
	return data;
}
/**
 * Uses the first quantity unit of the category as the preselected unit.
 */
public ParameterHashtable getTheDataForVorbelegungMasseneingabeAendern(MaterialKategorie materialKategorie) {
	return getTheDataForVorbelegungMasseneingabeAendern(materialKategorie, materialKategorie.getMengenEinheiten().getEinheit(0));
}
/**
 * Unlike the other data methods, the preselected quantity unit is the one passed in, not this
 * object's stored unit, and the unit list is the category's own. Price units, delivery periods and
 * currencies still come from the global data.
 */
public ParameterHashtable getTheDataForVorbelegungMasseneingabeAendern(MaterialKategorie materialKategorie, MsEinheit mengenEinheit) {
	MsSystem.println("VorbelegungMasseneingabe - getTheDataForVorbelegungMasseneingabeAendern()");
	ParameterHashtable data = new ParameterHashtable(new String[] {
		"Boolean",
		"queryBestellen",
		"Boolean",
		"queryLagersorte",
		"Boolean",
		"queryKeineBestandsführung",
		"Integer",
		"maximalBestand",
		"Integer",
		"minimalerBestand",
		"Integer",
		"mindestabnahme",
		"NamedObjectIds",
		"preiseinheiten",
		"NamedObjectId",
		"preiseinheit",
		"NamedObjectIds",
		"mengeneinheiten",
		"NamedObjectId",
		"mengeneinheit",
		"NamedObjectIds",
		"lieferfristen",
		"NamedObjectId",
		"lieferfrist",
		"NamedObjectIds",
		"waehrungen",
		"NamedObjectId",
		"waehrung" });
	GlobalGenerated globals = Kalkulation.getInstance().getGlobal();
	data.putBoolean("queryBestellen", this.getQueryAuftragsbezogenBestellen());
	data.putBoolean("queryLagersorte", this.getQueryLagersorte());
	data.putBoolean("queryKeineBestandsführung", this.getQueryKeineBestandsführung());
	data.putInteger("maximalBestand", this.getMaxBestand());
	data.putInteger("minimalerBestand", this.getMinBestand());
	data.putInteger("mindestabnahme", this.getMindestabnahme());
	data.putNamedObjectIds("preiseinheiten", globals.getPreisEinheiten().asNamedObjectIds());
	data.putNamedObjectId("preiseinheit", this.getPreisEinheit().asNamedObjectId());
	data.putNamedObjectIds("mengenEinheiten", materialKategorie.getMengenEinheiten().asNamedObjectIds());
	data.putNamedObjectId("mengeneinheit", mengenEinheit.asNamedObjectId());
	data.putNamedObjectIds("lieferfristen", globals.getLieferfristen().asNamedObjectIds());
	data.putNamedObjectId("lieferfrist", this.getLieferfrist().asNamedObjectId());
	data.putNamedObjectIds("waehrungen", globals.getWährungen().asNamedObjectIds());
	data.putNamedObjectId("waehrung", this.getWährung().asNamedObjectId());
	return data;
}
}
