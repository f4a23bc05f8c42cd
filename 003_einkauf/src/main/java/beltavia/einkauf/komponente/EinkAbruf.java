/*
 * Models one call-off under a purchase order position, whose parent is loaded and cast to
 * EinkBestellPosition on demand. The call-off holds its own quantity, date, number, remarks and a
 * collection of delivery positions. Dialog requests are routed by dialog name, either to local
 * handlers or to the parent position or its order. Most unknown names are logged and answered with
 * an empty table. Changes are written with updateDatabase. Storing the call-off page also updates
 * expected stock arrivals when the position has a stock part. XML messages for create, update,
 * remove and process-update actions take most of their values from the parent position and its
 * delivery information.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAbrufGenerated;
import beltavia.einkauf.komponente.generated.EinkAbstractPositionGenerated;
import beltavia.einkauf.komponente.generated.EinkBestellPositionGenerated;
import beltavia.einkauf.komponente.generated.EinkLieferinformationGenerated;
import beltavia.einkauf.komponente.generated.TwAbrufGenerated;
import beltavia.einkauf.komponente.generated.TwPersonGenerated;
import beltavia.einkauf.komponente.generated.TwPositionGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Mitarbeiter;

/**
 * Quantity, date, number and remarks are read and written through accessors inherited from the
 * generated base; this class adds the behaviour around them.
 */
