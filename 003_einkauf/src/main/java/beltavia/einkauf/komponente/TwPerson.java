/*
 * Abstract base for persons in the purchasing component, with shared list, sort, import and
 * selection-dialog behaviour. `getAlleFelder` and `getAlleFelderForSortierung` announce the column
 * names that `getAsListenElement` and `getAsSortierungsObject` later match. The
 * transaction-selection dialog is served in two phases. First, `getTheDataForVorgängeAuswählen`
 * (optionally with status) copies a SelectionClientData from the Einkauf singleton into a
 * ParameterHashtable. Then `storeTheDataForVorgängeAuswählen` writes the edited values back and
 * saves them only when remembering is requested. Deletion is a flag rather than a removal, and
 * `objectNameQueryStatus` marks deleted or inactive persons in displayed names.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.SelectionClientDataGenerated;
import beltavia.einkauf.komponente.generated.TwPersonGenerated;
import beltavia.system.ClientDataAssociations;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.schickimicki.SortierfolgenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.generated.FirmaGenerated;

//derived TwPersonGenerated-------------------------

public abstract class TwPerson extends TwPersonGenerated
{
	/**
	 * Per-dialog client selections keyed by dialog id and mode; read by `getClientSelectionFor`
	 * and `hasClientSelectionFor`.
	 */
	protected ClientDataAssociations clientData = new ClientDataAssociations();
	
/**
 * TwPerson constructor.
 */
public TwPerson() {
	// Only the no-argument constructor runs these three initialisers; objects built from an id or
	// an MsObject skip them here.
	this.initAnschriften();
	this.initAnsprechpartner();
	this.initSkonti();
}


/**
 * TwPerson constructor.
 * @param id Integer
 */
public TwPerson(Integer id) {
	super(id);
}

/**
 * TwPerson constructor.
 * @param o MsObject
 */
public TwPerson(MsObject o) {
	super(o);
}

/**
 * Creates nothing itself; it just returns the dialog data for the message.
 */
public ParameterHashtable createNewObject(XmlMessage theMessage) {
	
	return this.getTheDataFor(theMessage);
}

/**
 * Markiert die Person als gelöscht.
 */
public void deleteItem() {
	// Soft delete: the person stays stored with the flag set, so `objectNameQueryStatus` shows it
	// with a "??" prefix afterwards.
	this.setIsGelöscht(true);
	this.updateDatabase();
}

public ParameterHashtable deleteObject(XmlMessage theMessage) {
	
	// Removes the Schickimicki for this dialog and the message's "theObject" id, then returns
	// refreshed dialog data.
	this.queryRemoveSchickimicki(theMessage.getDialog(),theMessage.getObjectId("theObject"));

	return this.getTheDataFor(theMessage);
}

/**
 * @return beltavia.system.NamedObjectIds
 */
public NamedObjectIds getAlleFelder() {
	NamedObjectIds ids = super.getAlleFelder();
	// Each name added here must also be handled in `getAsListenElement`; otherwise that method
	// falls through to the superclass for it.
	ids.newItem("Name","FeldLinksbündig",1);
	ids.newItem("Status","FeldLinksbündig",2);
	ids.newItem("Bemerkungen","FeldLinksbündig",4);
	ids.newItem("Ziel","FeldRechtsbündig",7);
	ids.newItem("Zahlungsweise","FeldLinksbündig",8);
	ids.newItem("USt-ID-Nr.","FeldLinksbündig",11);
	ids.newItem("Währung","FeldLinksbündig",12);
	ids.newItem("Kreditlimit","FeldRechtsbündig",13);
	
	return ids;
}

/**
 * @return beltavia.system.NamedObjectIds
 */
public NamedObjectIds getAlleFelderForSortierung() {
	// These three names are exactly the ones `getAsSortierungsObject` resolves locally; all others
	// go to the superclass.
	NamedObjectIds ids = super.getAlleFelderForSortierung();
	ids.newItem("Name","aufsteigend",1);
	ids.newItem("Status","aufsteigend",2);
	ids.newItem("Zahlungsweise","aufsteigend",8);

	return ids;
}

/**
 * @return java.lang.String
 * @param le beltavia.system.schickimicki.ListenElement
 */
