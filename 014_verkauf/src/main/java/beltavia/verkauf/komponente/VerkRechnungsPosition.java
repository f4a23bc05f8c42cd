/*
 * Models one line of a sales invoice. The line holds a price-and-quantity entry, a sales-tax type,
 * a revenue area and a revenue group. Unless it is a flat-rate ("pauschal") line, it links back to
 * the order or delivery position it bills, and forward to the credit-note positions created from
 * it. Dialog reads and writes go either to the line's product description or to the owning
 * invoice, which is the line's frame. The invoice-data page is built and stored here, and storing
 * it persists the data, rebooks in accounting if needed and refreshes open items. The line also
 * renders itself as XML and computes revenue and margin net of credit notes.
 */
package beltavia.verkauf.komponente;

import java.text.DecimalFormat;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsCurrency;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.verkauf.komponente.generated.VerkRechnungsPositionGenerated;

/**
 * Most behaviour rests on three links: getRechnung() is the frame, getAusgangsPosition() is the
 * billed order or delivery position, and getPreiseMengen().first() is the price entry used for
 * quantity and price.
 */
public class VerkRechnungsPosition extends VerkRechnungsPositionGenerated {
public VerkRechnungsPosition() {
}
public VerkRechnungsPosition(Integer setPos) {
	super(setPos);
}
/**
 * The order matters here. getKunde() goes through getFrame(), so super(parent) must run first.
 * createNewPreisMenge() needs the price collection built just before it, so the new line starts
 * with exactly one price entry at position 1.
 */
public VerkRechnungsPosition(MsObject parent) {	
	super(parent);
	MsSystem.getDatabase().addObject(this);
	setIsGelöscht(false);
	_beschreibung = new VerkProduktBeschreibung(this);
	initNummer();
	_preiseMengen = new VerkPreiseMengen(this);
	// The sales-tax type defaults to the customer's own setting, which is read through the
	// invoice.
	_umsatzsteuer = getKunde().getUmsatzsteuer();
	// The group is set directly on the field and the area through its setter. Each is the first
	// entry of its list in the sales component.
	_erlösGruppe = Verkauf.getVerkauf().getErlösGruppen().first();
	setErlösBereich(Verkauf.getVerkauf().getErlösBereiche().first());
	createNewPreisMenge();
}
/**
 * In the "updateVorgang" context this writes a compact position element: id, forced number,
 * designation and booking id. The provision id is added only when it is non-zero. Every other
 * context uses the superclass layout.
 */
public void appendAsXmlTo(XmlElement parent, String context) {
	if (context.equalsIgnoreCase("updateVorgang")) {
		XmlElement position = new XmlElement("position");
		position.addXmlElement("verkaufID",getObjectId().toString());
		position.addXmlElement("nummer",getNummerAsString(true));
		position.addXmlElement("bezeichnung",getBezeichnung()); 
		position.addXmlElement("buchhaltungID",getBuchung().toString());
		if (getProvisionsAbrechnung().getIdAsInt() != 0)
			position.addXmlElement("provisionID",getProvisionsAbrechnung().toString()); 
		parent.addXmlElement(position);
	} else
		super.appendAsXmlTo(parent, context);
}
/**
 * Returns a zero amount without any calculation.
 */
public MsAmount calcPreis() {
	return new MsAmount();
}
/**
 * Multiplies the line total by the unit's divisor, then divides by the quantity. For example, a
 * total of 250.00, a divisor of 100 and a quantity of 1000 give 250 × 100 / 1000 = 25.00. A zero
 * quantity returns an empty amount, so no division by zero can happen.
 */
public MsAmount calcPreisProEinheit(PreisEinheit einheit, MsMenge preisMenge) {
	if (preisMenge.getAnzahl().isNotZero()) {
		int divisor = einheit.getDivisor().get();
		MsFixedDecimal summe;
		// The arithmetic runs on the result of copy(), because mul and div change their receiver
		// in place.
		summe = getPreis().getBetrag().copy();
		summe.mul(divisor);
		summe.trim();
		if (preisMenge.getAnzahl().isNotZero())
		summe.div(preisMenge.getAnzahl());
		return new MsAmount(summe, getPreis().getWährung());
	} else
		return new MsAmount();
}
/**
 * Sends the booking data to the accounting component and blocks until the answer arrives. An
 * exception is only printed. A missing or failed answer only logs an error, so the caller carries
 * on either way and nothing is undone.
 */
public void createNachrichtUpdateBuchungEigeneRechnung() {
	XmlElement daten = out_updateBuchungEigeneRechnung();
	XmlMessage msg = null;
	try {
		msg = ((MsClient)Verkauf.getVerkauf().getKomponente())
				.sendRequestAndWait(MsObject.komponenteBuchhaltung(),"updateBuchungEigeneRechnung",daten);
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "Error: VerkRechnungsPosition - updateBuchungEigeneRechnung");
	}
	if (msg == null || msg.hasError()) {
		MsSystem.printError("Answer ist null");
	}
}
/**
 * Every entry added here gets position 1. The method returns the entry it just appended, which is
 * the last one in the collection.
 */
public VerkPreisMenge createNewPreisMenge() {
	getPreiseMengen().add(new VerkPreisMenge(this));
	getPreiseMengen().last().setPosition(1);
	return getPreiseMengen().last();
}
/**
 * Only the invoice output dialog produces content, by casting the invoice to TwFakturaFrame and
 * letting it build the invoice XML. Any other context gets an empty element.
 */
