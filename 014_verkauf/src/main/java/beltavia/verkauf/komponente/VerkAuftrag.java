/*
 * Models a sales order for a customer and renders it as order-confirmation XML, dialog data tables
 * and related side effects. Positions live in a wrapper list read through getPositionen(), and
 * most methods loop over it and unwrap each entry with getPosition(). For each position, the
 * price-section appenders share one MsAmount. The net-end-price step adds the position price to
 * it, and the tax and gross steps then read it, so their order is fixed. Dialog handlers create,
 * delete and store data depending on the dialog name. They notify costing and stock before
 * positions are removed.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.verkauf.komponente.generated.VerkAuftragGenerated;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;

public class VerkAuftrag extends VerkAuftragGenerated {

/**
 * Only the two value fields are created here. The parent-based constructors chain to this one
 * before setting references.
 */
public VerkAuftrag() {
	_lastPositionsNummer = new MsInteger();
	_datum = new MsDate();
}
public VerkAuftrag(Integer id) {
	super(id);
}
/**
 * The parent is set before the object is registered and before getKunde() is used. The customer
 * must have at least one contact person, and there must be at least one contact type, because both
 * are read with get(0). The address, number and selection status are then derived from that state.
 */
public VerkAuftrag(MsObject parent) {
	this();
	setParent(parent);
	MsSystem.getDatabase().addObject(this);
	setIsGelöscht(false);
	setDatum(Verkauf.getVerkauf().getTagesDatum());
	setKontaktArt(Verkauf.getVerkauf().getKontaktArten().get(0));
	setAnsprechPartner(getKunde().getAnsprechpartner().get(0));
	setSachbearbeiter(getAlleSachbearbeiter().first());
	initAnschrift();
	initNummer();
	updateSelectionStatus();
}
/**
 * Unlike the other parent constructor, this one creates a fresh position list and takes the given
 * number as is. The address is the first address usable for orders, read with get(0), so the
 * customer needs at least one.
 */
public VerkAuftrag(MsObject parent, VerkNummer nummer) {
	this();
	setParent(parent);
	MsSystem.getDatabase().addObject(this);
	setIsGelöscht(false);
	initPositionen();
	setDatum(Verkauf.getVerkauf().getTagesDatum());
	setNummer(nummer);
	setAnschrift(getKunde().getAnschriften().getAnschriftenFürAufträge().get(0));
	setAnsprechPartner(getKunde().getAnsprechpartner().get(0));
	setSachbearbeiter(getAlleSachbearbeiter().first());
	setKontaktArt(Verkauf.getVerkauf().getKontaktArten().get(0));
}

/**
 * Builds one "position" element with a fixed set of child sections. Each section is filled by its
 * own appender. The net-end-price appender must run before the tax and gross appenders, because it
 * adds the price into NETTOPREIS, which those two then read.
 */
