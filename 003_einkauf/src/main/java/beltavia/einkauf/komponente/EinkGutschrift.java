package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkGutschriftGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;

public class EinkGutschrift extends EinkGutschriftGenerated
{

public EinkGutschrift()
{
	super();
}


public EinkGutschrift(Integer id)
{
	super(id);
}


public EinkGutschrift(MsObject parent)
{
	super(parent);
	setIsGelöscht(false);
	initAnsprechPartner();
	initNummer();
	initDatum();
	// The new object is registered with the database only after deletion flag, contact, number and
	// date are set, so it is stored with those defaults.
	Einkauf.getEinkauf().getDatabase().addObject(this);
}


/**
 * Append the receiver to an XML-Message element given as an argument.
 * @param container XmlElement
 */
public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement container, String method)
{
	// Booking methods delegate entirely to the positions and add no credit note element of their
	// own; every other method adds one "lieferantengutschrift" element, left empty if the method
	// name matches none of the cases below.
	if (method.equalsIgnoreCase("createBuchung") ||
		 method.equalsIgnoreCase("updateBuchung") ||
		 method.equalsIgnoreCase("removeBuchung"))
		getPositionen().appendAsXmlTo(container, method);
	else
	{
		XmlElement xmlGutschrift = new XmlElement("lieferantengutschrift");
		container.addXmlElement(xmlGutschrift);
		if (method.equalsIgnoreCase("removeGutschrift"))
		{
			xmlGutschrift.addXmlElement("gutschriftsID", getObjectId().toString());
			// getGeldGutschrift() can itself trigger creation of the money-side object when none
			// exists yet, so building this message may send a further outgoing request.
			xmlGutschrift.addXmlElement("geldverkehrID", getGeldGutschrift().toString());
		}
		if (method.equalsIgnoreCase("createRechnungsGutschrift"))
		{
			xmlGutschrift.addXmlElement("gutschriftsID", getObjectId().toString());
			xmlGutschrift.addXmlElement("kontoID", getLieferant().getGeldKreditor().toString());
			xmlGutschrift.addXmlElement("gutschriftsnummer", getNummerAsString());
			xmlGutschrift.addXmlElement("gutschriftsbetrag", getBetrag().toStringWithCurrency());
			ObjectId offenerPosten = new ObjectId();
			// A flat-rate credit note has no invoice, so it sends a fresh default ObjectId as the
			// open item; otherwise the open item of the first position's invoice is used.
			if (!isPauschal())
				offenerPosten = getPositionen().first().getRechnungsPosition().getRechnung().getGeldOffenerPosten();
			xmlGutschrift.addXmlElement("offenerPosten", offenerPosten.toString());
			xmlGutschrift.addXmlElement("datum", getDatum().toString());
		}
		if (method.equalsIgnoreCase("updateRechnungsGutschrift"))
		{
			// In the update messages "gutschriftsID" carries the money-side id and the own id
			// moves to "gutschrift", the reverse of the create message.
			xmlGutschrift.addXmlElement("gutschriftsID", getGeldGutschrift().toString());
			xmlGutschrift.addXmlElement("gutschrift", getObjectId().toString());
			xmlGutschrift.addXmlElement("kontoID", getLieferant().getGeldKreditor().toString());
			xmlGutschrift.addXmlElement("gutschriftsnummer", getNummerAsString());
			xmlGutschrift.addXmlElement("gutschriftsbetrag", getBetrag().toStringWithCurrency());
			// Unlike the create case, this always follows the first position to its invoice, so it
			// expects a credit note with invoice positions, not a flat-rate one.
			xmlGutschrift.addXmlElement("offenerPosten", getPositionen().first().getRechnungsPosition().getRechnung().getGeldOffenerPosten().toString());
			xmlGutschrift.addXmlElement("datum", getDatum().toString());
		}
		if (method.equalsIgnoreCase("updatePauschalGutschrift"))
		{
			xmlGutschrift.addXmlElement("gutschriftsID", getGeldGutschrift().toString());
			xmlGutschrift.addXmlElement("gutschrift", getObjectId().toString());
			xmlGutschrift.addXmlElement("kontoID", getLieferant().getGeldKreditor().toString());
			xmlGutschrift.addXmlElement("gutschriftsnummer", getNummerAsString());
			xmlGutschrift.addXmlElement("gutschriftsbetrag", getBetrag().toStringWithCurrency());
			xmlGutschrift.addXmlElement("datum", getDatum().toString());
		}
	}
}