public XmlElement createXmlForPrintJob(String context, XmlMessage msg) {
	if (context.equalsIgnoreCase("AusgabeDialogRechnungFrame")) {
		return ((TwFakturaFrame)getRechnung()).createXmlForRechnung(msg.getParameter());
	} else
		return new XmlElement();
}
/**
 * After the superclass delete, a line that has a source position is removed from that source's
 * follow-up list, and the source's frame refreshes its selection status. Flat-rate lines have no
 * source, so they skip both steps.
 */
public void deleteItem() {
	super.deleteItem();	
	if (!isPauschal()) {
		getAusgangsPosition().getFolgePositionen().deleteItem(this);
		getAusgangsPosition().getFrame().updateSelectionStatus();
	}
}
/**
 * The customer-selection and invoice-data dialogs hand the deletion to the invoice. All other
 * dialogs use the superclass handling.
 */
public ParameterHashtable deleteObject(XmlMessage msg) {
	String dialog = msg.getDialog();
	if (dialog.equals("VerkaufKundenauswahlFrame") || dialog.equals("VerkaufRechnungsdatenFrame")) {
		return getRechnung().deleteObject(msg);
	} else {
		return super.deleteObject(msg);
	}
}
/**
 * The printable document for a line is the whole invoice.
 */
public XmlElement documentAsXml(ParameterHashtable par) {
	return getRechnung().rechnungAsXml(par);
}
/**
 * The order position is always reached through the source position, so this is valid only for
 * lines that are not flat-rate.
 */
public VerkAbstractAuftragsPosition getAuftragsPosition() {
	return getAusgangsPosition().getAuftragsPosition();
}
/**
 * A flat-rate line has no order position, so it reports an empty number.
 */
public String getAuftragsPositionNummerAsString() {
	if (isPauschal()) return "";
	return getAuftragsPosition().getNummerAsString();
}
/**
 * Only two levels are handled: either the source itself is the order position, or the source's own
 * source is taken as the order position.
 */
public VerkProduktBeschreibung getBeschreibungVonAusgangsPosition() {
		if (((AbstractVerkaufsObject)getAusgangsPosition()).isAuftragsPosition()) {
			return getAusgangsPosition().getBeschreibung();
		} else {
			return getAusgangsPosition().getAusgangsPosition().getBeschreibung();
			
		}
	}
/**
 * Uses the exclusives of the first price entry only.
 */
public MsAmount getExclusives() {
	return getPreiseMengen().first().getExclusives();
}
public VerkFolgePositionen getFolgePositionen() {
	return _folgePositionen;
}
/**
 * Takes the first follow-up position as the credit note. Callers check hasGutschrift() first, as
 * getGutschriftsPositionAsObjectId does.
 */
public VerkGutschriftsPosition getGutschriftsPosition() {
	return (VerkGutschriftsPosition) getFolgePositionen().first().getPosition();
}
/**
 * Returns an empty ObjectId when no credit note exists, so the page data always has a value under
 * this key.
 */
public ObjectId getGutschriftsPositionAsObjectId() {
	if (!hasGutschrift()) return new ObjectId();
	return getGutschriftsPosition().getObjectId();
}
public VerkKunde getKunde() {
	return getRechnung().getKunde();
}
/**
 * The delivered quantity comes from the source position. It can differ from getMenge(), which is
 * the billed quantity in the line's own price entry.
 */
public MsMenge getLieferMenge() {
	return getAusgangsPosition().getMenge();
}
/**
 * This cast is valid only when hasLieferung() is true.
 */
public VerkLieferPosition getLieferPosition() {
	return (VerkLieferPosition)getAusgangsPosition();
}
public MsMenge getMenge() {
	return getPreisMenge().getMenge();
}
/**
 * A flat-rate line uses its own designation. Other lines show the designation of their source.
 */
public MsString getPositionsBezeichnung() {
	if (isPauschal())
		return getBezeichnung();
	else
		return getAusgangsPosition().getPositionsBezeichnung();
	
}
/**
 * The title is the order position's number title. When the line bills a delivery, ", " and the
 * delivery number are appended, so title T and delivery number D give "T, D".
 */
public MsString getPositionTitel() {
	if (isPauschal()) {
       return getBezeichnung();
	} else {
		String posTitel = getAuftragsPosition().getNummerTitel().get();
	   if (getAusgangsPosition().isLieferPosition())
		posTitel = posTitel 
				+ ", " +
				getLieferPosition().getNummerAsString();
	   return new MsString(posTitel);
	}
}
/**
 * The price is that of the first price entry. getSumme returns the same value.
 */
public MsAmount getPreis() {
return getPreisMenge().getPreis();
}









/**
 * The gross price uses the percentage the invoice resolves for this line's tax type, applied to
 * the first price entry.
 */
public MsAmount getPreisBrutto() {
	MsAmount brutto = getPreisMenge().getBruttoPreis(getRechnung()
			.getUmsatzsteuerProzent(getUmsatzsteuer()));
		return brutto;
}
public VerkPreiseMengen getPreiseMengen() {
	return (VerkPreiseMengen)_preiseMengen;
}
public VerkPreiseMengen getPreiseMengenVonPosition() {
	return getPreiseMengen();
}
/**
 * The line works with the first price entry only. The constructor and importData each put exactly
 * one entry into a fresh collection.
 */
public VerkPreisMenge getPreisMenge() {
	return getPreiseMengen().first();
}
public MsPreis getPreisProEinheit() {
	return getPreisMenge().getPreisProEinheit();
}
public MsAmount getPreisProEinheit(PreisEinheit einheit) {
	return getPreisMenge().getPreisProEinheit(einheit);
}
/**
 * The frame of a line is always treated as its invoice, and this cast depends on that.
 */