public void appendAsXmlAktuellePositionToBody(XmlElement body,
    PreisEinheit			preisEinheit,
	Wue4hrung wü4hrung,
	MsBoolean				queryUmsatzsteuer,
	MsBoolean				queryVariantentitel,
	VerkAbstractAuftragsPosition	auftragsPosition,
	MsBoolean queryEinzelkosten) {
	MsBoolean 			queryAnzahlung					= new MsBoolean();
	XmlElement position							= new XmlElement("position");
	String				positionsTitel					= auftragsPosition.getBezeichnung().get();
	// With the variant-title flag set, the price-quantity variant title replaces the position's
	// own description.
	if (queryVariantentitel.get()) {
		positionsTitel = auftragsPosition.getPreisMenge().getProdVarTitel().get();
	}
	XmlElement positionstitel = new XmlElement("positionstitel",positionsTitel);
	XmlElement pbeschreibungen = new XmlElement("pbeschreibungen");
	XmlElement waehrung = new XmlElement("waehrung");
	XmlElement mengen = new XmlElement("mengen");
	XmlElement npreisepro = new XmlElement("npreisepro");
	XmlElement weitereAusend = new XmlElement("weiterestausend");
	XmlElement npreise = new XmlElement("npreise");
	XmlElement nettoendpreise = new XmlElement("nettoendpreise");
	XmlElement umsatzsteuer = new XmlElement("umsatzsteuer");
	XmlElement bpreise = new XmlElement("bpreise");
	XmlElement anzahlung = new XmlElement("anzahlung");
	XmlElement einzelkosten = new XmlElement("einzelkosten");
	XmlElement termine = new XmlElement("termine");
	// Each section is filled before it is attached, and the attach order below fixes the output
	// order. Dates are filled first here but end up after the down-payment section.
	auftragsPosition.appendAsXmlTo(termine);
	auftragsPosition.appendAsXmlToPBeschreibung(pbeschreibungen);
	appendAsXmlToWährung(auftragsPosition,waehrung,wü4hrung);
	appendAsXmlToMengen(auftragsPosition, mengen);
	appendAsXmlToNPreisPro(auftragsPosition, npreisepro, preisEinheit, queryEinzelkosten);
	appendAsXmlToWeiterestausend(auftragsPosition, weitereAusend);
	appendAsXmlToNPreise(auftragsPosition, npreise, queryEinzelkosten);
	MsAmount NETTOPREIS = new MsAmount();
	appendAsXmlToNettoEndPreise(auftragsPosition, nettoendpreise, NETTOPREIS, queryEinzelkosten);
	appendAsXmlToUmsatzsteuer(auftragsPosition, umsatzsteuer, queryUmsatzsteuer, NETTOPREIS);
	appendAsXmlToBruttoPreis(auftragsPosition, bpreise, NETTOPREIS, queryUmsatzsteuer);
	appendAsXmlToAnzahlung(auftragsPosition, anzahlung, queryAnzahlung);
	// The einzelkosten element is always attached. It only gets content when the flag is set.
	if (queryEinzelkosten.get()) {
		auftragsPosition.appendAsXmlToEinzelkosten(einzelkosten);
	}
	position.addXmlElement(positionstitel);
	position.addXmlElement(pbeschreibungen);
	position.addXmlElement(waehrung);
	position.addXmlElement(mengen);
	position.addXmlElement(npreisepro);
	position.addXmlElement(weitereAusend);
	position.addXmlElement(npreise);
	position.addXmlElement(nettoendpreise);
	position.addXmlElement(umsatzsteuer);
	position.addXmlElement(bpreise);
	position.addXmlElement(anzahlung);
	position.addXmlElement(termine);
	position.addXmlElement(einzelkosten);
	body.addXmlElement(position);
}
/**
 * When the current-position flag is false, every position of the order is written and the passed
 * position is ignored. When it is true, only the passed position is written.
 */
public void appendAsXmlToBodyForAuftrag(XmlElement body,
	PreisEinheit			preisEinheit,
	Wue4hrung wü4hrung,
	MsBoolean				queryUmsatzsteuer,
	MsBoolean				queryVariantentitel,
	VerkAbstractAuftragsPosition	auftragsPosition,
	MsBoolean				queryAktuellePosition,
	MsBoolean				queryEinzelkosten) {
	XmlElement positionen = new XmlElement("positionen");
	if (!queryAktuellePosition.get()) {
		for (int i = 0; i < getPositionen().size(); i++) {
			appendAsXmlAktuellePositionToBody(positionen,preisEinheit,wü4hrung,queryUmsatzsteuer,queryVariantentitel,getPositionen().get(i).getPosition(), queryEinzelkosten);
		}
	} else {
		appendAsXmlAktuellePositionToBody(positionen,preisEinheit,wü4hrung,queryUmsatzsteuer,queryVariantentitel,auftragsPosition, queryEinzelkosten);
	}
	body.addXmlElement(positionen);
}
 /**
  * Gross is the accumulated net plus the rounded tax amount. It is written only when tax output is
  * requested.
  */
 public void appendAsXmlToBruttoPreis(VerkAbstractAuftragsPosition auftragsPosition, XmlElement bruttopreis, MsAmount nettoPreis,MsBoolean queryUmsatzsteuer) {
	if (queryUmsatzsteuer.get()) {
		bruttopreis.addXmlElement(new XmlElement("key","Brutto-Preis "));
		bruttopreis.addXmlElement(new XmlElement("preis",getBruttoPreisForAusgabe(nettoPreis, auftragsPosition).toString()));
	}
}
public void appendAsXmlToMengen(TwPosition auftragsPosition, XmlElement mengen) {
	mengen.addXmlElement(new XmlElement("mengenkey","Menge: "));
	// The quantity comes from price-quantity 1 of the position and is written with
	// vorKommaString().
	mengen.addXmlElement(new XmlElement("menge",auftragsPosition.getPreisMenge(1).getMenge().getAnzahl().vorKommaString()));
}
public void appendAsXmlToUmsatzsteuer(VerkAbstractAuftragsPosition auftragsPosition, XmlElement umsatzsteuer, MsBoolean queryUmsatzsteuer, MsAmount NETTOPREIS) {
	if (queryUmsatzsteuer.get()) {
		// The key carries the tax rate text for the position's tax code, and the value carries the
		// tax amount computed from the accumulated net.
		XmlElement key = new XmlElement("key",Verkauf.getVerkauf().uStProzentAsString(auftragsPosition.getUmsatzsteuer()));
		XmlElement value = new XmlElement("value",getUmsatzsteuerBetrag(NETTOPREIS,auftragsPosition).toString());
		umsatzsteuer.addXmlElement(key);
		umsatzsteuer.addXmlElement(value);
	}
}
/**
 * Packs the arguments into a parameter table so that this overload and the table-based overload
 * share one path.
 */