/**
 * Retourniert die erste Position in einer neuen Collection.
 */
public MsCollection asPositionen()
{
	MsCollection result = new MsCollection();
	// The new collection holds only the first position, or whatever first() yields for an empty
	// collection.
	result.add(getPositionen().first());
	return result;
}


/**
 * Aus der Lieferantenauswahl: Positionen und Gutschrift loeschen und die Lieferantendaten neu liefern
 */
public ParameterHashtable deleteObject(XmlMessage message)
{
	if (message.getDialog().equals("EinkaufLieferantenauswahlFrame"))
	{
		// Positions go first, then the link from the supplier, then the object itself; the
		// supplier is read again afterwards, so it must still be reachable from this deleted
		// object.
		getPositionen().deleteItems();
		getLieferant().getGutschriften().remove(this);
		deleteItem();
		Einkauf.getEinkauf().setSearchedObjectForNext(message);
		return Einkauf.getEinkauf().getTheDataForEinkaufLieferanten(getLieferant());
	}
	else
		return super.deleteObject(message);
}


/**
 * Retourniert die alleAnsprechpartner
 */
public EinkAlleAnsprechpartner getAlleAnsprechpartner()
{
	return getLieferant().getAnsprechpartner();
}


/**
 * Retourniert die anschriften
 */
public EinkAnschriften getAnschriften()
{
	return getLieferant().getAnschriften();
}


/**
 * Retourniert die bemerkungen
 */
public MsString getBemerkungen()
{
	// Remarks belong to the first position; the credit note holds none of its own.
	return getPositionen().first().getBemerkungen();
}


/**
 * Summe aller Preise + des zugehoerigen Umsatzsteuerbetrages
 */
public MsAmount getBruttoSumme()
{
	return MsAmount.sumOf(getNettoSumme(), getUmsatzsteuerBetrag());
}


/**
 * Differenz zwischen Bruttosumme und Betrag
 */
public MsAmount getFehlBetrag()
{
	return getFehlBetrag(getBetrag());
}


/**
 * Differenz zwischen Bruttosumme und dem angegebenen Betrag
 */
public MsAmount getFehlBetrag(MsAmount theBetrag)
{
	return MsAmount.diffOf(getBruttoSumme(), theBetrag);
}


/**
 * Retourniert die fehl betrag as string
 */
public String getFehlBetragAsString()
{
	return getFehlBetragAsString(getFehlBetrag());
}


/**
 * Der halbe Umsatzsteuersatz
 */
public UmsatzsteuerSatz getHalberUmsatzsteuerSatz()
{
	return Einkauf.getEinkauf().getUmsatzsteuerSätze().getHalberUmsatzsteuerSatz(getDatumForUSt());
}


/**
 * Retourniert die kategorie
 */
public String getKategorie()
{
	// Flat-rate notes show "pauschal"; others list the invoice numbers of their positions.
	if (isPauschal())
		return "pauschal";
	else
		return getPositionen().getRechnungsnummern();
}


/**
 * Retourniert die netto betrag
 */
public MsAmount getNettoBetrag(MsAmount betrag)
{
	// Net is derived from gross by betrag * 100 / (100 + rate) using the first position's tax
	// type, rounded. Example: 119.00 at 19 % gives 119.00 * 100 / 119 = 100.00. This needs at
	// least one position; on an empty collection first() has nothing to read.
	MsFixedDecimal divisor = new MsFixedDecimal(100);
	divisor.add(getUmsatzsteuerProzent(getPositionen().first().getUmsatzsteuer()));
	return MsAmount.mulDiv(betrag, new MsFixedDecimal(100), divisor).round();
}


/**
 * Die Summe der Nettopreise aller Positionen
 */
public MsAmount getNettoSumme()
{
	return getPositionen().getSumme();
}