public VerkRechnung getRechnung() {
	return (VerkRechnung) getFrame();
}
public MsObject getSqlParent() {
		return parent();
}
public MsAmount getSumme() {
	return getPreisMenge().getPreis();
}
/**
 * The product-description dialog is served by the line's description. Every other dialog is served
 * by the invoice.
 */
public ParameterHashtable getTheDataFor(String dialog, String clientName) {
		MsSystem.println("VerkRechnungsPosition getTheDataFor: " + dialog);
		if (dialog.equals("VerkaufAuftragsdatenProduktbeschreibungFrame")) {
		return getBeschreibung()
			.getTheDataForVerkaufAuftragsdatenProduktbeschreibung();
		} else {
		return getRechnung().getTheDataFor(dialog, clientName);
		}
}
public ParameterHashtable getTheDataFor(XmlMessage thisMsg) {
	return getTheDataFor(thisMsg.getDialog(), thisMsg.getClient());
}
/**
 * Only the invoice-data dialog is answered. An unknown dialog is logged and gets an empty table.
 */
public ParameterHashtable getThePageDataFor(String dialog) {
		MsSystem.println("VerkRechnungsPosition getThePageDataFor: " + dialog);
		if (dialog.equals("VerkaufRechnungsdatenFrame")) {
			return getThePageDataForVerkaufRechnungsdaten();
		} else {
			MsSystem.printError("VerkRechnungsPosition getThePageDataFor: Unknown Dialog :"+ dialog);
			return new ParameterHashtable();
		}
	}
public ParameterHashtable getThePageDataForVerkaufRechnungsdaten() {
	// The array lists type and key in pairs, each type name followed by its key.
	// storeThePageDataForVerkaufRechnungsdaten reads back several of these keys.
	ParameterHashtable par = new ParameterHashtable(
			new String[] {
					"String",
					"rechnungspostitel",
					"NamedObjectIds",
					"umsatzsteuersaetze",
					"NamedObjectId",
					"umsatzsteuersatz",
					"Integer",
					"posmenge",
					"Amount",
					"rechnungspospreis",
					"NamedObjectIds",
					"preiseinheiten",
					"NamedObjectId",
					"preiseinheit",
					"FixedDecimal",
					"preisProEinheit",
					"NamedObjectIds",
					"erloesbereiche",
					"NamedObjectId",
					"erloesbereich",
					"NamedObjectIds",
					"erloesgruppen",
					"NamedObjectId",
					"erloesgruppe",
					"NamedObjectId",
					"auftragsPositionId",
					"Boolean",
					"auftragsPositionIsGelöscht",
					"Boolean",
					"hasLieferung",
					"ObjectId",
					"lieferPosition",
					"Boolean",
					"hasGutschrift",
					"ObjectId",
					"gutschriftsPosition",
					"Boolean",
					"isPauschal",
					"Boolean",
					"isGesamtOffen",
			});
	// setData
	par.putString("rechnungspostitel", getPositionTitel());
	par.putNamedObjectIds("umsatzsteuersaetze", Verkauf.getVerkauf().getUmsatzsteuerArten().asNamedObjectIds());
	par.putNamedObjectId("umsatzsteuersatz", getUmsatzsteuer().asNamedObjectId());
	// Only the integer part of the quantity is sent, so 2.5 goes out as 2. Storing the page then
	// writes back the integer the dialog returns under "posmenge".
	par.putInteger("posmenge", (int) getMenge().getAnzahl().getVorKomma());
	par.putAmount("rechnungspospreis", getPreis());
	
	//PreisEinheiten
	par.putNamedObjectIds("preiseinheiten", MsPreisEinheit.getAlleEinheiten().asNamedObjectIds());
	// Both the unit and the per-unit amount come from the first price entry's per-unit price.
	par.putNamedObjectId("preiseinheit", getPreisProEinheit().getEinheit().asNamedObjectId());
	par.putFixedDecimal("preisProEinheit", getPreisProEinheit().getAmount().getBetrag());
	//Erlös
	par.putNamedObjectIds("erloesbereiche", Verkauf.getVerkauf().getErlösBereiche().asNamedObjectIds());
	par.putNamedObjectId("erloesbereich", getErlösBereich().asNamedObjectId());
	// The group list offered is limited to the groups of the currently selected revenue area.
	par.putNamedObjectIds("erloesgruppen", Verkauf.getVerkauf().getErlösGruppen(getErlösBereich()).asNamedObjectIds());
	par.putNamedObjectId("erloesgruppe", getErlösGruppe().asNamedObjectId());
	
	// A flat-rate line has no order position, so no id is put and the deleted flag is sent as
	// true.
	if (!isPauschal()) {
		par.putNamedObjectId("auftragsPositionId", getAuftragsPosition().asNamedObjectId());
		par.putBoolean("auftragsPositionIsGelöscht", getAuftragsPosition().getIsGelöscht());
	} else {
		par.putBoolean("auftragsPositionIsGelöscht", true);
	}
	
	// The delivery and credit-note ids fall back to empty ObjectIds when there is none, alongside
	// their matching boolean flags.
	par.putObjectId("lieferPosition", getLieferPositionAsObjectId());
	par.putBoolean("hasLieferung", hasLieferung());
	par.putObjectId("gutschriftsPosition", getGutschriftsPositionAsObjectId());
	par.putBoolean("hasGutschrift", hasGutschrift());

	par.putBoolean("isPauschal", isPauschal());
	
	// The same invoice flag decides, on storing, whether open items are recomputed.
	par.putBoolean("isGesamtOffen", getRechnung().isGesamtOffen());
	
	return par;
}
public MsCurrency getWährung() {
	return getPreis().getWährung();
}
/**
 * Any follow-up position counts as a credit note.
 */
