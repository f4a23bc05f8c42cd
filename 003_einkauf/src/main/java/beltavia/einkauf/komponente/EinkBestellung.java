/*
 * Represents a purchase order of a supplier. Constructing it with a parent fills in defaults and
 * registers it in the Einkauf database. It builds parameter tables for the order-data and
 * copy/transfer dialogs and writes the order-data selections back. It renders XML either for all
 * positions or for one position, depending on the queryAllePosDerSerie1 flag. Deleting from the
 * supplier selection dialog removes the whole order. Deleting from the order-data dialog removes
 * one position and refills an emptied order. Expected stock receipts are linked to call-offs from
 * an XML reply and removed before deletions.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkBestellungGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;

public class EinkBestellung extends EinkBestellungGenerated {

	public EinkBestellung() {
		super();
	}

	public EinkBestellung(Integer initNullpointerId) {
		super(initNullpointerId);
	}

	/**
	 * Only this constructor sets defaults and registers the order. The init calls run before
	 * addObject, so address, contact, contact type, number and date are set before the order
	 * reaches the database; updateSelectionStatus runs last.
	 */
	public EinkBestellung(MsObject initParent) {
		super(initParent);
		setIsGelöscht(false);
		initAnschrift();
		initAnsprechPartner();
		initKontaktArt();
		initNummer();
		initDatum();
		Einkauf.getEinkauf().getDatabase().addObject(this);
		updateSelectionStatus();
	}

	public void appendAsXmlTo(XmlElement element, ParameterHashtable parameter) {
		// Adds a table with the supplier's proposal e-mail address and currency to the caller's
		// parameters, then renders all positions. The three Boolean keys are declared but not
		// filled here.
		ParameterHashtable tmpParameter = new ParameterHashtable(new String[]{
			"String", "eMailAdresseBestellvorschlag",
			"Boolean", "druckAusgabeBestellvorschlag",
			"Boolean", "eMailAusgabeBestellvorschlag",
			"Boolean", "htmlAusgabeBestellvorschlag",
			"NamedObjectId", "waehrung"});
		tmpParameter.putString("eMailAdresseBestellvorschlag", getLieferant().getBestellvorschläge().getEmail().getAdresse());
		tmpParameter.putNamedObjectId("waehrung", getLieferant().getWährung().getNamedObjectId());
		parameter.addTable(tmpParameter);
		appendAsXmlTo(element, parameter, Einkauf.getEinkauf(), getPositionen());
	}

	public void appendAsXmlTo(XmlElement element, ParameterHashtable parameter, EinkBestellPosition theBestellPosition) {
		// The parameter must hold a Boolean under queryAllePosDerSerie1, since it is cast and
		// unboxed. true renders only the given position; false renders all of the order's
		// positions.
		appendAsXmlTo(element, parameter, Einkauf.getEinkauf(), getPositionen(((Boolean) parameter.getBoolean("queryAllePosDerSerie1").get()).booleanValue(), theBestellPosition));
	}

	public void appendAsXmlTo(XmlElement element, ParameterHashtable parameter, TwKomponentenObject theSender, TwPositionen thePositions) {
		appendAsXmlTo(element, parameter, theSender, thePositions, getDocumentName(), getDocumentNameQueryDemo(), true, "Unsere Nummer:");
	}

	public XmlElement bestellungAsXml(ObjectId theEinkaufTextbausteine,
							boolean queryPositionenSerie2,
							boolean queryPositionenSerie1,
							EinkBestellPosition theBestellPosition,
							boolean queryUmsatzsteuer) {
		// Builds the parameter table from the arguments. queryPositionenSerie1 later picks between
		// the single position and all positions. The currency is the company's first currency.
		ParameterHashtable tmpParameter = new ParameterHashtable(new String[]{
			"NamedObjectId", "textbausteine",
			"Boolean", "queryAllePosDerSerie1",
			"Boolean", "queryAllePosDerSerie2",
			"Boolean", "queryUmsatzsteuer",
			"NamedObjectId", "waehrung"});
		tmpParameter.putNamedObjectId("textbausteine", new NamedObjectId(theEinkaufTextbausteine));
		tmpParameter.putBoolean("queryAllePosDerSerie1", queryPositionenSerie1);
		tmpParameter.putBoolean("queryAllePosDerSerie2", queryPositionenSerie2);
		tmpParameter.putBoolean("queryUmsatzsteuer", queryUmsatzsteuer);
		tmpParameter.putNamedObjectId("waehrung", Einkauf.getEinkauf().getFirma().getWährungen().first().asNamedObjectId());
		return bestellungAsXml(tmpParameter, theBestellPosition);
	}

	public XmlElement bestellungAsXml(ParameterHashtable theParameter,
			EinkBestellPosition theBestellPosition) {
		// The preiseinheit key is added to the table's description before it is filled with the
		// first price unit. The XML itself is produced by the supplier's order collection, which
		// receives the given position.
		theParameter.getDescription().addDescription("preiseinheit", "NamedObjectId");
		theParameter.putNamedObjectId("preiseinheit", Einkauf.getEinkauf().getPreisEinheiten().first().asNamedObjectId());
		return getLieferant().getBestellungen().bestellungenAsXml(theParameter, theBestellPosition);
	}

	public XmlElement documentAsXml(ParameterHashtable parameter, EinkBestellPosition theDummy) {
		return documentAsXml(parameter, Einkauf.getEinkauf(), getPositionen(((Boolean) parameter.getBoolean("queryAllePosDerSerie1").get()).booleanValue(), theDummy));
	}

	public XmlElement documentAsXml(ParameterHashtable parameter, TwKomponentenObject theSender, TwPositionen thePositions) {
		return documentAsXml(parameter, theSender, thePositions, getDocumentName(), getDocumentNameQueryDemo(), true, "Unsere Nummer:");
	}

	public EinkBestellPositionen getPositionen() {
		return (EinkBestellPositionen) _positionen;
	}
	
	public EinkBestellPositionen getPositionen(EinkBestellPosition theBestellPosition) {
		// Builds a new collection, parented to this order, that holds just the one position; it is
		// separate from the order's own positions.
		EinkBestellPositionen retVal = new EinkBestellPositionen(this);
		retVal.add(theBestellPosition);
		return retVal;
	}

	public TwPositionen getPositionen(boolean pQueryAlleBestellungenDerSerie1,
			EinkBestellPosition theDummy) {
		// true yields a collection with only the given position; false yields the order's full
		// position collection.
		if (pQueryAlleBestellungenDerSerie1)
			return getPositionen(theDummy);
		else
			return getPositionen();
	}

	public ParameterHashtable getTheDataForEinkaufBestelldaten(EinkBestellPosition theBestellPosition) {
		// Collects the order-data dialog values as pairs: the list of choices plus the current
		// selection for number, positions, clerk, contact mode, date, contact person and address.
		ParameterHashtable parameter = new ParameterHashtable(new String[]{
			"String", "nummer",
			"NamedObjectIds", "bestellpositionen",
			"NamedObjectId", "positionenEinerBestellung",
			"NamedObjectIds", "alleMitarbeiter",
			"NamedObjectId", "mitarbeiter",
			"NamedObjectIds", "kommunikationsmodi",
			"NamedObjectId", "kommunikationsmodus",
			"Datum", "bestelldatum",
			"NamedObjectIds", "alleAnsprechpartner",
			"NamedObjectId", "ansprechpartner",
			"NamedObjectIds", "anschriften",
			"NamedObjectId", "anschrift"});
		parameter.putString("nummer", getNummerAsString());
		parameter.putNamedObjectIds("bestellpositionen", getPositionen().asTableIds("Bestellung"));
		parameter.putNamedObjectId("positionenEinerBestellung", theBestellPosition.asTableNamedObjectId("Bestellung"));
		MsAbstractCollection alleMitarbeiter = getAlleSachbearbeiter();
		// The current clerk is appended to the choice list when indexOf returns a negative value,
		// so a clerk missing from getAlleSachbearbeiter still appears once and can be shown as
		// selected.
		if (alleMitarbeiter.indexOf(getSachbearbeiter()) < 0)
			alleMitarbeiter.add(getSachbearbeiter());
		parameter.putNamedObjectIds("alleMitarbeiter", alleMitarbeiter.asNamedObjectIds());
		parameter.putNamedObjectId("mitarbeiter", getSachbearbeiter().asNamedObjectId());
		parameter.putNamedObjectIds("kommunikationsmodi", getKontaktArten().asNamedObjectIds());
		parameter.putNamedObjectId("kommunikationsmodus", getKontaktArt().asNamedObjectId());
		parameter.putDatum("bestelldatum", getDatum());
		parameter.putNamedObjectIds("alleAnsprechpartner", getAlleAnsprechpartner().asNamedObjectIds());
		parameter.putNamedObjectId("ansprechpartner", getAnsprechPartner().asNamedObjectId());
		parameter.putNamedObjectIds("anschriften", getAnschriften().getAnschriftenFürBestellungen(getAnschrift()).asNamedObjectIds());
		parameter.putNamedObjectId("anschrift", getAnschrift().asNamedObjectId());
		return parameter;
	}

	public String getVorgangName() {
		return "Bestellung";
	}

	public String infoString() {
		return super.infoString();
	}

	public void initAnschrift() {
		_anschrift = getAnschriften().getAnschriftenFürBestellungen().first();
	}

	public void initPositionen() {
		_positionen = new EinkBestellPositionen(this);
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		// Passes the EinkBestellPositionen class name and the field name positionen to the
		// inherited field description, matching the collection created in initPositionen and the
		// cast in getPositionen.
		ivars.exchange("beltavia.einkauf.komponente.EinkBestellPositionen", "positionen");
		return ivars;
	}

	public static void main(String[] args) {
		MsObject t = new EinkBestellung();
		System.out.println("Dummy: " + t.toString());
	}

	void newMethod() {
	}
	
	public void storeTheDataForEinkaufBestelldaten(ParameterHashtable parameter) {
		// Reads back the selections written by getTheDataForEinkaufBestelldaten under the same
		// keys. The list keys and the number are not read, and addresses are left to
		// storeTheDataForAnschriften.
		setSachbearbeiter((Mitarbeiter) parameter.getTheObjectFromNamedObjectId("mitarbeiter"));
		setKontaktArt((EinkKontaktArt) parameter.getTheObjectFromNamedObjectId("kommunikationsmodus"));
		setDatum(parameter.getDatum("bestelldatum"));
		setAnsprechPartner((EinkAnsprechpartner) parameter.getTheObjectFromNamedObjectId("ansprechpartner"));
		storeTheDataForAnschriften(parameter);
	}

	public void setErwarteteZugaengeWgBestellungen(XmlMessage theMessage) {
		// Takes the first bestellungen child of the theMessage element. Each of its children names
		// an Einkauf object by einkaufId, which must be an EinkAbruf. Its lagerId becomes that
		// call-off's expected stock transaction, which is then saved with updateDatabase.
		XmlElement theZugänge = theMessage.getXmlElement("theMessage").getChildren("bestellungen").get(0);
		for (int i = 0; i < theZugänge.getChildren().size(); i++) {
			EinkAbruf theAbruf = (EinkAbruf) Einkauf.getEinkauf().getTheObject(theZugänge.getChild(i).getChild("einkaufId").getText());
			theAbruf.setLagerErwarteterVorgang(new ObjectId(theZugänge.getChild(i).getChild("lagerId").getText()));
			theAbruf.updateDatabase();
		}
	}

	public void appendAsXmlTo(XmlElement element, String parameter) {
		// Mode updateVorgang writes the date and wraps the positions in a positionen element. Any
		// other mode writes the positions straight into the given element.
		if (parameter.equalsIgnoreCase("updateVorgang")) {
			element.addXmlElement("datum", getDatum().toString());
			XmlElement cElement = new XmlElement("positionen");
			element.addXmlElement(cElement);
			getPositionen().appendAsXmlTo(cElement, parameter);
		} else
			getPositionen().appendAsXmlTo(element, parameter);
	}

	public ParameterHashtable getTheDataForEinkaufBestellungKopierenOderTransferieren(EinkBestellPosition theBestellPosition) {
		// Data for copying or transferring positions: the neuerLieferant and zielLieferant keys
		// are declared but not filled, and the order's supplier is preselected in the sorted list
		// of all suppliers.
		ParameterHashtable parameter = new ParameterHashtable(new String[]{
			"NamedObjectIds", "aktuellePositionen",
			"NamedObjectId", "aktuellePosition",
			"String", "neuerLieferant",
			"String", "zielLieferant",
			"NamedObjectIds", "alleLieferanten",
			"NamedObjectId", "einLieferant"});
		parameter.putNamedObjectIds("aktuellePositionen", getPositionen().asTableIds("PositionenKopierenOderTransferieren"));
		parameter.putNamedObjectId("aktuellePosition", theBestellPosition.asTableNamedObjectId("PositionenKopierenOderTransferieren"));
		parameter.putNamedObjectIds("alleLieferanten", Einkauf.getEinkauf().getLieferantenSorted().asNamedObjectIds());
		parameter.putNamedObjectId("einLieferant", getLieferant().asNamedObjectId());
		return parameter;
	}

	public void importData(ImportedData theImportedData, XmlElement theElement) {
		// The parent is set to the imported supplier's Vorgänge before the inherited import runs.
		// The order is added to the database before its positions are imported from the
		// bestellpositionen child.
		setParent(((EinkLieferant) theImportedData.getObject("lieferant", theElement.extractChildText("lieferant"))).getVorgänge());
		super.importData(theImportedData, theElement);
		Einkauf.getEinkauf().getDatabase().addObject(this);
		getPositionen().importData(this, theImportedData, theElement.getChild("bestellpositionen"));
	}

	public boolean isBestellung() {
		return true;
	}

	public ParameterHashtable getTheDataFor(String objectClass, String dialogName) {
		MsSystem.println("EinkBestellung getTheDataFor: " + objectClass);
		// Only the order-data frame is handled here; it opens on the first position. Other classes
		// fall back to the single-argument lookup, which ignores the dialog name.
		if (objectClass.equals("EinkaufBestelldatenFrame"))
			return getTheDataForEinkaufBestelldaten(dialogName, (EinkBestellPosition) getPositionen().first());
		else
			return getTheDataFor(objectClass);
	}

	public ParameterHashtable getTheDataFor(XmlMessage theMessage) {
		// The message's dialog is passed as objectClass and its client as dialogName.
		return this.getTheDataFor(theMessage.getDialog(), theMessage.getClient());
	}

	public ParameterHashtable getTheDataForEinkaufBestelldaten(String dialogName, EinkBestellPosition theBestellPosition) {
		((TwKomponentenObject) Einkauf.getEinkauf()).setSearchedObjectFor(dialogName, this);
		return getTheDataForEinkaufBestelldaten(theBestellPosition);
	}

	public ParameterHashtable createNewObject(XmlMessage theMessage) {
		// In the order-data frame an empty position is added before the inherited creation runs.
		if (theMessage.getDialog().equals("EinkaufBestelldatenFrame"))
			getPositionen().newItem();
		return super.createNewObject(theMessage);
	}

	public ParameterHashtable deleteObject(XmlMessage theMessage) {
		String dialog = theMessage.getDialog();
		// Supplier-selection frame: expected receipts are removed first, then the positions, the
		// entry in the supplier's order list and the order itself. The reply is the supplier's
		// data, so the inherited handling at the end is not reached.
		if (dialog.equals("EinkaufLieferantenauswahlFrame")) {
			Einkauf.getEinkauf().out_removeErwarteteZugaengeWgBestellungen(this);
			getPositionen().deleteItems();
			getLieferant().getBestellungen().remove(this);
			deleteItem();
			((TwKomponentenObject) Einkauf.getEinkauf()).setSearchedObjectForNext(theMessage);
			return Einkauf.getEinkauf().getTheDataForEinkaufLieferanten(getLieferant());
		} else if (dialog.equals("EinkaufBestelldatenFrame")) {
			// Order-data frame: removes the position named by theObject, with its expected
			// receipts. An order left without positions gets a fresh one, so it is not left empty.
			EinkBestellPosition tmp = (EinkBestellPosition) Einkauf.getEinkauf().getTheObject(theMessage.getObjectId("theObject"));
			Einkauf.getEinkauf().out_removeErwarteteZugaengeWgBestellungen(tmp);
			getPositionen().remove(tmp);
			tmp.deleteItem();
			if (getPositionen().isEmpty()) 
				getPositionen().newItem();
		}
		return super.deleteObject(theMessage);
	}

	public MsCollection getRelatedObjects() {
		// Extends the inherited related objects with every position's related objects and the
		// supplier's GeldKreditor.
		MsCollection retVal = super.getRelatedObjects();
		retVal.addAll(getPositionen().getRelatedObjects());
		retVal.add(getLieferant().getGeldKreditor());
		return retVal;
	}

}
