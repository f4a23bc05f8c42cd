/*
 * Represents a cash box: it creates and deletes cash movements, builds the ParameterHashtable
 * answers that frames request by name, and stores their submitted fields back. getTheDataFor,
 * getThePageDataFor, storeTheDataFor and storeThePageDataFor dispatch on a case-insensitive frame
 * name and fall back to the superclass or a default answer. The Geldverkehr object reached through
 * its static accessors supplies the database, the day's date and the payment-kind and
 * movement-type catalogues. Deleting flags an object as deleted and commits it rather than
 * destroying it.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.KasseGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Kasse extends KasseGenerated {

	/**
	 * Creates the movement collection here; the Integer and MsObject constructors do not.
	 */
	public Kasse() {
		 _bewegungen = new Bewegungen(this);
	}

	public Kasse(Integer o) {
		super(o);
	}

	/**
	 * Calls this() first so the movement collection exists, then attaches the parent and registers
	 * the new box with the database.
	 */
	public Kasse(Geldverkehr parent) {
		this();
		setParent(parent);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}

	public Kasse(MsObject src) {
		super(src);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}

	public void appendAsXmlTo(XmlElement parent) {
		XmlElement node = new XmlElement("kasse");
		node.addXmlElement("kassenID", this.getObjectId().toString());
		node.addXmlElement("name",this.getName());
		parent.addXmlElement(node);
	}

	/**
	 * Builds a cash-in payment for an open item without adding it to this box's collection, and
	 * the date argument is not applied here.
	 */
	public GeldBewegung createBewegung(MsDate d, MsAmount b, MsString v) {
		GeldBewegung bewegung = new GeldBewegung(this);
       	bewegung.setBetrag(b);
		bewegung
			.setBewegungsTyp(Geldverkehr.getGeldverkehr()
				.getBewegungsTypen()
				.getZahlungfürOffenenPosten());
		bewegung
			.setZahlungsArt(Geldverkehr.getGeldverkehr()
				.getZahlungsArten()
				.getBarEingang());
     	bewegung.setVerwendungsZweck(v);
	    return bewegung;
	}

	public ParameterHashtable createNewObject(String frameName, ParameterHashtable ans)
	{
		return super.createNewObject(frameName, ans);
	}

	/**
	 * Books a refund for the personal account: a RufcckZahlung dated with the day's date and
	 * carrying the movement's amount, linked to the movement through a ZahlungRufcckAconto.
	 */
	public ZahlungRufcckAconto createRückzahlung(AbstractPersonenKonto personenKonto,
		Bewegung bewegung) {
		RufcckZahlung geschaeftsVorfall = new RufcckZahlung(
			personenKonto);
		// Datum auf TagesDatum setzen
		geschaeftsVorfall.setDatum(getGeldverkehr().getTagesDatum());
		geschaeftsVorfall.setBetrag(bewegung.getBetrag());

		ZahlungRufcckAconto zahlung = new ZahlungRufcckAconto(
			bewegung);

		zahlung.setGeschäftsVorfall(geschaeftsVorfall);
		// Bewegung in die Database schreiben
		bewegung.updateDatabase();
		geschaeftsVorfall.getZahlungen().add(zahlung);
		bewegung.getZahlungen().add(zahlung);
		personenKonto.getRückzahlungen().add(geschaeftsVorfall);
		if (bewegung.isBezahlt())
			bewegung.setStatus(false);
		return zahlung;
	}

	/**
	 * The answer is always the refreshed data of the same frame from getTheDataFor, so frame names
	 * other than the two handled get that refresh without any change.
	 */
	public ParameterHashtable deleteObject(String dialog, ObjectId theObject) {
		if (dialog.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")) {
			GVAnsprechpartner ansprechpartner = (GVAnsprechpartner) Geldverkehr
					.getInstance().getTheObject(theObject);
			ansprechpartner.setIsGelöscht(true);
			// The contact's email record is flagged as well, so it is not kept while its contact
			// is deleted.
			ansprechpartner.getEmail().setIsGelöscht(true);

			((MsObject)ansprechpartner).updateAndCommit();
		}
		if (dialog.equalsIgnoreCase("GeldverkehrKassenbewegungenFrame")) {
			GeldBewegung bewegung = (GeldBewegung) Geldverkehr.getInstance()
				.getTheObject(theObject);
			// Taken out of its context's collection first, so lists built from that collection no
			// longer contain it.
			bewegung.getAbstractKontext().getBewegungen().remove(bewegung);
			bewegung.setIsGelöscht(true);
			bewegung.updateAndCommit();

		}
		return getTheDataFor(dialog);
	}

	/**
	 * Matches by object identity (==), not equals, so only movements whose personal account is
	 * this very instance are returned; a null konto selects movements without one.
	 */
	public Bewegungen getGeldbewegungenFor(AbstractPersonenKonto konto) {
		Bewegungen result = new Bewegungen();
		Bewegungen gbs = getBewegungenNichtGelöscht();
		for (int i = 0; i < gbs.size(); i++) {
			GeldBewegung gb = (GeldBewegung) gbs.get(i);
			if (gb.getPersonenKonto() == konto)
				result.add(gb);
		}
		return result;
	}

	public Geldverkehr getGeldverkehr() {
		return Geldverkehr.getInstance();
	}

	
	public MsObject getSqlParent() {
		return this.parent();
	}

	/**
	 * Names are compared ignoring case; any frame not listed goes to the superclass.
	 */
	public ParameterHashtable getTheDataFor(String dialog) {
		if (dialog.equalsIgnoreCase("GeldverkehrKassenbewegungenFrame"))
			return getTheDataForGeldverkehrKassenbewegungen();
		if (dialog.equalsIgnoreCase("KassenbewegungenDefaultFrame"))
			return getTheDataForKassenbewegungenDefault();
		if (dialog.equalsIgnoreCase("NeueKassenbewegungFrame"))
			return getTheDataForNeueKassenbewegung();
		if (dialog.equalsIgnoreCase("BankkontoAnsprechpartnerFrame"))
			return getTheDataForBankkontoAnsprechpartner();
		else
			return super.getTheDataFor(dialog);
	}

	/**
	 * The constructor array lists alternating type and key entries that the puts below fill.
	 */
	public ParameterHashtable getTheDataForBankkontoAnsprechpartner() {
		ParameterHashtable result = new ParameterHashtable(new String[]{
				"NamedObjectIds", "AlleAnsprechpartner",
				"NamedObjectId", "ansprechpartner1"});
		// enthaelt die Collection ansprechPartner der Kasse kein nicht
		// geloeschtes Element, legen wir einen neuen an
		if (this.getAnsprechPartner().getAlleNichtGelöschte()
			.isEmpty()) {
				this.getAnsprechPartner().add(new GVAnsprechpartner(this));

		}
		result.putNamedObjectIdsAndId("AlleAnsprechpartner",
			"ansprechpartner1",
			getAnsprechPartner().getAlleNichtGelöschte()
				.asTableIds());

		return result;
	}

	public ParameterHashtable getTheDataForGeldverkehrKassenbewegungen() {
		ParameterHashtable result = new ParameterHashtable(new String[]{
				"NamedObjectIds", "DieKassenbewegungen", "NamedObjectId",
				"kassenbewegungen1"});
		result.putNamedObjectIdsAndId("DieKassenbewegungen",
			"kassenbewegungen1",
			this.getBewegungenNichtGelöscht().asTableIds());
		return result;
	}

	/**
	 * Besides this box's movements, supplies the other boxes without the default one, this box's
	 * id and its name as title.
	 */
	public ParameterHashtable getTheDataForKassenbewegungenDefault() {
		ParameterHashtable result = new ParameterHashtable(new String[]{
				"NamedObjectIds", "DieKassenbewegungen", "NamedObjectId",
				"kassenbewegungen1", "NamedObjectIds", "kassen", "ObjectId",
				"kasse", "String", "title"});
		result.putNamedObjectIdsAndId("DieKassenbewegungen",
			"kassenbewegungen1",
			this.getBewegungenNichtGelöscht().asTableIds());
		result.putObjectId("kasse", this.getObjectId());
		result.putNamedObjectIds("kassen", Geldverkehr.getGeldverkehr()
			.getKassenNichtGelöschtOhneDefault().asNamedObjectIds());
		result.putString("title", this.getName().get());
		return result;
	}

	public ParameterHashtable getTheDataForNeueKassenbewegung() {
		ParameterHashtable result = new ParameterHashtable(
			new String[]{"String", "belegnummer", "NamedObjectIds",
			"bewegungstypen", "NamedObjectId", "zahlungsart", "Datum",
			"buchungsdatum", "NamedObjectIds",
			"urhebertypenDerBwegung", "NamedObjectId",
			"urhebertypDerBwegung", "NamedObjectIds", "debitoren",
			"NamedObjectIds", "kreditoren", "NamedObjectId", "urheber",
			"Amount", "bewegungsbetrag", "String", "verwendungszweck",
			"NamedObjectIds", "zahlungstypenRueck",
			"NamedObjectId", "zahlungstypRueck", "NamedObjectIds",
			"zahlungstypenAcontoZop", "NamedObjectId",
			"zahlungstypAcontoZop"});
		result.putString("belegnummer", "");
		// Moegliche Bewegungen lt. Zahlungsart
		result.putNamedObjectIdsAndId("bewegungstypen",
			"zahlungsart", getGeldverkehr().getZahlungsArten()
				.getZahlungsArten("Kasse")
				.getZahlungsArtenOhneUndefined().asNamedObjectIds());
		// The 'urheber' key set with the creditor list below is read back on storing as the
		// movement's personal account; the debtor list gets no selection key of its own.
		result.putDatum("buchungsdatum", getGeldverkehr()
			.getTagesDatum());
		// Urhebertyp
		result.putNamedObjectIdsAndId("urhebertypenDerBwegung",
			"urhebertypDerBwegung", getGeldverkehr()
				.getPersonenKonten().getUrhebertypenKreDeb());
		// Debitoren ohne Default-Debitoren
		result.putNamedObjectIds("debitoren",
			getGeldverkehr()
				.getPersonenKonten()
				.getDebitorKontenNichtGelöschtWithoutDefault()
				.asNamedObjectIds());
		// Kreditoren ohne Default-Kreditoren
		result
			.putNamedObjectIdsAndId("kreditoren",
				"urheber",
				getGeldverkehr()
					.getPersonenKonten()
					.getKreditorKontenNichtGelöschtWithoutDefault()
					.asNamedObjectIds());
		// Bewegungsbetrag
		result.putAmount("bewegungsbetrag", new MsAmount());
		result.putString("verwendungszweck", "");
		MsAbstractCollection aconZopColl = getGeldverkehr()
			.getBewegungsTypen().getAcontoZahlungOP();
		MsAbstractCollection rueckColl = getGeldverkehr()
			.getBewegungsTypen().getRückzahlungen();
		// Open-item/down-payment types and refund types go out as two separate lists, each with
		// its own selection key.
		result.putNamedObjectIdsAndId("zahlungstypenAcontoZop", "zahlungstypAcontoZop", aconZopColl.asNamedObjectIds());
		result.putNamedObjectIdsAndId("zahlungstypenRueck", "zahlungstypRueck", rueckColl.asNamedObjectIds());

		return result;
	}
	
	/**
	 * Only GeldverkehrKassenFrame is answered; any other name is logged and gets an empty table.
	 */
	public ParameterHashtable getThePageDataFor(String dialog) {
		MsSystem.println("BankKonto getThePageDataFor: " + dialog);
		if (dialog.equalsIgnoreCase("GeldverkehrKassenFrame")) {
			return getThePageDataForGeldverkehrKassen();
		} else {
		  MsSystem.println("Dialog not found: " + dialog);
		  return new ParameterHashtable();
		}
	}

	public ParameterHashtable getThePageDataForGeldverkehrKassen() {
		MsSystem.println("Kasse getThePageDataForGeldverkehrKassen");
		ParameterHashtable result = new ParameterHashtable(new String[]{
				"String", "kassenbezeichnung", "String",
				"kassenkurzbezeichnung", "NamedObjectId",
				"kassenwaehrung", "NamedObjectIds", "waehrungen",
				"Boolean", "kassenstatus", "Boolean", "kassenstatus1",
				"String", "bemerkung", "Boolean", "isDeletable"});
		result.putString("kassenbezeichnung", this.getName());
		result.putString("kassenkurzbezeichnung", this.getKurzName());
		result.putNamedObjectIds("waehrungen", getGeldverkehr()
			.getWährungen().asNamedObjectIds());
		result.putNamedObjectId("kassenwaehrung", this.getWährung()
			.asNamedObjectId());
		// The status goes out twice with opposite values, e.g. an active box gives kassenstatus
		// true and kassenstatus1 false.
		boolean isActive = this.getIsAktiv().get();
		result.putBoolean("kassenstatus", isActive);
		result.putBoolean("kassenstatus1", !isActive);
		result.putString("bemerkung", this.getBemerkung());
		result.putBoolean("isDeletable", isDeletable());
		return result;
	}
	
	public String infoString() {
		return this.getName().get();
	}

	/**
	 * True when there is no movement collection or getBewegungenNichtGelöscht is empty, e.g. a box
	 * without any movement.
	 */
	public boolean isDeletable() {
		if (this.getBewegungen() == null)
			return true;
		if (this.getBewegungenNichtGelöscht()
			.size() == 0)
			return true;
		return false;
	}
	
	public static void main(String[] args) {
		MsObject kasse = new Kasse();
		System.out.println("Dummy: "+kasse.toString());
	}

	public void storeTheDataFor(String dialog, ParameterHashtable fields) {
		if (dialog.equalsIgnoreCase("NeueKassenbewegungFrame")) {
			storeTheDataForNeueKassenbewegung(fields);
		} else {
			super.storeTheDataFor(dialog, fields);
		}
	}

	/**
	 * Creates the movement from the submitted fields, adds it to this box and then persists the
	 * whole box through store2Database; no movement type is set on this path.
	 */
	public void storeTheDataForNeueKassenbewegung(ParameterHashtable ans) {
		GeldBewegung bewegung;
		bewegung = new GeldBewegung(this);
		bewegung.setBelegNummer(ans.getString("belegnummer"));
		bewegung.setZahlungsArt((ZahlungsArt) ans
			.getTheObjectFromNamedObjectId("zahlungsart"));
		bewegung.setDatum(ans.getDatum("buchungsdatum"));
		bewegung.setPersonenKonto((AbstractPersonenKonto) ans
			.getTheObjectFromNamedObjectId("urheber"));
		bewegung.setBetrag(ans.getAmount("bewegungsbetrag"));
		bewegung.setVerwendungsZweck(ans.getString("verwendungszweck"));
		getBewegungen().add(bewegung);
		getGeldverkehr().store2Database(this);

	}

	public ParameterHashtable storeThePageDataFor(String dialog, ParameterHashtable fields) {
		if (dialog.equalsIgnoreCase("GeldverkehrKassenFrame")) {
			return storeThePageDataForGeldverkehrKassen(fields);
		} else {
			return createAnswerForStoreThePageDataFor();
		}
	}

	/**
	 * Only the active flag and the remark are written back, then committed at once; the answer
	 * carries the row text from tableName, e.g. 'Hauptkasse|geschlossen' for an inactive box named
	 * Hauptkasse.
	 */
	public ParameterHashtable storeThePageDataForGeldverkehrKassen(ParameterHashtable fields) {
		this.setIsAktiv(fields.getBoolean("kassenstatus"));
		this.setBemerkung(fields.getString("bemerkung"));
		this.updateDatabase();
		Geldverkehr.getGeldverkehr().getDatabase().commit();
		
		ParameterHashtable result = new ParameterHashtable(new String[]{"String", "TableString"});
		result.putString("TableString", tableName());
		return result;
	}

	public String tableName() {
		String kassenStatus;
		kassenStatus = this.getIsAktiv().get() ? "aktiv" : "geschlossen";
		return this.getName() + "|"+kassenStatus;
   }


  	
	/**
	 * Anzahlung verbuchen
	 * @param anzahlung
	 * @param datum
	 * @param anzahlungsbetrag
	 */
	public void createBarzahlung(Anzahlung anzahlung, MsDate datum, MsAmount anzahlungsbetrag) {
		// Posts the down payment as a cash-in on its personal account with an empty purpose;
		// receipt number and date are set afterwards because the overload does not apply the date.
		GeldBewegung eingang;
  		eingang = createBewegung(anzahlung.getPersonenKonto(), 
  				datum, 
  				anzahlungsbetrag,  
  				new MsString(),
  				true);
  		
  		eingang.setBelegNummer("Anzahlung");
  		eingang.setDatum(datum);
		eingang.setStatus(false);

		// The down payment builds the payment from the new movement and its full amount, with a
		// fresh MsFixedDecimal as third argument, and it is passed on as a one-element collection
		// to out_createZahlungen.
		Vorfue4lleOderZahlungen zahlungOderVorfallColl = new Vorfue4lleOderZahlungen();
		zahlungOderVorfallColl.add(anzahlung.createZahlung(eingang,
			anzahlungsbetrag.getBetrag(),
			new MsFixedDecimal()));
		
		getGeldverkehr().out_createZahlungen(zahlungOderVorfallColl);
	}

	/**
	 * Legt eine Barbewegung fuer das Konto in dieser Kasse an,
	 * als Bar-Eingang oder Bar-Ausgang.
	 * @param konto
	 * @param datum
	 * @param betrag
	 * @param verwendungszweck
	 * @param einnahme
	 * @return die neue Bewegung
	 */
	public GeldBewegung createBewegung(
			AbstractPersonenKonto konto, 
			MsDate datum, 
			MsAmount betrag,  
			MsString verwendungszweck,
			boolean einnahme) {
		// Added to the collection before its fields are set; the type is always payment for an
		// open item, einnahme picks bar-in (true) or bar-out (false), and datum is not applied.
		GeldBewegung gb = new GeldBewegung(this);
       	this.getBewegungen().add(gb);
       	gb.setPersonenKonto(konto);
		gb.setBetrag(betrag);
		gb.setBewegungsTyp(Geldverkehr.getGeldverkehr().getBewegungsTypen().getZahlungfürOffenenPosten());
		if (einnahme)
			gb.setZahlungsArt(Geldverkehr.getGeldverkehr().getZahlungsArten().getBarEingang());
		else
			gb.setZahlungsArt(Geldverkehr.getGeldverkehr().getZahlungsArten().getBarAusgang());
		gb.setVerwendungsZweck(verwendungszweck);
	    return gb;
	}

	@Override
	public ObjectId getBuhaFibuId() {
		return getBuhaFibuKasse();
	}
	
	
}