public boolean hasGutschrift() {
	return !getFolgePositionen().isEmpty();
}
/**
 * Runs after the superclass import. The line registers itself with the database and joins the
 * invoice's positions. It then resolves the revenue group and area by name, or takes the first of
 * each list. If an order position is given, it links to it. Finally it builds a fresh price
 * collection holding one entry read from the "preismenge" child, which must be present because it
 * is read without a check.
 */
public void importData(ImportedData id, XmlElement data) {
	super.importData(id, data);
	MsSystem.getDatabase().addObject(this);
	getRechnung().getPositionen().add(this);
	//Wenn das Element erloesgruppe existiert, wird die Gruppe dieses Namens verwendet, sonst die erste Erlösgruppe
	if (data.hasChild("erloesgruppe")) {
		String gruppenName = data.getChild("erloesgruppe").getText();
		// The result of the name lookup is set as it is, with no fallback to the first group.
		setErlösGruppe (Verkauf.getVerkauf().getErlösGruppen().searchErlösGruppe(gruppenName));
	}else
		setErlösGruppe (Verkauf.getVerkauf().getErlösGruppen().get(0));
	if (data.hasChild("bereich")) {
		String bereichsName = data.getChild("bereich").getText();
		setErlösBereich (Verkauf.getVerkauf().getErlösBereiche().searchErlösBereich(bereichsName));
	}else
		setErlösBereich (Verkauf.getVerkauf().getErlösBereiche().get(0));
	if (data.hasChild("auftragsposition")) {
		String objectIdAlsString = data.extractChildText("auftragsposition");
		// The order position is fetched from the import context under the given id string and cast
		// to TwPosition.
		Object obj = id.getObject("auftragsposition",objectIdAlsString);
		TwPosition auftragsPos = (TwPosition) obj;
		setAusgangsPosition(auftragsPos);
		// Registers this line as a follow-up of the order position, mirroring what deleteItem
		// undoes.
		auftragsPos.getFolgePositionen().newItem(this);	
	}
	// A new collection replaces any existing one, so the entry built below is the only price
	// entry.
	initPreiseMengen();
	MsString positionsBezeichnung = new MsString();
	VerkPreisMenge pm = new VerkPreisMenge(this, positionsBezeichnung);
	pm.setMenge(data.getChild("preismenge").queryGetMenge("menge"));
	pm.setPreis(data.getChild("preismenge").queryGetAmount("summe"));
	// The unit text is matched to a symbol in the sales price units, and the symbol's name selects
	// the MsPreisEinheit.
	MsSymbol pe =Verkauf.getVerkauf().getPreisEinheiten().searchForImport(data.getChild("preismenge").queryGetString("preisEinheit").get());
	pm.getPreisProEinheit().setEinheit(MsPreisEinheit.getEinheit(pe.getName().get()));
	getPreiseMengen().add(pm);
}
public String infoString() {
	return getNummerAsString();
}
public void initAusgangsPosition() {
	// By default a new source position is a delivery position.
	_ausgangsPosition = new VerkLieferPosition(this);
}
public void initBeschreibung() {
	_beschreibung = new VerkProduktBeschreibung(this);
}
public void initFolgePositionen() {
	_folgePositionen = new VerkFolgePositionen(this);
}
/**
 * Sets no number. When the number stays at zero or below, getNummerAsString derives one from the
 * invoice.
 */
public void initNummer() {
}
public void initPreiseMengen() {
	_preiseMengen = new VerkPreiseMengen(this);
}
public boolean isRechnungsPosition() {
	return true;
}
/**
 * After the superclass load, the source position, the follow-up positions and the price entries
 * are loaded too.
 */
public void loadAll() {
	super.loadAll();
	((MsObject)getAusgangsPosition()).loadAll();
	((MsAbstractCollection)getFolgePositionen()).loadAll();
	((MsAbstractCollection)getPreiseMengen()).loadAll();
}
/**
 * Uses the no-argument constructor, so none of the parent constructor's setup runs before the
 * object is printed.
 */
public static void main(String[] args) {
	MsObject test = new VerkRechnungsPosition();
	System.out.println("Dummy: " + test.toString());
 }
/**
 * Builds one booking with these fields: debtor, position object id, booking id, net price, gross
 * price with currency, forced number, the accounting ids of the revenue area and group, invoice
 * date and tax type name.
 */
public XmlElement out_updateBuchungEigeneRechnung() {
	XmlElement buchungen = new XmlElement("buchungen");
	XmlElement buchung = new XmlElement("buchung");
	buchung.addXmlElement("debitor",getKunde().getFibuDebitor().toString());
	buchung.addXmlElement("position", createObjectId().toString());
	buchung.addXmlElement("buhaID", getBuchung().toString());
	buchung.addXmlElement("betrag", getPreis().toString());
	buchung.addXmlElement("betragBrutto", getPreisBrutto().toStringWithCurrency());
	buchung.addXmlElement("belegnummer", getNummerAsString(true));
	buchung.addXmlElement("erloesbereich", getErlösBereich().getBuchhaltungId().toString());
	buchung.addXmlElement("erloesgruppe", getErlösGruppe().getBuchhaltungId().toString());
	buchung.addXmlElement("datum", getRechnung().getDatum().toString());
	buchung.addXmlElement("umsatzsteuerart",
			getUmsatzsteuer().objectName());
	buchungen.addXmlElement(buchung);
	return buchungen;
}
/**
 * A tax type marked as arbitrary matches every line. Any other type must be equal to the line's
 * own type.
 */