public XmlElement auftragsbestätigungAsXml(ObjectId textbausteinVariante, boolean querySelberTag, boolean queryAktuellePosition, VerkAuftragsPosition pos, PreisEinheit preiseinheit) {
	ParameterHashtable parms = new ParameterHashtable(new String[]{"ObjectId","textbausteinvariante","Boolean","queryAktuellePosition","Boolean","querySelberTag","ObjectId","preisEinheit"});
	parms.putObjectId("textbausteinvariante",textbausteinVariante);
	parms.putBoolean("queryAktuellePosition",new MsBoolean(queryAktuellePosition));
	parms.putBoolean("querySelberTag",new MsBoolean(querySelberTag));
	parms.putObjectId("preisEinheit",preiseinheit.getObjectId());
	return auftragsbestätigungAsXml(parms,pos);
}

public XmlElement auftragsbestätigungAsXml(ParameterHashtable ph, VerkAuftragsPosition auftragsPosition) {
	// The flag is reset in the shared table before delegating to the customer's order collection.
	// If that call comes back here with the same table, it takes the else branch instead of
	// delegating again.
	if (ph.getBoolean("querySelberTag").get()) {
		ph.putBoolean("querySelberTag",new MsBoolean(false));
		return getKunde().getAufträge().auftragsbestätigungenAsXml(ph,auftragsPosition);
	} else {
		// With queryAktuellePosition true, only the passed position goes into the document.
		// Otherwise all positions of this order do.
		XmlElement 	documentAsXml 					= documentAsXml(ph,Verkauf.getVerkauf(), getPositionen(ph.getBoolean("queryAktuellePosition").get(), auftragsPosition), "Auftragsbestaetigung");
		return documentAsXml;
	}
}

/**
 * When created from the order data dialog, a first position is added together with its costing
 * messages before the generic creation runs.
 */
public ParameterHashtable createNewObject(XmlMessage xmlMessage) {
	if (xmlMessage.getDialog().equals("VerkaufAuftragsdatenFrame")) {
		createAuftragsPosition(true);
	}
	return super.createNewObject(xmlMessage);
}

/**
 * The number always comes from the last business year in the master data.
 */
public VerkNummer createVerkNummer() {
	return Verkauf.getVerkauf().getStammdaten().getGeschäftsjahre().last().createNeueAuftragsNummer();
}

public String defaultFusstext() {
	return  "Die Ware ist am Liefertag versandfertig.";
}

public String defaultKopftext() {
	return  "Wir danken Ihnen für die Auftragserteilung und bestätigen Ihnen den Auftrag wie folgt:";
}
/**
 * In the customer selection dialog, the whole order is removed. Costing and stock are notified
 * first, then the positions are deleted and the order is dropped from the customer's list. The
 * method returns early with customer selection data, so super.deleteObject is not called.
 */
public ParameterHashtable deleteObject(XmlMessage xmlMessage) {
	String 		dialog 	= xmlMessage.getDialog();
	if (dialog.equals("VerkaufKundenauswahlFrame")) {
		sendNachrichtAnNachkalkRemoveAuftragsNachkalkulation();
		sendMessageAnLagerRemoveLagerteileFürProduktion();
		getPositionen().deleteItems();
		getKunde().getAufträge().remove(this);
		deleteItem();
		Verkauf.getVerkauf().setSearchedObjectForNext(xmlMessage);
		return Verkauf.getVerkauf().getTheDataForVerkaufKundenauswahl(getKunde());
	}
	// In the order data dialog, only the position named by "theObject" is removed. If that leaves
	// the list empty, a new position is created, so the order keeps at least one position.
	if (dialog.equals("VerkaufAuftragsdatenFrame")) {
		VerkAbstractAuftragsPosition auftragsPos = (VerkAbstractAuftragsPosition)Verkauf.getVerkauf().getTheObject(xmlMessage.getObjectId("theObject"));
		auftragsPos.sendNachrichtAnNachkalkRemoveAuftragsNachkalkulation();
		auftragsPos.sendMessageAnLagerRemoveLagerteileFürProduktion();
		getPositionen().deleteItem(auftragsPos);
		if (getPositionen().isEmpty()) {
			createAuftragsPosition(true);
		}
	}
	return super.deleteObject(xmlMessage);
}
/**
 * Unwraps each list entry into its position and collects them, in list order, in a new collection
 * whose parent is this order.
 */