/**
 * Summe mit entsprechendem Umsatzsteuersatz als Netto-Summe
 */
public MsAmount getNettoSumme(UmsatzsteuerSatz satz)
{
	return getPositionen().getSumme(satz);
}


/**
 * Aktionen im Dialog
 */
public ParameterHashtable getNewDataFor(String dialog, ParameterHashtable additionalData)
{
	MsSystem.println("EinkGutschrift getNewDataFor: " + dialog);
	if (dialog.equals("EinkaufGutschriftsdatenFrame"))
		return getNewDataForEinkaufGutschriftsdaten(additionalData);
	else
	{
		MsSystem.printError("EinkGutschrift getNewDataFor: Unknown Dialog: " + dialog);
		return new ParameterHashtable();
	}
}


/**
 * Wenn der Betrag sich aendert, wird in der Pauschalgutschrift der Preis neu gesetzt.
 */
public ParameterHashtable getNewDataForBetrag(ParameterHashtable additionalData)
{
	ParameterHashtable result = new ParameterHashtable(new String[] {"String", "gutschriftsFehlBetrag", "Amount", "gutschriftspossumme"});
	MsAmount betrag = additionalData.getAmount("gutschriftsbetrag");
	MsAmount possumme = additionalData.getAmount("gutschriftspossumme");
	// nur wenn pauschal und Positionssumme noch nicht gesetzt
	if (isPauschal() && !possumme.isNotZero())
	{
		MsAmount pauschalnettobetrag = getNettoBetrag(betrag);
		// Den Nettobetrag als Preis setzen
		result.putAmount("gutschriftspossumme", pauschalnettobetrag);
		EinkGutschriftsPosition pauschal = getPositionen().first();
		// This writes the price straight into the flat-rate position, so the change is on the
		// model before the dialog stores anything.
		pauschal.getPreisMenge().setPreis(pauschalnettobetrag);
	}
	
	// den Fehlbetrag setzen
	result.putString("gutschriftsFehlBetrag", getFehlBetragAsString(getFehlBetrag(betrag)));
	return result;
}


/**
 * Eine geaenderte Menge geht an die Position, sonst wird der Betrag neu gerechnet
 */
public ParameterHashtable getNewDataForEinkaufGutschriftsdaten(ParameterHashtable additionalData)
{
	// Only a change to "menge" goes to the first position; every other change, and a call without
	// "ChangedObject", recomputes from the amount.
	if (additionalData.containsKey("ChangedObject") && additionalData.getString("ChangedObject").equals("menge"))
		return getPositionen().first().getNewDataForMenge(additionalData);
	else
		return getNewDataForBetrag(additionalData);
}


/**
 * Retourniert die positionen
 * @return beltavia.einkauf.komponente.EinkGutschriftsPositionen
 */
public EinkGutschriftsPositionen getPositionen()
{
	return (EinkGutschriftsPositionen)_positionen;
}


/**
 * Daten sollen geliefert werden, Erzeugungen und Berechnungen sind schon erfolgt
 */
public ParameterHashtable getTheDataFor(String dialog, String action)
{
	MsSystem.println("EinkGutschrift getTheDataFor: " + dialog);
	if (dialog.equals("EinkaufGutschriftsdatenFrame"))
		return getTheDataForEinkaufGutschriftsdaten(action);
	else
		return getTheDataFor(dialog);
}


/**
 * Daten sollen geliefert werden, Erzeugungen und Berechnungen sind schon erfolgt
 */
public ParameterHashtable getTheDataFor(XmlMessage message)
{
	return getTheDataFor(message.getDialog(), message.getClient());
}


/**
 * Retourniert die the data for einkauf gutschriftsdaten
 */
public ParameterHashtable getTheDataForEinkaufGutschriftsdaten(String name)
{
	EinkGutschriftsPosition pos = getPositionen().first();
	return getTheDataForEinkaufGutschriftsdaten(name, pos);
}


/**
 * Retourniert die the data for einkauf gutschriftsdaten
 */