public boolean queryArt(UmsatzsteuerArt art) {
	if (art.isBeliebig()) 
		return true;
	return getUmsatzsteuer().equals(art);
}
/**
 * Checks the order's running number against both bounds, inclusive, so with bounds 5 and 10 the
 * numbers 5 and 10 both match. This requires an order position.
 */
public boolean queryNummerInRange(MsInteger von, MsInteger bis) {
	if ((getAuftragsPosition().getAuftrag()).getNummer().getLaufendeNummer().get() >= von.get()
			&& (getAuftragsPosition().getAuftrag()).getNummer().getLaufendeNummer().get() <= bis.get())
	return true;
return false;
}
/**
 * Storing is routed the same way as getTheDataFor: the description dialog goes to the description,
 * everything else to the invoice.
 */
public void storeTheDataFor(String dialog, ParameterHashtable par) {
	MsSystem.println("VerkRechnungsPosition storeTheData: " + dialog);
	if (dialog.equals("VerkaufAuftragsdatenProduktbeschreibungFrame")) {
		getBeschreibung()
			.storeTheDataForVerkaufAuftragsdatenProduktbeschreibung(par);
	} else {
		getRechnung().storeTheDataFor(dialog, par);
	}
}
public ParameterHashtable storeThePageDataFor(String dialog, 
	ParameterHashtable par) {
		MsSystem.println("VerkRechnungsPosition storeThePageDataFor: " + dialog);
		if (dialog.equals("VerkaufRechnungsdatenFrame")) {
			return storeThePageDataForVerkaufRechnungsdaten(par);
		} else {
			MsSystem.printError("VerkRechnungsPosition storeThePageDataFor: Unknown Dialog :"+ dialog);
			return new ParameterHashtable();
		}
}
/**
 * Only a flat-rate line takes the title, because other lines derive their title from the order.
 * The price entry is saved before the line itself.
 */
public ParameterHashtable storeThePageDataForVerkaufRechnungsdaten(ParameterHashtable par) {
	if (isPauschal()) {
		setBezeichnung(par.getString("rechnungspostitel"));
	}
	// setData
	setUmsatzsteuer((UmsatzsteuerArt) par.getTheObjectFromNamedObjectId("umsatzsteuersatz"));
	getPreisMenge().setMenge(par.getInteger("posmenge"));
	getPreisMenge().setPreis(par.getAmount("rechnungspospreis"));
	// The dialog sends only the per-unit decimal, so the currency is kept from the current
	// per-unit price and the unit is looked up by name.
	getPreisMenge().setPreisProEinheit(new MsPreis(
		new MsAmount(par.getFixedDecimal("preisProEinheit"),
			getPreisProEinheit().getWährung()),
					MsPreisEinheit.getEinheit(par.getNamedObjectId("preiseinheit").getName())));
	setErlösGruppe((VerkErluf6sGruppe) par.getTheObjectFromNamedObjectId("erloesgruppe"));
	setErlösBereich((VerkErluf6sBereich) par.getTheObjectFromNamedObjectId("erloesbereich"));
	getPreisMenge().updateDatabase();
	updateDatabase();
	
	// Wenn schon gebucht, dann muss die Buchung updatet werden
	if (getBuchung() != null &&
			getBuchung().getIdAsInt() != 0) {
		createNachrichtUpdateBuchungEigeneRechnung();
	}

	// Open items are recomputed only for flat-rate lines or when the invoice is marked as fully
	// open.
	if (isPauschal() || getRechnung().isGesamtOffen())
	//Offene Posten neu setzen
		Verkauf.getVerkauf().out_updateVerbindlichkeiten(getRechnung());
	//Selection aktualisieren
	getRechnung().updateSelectionStatus();
	// The answer carries the page answer plus the invoice's amount table.
	ParameterHashtable thePage = createAnswerForStoreThePageDataFor("Rechnungsdaten");
	thePage.addTable(getRechnung().getTheDataForVerkaufRechnungsdatenBeträge());
	return thePage;
}
/**
 * Builds a row string with columns separated by "|" for each named table. The customer-selection
 * table uses the invoice's row. An unknown table name is logged and gets the superclass info
 * string.
 */
public String tableName(String tableName) {
		if (tableName.equals("Rechnungsdaten")) {
			return new StringBuffer().append(this.getPositionsBezeichnung()).append("|").
					append(this.getPreis().toString()).toString(); 
		} else if (tableName.equals("ListeNichtFakturierterAufträge")||
						tableName.equals("ListeRechnungsPositionen")) {
			return new StringBuffer().append(this.getKunde().getName())
					.append("|").append(this.getRechnung().getNummerAsString()).
					append("|").append(this.getAuftragsPositionNummerAsString()).
					append("|").append(this.getBezeichnung()).
					append("|").append(this.getDatum()).
					append("|").append(this.getMenge().mengeString())
					.append("|").append(this.getPreis()).toString();
		} else if (tableName.equals("KundenauswahlRechnungen")) {
			return getRechnung().tableName(tableName);
		} else if (tableName.equals("GutschriftspositionenAnlegen")) {
			return new StringBuffer().append(this.getAuftragsPositionNummerAsString())
					.append("|").append(this.getNummerAsString()).append("|")
					.append(this.getBezeichnung()).append("|")
					.append(this.getDatum()).append("|")
					.append(this.getMenge().mengeString()).append("|")
					.append(this.getPreis().toString()).toString();
		} else {
			//Runterreichen an die Parent Klasse
			MsSystem.printError("VerkRechnungsPosition - tableName: "+ tableName);
			return super.infoString();
		}
}
/**
 * True only when a source exists and it is an order position, so a line that bills a delivery
 * returns false.
 */