public String getAsListenElement(ListenElement le) {
	// Names are matched ignoring case, so "kreditlimit" still returns the credit limit as text;
	// unmatched names are passed to the superclass.
	if (le.getName().get().equalsIgnoreCase("Name"))
		return this.objectName();
	else
	if (le.getName().get().equalsIgnoreCase("Status"))
		return this.getStatus().objectName();
	else
	if (le.getName().get().equalsIgnoreCase("Bemerkungen"))
		return this.getBemerkungen().get();
	else
	if (le.getName().get().equalsIgnoreCase("Ziel"))
		return this.getZiel().toString();
	else
	if (le.getName().get().equalsIgnoreCase("Zahlungsweise"))
		return this.getZahlungsWeise().objectName();
	else
	if (le.getName().get().equalsIgnoreCase("USt-ID-Nr."))
		return this.getUmsatzsteuerIdNummer().get();
	else
	if (le.getName().get().equalsIgnoreCase("Währung"))
		return this.getWährung().objectName();
	else
	if (le.getName().get().equalsIgnoreCase("Kreditlimit"))
		return this.getKreditLimit().toString();
	else
		return super.getAsListenElement(le);
}

/**
 * @return beltavia.system.MsAbstractObject
 * @param le beltavia.system.schickimicki.SortierfolgenElement
 */
public MsAbstractObject getAsSortierungsObject(SortierfolgenElement le) {
	// Upper-casing then lower-casing leaves the name in lower case before `formatTheName`, so
	// sorting by name does not depend on the stored capitalisation.
	if (le.getName().get().equalsIgnoreCase("Name"))
		return new MsString(Einkauf.formatTheName(this.getName().get().toUpperCase().toLowerCase()));
	else
	if (le.getName().get().equalsIgnoreCase("Status"))
		return this.getStatus();
	else
	if (le.getName().get().equalsIgnoreCase("Zahlungsweise"))
		return this.getZahlungsWeise();
	else
		return super.getAsSortierungsObject(le);
}

/**
 * @return SelectionClientData
 * @param dialogId java.lang.String
 * @param modus java.lang.String
 */
public SelectionClientData getClientSelectionFor(String dialogId, String modus) {
	// The stored jump-to object is cast to SelectionClientData, so an entry of another type fails
	// here.
	SelectionClientData sd = (SelectionClientData)this.clientData.getJumpTo(dialogId, modus).getTheObject();
	return sd;
}

/**
 * @return beltavia.system.MsAmount
 */
public MsAmount getGesamtOffen() {
	// Delegates to the subclass's `getRechnungen`, so the open amount depends on which invoices
	// the concrete person returns.
	return this.getRechnungen().getOffenerBetrag();
}

public abstract TwRechnungen getRechnungen();

/**
 * @return SelectionClientData
 */
public SelectionClientData getSelectionFor(String dialogId, String modus) {
	// Ignores this person's own data and asks the Einkauf singleton, passing false as the third
	// argument.
	return ((TwKomponentenObject)Einkauf.getEinkauf()).getSelectionFor(dialogId, modus, false);
}

/**
 * @return beltavia.system.ParameterHashtable
 */
