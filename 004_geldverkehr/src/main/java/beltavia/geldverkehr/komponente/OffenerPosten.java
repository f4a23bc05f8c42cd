/*
 * Models an open invoice item held under a debtor or creditor account and keeps its open amount in
 * step with the payments, down payments, credit-note offsets and dunning items booked against it.
 * Changes to those lists end in recalcOffenerBetrag, which recomputes the open amount, sets or
 * clears the settlement date and persists the object. queryCalcOffenerBetrag recomputes lazily
 * when that state looks uncomputed. Dialog frames reach the item through getTheDataFor,
 * getNewDataFor and storeTheDataFor, which dispatch on the frame name to prefill or store data and
 * then report payment status to the Geldverkehr component. The other methods render the item as
 * XML or pipe-separated table rows, compute cash discounts from the invoice date and two discount
 * tiers, import legacy data and build a patch file of payments taken from import files.
 */
package beltavia.geldverkehr.komponente;

import java.io.File;

import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallMitGuthabenVerrechnungGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractPersonenKontoGenerated;
import beltavia.geldverkehr.komponente.generated.BankGenerated;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.OffenerPostenGenerated;
import beltavia.geldverkehr.komponente.generated.VerlustFeststellungsKontextGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;

public class OffenerPosten extends OffenerPostenGenerated {
	/**
	 * Creates the payment and down-payment collections owned by this item. The two full
	 * constructors chain here first, so these collections exist before updateWith recalculates the
	 * open amount.
	 */
	public OffenerPosten() {
		_zahlungen = new Zahlungen(this);
		_anzahlungen = new Anzahlungen(this);
	}
	
	public OffenerPosten(Integer id) {
		super(id);
	}
	/**
	 * Registers the new item with the component database right after the parent is set.
	 */
	public OffenerPosten(MsObject parent) {
		super(parent);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}
	public OffenerPosten(MsObject parent,ObjectId offenerPostenID,MsString rechnungsnr,
						 MsAmount rechnungsBetrag,MsProzent skontoProzent1,MsInteger skontoTage1,
						 MsProzent skontoProzent2,MsInteger skontoTage2,MsInteger zahlungsZiel,
						 MsDate datum) {
		this();
		// The parent must be set before updateWith. recalcOffenerBetrag may book a difference
		// through createEuroDifferenz, which reads the person account from the parent.
		setParent(parent);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
		
		updateWith(offenerPostenID, rechnungsnr, rechnungsBetrag, skontoProzent1, 
				   skontoTage1, skontoProzent2, skontoTage2, zahlungsZiel,
					datum);
	}
	
	/**
	 * Same sequence as the constructor above, but it also takes a creditor invoice number and a
	 * payment-type id, which updateWith resolves to a ZahlungsArt object.
	 */
	public OffenerPosten(MsObject parent,ObjectId offenerPostenID,MsString dkRechnungsNr,MsString kreditorRechnungsNr,
			 MsAmount rechnungsBetrag,ObjectId zahlungsArtObjectId,MsProzent skontoProzent1,MsInteger skontoTage1,
			 MsProzent skontoProzent2,MsInteger skontoTage2,MsInteger zahlungsZiel,
			 MsDate datum) {
		this();
		setParent(parent);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);