public ParameterHashtable getTheDataForEinkaufGutschriftsdaten(String name, EinkGutschriftsPosition pos)
{
	((TwKomponentenObject)Einkauf.getEinkauf()).setSearchedObjectFor(name, this);
	ParameterHashtable result = new ParameterHashtable(new String[] {"String", "nummer",
																				  "NamedObjectIds", "gutschriftpositionen",
																				  "NamedObjectId", "positionenEinerGutschrift",
																				  "String", "fremdeNummer",
																				  "Datum", "gutschriftsdatum",
																				  "Amount", "gutschriftsbetrag",
																				  "NamedObjectIds", "alleMitarbeiter",
																				  "NamedObjectId", "mitarbeiter",
																				  "NamedObjectIds", "alleAnsprechpartner",
																				  "NamedObjectId", "ansprechpartner",
																				  "ObjectId", "geldGutschrift"});
	result.putString("nummer", getNummerAsString());
	// fuer die Positionen-Maske die SubPositionen uebergeben
	result.putNamedObjectIds("gutschriftpositionen", getPositionen().asTableIds("Gutschrift"));
	result.putNamedObjectId("positionenEinerGutschrift", pos.asTableNamedObjectId("Gutschrift"));
	result.putString("fremdeNummer", getFremdeNummer());
	result.putDatum("gutschriftsdatum", getDatum());
	result.putAmount("gutschriftsbetrag", getBetrag());
	MsAbstractCollection alleMitarbeiter = getAlleSachbearbeiter();
	// The current clerk is added when missing from the list so the dialog can still show an
	// assignment to someone no longer among the offered clerks.
	if (alleMitarbeiter.indexOf(getSachbearbeiter()) < 0)
		alleMitarbeiter.add(getSachbearbeiter());
	result.putNamedObjectIds("alleMitarbeiter", alleMitarbeiter.asNamedObjectIds());
	result.putNamedObjectId("mitarbeiter", getSachbearbeiter().asNamedObjectId());
	result.putNamedObjectIds("alleAnsprechpartner", getAlleAnsprechpartner().asNamedObjectIds());
	result.putNamedObjectId("ansprechpartner", getAnsprechPartner().asNamedObjectId());
	result.addTable(getTheDataForEinkaufGutschriftsdatenBeträge());
	result.putObjectId("geldGutschrift", getGeldGutschrift());
	return result;
}


/**
 * Retourniert die the data for einkauf gutschriftsdaten beträge
 */
public ParameterHashtable getTheDataForEinkaufGutschriftsdatenBeträge()
{
	ParameterHashtable result = new ParameterHashtable(new String[] {"String", "vollerUmsatzsteuerprozentsatz",
																				 		  "String", "vollerUmsatzsteuerbetrag",
																				 		  "String", "gutschriftsFehlBetrag",
																				 		  "String", "halberUmsatzsteuerprozentsatz",
																				 		  "String", "halberUmsatzsteuerbetrag",
																				 		  "String", "gutschriftsnettosumme"});
	result.putString("vollerUmsatzsteuerprozentsatz", getVollerUmsatzsteuerSatz().getProzent().toString());
	result.putString("vollerUmsatzsteuerbetrag", getUmsatzsteuerBetrag(getVollerUmsatzsteuerSatz()).toStringWithCurrency());
	result.putString("gutschriftsFehlBetrag", getFehlBetragAsString());
	result.putString("halberUmsatzsteuerprozentsatz", getHalberUmsatzsteuerSatz().getProzent().toString());
	result.putString("halberUmsatzsteuerbetrag", getUmsatzsteuerBetrag(getHalberUmsatzsteuerSatz()).toStringWithCurrency());
	result.putString("gutschriftsnettosumme", getNettoSumme().toStringWithCurrency());
	return result;
}


/**
 * Retourniert die umsatzsteuer betrag
 */
public MsAmount getUmsatzsteuerBetrag()
{
	return Einkauf.getEinkauf().getUmsatzsteuerSätze().getUmsatzsteuerBetragFor(this);
}


/**
 * Retourniert die umsatzsteuer prozent
 * @return beltavia.system.MsFixedDecimal
 */
public MsFixedDecimal getUmsatzsteuerProzent(UmsatzsteuerArt art)
{
	return getUmsatzsteuerSatz(art).getProzent();
}


/**
 * Retourniert die umsatzsteuer prozent
 */