public VerkAuftragsPositionen getAuftragsPositionen() {
	VerkAuftragsPositionen auftragsPositionen = new VerkAuftragsPositionen(this);
	for (int i = 0; i < getPositionen().size(); i++) {
		auftragsPositionen.add(getPositionen().get(i).getPosition());
	}
	return auftragsPositionen;
}

/**
 * Trade-order positions are skipped even when confirmed. For example, with three confirmed
 * positions of which one is a trade order, two are returned.
 */
public VerkAuftragsPositionen getBestätigtePositionen() {
	VerkAuftragsPositionen globalBestätigtePositionen = new VerkAuftragsPositionen();
	int 				size 						= getPositionen().size();
	for (int i = 0; i < size; i++) {
		if (getPositionen().get(i).getPosition().isHandelsauftrag() == false) {
			if (getPositionen().get(i).isBestätigt()) {
				globalBestätigtePositionen.add(getPositionen().get(i).getPosition());
			}
		}
	}
	return globalBestätigtePositionen;
}
/**
 * Example: with a net of 200.00, the result is 200.00 plus getUmsatzsteuerBetrag of that net.
 */
public MsAmount getBruttoPreisForAusgabe(MsAmount NETTOPREIS, VerkAbstractAuftragsPosition auftragsPos) {
	return MsAmount.sumOf(NETTOPREIS,getUmsatzsteuerBetrag(NETTOPREIS,auftragsPos));
}
public String getDocumentName() {
	return "Auftragsbestätigung";
}
/**
 * Taken from the first position only, so the list must not be empty.
 */
public MsString getFremdeNummer() {
	return getPositionen().first().getPosition().getFremdeNummer();
}
/**
 * Returns the list entries themselves, not the unwrapped positions. The result is empty when the
 * selection does not contain this order.
 */
public MsCollection getItemsForSelection(SelectionClientData selectionClientData) {
	MsCollection 	items 		= new MsCollection();
	if (selectionClientData.queryObjectInSelection(this) == false) {
		return items;
	}
	for (int i = 0; i < getPositionen().size(); i++) {
		items.add(getPositionen().get(i));
	}
	return items;
}
 public VerkAuftragsPositionenUsed getPositionen() {
	return (VerkAuftragsPositionenUsed)_positionen;
}
/**
 * Chosen over the later overload when the caller's argument is statically a VerkAuftragsPosition.
 * Both overloads build the same result: all unwrapped positions when the flag is false, or only
 * the passed one when it is true.
 */
public VerkAuftragsPositionen getPositionen(boolean queryAktuellePosition, VerkAuftragsPosition auftragsPosition) {
	VerkAuftragsPositionen positionen = new VerkAuftragsPositionen(this);
	if (queryAktuellePosition == false) {
		for (int i = 0; i < _positionen.size(); i++) {
			positionen.add(((VerkAuftragsPositionenUsed)_positionen).get(i).getPosition());
		}
	} else {
		positionen.add(auftragsPosition);
	}
	return positionen;
}
public VerkAuftragsPositionenUsed getPositionenOLD() {
	return (VerkAuftragsPositionenUsed)_positionen;
}
public MsObject getSqlParent() {
	return parent();
}
/**
 * For the order data dialog, the first position is preselected, which requires at least one
 * position.
 */
public ParameterHashtable getTheDataFor(String dialog, String userName) {
	if (dialog.equals("VerkaufAuftragsdatenFrame")) {
		return getTheDataForVerkaufAuftragsdaten(userName,getPositionen().first().getPosition());
  } else {
  	return getTheDataFor(dialog);
  }
}
public ParameterHashtable getTheDataFor(XmlMessage xmlMessage) {
	return getTheDataFor(xmlMessage.getDialog(), xmlMessage.getClient());
}
/**
 * Records this order as the searched object for the client before building the table.
 */
public ParameterHashtable getTheDataForVerkaufAuftragsdaten(String clientName, VerkAbstractAuftragsPosition auftragsPosition) {
	Verkauf.getVerkauf().setSearchedObjectFor(clientName, this);
	return getTheDataForVerkaufAuftragsdaten(auftragsPosition);
}
/**
 * Fills the data table for the order data dialog. Each selectable field gets a list of choices
 * plus the current choice. storeTheDataVerkaufAuftragsdaten reads back the "ansprechpartner",
 * "kommunikationsmodus", "angebotsdatum", "mitarbeiter" and "anschrift" keys written here.
 */