		updateWith(offenerPostenID, dkRechnungsNr, kreditorRechnungsNr, rechnungsBetrag, zahlungsArtObjectId, skontoProzent1, 
				   skontoTage1, skontoProzent2, skontoTage2, zahlungsZiel,
				   datum);
	}
	
	
	/**
	 * Adds one payment and recalculates at once, so the open amount and settlement date reflect it
	 * immediately.
	 */
	public void addZahlung(Zahlung newZahlung) {
		super.getZahlungen().add(newZahlung);
		recalcOffenerBetrag();
	}
	/**
	 * Bulk add without recalculation. The open amount is refreshed only by a later
	 * recalcOffenerBetrag, or by getOffenenBetrag when the stored value is zero with no settlement
	 * date.
	 */
	public void addZahlungen(MsCollection zahlungen) {
		super.getZahlungen().addAll(zahlungen);
	}
	/**
	 * Short reply element for a newly created item: the external invoice id and the current open
	 * amount.
	 */
	public void appendAsXmlForCreatedObject(XmlElement parent) {
		parent.addXmlElement("offenerPosten",  super.getRechnungsID().toString());
		parent.addXmlElement("betrag",super.getOffenerBetrag().toString());
	}
	public void appendAsXmlTo(XmlElement parent) {
		XmlElement rechnung = new XmlElement("rechnung");
		rechnung.addXmlElement("forderungsID",getObjectId().toString());
		rechnung.addXmlElement("rechnungsID",super.getRechnungsID().toString());
		rechnung.addXmlElement("offenerBetrag",super.getOffenerBetrag().toString());
		rechnung.addXmlElement("skontobetrag", super.getSkontoDerZahlungen().toString());
		rechnung.addXmlElement("datum", super.getDatum().toString());
		// The exchange rate is written as a constant 1 and the rate date is the component's
		// current business date, here and in the other XML renderings.
		rechnung.addXmlElement("wechselkurs", "1");
		rechnung.addXmlElement("kursdatum",((MsKomponentenObject)super.getGeldverkehr()).getTagesDatum().toString());
		parent.addXmlElement(rechnung);
	}
	/**
	 * Purchasing view of the item, keyed by the person account's external id.
	 */
	public void appendAsXmlToEinkauf(XmlElement parent) {
		XmlElement posten = new XmlElement("offenerPosten");
		posten.addXmlElement("kontoID", getPersonenKonto().getExtID().toString());
		posten.addXmlElement("geldID",getObjectId().toString());
		posten.addXmlElement("rechnungsID",super.getRechnungsID().toString());
		posten.addXmlElement("offenerBetrag",super.getOffenerBetrag().toString());
		posten.addXmlElement("skontobetrag", super.getSkontoDerZahlungen().toString());
		// The date is sent empty while nothing at all has been posted against the item (no
		// payments, down payments, credit offsets or dunning items), and as the invoice date
		// otherwise.
		if(super.getZahlungen().isEmpty() && super.getAnzahlungen().isEmpty() &&
		   super.getGuthabenVerrechnungen().isEmpty() && super.getMahnPositionen().isEmpty())
			posten.addXmlElement("datum", "");
		else
			posten.addXmlElement("datum", super.getDatum().toString());
		posten.addXmlElement("wechselkurs", "1");
		
		posten.addXmlElement("kursdatum",((MsKomponentenObject)super.getGeldverkehr()).getTagesDatum().toString());
		parent.addXmlElement(posten);
	}
	public void appendAsXmlToProvision(XmlElement parent) {
		XmlElement rechnung = new XmlElement("rechnung");
		rechnung.addXmlElement("forderungsID",getObjectId().toString());
		rechnung.addXmlElement("rechnungsID",super.getRechnungsID().toString());
		rechnung.addXmlElement("zahlbetrag",super.getOffenerBetrag().toString());
		rechnung.addXmlElement("datum", super.getDatum().toString());
		rechnung.addXmlElement("wechselkurs", "1");
		rechnung.addXmlElement("kursdatum",((MsKomponentenObject)super.getGeldverkehr()).getTagesDatum().toString());
		parent.addXmlElement(rechnung);
	}
	/**
	 * Sales view. Unlike the purchasing one, it formats the open amount with its currency and adds
	 * the account's external id as verkaufMahnID plus the total dunning interest.
	 */
	public void appendAsXmlToVerkauf(XmlElement parent) {
		XmlElement posten = new XmlElement("offenerPosten");
		posten.addXmlElement("geldID",getObjectId().toString());
		posten.addXmlElement("rechnungsID",super.getRechnungsID().toString());
		posten.addXmlElement("offenerBetrag",super.getOffenerBetrag().toStringWithCurrency());
		posten.addXmlElement("skontobetrag", super.getSkontoDerZahlungen().toString());
		if(super.getZahlungen().isEmpty() && super.getAnzahlungen().isEmpty() &&
				   super.getGuthabenVerrechnungen().isEmpty() && super.getMahnPositionen().isEmpty())
					posten.addXmlElement("datum", "");
				else
					posten.addXmlElement("datum", super.getDatum().toString());
		posten.addXmlElement("wechselkurs", "1");

		posten.addXmlElement("kursdatum",((MsKomponentenObject)super.getGeldverkehr()).getTagesDatum().toString());
		posten.addXmlElement("verkaufMahnID", getPersonenKonto().getExtID().toString());
		posten.addXmlElement("offenerzinsbetrag", getMahnZinsenBetrag().toString());
		parent.addXmlElement(posten);
	}
	/**
	 * Wraps one payment element together with the objectId of its source invoice. A source without
	 * an objectId child adds nothing to parent.
	 */
	public static void appendPatchZahlung(XmlElement parent,XmlElement quelle,XmlElement zahlung) {
		XmlElement rechnung = new XmlElement("rechnung");
		if (quelle.hasChild("objectId")) {
			rechnung.addXmlElement(quelle.getChild("objectId"));
			rechnung.addXmlElement(zahlung);
			parent.addXmlElement(rechnung);
		}

	}
	/**
	 * Walks each invoice element of quelle and its zahlungen list. The capture flag is tested
	 * before it is updated, so the payment that switches it on is itself left out. The flag starts
	 * false again for every invoice. Example: payments A, 'V  Guthaben', B, C put only B and C
	 * into the patch.
	 */
	public static void appendPatchZahlungen(XmlElement parent,XmlElement quelle) {
		XmlElement n;
		XmlElement n1;
		for (int i = 0;i<quelle.getChildren().size();i++) {
			n = quelle.getChild(i);
			n1 = n.getChild("zahlungen");
			// all payments after the first Guthaben, FORDVerl or E payment go into the patch
			boolean capture = false;
			for (int i1 = 0;i1<n1.getChildren().size();i1++) {
				if (capture) appendPatchZahlung(parent,quelle.getChild(i),n1.getChild(i1));
				String zahlungsweise = n1.getChild(i1).getChild("zahlungsweise").getText();
				MsSystem.println("zahlungsweise: " + zahlungsweise);
				if (!capture) capture = 
						zahlungsweise.equals("V  Guthaben") ||
						zahlungsweise.equals("F  FORDVerl") ||
						zahlungsweise.startsWith("E")
						;
			}
		}
	}
	/**
	 * Row for the invoice book. The foreign invoice number appears only when einkauf is false, and
	 * the credit and open amounts go through the NotZero formatter.
	 */
	public XmlElement asXmlElementRechnungsbuch(boolean einkauf) {
		XmlElement out = new XmlElement("OffenerPosten");
		out.addXmlElement("RechnungNr", getRechnungsNrForRechnungsBuch().get());
		if(!einkauf)
			out.addXmlElement("fremdeRechnungsNr", getFremdeRechnungsNummer().get());
		out.addXmlElement("partner",getPersonenKonto().getName().get());
		out.addXmlElement("Datum",super.getDatum().toString());
		out.addXmlElement("Waehrung",super.getBetrag().getWährung().toString());
		out.addXmlElement("Re.Betrag", super.getBetrag().toStringWithoutCurrency());
		out.addXmlElement("SkoBetrag", getSkontoForRechnungsbuch().trim());
		out.addXmlElement("GutBetrag", getGutschriften().getBetrag().toStringWithoutCurrencyNotZero());
		out.addXmlElement("OffenBetrag", super.getOffenerBetrag().toStringWithoutCurrencyNotZero());

		return out;
	}
	/**
	 * Returns 1 for any object that is not an OffenerPosten, including null, so this item compares
	 * as greater than it.
	 */
	public int compareTo(Object o) {
		if (!(o instanceof OffenerPosten)) return 1;
		return compareTo((OffenerPosten)o);
	}
	/**
	 * Orders items by invoice date only; items on the same date compare as equal.
	 */
	public int compareTo(OffenerPosten o) {
		return super.getDatum().compareTo(o.getDatum());
	}
	/**
	 * Extracts the characters after the first one, up to the first non-digit found from index 1
	 * on, and compares them with suche. Example: 'R12A5' gives '12', 'R123' gives '123', and a
	 * one-character or empty number gives ''.
	 */
	public boolean containsRechnungsnummer(String suche) {
		String rgNr = super.getRechnungsNr().get();
		String buchstaben = "";
		for (int i = 1;i<rgNr.length();i++) {
			if (!Character.isDigit(rgNr.charAt(i))) {
				buchstaben = rgNr.substring(1,i);
				return buchstaben.equals(suche);
			}
		}
		buchstaben = rgNr.length() > 0 ? rgNr.substring(1,rgNr.length()) : "";
		return buchstaben.equals(suche);
	}
	/**
	 * Books the given amount as a loss finding on the loss context that is queried or created for
	 * the person account. The finding is dated with the invoice date and linked back to this item.
	 */
	public void createEuroDifferenz(final MsAmount betrag) {
		VerlustFeststellungsKontextGenerated euroKonto = 
				((GeldverkehrGenerated) Geldverkehr.getGeldverkehr()).
				getVerlustFeststellungsKontexte().queryCreateKontext(getPersonenKonto());
		VerlustFeststellung f = new VerlustFeststellung(euroKonto);
		f.setGeschäftsVorfall(this);
		euroKonto.getVerlustFeststellungen().add(f);
		f.setBetrag(betrag);
		f.setDatum(super.getDatum());
	}
	/**
	 * Offsets a credit note against this invoice. The offset amount is the credit note's temporary
	 * to-pay amount or its full amount, and the offset is dated today. It is linked into both this
	 * item's and the credit note's offset lists; gutschrift must be a Gutschrift or the cast
	 * throws ClassCastException.
	 */
	public GuthabenVerrechnung createVerrechnung(AbstractGeschue4ftsVorfall gutschrift) {
		GuthabenVerrechnung v = new GuthabenVerrechnung(gutschrift);
		v.setBetrag(gutschrift.getTempZuZahlenOrBetrag());
		v.setDatum(((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getTagesDatum());
		v.setGeschäftsVorfall(this);
		super.getGuthabenVerrechnungen().add(v);
		((Gutschrift)gutschrift).getGuthabenVerrechnungen().add(v);

		// Recalculated before the status notification, so the reported status already includes the
		// new offset.
		recalcOffenerBetrag();
		Geldverkehr.getGeldverkehr().out_setRechnungenZahlungsstatiGV(this);
		return v;		
	}
	public XmlElement createXmlForOffenePosten() {
		XmlElement rechnung = new XmlElement("rechnung");
		rechnung.addXmlElement("blockTitel", super.getRechnungsNr());
		if(getPersonenKonto().isKreditor())
			rechnung.addXmlElement("fremdeNummer", super.getFremdeRechnungsNummer());
		rechnung.addXmlElement("datum",super.getDatum().toString());
		rechnung.addXmlElement("betrag",super.getBetrag().toStringWithoutCurrency());
		rechnung.addXmlElement("mahnung",getMahnforderngsNrAsString());
		rechnung.addXmlElement("stufe",getMaxMahnstufeAsString());
		rechnung.addXmlElement("mahnzinsen",getMahnZinsenBetrag().toStringWithoutCurrencyNotZero());
		rechnung.addXmlElement("offen",super.getOffenerBetrag().toStringWithoutCurrency());
		return rechnung;
	}
	/**
	 * Builds the statement view of this invoice with a running balance. The invoice comes first.
	 * For each payment its bank movement follows: the payment is merged into the movement's row
	 * when that movement carries only this one payment, and gets its own row when the movement is
	 * split across several payments.
	 */
	public Vorfue4llePlusStand getAllePostenSortedKumulated() {
		Vorfue4llePlusStand postenSorted = new Vorfue4llePlusStand(this);
		postenSorted.add(new VorfallPlusStand(this));// Rechnungs-Betrag
		for (int i = 0;i<super.getZahlungen().size();i++) {
			postenSorted.add(new VorfallPlusStand(super.getZahlungen().get(i).getBewegung()));// Bewegungs-Betrag
			if (super.getZahlungen().get(i).getBewegung().getZahlungen().size() == 1) {
				postenSorted.last().updateWith(super.getZahlungen().get(i));
			}
			else 
				postenSorted.add(new VorfallPlusStand(super.getZahlungen().get(i)));// neue Zahlung
		}
		for (int i = 0;i<getGutschriften().size();i++) {
			postenSorted.add(new VorfallPlusStand(getGutschriften().get(i)));
		}
		for (int i = 0;i<super.getGuthabenVerrechnungen().size();i++) {
			postenSorted.add(new VorfallPlusStand(super.getGuthabenVerrechnungen().get(i)));
		}
		for (int i = 0;i<super.getAnzahlungen().size();i++) {
			postenSorted.add(new VorfallPlusStand(super.getAnzahlungen().get(i)));
		}
		// Credit notes, offsets and down payments are appended unsorted above, so sorting must
		// come before calcStand accumulates the balance.
		postenSorted.sort();
		postenSorted.calcStand(false);
		return postenSorted;
		
	}
	public String getArtString() {
		return "Rechnung";
	}
	/**
	 * Sum of down payments and payments as of the invoice date. The down-payment result is the
	 * accumulator that the payment sum is added into.
	 */
	public MsAmount getBereitsGezahlt() {
		MsAmount empty = super.getAnzahlungen().getBereitsGezahlt(super.getDatum());
		empty.add(super.getZahlungen().getBereitsGezahlt(super.getDatum()));
		return empty;
	}
	public String getBetragsTyp() {
		return "Rechnungsbetrag";
	}
	public String getBetrifftAsString() {
		return super.getRechnungsNr().get();
	}
	public ObjectId getExtID() {
		return super.getRechnungsID();
	}
	public String getFrameTitleFor(String dialogTimeStamp) {
		return super.getRechnungsNr().get() + " - " + 
			   getPersonenKonto().getName();
	}
	/**
	 * Delegates to the shared matching logic, with the account's credit notes that are not yet
	 * settled as candidates.
	 */
	public Geschue4ftsVorfue4lle getGeldbewegungZahlungZuordnenPosten(boolean iAlle,boolean iAlleEfektiven) {
		return ((VorfallOderZahlung) this).
		getGeldbewegungZahlungZuordnenPosten(getPersonenKonto().getGutschriftenNichtAusgeglichen(),iAlle,iAlleEfektiven);
	}
	public AbstractGeschue4ftsVorfall getGeschäftsVorfall() {
		return this;
	}
	
	public Geschue4ftsVorfue4lle getGutschriften() {
		return getPersonenKonto().getGutschriften(this);
	}
	public Geschue4ftsVorfue4lle getGutschriftenSorted() {
		return getPersonenKonto().getGutschriftenSorted(this);
	}
	/**
	 * Empty when getMahnForderung finds no dunning claim.
	 */
	public String getMahnforderngsNrAsString() {
		if (getMahnForderung() == null) return "";
		return getMahnForderung().getMahnungsNr().get();
	}
	/**
	 * Follows the dunning position with the highest level to its dunning claim; returns null when
	 * no position exists.
	 */
	public MahnForderung getMahnForderung() {
		MahnPosition pos = getMahnPosition();
		if (pos == null) return null;
		return pos.getMahnForderung();
	}
	public MahnPosition getMahnPosition() {
		return super.getMahnPositionen().getPositionMaxMahnstufe();
	}
	public MsAmount getMahnZinsenBetrag() {
		return super.getMahnPositionen().getGesamtAmount();
	}
	public String getMaxMahnstufeAsString() {
		if (getMahnForderung() == null) return "";
		return getMahnForderung().getMaxMahnstufe().toString();
	}
	/**
	 * Dispatches by frame name, ignoring case. The sales and purchasing edit frames share one
	 * handler, and unknown frames go to the generated superclass.
	 */
	public ParameterHashtable getNewDataFor(String dialogTimeStamp,ParameterHashtable theNewData) {
		if (dialogTimeStamp.equalsIgnoreCase("OffenerPostenGutschriftenZuordnenFrame")) {
			return ((VorfallOderZahlung) this).getNewDataForGeldbewegungZahlungenZuordnen(theNewData);
		} 
		else if (dialogTimeStamp.equalsIgnoreCase("RechnungBearbeitenFrame") ||
				dialogTimeStamp.equalsIgnoreCase("RechnungBearbeitenEinkaufFrame")) {
			return getNewDataForRechnungBearbeiten(theNewData);
		} 
		else return super.getNewDataFor(dialogTimeStamp,theNewData);
	}
	/**
	 * Proposes amounts for a new payment: the open amount less the cash discount valid on the
	 * posting date taken from theNewData. The discount is dropped once any payment exists.
	 * Example: open 1000.00, 2% valid on that date, no payments: discount 20.00, movement and
	 * payment amount 980.00.
	 */
	public ParameterHashtable getNewDataForNeueZahlung(ParameterHashtable theNewData) {
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"FixedDecimal",	"bewegungsbetrag",
				"FixedDecimal",	"zahlungsbetrag",
				"FixedDecimal",	"skontoBetrag"});
		MsFixedDecimal zahlungsBetrag = super.getOffenerBetrag().getBetrag().copy();
		MsFixedDecimal skonto = getSkontoOhneTemp(theNewData.getDatum("buchungsdatum"));
		if (!super.getZahlungen().isEmpty()) skonto = new MsFixedDecimal();
		zahlungsBetrag.sub(skonto);
		data.putFixedDecimal("bewegungsbetrag",zahlungsBetrag);
		data.putFixedDecimal("zahlungsbetrag",zahlungsBetrag);
		data.putFixedDecimal("skontobetrag",skonto);
		return data;
	}
	public ParameterHashtable getNewDataForRechnungBearbeiten(ParameterHashtable theNewData) {
		AbstractZahlung zahlung = (AbstractZahlung) theNewData.getTheObjectFromNamedObjectId("zahlung");
		// Real payments are removed through removeZahlung and credit-note offsets through
		// removeVerrechnung; both ask accounting first and recalculate the open amount.
		if (zahlung.isZahlung()) 
			removeZahlung(zahlung);
		else
			removeVerrechnung(zahlung);
		// After the removal, the status of this single invoice is reported and the edit view is
		// rebuilt from the changed lists.
		Vorfue4lleOderZahlungen rechnungen = new Vorfue4lleOderZahlungen();
		rechnungen.add(this);
		Geldverkehr.getGeldverkehr().out_setRechnungenZahlungsstati(rechnungen);
		return getTheDataForRechnungBearbeiten();
	}
	public ObjectId getObjectIdFürAnzeige() {
		return super.getRechnungsID();
	}
	/**
	 * Recomputes lazily when the stored open amount looks uncomputed (see queryCalcOffenerBetrag),
	 * then returns it.
	 */
	public MsFixedDecimal getOffenenBetrag() {
		queryCalcOffenerBetrag();
		return super.getOffenerBetrag().getBetrag();
	}
	public OffenerPosten getOffenerPosten() {
		return this;
	}
	/**
	 * Builds a patch document that re-imports payments. It reads whichever of the import files
	 * V-GVR001.xml to V-GVR008.xml exist in dir and takes the first child of the root's first
	 * child as the invoice list. It collects qualifying payments through appendPatchZahlungen and
	 * writes patch-gv.xml into dir. Missing files are skipped, so with none present the patch
	 * holds an empty Data element.
	 */
	public static void getPatchZahlungen(String dir) {
		XmlElement patch = new XmlElement("Patch");
		patch.addXmlElement("queryRepeatable","false");
		patch.addXmlElement("info", "Zahlungen importieren, die bei der Datenkonvertierung nicht erfasst wurden");
		XmlElement komponenten = patch.appendXmlElement("komponenten");

		XmlElement patchGV = komponenten.appendXmlElement("komponente");
		patchGV.addXmlElement("name",MsObject.komponenteGeldverkehr());
		patchGV.addXmlElement("action","addZahlungen");
		XmlElement gvData = patchGV.appendXmlElement("Data");
		for (int i = 1;i<9;i++) {
			String msDir = dir + "\\" + "V-GVR00" + i + ".xml";
			if (new File(msDir).exists()) {
				XmlDocument doc = new XmlDocument();
				doc.buildFromFilename(msDir);
				XmlElement data = doc.getRootElement().getChild(0).getChild(0);
				appendPatchZahlungen(gvData,data);
			}
		}
		patch.createFile(dir + "/" + "patch-gv.xml");
	}
	/**
	 * Asks the database to load the parent before casting it; the parent must be an
	 * AbstractPersonenKonto.
	 */
	public AbstractPersonenKonto getPersonenKonto() {
		Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(parent());
		return (AbstractPersonenKonto) parent();
	}
	/**
	 * Falls back to the description when the invoice number equals the empty string.
	 */
	public MsString getRechnungsNrForRechnungsBuch() {
		if (super.getRechnungsNr().equals("")) return super.getBezeichnung();
		return super.getRechnungsNr();
	}
	public String getRechnungsNrString() {
		return super.getRechnungsNr().get();
	}
	public String getRgBetragAsString() {
		return super.getBetrag().toString();
	}
	/**
	 * A temporary discount set by the transfer dialog takes precedence over the computed one;
	 * getSkontoAbzglGutschriften follows the same rule.
	 */
	public MsFixedDecimal getSkonto() {
		return (tempSkonto == null) ? getSkontoOhneTemp() : tempSkonto.getBetrag();
	}
	public MsFixedDecimal getSkontoAbzglGutschriften() {
		return (tempSkonto == null) ? getSkontoAbzglGutschriftenOhneTemp() : tempSkonto.getBetrag();
	}
	/**
	 * Discount on the open amount without credit notes, granted only while no payments other than
	 * credit notes exist. Tier 2 applies up to the invoice date plus tage1 plus tage2 days. Tier 1
	 * is checked second, so it overrides tier 2, and applies up to the invoice date plus tage1.
	 * The percentage enters through longValueAbsolute(2) and the product is divided by 10 to the
	 * 4th; unlike getSkontoOhneTemp, the result is not rounded.
	 */
	public MsFixedDecimal getSkontoAbzglGutschriftenOhneTemp() {
		MsFixedDecimal skonto = new MsFixedDecimal();
		MsDate aktuellesDatum = ((MsKomponentenObject)super.getGeldverkehr()).getTagesDatum();
		MsFixedDecimal skontoProzent = new MsProzent();
		if (getSummeDerZahlungenOhneGutschriften().isZero()) {//no skonto if zahlungen available
			if (aktuellesDatum.beforeOrEquals(super.getDatum().add(super.getSkontoTage2().get()).add(super.getSkontoTage1().get())))
				skontoProzent = super.getSkontoProzent2().copyAsMsProzent();
			if (aktuellesDatum.beforeOrEquals(super.getDatum().add(super.getSkontoTage1().get())))
				skontoProzent = super.getSkontoProzent1().copyAsMsProzent();
		}
		skonto = MsFixedDecimal.mul(getOffenerBetragOhneGutschrift().getBetrag(), skontoProzent.longValueAbsolute(2));
		skonto = MsFixedDecimal.div10Power(skonto, 4);// Prozent
		return skonto;
	}
	/**
	 * Discount valid today, as an amount in the open amount's currency.
	 */
	public MsAmount getSkontoBetrag() {
		return new MsAmount(getSkontoOhneTemp(),super.getOffenerBetrag().getWährung());
	}
	/**
	 * '+' followed by the discount already taken in payments, but only while getSkonto is
	 * positive; otherwise empty.
	 */
	public String getSkontoForKontoauszug() {
		String splitterSkonto = getSkonto().isGreater(new MsFixedDecimal(0)) ?								
				"+" + super.getSkontoDerZahlungen().toString() : "";
				return splitterSkonto;
	}
	/**
	 * '+' followed by today's discount amount, or empty when that amount is zero or negative.
	 */
	public String getSkontoForRechnungsbuch() {
		String splitterSkonto = getSkontoBetrag().getBetrag().isGreater(new MsFixedDecimal(0)) ?								
				"+" + getSkontoBetrag().getBetrag().toString() : "";
				return splitterSkonto;
	}
	/**
	 * Sum of the cash discounts taken by the payments, as of the invoice date.
	 */
	public MsAmount getSkontoGezahlt() {
		return super.getZahlungen().getSummeSkonto(super.getDatum());	
	}
	/**
	 * Text line for one discount tier; zero days yield ''. The amount is the invoice amount times
	 * the absolute percentage over 100, rounded to 2 places, and the deadline is the invoice date
	 * plus tage. The date is copied first, so any change made by add lands on the copy. Example:
	 * 1000.00 at 2% with 10 days gives 20.00 until the invoice date plus 10 days.
	 */
	public String getSkontoInfo(MsInteger tage,MsFixedDecimal prozent) {
		if (tage.get() == 0) return "";
		MsFixedDecimal betrag = MsFixedDecimal.mul(super.getBetrag().getBetrag(),prozent.absolute());
		betrag = MsFixedDecimal.div100(betrag);
		betrag.round(2);
		MsAmount amount = new MsAmount(betrag,super.getBetrag().getWährung());
		MsDate bisZumDatum = super.getDatum().copy();
		return "bis zum " + new MsDate(bisZumDatum.add(tage)) +
		"   " + prozent + "% = " + amount.toStringWithCurrency();
	}
	public String getSkontoInfo1() {
		return getSkontoInfo(super.getSkontoTage1(), super.getSkontoProzent1());
	}
	public String getSkontoInfo2() {
		return getSkontoInfo(super.getSkontoTage2(), super.getSkontoProzent2());
	}
	public MsFixedDecimal getSkontoOhneTemp() {
		return getSkontoOhneTemp(((MsKomponentenObject) super.getGeldverkehr()).getTagesDatum());
	}
	/**
	 * Discount for a given date on the full invoice amount. Tier 2 applies up to the invoice date
	 * plus tage2. Tier 1 is checked second, so it overrides tier 2, and applies up to the invoice
	 * date plus tage1; later dates keep a zero percentage. Example: 1000.00, tier 1 at 2% for 10
	 * days, tier 2 at 1% for 20 days: day 5 gives 20.00, day 15 gives 10.00, day 25 gives 0.00.
	 */
	public MsFixedDecimal getSkontoOhneTemp(MsDate datum) {
		MsFixedDecimal skonto = new MsFixedDecimal();
		MsFixedDecimal skontoProzent = new MsProzent();
		if (datum.beforeOrEquals(super.getDatum().add(super.getSkontoTage2().get())))
			skontoProzent = super.getSkontoProzent2().copyAsMsProzent();
		if (datum.beforeOrEquals(super.getDatum().add(super.getSkontoTage1().get())))
			skontoProzent = super.getSkontoProzent1().copyAsMsProzent();
		skontoProzent = skontoProzent.absolute();
		skonto = MsFixedDecimal.mul(super.getBetrag().getBetrag(), skontoProzent);
		skonto = MsFixedDecimal.div100(skonto);
		skonto.round(2);
		return skonto;
	}
	public MsFixedDecimal getSkontoOhneTempOld() {
		MsFixedDecimal skonto = new MsFixedDecimal();
		MsDate aktuellesDatum = ((MsKomponentenObject)super.getGeldverkehr()).getTagesDatum();
		MsFixedDecimal skontoProzent = new MsProzent();
		if (getSummeDerZahlungenOhneGutschriften().isZero()) {//no skonto if zahlungen available
			if (aktuellesDatum.beforeOrEquals(super.getDatum().add(super.getSkontoTage2().get())))
				skontoProzent = super.getSkontoProzent2().copyAsMsProzent();
			if (aktuellesDatum.beforeOrEquals(super.getDatum().add(super.getSkontoTage1().get())))
				skontoProzent = super.getSkontoProzent1().copyAsMsProzent();
		}
		skonto = MsFixedDecimal.mul(super.getOffenerBetrag().getBetrag(), skontoProzent.absolute());
		skonto = MsFixedDecimal.div100(skonto);
		skonto.round(2);
		return skonto;
	}
	public MsObject getSqlParent() {
		return super.parent();
	}
	/**
	 * Dispatches by frame name. Some frames match exactly, ignoring case; others match by a
	 * case-sensitive prefix, so RechnungBearbeiten covers both edit frames and NeueZahlung covers
	 * both payment frames. The first match wins.
	 */
	public ParameterHashtable getTheDataFor(String dialogTimeStamp) {
		if(dialogTimeStamp.equalsIgnoreCase("ZahlungenFuerEineRechnungFrame")) 
			return getTheDataForZahlungenFuerEineRechnung();
		else if(dialogTimeStamp.equalsIgnoreCase("GeldverkehrLastschriftEditierenFrame")) 
			return getTheDataForGeldverkehrLastschriftEditieren();
		else if(dialogTimeStamp.equalsIgnoreCase("UeberweisungEditierenFrame")) 
			return getTheDataForUeberweisungEditieren();
		else if(dialogTimeStamp.startsWith("RechnungBearbeiten")) 
			return getTheDataForRechnungBearbeiten();
		else if(dialogTimeStamp.startsWith("NeueZahlung")) 
			return getTheDataForNeueZahlung();
		else if(dialogTimeStamp.startsWith("OffenerPostenGutschriftenZuordnenFrame")) 
			return ((VorfallOderZahlung) this).getTheDataForGeldbewegungZahlungenZuordnen();
		else if(dialogTimeStamp.equalsIgnoreCase("NeueRueckzahlungGuthabenFrame")) 
			return getTheDataForNeueRueckzahlungGuthaben();
		else return super.getTheDataFor(dialogTimeStamp);
	}
	/**
	 * Prefills a direct-debit edit with the open amount. Both currency fields show the invoice
	 * currency, and the difference is a fixed '0'.
	 */
	public ParameterHashtable getTheDataForGeldverkehrLastschriftEditieren() {
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"String","rechnungsnummer",
				"String","waehrung",
				"String","forderungsbetrag",
				"String","waehrungdifferenz",
				"String","differenzbetrag",
				"Amount",	"lastschriftBetrag",
				"String",	"verwendungszweck"});
		data.putString("rechnungsnummer",super.getRechnungsNr());
		data.putString("waehrung", super.getBetrag().getWährung().getName());
		data.putAmount("lastschriftBetrag",super.getOffenerBetrag());
		data.putString("forderungsbetrag", super.getOffenerBetrag().toString());
		data.putString("waehrungdifferenz", super.getBetrag().getWährung().getName());
		data.putString("differenzbetrag", "0");
		data.putString("verwendungszweck", super.getBezeichnung());
		return data;
	}
	/**
	 * The refund amount starts empty, and the info line shows the open amount, recomputed lazily
	 * if needed.
	 */
	public ParameterHashtable getTheDataForNeueRueckzahlungGuthaben() {
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"Amount",	"betrag",
				"String",	"info"});
		data.putAmount("betrag", new MsAmount());
		data.putString("info", getOffenenBetrag().toStringWithFormat());
		return data;
	}
	public ParameterHashtable getTheDataForNeueZahlung() {
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"NamedObjectIds",	"banken",
				"NamedObjectId",	"bank",
				"String",	"auszugnummer",
				"Datum",	"buchungsdatum",
				"FixedDecimal",	"bewegungsbetrag",
				"FixedDecimal",	"zahlungsbetrag",
				"FixedDecimal",	"skontoBetrag",
				"String",	"skontoInfo1",
				"String",	"skontoInfo2",
				"String",	"verwendungszweck",
				"String",	"frameTitle"});
		ParameterHashtable theLastData = ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDialogData("NeueZahlungFrame");
		// Without earlier data from this frame, the posting date is today and the first bank or
		// cash account is chosen. Otherwise the posting date, statement number and bank repeat the
		// last input stored by storeTheDataForNeueZahlung.
		if (theLastData == null) {
			data.putDatum("buchungsdatum",((MsKomponentenObject)super.getGeldverkehr()).getTagesDatum());
			data.putString("auszugnummer","");
			data.putNamedObjectId("bank",((MsAbstractCollection) super.getGeldverkehr().getBankundKassenKonten()).asNamedObjectIds().first());
		} 
		else {
			data.putDatum("buchungsdatum",theLastData.getDatum("buchungsdatum"));
			data.putString("auszugnummer",theLastData.getString("auszugnummer"));
			data.putNamedObjectId("bank",theLastData.getNamedObjectId("bank"));
		}
		data.putNamedObjectIds("banken", ((MsAbstractCollection)super.getGeldverkehr().getBankundKassenKonten()).asNamedObjectIds());
		// Same proposal as getNewDataForNeueZahlung, using the posting date chosen above for the
		// discount.
		MsFixedDecimal zahlungsBetrag = super.getOffenerBetrag().getBetrag().copy();
		MsFixedDecimal skonto = getSkontoOhneTemp(data.getDatum("buchungsdatum"));
		if (!super.getZahlungen().isEmpty()) skonto = new MsFixedDecimal();
		zahlungsBetrag.sub(skonto);
		data.putFixedDecimal("bewegungsbetrag",zahlungsBetrag);
		data.putFixedDecimal("zahlungsbetrag",zahlungsBetrag);
		data.putFixedDecimal("skontobetrag",skonto);
		data.putString("skontoInfo1",getSkontoInfo1());
		data.putString("skontoInfo2",getSkontoInfo2());
		data.putString("verwendungszweck","");
		data.putString("frameTitle",getBetrifftAsString());
		return data;
	}
	/**
	 * Edit view holding the accumulated statement rows as a table and the payment ids from that
	 * list. It also holds a flag that is true when the account still has unsettled credit notes to
	 * offset.
	 */
	public ParameterHashtable getTheDataForRechnungBearbeiten() {
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"NamedObjectIds",	"AlleKontobewegungen",
				"NamedObjectId",	"kontobewegungen",
				"String",	"title",
				"NamedObjectIds",	"Zahlungen",
				"Boolean",	"queryMitGuthabenVerrechnen"});
		Vorfue4llePlusStand alleRechnungen = getAllePostenSortedKumulated();
		data.putNamedObjectIdsAndId("AlleKontobewegungen","kontobewegungen", alleRechnungen.asTableIds("DebitorenVorgänge"));
		data.putNamedObjectIds("Zahlungen", alleRechnungen.asNamedObjectIdsZahlungen());
		data.putString("title",getBetrifftAsString());
		data.putBoolean("queryMitGuthabenVerrechnen",
				!getPersonenKonto().getGutschriftenNichtAusgeglichen().isEmpty());
		return data;
	}
	/**
	 * Transfer dialog with recipient, account number, and bank code followed by the bank's short
	 * name in brackets. The transfer and open amounts are both the open amount less what
	 * non-deleted stocks hold for this item; the discount is today's, computed on the full invoice
	 * amount.
	 */
	public ParameterHashtable getTheDataForUeberweisungEditieren() {
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"String",	"ueberweisungsempfaenger",
				"String",	"kontoDesUeberweisungsemfaengers",
				"String",	"blzDesUeberweisungsempfaengers",
				"Amount",	"ueberweisungsbetrag",
				"Amount",	"skontobetrag",
				"Amount",	"offenerBetrag",
				"String",	"verwendungszweck"});
		data.putString("ueberweisungsempfaenger",getPersonenKonto().getInhaber());
		data.putString("kontoDesUeberweisungsemfaengers",getPersonenKonto().getKontoNummer());
		data.putString("blzDesUeberweisungsempfaengers", 
				((BankGenerated) getPersonenKonto().getBank()).getBlz().get() +  
				" [" + getPersonenKonto().getBank().getKurzName() + "]");
		data.putAmount("ueberweisungsbetrag",new MsAmount(getOffenenBetragMitBestandszahlungen()));
		data.putAmount("skontobetrag",new MsAmount(getSkontoOhneTemp().toString()));
		data.putAmount("offenerBetrag",new MsAmount(getOffenenBetragMitBestandszahlungen()));
		data.putString("verwendungszweck",super.getBezeichnung());
		return data;
	}
	/**
	 * Summary for the payments table. The remainder shown is the invoice amount minus payments
	 * without credit notes minus all credit notes, e.g. 1000.00 - 300.00 - 100.00 = 600.00.
	 */
	public ParameterHashtable getTheDataForZahlungenFuerEineRechnung() {
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"NamedObjectIds",	"zahlungenFuerEineRechnungen",
				"NamedObjectId",	"zahlungenFuerEineRechnung",
				"String",	"waehrung",
				"String",	"rechnungsbetrag",
				"String",	"waehrung1",
				"String",	"summeBisherigeZahlungen",
				"String",	"waehrung2",
				"String",	"summeAllerGutschriftsbetraege",
				"String",	"waehrung3",
				"String",	"rechnungsbetragMinusSummeBisherigeZahlungenMinusGutschrift"});
		data.putNamedObjectIdsAndId("zahlungenFuerEineRechnungen","zahlungenFuerEineRechnung", 
				super.getZahlungen().asTableIds("ZahlungenFuerEineRechnung"));
		// The first currency comes from the account's start balance; the other three come from the
		// invoice amount.
		data.putString("waehrung",getAbstractPersonenKonto().getStartSaldo().getWährung().getName());
		data.putString("rechnungsbetrag",super.getBetrag().toString()); // Rechnungsbetrag
		data.putString("waehrung1",super.getBetrag().getWährung().getName());	//Währung Rechnung
		data.putString("summeBisherigeZahlungen",getSummeDerZahlungenOhneGutschriften().toString());
		data.putString("waehrung2",super.getBetrag().getWährung().getName());
		data.putString("summeAllerGutschriftsbetraege",
				getGutschriften().getGesamtBetrag().toString());
		MsFixedDecimal rechnungsbetragMinusSummeBisherigeZahlungenMinusGutschrift = 
			super.getBetrag().getBetrag().copy();
		rechnungsbetragMinusSummeBisherigeZahlungenMinusGutschrift.sub(
				getSummeDerZahlungenOhneGutschriften());
		rechnungsbetragMinusSummeBisherigeZahlungenMinusGutschrift.sub(
				getGutschriften().getGesamtBetrag());
		data.putString("waehrung3",super.getBetrag().getWährung().getName());
		data.putString("rechnungsbetragMinusSummeBisherigeZahlungenMinusGutschrift",
				rechnungsbetragMinusSummeBisherigeZahlungenMinusGutschrift.toString());
		return data;
	}
	/**
	 * In both methods, a temporary to-pay amount set by an edit dialog takes precedence over the
	 * computed value.
	 */
	public MsAmount getVerrechnet() {
		return tempZuZahlen == null ? getVerrechnetOhneTemp() : tempZuZahlen;
	}
	public MsAmount getVerrechnetAbzglGutschriften() {
		return tempZuZahlen == null ? getVerrechnetAbzglGutschriftenOhneTemp() : tempZuZahlen;
	}
	/**
	 * Rebuilds the description before returning it, so a description stored by an edit dialog is
	 * replaced on each call.
	 */
	public MsString getVerwendungszweck() {
		updateBezeichnung();
		return super.getBezeichnung();
	}
	/**
	 * A missing payment type is reported as the component's undefined type instead of null.
	 */
	public ZahlungsArt getZahlungsArt() {
		if (super.getZahlungsArt() == null)
			return ((GeldverkehrGenerated) Geldverkehr.getGeldverkehr()).getZahlungsArten().getUndefined();
		return super.getZahlungsArt();
	}
	/**
	 * Without a temporary amount, this is the open amount less stocks less the discount, where
	 * getSkonto prefers the temporary discount. Example: open 1000.00 with 200.00 in stock and a
	 * 20.00 discount gives 780.00.
	 */
	public MsAmount getZahlungsbetrag() {
		return getTempZuZahlen() == null ?
				new MsAmount( MsFixedDecimal.sub(getOffenenBetragMitBestandszahlungen(),getSkonto())) :
					getTempZuZahlen(); 
	}
	/**
	 * Imports one invoice element. The parent is the debtor or creditor account looked up in the
	 * import data; when both keys are present, the creditor account is set last and wins. The item
	 * then registers itself in that account's open-item list. Besides the core fields, only
	 * discount tier 1 and the payment term are read.
	 */
	public void importData(ImportedData importData,XmlElement data) {
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
		if (data.hasChild("debitorkonto")) {
			setParent(((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getImportData(). 
					getObject("DebitorKonto",data.getValue("debitorkonto")));

		} 
		if (data.hasChild("kreditorkonto")) {
			setParent(((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getImportData(). 
					getObject("KreditorKonto",data.getValue("kreditorkonto")));

		} 
		((AbstractPersonenKontoGenerated)getPersonenKonto()).getOffenePosten().add(this);
		super.setIsGelöscht(false);
		super.setRechnungsID(new ObjectId(data.queryGetString("objectId")));
		super.setRechnungsNr(data.getValue("nummer"));
		super.setFremdeRechnungsNummer( data.getValue("fremdeNummer"));
		super.setDatum(data.queryGetDate("datum"));
		super.setBetrag(data.queryGetAmount("betrag"));
		super.setSkontoProzent1(new MsProzent(data.queryGetFixedDecimal("skontoProzent1")));
		super.setSkontoTage1(data.queryGetInteger("skontoTage1"));
		super.setZahlungsZiel(data.queryGetInteger("zahlungsziel"));
		// Payments are imported as incoming when the element key is 'rechnung'.
		if (data.hasChild("zahlungen")) {
			importZahlungen(importData,data.getChild("zahlungen"),data.getKey().equals("rechnung"),
					data.getValue("nummer"));
		}
	}
	/**
	 * Routes one imported payment by its zahlungsweise text. 'V  Guthaben' becomes a credit offset
	 * on the account, and 'F  FORDVerl' or anything starting with 'E' becomes a loss finding on
	 * the account's loss context. Everything else becomes a normal payment in this item's list.
	 */
	public void importZahlung(ImportedData importData,XmlElement data,boolean eingang,String nummer) {
		String zahlungsweise = data.getValue("zahlungsweise");
		if (zahlungsweise.equals("V  Guthaben")) 
		{
			GuthabenVerrechnung v = new GuthabenVerrechnung(Geldverkehr.getGeldverkehr());
			v.setParent(getPersonenKonto());
			v.setGeschäftsVorfall(this);
			v.importData(importData,data,this);
		} 
		else if(zahlungsweise.equals("F  FORDVerl") ||
				zahlungsweise.startsWith("E")) {
			VerlustFeststellungsKontextGenerated euroKonto = 
					((GeldverkehrGenerated) Geldverkehr.getGeldverkehr()).
					getVerlustFeststellungsKontexte().queryCreateKontext(getPersonenKonto());
			VerlustFeststellung f = new VerlustFeststellung(euroKonto);
			f.setGeschäftsVorfall(this);
			euroKonto.getVerlustFeststellungen().add(f);
			f.importData(importData,data);
		} else {
			Zahlung zahlung = new Zahlung(this);
			super.getZahlungen().add(zahlung);
			zahlung.setGeschäftsVorfall(this);
			zahlung.importData(importData,getPersonenKonto(),data,eingang,nummer);
			// Payments marked 'V  DEB/KRED' are also registered with the offset contexts, using a
			// date read from the zahlungsweise element, and keep their voucher number.
			if (zahlungsweise.equals("V  DEB/KRED")) {
				VerrechnungsKontexte kontexte = ((GeldverkehrGenerated) Geldverkehr.getGeldverkehr()).
						getVerrechnungsKontexte();
				kontexte.addImportZahlung(zahlung,data.queryGetDate("zahlungsweise"));
				zahlung.setBelegNummerForImport(data.getValue("belegNummer"));
			}
		}
	}
	public void importZahlungen(ImportedData importData,XmlElement data,boolean eingang,String nummer) {
		for (int i = 0;i<data.getChildren().size();i++) {
			importZahlung(importData,data.getChild(i),eingang,nummer);
		}
	}
	public String infoString() {
		return super.infoString();
	}
	/**
	 * Gives the same answer as isVerbindlichkeit: true for items under a creditor account.
	 */
	public boolean isAktiva() {
		return isVerbindlichkeit();
	}
	/**
	 * Debtor-side item whenever the account is not a creditor, so exactly one of isForderung and
	 * isVerbindlichkeit holds.
	 */
	public boolean isForderung() {
		return !super.getAbstractPersonenKonto().isKreditor();
	}
	public boolean isOffenerPosten() {
		return true;
	}
	public boolean isVerbindlichkeit() {
		return super.getAbstractPersonenKonto().isKreditor();
	}
	/**
	 * Runs the patch generator on a fixed local import directory and prints progress.
	 */
	public static void main(String[] args) {
		MsSystem.println("Start");
		getPatchZahlungen("C:/data/import_beispiel");
		MsSystem.println("Done");
	}
	void newMethod() {
	}
	/**
	 * A zero open amount with an empty settlement date means the value was never computed, because
	 * recalcOffenerBetrag sets the settlement date whenever the amount is zero. Only in that case
	 * is the amount recomputed.
	 */
	public void queryCalcOffenerBetrag() {
		if (super.getOffenenBetrag().isZero() && super.getAusgleichsDatum().getDate() == 0) recalcOffenerBetrag();
	}
	/**
	 * Recomputes the open amount from the generated calculation and persists it at the end.
	 */
	public void recalcOffenerBetrag() {
		super.setOffenerBetrag(super.calcOffenerBetrag());
		// A leftover whose longValueAbsolute is 1, on an invoice dated before a fixed cutoff, is
		// booked as a loss finding through createEuroDifferenz, and the open amount is set to
		// zero.
		if (super.getOffenerBetrag().getBetrag().longValueAbsolute() == 1 && super.getDatum().before(new MsDate("1.1.2001"))) {
			createEuroDifferenz(super.getOffenerBetrag());
			super.setOffenerBetrag(new MsAmount());
		}
		// A zero open amount gets today's date as settlement date; any other amount clears it.
		// queryCalcOffenerBetrag depends on this pairing.
		if (super.getOffenerBetrag().isZero()) {
			super.setAusgleichsDatum(((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getTagesDatum());
		} else {
			super.setAusgleichsDatum(new MsDate()); // Leerdatum
		}
		updateDatabase();
	}
	/**
	 * Removes a credit offset only if accounting accepts removing its bookings; otherwise nothing
	 * changes and false is returned. The offset leaves this item's list, the amount is
	 * recalculated and stored, and status is reported. Only then is the offset removed from the
	 * credit note's list and the database.
	 */
	public boolean removeVerrechnung(AbstractZahlung zahlung) {
		if(Geldverkehr.getGeldverkehr().sendMessageAnBuchhaltungRemoveBuchungen(zahlung)) {
		super.getGuthabenVerrechnungen().remove(zahlung);
		recalcOffenerBetrag();
		updateDatabase();
		Geldverkehr.getGeldverkehr().out_setRechnungenZahlungsstatiGV(this);
		((AbstractGeschue4ftsVorfallMitGuthabenVerrechnungGenerated)zahlung.getGutschrift()).getGuthabenVerrechnungen().removeAlsoFromDatabase(zahlung);
		return true;
		}
		return false;
	}
	/**
	 * Same rule for a real payment. It leaves both the bank movement's list and this item's list
	 * before the recalculation, so the new open amount and status exclude it. The database removal
	 * comes last.
	 */
	public boolean removeZahlung(AbstractZahlung zahlung) {
		if(Geldverkehr.getGeldverkehr().sendMessageAnBuchhaltungRemoveBuchungen(zahlung)) {	
			((VorfallOderZahlung) zahlung).getBewegung().getZahlungen().remove(zahlung);
		super.getZahlungen().remove(zahlung);
		recalcOffenerBetrag();
		updateDatabase();
		Geldverkehr.getGeldverkehr().out_setRechnungenZahlungsstatiGV(this);
		((VorfallOderZahlung) zahlung).getBewegung().getZahlungen().removeAlsoFromDatabase(zahlung);
		return true;
		}
		return false;

	}
	/**
	 * Dispatches by exact frame name, ignoring case. The sales payment frame stores with aktiv
	 * true and the purchasing one with false.
	 */
	public void storeTheDataFor(String dialogTimeStamp,ParameterHashtable theEditedData) {
		if(dialogTimeStamp.equalsIgnoreCase("UeberweisungEditierenFrame")) 
			storeTheDataForUeberweisungEditieren(theEditedData);
		else if(dialogTimeStamp.equalsIgnoreCase("GeldverkehrLastschriftEditierenFrame")) 
			storeTheDataForGeldverkehrLastschriftEditieren(theEditedData);
		else if(dialogTimeStamp.equalsIgnoreCase("NeueZahlungFrame")) 
			storeTheDataForNeueZahlung(theEditedData,true);
		else if(dialogTimeStamp.equalsIgnoreCase("NeueZahlungEinkaufFrame")) 
			storeTheDataForNeueZahlung(theEditedData,false);
		else if(dialogTimeStamp.equalsIgnoreCase("OffenerPostenGutschriftenZuordnenFrame")) 
			storeTheDataForOffenerPostenGutschriftenZuordnen(theEditedData);
		else if(dialogTimeStamp.equalsIgnoreCase("NeueRueckzahlungGuthabenFrame"))
			storeTheDataForNeueRueckzahlungGuthaben(theEditedData);
		else super.storeTheDataFor(dialogTimeStamp,theEditedData);
	}
	/**
	 * Keeps the entered direct-debit amount as the temporary to-pay amount that getVerrechnet and
	 * getZahlungsbetrag return, and stores the purpose as the description.
	 */
	public void storeTheDataForGeldverkehrLastschriftEditieren(ParameterHashtable theEditedData) {
		setTempZuZahlen(theEditedData.getAmount("lastschriftBetrag"));
		super.setBezeichnung(theEditedData.getString("verwendungszweck"));
		getGeldverkehr().store2Database(this);
	}
	/**
	 * Creates a refund from the chosen bank account to the chosen debtor for the entered amount.
	 */
	public void storeTheDataForNeueRueckzahlungGuthaben(ParameterHashtable theEditedData) {
		theEditedData.getBoolean("queryUeberweisungsbestand").get();
		DebitorKonto debitor = 
				(DebitorKonto) theEditedData.getTheObjectFromNamedObjectId("debitor");
		BankKonto bank = 
				(BankKonto) theEditedData.getTheObjectFromNamedObjectId("bank");
		bank.createRückzahlung(debitor,theEditedData.getAmount("betrag"));
	}	
	/**
	 * Books a payment entered in the dialog. A bank movement is created on the chosen account in
	 * the invoice currency, with the movement amount, statement number and posting date, and
	 * status false. A payment for it is created with the payment and discount amounts. The payment
	 * is sent to the component, and the item is persisted and committed.
	 */
	public void storeTheDataForNeueZahlung(ParameterHashtable theEditedData,boolean aktiv) {
		final AbstractKontext bankkonto = (AbstractKontext) theEditedData.getTheObjectFromNamedObjectId("bank");
		MsAmount amount = new MsAmount(theEditedData.getFixedDecimal("bewegungsbetrag"),super.getBetrag().getWährung());
		GeldBewegung bewegung = bankkonto.createBewegung(this.getPersonenKonto(),
				theEditedData.getDatum("buchungsdatum"),amount,
				theEditedData.getString("verwendungszweck"),aktiv);
		bewegung.setBelegNummer(theEditedData.getString("auszugnummer"));
		bewegung.setDatum(theEditedData.getDatum("buchungsdatum"));
		bewegung.setStatus(false);
		Vorfue4lleOderZahlungen rechnungen = new Vorfue4lleOderZahlungen();
		rechnungen.add(createZahlung(bewegung,theEditedData.getFixedDecimal("zahlungsbetrag"),
				theEditedData.getFixedDecimal("skontobetrag")));
		getGeldverkehr().out_createZahlungen(rechnungen);
		updateDatabase();
		commit();
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).storeDialogData("NeueZahlungFrame", theEditedData);
	}
	/**
	 * Offsets each selected credit note whose temporary or full amount is nonzero, then sends all
	 * offsets to accounting in one command. An empty selection sends an empty collection.
	 */
	public void storeTheDataForOffenerPostenGutschriftenZuordnen(ParameterHashtable theEditedData) {
		Geschue4ftsVorfue4lle gutschriften = new Geschue4ftsVorfue4lle();
		gutschriften.addAll(theEditedData.getTheObjectsFromNamedObjectIds("offeneRechnungen"));
		GuthabenVerrechnungen verrechnungen = new GuthabenVerrechnungen();
		for (int i = 0;i<gutschriften.size();i++) {
			if (gutschriften.get(i).getTempZuZahlenOrBetrag().isNotZero()) {
				verrechnungen.add(createVerrechnung(gutschriften.get(i)));
			}
			
		}
		Geldverkehr.getGeldverkehr().out_command_createBuchungVerrechnung(verrechnungen);
	}
	/**
	 * Clears temporary values through setTemps2Null, then keeps the entered transfer and discount
	 * amounts as temporaries that getZahlungsbetrag and getSkonto return instead of computed
	 * values.
	 */
	public void storeTheDataForUeberweisungEditieren(ParameterHashtable theEditedData) {
		setTemps2Null();
		setTempZuZahlen(theEditedData.getAmount("ueberweisungsbetrag"));
		setTempSkonto(theEditedData.getAmount("skontobetrag"));
		super.setBezeichnung(theEditedData.getString("verwendungszweck"));
		updateDatabase();
	}
	/**
	 * Pipe-separated row: account name, invoice number, currency, open amount, discount, discount
	 * deadline (invoice date plus tage1), due date (invoice date plus payment term) and payment
	 * amount.
	 */
	public String tableName() {
		StringBuffer tableName = new StringBuffer()
				.append(getAbstractPersonenKonto().getName())
				.append("|").append(super.getRechnungsNr())
				.append("|").append(super.getBetrag().getWährung().getName())
				.append("|").append(super.getOffenerBetrag())
				.append("|").append(new MsAmount(getSkonto(),super.getBetrag().getWährung()))
				.append("|").append(super.getDatum().addDate(super.getSkontoTage1()))
				.append("|").append(super.getDatum().addDate(super.getZahlungsZiel()))
				.append("|").append(getZahlungsbetrag());
		return tableName.toString();
	}
	/**
	 * Named table layouts; unknown names go to the superclass.
	 */
	public String tableName(String str) {
		if(str.equalsIgnoreCase("RechnungsAusgangsbuch")) 
			return tableNameForAusgangsbuch();
		else if(str.equalsIgnoreCase("UeberweisungenBearbeiten")) 
			return tableNameÜberweisungenBearbeiten();
		else return super.tableName(str);
	}
	/**
	 * Outgoing invoice book row; unlike the other rows, it ends with a trailing '|'.
	 */
	public String tableNameForAusgangsbuch() {
		StringBuffer tableName = new StringBuffer()
				.append(super.getRechnungsNr())										// Re.Nr.
				.append("|").append(super.getDatum().addDate(super.getSkontoTage1()))	// fällig
				.append("|").append(getPersonenKonto().getName())
				.append("|").append(super.getBetrag().getWährung().getName())
				.append("|").append(super.getBetrag())
				.append("|").append(getSkonto())							// Sk.Betrag
				.append("|").append(getGutschriftsBetrag())					// Gutschriften
				.append("|").append(super.getOffenerBetrag())
				.append("|");
		return tableName.toString();
	}
	/**
	 * Two-line description: 'Rg: ' with the foreign invoice number, and 'Kd-Nr: ' with the
	 * account's customer number, joined by the system line separator.
	 */
	public void updateBezeichnung() {
		super.setBezeichnung(new StringBuffer("Rg: ")
				.append(super.getFremdeRechnungsNummer())
				.append(MsSystem.getPropertyLineSeparator())
				.append("Kd-Nr: ").append(getPersonenKonto().getKundenNummer()).toString());
	}
	/**
	 * The payment argument is not read; the whole open amount is recomputed.
	 */
	public void updateOffenenBetrag(Zahlung zahlung) {
		recalcOffenerBetrag();
	}
	/**
	 * Sets all invoice fields and seeds the open amount with the invoice amount.
	 * recalcOffenerBetrag then replaces it with the computed value and stores the item.
	 */
	public void updateWith(ObjectId offenerPostenID,MsString rechnungsNr,MsAmount betrag,MsProzent skontoProzent1,MsInteger skontoTage1,MsProzent skontoProzent2,MsInteger skontoTage2,MsInteger zahlungsZiel,MsDate datum) {
		super.setRechnungsID(offenerPostenID);
		super.setRechnungsNr(rechnungsNr);
		super.setBetrag(betrag);
		super.setOffenerBetrag(betrag);
		super.setSkontoProzent1(skontoProzent1);
		super.setSkontoTage1(skontoTage1);
		super.setSkontoProzent2(skontoProzent2);
		super.setSkontoTage2(skontoTage2);
		super.setZahlungsZiel(zahlungsZiel);
		super.setDatum(datum);
		recalcOffenerBetrag();
		updateDatabase();
	}
	/**
	 * Same as the variant above, plus resolving the payment type by its object id through the
	 * component.
	 */
	public void updateWith(ObjectId offenerPostenID,MsString rechnungsNr,MsString fremdeRechnungsNummer,MsAmount betrag,ObjectId zahlungsArtObjectId,MsProzent skontoProzent1,MsInteger skontoTage1,MsProzent skontoProzent2,MsInteger skontoTage2,MsInteger zahlungsZiel,MsDate datum) {
		super.setRechnungsID(offenerPostenID);
		super.setRechnungsNr(rechnungsNr);
		super.setBetrag(betrag);
		super.setOffenerBetrag(betrag);
		super.setZahlungsArt((ZahlungsArt) getGeldverkehr().getTheObject(zahlungsArtObjectId));
		super.setSkontoProzent1(skontoProzent1);
		super.setSkontoTage1(skontoTage1);
		super.setSkontoProzent2(skontoProzent2);
		super.setSkontoTage2(skontoTage2);
		super.setZahlungsZiel(zahlungsZiel);
		super.setDatum(datum);
		recalcOffenerBetrag();
		updateDatabase();
	}
	/**
	 * Open amount, recomputed lazily, less the amount that non-deleted stocks hold for this item.
	 * Example: open 500.00 with 200.00 in stock gives 300.00.
	 */
	public MsFixedDecimal getOffenenBetragMitBestandszahlungen() {
		// Works on a copy, so the subtraction leaves the stored open amount untouched.
		MsFixedDecimal offenerBetrag = getOffenenBetrag().copy();
		offenerBetrag.sub(Geldverkehr.getGeldverkehr().getBeständeNichtGelöscht().getBestandsAmount(this).getBetrag());
		
		return offenerBetrag;
	}
	/**
	 * Same columns as tableName, except that the open amount is reduced by the stocks.
	 */
	public String tableNameÜberweisungenBearbeiten () {
		StringBuffer tableName = new StringBuffer()
				.append(getAbstractPersonenKonto().getName())
				.append("|").append(super.getRechnungsNr())
				.append("|").append(super.getBetrag().getWährung().getName())
				.append("|").append(getOffenenBetragMitBestandszahlungen())
				.append("|").append(new MsAmount(getSkonto(),super.getBetrag().getWährung()))
				.append("|").append(super.getDatum().addDate(super.getSkontoTage1()))
				.append("|").append(super.getDatum().addDate(super.getZahlungsZiel()))
				.append("|").append(getZahlungsbetrag());
		return tableName.toString();
	}
	/**
	 * Discount for the given date on the full invoice amount, in the open amount's currency.
	 */
	public MsAmount getSkontoBetrag(MsDate from) {
		return new MsAmount(getSkontoOhneTemp(from),super.getOffenerBetrag().getWährung());
		
	}
	
}