public MsFixedDecimal getUmsatzsteuerProzent(UmsatzsteuerSatz satz)
{
	return satz.getProzent();
}


/**
 * Der Umsatzsteuersatz einer speziellen Umsatzsteuerart
 */
public UmsatzsteuerSatz getUmsatzsteuerSatz(UmsatzsteuerArt art)
{
	return Einkauf.getEinkauf().getUmsatzsteuerSätze().getUmsatzsteuerSatz(art, getDatumForUSt());
}


/**
 * Retourniert die umsatzsteuer sätze
 * @return beltavia.einkauf.komponente.EinkUmsatzsteuerSätzeUsed
 */
public EinkUmsatzsteuerSue4tzeUsed getUmsatzsteuerSätze()
{
	return (EinkUmsatzsteuerSue4tzeUsed)_umsatzsteuerSätze;
}


/**
 * Der volle Umsatzsteuersatz
 */
public UmsatzsteuerSatz getVollerUmsatzsteuerSatz()
{
	return Einkauf.getEinkauf().getUmsatzsteuerSätze().getVollerUmsatzsteuerSatz(getDatumForUSt());
}


/**
 * Importieren von externen Daten.
 */
public void importData(ImportedData importData, XmlElement importElement)
{
	super.importData(importData, importElement);
	// Registration happens before the supplier, number and positions are set from the import data.
	Einkauf.getEinkauf().getDatabase().addObject(this);
	EinkLieferant lieferant = (EinkLieferant)importData.getObject("lieferant", importElement.extractChildText("lieferant"));
	setParent(lieferant.getVorgänge());
	setBetrag(importElement.getAmount("betrag"));
	// The number is built from the imported text and the date set by super.importData, replacing
	// the default from the constructor path.
	setNummer(new EinkNummer(this, getVorgangName(), importElement.getChild("nummer").getText(), getDatum()));
	initImportData();
	getPositionen().importData(this, importData, importElement.getChild("eingangsgutschriftspositionen"));
	if (getPositionen().isEmpty())
	{
		// wenn positionen leer sind, die Rechnung nehmen und direkt eine Gutschriftsposition setzen
		String queryString = importElement.queryGetString("rechnung").get();
		String theQueryString = "eingangs" + queryString;
		if (queryString.length() == 0)
		{
			// ohne "rechnung" wird die Rechnung ueber die eigene ObjectId gesucht
			String objectId = importElement.getChild("objectId").getText();
			objectId = objectId.substring(objectId.indexOf(":") + 1, objectId.length());
			int id = Integer.valueOf(objectId).intValue();
			// The invoice is looked up by the last four digits of this credit note's own numeric
			// id: an objectId text "x:123456" gives id 123456 and the query
			// "eingangsrechnung:3456". A text without ":" is parsed whole, and a non-numeric
			// remainder throws NumberFormatException.
			theQueryString = "eingangsrechnung:" + String.valueOf(id % 10000);
		}
		
		// die Gutschriftsposition wird aus der ersten Rechnungsposition erzeugt
		EinkRechnungsPosition rechnungsPos = ((EinkRechnung)importData.getObject("eingangsrechnung", theQueryString)).getPositionen().first();
		EinkGutschriftsPosition pos = getPositionen().newItem(rechnungsPos);
		pos.getBeschreibung().setErläuterungen("WIEDERHERGESTELLT");
		pos.setBuchung(new ObjectId("BuhaBuchung:0"));
	
		pos.getPreisMenge().setMenge(new MsMenge(1));
		// The restored position carries quantity 1 and the net equivalent of the gross Betrag, so
		// its price per unit equals its total price.
		pos.getPreisMenge().setPreis(getNettoBetrag(getBetrag().copy()));
		pos.getPreisMenge().getPreisProEinheit().setAmount(pos.getPreisMenge().getPreis().copy());
	}
}


/**
 * Liefert einen String zurueck, der dieses Objekt eindeutig charakterisiert.
 * infoString ist hauptsaechlich fuer Benutzer und Debugging gedacht.
 */
public String infoString()
{
	return super.infoString();
}


/**
 * Default-Anschrift
 */