public ParameterHashtable getTheDataForVerkaufAuftragsdaten(VerkAbstractAuftragsPosition auftragsPosition) {
	ParameterHashtable ph = new ParameterHashtable( new String[]{
					"String","nummer",
					"NamedObjectIds","auftragspositionen",
					"NamedObjectId","positionenEinesAuftrags",
					"NamedObjectIds","alleAnsprechpartner",
					"NamedObjectId", "ansprechpartner",
					"NamedObjectIds", "kommunikationsmodi",
					"NamedObjectId", "kommunikationsmodus",
					"Datum", "angebotsdatum",
					"NamedObjectIds", "alleMitarbeiter",
					"NamedObjectId", "mitarbeiter",
					"NamedObjectIds", "anschriften",
					"NamedObjectId", "anschrift",
					"NamedObjectIds","auftragspositionen",
					"NamedObjectId","positionenEinesAuftrags"});
	ph.putString("nummer",getNummerAsString());
	ph.putNamedObjectIds("auftragspositionen", getPositionen().getPositionen().asTableIds("Auftragsdaten"));
	ph.putNamedObjectId("positionenEinesAuftrags",((MsObject)auftragsPosition).asTableNamedObjectId("Auftragsdaten"));
	ph.putNamedObjectIds("alleAnsprechpartner", getAlleAnsprechpartner(getAnsprechPartner()).asNamedObjectIds());
	ph.putNamedObjectId("ansprechpartner", getAnsprechPartner().asNamedObjectId());
	ph.putNamedObjectIds("kommunikationsmodi", getKontaktArten().asNamedObjectIds());
	ph.putNamedObjectId("kommunikationsmodus", getKontaktArt().asNamedObjectId());
	ph.putDatum("angebotsdatum", getDatum());
	ph.putNamedObjectIds("alleMitarbeiter", getAlleSachbearbeiter().asNamedObjectIds());
	ph.putNamedObjectId("mitarbeiter", getSachbearbeiter().asNamedObjectId());
	ph.putNamedObjectIds("anschriften",getAnschriften().getAnschriftenFürAufträge(getAnschrift()).asNamedObjectIds());
	ph.putNamedObjectId("anschrift", getAnschrift().asNamedObjectId());
	return ph;
}
/**
 * The tax rate is looked up from the position's tax code. The percentage amount is rounded,
 * whereas getUstProzentwert does not round.
 */
public MsAmount getUmsatzsteuerBetrag(MsAmount NETTOPREIS, VerkAbstractAuftragsPosition auftrpositionen) {
	return MsAmount.calcProzent(NETTOPREIS, Verkauf.getVerkauf().getUStProzent(auftrpositionen.getUmsatzsteuer())).round();
}
/**
 * Computes net times rate divided by 100 without rounding. Example: 200 × 19 = 3800, and 3800 /
 * 100 = 38.
 */
public MsFixedDecimal getUstProzentwert(MsAmount NETTOPREIS,VerkAbstractAuftragsPosition auftragsPositionen) {
	MsFixedDecimal		ustProzent 					= Verkauf.getVerkauf().getUStProzent(auftragsPositionen.getUmsatzsteuer());
	MsFixedDecimal 			mul 								= MsFixedDecimal.mul(NETTOPREIS.getBetrag(), ustProzent);
	return MsFixedDecimal.div(mul, new MsFixedDecimal(100));
}
public String getVorgangName() {
	return "Auftrag";
}
/**
 * Runs the generic import first, then registers the object. The number is rebuilt from the
 * "nummer" child text and the imported date, and the positions are imported from
 * "auftragspositionen". Any exception is logged with the object id and number and then swallowed,
 * so a failed import can leave the order partly filled.
 */
public void importData(ImportedData aI, XmlElement target) {
	try {
		super.importData(aI,target);
		MsSystem.getDatabase().addObject(this);
		setNummer(new VerkNummer(this, getVorgangName(),target.getChild("nummer").getText(),getDatum()));
		getPositionen().importData(this,aI,target.getChild("auftragspositionen"));
	} catch (Exception e) {
		Verkauf.getVerkauf().getLogfile().logln("Error: VerkAuftrag importData - " + getObjectId() + " " + target.getValue("nummer"));
		MsSystem.printStackTrace(e,"Error: VerkAuftrag importData - " + getObjectId() + " " + target.getValue("nummer"));
	}
}
public String infoString() {
	return super.infoString();
}
/**
 * Takes the first address usable for orders. It writes the field directly, without going through
 * the setter.
 */