public class EinkAbruf extends EinkAbrufGenerated {
/**
 * EinkAbruf constructor comment.
 */
public EinkAbruf() {
	super();
}
/**
 * EinkAbruf constructor comment.
 * @param id java.lang.Integer
 */
public EinkAbruf(Integer id) {
	super(id);
}
/**
 * EinkAbruf constructor comment.
 * @param object beltavia.system.MsObject
 */
public EinkAbruf(MsObject object) {
    // Unlike the other two constructors, this one marks the new call-off as not deleted and
    // registers it with the purchasing database at once.
    super(object);
	setIsGelöscht(false);
    ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
}
/**
 * appendAsXmlTo, NUR für Bestellungt unterstützt !!!
 * @param parent XmlElement
 * @param action String
 */
public void appendAsXmlTo(XmlElement parent, String action) {
	
	// Each action is compared in turn, so an unknown action appends nothing and a null action
	// throws; create describes the order position keyed by this call-off's id.
	if(action.equals("create")) {
		XmlElement element;
		element = new XmlElement("bestellung");
		parent.addXmlElement(element);
		element.addXmlElement("bestellposition", getObjectId().toString());
		element.addXmlElement("bestellnummer", getBestellPosition().getNummerAsString(true));
		element.addXmlElement("lieferantname", getBestellPosition().getLieferant().getName());
		element.addXmlElement("lieferinformationbez", getBestellPosition().getLieferinformation().getBezeichnung());
		element.addXmlElement("lagerteil", getBestellPosition().getLieferinformation().getLagerTeil().toString());
		element.addXmlElement("menge", getMenge().mengeStringMitEinheit());
		element.addXmlElement("lieferdatum", getBestellPosition().getLieferinformation().getLieferDatum().toString());
		element.addXmlElement("chargenrein", getBestellPosition().getQueryChargenrein().toString());
		element.addXmlElement("auftragsbezogen", getBestellPosition().getQueryAuftragsbezogen().toString());
		element.addXmlElement("betrifft", getBestellPosition().getBetrifft().toString());
		// The reservation element is written only when the position's reservation id is not zero.
		if(hasLagerReservierung())
			element.addXmlElement("reservierung", getBestellPosition().getLagerReservierung().toString());
	}

	// An update identifies the expected warehouse transaction by its id instead of the call-off
	// id, and it leaves out order number and supplier name.
	if(action.equals("update")) {
		XmlElement element= new XmlElement("bestellung");
		parent.addXmlElement(element);
		element.addXmlElement("ID", getLagerErwarteterVorgang().toString());
		element.addXmlElement("lieferinformationbez", getBestellPosition().getLieferinformation().getBezeichnung());
		element.addXmlElement("lagerteil", getBestellPosition().getLieferinformation().getLagerTeil().toString());
		element.addXmlElement("menge", getMenge().mengeStringMitEinheit());
		element.addXmlElement("lieferdatum", getBestellPosition().getLieferinformation().getLieferDatum().toString());
		element.addXmlElement("chargenrein", getBestellPosition().getQueryChargenrein().toString());
		element.addXmlElement("auftragsbezogen", getBestellPosition().getQueryAuftragsbezogen().toString());
		element.addXmlElement("betrifft", getBestellPosition().getBetrifft().toString());
		if(hasLagerReservierung())
			element.addXmlElement("reservierung", getBestellPosition().getLagerReservierung().toString());
	}
	
	
	// Removal carries both the call-off id and the id of the expected warehouse transaction.
	if(action.equals("remove")) {
		XmlElement element= new XmlElement("removeBestellung");
		parent.addXmlElement(element);
		element.addXmlElement("bestellposition", getObjectId().toString());
		element.addXmlElement("lagerbestellung", getLagerErwarteterVorgang().toString());
	}
	// Unlike the other actions, this one is matched ignoring case, and its element is attached to
	// the parent only after its children are filled.
	if(action.equalsIgnoreCase("updateVorgang")) {
		XmlElement element = new XmlElement("abruf");
		element.addXmlElement("einkaufID",getObjectId().toString());
		element.addXmlElement("lagerID",getLagerErwarteterVorgang().toString());
		parent.addXmlElement(element);
	}
}
/**
 * createLieferung method comment.
 */
public EinkLieferPosition createLieferung(MsMenge menge, Mitarbeiter empfänger) {

	// The quantity is set and persisted first; then a new delivery for the supplier is created
	// with the given receiver, this call-off is added to it as a position, and that position is
	// returned.
	setMenge(menge);
	updateDatabase();
	return getBestellPosition().getLieferant().getLieferungen().newItem(empfänger).getPositionen().newItem(this);
}
public EinkBestellPosition getBestellPosition() {
	// The parent is loaded from the database on every call before the cast, so callers get a
	// populated order position; the cast fails if the parent is some other type.
	Einkauf.getEinkauf().getDatabase().queryLoadObject(parent());
	return (EinkBestellPosition)parent();
}
/**
 * getGeliefertMenge method comment.
 */
public MsMenge getGeliefertMenge() {
	// Summing is left to the delivery positions collection.
	return getLieferPositionen().getGeliefertMenge();
}
/**
 * 
 * @return beltavia.einkauf.komponente.EinkLieferPositionen
 */
public EinkLieferPositionen getLieferPositionen() {
	return (EinkLieferPositionen)_lieferPositionen;
}
/**
 * getNewDataFor method comment.
 */
public ParameterHashtable getNewDataFor(String dialog, ParameterHashtable answers) {
	
	MsSystem.println("EinkAbruf getNewDataFor: " + dialog);	

	// Only the order data dialog is answered, and the parent position supplies the answer.
	if(dialog.equals("EinkaufBestelldatenFrame"))
		return getBestellPosition().getNewDataForEinkaufBestelldaten(answers);
		
	else
    {
		MsSystem.printError("EinkAbruf getNewDataFor: Unknown Dialog: " + dialog);
        return new ParameterHashtable();    
    }
}
/**
 * getRestMenge method comment.
 */
public MsMenge getRestMenge() {
	// Remaining quantity is called off minus delivered, e.g. 100 called off and 30 delivered gives 70;
	// it can go negative if more is delivered.
	return MsMenge.sub(getMenge(),getGeliefertMenge());
}
/**
 * getRetourniertMenge method comment.
 */
public MsMenge getRetourniertMenge() {
	return getLieferPositionen().getRetourniertMenge();
}
/**
 * getTheDataFor method comment.
 */
public ParameterHashtable getTheDataFor(String dialog) {
	MsSystem.println("EinkAbruf getThePageDataFor: " + dialog);
	// Dialogs not handled here fall through to the base class instead of being logged as unknown.
	if(dialog.equals("EinkaufLiefermengeAendernFrame"))
		return getTheDataForEinkaufLiefermengeAendern();
		
	else 
	if(dialog.equals("EinkaufBestelldatenFrame"))
		return getBestellPosition().getBestellung().getTheDataForEinkaufBestelldaten(getBestellPosition());

	else
		return super.getTheDataFor(dialog);
}
/**
 * getTheDataForEinkaufLiefermengeAendern method comment.
 */
public ParameterHashtable getTheDataForEinkaufLiefermengeAendern() {
	
	// Keys are declared as type and name pairs before any value is put.
	ParameterHashtable parameter = new ParameterHashtable(new String[] {
		"String","posnummer",
		"FixedDecimal","liefermenge"
		});

	parameter.putString("posnummer",getBestellPosition().getNummerAsString());
	// Only the count of the quantity goes into the table, not its unit.
	parameter.putFixedDecimal("liefermenge",getMenge().getAnzahl());

	return parameter;
}
public ParameterHashtable getThePageDataFor(String dialog)
{
	MsSystem.println("EinkAbruf getThePageDataFor: "+dialog);

	if(dialog.equals("EinkaufAbrufeFrame"))
		return getThePageDataForEinkaufAbrufe();
		
	else
	if(dialog.equals("EinkaufBestelldatenFrame"))
		return getBestellPosition().getThePageDataForEinkaufBestelldaten();
	
	else {
		// Unknown dialogs are logged and answered with an empty table rather than an exception.
		MsSystem.printError("EinkAbruf getThePageDataFor: Unknown Dialog: " + dialog);
        return new ParameterHashtable();    
    }
}
public ParameterHashtable getThePageDataForEinkaufAbrufe() {

	ParameterHashtable parameter = new ParameterHashtable(new String[] {
		"FixedDecimal","abgerufeneMenge",
		"String","lieferposmenge",
		"String","retourniertemenge",
		"Datum","zugesagtesLieferdatumAbruf",
		"String","bemerkungen"});

	// Delivered and returned quantities are sent as display strings;
	// storeThePageDataForEinkaufAbrufe reads back only the count, date and remarks.
	parameter.putFixedDecimal("abgerufeneMenge",getMenge().getAnzahl());
	parameter.putString("lieferposmenge",getGeliefertMenge().mengeString());
	parameter.putString("retourniertemenge",getRetourniertMenge().mengeString());
	parameter.putDatum("zugesagtesLieferdatumAbruf",getDatum());
	parameter.putString("bemerkungen",getBemerkungen());

	return parameter;
}
/**
 * hasLagerReservierung method comment.
 */
public boolean hasLagerReservierung()
{
	// A reservation id of 0 means the position has no stock reservation.
	if(getBestellPosition().getLagerReservierung().getIdAsInt() != 0)
		return true;
	else
		return false;
}
public void importData(ImportedData importData, XmlElement xmlElement) {
	
	// After the inherited import, the object is registered with the purchasing database, as the
	// MsObject constructor also does.
	super.importData(importData,xmlElement);
	((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
}
public String infoString() {
	
    return super.infoString();    
    
}
/**
 * initImportData method comment.
 */
public void initImportData() {
	
	// The call-off is added to its position's list before it takes its number from that list.
	getBestellPosition().getAbrufe().add(this);
	setNummer(getBestellPosition().getAbrufe().getNextNummer());
			
	EinkBestellung bestellung = getBestellPosition().getBestellung();

	// Each imported call-off gets its own delivery for the order's supplier, dated with the
	// call-off date and added to the supplier's deliveries.
	EinkLieferung lieferung = new EinkLieferung(
		bestellung.getLieferant().getVorgänge(),
		bestellung,
		getDatum()
		);

	bestellung.getLieferant().getLieferungen().add(lieferung);
	
	// The delivery position points back to both this call-off and the order position it came from,
	// and everything is persisted at the end.
	EinkLieferPosition position = lieferung.getPositionen().newItem(this);
	position.setAusgangsPosition(getBestellPosition());
	
	updateDatabase();
}
/**
 * initLieferPositionen method comment.
 */
public void initLieferPositionen() {
	// Replaces any existing delivery positions with an empty collection.
	_lieferPositionen = new EinkLieferPositionen();
}
/**
 * @return beltavia.system.MsIvars
 */
public MsIvars ivars() {
    MsIvars icollection = super.ivars();
    // The inherited field description is changed so that lieferPositionen is handled as
    // EinkLieferPositionen.
    icollection.exchange("beltavia.einkauf.komponente.EinkLieferPositionen","lieferPositionen");
    return icollection;    
}
public static void main(String[] args) {
	MsObject object = new EinkAbruf();
	System.out.println("Dummy: " + object.toString());
}
/**
 * newMethod method comment.
 */
void newMethod() {

	}
/**
 * queryZuLiefern method comment.
 */
public boolean queryZuLiefern() {
	// A call-off counts as still to be delivered while it has no delivery position, whatever the
	// quantities are.
	return getLieferPositionen().isEmpty();
}
/**
 * storeTheDataFor method comment.
 */
public void storeTheDataFor(String dialog, ParameterHashtable answers) {
	
	MsSystem.println("EinkAbruf storeTheData: " + dialog);
	
	// Unknown dialogs are only logged; nothing is stored.
	if(dialog.equals("EinkaufLiefermengeAendernFrame"))
		storeTheDataForEinkaufLiefermengeAendern(answers);
		
	else 
	if(dialog.equals("EinkaufBestelldatenFrame"))
		getBestellPosition().getBestellung().storeTheDataForEinkaufBestelldaten(answers);

	else
		MsSystem.printError("EinkAbruf storeTheData: " + dialog + " - Dialog not found!");
}
/**
 * storeTheDataForEinkaufLiefermengeAendern method comment.
 */
public void storeTheDataForEinkaufLiefermengeAendern(ParameterHashtable answers) {

	// The count is set on the existing quantity object and then persisted.
	getMenge().anzahl(answers.getFixedDecimal("liefermenge"));
	updateDatabase();
}
public ParameterHashtable storeThePageDataFor(String dialog, ParameterHashtable answers)
{
	MsSystem.println("EinkAbruf storeThePageDataFor: " + dialog);

	if(dialog.equals("EinkaufAbrufeFrame"))
		return storeThePageDataForEinkaufAbrufe(answers);

	else
	if(dialog.equals("EinkaufBestelldatenFrame"))
        return getBestellPosition().storeThePageDataForEinkaufBestelldaten(answers);
	
	else {
		MsSystem.printError("EinkAbruf storeThePageDataFor: Unknown Dialog :" + dialog);
        return new ParameterHashtable();
	}
}
public ParameterHashtable storeThePageDataForEinkaufAbrufe(ParameterHashtable answers)
{
	// Count, promised date and remarks are persisted before the stock notification is sent.
	getMenge().anzahl(answers.getFixedDecimal("abgerufeneMenge"));
	setDatum(answers.getDatum("zugesagtesLieferdatumAbruf"));
	setBemerkungen(answers.getString("bemerkungen"));
	
	updateDatabase();
	// Expected stock arrivals are updated only for positions that have a stock part.
	if(getBestellPosition().hasLagerteil())
		Einkauf.getEinkauf().out_updateErwarteteZugaengeWgBestellungen(this);
	// The answer is built for the Abrufe table, matching the row format of tableName.
	return createAnswerForStoreThePageDataFor("Abrufe");
}
/**
 * tableName method comment.
 */
public String tableName(String table)
{
	// Rows are pipe-separated columns; for example, call-off number 3 yields a row starting with
	// "Abruf 3|", followed by quantity, date and delivered quantity.
	if(table.equals("Abrufe"))
		return "Abruf " + getNummer() + "|" + 
			getMenge().mengeString() + "|" +
			getDatum() + "|" +
			getLieferPositionen().getGeliefertMenge().mengeString();
	else
	if(table.equals("LieferpositionenAnlegen"))
		return getBestellPosition().getNummerAsString() + "|" +
			getBestellPosition().getPositionsBezeichnung() + "|" +
			getDatum().toString() + "|" + getMenge().mengeString() + "|" + 
			getBestellPosition().getRestMenge().mengeString();
	else {
		// Unknown table names are logged and fall back to the info string.
		MsSystem.printError("EinkAbruf - tableName: " +  table + " nicht gefunden !!");
		return super.infoString();
	}
}
}