public void initAnschrift()
{
}


/**
 * Default-AnsprechPartner
 */
public void initAnsprechPartner()
{
	_ansprechPartner = getAlleAnsprechpartner().first();
}


/**
 * Initialisiere das Datum
 */
public void initDatum()
{
	setDatum(Einkauf.getEinkauf().getTagesDatum());
}


/**
 * Einige Daten muessen zurueckgesetzt werden
 */
public void initImportData()
{
	initSachbearbeiter();
	initAnsprechPartner();
}


/**
 * Keine KontaktArt
 */
public void initKontaktArt()
{
}


/**
 * Default-Nummer
 */
public void initNummer()
{
	_nummer = new EinkNummer(this, this.getVorgangName());
}


/**
 * Default-Positionen
 */
public void initPositionen()
{
	_positionen = new EinkGutschriftsPositionen(this);
}


/**
 * Default-Sachbearbeiter
 */
public void initSachbearbeiter()
{
	_sachbearbeiter = getAlleSachbearbeiter().first();
}


/**
 * Default-UmsatzsteuerSätze
 */
public void initUmsatzsteuerSätze()
{
	_umsatzsteuerSätze = new EinkUmsatzsteuerSue4tzeUsed(this);
}


/**
 * Soll true liefern, wenn das Objekt eine Gutschrift ist
 */
public boolean isGutschrift()
{
	return true;
}


/**
 * Pauschal, wenn keine Positionen gesetzt sind oder die erste Position pauschal ist
 */
public boolean isPauschal()
{
	// With no positions the credit note counts as flat-rate, which keeps the invoice-based paths,
	// such as the tax date, from reaching into an empty collection.
	if (getPositionen().isEmpty())
		return true;
	return getPositionen().first().isPauschal();
}


/**
 * Returns the receiver's slot description classified for persistence.
 */
public MsIvars ivars()
{
	MsIvars result = super.ivars();
	
	// Each exchange maps a slot name to the concrete subclass used for persistence, matching the
	// casts in getPositionen and getUmsatzsteuerSätze.
	result.exchange("beltavia.einkauf.komponente.EinkGutschriftsPositionen", "positionen");
	result.exchange("beltavia.einkauf.komponente.EinkNummer", "nummer");
	result.exchange("beltavia.einkauf.komponente.EinkAnsprechpartner", "ansprechPartner");
	result.exchange("beltavia.einkauf.komponente.EinkKontaktArt", "kontaktArt");
	result.exchange("beltavia.einkauf.komponente.EinkAnschrift", "anschrift");
	result.exchange("beltavia.einkauf.komponente.EinkUmsatzsteuerSue4tzeUsed", "umsatzsteuerSätze");
	return result;
}


/**
 * Starting point when testing from command line.
 */
public static void main(String args[])
{
	MsObject dummy = new EinkGutschrift();
	System.out.println("Dummy: " + dummy.toString());
}


void newMethod()
{
}


/**
 * Retourniert die queries for delete object
 */
public ParameterHashtable queryDeleteObject(XmlMessage message)
{
	ParameterHashtable result = super.queryDeleteObject(message);
	// Deletion needs two checks in order: the bookings must be removable, then the supplier credit
	// notes must be removable. Bookings are removed only after both succeed; otherwise the error
	// text names the check that failed.
	if (Einkauf.getEinkauf().out_queryRemoveBuchungen(this))
		if (Einkauf.getEinkauf().out_removeLieferantenRechnungsGutschriften(this))
		{
			Einkauf.getEinkauf().out_removeBuchungen(this);
			result.putBoolean("queryDelete", true);
		}
		else
			result.putString("errorString", "Löschen nicht möglich, da Gutschrift bereits angewiesen");
	else
		result.putString("errorString", "Löschen nicht möglich, da Gutschrift bereits in exportierter Buchungsperiode");
	return result;
}


/**
 * Fehlbetrag als String fuer die Tabellenzeile
 */
public String queryFehlBetragAsString()
{
	return queryFehlBetragAsString(getFehlBetrag());
}


/**
 * Der Dialog soll seine Daten ablegen
 */