public boolean hasAuftragsPosition() {
	if (hasAusgangsPosition()
			&& ((AbstractVerkaufsObject)getAusgangsPosition()).isAuftragsPosition())
			return true;
	return false;
}
/**
 * True only when a source exists and it is a delivery position.
 */
public boolean hasLieferung() {
	if (hasAusgangsPosition() && getAusgangsPosition().isLieferPosition())
		return true;
	else return false;
}

/**
 * This requires an order position, so flat-rate lines cannot use it.
 */
public String getBezeichnungAsString() {
	return getAuftragsPosition().getBezeichnungAsString();
}
/**
 * A flat-rate line reports its own number. Other lines report the order position's number.
 */
public String getAuftragOderRechnungsPositionNummerAsString() {
	String auftragsPositionNummer;
	if (isPauschal()) {
		auftragsPositionNummer = getNummerAsString();
	} else {
		auftragsPositionNummer = getAuftragsPositionNummerAsString();
	}
	return auftragsPositionNummer;
}
public String getEinheitOld()  {
	return getPreiseMengen().getEinheitOld().toString();
}	
/**
 * A positive own number uses the superclass format. Otherwise the invoice number is used, and "-"
 * plus the formatted index is appended when forced, when the index is above 1, or when the invoice
 * has more than one position. A lone line that is not forced shows just the invoice number.
 */
public String getNummerAsString(boolean force) {
	if (getNummer().get() > 0 ) {
		return super.getNummerAsString(force);
	} else {
		String position = "";
		int ipos = getRechnung().getPositionen().getPosition(this);
		if (force || ipos > 1 || getFrame().getFramePositionen().size() > 1) {
			position = "-"+formatNummer.format(ipos);
		}
		return getFrameNummerAsString() + position;
	}
}
/**
 * An alternative position layout with an explicitly chosen price unit, single entry costs and the
 * description.
 */
public void appendAsXmlToOld(XmlElement position, PreisEinheit einheit) {
	XmlElement posiElementMainTable = new XmlElement("position");
	position.addXmlElement(posiElementMainTable);
	posiElementMainTable.addXmlElement(new XmlElement("waehrung", getWährung().getShortName()));
	posiElementMainTable.addXmlElement(new XmlElement("produktnummer", getFrameNummerAsString()));
	posiElementMainTable.addXmlElement(new XmlElement("titel", getPositionsBezeichnung().get()));
	posiElementMainTable.addXmlElement(new XmlElement("liefermenge", getLieferMenge().asString()));
	posiElementMainTable.addXmlElement(new XmlElement("preispro", getPreisProEinheit(einheit).toString()));
	posiElementMainTable.addXmlElement(new XmlElement("einheit", einheit.getShortName().get()));
	posiElementMainTable.addXmlElement(new XmlElement("preis", getPreis().toString()));
	getBeschreibung().appendAsXmlTo(posiElementMainTable);
	getPreiseMengen().appendEinzelkostenAsXmlTo(posiElementMainTable, 1);
}
/**
 * Always appends four children: description, per-position descriptions, net end price and single
 * costs, even when some are empty. The return value tells whether any per-position description has
 * a non-empty value. nettoSumme accumulates across calls: it gets either the cumulative exclusives
 * or the line price.
 */
public boolean appendAsXmlTo(XmlElement cl, MsBoolean preisProEinheit, Wue4hrung preisMit, 
		MsBoolean sPositionsBeschreibungen, MsBoolean einzelKosten, MsAmount nettoSumme, MsBoolean nettoEndpreise) {
	boolean einzelKostenExists = false;
	XmlElement posi = new XmlElement("position");
	XmlElement beschreibung = new XmlElement("beschreibung");
	XmlElement pbeschreibungen = new XmlElement("pbeschreibungen");
	XmlElement zKosten = new XmlElement("nettoendpreise");
	XmlElement ekPb = new XmlElement("einzelkosten");
	
	appendAsXmlToBeschreibung(beschreibung,preisProEinheit, nettoSumme, nettoEndpreise);
	
	if (sPositionsBeschreibungen.get() == true) {
		appendAsXmlToPBeschreibung(pbeschreibungen);
		
		//Hier wird geschaut, ob pBeschreibungen mit Inhalt existieren
		XmlElements ext01 = pbeschreibungen.getChildren();
		// Scans the descriptions and leaves both loops at the first non-empty value.
		for (int i = 0; i < ext01.size(); i++) {
			// i gibt index der position an 
			XmlElements ext02 = ext01.get(i).getChildren();
			for (int ii = 0; ii < ext02.size(); ii++) {
				if (!"".equals(ext02.get(ii).getChild("value").getValue())) {
					einzelKostenExists = true;
					break;
				}
			}
			if (einzelKostenExists) {
				break;
			}
		}		
	}
	
	//Nettoendpreise
	if (nettoEndpreise.get() == true && !isPauschal()) {
			// Net end prices apply only to lines with an order position. Flat-rate lines always
			// add their plain price.
			appendAsXmlToNettoEndPreise(getAuftragsPosition(), zKosten, nettoSumme, nettoEndpreise);
			
			getAuftragsPosition().appendAsXmlToEinzelkostenPositionsbezogen(ekPb);
	} else {
		nettoSumme.add(getPreis());
	}
	posi.addXmlElement(beschreibung);
	posi.addXmlElement(pbeschreibungen);
	posi.addXmlElement(zKosten);
	posi.addXmlElement(ekPb);
	cl.addXmlElement(posi);
	return einzelKostenExists;
}
public void appendAsXmlToBeschreibung(XmlElement position, 
		MsBoolean preisProEinheit, MsAmount nettoSumme, MsBoolean nettoEndpreise) {
	// The price per unit and the unit are written only if requested. Otherwise the sales-tax
	// percentage takes their place.
	XmlElement produktNummer = new XmlElement("produktnummer",getAuftragsPositionNummerAsString());
	XmlElement titel = new XmlElement("positionstitel", getPositionsBezeichnung().get());
	XmlElement liefermenge = new XmlElement("liefermenge",getMenge().getAnzahl().vorKommaString());
	XmlElement preisProE = new XmlElement("preispro", getPreisProEinheit().amountString());
	XmlElement einheit = new XmlElement("einheit", getPreisProEinheit().getEinheit().getShortName());
	XmlElement mwstProzent = new XmlElement("umsProzent", 
			uStProzentAsString(getRechnung().getUmsatzsteuerProzent(getUmsatzsteuer())));
	MsAmount betrag;
	// With net end prices, the amount written is the exclusives of the order position's first
	// price entry rather than the line price.
	if (nettoEndpreise.get() && !isPauschal()) {
		betrag = getAuftragsPosition().getPreisMenge(1).getPreisExclusives(nettoEndpreise);
	} else {
		betrag = getPreis();
	}
	XmlElement preis = new XmlElement("preis", "" + betrag);
	position.addXmlElement(produktNummer);
	position.addXmlElement(titel);
	position.addXmlElement(liefermenge);
	if (preisProEinheit.get()) {
		position.addXmlElement(preisProE);
		position.addXmlElement(einheit);
	} else {
		position.addXmlElement(mwstProzent);
	}
	position.addXmlElement(preis);
}
/**
 * The key element and the addition to nettoSumme always happen. The price element appears only
 * when net end prices are on and the entry has position-related exclusives.
 */
