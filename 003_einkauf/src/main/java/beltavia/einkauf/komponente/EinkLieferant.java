/*
 * Models a supplier in the purchasing component and answers the client dialogs that show or edit
 * it. Dispatch methods route each request by dialog or panel name to a builder. The builder either
 * fills a ParameterHashtable whose constructor declares type/name pairs, or writes received values
 * back into the supplier. Requests, offers, orders, deliveries, invoices and credit notes are
 * reached through the vorgänge part and filtered by business year or by the client's saved
 * selection; creating them also sends out_ messages through the Einkauf singleton. XML builders
 * produce kreditor, kreditor account and partner company payloads, and the queryChangedPartner
 * flag decides when a partner update is sent. Per-client state held by Einkauf (current supplier,
 * searched object, selection, tab index) is read and reset by several methods in a fixed order.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAlleAnsprechpartnerGenerated;
import beltavia.einkauf.komponente.generated.EinkLieferantGenerated;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.einkauf.komponente.generated.TwPersonGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.schickimicki.SortierfolgenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.AlleMitarbeiter;
import beltavia.teamwork.komponente.Bank;
import beltavia.teamwork.komponente.Banken;
import beltavia.teamwork.komponente.Firma;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerArten;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;
import beltavia.teamwork.komponente.Wue4hrung;

public class EinkLieferant extends EinkLieferantGenerated
{
	/**
	 * Ids compared with getIdAsInt by isDefaultObject, isVorbelegung and isDefaultMaterialObject.
	 * The supplier with id VORBELEGUNG is the preset template: importData skips its bank and
	 * contact data, and getNameOderVorbelegung shows it as "Vorbelegung".
	 */
	public static final int DEFAULT = 1;
	public static final int VORBELEGUNG = 2;
	public static final int MATERIAL = 17;
	/**
	 * Changed only through setQueryChangedPartner, which ignores the call unless a partner company
	 * exists, so it stays false for suppliers without a partner. queryUpdatePartnerbetrieb sends
	 * the partner update and clears it again.
	 */
	protected boolean queryChangedPartner = false;
	public static final boolean querySqlSelect = true;
public EinkLieferant()
{
	super();
}
public EinkLieferant(Integer id)
{
	super(id);
}
/**
 * Marks the supplier as not deleted and replaces the order suggestion, bank account and business
 * document parts with new objects bound to this instance. Only then is it registered in the
 * Einkauf database, so the registered object already holds those parts.
 */