public void storeTheDataFor(String dialog, ParameterHashtable dialogValues)
{
	MsSystem.println("EinkGutschrift storeTheData: " + dialog);
	if (dialog.equalsIgnoreCase("EinkaufGutschriftsdatenFrame"))
		storeTheDataForEinkaufGutschriftsdaten(dialogValues);
	else
		MsSystem.printError("EinkGutschrift storeTheData: " + dialog + " - Dialog not found!");
}


/**
 * Dialogwerte uebernehmen und die Gutschrift im Geldverkehr aktualisieren.
 */
public void storeTheDataForEinkaufGutschriftsdaten(ParameterHashtable dialogValues)
{
	setFremdeNummer(dialogValues.getString("fremdeNummer"));
	setDatum(dialogValues.getDatum("gutschriftsdatum"));
	setBetrag(dialogValues.getAmount("gutschriftsbetrag"));
	setSachbearbeiter((Mitarbeiter)dialogValues.getTheObjectFromNamedObjectId("mitarbeiter"));
	setAnsprechPartner((EinkAnsprechpartner)dialogValues.getTheObjectFromNamedObjectId("ansprechpartner"));
	// The local record is saved before the money side is notified, and the notice depends on
	// whether the note is flat-rate or invoice-based.
	updateDatabase();
	if (isPauschal())
		Einkauf.getEinkauf().out_updateLieferantenPauschalGutschriften(this);
	else
		Einkauf.getEinkauf().out_updateLieferantenRechnungsGutschriften(this);
}


/**
 * Retourniert die Tabellenzeile zum Tabellentyp.
 */
public String tableName(String tableType)
{
	if (tableType.equals("LieferantenauswahlGutschriften"))
	{
		// The shortfall text is placed right before the number with no separator; the remaining
		// columns are split by "|".
		return queryFehlBetragAsString() + getNummerAsString() + "|" + 
		getDatum() + "|" +
		getBetrag() + "|" +
		getKategorie() + "|" +
		getBemerkungen();
	}
	else
	{
		MsSystem.printError("EinkGutschrift - tableName: " + tableType + " nicht gefunden !!");
		return super.infoString();
	}
}


/**
 * Liefert "Fehlbetrag", wenn ein Fehlbetrag existiert, der keine Rundungsdifferenz ist
 */
public String getStatus()
{
	String result = "";
	MsAmount fehlBetrag = getFehlBetrag();	
	if (fehlBetrag.isNotZero())
	{
		result = "Fehlbetrag";
		// A nonzero shortfall that is only a rounding difference is not reported, so the status
		// stays empty.
		if (hasRundungsdifferenz(fehlBetrag))
			result = "";
	}
	return result;
}


/**
 * Hole das Datum für die Berechnung des Umsatzsteuersatzes
 */
public MsDate getDatumForUSt()
{
	// bei Pauschalen gilt das Eigene
	if (isPauschal())
		return super.getDatumForUSt();
	else
		return getPositionen().first().getRechnungsPosition().getRechnung().getDatum();
}


/**
 * Das Geldobjekt dazu 
 */
public ObjectId getGeldGutschrift()
{
	// ist noch kein Geldobjekt vorhanden, wird es angelegt
	if (super.getGeldGutschrift().isDefault())
		Einkauf.getEinkauf().out_queryCreateLieferantenGutschriften(this);
	return super.getGeldGutschrift();
}


/**
 * Liefert das Geldobjekt der Gutschrift
 */
public ParameterHashtable getNewDataForZahlungen(String dialogName, ParameterHashtable additionalData)
{
	((TwKomponentenObject)Einkauf.getEinkauf()).setSearchedObjectFor(dialogName, this);
	ParameterHashtable result = new ParameterHashtable(new String[] {"ObjectId", "geldGutschrift"});
	result.putObjectId("geldGutschrift", getGeldGutschrift());
	return result;
}


/**
 * Retourniert eine MsCollection der Objekte, die wegen einer Interrelation verfuegbar sein muessen
 */
public MsCollection getRelatedObjects()
{
	MsCollection result = super.getRelatedObjects();
	result.addAll(getPositionen().getRelatedObjects());
	result.add(getLieferant().getGeldKreditor());
	return result;
}


}