public void initAnschrift() {
	_anschrift = getAnschriften().getAnschriftenFürAufträge().first();
}
public void initPositionen() {
	_positionen = new VerkAuftragsPositionenUsed(this);
}
public boolean isAuftrag() {
	return true;
}
public void loadAll() {
	getPositionen().loadAll();
}
public static void main(String[] args) {
	Verkauf 	verkauf 	= new Verkauf(new Integer(1));
	verkauf.openDatabase();
	verkauf.loadRootData();
	((VerkAuftrag) verkauf.getTheObject(new ObjectId("VerkAuftrag:44"))).getAlleAnsprechpartner().asNamedObjectIds();
	MsSystem.println("Done");
}
void newMethod() {
	
}
/**
 * Each value is resolved from its named id and set through the setters, and the changes are then
 * persisted in one updateDatabase call.
 */
public void storeTheDataVerkaufAuftragsdaten(ParameterHashtable ph) {
	setAnsprechPartner((VerkAnsprechpartner) ph.getTheObjectFromNamedObjectId("ansprechpartner"));
	setKontaktArt((VerkKontaktArt) ph.getTheObjectFromNamedObjectId("kommunikationsmodus"));
	setDatum(ph.getDatum("angebotsdatum"));
	setSachbearbeiter((Mitarbeiter) ph.getTheObjectFromNamedObjectId("mitarbeiter"));
	setAnschrift((VerkAnschrift) ph.getTheObjectFromNamedObjectId("anschrift"));
	updateDatabase();
}
/**
 * An order without positions counts as selected. Otherwise it is selected as soon as one position
 * reports a selection status. For example, with three positions where the second reports true, the
 * loop stops there. The resulting status is persisted immediately.
 */
public void updateSelectionStatus() {
	int 		i 		= 0;
	boolean 	selektiert 				= getPositionen().isEmpty();
	for (i = 0; i < getPositionen().size(); i++) {
		if (getPositionen().get(i).getPosition().querySelectionStatus()) {
			selektiert = true;
			break;
		}
	}
	setSelectionStatus(Verkauf.getVerkauf().getSelectionStati().getStatus(selektiert));
	updateDatabase();
}

/**
 * After the inherited output, the positions are added as the "auftragTree" subtree labeled
 * "Positionen".
 */
public void appendAsXmlTo(XmlElement parent) {
  super.appendAsXmlTo(parent);
  getPositionen().appendAsXmlTo(parent,"auftragTree","Positionen");
 }

/**
 * The "preis" child is written only when single costs are requested and the price-quantity has
 * exclusives, but the price is always added to NETTOPREIS. Tax and gross therefore use it even
 * when it is not shown.
 */
public void appendAsXmlToNettoEndPreise(TwPosition auftragsPosition, XmlElement nettoendPreise, MsAmount NETTOPREIS,	MsBoolean				queryEinzelkosten) {
	nettoendPreise.addXmlElement(new XmlElement("key","Netto-Endpreis"));
	MsAmount preis = auftragsPosition.getPreisMenge(1).getPreis();
	if (queryEinzelkosten.get()) {
		VerkPreisMengeGenerated 	ppm 								= (VerkPreisMengeGenerated) auftragsPosition.getPreisMenge(1);
		if (ppm.getEinzelKosten().hasExclusives()) {
			nettoendPreise.addXmlElement(new XmlElement("preis",preis +""));
		}
	}
	NETTOPREIS.add(preis);
}
public void appendAsXmlToNPreise(TwPosition auftragsPosition, XmlElement auftragsbestätigungsTree,MsBoolean				queryEinzelkosten) {
	auftragsbestätigungsTree.addXmlElement(new XmlElement("key","Netto-Preis "));
	// The net price comes from price-quantity 1, with exclusives handled according to the
	// single-cost flag.
	MsAmount preisexkl = auftragsPosition.getPreisMenge(1).getPreisExclusives(queryEinzelkosten);
	auftragsbestätigungsTree.addXmlElement(new XmlElement("preis",preisexkl.toString()));
}

public void appendAsXmlToNPreisPro(TwPosition auftragsPosition, XmlElement auftragsbestätigungsTree, PreisEinheit preisEinheit,	MsBoolean				queryEinzelkosten) {
	auftragsbestätigungsTree.addXmlElement(new XmlElement("key","Netto-Preis " + preisEinheit.getShortName().toString()));
	// The per-unit price is computed for the chosen price unit, and the unit's short name is part
	// of the key text.
	MsAmount preisProEinheit = auftragsPosition.getPreisMenge(1).calcPreisProEinheit(preisEinheit, queryEinzelkosten  );
	auftragsbestätigungsTree.addXmlElement(new XmlElement("preispro",preisProEinheit.toString()));
}

/**
 * Collects the data for copying or transferring positions: the trade-order flag, this order's
 * positions with a current one, all customers sorted, and this order's customer as the default
 * target.
 */