public EinkLieferant(MsObject anObject)
{
	super(anObject);
	setIsGelöscht(false);
	initBestellvorschläge();
	initBankKonto();
	initVorgänge();
	((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().addObject(this);
}
/**
 * Appends one child element named after theModeName, holding "<mode>ID" with the object id and
 * "name". For example, createKreditor() passes "kreditor" and so produces kreditor/kreditorID/name
 * inside "kreditoren".
 */
public void appendAsXmlTo(XmlElement theParent, String theModeName)
{
	XmlElement theChild = new XmlElement(theModeName);
	theParent.addXmlElement(theChild);
	theChild.addXmlElement(theModeName + "ID", getObjectId().toString());
	theChild.addXmlElement("name", getName());
}
/**
 * Orders suppliers by name with case ignored. For any object that is not a supplier it returns 1,
 * so this supplier compares as greater than it.
 */
public int compareTo(Object another) 
{
	if (another instanceof EinkLieferant)
	{
		return getName().get().compareToIgnoreCase(((EinkLieferant) another).getName().get());
	}
	else
	{
		return 1;
	}
}
	/**
	 * Compares the names after passing both through Einkauf.formatTheName, again with case
	 * ignored.
	 */
	public int compareToOld(MsObject another)
	{
		return Einkauf.formatTheName(getName().get()).compareToIgnoreCase(Einkauf.formatTheName(((EinkLieferant) another).getName().get()));
	}
	public void createHandelsmarken()
	{
		getLieferinformationen().createHandelsmarken();
	}
	public XmlElement createKreditor()
	{
		XmlElement theContent = new XmlElement("kreditoren");
		appendAsXmlTo(theContent, "kreditor");
		return theContent;
	}
/**
 * Gives the same kreditor payload as appendAsXmlTo with mode "kreditor", but appends it to a
 * message the caller supplies instead of a new "kreditoren" root.
 */
public void createKreditor(XmlElement theMessage)
{
	XmlElement theXmlKreditor = new XmlElement("kreditor");
	theMessage.addXmlElement(theXmlKreditor);
	theXmlKreditor.addXmlElement("kreditorID", getObjectId().toString());
	theXmlKreditor.addXmlElement("name", getName());
}
public XmlElement createKreditorkonto()
{
	XmlElement theContent = new XmlElement("kreditorkonten");
	createKreditorkonto(theContent);
	return theContent;
}
/**
 * Bank id, account number and holder all come from getBankKonto(). Only the addresses that
 * getAnschriftenFürKontoauszüge selects are appended, written in "Kreditorkonto" mode.
 * updateKreditorkonto builds the same content and adds kontoID.
 */
public void createKreditorkonto(XmlElement theMessage)
{
	XmlElement theXmlKreditorkonto = new XmlElement("kreditorkonto");
	theMessage.addXmlElement(theXmlKreditorkonto);
	theXmlKreditorkonto.addXmlElement("kreditorID", getObjectId().toString());
	theXmlKreditorkonto.addXmlElement("name", getName());
	theXmlKreditorkonto.addXmlElement("unsereKundennummer", getKundenNummer());
	theXmlKreditorkonto.addXmlElement("bankID", getBankKonto().getBank().getObjectId().toString());
	theXmlKreditorkonto.addXmlElement("bankkonto", getBankKonto().getKontoNummer());
	theXmlKreditorkonto.addXmlElement("inhaber", getBankKonto().getInhaber());
	XmlElement theXmlAnschriften = new XmlElement("anschriften");
	theXmlKreditorkonto.addXmlElement(theXmlAnschriften);
	((MsAbstractCollection) getAnschriften().getAnschriftenFürKontoauszüge()).appendAsXmlTo(theXmlAnschriften, "Kreditorkonto");
}
/**
 * The three dialog tests are separate ifs. For the contact and address frames a new empty item is
 * added, and control still falls through to super.createNewObject. The supplier selection frame
 * returns the answer of getNewItemFor for the named panel and user without calling super.
 */
public ParameterHashtable createNewObject(XmlMessage aMessage)
{
	String theDialog = aMessage.getDialog();
	if (theDialog.equals("EinkaufLieferantenstammAnsprechpartnerFrame"))
	{
		getAnsprechpartner().newItem();
	}
	if (theDialog.equals("EinkaufLieferantenstammAnschriftenFrame"))
	{
		getAnschriften().newItem();
	}
	if (theDialog.equals("EinkaufLieferantenauswahlFrame"))
	{
		String thePanel = aMessage.getString("panel").get();
		ObjectId theUserId = aMessage.getObjectId("user");
		return getNewItemFor(thePanel, theUserId);
	}
	return super.createNewObject(aMessage);
}
public XmlElement createPartnerbetrieb()
{
	XmlElement theContent = new XmlElement("partnerbetriebe");
	XmlElement thePartnerbetrieb = new XmlElement("partnerbetrieb");
	theContent.addXmlElement(thePartnerbetrieb);
	thePartnerbetrieb.addXmlElement("lieferantenId", getObjectId().toString());
	thePartnerbetrieb.addXmlElement("name", getName());
	XmlElement theAnsprechpartner = new XmlElement("ansprechpartner");
	thePartnerbetrieb.addXmlElement(theAnsprechpartner);
	((MsAbstractCollection) getAnsprechpartner()).appendAsXmlTo(theAnsprechpartner);
	XmlElement theAnschriften = new XmlElement("anschriften");
	thePartnerbetrieb.addXmlElement(theAnschriften);
	((MsAbstractCollection) getAnschriften()).appendAsXmlTo(theAnschriften, "Partnerbetrieb");
	return theContent;
}
/**
 * Expects the partner entries as children of the first child of "theMessage", each with a
 * "partnerId" element. Each entry's id is set in turn, with a database update after each one, and
 * a single commit follows the loop.
 */
public void createPartnerbetriebe(XmlMessage aMessage)
{
	XmlElement theRoot = aMessage.getXmlElement("theMessage");
	XmlElement theMessages = theRoot.getChild(0);
	for (int i = 0; i < theMessages.getChildren().size(); i++)
	{
		((EinkLieferantGenerated) this).setProdPartner(new ObjectId(theMessages.getChild(i).getChild("partnerId").getText()));
		updateDatabase();
	}
	commit();
}
/**
 * The object is looked up by the "theObject" id in the Einkauf registry, removed from this
 * supplier's collection and deleted. If that was the last contact or address, a new empty one is
 * added, so the frame is never left without a row. super.deleteObject runs afterwards in every
 * case.
 */
public ParameterHashtable deleteObject(XmlMessage message)
{
	String theDialog = message.getDialog();
	ObjectId theId = message.getObjectId("theObject");
	if (theDialog.equals("EinkaufLieferantenstammAnsprechpartnerFrame"))
	{
		TwAnsprechpartner theObject = (EinkAnsprechpartner) ((MsKomponentenObject) Einkauf.getEinkauf()).getTheObject(theId);
		getAnsprechpartner().remove(theObject);
		theObject.deleteItem();
		if (getAnsprechpartner().isEmpty())
		{
			getAnsprechpartner().newItem();
		}
	}
	if (theDialog.equals("EinkaufLieferantenstammAnschriftenFrame"))
	{
		TwAnschrift theObject = (EinkAnschrift) ((MsKomponentenObject) Einkauf.getEinkauf()).getTheObject(theId);
		getAnschriften().remove(theObject);
		theObject.deleteItem();
		if (getAnschriften().isEmpty())
		{
			getAnschriften().newItem();
		}
	}
	return super.deleteObject(message);
}
/**
 * Adds this class's list columns to the inherited ones. Each name here is one that
 * getAsListenElement answers. The third arguments 15, 22 and 26 reappear for the same columns in
 * getAlleFelderForSortierung.
 */
public NamedObjectIds getAlleFelder()
{
	NamedObjectIds theNamedObjectIds = super.getAlleFelder();
	// Linksbündig
	theNamedObjectIds.newItem("Kundennummer", "FeldLinksbündig", 14);
	theNamedObjectIds.newItem("USt", "FeldLinksbündig", 15);
	// Rechtsbündig
	theNamedObjectIds.newItem("Anfragen", "FeldRechtsbündig", 16);
	theNamedObjectIds.newItem("Bestellungen", "FeldRechtsbündig", 17);
	theNamedObjectIds.newItem("Lieferungen", "FeldRechtsbündig", 18);
	theNamedObjectIds.newItem("Rechnungen", "FeldRechtsbündig", 19);
	theNamedObjectIds.newItem("Gutschriften", "FeldRechtsbündig", 20);
	theNamedObjectIds.newItem("off.Rechnungen", "FeldRechtsbündig", 21);
	theNamedObjectIds.newItem("Umsatzsumme", "FeldRechtsbündig", 22);
	theNamedObjectIds.newItem("Gutschriftssumme", "FeldRechtsbündig", 23);
	theNamedObjectIds.newItem("off.Betrag", "FeldRechtsbündig", 24);
	theNamedObjectIds.newItem("% Gesamtumsatz", "FeldRechtsbündig", 26);
	// Rechtsbündig aus dem Vorjahr
	theNamedObjectIds.newItem("Vorj.Anfragen", "FeldRechtsbündig", 27);
	theNamedObjectIds.newItem("Vorj.Bestellungen", "FeldRechtsbündig", 28);
	theNamedObjectIds.newItem("Vorj.Lieferungen", "FeldRechtsbündig", 29);
	theNamedObjectIds.newItem("Vorj.Rechnungen", "FeldRechtsbündig", 30);
	theNamedObjectIds.newItem("Vorj.Gutschriften", "FeldRechtsbündig", 31);
	theNamedObjectIds.newItem("Vorj.Umsatzsumme", "FeldRechtsbündig", 33);
	theNamedObjectIds.newItem("Vorj.Gutschriftssumme", "FeldRechtsbündig", 34);
	theNamedObjectIds.newItem("Vorj.% Gesamtumsatz", "FeldRechtsbündig", 37);
	return theNamedObjectIds;
}
/**
 * These sort keys are resolved by getAsSortierungsObject: tax type ascending, and current-year
 * sales and sales share descending.
 */
public NamedObjectIds getAlleFelderForSortierung()
{
	NamedObjectIds theNamedObjectIds = super.getAlleFelderForSortierung();
	theNamedObjectIds.newItem("Umsatzsteuer", "aufsteigend", 15);
	theNamedObjectIds.newItem("Umsatzsumme", "absteigend", 22);
	theNamedObjectIds.newItem("% Gesamtumsatz", "absteigend", 26);
	return theNamedObjectIds;
}
public AlleMitarbeiter getAlleSachbearbeiter()
{
	return ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getAlleMitarbeiter();
}
/**
 * All document getters cast getVorgänge() to EinkaufVorgue4nge, the type that initVorgänge
 * assigns.
 */
public EinkAnfragen getAnfragen()
{
	return ((EinkaufVorgue4nge) getVorgänge()).getAnfragen();
}
public EinkAnfragePositionen getAnfragePositionen()
{
	return getAnfragen().getPositionen();
}
public EinkAngebote getAngebote()
{
	return ((EinkaufVorgue4nge) getVorgänge()).getAngebote();
}
public EinkAngebote getAngeboteFor(Geschue4ftsjahr aJahr)
{
	return getAngebote().getAngeboteFor(aJahr);
}
public EinkAngebotsPositionen getAngebotsPositionen()
{
	return getAngebote().getPositionen();
}
/**
 * Builds a new collection from the client's saved selection for this dialog, keeping items of
 * class "einkangebot" found among this supplier's documents. The order, delivery, invoice and
 * credit note variants below follow the same pattern with their own class names.
 */
public EinkAngebotsPositionen getAngebotsPositionenFor(String dialogName, String aClient)
{
	SelectionClientData selection = getSelectionFor(dialogName, aClient);
	EinkAngebotsPositionen thePositionen = new EinkAngebotsPositionen();
	thePositionen.addAll(selection.getItems("einkangebot", getVorgänge()));
	return thePositionen;
}
/**
 * Reading the address creates one when the collection is empty, so master-data pages and import
 * always get an object. A read can therefore add an address to the supplier.
 */
public EinkAnschrift getAnschrift()
{
	if (getAnschriften().isEmpty())
	{
		return getAnschriften().newItem();
	}
	else
	{
		return getAnschriften().first();
	}
}
public EinkAnschriften getAnschriften()
{
	return (EinkAnschriften) _anschriften;
}
public EinkAlleAnsprechpartner getAnsprechpartner()
{
	return (EinkAlleAnsprechpartner) _ansprechpartner;
}
/**
 * An index past the end is answered with a newly created contact rather than an error. The name,
 * phone and fax getters below check the size first, so a display never takes this branch.
 */
public EinkAnsprechpartner getAnsprechpartner(int anIndex)
{
	if (anIndex >= getAnsprechpartner().size())
	{
		return getAnsprechpartner().newItem();
	}
	else
	{
		return ((EinkAlleAnsprechpartnerGenerated) getAnsprechpartner()).get(anIndex);
	}
}
/**
 * Index 0 with one contact gives that contact's fax number. Index 1 with one contact gives an
 * empty string, and no contact is created.
 */
public String getAnsprechpartnerFax(int anIndex)
{
	if (anIndex >= getAnsprechpartner().size())
	{
		return "";
	}
	else
	{
		return getAnsprechpartner(anIndex).getFax().getNummer().get();
	}
}
/**
 * Gives the label "FAX" only when the contact exists and its fax number is not empty, so the label
 * is blank whenever the number is.
 */
public String getAnsprechpartnerFaxName(int anIndex)
{
	if (anIndex >= getAnsprechpartner().size())
	{
		return "";
	}
	else if (getAnsprechpartnerFax(anIndex).equals(""))
	{
		return "";
	}
	else
	{
		return "FAX";
	}
}
public String getAnsprechpartnerName(int anIndex)
{
	if (anIndex >= getAnsprechpartner().size())
	{
		return "";
	}
	else
	{
		return getAnsprechpartner(anIndex).getName().get();
	}
}
public String getAnsprechpartnerTelefon(int anIndex)
{
	if (anIndex >= getAnsprechpartner().size())
	{
		return "";
	}
	else
	{
		return getAnsprechpartner(anIndex).getTelefon().getNummer().get();
	}
}
/**
 * Tests column names in the order of getAlleFelder, ignoring case. Values are computed between the
 * tests and only when needed: the business year after the two master-data columns, invoices and
 * credit notes just before their own columns. The sales sum is reused for "Umsatzsumme" and "%
 * Gesamtumsatz". Reaching any "Vorj." column therefore also queries the current year's documents
 * first. Names that match nothing go to super.
 */
public String getAsListenElement(ListenElement listenElement)
{
	if (listenElement.getName().get().equalsIgnoreCase("Kundennummer"))
	{
		return getKundenNummer().get();
	}
	if (listenElement.getName().get().equalsIgnoreCase("USt"))
	{
		return getUmsatzsteuer().objectName();
	}
	Geschue4ftsjahr jahr = Einkauf.getEinkauf().getFirma().getGeschäftsjahr();
	// The "Anfragen" column counts the collection returned by getAngeboteFor for the year, as the
	// statistics page does.
	if (listenElement.getName().get().equalsIgnoreCase("Anfragen"))
	{
		return String.valueOf(getAngeboteFor(jahr).size());
	}
	if (listenElement.getName().get().equalsIgnoreCase("Bestellungen"))
	{
		return String.valueOf(getBestellungenFor(jahr).size());
	}
	if (listenElement.getName().get().equalsIgnoreCase("Lieferungen"))
	{
		return String.valueOf(getLieferungenFor(jahr).size());
	}
	EinkRechnungen rechnungen = getRechnungenFor(jahr);
	if (listenElement.getName().get().equalsIgnoreCase("Rechnungen"))
	{
		return String.valueOf(rechnungen.size());
	}
	EinkGutschriften gutschriften = getGutschriftenFor(jahr);
	if (listenElement.getName().get().equalsIgnoreCase("Gutschriften"))
	{
		return String.valueOf(gutschriften.size());
	}
	// Counts open invoices across all of this supplier's invoices through getRechnungen(), not
	// only those of the year fetched above.
	if (listenElement.getName().get().equalsIgnoreCase("off.Rechnungen"))
	{
		return String.valueOf(getAnzahlOffeneRechnungen());
	}
	MsAmount umsatzsumme = rechnungen.getUmsatzSumme();
	if (listenElement.getName().get().equalsIgnoreCase("Umsatzsumme"))
	{
		return umsatzsumme.toString();
	}
	if (listenElement.getName().get().equalsIgnoreCase("Gutschriftssumme"))
	{
		return gutschriften.getGutschriftsSumme().toString();
	}
	if (listenElement.getName().get().equalsIgnoreCase("off.Betrag"))
	{
		return getGesamtOffen().toString();
	}
	if (listenElement.getName().get().equalsIgnoreCase("% Gesamtumsatz"))
	{
		return getGesamtumsatzAnteil(jahr, umsatzsumme).toString();
	}
	// Previous-year columns repeat the same pattern with the company's Vorjahr, computing
	// invoices, credit notes and sales sum again for that year.
	Geschue4ftsjahr vorjahr = Einkauf.getEinkauf().getFirma().getVorjahr();
	if (listenElement.getName().get().equalsIgnoreCase("Vorj.Anfragen"))
	{
		return String.valueOf(getAngeboteFor(vorjahr).size());
	}
	if (listenElement.getName().get().equalsIgnoreCase("Vorj.Bestellungen"))
	{
		return String.valueOf(getBestellungenFor(vorjahr).size());
	}
	if (listenElement.getName().get().equalsIgnoreCase("Vorj.Lieferungen"))
	{
		return String.valueOf(getLieferungenFor(vorjahr).size());
	}
	EinkRechnungen rechnungenvorjahr = getRechnungenFor(vorjahr);
	if (listenElement.getName().get().equalsIgnoreCase("Vorj.Rechnungen"))
	{
		return String.valueOf(rechnungenvorjahr.size());
	}
	EinkGutschriften gutschriftenvorjahr = getGutschriftenFor(vorjahr);
	if (listenElement.getName().get().equalsIgnoreCase("Vorj.Gutschriften"))
	{
		return String.valueOf(gutschriftenvorjahr.size());
	}
	MsAmount umsatzsummevorjahr = rechnungenvorjahr.getUmsatzSumme();
	if (listenElement.getName().get().equalsIgnoreCase("Vorj.Umsatzsumme"))
	{
		return umsatzsummevorjahr.toString();
	}
	if (listenElement.getName().get().equalsIgnoreCase("Vorj.Gutschriftssumme"))
	{
		return gutschriftenvorjahr.getGutschriftsSumme().toString();
	}
	if (listenElement.getName().get().equalsIgnoreCase("Vorj.% Gesamtumsatz"))
	{
		return getGesamtumsatzAnteil(vorjahr, umsatzsummevorjahr).toString();
	}
	return super.getAsListenElement(listenElement);
}
/**
 * Returns comparable objects for the keys of getAlleFelderForSortierung. Both sales keys use the
 * current business year through calcUmsatzGeschäftsjahr, and the share is computed against that
 * year's total.
 */
public MsAbstractObject getAsSortierungsObject(SortierfolgenElement anElement)
{
	if (anElement.getName().get().equalsIgnoreCase("Umsatzsteuer"))
	{
		return getUmsatzsteuer();
	}
	if (anElement.getName().get().equalsIgnoreCase("Umsatzsumme"))
	{
		return calcUmsatzGeschäftsjahr();
	}
	if (anElement.getName().get().equalsIgnoreCase("% Gesamtumsatz"))
	{
		MsFixedDecimal anteil = getGesamtumsatzAnteil(((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getGeschäftsjahr(), calcUmsatzGeschäftsjahr());
		return anteil;
	}
	return super.getAsSortierungsObject(anElement);
}
public EinkBestellPositionen getBestellPositionen()
{
	return getBestellungen().getPositionen();
}
public EinkBestellPositionen getBestellPositionenFor(String dialogName, String aClient)
{
	SelectionClientData selection = getSelectionFor(dialogName, aClient);
	EinkBestellPositionen thePositionen = new EinkBestellPositionen();
	thePositionen.addAll(selection.getItems("einkbestellung", getVorgänge()));
	return thePositionen;
}
public EinkBestellungen getBestellungen()
{
	return ((EinkaufVorgue4nge) getVorgänge()).getBestellungen();
}
public EinkBestellungen getBestellungenFor(Geschue4ftsjahr aJahr)
{
	return getBestellungen().getBestellungenFor(aJahr);
}
/**
 * Anteil der Umsatzsumme am Gesamtumsatz des Geschäftsjahres in Prozent, auf 2 Stellen gerundet.
 */
public MsFixedDecimal getGesamtumsatzAnteil(Geschue4ftsjahr aJahr, MsAmount umsatzsumme)
{
	// The year's total comes from the TwGeschäftsjahr that Einkauf maps aJahr to. mulDiv receives
	// the supplier sum, the factor 100 and the total's Betrag. When the total is zero that branch
	// is skipped, and the zero total itself is rounded and returned, so no division by zero takes
	// place.
	Einkauf einkauf = Einkauf.getEinkauf();
	TwGeschue4ftsjahr theGeschäftsjahr = einkauf.getGeschäftsjahr(aJahr);
	MsAmount totalUmsatzsumme = theGeschäftsjahr.getUmsatzSumme();
	if (totalUmsatzsumme.isNotZero())
	{
		totalUmsatzsumme = MsAmount.mulDiv(umsatzsumme, new MsFixedDecimal(100), totalUmsatzsumme.getBetrag());
	}
	return totalUmsatzsumme.getBetrag().round(2);
}
public EinkAngebotsPositionen getGültigeAngebotsPositionen()
{
	return getAngebote().getGültigePositionen();
}
public XmlElement getGuthabenKreditor()
{
	XmlElement theContent = new XmlElement("kreditor");
	theContent.addXmlElement("kontoID", getGeldKreditor().toString());
	theContent.addXmlElement("kreditorID", getObjectId().toString());
	return theContent;
}
/**
 * Besides returning a value, it asks the accounting side through out_getGuthabenKreditor and reads
 * "guthaben" from the first child of the reply. It then stores the value on this supplier and
 * writes the supplier to the database on every call.
 */
public MsAmount getGuthabenLaufendesJahr()
{
	XmlMessage theMessage = Einkauf.getEinkauf().out_getGuthabenKreditor(this);
	MsAmount theGuthaben = new MsAmount(theMessage.getXmlElement("theMessage").getChild(0).getChild("guthaben").getText());
	setGuthaben(theGuthaben);
	updateDatabase();
	return theGuthaben;
}
public EinkGutschriften getGutschriften()
{
	return ((EinkaufVorgue4nge) getVorgänge()).getGutschriften();
}
public EinkGutschriften getGutschriftenFor(String dialogName, String aClient)
{
	SelectionClientData selection = getSelectionFor(dialogName, aClient);
	EinkGutschriften theGutschriften = new EinkGutschriften();
	theGutschriften.addAll(selection.getItems("einkgutschrift", getVorgänge()));
	return theGutschriften;
}
public EinkGutschriften getGutschriftenFor(Geschue4ftsjahr aJahr)
{
	return getGutschriften().getGutschriftenFor(aJahr);
}
public Kategorien getKategorien()
{
	return Einkauf.getEinkauf().getKategorien().getKategorienFor(this);
}
public EinkLieferPositionen getLieferPositionen()
{
	return getLieferungen().getPositionen();
}
public EinkLieferPositionen getLieferPositionenFor(String dialogName, String aClient)
{
	SelectionClientData selection = getSelectionFor(dialogName, aClient);
	EinkLieferPositionen thePositionen = new EinkLieferPositionen();
	thePositionen.addAll(selection.getItems("einklieferung", getVorgänge()));
	return thePositionen;
}
public EinkLieferungen getLieferungen()
{
	return ((EinkaufVorgue4nge) getVorgänge()).getLieferungen();
}
public EinkLieferungen getLieferungenFor(Geschue4ftsjahr aJahr)
{
	return getLieferungen().getLieferungenFor(aJahr);
}
public MsAbstractCollection getListenObject()
{
	return Einkauf.getEinkauf().getLieferanten().getLieferantenSortedBySortierfolge();
}
public Kategorien getMaterialKategorien()
{
	return Einkauf.getEinkauf().getKategorien().getMaterialKategorienFor(this);
}
public String getNameOderVorbelegung()
{
	if (isVorbelegung())
	{
		return "Vorbelegung";
	}
	else
	{
		return getName().get();
	}
}
	/**
	 * Dispatch for follow-up data requests sent while a dialog is open. An unknown dialog name is
	 * logged as an error and answered with an empty table, not an exception.
	 */
	public ParameterHashtable getNewDataFor(String dialogName, ParameterHashtable queryData)
	{
		MsSystem.println("EinkLieferant getNewDataFor: " + dialogName);
		if (dialogName.equals("EinkaufLieferantenauswahlFrame"))
		{
			return getNewDataForEinkaufLieferantenauswahl(queryData);
		}
		if (dialogName.equals("EinkaufLieferantenstammFrame"))
		{
			return getNewDataForEinkaufLieferantenstamm(queryData);
		}
		if (dialogName.equals("EinkaufBestellpositionenAnlegenFrame"))
		{
			return getNewDataForEinkaufBestellpositionenAnlegen(queryData);
		}
		if (dialogName.equals("EinkaufRechnungspositionenAnlegenFrame"))
		{
			return getNewDataForEinkaufRechnungspositionenAnlegen(queryData);
		}
		if (dialogName.equals("EinkaufGutschriftspositionenAnlegenFrame"))
		{
			return getNewDataForEinkaufGutschriftspositionenAnlegen(queryData);
		}
		if (dialogName.equals("NeuerLieferantFrame"))
		{
			return getNewDataForLieferant(queryData);
		}
		MsSystem.printError("EinkLieferant getNewDataFor: Unknown Dialog: " + dialogName);
		return new ParameterHashtable();
	}
/**
 * When the client asks for valid requests only, the whole initial answer of
 * getTheDataForEinkaufBestellpositionenAnlegen is returned: the valid positions plus the flag.
 * Otherwise every offer position is listed, using the same table layout.
 */
public ParameterHashtable getNewDataForEinkaufBestellpositionenAnlegen(ParameterHashtable queryData)
{
	ParameterHashtable theData = new ParameterHashtable(new String[] {"NamedObjectIds", "alleAnfragepositionen", "NamedObjectId", "anfragepositionen"});
	MsBoolean gültigeAnfragen = queryData.getBoolean("gueltigeAnfragen");
	if (gültigeAnfragen.get())
	{
		return getTheDataForEinkaufBestellpositionenAnlegen();
	}
	else
	{
		theData.putNamedObjectIdsAndId(
			"alleAnfragepositionen", 
			"anfragepositionen", 
			getAngebotsPositionen().asTableIds("BestellpositionenAnlegen"));
		return theData;
	}
}
/**
 * The number and date bounds are read only when their flag is set. Otherwise empty EinkNummer and
 * MsDateRange objects are passed on together with the unset flags. The keys read here are the ones
 * getTheDataForEinkaufGutschriftspositionenAnlegen fills at start.
 */
public ParameterHashtable getNewDataForEinkaufGutschriftspositionenAnlegen(ParameterHashtable queryData)
{
	ParameterHashtable theData = new ParameterHashtable(new String[] {"NamedObjectIds", "alleRechnungspositionen", "NamedObjectId", "rechnungspositionen"});
	EinkNummer von = new EinkNummer();
	EinkNummer bis = new EinkNummer();
	MsBoolean queryRechnungsnummer = queryData.getBoolean("queryRechnungsnummern1");
	if (queryRechnungsnummer.get())
	{
		von.setGeschäftsjahr((Geschue4ftsjahr) queryData.getTheObjectFromNamedObjectId("geschaeftsjahr"));
		von.setLaufendeNummer(queryData.getInteger("vonNummer").get());
		bis.setGeschäftsjahr((Geschue4ftsjahr) queryData.getTheObjectFromNamedObjectId("geschaeftsjahr1"));
		bis.setLaufendeNummer(queryData.getInteger("bisNummer").get());
	}
	MsDateRange zeitraum = new MsDateRange();
	MsBoolean queryRechnungsdatum = queryData.getBoolean("queryRechnungsdatum1");
	if (queryRechnungsdatum.get())
	{
		zeitraum.setFrom(queryData.getDatum("vonDatum"));
		zeitraum.setTo(queryData.getDatum("bisDatum"));
	}
	// Invoices are filtered by the bounds, their positions are then narrowed to the tax type of
	// the chosen rate, and the result is shown in the "GutschriftspositionenAnlegen" layout.
	theData.putNamedObjectIdsAndId(
		"alleRechnungspositionen", 
		"rechnungspositionen", 
		getRechnungsPositionen(
			von, 
			bis, 
			queryRechnungsnummer,
			zeitraum,
			queryRechnungsdatum,
			((UmsatzsteuerSatz) queryData.getTheObjectFromNamedObjectId("auswahlkriteriumUmsatzsteuersatz")).getArt())
		.asTableIds("GutschriftspositionenAnlegen"));
	return theData;
}
/**
 * Looks up the material given by the query's "material" id and asks it for a two-level tree. This
 * supplier is passed along, so the tree is built for it.
 */
public ParameterHashtable getNewDataForEinkaufLieferantenauswahl(ParameterHashtable queryData)
{
	AbstractMaterial theMaterial = (AbstractMaterial) queryData.getTheObjectFromObjectId("material");
	ParameterHashtable theData = new ParameterHashtable(new String[] {"XmlElement", "tree"});
	XmlElement theTree = new XmlElement("tree");
	theMaterial.append2LevelsAsXmlTo(0, theTree, this);
	theData.putXmlElement("tree", theTree);
	return theData;
}
/**
 * A change to the "name" field runs the duplicate-name check. Any other change is treated as a
 * bank code lookup, answered with the bank's name, or with "unbekannt" when getBank returns the
 * default bank.
 */
public ParameterHashtable getNewDataForEinkaufLieferantenstamm(ParameterHashtable queryData)
{
	if (queryData.getString("ChangedObject").equals("name"))
	{
		return getNewDataForLieferant(queryData);
	}
	else
	{
		ParameterHashtable theData = new ParameterHashtable(new String[] {"String", "bank"});
		Firma theFirma = ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma();
		Bank theBank = theFirma.getBank(queryData.getString("bankleitzahl").get());
		if (theBank.isDefaultObject())
		{
			theData.putString("bank", "unbekannt");
		}
		else
		{
			theData.putString("bank", theBank.getName().get());
		}
		return theData;
	}
}
/**
 * The table layout follows the returns flag: "RechnungspositionenAnlegenRetouren" when
 * queryRetouren is true, otherwise "RechnungspositionenAnlegen". queryDirektFakturieren decides
 * whether billable order positions join the delivery positions.
 */
public ParameterHashtable getNewDataForEinkaufRechnungspositionenAnlegen(ParameterHashtable queryData)
{
	ParameterHashtable theData = new ParameterHashtable(new String[] {"NamedObjectIds", "alleLieferpositionen", "NamedObjectId", "lieferpositionen"});
	UmsatzsteuerSatz auswahlkriteriumUmsatzsteuersatz = (UmsatzsteuerSatz) queryData.getTheObjectFromNamedObjectId("queryUmsatzsteuersatz");
	boolean queryDirektFakturieren = queryData.getBoolean("queryDirektFakturieren").get();
	String dialog = "RechnungspositionenAnlegen";
	if (queryData.getBoolean("queryRetouren").get()) dialog = "RechnungspositionenAnlegenRetouren";
	theData.putNamedObjectIdsAndId(
		"alleLieferpositionen", 
		"lieferpositionen", 
		getZuFakturierendePositionen(auswahlkriteriumUmsatzsteuersatz.getArt(), queryDirektFakturieren).asTableIds(dialog));
	return theData;
}
/**
 * Answers only whether the name entered under "lieferant" already exists among the Einkauf
 * suppliers.
 */
public ParameterHashtable getNewDataForLieferant(ParameterHashtable queryData)
{
	ParameterHashtable theData = new ParameterHashtable(new String[] {"Boolean", "queryAlreadyExists"});
	boolean queryAlreadyExists = Einkauf.getEinkauf().getLieferanten().queryNameAlreadyExists(queryData.getString("lieferant"));
	theData.putBoolean("queryAlreadyExists", queryAlreadyExists);
	return theData;
}
	/**
	 * Resolves the user id to an employee once and hands that employee to the creator for the
	 * panel. A panel not listed, including any delivery panel, is logged as unknown and answered
	 * with an empty table.
	 */
	public ParameterHashtable getNewItemFor(String thePanel, ObjectId aUserId)
	{
		MsSystem.println("EinkLieferant getNewItemFor: " + thePanel);
		Mitarbeiter theUser = ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().searchMitarbeiter(aUserId);
		if (thePanel.equals("AnfragenPanel"))
		{
			return getNewItemForAnfragen(theUser);
		}
		if (thePanel.equals("BestellungenPanel"))
		{
			return getNewItemForBestellungen(theUser);
		}
		if (thePanel.equals("RechnungenPanel"))
		{
			return getNewItemForRechnungen(theUser);
		}
		if (thePanel.equals("GutschriftenPanel"))
		{
			return getNewItemForGutschriften(theUser);
		}
		MsSystem.printError("EinkLieferant getNewItemFor: Unknown Dialog: " + thePanel);
		return new ParameterHashtable();
	}
/**
 * Creates a new offer with a position made by newItemForImport. The employee-aware overload below
 * uses newItem(aUser) for the offer and a plain newItem for the position.
 */
public EinkAngebotsPosition getNewItemForAnfrage()
{
	return getAngebote().newItem().getPositionen().newItemForImport();
}
/**
 * Maps the client string to a user ID through Einkauf first, then looks that ID up among the
 * company's employees.
 */
public EinkAngebotsPosition getNewItemForAnfrage(String theUserId)
{
	Mitarbeiter theMitarbeiter = ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().searchMitarbeiter(((TwKomponentenObject) Einkauf.getEinkauf()).getUserID(theUserId));
	return getNewItemForAnfrage(theMitarbeiter);
}
public EinkAngebotsPosition getNewItemForAnfrage(Mitarbeiter aUser)
{
	return getAngebote().newItem(aUser).getPositionen().newItem();
}
	/**
	 * Each getNewItemFor* wrapper returns only the new position's ObjectId under "item", so the
	 * panel can select it.
	 */
	public ParameterHashtable getNewItemForAnfragen(Mitarbeiter theUser)
	{
		ParameterHashtable theData = new ParameterHashtable(new String[] {"ObjectId", "item"});
		theData.putObjectId("item", getNewItemForAnfrage(theUser).getObjectId());
		return theData;
	}
public EinkBestellPosition getNewItemForBestellung(Mitarbeiter aUser)
{
	return getBestellungen().newItem(aUser).getPositionen().newItem();
}
	public ParameterHashtable getNewItemForBestellungen(Mitarbeiter theUser)
	{
		ParameterHashtable theData = new ParameterHashtable(new String[] {"ObjectId", "item"});
		theData.putObjectId("item", getNewItemForBestellung(theUser).getObjectId());
		return theData;
	}
/**
 * Creates a credit note for the user with one empty position, then sends the flat-rate credit note
 * message and the external booking message for it. The position, not the credit note, is returned.
 */
public EinkGutschriftsPosition getNewItemForGutschrift(Mitarbeiter aUser)
{
	EinkGutschriften theGutschriften = new EinkGutschriften();
	EinkGutschrift theGutschrift = getGutschriften().newItem(aUser);
	EinkGutschriftsPosition thePosition = theGutschrift.getPositionen().newItem();
	theGutschriften.add(theGutschrift);
	Einkauf.getEinkauf().out_createLieferantenPauschalGutschriften(theGutschrift);
	Einkauf.getEinkauf().out_createBuchungFremdeGutschrift(theGutschrift);
	return thePosition;
}
	public ParameterHashtable getNewItemForGutschriften(Mitarbeiter theUser)
	{
		ParameterHashtable theData = new ParameterHashtable(new String[] {"ObjectId", "item"});
		theData.putObjectId("item", getNewItemForGutschrift(theUser).getObjectId());
		return theData;
	}
/**
 * Same flow for invoices: a new invoice with one position, then out_createForderungen and
 * out_createBuchungFremdeRechnung for that invoice.
 */
public EinkRechnungsPosition getNewItemForRechnung(Mitarbeiter aUser)
{
	EinkRechnungen theRechnungen = new EinkRechnungen();
	EinkRechnung theRechnung = ((EinkRechnungen) getRechnungen()).newItem(aUser);
	EinkRechnungsPosition thePosition = theRechnung.getPositionen().newItem();
	theRechnungen.add(theRechnung);
	Einkauf.getEinkauf().out_createForderungen(theRechnung);
	Einkauf.getEinkauf().out_createBuchungFremdeRechnung(theRechnung);
	return thePosition;
}
public ParameterHashtable getNewItemForRechnungen(Mitarbeiter theUser)
{
	ParameterHashtable theData = new ParameterHashtable(new String[] {"ObjectId", "item"});
	theData.putObjectId("item", getNewItemForRechnung(theUser).getObjectId());
	return theData;
}
public TwRechnungen getRechnungen()
{
	return ((EinkaufVorgue4nge) getVorgänge()).getRechnungen();
}
/**
 * Filters by number range first and then by date range. Each flag is handed to its filter together
 * with the range it guards.
 */
public EinkRechnungen getRechnungen(TwNummer von, TwNummer bis, MsBoolean queryRechnungsnummer, MsDateRange zeitraum, MsBoolean queryRechnungsdatum)
{
	return ((EinkRechnungen) getRechnungen()).getRechnungenFor(von, bis, queryRechnungsnummer).getRechnungenFor(zeitraum, queryRechnungsdatum);
}
public EinkRechnungen getRechnungenFor(String dialogName, String aClient)
{
	SelectionClientData selection = getSelectionFor(dialogName, aClient);
	EinkRechnungen theRechnungen = new EinkRechnungen();
	theRechnungen.addAll(selection.getItems("einkrechnung", getVorgänge()));
	return theRechnungen;
}
public EinkRechnungen getRechnungenFor(Geschue4ftsjahr aJahr)
{
	return ((EinkRechnungen) getRechnungen()).getRechnungenFor(aJahr);
}
public EinkRechnungsPositionen getRechnungsPositionen()
{
	return ((EinkRechnungen) getRechnungen()).getPositionen();
}
public EinkRechnungsPositionen getRechnungsPositionen(TwNummer von, TwNummer bis, MsBoolean queryRechnungsnummer, MsDateRange zeitraum, MsBoolean queryRechnungsdatum, UmsatzsteuerArt umsatzsteuerArt)
{
	return getRechnungen(von, bis, queryRechnungsnummer, zeitraum, queryRechnungsdatum).getPositionen().getPositionenFor(umsatzsteuerArt);
}
/**
 * Positionen der Rechnungen im Zeitraum und im gleichen Zeitraum des Vorjahres.
 */
public EinkRechnungsPositionen getRechnungsPositionenFor(MsDateRange zeitraum)
{
	EinkRechnungsPositionen thePositionen = new EinkRechnungsPositionen();
	EinkRechnungen theRechnungen = new EinkRechnungen();
	String theClassname = "einkrechnung";
	SqlTable theTable = ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().searchClassname(theClassname);
	MsCollection theResultSet = MsResultSet.createAllObjects(theTable, 
		TwPositionenFrames.createSqlSelectString(
			theClassname, 
			getVorgänge(), 
			zeitraum), 
		theTable.getName());
	theRechnungen.addAll(theResultSet);
	theResultSet = MsResultSet.createAllObjects(theTable, 
		TwPositionenFrames.createSqlSelectString(
			theClassname, 
			getVorgänge(), 
			zeitraum.getLastYear()), 
		theTable.getName());
	theRechnungen.addAll(theResultSet);
	for (int i = 0; i < theRechnungen.size(); i++)
	{
		thePositionen.addAll(theRechnungen.get(i).getPositionen());
	}
	return thePositionen;
}
public EinkSkonti getSkonti()
{
	return (EinkSkonti) _skonti;
}
public EinkSkonto getSkonto(int anIndex)
{
	return getSkonti().queryGetSkonto(anIndex);
}
public MsFixedDecimal getSkontoProzent(int anIndex)
{
	return getSkonto(anIndex).getProzent();
}
public MsInteger getSkontoTage(int anIndex)
{
	return getSkonto(anIndex).getTage();
}
/**
 * Copies at most the first 1000 banks of the company. With 1500 banks the result holds indexes 0
 * to 999; with 20 banks it holds all 20.
 */
public Banken getTestBanken()
{
	Banken theBanken = new Banken();
	Banken theAlleBanken = ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getBanken();
	for (int i = 0; i < Math.min(theAlleBanken.size(), 1000); i++)
	{
		theBanken.add(theAlleBanken.get(i));
	}
	return theBanken;
}
/**
 * Main dispatch for initial dialog data. Four of the five selection frames use the variant with
 * status, while the credit note frame uses the plain one. Names not listed fall back to
 * getTheDataFor(dialogName).
 */
public ParameterHashtable getTheDataFor(String dialogName, String aClient)
{
	MsSystem.println("EinkLieferant getTheDataFor: " + dialogName);
	if (dialogName.equals("EinkaufLieferantenstammFrame"))
	{
		return Einkauf.getEinkauf().getTheDataForEinkaufLieferanten(this);
	}
	if (dialogName.equals("EinkaufBestellpositionenAnlegenFrame"))
	{
		return getTheDataForEinkaufBestellpositionenAnlegen();
	}
	if (dialogName.equals("EinkaufLieferpositionenAnlegenFrame"))
	{
		return getTheDataForEinkaufLieferpositionenAnlegen();
	}
	if (dialogName.equals("EinkaufRechnungspositionenAnlegenFrame"))
	{
		return getTheDataForEinkaufRechnungspositionenAnlegen();
	}
	if (dialogName.equals("EinkaufGutschriftspositionenAnlegenFrame"))
	{
		return getTheDataForEinkaufGutschriftspositionenAnlegen();
	}
	if (dialogName.equals("MahngebührenFrame"))
	{
		// The reminder fee dialog works on the last entry of getMahnKosten(), and storeTheDataFor
		// writes back to that same last entry.
		return getMahnKosten().last().getTheDataForMahngebühren();
	}
	if (dialogName.equals("EinkaufLieferantenstammAnsprechpartnerFrame"))
	{
		return getTheDataForEinkaufLieferantenstammAnsprechpartner();
	}
	if (dialogName.equals("EinkaufLieferantenstammAnschriftenFrame"))
	{
		return getTheDataForEinkaufLieferantenstammAnschriften();
	}
	if (dialogName.equals("EinkaufLieferantenstammStatistikFrame"))
	{
		return getTheDataForEinkaufLieferantenstammStatistik();
	}
	if (dialogName.equals("EinkaufLieferantenstammEigenschaftenFrame"))
	{
		return getTheDataForEinkaufLieferantenstammEigenschaften();
	}
	if (dialogName.equals("EinkaufLieferantenstammKalkulationseigenschaftenFrame"))
	{
		return getLeistungen().getTheDataForEinkaufLieferantenstammKalkulationseigenschaften();
	}
	if (dialogName.equals("NeuerLieferantFrame"))
	{
		return Einkauf.getEinkauf().getTheDataForNeuerLieferant();
	}
	if (dialogName.equals("EinkaufAnfragenAuswaehlenFrame"))
	{
		return getTheDataForVorgängeAuswählenWithStatus(dialogName, aClient, getAngebote());
	}
	if (dialogName.equals("EinkaufBestellungenAuswaehlenFrame"))
	{
		return getTheDataForVorgängeAuswählenWithStatus(dialogName, aClient, getBestellungen());
	}
	if (dialogName.equals("EinkaufLieferungenAuswaehlenFrame"))
	{
		return getTheDataForVorgängeAuswählenWithStatus(dialogName, aClient, getLieferungen());
	}
	if (dialogName.equals("EinkaufRechnungenAuswaehlenFrame"))
	{
		return getTheDataForVorgängeAuswählenWithStatus(dialogName, aClient, getRechnungen());
	}
	if (dialogName.equals("EinkaufGutschriftenAuswaehlenFrame"))
	{
		return getTheDataForVorgängeAuswählen(dialogName, aClient, getGutschriften());
	}
	return getTheDataFor(dialogName);
}
public ParameterHashtable getTheDataFor(XmlMessage aMessage)
{
	return getTheDataFor(aMessage.getDialog(), aMessage.getClient());
}
/**
 * The dialog opens showing only valid offer positions, with "gueltigeAnfragen" set to true.
 * getNewDataForEinkaufBestellpositionenAnlegen reads that flag back when the client toggles it.
 */
public ParameterHashtable getTheDataForEinkaufBestellpositionenAnlegen()
{
	ParameterHashtable theData = new ParameterHashtable(
		new String[] 
			{
				"NamedObjectIds", 
				"alleAnfragepositionen", 
				"NamedObjectId", 
				"anfragepositionen",
				"Boolean",
				"gueltigeAnfragen"
			});
	theData.putNamedObjectIds(
		"alleAnfragepositionen", 
		getGültigeAngebotsPositionen().asTableIds("BestellpositionenAnlegen"));
	theData.putBoolean(
		"gueltigeAnfragen",
		true);
	return theData;
}
/**
 * Sets the initial filter state. Both "…1" flags are false, so no number or date filter applies.
 * The start and end business years are the company's current year, the tax rate is the "any"
 * entry, and both dates are new MsDate objects. "vonNummer" and "bisNummer" are declared in the
 * key list, but no value is put for them here.
 */
public ParameterHashtable getTheDataForEinkaufGutschriftspositionenAnlegen()
{
	ParameterHashtable theData = new ParameterHashtable(
		new String[] 
			{
				"NamedObjectIds", 
				"alleRechnungspositionen", 
				"NamedObjectId", 
				"rechnungspositionen",
				"Boolean",
				"queryRechnungsnummern",
				"Boolean",
				"queryRechnungsnummern1",
				"Integer",
				"vonNummer",
				"NamedObjectIds",
				"geschaeftsjahre",
				"NamedObjectId",
				"geschaeftsjahr",
				"Integer",
				"bisNummer",
				"NamedObjectId",
				"geschaeftsjahr1",
				"NamedObjectIds",
				"umsatzsteuersaetze",
				"NamedObjectId", 
				"auswahlkriteriumUmsatzsteuersatz",
				"Boolean",
				"queryRechnungsdatum",
				"Boolean",
				"queryRechnungsdatum1",
				"Datum",
				"vonDatum",
				"Datum",
				"bisDatum"
			});
	// Lists every invoice position of the supplier, because no filter is active at start.
	theData.putNamedObjectIdsAndId(
		"alleRechnungspositionen", 
		"rechnungspositionen", 
		getRechnungsPositionen().asTableIds("GutschriftspositionenAnlegen"));
	theData.putBoolean(
		"queryRechnungsnummern", 
		true);
	theData.putBoolean(
		"queryRechnungsnummern1", 
		false);
	theData.putNamedObjectIds(
		"geschaeftsjahre",
		((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());
	// The same current year goes into both "geschaeftsjahr" and "geschaeftsjahr1", the keys that
	// later become the start and end number's year.
	Geschue4ftsjahr theGeschaeftsjahr = ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getGeschäftsjahr();
	theData.putNamedObjectId("geschaeftsjahr", theGeschaeftsjahr.asNamedObjectId());
	theData.putNamedObjectId("geschaeftsjahr1", theGeschaeftsjahr.asNamedObjectId());
	theData.putNamedObjectIds(
		"umsatzsteuersaetze", 
		(((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getUmsatzsteuerSätze()).asNamedObjectIds());
	theData.putNamedObjectId(
		"auswahlkriteriumUmsatzsteuersatz", 
		((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getUmsatzsteuerSätze().getBeliebig().asNamedObjectId());
	theData.putBoolean(
		"queryRechnungsdatum", 
		true);
	theData.putBoolean(
		"queryRechnungsdatum1", 
		false);
	theData.putDatum(
		"vonDatum",
		new MsDate());
	theData.putDatum(
		"bisDatum",
		new MsDate());
	return theData;
}
public ParameterHashtable getTheDataForEinkaufLieferantenstammAnschriften()
{
	ParameterHashtable theData = new ParameterHashtable(
		new String[] 
			{
				"NamedObjectIds", 
				"lieferantAlleAnschriften", 
				"NamedObjectId", 
				"lieferantenAnschriften2"
			});
	theData.putNamedObjectIdsAndId(
		"lieferantAlleAnschriften", 
		"lieferantenAnschriften2", 
		getAnschriften().asTableIds("Anschriften"));
	return theData;
}
public ParameterHashtable getTheDataForEinkaufLieferantenstammAnsprechpartner()
{
	ParameterHashtable theData = new ParameterHashtable(
		new String[] 
			{
				"NamedObjectIds", 
				"AlleAnsprechpartner", 
				"NamedObjectId", 
				"ansprechpartner"
			});
	theData.putNamedObjectIdsAndId(
		"AlleAnsprechpartner", 
		"ansprechpartner", 
		getAnsprechpartner().asTableIds("Ansprechpartner"));
	return theData;
}
/**
 * Fills the properties page. The name shows as "Vorbelegung" for the template supplier. Channel,
 * contact, fax, email and address come from the order suggestion part, and the address choices are
 * built by getAnschriftenFürBestellungen with the current order suggestion address as argument.
 */
public ParameterHashtable getTheDataForEinkaufLieferantenstammEigenschaften()
{
	ParameterHashtable theData = new ParameterHashtable(
		new String[] 
			{
				"String", 
				"lieferant", 
				"Amount", 
				"kreditlimit", 
				"NamedObjectIds", 
				"waehrungen", 
				"NamedObjectId", 
				"lieferantenwaehrung", 
				"String", 
				"homepage", 
				"NamedObjectIds", 
				"bestellwege", 
				"NamedObjectId", 
				"bestellweg", 
				"NamedObjectIds", 
				"alleAnsprechpartner", 
				"NamedObjectId", 
				"ansprechpartner", 
				"Telefon", 
				"faxnummerBestellvorschlaege", 
				"String", 
				"eMailBestellvorschlaege", 
				"NamedObjectIds", 
				"anschriften", 
				"NamedObjectId",
				"bestellanschrift"
			});
	theData.putString(
		"lieferant", 
		getNameOderVorbelegung());
	theData.putAmount(
		"kreditlimit", 
		getKreditLimit());
	theData.putNamedObjectIds(
		"waehrungen", 
		((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getWährungen().asNamedObjectIds());
	theData.putNamedObjectId(
		"lieferantenwaehrung", 
		getWährung().asNamedObjectId());
	theData.putString(
		"homepage", 
		getHomepage());
	theData.putNamedObjectIds(
		"bestellwege", 
		Einkauf.getEinkauf().getBestellvorschlägeVersandArten().asNamedObjectIds());
	theData.putNamedObjectId(
		"bestellweg", 
		getBestellvorschläge().getVersandArt().asNamedObjectId());
	theData.putNamedObjectIds(
		"alleAnsprechpartner", 
		getAnsprechpartner().asNamedObjectIds());
	theData.putNamedObjectId(
		"ansprechpartner", 
		getBestellvorschläge().getAnsprechpartner().asNamedObjectId());
	theData.putTelefon(
		"faxnummerBestellvorschlaege", 
		getBestellvorschläge().getFax());
	theData.putString(
		"eMailBestellvorschlaege", 
		getBestellvorschläge().getEmail().getAdresse());
	theData.putNamedObjectIds(
		"anschriften", 
		getAnschriften().getAnschriftenFürBestellungen(getBestellvorschläge().getAnschrift()).asNamedObjectIds());
	theData.putNamedObjectId(
		"bestellanschrift", 
		getBestellvorschläge().getAnschrift().asNamedObjectId());
	return theData;
}
/**
 * Puts previous-year and current-year figures side by side. Counts, sales sums, credit note sums
 * and sales share are computed for each year. Open invoices, open amount and balance are filled
 * only for the current key, from all invoices and the stored balance; their previous-year keys get
 * empty strings. The output currency starts as the company currency.
 */
public ParameterHashtable getTheDataForEinkaufLieferantenstammStatistik()
{
	ParameterHashtable theData = new ParameterHashtable(
		new String[] 
			{
				"String", 
				"lieferant", 
				"String",
				"statistikVorjahr",
				"String", 	
				"statistikLaufendesJahr", 
				"String", 
				"anzahlAnfragen", 
				"String", 
				"anzahlAnfragenLaufendesJahr", 
				"String", 
				"anzahlBestellungen", 
				"String", 
				"anzahlBestellungenLaufendesJahr", 
				"String", 
				"anzahlOffeneRechnungen", 
				"String", 
				"anzahlOffeneRechnungenLaufendesJahr", 
				"String", 
				"umsatzsumme", 
				"String", 
				"umsatzsummeLaufendesJahr", 
				"String", 
				"gutschriftssumme", 
				"String", 
				"gutschriftssummeLaufendesJahr", 
				"String", 
				"offenerBetrag", 
				"String", 
				"offenerBetragLaufendesJahr", 
				"String", 
				"guthabensumme", 
				"String", 
				"guthabensummeLaufendesJahr", 
				"String", 
				"prozentUmsatzanteil", 
				"String", 
				"prozentUmsatzanteilLaufendesJahr",
				"NamedObjectIds",
				"waehrungen",
				"NamedObjectId",
				"ausgabeWaehrung"
			});
	Wue4hrung ausgabeWahrung = ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getWährung();
	Geschue4ftsjahr geschäftsjahrVorjahr = ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getVorjahr();
	Geschue4ftsjahr geschäftsjahr = ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getGeschäftsjahr();
	theData.putString(
		"lieferant",
		getName());
	theData.putString(
		"statistikVorjahr",
		geschäftsjahrVorjahr.jahrKennung());
	theData.putString(
		"statistikLaufendesJahr",
		geschäftsjahr.jahrKennung());
	theData.putString(
		"anzahlAnfragen",
		String.valueOf(getAngeboteFor(geschäftsjahrVorjahr).size()));
	theData.putString(
		"anzahlAnfragenLaufendesJahr",
		String.valueOf(getAngeboteFor(geschäftsjahr).size()));
	theData.putString(
		"anzahlBestellungen",
		String.valueOf(getBestellungenFor(geschäftsjahrVorjahr).size()));
	theData.putString(
		"anzahlBestellungenLaufendesJahr",
		String.valueOf(getBestellungenFor(geschäftsjahr).size()));
	// Each year's invoices are fetched once and reused for its sales sum, which then feeds the
	// percentage for that year.
	EinkRechnungen rechnungenVorjahr = getRechnungenFor(geschäftsjahrVorjahr);
	EinkRechnungen rechnungenLaufendesJahr = getRechnungenFor(geschäftsjahr);
	theData.putString(
		"anzahlOffeneRechnungen",
		"");
	theData.putString(
		"anzahlOffeneRechnungenLaufendesJahr",
		String.valueOf(getRechnungen().getAnzahlOffeneRechnungen()));
	MsAmount umsatzsumme = rechnungenVorjahr.getUmsatzSumme();
	theData.putString(
		"umsatzsumme",
		umsatzsumme.toString());
	MsAmount umsatzsummeLaufendesJahr = rechnungenLaufendesJahr.getUmsatzSumme();
	theData.putString(
		"umsatzsummeLaufendesJahr",
		umsatzsummeLaufendesJahr.toString());
	theData.putString(
		"gutschriftssumme",
		getGutschriftenFor(geschäftsjahrVorjahr).getGutschriftsSumme().toString());
	theData.putString(
		"gutschriftssummeLaufendesJahr",
		getGutschriftenFor(geschäftsjahr).getGutschriftsSumme().toString());
	theData.putString(
		"offenerBetrag",
		"");
	theData.putString(
		"offenerBetragLaufendesJahr",
		getRechnungen().getOffenerBetrag().toString());
	theData.putString(
		"guthabensumme",
		"");
	// Uses the stored balance. getGuthabenLaufendesJahr is the method that refreshes it from
	// accounting.
	theData.putString(
		"guthabensummeLaufendesJahr",
		getGuthaben().toString());
	theData.putString(
		"prozentUmsatzanteil",
		getGesamtumsatzAnteil(geschäftsjahrVorjahr, umsatzsumme).toString());
	theData.putString(
		"prozentUmsatzanteilLaufendesJahr",
		getGesamtumsatzAnteil(geschäftsjahr, umsatzsummeLaufendesJahr).toString());
	theData.putNamedObjectIds(
		"waehrungen", 
		((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getWährungen().asNamedObjectIds());
	theData.putNamedObjectId(
		"ausgabeWaehrung", 
		ausgabeWahrung.asNamedObjectId());
	return theData;
}
/**
 * Lists the call-offs of order positions that are still to be delivered, in the
 * "LieferpositionenAnlegen" layout.
 */
public ParameterHashtable getTheDataForEinkaufLieferpositionenAnlegen()
{
	ParameterHashtable theData = new ParameterHashtable(
		new String[] 
			{
				"NamedObjectIds", 
				"alleBestellpositionen", 
				"NamedObjectId", 
				"bestellpositionen"
			});
	theData.putNamedObjectIdsAndId(
		"alleBestellpositionen", 
		"bestellpositionen", 
		getZuLieferndeAbrufe().asTableIds("LieferpositionenAnlegen"));
	return theData;
}
/**
 * Opens with direct invoicing on, so billable order positions join the delivery positions. Every
 * tax type is included and the returns flag is true. The layout matches the returns variant that
 * getNewDataForEinkaufRechnungspositionenAnlegen chooses when that flag stays set.
 */
public ParameterHashtable getTheDataForEinkaufRechnungspositionenAnlegen()
{
	ParameterHashtable theData = new ParameterHashtable(
		new String[] 
			{
				"NamedObjectIds", 
				"alleLieferpositionen", 
				"NamedObjectId", 
				"lieferpositionen",
				"NamedObjectIds",
				"umsatzsteuersaetze",
				"NamedObjectId",
				"queryUmsatzsteuersatz",
				"Boolean",
				"queryRetouren",
				"Boolean",
				"queryDirektFakturieren"
			});
	boolean queryDirektFakturieren = true;
	theData.putNamedObjectIdsAndId(
		"alleLieferpositionen", 
		"lieferpositionen", 
		getZuFakturierendePositionen(queryDirektFakturieren).asTableIds("RechnungspositionenAnlegenRetouren"));
	theData.putNamedObjectIds(
		"umsatzsteuersaetze", 
		((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getAlleUmsatzsteuerSätze().asNamedObjectIds());
	theData.putNamedObjectId(
		"queryUmsatzsteuersatz", 
		((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getAlleUmsatzsteuerSätze().getBeliebig().asNamedObjectId());
	theData.putBoolean(
		"queryRetouren",
		true);
	theData.putBoolean(
		"queryDirektFakturieren",
		queryDirektFakturieren);
	return theData;
}
/**
 * Both overloads pass the Einkauf singleton as the component whose per-client selection the
 * inherited methods use.
 */
public ParameterHashtable getTheDataForVorgängeAuswählen(String dialogName, String aClient, TwPositionenFrames anElement)
{
	return getTheDataForVorgängeAuswählen(dialogName, aClient, anElement, (TwKomponentenObject) Einkauf.getEinkauf());
}
public ParameterHashtable getTheDataForVorgängeAuswählenWithStatus(String dialogName, String aClient, TwPositionenFrames anElement)
{
	return getTheDataForVorgängeAuswählenWithStatus(dialogName, aClient, anElement, (TwKomponentenObject) Einkauf.getEinkauf());
}
/**
 * Dispatch for page data of the two supplier frames. Any other name is logged as an error and
 * answered with an empty table.
 */
public ParameterHashtable getThePageDataFor(String dialogName, String aClient)
{
	MsSystem.println("EinkLieferant getThePageDataFor: " + dialogName);
	if (dialogName.equals("EinkaufLieferantenauswahlFrame"))
	{
		return getThePageDataForEinkaufLieferantenauswahl(aClient);
	}
	if (dialogName.equals("EinkaufLieferantenstammFrame"))
	{
		return getThePageDataForEinkaufLieferantenstamm(aClient);
	}
	MsSystem.printError("EinkLieferant getThePageDataFor: Unknown Dialog: " + dialogName);
	return new ParameterHashtable();
}
public ParameterHashtable getThePageDataFor(XmlMessage aMessage)
{
	return getThePageDataFor(aMessage.getDialog(), aMessage.getClient());
}
public ParameterHashtable getThePageDataForEinkaufLieferantenauswahl(String aClient)
{
	// Registers this supplier as the client's current one before anything else is read. The five
	// putIdsFor calls below consult the client's search state, which is reset only after all of
	// them have run and the tab index has been read. Moving the reset earlier would lose the
	// searched document and its selection.
	Einkauf.getEinkauf().setLieferantFor(aClient, this);
	ParameterHashtable theData = new ParameterHashtable(
		new String[] 
			{
				"String", 
				"sortiertNach", 
				"ObjectId", 
				"geldKreditor", 
				"String", 
				"lieferant", 
				"String", 
				"status", 
				"String", 
				"ansprechpartner1", 
				"String", 
				"fon1", 
				"String", 
				"fax1Name", 
				"String", 
				"fax1", 
				"String", 
				"ansprechpartner2", 
				"String", 
				"fon2", 
				"String", 
				"fax2Name", 
				"String", 
				"fax2", 
				"String", 
				"unsere_kd_nr", 
				"String", 
				"umsatz_lfd_jahr", 
				"String", 
				"gesamt_offen",
				"String",
				"guthaben",
				"NamedObjectIds", 
				"alleAnfragepositionen", 
				"NamedObjectId", 
				"anfragepositionen",
				"Boolean",
				"queryOtherItemsAnfragepositionen",
				"NamedObjectIds", 
				"alleBestellpositionen", 
				"NamedObjectId", 
				"bestellpositionen",
				"Boolean",
				"queryOtherItemsBestellpositionen",
				"NamedObjectIds", 
				"alleLieferpositionen", 
				"NamedObjectId", 
				"lieferpositionen",
				"Boolean",
				"queryOtherItemsLieferpositionen",
				"NamedObjectIds", 
				"alleRechnungen", 
				"NamedObjectId", 
				"rechnungen",
				"Boolean",
				"queryOtherItemsRechnungen",
				"NamedObjectIds", 
				"alleGutschriften", 
				"NamedObjectId", 
				"gutschriften",
				"Boolean",
				"queryOtherItemsGutschriften",
				"Integer",
				"tabIndex",
				"XmlElement",
				"tree"
			});
	((TwPersonGenerated) this).commit();
	putIdsForAngebote("EinkaufAnfragenAuswaehlenFrame", aClient, theData);
	putIdsForBestellungen("EinkaufBestellungenAuswaehlenFrame", aClient, theData);
	putIdsForLieferungen("EinkaufLieferungenAuswaehlenFrame", aClient, theData);
	putIdsForRechnungen("EinkaufRechnungenAuswaehlenFrame", aClient, theData);
	putIdsForGutschriften("EinkaufGutschriftenAuswaehlenFrame", aClient, theData);
	theData.putInteger(
		"tabIndex",
		((TwKomponentenObject) Einkauf.getEinkauf()).getTabIndexFor(aClient));
	((TwKomponentenObject) Einkauf.getEinkauf()).resetClientSearchFor(aClient);
	theData.putXmlElement(
		"tree",
		materialien2LevelsAsXml());
	theData.putString(
		"sortiertNach",
		Einkauf.getEinkauf().getLieferanten().compareObjectAsString());
	theData.putObjectId(
		"geldKreditor",
		getGeldKreditor());
	theData.putString(
		"lieferant",
		getName());
	theData.putString(
		"status",
		getStatus().getName());
	// Shows two contacts. i = 0 fills ansprechpartner1, fon1, fax1Name and fax1, and i = 1 fills
	// the keys ending in 2. A missing contact gives empty strings.
	for (int i = 0; i < 2; i++)
	{
		theData.putString("ansprechpartner" + (i + 1), getAnsprechpartnerName(i));
		theData.putString("fon" + (i + 1), getAnsprechpartnerTelefon(i));
		theData.putString("fax" + (i + 1) + "Name", getAnsprechpartnerFaxName(i));
		theData.putString("fax" + (i + 1), getAnsprechpartnerFax(i));
	}
	theData.putString(
		"unsere_kd_nr",
		getKundenNummer());
	// Sales are this year's invoice total less credit note flat rates (see getUmsatz), written
	// with the currency.
	theData.putString(
		"umsatz_lfd_jahr",
		getUmsatz().toStringWithCurrency());
	theData.putString(
		"gesamt_offen",
		((TwPerson) this).getGesamtOffen().toStringWithCurrency());
	theData.putString(
		"guthaben",
		getGuthaben().toStringWithCurrency());
	return theData;
}
/**
 * Master-data page. Contacts, bank data, discounts, payment terms and the first address fill the
 * keys declared above, and storeTheDataForEinkaufLieferantenstamm reads the same keys back.
 */
public ParameterHashtable getThePageDataForEinkaufLieferantenstamm()
{
	ParameterHashtable theData = new ParameterHashtable(
		new String[] 
			{
				"String", 
				"sortiertNach", 
				"ObjectId", 
				"geldKreditor", 
				"String", 
				"kundenAnsprechpartner2", 
				"String", 
				"ansprechpartnerTelefon2", 
				"String", 
				"ansprechpartnerTelefax2", 
				"String", 
				"kundenAnsprechpartner3", 
				"String", 
				"ansprechpartnerTelefon3", 
				"String", 
				"ansprechpartnerTelefax3", 
				"String", 
				"kundenAnsprechpartner4", 
				"String", 
				"ansprechpartnerTelefon4", 
				"String", 
				"ansprechpartnerTelefax4", 
				"String", 
				"lieferant", 
				"NamedObjectIds", 
				"lieferantenStati",
				"NamedObjectId",
				"lieferantenStatus",
				"NamedObjectIds",
				"lieferantentypen",
				"NamedObjectId",
				"lieferantentyp",
				"String", 
				"kundennummerBeiLieferanten", 
				"String", 
				"umsatzsteuerID",
				"String",
				"bemerkungen",
				"NamedObjectIds",
				"alleZahlungsweisen",
				"NamedObjectId",
				"zahlungsweisen",
				"String",
				"bankleitzahl",
				"String",
				"bank",
				"String",
				"bankkonto",
				"String",
				"kontoInhaber",
				"FixedDecimal",
				"skontoProzentsatz1",
				"Integer",
				"fristInTagenSkonto1",
				"FixedDecimal",
				"skontoProzentsatz2",
				"Integer",
				"fristInTagenSkonto2",
				"Integer",
				"zahlungsziel",
				"Boolean",
				"queryAnschriftverwendung",
				"Boolean",
				"queryAnschriftverwendung1",
				"Boolean",
				"queryAnschriftverwendung2",
				"Boolean",
				"queryAnschriftverwendung3",
				"String",
				"anschriftzeileName1",
				"String",
				"anschriftzeileName2",
				"String",
				"anschriftzeileName3",
				"String",
				"anschriftzeileName4",
				"String",
				"anschriftzeileStrasse",
				"String",
				"anschriftzeilePLZ",
				"String",
				"anschriftzeileOrt",
				"NamedObjectIds",
				"laender",
				"NamedObjectId",
				"land"
			});
	theData.putString(
		"sortiertNach",
		Einkauf.getEinkauf().getLieferanten().compareObjectAsString());
	theData.putObjectId(
		"geldKreditor",
		getGeldKreditor());
	// Contacts 0 to 2 go to keys numbered 2 to 4, so i = 0 fills kundenAnsprechpartner2. Only the
	// fax number is sent here, without the "FAX" label.
	for (int i = 0; i < 3; i++)
	{
		theData.putString("kundenAnsprechpartner" + (i + 2), getAnsprechpartnerName(i));
		theData.putString("ansprechpartnerTelefon" + (i + 2), getAnsprechpartnerTelefon(i));
		theData.putString("ansprechpartnerTelefax" + (i + 2), getAnsprechpartnerFax(i));
	}
	theData.putString(
		"lieferant",
		getName());
	theData.putNamedObjectIds(
		"lieferantenStati",
		Einkauf.getEinkauf().getLieferantenStati().asNamedObjectIds());
	theData.putNamedObjectId(
		"lieferantenStatus",
		getStatus().asNamedObjectId());
	theData.putNamedObjectIds(
		"lieferantentypen",
		Einkauf.getEinkauf().getUmsatzsteuerArten().asNamedObjectIds());
	theData.putNamedObjectId(
		"lieferantentyp",
		getUmsatzsteuer().asNamedObjectId());
	theData.putString(
		"kundennummerBeiLieferanten",
		getKundenNummer());
	theData.putString(
		"umsatzsteuerID",
		getUmsatzsteuerIdNummer());
	theData.putString(
		"bemerkungen",
		getBemerkungen());
	theData.putNamedObjectIds(
		"alleZahlungsweisen",
		Einkauf.getEinkauf().getZahlungsWeisen().asNamedObjectIds());
	theData.putNamedObjectId(
		"zahlungsweisen",
		getZahlungsWeise().asNamedObjectId());
	MsString theBankLeitzahl = getBankKonto().getBank().getBlz();
	if (theBankLeitzahl.equals("00000000")) theBankLeitzahl = new MsString();
	theData.putString(
		"bankleitzahl",
		theBankLeitzahl);
	theData.putString(
		"bank",
		getBankKonto().getBank().getName());
	theData.putString(
		"bankkonto",
		getBankKonto().getKontoNummer());
	theData.putString(
		"kontoInhaber",
		getBankKonto().getInhaber());
	// Discounts are addressed as 1 and 2 through queryGetSkonto, the same indexes that
	// storeTheDataForEinkaufLieferantenstamm and importData use.
	theData.putFixedDecimal(
		"skontoProzentsatz1",
		getSkontoProzent(1));
	theData.putInteger(
		"fristInTagenSkonto1",
		getSkontoTage(1));
	theData.putFixedDecimal(
		"skontoProzentsatz2",
		getSkontoProzent(2));
	theData.putInteger(
		"fristInTagenSkonto2",
		getSkontoTage(2));
	theData.putInteger(
		"zahlungsziel",
		getZiel());
	// The four usage flags and all address lines come from getAnschrift(), which adds an address
	// if the supplier has none.
	theData.putBoolean(
		"queryAnschriftverwendung",
		getAnschrift().getVerwendungsArten().hasAnfragen());
	theData.putBoolean(
		"queryAnschriftverwendung1",
		getAnschrift().getVerwendungsArten().hasKontoauszüge());
	theData.putBoolean(
		"queryAnschriftverwendung2",
		getAnschrift().getVerwendungsArten().hasBegleitschein());
	theData.putBoolean(
		"queryAnschriftverwendung3",
		getAnschrift().getVerwendungsArten().hasBestellungen());
	theData.putString(
		"anschriftzeileName1",
		getAnschrift().getName1());
	theData.putString(
		"anschriftzeileName2",
		getAnschrift().getName2());
	theData.putString(
		"anschriftzeileName3",
		getAnschrift().getName3());
	theData.putString(
		"anschriftzeileName4",
		getAnschrift().getName4());
	theData.putString(
		"anschriftzeileStrasse",
		getAnschrift().getStrasse());
	theData.putString(
		"anschriftzeilePLZ",
		getAnschrift().getPlz().toString());
	theData.putString(
		"anschriftzeileOrt",
		getAnschrift().getOrt());
	theData.putNamedObjectIds(
		"laender",
		((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getLänder().asNamedObjectIds());
	theData.putNamedObjectId(
		"land",
		getAnschrift().getLand().asNamedObjectId());
	return theData;
}
/**
 * Records the supplier as the client's current one, then builds the page.
 */
public ParameterHashtable getThePageDataForEinkaufLieferantenstamm(String aClient)
{
	Einkauf.getEinkauf().setLieferantFor(aClient, this);
	return getThePageDataForEinkaufLieferantenstamm();
}
/**
 * Current-year invoice sales minus the net sum of the flat-rate part of the current-year credit
 * notes. sub is applied to the object that getUmsatzSumme returned.
 */
public MsAmount getUmsatz()
{
	MsAmount theUmsatz = getRechnungenFor(((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getGeschäftsjahr()).getUmsatzSumme();
	theUmsatz.sub(getGutschriftenFor(((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getGeschäftsjahr()).getPauschale().getNettoSumme());
	return theUmsatz;
}
/**
 * Falls back to the first Einkauf tax type when none is stored. getStatus and getZahlungsWeise
 * apply the same first-entry fallback.
 */
public UmsatzsteuerArt getUmsatzsteuer()
{
	UmsatzsteuerArt theReturnValue = super.getUmsatzsteuer();
	if (theReturnValue == null)
	{
		return Einkauf.getEinkauf().getUmsatzsteuerArten().first();
	}
	else
	{
		return theReturnValue;
	}
}
/**
 * Builds the choices for the tax type field. If the supplier's own type is "keine", every type is
 * listed; otherwise the "keine" types are left out. With the types keine, A and B and own type A,
 * the result is A and B.
 */
public UmsatzsteuerArten getUmsatzsteuerArten()
{
	UmsatzsteuerArten theUmsatzsteuerArten = new UmsatzsteuerArten();
	UmsatzsteuerArten thePotentialUmsatzsteuerArten = Einkauf.getEinkauf().getUmsatzsteuerArten();
	for (int i = 0; i < thePotentialUmsatzsteuerArten.size(); i++)
	{
		if (getUmsatzsteuer().isKeine() || !thePotentialUmsatzsteuerArten.get(i).isKeine()) 
		{
			theUmsatzsteuerArten.add(thePotentialUmsatzsteuerArten.get(i));
		}
	}
	return theUmsatzsteuerArten;
}
public EinkLieferPositionen getZuFakturierendeLieferPositionen()
{
	return getLieferPositionen().getZuFakturierendePositionen();
}
public EinkLieferPositionen getZuFakturierendeLieferPositionen(UmsatzsteuerArt umsatzsteuerArt)
{
	return getZuFakturierendeLieferPositionen().getPositionenFor(umsatzsteuerArt);
}
/**
 * The "any" tax type returns the collection unchanged. Otherwise positions whose getUmsatzsteuer
 * equals the requested type are copied in their original order.
 */
public MsCollection getZuFakturierendePositionen(UmsatzsteuerArt umsatzsteuerArt, boolean useBestellungen)
{
	MsCollection thePositionen = getZuFakturierendePositionen(useBestellungen);
	if (umsatzsteuerArt.isBeliebig())
	{
		return thePositionen;
	}
	else
	{
		MsCollection theZuFakturierendePositionen = new MsCollection();
		for (int i = 0; i < thePositionen.size(); i++)
		{
			TwPosition thePosition = (TwPosition) thePositionen.get(i);
			if (thePosition.getUmsatzsteuer().equals(umsatzsteuerArt))
			{
				theZuFakturierendePositionen.add(thePositionen.get(i));
			}
		}
		return theZuFakturierendePositionen;
	}
}
/**
 * Collects delivery positions for which queryFakturieren is true and, when requested, order
 * positions that can be invoiced directly. Both kinds end up in one list, deliveries first.
 */
public MsCollection getZuFakturierendePositionen(boolean useBestellungen)
{
	MsCollection theZuFakturierendePositionen = new MsCollection();
	for (int i = 0; i < getLieferPositionen().size(); i++)
	{
		EinkLieferPosition thePosition = getLieferPositionen().get(i);
		if (thePosition.queryFakturieren())
		{
			theZuFakturierendePositionen.add(getLieferPositionen().get(i));
		}
	}
	if (useBestellungen)
	{
		for (int i = 0; i < getBestellPositionen().size(); i++)
		{
			if (getBestellPositionen().get(i).queryFakturierbarAlsBestellposition())
			{
				theZuFakturierendePositionen.add(getBestellPositionen().get(i));
			}
		}
	}
	return theZuFakturierendePositionen;
}
public EinkAbrufe getZuLieferndeAbrufe()
{
	return getBestellPositionen().getZuLieferndeAbrufe();
}
public boolean hasGesamtfertigung()
{
	return getLeistungen().hasGesamtfertigung();
}
public boolean hasLeistung(LieferantLeistung aLeistung)
{
	return getLeistungen().hasLeistung(aLeistung);
}
/**
 * A partner company exists when the stored id is present and its int value is not 0. Removing the
 * partner resets it to a new ObjectId.
 */
public boolean hasPartnerbetrieb()
{
	if ((getProdPartner() != null) && (getProdPartner().getIdAsInt() != 0))
	{
		return true;
	}
	return false;
}
/**
 * An ordinary supplier that is not yet in the Einkauf database is added to it and to the supplier
 * list. The template, or a supplier already stored, is only updated. The bank account is recreated
 * before import. Bank and contacts are imported only for ordinary suppliers, addresses always, and
 * the first address is then flagged for orders. The documents part is recreated last.
 */
public void importData(ImportedData importedData, XmlElement anElement)
{
	super.importData(importedData, anElement);
	if (!isVorbelegung() && !((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().containsObject(this))
	{
		((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().addObject(this);
		((EinkaufGenerated) Einkauf.getEinkauf()).getLieferanten().add(this);
	}
	else
	{
		updateDatabase();
	}
	setParent(Einkauf.getEinkauf());
	setKundenNummer(anElement.queryGetString("kundennummer"));
	// Tax type, status and payment method are resolved by lookup from their text values in the
	// import element.
	setUmsatzsteuer(Einkauf.getEinkauf().getUmsatzsteuerArten().searchTyp(anElement.queryGetString("lieferantentyp").get()));
	setStatus(((EinkaufGenerated) Einkauf.getEinkauf()).getLieferantenStati().searchForImport(anElement.extractChildText("status")));
	getSkonto(1).setProzent(anElement.queryGetFixedDecimal("skontoProzent1"));
	getSkonto(1).setTage(anElement.queryGetInteger("skontoTage1"));
	getSkonto(2).setProzent(anElement.queryGetFixedDecimal("skontoProzent2"));
	getSkonto(2).setTage(anElement.queryGetInteger("skontoTage2"));
	setZahlungsWeise(Einkauf.getEinkauf().getZahlungsWeisen().searchForImport(anElement.extractChildText("zahlungsweise")));
	initBankKonto();
	if (!isVorbelegung())
	{
		getBankKonto().importData(importedData, anElement);
		getAnsprechpartner().importData(this, importedData, anElement.getChild("alleAnsprechpartner"));
	}
	getAnschriften().importData(this, importedData, anElement.getChild("anschriften"));
	getAnschrift().getVerwendungsArten().setQueryBestellungen(true);
	initVorgänge();
}
public String infoString()
{
	return getName().get();
}
/**
 * Each init method replaces one part with a new object bound to this supplier; the types match the
 * casts in the corresponding getters.
 */
public void initAnschriften()
{
	_anschriften = new EinkAnschriften(this);
}
public void initAnsprechpartner()
{
	_ansprechpartner = new EinkAlleAnsprechpartner(this);
}
public void initBankKonto()
{
	_bankKonto = new EinkBankKonto(this);
}
public void initBestellvorschläge()
{
	_bestellvorschläge = new Bestellvorschlue4geVersand(this);
}
	/**
	 * Sets up order suggestions after import. For the template, the channel is first set to the
	 * first available one. Every supplier, the template included, then copies the template's
	 * channel, so the template keeps that first channel. Contact 0 and the first address are
	 * assigned and may be created by their getters.
	 */
	public void initImportData()
	{
		initBestellvorschläge();
		EinkLieferant vorbelegung = ((EinkaufGenerated) Einkauf.getEinkauf()).getLieferanten().getVorbelegung();
		if (vorbelegung.equals(this))
		{
			getBestellvorschläge().setVersandArt(((EinkaufGenerated) Einkauf.getEinkauf()).getBestellvorschlägeVersandArten().first());
		};
		getBestellvorschläge().setVersandArt(vorbelegung.getBestellvorschläge().getVersandArt());
		getBestellvorschläge().setAnsprechpartner(getAnsprechpartner(0));
		getBestellvorschläge().setAnschrift(getAnschrift());
		updateDatabase();
	}
public void initSkonti()
{
	_skonti = new EinkSkonti(this);
}
public void initStatus()
{
	_status = new EinkLieferantenStatus(this);
}
public void initVariante()
{
	_variante = Einkauf.getEinkauf().getVarianten().first();
}
public void initVorgänge()
{
	_vorgänge = new EinkaufVorgue4nge(this);
}
public void initZahlungsWeise()
{
	_zahlungsWeise = new EinkZahlungsWeise(this);
}
public boolean isDefaultMaterialObject()
{
	if (getIdAsInt() == MATERIAL)
	{
		return true;
	}
	return false;
}
public boolean isDefaultObject()
{
	if (getIdAsInt() == DEFAULT)
	{
		return true;
	}
	return false;
}
public boolean isQueryChangedPartner()
{
	return queryChangedPartner;
}
public boolean isVorbelegung()
{
	if (getIdAsInt() == VORBELEGUNG)
	{
		return true;
	}
	return false;
}
/**
 * For each listed field, registers the Eink class to use on top of the mapping from super.ivars().
 */
public MsIvars ivars()
{
	MsIvars theIvars = super.ivars();
	theIvars.exchange("beltavia.einkauf.komponente.EinkLieferantenStatus", "status");
	theIvars.exchange("beltavia.einkauf.komponente.EinkAlleAnsprechpartner", "ansprechpartner");
	theIvars.exchange("beltavia.einkauf.komponente.EinkVariante", "variante");
	theIvars.exchange("beltavia.einkauf.komponente.EinkSkonti", "skonti");
	theIvars.exchange("beltavia.einkauf.komponente.EinkZahlungsWeise", "zahlungsWeise");
	theIvars.exchange("beltavia.einkauf.komponente.EinkBankKonto", "bankKonto");
	theIvars.exchange("beltavia.einkauf.komponente.EinkAnschriften", "anschriften");
	theIvars.exchange("beltavia.einkauf.komponente.EinkaufVorgue4nge", "vorgänge");
	return theIvars;
}
/**
 * Creates an instance with the no-argument constructor and prints its string form.
 */
public static void main(String[] args)
{
	EinkLieferant obj = new EinkLieferant();
	System.out.println("Dummy: " + obj.toString());
}
public XmlElement materialien2LevelsAsXml()
{
	return getMaterialKategorien().materialien2LevelsAsXml(this);
}
public XmlElement materialienAsXml()
{
	return getMaterialKategorien().materialienAsXml(this);
}
void newMethod() {
}
/**
 * Fills the request tab. If the client's search found an offer, its positions are shown and the
 * first is selected. Unless the client asked for that single document, the tab switches to the
 * client's saved selection; if the selected position is missing there, all offer positions are
 * shown and the "other items" flag is false. Without such a search the saved selection is shown
 * and reset if needed. The list is sorted before its ids are written.
 */
public void putIdsForAngebote(String dialogName, String aClient, ParameterHashtable theData)
{
	EinkAngebotsPositionen thePositionen = null;
	NamedObjectId theSelectedNamedObjectId = null;
	boolean queryOtherItems = true;
	if (((TwKomponentenObject) Einkauf.getEinkauf()).hasClientSearchFor(aClient) && ((TwKomponentenObject) Einkauf.getEinkauf()).getSearchedObjectFor(aClient).isAngebot())
	{
		EinkAngebot theItem = (EinkAngebot) ((TwKomponentenObject) Einkauf.getEinkauf()).getSearchedObjectFor(aClient);
		thePositionen = theItem.getPositionen();
		MsObject theSelectedObject = thePositionen.first();
		if (!((TwKomponentenObject) Einkauf.getEinkauf()).isQuerySingle(aClient))
		{
			thePositionen = getAngebotsPositionenFor(dialogName, aClient);
			queryOtherItems = queryOtherItems(thePositionen, dialogName, aClient);
			if (thePositionen.indexOf(theSelectedObject) < 0)
			{
				thePositionen = getAngebotsPositionen();
				queryOtherItems = false;
			}
		}
		theSelectedNamedObjectId = theSelectedObject.asTableNamedObjectId("LieferantenauswahlAnfragen");
	}
	else
	{
		thePositionen = getAngebotsPositionenFor(dialogName, aClient);
		queryOtherItems = queryOtherItems(thePositionen, dialogName, aClient);
		queryResetClientSelectionFor(dialogName, aClient);
	}
	thePositionen.sort();
	theData.putNamedObjectIdsAndId(
		"alleAnfragepositionen", 
		"anfragepositionen", 
		thePositionen.asTableIds("LieferantenauswahlAnfragen"), 
		theSelectedNamedObjectId);
	theData.putBoolean(
		"queryOtherItemsAnfragepositionen",
		queryOtherItems);
}
/**
 * Same flow for orders, recognised by isBestellung and fed from the order positions.
 */
public void putIdsForBestellungen(String dialogName, String aClient, ParameterHashtable theData)
{
	EinkBestellPositionen thePositionen = null;
	NamedObjectId theSelectedNamedObjectId = null;
	boolean queryOtherItems = true;
	if (((TwKomponentenObject) Einkauf.getEinkauf()).hasClientSearchFor(aClient) && ((TwKomponentenObject) Einkauf.getEinkauf()).getSearchedObjectFor(aClient).isBestellung())
	{
		EinkBestellung theItem = (EinkBestellung) ((TwKomponentenObject) Einkauf.getEinkauf()).getSearchedObjectFor(aClient);
		thePositionen = theItem.getPositionen();
		MsObject theSelectedObject = thePositionen.first();
		if (!((TwKomponentenObject) Einkauf.getEinkauf()).isQuerySingle(aClient))
		{
			thePositionen = getBestellPositionenFor(dialogName, aClient);
			queryOtherItems = queryOtherItems(thePositionen, dialogName, aClient);
			if (thePositionen.indexOf(theSelectedObject) < 0)
			{
				thePositionen = getBestellPositionen();
				queryOtherItems = false;
			}
		}
		theSelectedNamedObjectId = theSelectedObject.asTableNamedObjectId("LieferantenauswahlBestellungen");
	}
	else
	{
		thePositionen = getBestellPositionenFor(dialogName, aClient);
		queryOtherItems = queryOtherItems(thePositionen, dialogName, aClient);
		queryResetClientSelectionFor(dialogName, aClient);
	}
	thePositionen.sort();
	theData.putNamedObjectIdsAndId(
		"alleBestellpositionen", 
		"bestellpositionen", 
		thePositionen.asTableIds("LieferantenauswahlBestellungen"), 
		theSelectedNamedObjectId);
	theData.putBoolean(
		"queryOtherItemsBestellpositionen",
		queryOtherItems);
}
/**
 * Same flow for credit notes. Positions come from asPositionen of the found note or of the credit
 * note collections, and the first one is cast to MsObject for selection.
 */
public void putIdsForGutschriften(String dialogName, String aClient, ParameterHashtable theData)
{
	MsCollection thePositionen = null;
	NamedObjectId theSelectedNamedObjectId = null;
	boolean queryOtherItems = true;
	if (((TwKomponentenObject) Einkauf.getEinkauf()).hasClientSearchFor(aClient) && ((TwKomponentenObject) Einkauf.getEinkauf()).getSearchedObjectFor(aClient).isGutschrift())
	{
		EinkGutschrift theItem = (EinkGutschrift) ((TwKomponentenObject) Einkauf.getEinkauf()).getSearchedObjectFor(aClient);
		thePositionen = theItem.asPositionen();
		MsObject theSelectedObject = (MsObject) thePositionen.first();
		if (!((TwKomponentenObject) Einkauf.getEinkauf()).isQuerySingle(aClient))
		{
			thePositionen = getGutschriftenFor(dialogName, aClient).asPositionen();
			queryOtherItems = queryOtherItems(thePositionen, dialogName, aClient);
			if (thePositionen.indexOf(theSelectedObject) < 0)
			{
				thePositionen = getGutschriften().asPositionen();
				queryOtherItems = false;
			}
		}
		theSelectedNamedObjectId = theSelectedObject.asTableNamedObjectId("LieferantenauswahlGutschriften");
	}
	else
	{
		thePositionen = getGutschriftenFor(dialogName, aClient).asPositionen();
		queryOtherItems = queryOtherItems(thePositionen, dialogName, aClient);
		queryResetClientSelectionFor(dialogName, aClient);
	}
	thePositionen.sort();
	theData.putNamedObjectIdsAndId(
		"alleGutschriften", 
		"gutschriften", 
		thePositionen.asTableIds("LieferantenauswahlGutschriften"), 
		theSelectedNamedObjectId);
	theData.putBoolean(
		"queryOtherItemsGutschriften",
		queryOtherItems);
}
/**
 * Same flow for deliveries, recognised by isLieferung and fed from the delivery positions.
 */
public void putIdsForLieferungen(String dialogName, String aClient, ParameterHashtable theData)
{
	EinkLieferPositionen thePositionen = null;
	NamedObjectId theSelectedNamedObjectId = null;
	boolean queryOtherItems = true;
	if (((TwKomponentenObject) Einkauf.getEinkauf()).hasClientSearchFor(aClient) && ((TwKomponentenObject) Einkauf.getEinkauf()).getSearchedObjectFor(aClient).isLieferung())
	{
		EinkLieferung theItem = (EinkLieferung) ((TwKomponentenObject) Einkauf.getEinkauf()).getSearchedObjectFor(aClient);
		thePositionen = theItem.getPositionen();
		MsObject theSelectedObject = thePositionen.first();
		if (!((TwKomponentenObject) Einkauf.getEinkauf()).isQuerySingle(aClient))
		{
			thePositionen = getLieferPositionenFor(dialogName, aClient);
			queryOtherItems = queryOtherItems(thePositionen, dialogName, aClient);
			if (thePositionen.indexOf(theSelectedObject) < 0)
			{
				thePositionen = getLieferPositionen();
				queryOtherItems = false;
			}
		}
		theSelectedNamedObjectId = theSelectedObject.asTableNamedObjectId("LieferantenauswahlLieferungen");
	}
	else
	{
		thePositionen = getLieferPositionenFor(dialogName, aClient);
		queryOtherItems = queryOtherItems(thePositionen, dialogName, aClient);
		queryResetClientSelectionFor(dialogName, aClient);
	}
	thePositionen.sort();
	theData.putNamedObjectIdsAndId(
		"alleLieferpositionen", 
		"lieferpositionen", 
		thePositionen.asTableIds("LieferantenauswahlLieferungen"), 
		theSelectedNamedObjectId);
	theData.putBoolean(
		"queryOtherItemsLieferpositionen",
		queryOtherItems);
}
/**
 * Same flow for invoices. Positions come from asPositionen of the found invoice or of the invoice
 * collections.
 */
public void putIdsForRechnungen(String dialogName, String aClient, ParameterHashtable theData)
{
	MsCollection thePositionen = null;
	NamedObjectId theSelectedNamedObjectId = null;
	boolean queryOtherItems = true;
	if (((TwKomponentenObject) Einkauf.getEinkauf()).hasClientSearchFor(aClient) && ((TwKomponentenObject) Einkauf.getEinkauf()).getSearchedObjectFor(aClient).isRechnung())
	{
		EinkRechnung theItem = (EinkRechnung) ((TwKomponentenObject) Einkauf.getEinkauf()).getSearchedObjectFor(aClient);
		thePositionen = theItem.asPositionen();
		MsObject theSelectedObject = (MsObject) thePositionen.first();
		if (!((TwKomponentenObject) Einkauf.getEinkauf()).isQuerySingle(aClient))
		{
			thePositionen = getRechnungenFor(dialogName, aClient).asPositionen();
			queryOtherItems = queryOtherItems(thePositionen, dialogName, aClient);
			if (thePositionen.indexOf(theSelectedObject) < 0)
			{
				thePositionen = ((EinkRechnungen) getRechnungen()).asPositionen();
				queryOtherItems = false;
			}
		}
		theSelectedNamedObjectId = theSelectedObject.asTableNamedObjectId("LieferantenauswahlRechnungen");
	}
	else
	{
		thePositionen = getRechnungenFor(dialogName, aClient).asPositionen();
		queryOtherItems = queryOtherItems(thePositionen, dialogName, aClient);
		queryResetClientSelectionFor(dialogName, aClient);
	}
	thePositionen.sort();
	theData.putNamedObjectIdsAndId(
		"alleRechnungen", 
		"rechnungen", 
		thePositionen.asTableIds("LieferantenauswahlRechnungen"), 
		theSelectedNamedObjectId);
	theData.putBoolean(
		"queryOtherItemsRechnungen",
		queryOtherItems);
}
/**
 * Sends the partner update only when the flag is set, then clears it, so repeated saves without
 * changes send nothing.
 */
public void queryUpdatePartnerbetrieb()
{
	if (isQueryChangedPartner())
	{
		Einkauf.getEinkauf().out_updatePartnerbetriebe(this);
		setQueryChangedPartner(false);
	}
}
/**
 * The removal payload identifies the kreditor by getFibuKreditor under "buhakreditorID".
 * removeKreditorkonto identifies the account by getGeldKreditor under "kontoID".
 */
public XmlElement removeKreditor()
{
	XmlElement theContent = new XmlElement("kreditoren");
	XmlElement theXmlKreditor = new XmlElement("kreditor");
	theContent.addXmlElement(theXmlKreditor);
	theXmlKreditor.addXmlElement("buhakreditorID", getFibuKreditor().toString());
	return theContent;
}
public XmlElement removeKreditorkonto()
{
	XmlElement theContent = new XmlElement("kreditorkonten");
	XmlElement theKreditorkonto = new XmlElement("kreditorkonto");
	theContent.addXmlElement(theKreditorkonto);
	theKreditorkonto.addXmlElement("kontoID", getGeldKreditor().toString());
	return theContent;
}
/**
 * Identifies the link by the supplier id and the stored partner id, without name, contacts or
 * addresses.
 */
public XmlElement removePartnerbetrieb()
{
	XmlElement theContent = new XmlElement("partnerbetriebe");
	XmlElement thePartnerbetrieb = new XmlElement("partnerbetrieb");
	theContent.addXmlElement(thePartnerbetrieb);
	thePartnerbetrieb.addXmlElement("lieferantenId", getObjectId().toString());
	thePartnerbetrieb.addXmlElement("partnerId", getProdPartner().toString());
	return theContent;
}
/**
 * A request is dropped when there is no partner company, which keeps queryChangedPartner false for
 * such suppliers.
 */
public void setQueryChangedPartner(boolean newQuery)
{
	if (hasPartnerbetrieb()) queryChangedPartner = newQuery;
}
	/**
	 * Write-back dispatch. All five selection frames share storeTheDataForVorgängeAuswählen, and
	 * any unlisted name goes to storeTheDataFor(dialogName, theData).
	 */
	public void storeTheDataFor(String dialogName, String aClient, ParameterHashtable theData)
	{
		
		MsSystem.println("EinkLieferant storeTheData: " + dialogName);
		if (dialogName.equals("MahngebührenFrame"))
		{
			getMahnKosten().last().storeTheDataForMahngebühren(theData);
		}
		else if (dialogName.equals("EinkaufLieferantenstammEigenschaftenFrame"))
		{
			storeTheDataForEinkaufLieferantenstammEigenschaften(theData);
		}
		else if (dialogName.equals("EinkaufLieferantenstammKalkulationseigenschaftenFrame"))
		{
			storeTheDataForEinkaufLieferantenstammKalkulationseigenschaften(theData);
		}
		else if (dialogName.equals("NeuerLieferantFrame"))
		{
			Einkauf.getEinkauf().storeTheDataForNeuerLieferant(aClient, theData);
		}
		else if (dialogName.equals("EinkaufBestellpositionenAnlegenFrame"))
		{
			storeTheDataForEinkaufBestellpositionenAnlegen(aClient, theData);
		}
		else if (dialogName.equals("EinkaufLieferpositionenAnlegenFrame"))
		{
			storeTheDataForEinkaufLieferpositionenAnlegen(aClient, theData);
		}
		else if (dialogName.equals("EinkaufRechnungspositionenAnlegenFrame"))
		{
			storeTheDataForEinkaufRechnungspositionenAnlegen(aClient, theData);
		}
		else if (dialogName.equals("EinkaufGutschriftspositionenAnlegenFrame"))
		{
			storeTheDataForEinkaufGutschriftspositionenAnlegen(aClient, theData);
		}
		else if (dialogName.equals("EinkaufAnfragenAuswaehlenFrame"))
		{
			storeTheDataForVorgängeAuswählen(dialogName, aClient, theData);
		}
		else if (dialogName.equals("EinkaufBestellungenAuswaehlenFrame"))
		{
			storeTheDataForVorgängeAuswählen(dialogName, aClient, theData);
		}
		else if (dialogName.equals("EinkaufLieferungenAuswaehlenFrame"))
		{
			storeTheDataForVorgängeAuswählen(dialogName, aClient, theData);
		}
		else if (dialogName.equals("EinkaufRechnungenAuswaehlenFrame"))
		{
			storeTheDataForVorgängeAuswählen(dialogName, aClient, theData);
		}
		else if (dialogName.equals("EinkaufGutschriftenAuswaehlenFrame"))
		{
			storeTheDataForVorgängeAuswählen(dialogName, aClient, theData);
		}
		else
		{
			storeTheDataFor(dialogName, theData);
		}
	}
public void storeTheDataFor(XmlMessage aMessage)
{
	storeTheDataFor(aMessage.getDialog(), aMessage.getClient(), aMessage.getParameter());
}
/**
 * Writes every master-data field, looking the bank up by its code. The first address is rewritten
 * only when queryChanged reports a difference. The bank account and both discounts are written to
 * the database explicitly before the supplier itself.
 */
public ParameterHashtable storeTheDataForEinkaufLieferantenstamm(ParameterHashtable theData)
{
	setName(theData.getString("lieferant"));
	setStatus((EinkLieferantenStatus) theData.getTheObjectFromNamedObjectId("lieferantenStatus"));
	setUmsatzsteuer((UmsatzsteuerArt) theData.getTheObjectFromNamedObjectId("lieferantentyp"));
	setKundenNummer(theData.getString("kundennummerBeiLieferanten"));
	setUmsatzsteuerIdNummer(theData.getString("umsatzsteuerID"));
	setBemerkungen(theData.getString("bemerkungen"));
	setZahlungsWeise((EinkZahlungsWeise) theData.getTheObjectFromNamedObjectId("zahlungsweisen"));
	getBankKonto().setBank(((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getBank(theData.getString("bankleitzahl").get()));
	getBankKonto().setKontoNummer(theData.getString("bankkonto"));
	getBankKonto().setInhaber(theData.getString("kontoInhaber"));
	getSkonto(1).setProzent(theData.getFixedDecimal("skontoProzentsatz1"));
	getSkonto(1).setTage(theData.getInteger("fristInTagenSkonto1"));
	getSkonto(2).setProzent(theData.getFixedDecimal("skontoProzentsatz2"));
	getSkonto(2).setTage(theData.getInteger("fristInTagenSkonto2"));
	setZiel(theData.getInteger("zahlungsziel"));
	if (getAnschrift().queryChanged(theData)) getAnschrift().storeThePageDataForAnschriften(theData);
	// selbstentwickelte db-updates
	getBankKonto().updateDatabase();
	getSkonto(1).updateDatabase();
	getSkonto(2).updateDatabase();
	updateDatabase();
	return createAnswerForStoreThePageDataFor();
}
	/**
	 * After its own fields, the order suggestion part reads its keys from the same table, and then
	 * the supplier is saved.
	 */
	public void storeTheDataForEinkaufLieferantenstammEigenschaften(ParameterHashtable theData)
	{
		setKreditLimit(theData.getAmount("kreditlimit"));
		setWährung((Wue4hrung) theData.getTheObjectFromNamedObjectId("lieferantenwaehrung"));
		setHomepage(theData.getString("homepage"));
		((EinkLieferantGenerated) this).getBestellvorschläge().storeTheDataForEinkaufLieferantenstammEigenschaften(theData);
		// selbstentwickelte db-updates
		updateDatabase();
	}
	/**
	 * Change detection has to run before storing, because afterwards the table would match the
	 * stored services. On a change, a partner left with no services is removed: message, id reset
	 * and database update. A supplier without a partner gets one created. A change that leaves an
	 * existing partner some services sends nothing here.
	 */
	public void storeTheDataForEinkaufLieferantenstammKalkulationseigenschaften(ParameterHashtable theData)
	{
		boolean queryChangedKalkulationseigenschaften = getLeistungen().queryChanged(theData);
		getLeistungen().storeTheDataForEinkaufLieferantenstammKalkulationseigenschaften(theData);
		if (queryChangedKalkulationseigenschaften)
		{
			if (hasPartnerbetrieb())
			{
				if (getLeistungen().getLeistungen().isEmpty()) 
				{
					Einkauf.getEinkauf().out_removePartnerbetriebe(this);
					setProdPartner(new ObjectId());
					updateDatabase();
				}
			}
			else
			{
				Einkauf.getEinkauf().out_createPartnerbetriebe(this);
			}
		}
	}
/**
 * Page write-back dispatch. The selection frame stores nothing and only answers. Unknown names are
 * logged and answered with an empty table.
 */
public ParameterHashtable storeThePageDataFor(String dialogName, ParameterHashtable theData)
{
	MsSystem.println("EinkLieferant storeThePageDataFor: " + dialogName);
	if (dialogName.equals("EinkaufLieferantenauswahlFrame"))
	{
		return createAnswerForStoreThePageDataFor();
	}
	if (dialogName.equals("EinkaufLieferantenstammFrame"))
	{
		return storeThePageDataForEinkaufLieferantenstamm(theData);
	}
	MsSystem.printError("EinkLieferant storeThePageDataFor: Unknown Dialog :" + dialogName);
	return new ParameterHashtable();
}
public ParameterHashtable storeThePageDataForEinkaufLieferantenstamm(ParameterHashtable theData)
{
	// The name is compared before storeTheDataForEinkaufLieferantenstamm writes it, since
	// afterwards the two would always be equal. A name change marks the partner as changed, or
	// keeps an earlier mark, and triggers the kreditor update. Kreditor accounts are updated on
	// every save, and the partner update is sent last.
	MsString eineName = theData.getString("lieferant");
	MsString eineKundennummer = theData.getString("kundennummerBeiLieferanten");
	Bank eineBank = ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getBank((theData.getString("bankleitzahl").get()));
	MsString eineBankkonto = theData.getString("bankkonto");
	MsString eineKontoInhaber = theData.getString("kontoInhaber");
	boolean queryChangedName = !eineName.equals(getName());
	setQueryChangedPartner(isQueryChangedPartner() || queryChangedName);
	storeTheDataForEinkaufLieferantenstamm(theData);
	if (queryChangedName) Einkauf.getEinkauf().out_updateKreditoren(this);
	Einkauf.getEinkauf().out_updateKreditorkonten(this);
	queryUpdatePartnerbetrieb();
	return createAnswerForStoreThePageDataFor();
}
/**
 * The kreditor is identified by getFibuKreditor here, while createKreditor uses the supplier's own
 * object id.
 */
public XmlElement updateKreditor()
{
	XmlElement theContent = new XmlElement("kreditoren");
	XmlElement theXmlKreditor = new XmlElement("kreditor");
	theContent.addXmlElement(theXmlKreditor);
	theXmlKreditor.addXmlElement("kreditorID", getFibuKreditor().toString());
	theXmlKreditor.addXmlElement("name", getName());
	return theContent;
}
public XmlElement updateKreditorkonto()
{
	XmlElement theContent = new XmlElement("kreditorkonten");
	XmlElement theXmlKreditorkonto = new XmlElement("kreditorkonto");
	theContent.addXmlElement(theXmlKreditorkonto);
	theXmlKreditorkonto.addXmlElement("kreditorID", getObjectId().toString());
	theXmlKreditorkonto.addXmlElement("kontoID", getGeldKreditor().toString());
	theXmlKreditorkonto.addXmlElement("name", getName());
	theXmlKreditorkonto.addXmlElement("unsereKundennummer", getKundenNummer());
	theXmlKreditorkonto.addXmlElement("bankID", getBankKonto().getBank().getObjectId().toString());
	theXmlKreditorkonto.addXmlElement("bankkonto", getBankKonto().getKontoNummer());
	theXmlKreditorkonto.addXmlElement("inhaber", getBankKonto().getInhaber());
	XmlElement theXmlAnschriften = new XmlElement("anschriften");
	theXmlKreditorkonto.addXmlElement(theXmlAnschriften);
	((MsAbstractCollection) getAnschriften().getAnschriftenFürKontoauszüge()).appendAsXmlTo(theXmlAnschriften, "Kreditorkonto");
	return theContent;
}
/**
 * Adds "partnerId" to the content that createPartnerbetrieb builds; contacts and addresses are
 * included again.
 */
public XmlElement updatePartnerbetrieb()
{
	XmlElement theContent = new XmlElement("partnerbetriebe");
	XmlElement thePartnerbetrieb = new XmlElement("partnerbetrieb");
	theContent.addXmlElement(thePartnerbetrieb);
	thePartnerbetrieb.addXmlElement("lieferantenId", getObjectId().toString());
	thePartnerbetrieb.addXmlElement("partnerId", getProdPartner().toString());
	thePartnerbetrieb.addXmlElement("name", getName());
	XmlElement theAnsprechpartner = new XmlElement("ansprechpartner");
	thePartnerbetrieb.addXmlElement(theAnsprechpartner);
	((MsAbstractCollection) getAnsprechpartner()).appendAsXmlTo(theAnsprechpartner);
	XmlElement theAnschriften = new XmlElement("anschriften");
	thePartnerbetrieb.addXmlElement(theAnschriften);
	((MsAbstractCollection) getAnschriften()).appendAsXmlTo(theAnschriften, "Partnerbetrieb");
	return theContent;
}
/**
 * Refreshes selection states for orders, deliveries and invoices; requests and credit notes are
 * not part of this call.
 */
public void updateSelectionStati()
{
	((TwPositionenFrames) getBestellungen()).updateSelectionStati();
	((TwPositionenFrames) getLieferungen()).updateSelectionStati();
	((TwPositionenFrames) getRechnungen()).updateSelectionStati();
}
public String getFrameTitleFor(String dialogName)
{
	if (dialogName.equalsIgnoreCase("EinkaufLieferantenstammAnschriftenFrame"))
	{
		return ((TwPersonGenerated) this).getName().get();
	}
	return super.getFrameTitleFor(dialogName);
}
public MsInteger getAnzahlOffeneRechnungen()
{
	return getRechnungen().getAnzahlOffeneRechnungen();
}
/**
 * Current-year invoice sales with no credit note deduction, unlike getUmsatz.
 */
public MsAmount calcUmsatzGeschäftsjahr()
{
	return ((TwRechnungen) getRechnungenFor (((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().getGeschäftsjahr())). getUmsatzSumme();
}
/**
 * Falls back to the first supplier status of Einkauf when none is stored.
 */
public TwStatus getStatus() 
{
	if (super.getStatus()  == null)
	{
		return ((EinkaufGenerated)Einkauf.getEinkauf()).getLieferantenStati().first();
	}
	else
	{
		return super.getStatus();
	}
}

/**
 * Falls back to the first Einkauf payment method when none is stored.
 */
public TwZahlungsWeise getZahlungsWeise() 
{
	if (super.getZahlungsWeise() == null)
	{
		return Einkauf.getEinkauf().getZahlungsWeisen().first();
	}
	else
	{
		return super.getZahlungsWeise();
	}
}

/**
 * Three independent flags, each of which may create orders. Collective mode puts all chosen offer
 * positions into one order. Single mode creates one order per position, so three positions give
 * three orders and three messages. Flat mode creates an order with one empty position. Each order
 * triggers out_createErwarteteZugaengeWgBestellungen. The last order created becomes the client's
 * searched object, which putIdsForBestellungen then selects; it is null when no flag is set.
 */
public void storeTheDataForEinkaufBestellpositionenAnlegen(String aClient, ParameterHashtable theData)
{
	EinkBestellung theEinkBestellung = null;
	MsCollection thePositionen = theData.getTheObjectsFromNamedObjectIds("alleAnfragepositionen");
	if (theData.getBoolean("sammelbestellung").get())
	{
		theEinkBestellung = getBestellungen().newItem();
		for (int i = 0; i < thePositionen.size(); i++)
		{
			EinkAngebotsPosition thePosition = (EinkAngebotsPosition) thePositionen.get(i);
			theEinkBestellung.getPositionen().newItem(thePosition);
		}
		Einkauf.getEinkauf().out_createErwarteteZugaengeWgBestellungen(theEinkBestellung);
	}
	if (theData.getBoolean("einzelbestellung").get())
	{
		for (int i = 0; i < thePositionen.size(); i++)
		{
			theEinkBestellung = getBestellungen().newItem();
			EinkAngebotsPosition thePosition = (EinkAngebotsPosition) thePositionen.get(i);
			theEinkBestellung.getPositionen().newItem(thePosition);
			Einkauf.getEinkauf().out_createErwarteteZugaengeWgBestellungen(theEinkBestellung);
		}
	}
	if (theData.getBoolean("pauschalposition").get())
	{
		theEinkBestellung = getBestellungen().newItem();
		theEinkBestellung.getPositionen().newItem();
		Einkauf.getEinkauf().out_createErwarteteZugaengeWgBestellungen(theEinkBestellung);
	}
	((TwKomponentenObject) Einkauf.getEinkauf()).setSearchedObjectFor(aClient, theEinkBestellung);
}
/**
 * Collective mode starts a new credit note whenever a position's invoice differs from the previous
 * position's. Positions from invoices A, A, B, A therefore give three notes: A with two positions,
 * then B, then A. Each note's amount is set to its gross sum before its messages are sent, and the
 * note still open after the loop is closed the same way. Single mode makes one note per position;
 * flat mode makes a note with one empty position, sends the flat-rate message and sets no amount.
 */
public void storeTheDataForEinkaufGutschriftspositionenAnlegen(String aClient, ParameterHashtable theData)
{
	Mitarbeiter theMitarbeiter = ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().searchMitarbeiter(((TwKomponentenObject) Einkauf.getEinkauf()).getUserID(aClient));
	EinkGutschrift theEinkGutschrift = null;
	MsCollection thePositionen = theData.getTheObjectsFromNamedObjectIds("alleRechnungspositionen");
	EinkRechnung theRechnung = null;
	if (theData.getBoolean("sammelgutschrift").get())
	{
		// je Rechnung eine Gutschrift
		for (int i = 0; i < thePositionen.size(); i++)
		{
			EinkRechnungsPosition thePosition = (EinkRechnungsPosition) thePositionen.get(i);
			MsObject theOtherRechnung = thePosition.getRechnung();
			if (!theOtherRechnung.equals(theRechnung))
			{
				theRechnung = (EinkRechnung) theOtherRechnung;
				if (theEinkGutschrift != null)
				{
					theEinkGutschrift.setBetrag(theEinkGutschrift.getBruttoSumme());
					Einkauf.getEinkauf().out_createLieferantenRechnungsGutschriften(theEinkGutschrift);
					Einkauf.getEinkauf().out_createBuchungFremdeGutschrift(theEinkGutschrift);
				}
				theEinkGutschrift = getGutschriften().newItem(theMitarbeiter);
			}
			theEinkGutschrift.getPositionen().newItem(thePosition);
		}
		if (theEinkGutschrift != null)
		{
			theEinkGutschrift.setBetrag(theEinkGutschrift.getBruttoSumme());
			Einkauf.getEinkauf().out_createLieferantenRechnungsGutschriften(theEinkGutschrift);
			Einkauf.getEinkauf().out_createBuchungFremdeGutschrift(theEinkGutschrift);
		}
	}
	if (theData.getBoolean("einzelgutschrift").get())
	{
		for (int i = 0; i < thePositionen.size(); i++)
		{
			EinkRechnungsPosition thePosition = (EinkRechnungsPosition) thePositionen.get(i);
			thePosition.getRechnung();
			theEinkGutschrift = getGutschriften().newItem(theMitarbeiter);
			theEinkGutschrift.getPositionen().newItem(thePosition);
			theEinkGutschrift.setBetrag(theEinkGutschrift.getBruttoSumme());
			Einkauf.getEinkauf().out_createLieferantenRechnungsGutschriften(theEinkGutschrift);
			Einkauf.getEinkauf().out_createBuchungFremdeGutschrift(theEinkGutschrift);
		}
	}
	if (theData.getBoolean("pauschalposition").get())
	{
		theEinkGutschrift = getGutschriften().newItem(theMitarbeiter);
		theEinkGutschrift.getPositionen().newItem();
		Einkauf.getEinkauf().out_createLieferantenPauschalGutschriften(theEinkGutschrift);
		Einkauf.getEinkauf().out_createBuchungFremdeGutschrift(theEinkGutschrift);
	}
	((TwKomponentenObject) Einkauf.getEinkauf()).setSearchedObjectFor(aClient, theEinkGutschrift);
}
/**
 * Collective mode puts all chosen call-offs into one delivery; single mode makes one delivery per
 * call-off. Each delivery sends one message, and the last delivery becomes the client's searched
 * object.
 */
public void storeTheDataForEinkaufLieferpositionenAnlegen(String aClient, ParameterHashtable theData)
{
	Mitarbeiter theMitarbeiter = ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().searchMitarbeiter(((TwKomponentenObject) Einkauf.getEinkauf()).getUserID(aClient));
	EinkLieferung theEinkLieferung = null;
	MsCollection theAbrufe = theData.getTheObjectsFromNamedObjectIds("alleBestellpositionen");
	if (theData.getBoolean("sammellieferung").get())
	{
		theEinkLieferung = getLieferungen().newItem(theMitarbeiter);
		for (int i = 0; i < theAbrufe.size(); i++)
		{
			EinkAbruf theAbruf = (EinkAbruf) theAbrufe.get(i);
			theEinkLieferung.getPositionen().newItem(theAbruf);
		}
		Einkauf.getEinkauf().out_createNachrichtForEinkaufLieferpositionenAnlegen(theEinkLieferung);
	}
	if (theData.getBoolean("einzellieferung").get())
	{
		for (int i = 0; i < theAbrufe.size(); i++)
		{
			theEinkLieferung = getLieferungen().newItem(theMitarbeiter);
			EinkAbruf theAbruf = (EinkAbruf) theAbrufe.get(i);
			theEinkLieferung.getPositionen().newItem(theAbruf);
			Einkauf.getEinkauf().out_createNachrichtForEinkaufLieferpositionenAnlegen(theEinkLieferung);
		}
	}
	((TwKomponentenObject) Einkauf.getEinkauf()).setSearchedObjectFor(aClient, theEinkLieferung);
}
/**
 * Mirrors the credit note flow for invoices. The returns flag is passed to every new position, and
 * the amount is set to the gross sum before the claim and booking messages are sent. A flat
 * invoice gets one empty position and no amount.
 */
public void storeTheDataForEinkaufRechnungspositionenAnlegen(String aClient, ParameterHashtable theData)
{
	Mitarbeiter theMitarbeiter = ((TwKomponentenObjectGenerated) Einkauf.getEinkauf()).getFirma().searchMitarbeiter(((TwKomponentenObject) Einkauf.getEinkauf()).getUserID(aClient));
	EinkRechnung theEinkRechnung = null;
	boolean queryRetouren = theData.getBoolean("queryRetouren").get();
	MsCollection thePositionen = theData.getTheObjectsFromNamedObjectIds("alleLieferpositionen");
	if (theData.getBoolean("sammelrechnung").get())
	{
		theEinkRechnung = ((EinkRechnungen) getRechnungen()).newItem(theMitarbeiter);
		for (int i = 0; i < thePositionen.size(); i++)
		{
			TwPosition thePosition = (TwPosition) thePositionen.get(i);
			theEinkRechnung.getPositionen().newItem(thePosition, queryRetouren);
		}
		theEinkRechnung.setBetrag(theEinkRechnung.getBruttoSumme());
		Einkauf.getEinkauf().out_createForderungen(theEinkRechnung);
		Einkauf.getEinkauf().out_createBuchungFremdeRechnung(theEinkRechnung);
	}
	if (theData.getBoolean("einzelrechnung").get())
	{
		for (int i = 0; i < thePositionen.size(); i++)
		{
			theEinkRechnung = ((EinkRechnungen) getRechnungen()).newItem(theMitarbeiter);
			TwPosition thePosition = (TwPosition) thePositionen.get(i);
			theEinkRechnung.getPositionen().newItem(thePosition, queryRetouren);
			theEinkRechnung.setBetrag(theEinkRechnung.getBruttoSumme());
			Einkauf.getEinkauf().out_createForderungen(theEinkRechnung);
			Einkauf.getEinkauf().out_createBuchungFremdeRechnung(theEinkRechnung);
		}
	}
	if (theData.getBoolean("pauschalposition").get())
	{
		theEinkRechnung = ((EinkRechnungen) getRechnungen()).newItem(theMitarbeiter);
		theEinkRechnung.getPositionen().newItem();
		Einkauf.getEinkauf().out_createForderungen(theEinkRechnung);
		Einkauf.getEinkauf().out_createBuchungFremdeRechnung(theEinkRechnung);
	}
	((TwKomponentenObject) Einkauf.getEinkauf()).setSearchedObjectFor(aClient, theEinkRechnung);
}
/**
 * Applies an import record. If only a post box is given, the street line becomes "Postfach " plus
 * the number and the postcode is taken from PF_PLZ before the main address is patched. If both are
 * given, the main address is patched with the street first, then the XML is rewritten the same way
 * and applied to a new second address. Contact 0, the remarks from LF_NR and Branche, and finally
 * the name with kreditor creation follow.
 */
public void executePatchEissfeller(XmlElement theXml)  
{
	setKundenNummer(theXml.getValue("Kundennummer"));
	String theStrasse = theXml.getValue("Strasse");
	String thePostfach = theXml.getValue("Postfach");
	
	if ((theStrasse.equals("")) && (!thePostfach.equals("")))
	{
		// es existiert nur ein Postfach
		theXml.getChild("Strasse").setText("Postfach " + thePostfach);
		theXml.getChild("PLZ").setText(theXml.getValue("PF_PLZ"));
	}
	
	getAnschrift().executePatch(theXml);
	
	if ((!theStrasse.equals("")) && (!thePostfach.equals("")))
	{
		// es existiert eine Postfachanschrift und eine Strassenanschrift
		theXml.getChild("Strasse").setText("Postfach " + thePostfach);
		theXml.getChild("PLZ").setText(theXml.getValue("PF_PLZ"));
		getAnschriften().newItem().executePatch(theXml);
	};

	getAnsprechpartner(0).executePatch("Allgemein", "", theXml.getValue("Tel"), theXml.getValue("Fax_"), theXml.getValue("Mobil"), theXml.getValue("Mail"), "");
	setBemerkungen(theXml.getValue("LF_NR") + " " + theXml.getValue("Branche"));
	
	// Name setzen und Kreditoren anlegen wie bei einem neuen Lieferanten
	ParameterHashtable theData = new ParameterHashtable(new String[] {"String", "lieferant"});
	theData.putString("lieferant", theXml.getValue("Kurzbezeichnung"));
	storeTheDataForNeuerLieferant(theData); 
}
/**
 * Sets the name, then requests creation of the kreditor accounts and then of the kreditors, in
 * that order.
 */
public void storeTheDataForNeuerLieferant(ParameterHashtable theData)
{
	setName(theData.getString("lieferant"));
	Einkauf.getEinkauf().out_createKreditorkonten(this);
	Einkauf.getEinkauf().out_createKreditoren(this);
}
/**
 * Prüft ob nur Logistik als Leistung angeboten wird
 * @return boolean
 */
boolean isLogistikunternehmenOnly()
{
	// True only when the services mark a logistics company and hold exactly one entry.
	if (getLeistungen().isLogistikunternehmen() && (getLeistungen().size() == 1))
		return true;
	return false;
}
}