public void appendAsXmlToNettoEndPreise(TwPosition auftragsPosition, XmlElement param,
			MsAmount nettoSumme, MsBoolean nettoEndpreise) {
		param.addXmlElement(new XmlElement("key","Netto-Endpreis"));
		MsAmount exlusivesPreis = auftragsPosition.getPreisMenge(1).getPreisExclusivesKumulativ(nettoEndpreise);
		if (nettoEndpreise.get() 
			&& auftragsPosition.getPreisMenge(1).getEinzelKosten().hasExclusivesPositionsbezogen() ) {
			//wenn nettoendpreise und einzelkostenpositionsbezogen == true ist, dann muss der Preis
			//ausgewiesen werden
			param.addXmlElement(new XmlElement("preis",""+exlusivesPreis));
		}
		nettoSumme.add(exlusivesPreis);
}
 
public String getPrintJobBetreff(String context, ParameterHashtable par) {
	return ((TwPositionenFrame) getRechnung()).getPrintJobBetreff(context, par);
}
public String getPrintJobKunde(String context) {
	if (context.equalsIgnoreCase("AusgabeDialogRechnungFrame")) {
		return getKunde().getName().get();
		} else
		return super.getPrintJobKunde(context); 
	}

/**
 * The following objects are the frames of the credit-note positions plus the invoice's dunning
 * frames.
 */
public MsCollection getFollowingObjects() {
MsCollection coll = getFolgePositionen().getPositionen().getFrames();
coll.addAll(getRechnung().getMahnPositionen().getFrames());
return coll;
};
/**
 * Formats with one decimal digit, so 19 becomes 19.0 with the default locale's decimal separator.
 */
public String uStProzentAsString(MsFixedDecimal x) {
	return new DecimalFormat("#0.0").format(x.doubleValue());
};
/**
 * A flat-rate line's margin is its whole net revenue. For order lines, only the first invoice line
 * of the order position carries the margin and later ones return zero, so partial invoices do not
 * count it again.
 */
public MsFixedDecimal getErtrag(MsBoolean mitImporten) {
	if (isPauschal()) {
		return getUmsatz().getBetrag();
	}
	VerkAbstractAuftragsPosition posi = getAuftragsPosition();

	//Ertrag nur bei der ersten Rechnungsposition der Auftragsposition
	if (!getAuftragsPosition().getRechnungsPositionen().first().equals(this)) {
			return new MsFixedDecimal();
	}

	// Trading orders are costed from the article's purchase price. Other orders subtract the
	// post-calculation costs of the order position's first price entry.
	if ( posi.isHandelsauftrag()) {
		return getErtragForHandelsauftrag(mitImporten.get());
	} else {
		//Ertrag gemäß Nachkalkpreis
		MsAmount ek = posi.getPreisMenge(1).getSummeNachkalkKosten(mitImporten.get());
		return MsFixedDecimal.sub(getUmsatz().getBetrag(), ek.getBetrag());
	}
}
/**
 * The article's costs are scaled by sold quantity over article quantity, rounded to two places and
 * subtracted from net revenue. For example, costs of 40.00 for 10 units with 25 sold give 100.00,
 * and a revenue of 160.00 gives 60.00. An article quantity of zero returns zero.
 */
public MsFixedDecimal getErtragForHandelsauftrag(boolean mitNachkalk) {
	//Mit dem Artikel-Objekt holen wir uns den Einkaufspreis
	VerkHandelsAuftragsPosition auftrPos = 
		(VerkHandelsAuftragsPosition) getAuftragsPosition();
	VerkPreisMenge pm = auftrPos.getArtikel().getPreisMenge();
	MsMenge ekMenge = pm.getMenge();
	if (ekMenge.isZero()) { //Division by Zero verhindern
		return new MsFixedDecimal();
	}
	
	// UmsatzMenge
	MsMenge kaufMenge = getAuftragsPosition().getMenge();
	
	MsAmount ek = MsAmount.mulDiv(pm.getSummeNachkalkKosten(mitNachkalk),
				kaufMenge.getAnzahl(), ekMenge.getAnzahl());
	MsFixedDecimal ekx = ek.getBetrag().round(2);
	MsFixedDecimal umsatz = MsFixedDecimal.sub(getUmsatz().getBetrag(), ekx);
	return umsatz;
}
/**
 * The margin percentage is margin × 100 / net revenue, so 60 on 160 gives 37.5. A zero revenue
 * returns zero.
 */