public ParameterHashtable getTheDataForVerkaufAuftragspositionKopierenOderTransferieren(boolean queryHandelsauftrag) {
	ParameterHashtable	ph = new ParameterHashtable(new String[]{"Boolean", "queryHandelsauftrag", "NamedObjectIds", "aktuellePositionen","NamedObjectId","aktuellePosition","NamedObjectIds","alleKunden","NamedObjectId","einKunde"});
	ph.putBoolean("queryHandelsauftrag", queryHandelsauftrag);
	ph.putNamedObjectIdsAndId("aktuellePositionen","aktuellePosition",getPositionen().getPositionen().asTableIds("AktuellePositionen"));
	ph.putNamedObjectIds("alleKunden",Verkauf.getVerkauf().getKundenSorted().asNamedObjectIds());
	ph.putNamedObjectId("einKunde", getKunde().asNamedObjectId());
	return ph;
}
/**
 * Each createAuftragsPosition variant builds the position with this order as parent and registers
 * it in the list through newItem.
 */
public VerkAuftragsPosition createAuftragsPosition(VerkAngebotsPosition angPos) {
	VerkAuftragsPosition auftragsPos = new VerkAuftragsPosition(this, angPos);
	getPositionen().newItem(auftragsPos);
	return auftragsPos;
}
public VerkAuftragsPosition createAuftragsPosition(VerkAuftragsPosition auftrPos) {
	VerkAuftragsPosition auftragsPos = new VerkAuftragsPosition(this, auftrPos);
	getPositionen().newItem(auftragsPos);
	return auftragsPos;
}
/**
 * Copies the given position and then marks the copy as confirmed when the flag is set.
 */
public VerkAuftragsPosition createAuftragsPosition(VerkAuftragsPosition auftropos, MsBoolean queryAuftragsbestätigung) {
	VerkAuftragsPosition auftrpos = createAuftragsPosition(auftropos);
	if (queryAuftragsbestätigung.get()) {
		auftrpos.setStatus(Verkauf.getVerkauf().getAuftragsPosStati().getBestätigt());
	}
	return auftrpos;
}
public VerkAuftragsPosition createAuftragsPosition(VerkMusterAuftragsPosition musterAuft) {
	VerkAuftragsPosition auftragsPos = new VerkAuftragsPosition(this, musterAuft);
	getPositionen().newItem(auftragsPos);
	return auftragsPos;
}
public VerkHandelsAuftragsPosition createHandelsAuftragsPosition(Artikel art) {
	VerkHandelsAuftragsPosition 	pos			= new VerkHandelsAuftragsPosition(this, art);
	getPositionen().newItem(pos);
	return pos;
}
public AbstractVerkaufsObjects getPositionenForDelete() {
	return getAuftragsPositionen();
}
/**
 * With queryKalkulation set, the new position also sends the messages that create its costing and
 * follow-up costing.
 */
public VerkAuftragsPosition createAuftragsPosition(boolean queryKalkulation) {
	VerkAuftragsPosition 	pos			= new VerkAuftragsPosition(this);
	getPositionen().newItem(pos);
	if (queryKalkulation) {
		pos.createNachrichtCreateKalkulation();
		pos.createNachrichtAuftragsNachkalkulation();
	}
	return pos;
}
/**
 * Returns true only when the address's usage types include order confirmation.
 */
public boolean hasAnschriftVerwendungsArt(VerkAnschrift anschrift) {
	if (anschrift.getVerwendungsArten().hasAuftragsbestätigung()) {
		return true;
	}
	return false;
}
public void setAnschriftVerwendungsArt(VerkAnschrift anschrift) {
	anschrift.getVerwendungsArten().setQueryAuftragsbestätigung(true);
}
/**
 * The mode is compared case-insensitively. "updateVorgang" writes only the date and the positions
 * subtree, and every other mode falls back to the inherited output.
 */