public ParameterHashtable getTheDataForVorgängeAuswählen(String dialogId, String modus, TwPositionenFrames komponentenObject, TwKomponentenObject einkauf) {
	SelectionClientData sd = this.getSelectionFor(dialogId, modus);

	// Declares each key with its type; every later put must use one of these keys.
	ParameterHashtable result = new ParameterHashtable(new String[]{
			"Boolean","queryNummern",
			"Boolean","queryNummern1",
			"Integer","vonNummer",
			"NamedObjectIds","geschaeftsjahre",
			"NamedObjectId","geschaeftsjahr",
			"Integer","bisNummer",
			"NamedObjectId","geschaeftsjahr1",
			"Boolean","queryDatum",
			"Boolean","queryDatum1",
			"Datum","vonDatum",
			"Datum","bisDatum",
			"Integer","maxAnzahl"
			});

	// The two flags form a complementary pair; only "queryNummern1" is read back when storing.
	result.putBoolean("queryNummern", !sd.getQueryNummern().get());
	result.putBoolean("queryNummern1", sd.getQueryNummern());

	// The numbers start as fresh values and both years start as the firm's current business year.
	MsInteger vonNummer = new MsInteger();
	MsInteger bisNummer = new MsInteger();
	MsObject vonGeschaeftsjahr = einkauf.getFirma().getGeschäftsjahr();
	MsObject bisGeschaeftsjahr = vonGeschaeftsjahr;

	if (sd.getVonNummer()!=null)
		vonNummer = ((TwNummer)sd.getVonNummer()).getLaufendeNummer();
	// The stored year replaces the default only when the stored number is not 0. For example, a
	// stored from-number 17 keeps its own year, while 0 shows the current year.
	if (vonNummer.get()!= 0)
		vonGeschaeftsjahr = ((TwNummer)sd.getVonNummer()).getGeschäftsjahr();

	if (sd.getBisNummer()!=null)
		bisNummer = ((TwNummer)sd.getBisNummer()).getLaufendeNummer();
	if (bisNummer.get() != 0)
		bisGeschaeftsjahr = ((TwNummer)sd.getBisNummer()).getGeschäftsjahr();
	
	result.putInteger("vonNummer",vonNummer);
	result.putNamedObjectIds("geschaeftsjahre",einkauf.getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());
	result.putNamedObjectId("geschaeftsjahr",vonGeschaeftsjahr.asNamedObjectId());
	result.putInteger("bisNummer",bisNummer);
	result.putNamedObjectId("geschaeftsjahr1",bisGeschaeftsjahr.asNamedObjectId());

	// Same complementary pair as for the numbers, driven by the stored period flag.
	result.putBoolean("queryDatum", !sd.getQueryZeitraum().get());
	result.putBoolean("queryDatum1", sd.getQueryZeitraum());
	result.putDatum("vonDatum",sd.getZeitraum().getFrom());
	result.putDatum("bisDatum",sd.getZeitraum().getTo());
	result.putInteger("maxAnzahl",sd.getMaxAnzahl());

	return result;
}

/**
 * @return beltavia.system.ParameterHashtable
 */
public ParameterHashtable getTheDataForVorgängeAuswählenWithStatus(String dialogId, String modus, TwPositionenFrames komponentenObject, TwKomponentenObject einkauf) {
	// Builds on the base result and appends three status flags. Each flag is true when the stored
	// status equals the matching entry of the selection states.
	SelectionClientDataGenerated sd = this.getSelectionFor(dialogId, modus);

	ParameterHashtable result = this.getTheDataForVorgängeAuswählen(dialogId, modus, komponentenObject, einkauf);
	
	// Adds the status keys to the existing type description so that the following puts are
	// accepted.
	result.addDescriptionTypKey(new String[]{
			"Boolean","queryStatusAlle",
			"Boolean","queryStatus",
			"Boolean","queryStatusNicht",
			});

	result.putBoolean("queryStatusAlle",sd.getStatus().equals(Einkauf.getEinkauf().getSelectionStati().getAlle()));
	result.putBoolean("queryStatus",sd.getStatus().equals(Einkauf.getEinkauf().getSelectionStati().getStatus2()));
	result.putBoolean("queryStatusNicht",sd.getStatus().equals(Einkauf.getEinkauf().getSelectionStati().getStatus3()));

	return result;
}

/**
 * @return boolean
 */
public boolean hasClientSelectionFor(String dialogId, String modus) {
	// Lets callers check for an entry before `getClientSelectionFor` reads it.
	return this.clientData.hasJumpTo(dialogId, modus);
}

/**
 * @param theDataBase beltavia.system.ImportedData
 * @param theObject beltavia.system.xmlmessages.XmlElement
 */
public void importData(ImportedData theDataBase, XmlElement theObject) {
	super.importData(theDataBase, theObject);

	// "name" uses `getString`, whereas the other fields use the `queryGet` variants; the currency
	// comes from the firm rather than the XML.
	this.setName(theObject.getString("name"));
	this.setBemerkungen(theObject.queryGetString("bemerkungen"));
	this.setZiel(theObject.queryGetInteger("zahlungsziel"));
	this.setUmsatzsteuerIdNummer(theObject.queryGetString("umsatzsteuerIdNummer"));
	this.setWährung(((FirmaGenerated)Einkauf.getEinkauf().getFirma()).getWährung());
	this.setKreditLimit(theObject.queryGetAmount("kreditlimit"));

	// Imported persons always start as not deleted.
	this.setIsGelöscht(false);
}

/**
 * @return java.lang.String
 */
public String infoString() {
	return super.infoString();
}

/**
 * Loads the bank account completely.
 */
public void loadAll() {
	((MsObject)this.getBankKonto()).loadAll();
}

void newMethod() {
}