public MsFixedDecimal getErtragProzent(MsBoolean mitImporten) {
	MsAmount ertragProzent = new MsAmount();
	MsFixedDecimal umsatzBetrag = getUmsatz().getBetrag();
	MsFixedDecimal ertragBetrag = getErtrag(mitImporten);
	if (umsatzBetrag.isNotZero()) {
		MsAmount ertrag = new MsAmount(ertragBetrag);
		MsFixedDecimal hundert = new MsFixedDecimal(100);
		ertragProzent = MsAmount.mulDiv(ertrag, hundert, umsatzBetrag);
	}
	return ertragProzent.getBetrag();
}
public MsAmount getGutschriftsNettoSumme() {
	return getFolgePositionen().getSumme();
}
/**
 * Net revenue is the line price minus the net sum of its credit notes, so 160 minus 20 gives 140.
 */
public MsAmount getUmsatz() {
	MsAmount nettoUmsatz = new MsAmount();
	nettoUmsatz.add(getPreis());
	nettoUmsatz.sub(getGutschriftsNettoSumme());
	return nettoUmsatz;	
}
/**
 * A flat-rate line has no source, so its external number is empty.
 */
public MsString getFremdeNummer() {
if (isPauschal())
	return new MsString();
else
	return getAusgangsPosition().getFremdeNummer();
}
/**
 * An invoice-data request that names a changed field goes to the change handling here. The
 * customer-selection dialog gets the invoice's payment data. Everything else goes to the
 * TwFakturaPosition two-argument variant.
 */
public ParameterHashtable getNewDataFor(String dialog, String clientName, 
	ParameterHashtable par) {
	if (dialog.equals("VerkaufRechnungsdatenFrame") && par.containsKey("ChangedObject")) {
		return getNewDataForVerkaufRechnungsdaten(clientName, par);
	} else if (dialog.equals("VerkaufKundenauswahlFrame")) {
		return getRechnung().getNewDataForZahlungen(clientName, par);
	} else {
		return ((TwFakturaPosition) this).getNewDataFor(dialog, par);
	}
}
public ParameterHashtable getNewDataFor(XmlMessage msg) {
	return getNewDataFor(msg.getDialog(), msg.getClient(), msg.getParameter());
}

public ObjectId getLieferPositionAsObjectId() {
	if (hasLieferung())
		return getLieferPosition().getObjectId();
	else
		return new ObjectId();
}
/**
 * Moves the position named under "theObject" within the invoice and returns the refreshed invoice
 * data. Any exception is logged and an empty table is returned.
 */
public ParameterHashtable getNewDataForMove(String dialog, ParameterHashtable par, boolean dirIsUp) {
	try {
		VerkRechnungsPosition pos = (VerkRechnungsPosition)par.getTheObjectFromObjectId("theObject");
		if (dirIsUp)
			getRechnung().getPositionen().moveUp(pos);
		else
			getRechnung().getPositionen().moveDown(pos);
		return getRechnung().getTheDataForVerkaufRechnungsdaten(dialog, this);
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "Error: VerkRechnungsPosition - getNewDataForMove");
		return new ParameterHashtable();
	}
}
/**
 * Same as the other move overload, but passes an empty dialog name to the invoice.
 */
public ParameterHashtable getNewDataForMove(ParameterHashtable par, boolean dirIsUp) {
	try {
		VerkRechnungsPosition pos = (VerkRechnungsPosition)par.getTheObjectFromObjectId("theObject");
		if (dirIsUp)
			getRechnung().getPositionen().moveUp(pos);
		else
			getRechnung().getPositionen().moveDown(pos);
		return getRechnung().getTheDataForVerkaufRechnungsdaten("", this);
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "Error: VerkRechnungsPosition - getNewDataForMove");
		return new ParameterHashtable();
	}
}
/**
 * "moveUp" and "moveDown" reorder positions. Any other change is stored first, so the
 * recalculations below see the new values. "menge" recalculates from the new quantity, and any
 * name starting with "preis" recalculates from the new price.
 */
public ParameterHashtable getNewDataForVerkaufRechnungsdaten(String dialog, ParameterHashtable par) {
	if (par.getString("ChangedObject").equals("moveUp")) {
		return getNewDataForMove(dialog,par, true);
	} else if (par.getString("ChangedObject").equals("moveDown")) {
		return getNewDataForMove(dialog,par, false);
	} else {
		storeThePageDataForVerkaufRechnungsdaten(par);
		if (par.getString("ChangedObject").equals("menge")) {
			getPreisMenge().updateMitNeuerRechnungsMenge();
		} 
		if (par.getString("ChangedObject").get().startsWith("preis")) {
			//preis oder preisEinheit
			getPreisMenge().updateMitNeuemRechnungsPreis();
		} 
		// The answer is built after the recalculation, so it reflects the adjusted price entry.
		ParameterHashtable rechnungsdaten = getThePageDataForVerkaufRechnungsdaten();
		rechnungsdaten.addTable(
				createAnswerForStoreThePageDataFor("Rechnungsdaten"));
		rechnungsdaten.addTable(getRechnung().getTheDataForVerkaufRechnungsdatenBeträge());
		return rechnungsdaten;
	}
}
}