public void appendAsXmlTo(XmlElement xmlElement, String mode) {
	if (mode.equalsIgnoreCase("updateVorgang")) {
		xmlElement.addXmlElement("datum", getDatum().toString());
		XmlElement positions = new XmlElement("positionen");
		xmlElement.addXmlElement(positions);
		getPositionen().getPositionen().appendAsXmlTo(positions, mode);
	} else {
		super.appendAsXmlTo(xmlElement, mode);
	}
}
public void appendAsXmlTo(XmlElement element, ParameterHashtable ph, TwKomponentenObject ko, TwPositionen positionen) {
	// Passes the document names and the "Unsere Nummer:" label, with the customer-number output
	// set to true.
	appendAsXmlTo(element, ph, ko, positionen, getDocumentName(), getDocumentNameQueryDemo(),true , "Unsere Nummer:");
}
public void appendAsXmlTo(XmlElement ph, ParameterHashtable auftragsPos, VerkAbstractAuftragsPosition auftragsPosition) {
	// The "queryAllePosDerSerie1" flag picks the positions. When it is true, only the passed
	// position is used. When it is false, all positions of the order are used.
	appendAsXmlTo(ph, auftragsPos, Verkauf.getVerkauf(), getPositionen(auftragsPos.getBoolean("queryAllePosDerSerie1").get(),auftragsPosition));
}
/**
 * The amount defaults to a fresh MsAmount when the position's down-payment parameters have no
 * "betrag" entry, and it is written with toStringNotZero.
 */
public void appendAsXmlToAnzahlung(VerkAbstractAuftragsPosition auftragsPosition,XmlElement anzahlung, MsBoolean				queryAnzahlung) {
	if (queryAnzahlung.get()) {
		anzahlung.addXmlElement(new XmlElement("key","Vereinbarte Anzahlung "));
		ParameterHashtable infoAnzahlungParm = auftragsPosition.getInfoAnzahlungParms();
		MsAmount anzahlungInEuro = new MsAmount();
		if (infoAnzahlungParm.containsKey("betrag")) {
			anzahlungInEuro = infoAnzahlungParm.getAmount("betrag");
		}
		anzahlung.addXmlElement(new XmlElement("betrag",anzahlungInEuro.toStringNotZero()));
	}
}
/**
 * Only the first position of the passed collection is forwarded. The price unit, currency and text
 * block are resolved from the "preiseinheit", "waehrung" and "textbausteine" keys. The serie-1
 * flag, tax, variant-title, foreign-number and single-cost flags are then handed to
 * appendAsXmlToAuftrag.
 */
public XmlElement documentAsXml(ParameterHashtable parms,TwKomponentenObject ko, TwPositionen positionen, String documentName,String 	documentNameQueryDemo,	boolean queryKundenNummer,	String kundenNummerInfo) {
	VerkAuftragsPosition position = ((VerkAuftragsPositionen)positionen).first();
	XmlMessage xmlMessage = new XmlMessage();
	XmlElement auftragsbestätigungsTree	 							= new XmlElement("Auftragsbestaetigung");
	PreisEinheit 							preisEinheit 								= (PreisEinheit)parms.getTheObjectFromNamedObjectId("preiseinheit");
	Wue4hrung 								wü4hrung              			= (Wue4hrung)parms.getTheObjectFromNamedObjectId("waehrung");
	VerkTextbaustein 					textbaustein 								= (VerkTextbaustein)parms.getTheObjectFromNamedObjectId("textbausteine");
	MsBoolean   							queryAllePosDerSerie 						= parms.getBoolean("queryAllePosDerSerie");
	MsBoolean   							queryAllePosDerSerie1 					= parms.getBoolean("queryAllePosDerSerie1");
	MsBoolean   							queryAllePosDerSerie2 					= parms.getBoolean("queryAllePosDerSerie2");
	appendAsXmlToAuftrag(auftragsbestätigungsTree ,preisEinheit, wü4hrung  , parms.getBoolean("queryUmsatzsteuer"), parms.getBoolean("queryVariantentitel"),
	position , queryAllePosDerSerie1 , parms.getBoolean("queryFremdeNummer"), textbaustein, parms.getBoolean("queryEinzelkosten"));
	return auftragsbestätigungsTree;  
}
/**
 * Chosen when the caller's argument is statically a VerkAbstractAuftragsPosition, as from the
 * appendAsXmlTo overload above. A false flag collects every position, and a true flag collects
 * only the passed one.
 */
public VerkAuftragsPositionen getPositionen(boolean queryAllePosDerSerie,VerkAbstractAuftragsPosition auftragsPosition) {
	VerkAuftragsPositionen positionen = new VerkAuftragsPositionen(this);
	if (queryAllePosDerSerie == false) {
		for (int i =0; i < _positionen.size(); i++) {
			positionen.add(((VerkAuftragsPositionenUsed)_positionen).get(i).getPosition());
		}
	} else {
		positionen.add(auftragsPosition);
	}
	return positionen;
}
/**
 * Adds the positions' related objects and the customer's money debtor to the inherited set.
 */
@Override
public MsCollection getRelatedObjects() {
	MsCollection relatedObjects = super.getRelatedObjects();
	relatedObjects.addAll(getPositionen().getRelatedObjects());
	relatedObjects.add(getKunde().getGeldDebitor());
	return relatedObjects;
}
}