/**
 * `tableName` below returns the same value, so both follow the stored name.
 */
public String objectName() {
	return this.getName().get();
}

/**
 * @param dialogId java.lang.String
 * @param modus java.lang.String
 */
public void queryResetClientSelectionFor(String dialogId, String modus) {
}

/**
 * Copies the balance into the previous-year field before resetting it; swapping the two steps
 * would carry an empty amount over.
 */
public void setGuthabenVorjahrNow() {
	this.setGuthabenVorjahr(this.getGuthaben());
	this.setGuthaben(new MsAmount());
}

/**
 * @param theData beltavia.system.ParameterHashtable
 */
public void storeTheDataForVorgängeAuswählen(String dialogId, String modus, ParameterHashtable theData) {
	// "queryRemember" both selects how the selection is fetched and decides at the end whether it
	// is saved.
	boolean weiche = theData.getBoolean("queryRemember").get();
	SelectionClientData sd = ((TwKomponentenObject)Einkauf.getEinkauf()).setSelectionFor(dialogId, modus, weiche);


	// Only the "…1" member of each flag pair is stored, matching how
	// `getTheDataForVorgängeAuswählen` fills them.
	sd.setQueryNummern(theData.getBoolean("queryNummern1"));
	((TwNummer)sd.getVonNummer()).setGeschäftsjahr((Geschue4ftsjahr)theData.getTheObjectFromNamedObjectId("geschaeftsjahr"));
	((TwNummer)sd.getVonNummer()).setLaufendeNummer(theData.getInteger("vonNummer"));
	((TwNummer)sd.getBisNummer()).setGeschäftsjahr((Geschue4ftsjahr)theData.getTheObjectFromNamedObjectId("geschaeftsjahr1"));
	((TwNummer)sd.getBisNummer()).setLaufendeNummer(theData.getInteger("bisNummer"));
	sd.setQueryZeitraum(theData.getBoolean("queryDatum1"));
	sd.getZeitraum().setFrom(theData.getDatum("vonDatum"));
	sd.getZeitraum().setTo(theData.getDatum("bisDatum"));
	sd.setMaxAnzahl(theData.getInteger("maxAnzahl"));


	// Defaults to all states; dialogs without status fields never reach the checks below.
	SelectionStatus status = Einkauf.getEinkauf().getSelectionStati().getAlle();

	if (theData.containsKey("queryStatusAlle")) {
		// "queryStatusNicht" is tested second, so it wins if both flags arrive as true.
		if (theData.getBoolean("queryStatus").get())
			status = Einkauf.getEinkauf().getSelectionStati().getStatus2();
		if (theData.getBoolean("queryStatusNicht").get())
			status = Einkauf.getEinkauf().getSelectionStati().getStatus3();
	}

	sd.setStatus(status);

	// Without remembering, the changes stay in the in-memory selection and are not saved.
	if (weiche)
		sd.updateDatabase();
}

public String tableName() {
	return this.getName().get();
}

/**
 * @return boolean
 * @param c beltavia.system.MsAbstractCollection
 */
public boolean queryOtherItems(MsAbstractCollection c, String dialogId, String modus) {
	// A maximum of 0 means no limit and always yields false. With a maximum of 50, a collection of
	// 50 returns true, while one of 49 returns false.
	int max = ((SelectionClientDataGenerated)this.getSelectionFor(dialogId, modus)).getMaxAnzahl().get();
	
	if (c.size() == max && max!=0)
		return true;
	else
		return false;
}

/**
 * @return beltavia.system.NamedObjectId
 */
public NamedObjectId asNamedObjectId() {
	// Uses the status-marked name, so selection lists show deleted and inactive persons with their
	// prefix.
	return new NamedObjectId(this.objectNameQueryStatus(),this.createObjectId());
}

/**
 * Name mit Kennzeichnung für gelöschte ("??") oder inaktive ("!!") Personen.
 * @return java.lang.String
 */
public String objectNameQueryStatus() {
	// Deletion is checked first, so a deleted inactive person shows "??Name" without a status. An
	// inactive one shows "!!Name (Status)".
	String f = this.objectName();
	if (this.getIsGelöscht().get())
		return new StringBuffer("??").append(f).toString();
	if (!this.getStatus().isActive())
		return new StringBuffer("!!").append(f).append(" (").append(this.getStatus().getName()).append(")").toString();
	return f;
}
}
