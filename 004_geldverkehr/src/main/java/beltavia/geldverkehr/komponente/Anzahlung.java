/*
 * Models an advance payment whose target amount (getBetrag) is compared with the sum of its
 * attached payments to produce a received, partly received or open status. It also answers UI
 * command strings with ParameterHashtable data for an edit dialog and a payment-entry page. The
 * edit path builds a running-balance list from the advance, its payments with their bank
 * movements, credits, offsets and nested advances. Removing a payment first asks bookkeeping to
 * drop its postings and only then updates the list, the open amount, the database and invoice
 * payment statuses.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AnzahlungGenerated;
import beltavia.geldverkehr.komponente.generated.BankKontenGenerated;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.ZahlungsArtenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class Anzahlung extends AnzahlungGenerated {

	/**
	 * Only this constructor creates the payment list owned by this object and a fresh bank
	 * account; the uid and parent constructors set neither field here.
	 */
	public Anzahlung() {
		_zahlungen = new Zahlungen(this);
		_bankOderKasse = new BankKonto();
	}

	public Anzahlung(Integer uid){
		super(uid);
	}

	public Anzahlung(MsObject parent) {
		super(parent);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}

	/**
	 * Chains to the no-arg constructor so the collections exist, and sets the parent before the
	 * object is registered with the database.
	 */
	public Anzahlung(MsObject parent, ObjectId kontoId, MsString anzahlungsnummer) {
		this();
		setParent(parent);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
		setAnzahlungsNummer(anzahlungsnummer);
	}

	/**
	 * Betrag 100 with payments summing 100 gives "erhalten", with 40 gives "teils erhalten", with
	 * 0 gives "offen"; the shown amount is always the target.
	 */
	public String anzahlungString() {
		if (getBetrag().equals(getZahlungsbetrag())) 
			return getBetrag().toStringWithCurrency() + " erhalten"; 
		if (!getZahlungsbetrag().isZero()) 
			return getBetrag().toStringWithCurrency() + " teils erhalten";
		return getBetrag().toStringWithCurrency() + " offen";
	}

	/**
	 * Same three cases, but the partial case shows the received sum: Betrag 100 with payments of
	 * 40 yields the 40 amount plus "erhalten".
	 */
	public String anzahlungStringWithAmount() {
		if (getBetrag().equals(getZahlungsbetrag()))
			return getBetrag().toStringWithCurrency() + " erhalten"; 
		if (!getZahlungsbetrag().isZero()) 
			return getZahlungsbetrag().toStringWithCurrency() + " erhalten";
		return getBetrag().toStringWithCurrency() + " offen";
	}


	/**
	 * Adds the advance's own row first. For each payment it adds a row for its bank movement; if
	 * that movement carries exactly one payment, the payment is merged into the movement row,
	 * otherwise it gets its own row. Credits, offsets and nested advances follow, and
	 * calcStand(false) then derives the running balances.
	 */
	public Vorfue4llePlusStand getAllePostenSortedKumulated() {
	Vorfue4llePlusStand allePosten = new Vorfue4llePlusStand(this);
	allePosten.add(new VorfallPlusStand(this));
	for (int i = 0; i < getZahlungen().size(); i++) {
		allePosten.add(new VorfallPlusStand(getZahlungen().get(i).getBewegung()));
		if (getZahlungen().get(i).getBewegung().getZahlungen().size() == 1)
			allePosten.last().updateWith(getZahlungen().get(i));
		else 
			allePosten.add(new VorfallPlusStand(getZahlungen().get(i)));
	}
	for (int i = 0; i < getGutschriften().size(); i++) {
		allePosten.add(new VorfallPlusStand(getGutschriften().get(i)));
	}
	for (int i = 0; i < getGuthabenVerrechnungen().size(); i++) {
		allePosten.add(new VorfallPlusStand(getGuthabenVerrechnungen().get(i)));
	}
	for (int i = 0; i < getAnzahlungen().size(); i++) {
		allePosten.add(new VorfallPlusStand(getAnzahlungen().get(i)));
	}
	allePosten.calcStand(false);
	return allePosten;
}

	public String getArtString() {
		return "Anzahlung";
	}

	public String getBelegAsString() {
		return getAnzahlungenFuerPosition().getAuftragsnummer().get();
	}

	public AbstractGeschue4ftsVorfall getGeschäftsVorfall() {
		return this;
	}

	/**
	 * The prefix match is case-sensitive, unlike the equalsIgnoreCase checks in the other
	 * dispatchers; all other commands go to the superclass.
	 */
	public ParameterHashtable getNewDataFor(String command, ParameterHashtable parameter) {
		if (command.startsWith("AnzahlungBearbeiten"))
			return getNewDataForAnzahlungBearbeiten(parameter);
		else
			return super.getNewDataFor(command, parameter);
	}

	/**
	 * Removes the payment named "zahlung" and returns freshly built dialog data, so the view shows
	 * the list whether or not bookkeeping allowed the removal.
	 */
	public ParameterHashtable getNewDataForAnzahlungBearbeiten(ParameterHashtable parameter) {
		removeZahlung((Zahlung)parameter.getTheObjectFromNamedObjectId("zahlung"));
		return getTheDataForAnzahlungBearbeiten();
	}

	public AbstractPersonenKonto getPersonenKonto() {
		return getAbstractPersonenKonto();
	}

	public MsString getRechnungsNr() {
		return new MsString("Anzahlung für: " +getAnzahlungenFuerPosition().getAuftragsnummer());
	}

	public String getRechnungsNrString() {
		return getRechnungsNr().get(); 
	}

	/**
	 * Without an open item there is no invoice amount, so an empty string is returned.
	 */
	public String getRgBetragAsString() {
		if (getOffenerPosten() == null)
			return ""; 
		else
			return getOffenerPosten().getRgBetragAsString();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public ParameterHashtable getTheDataFor(String command) {
		if (command.equalsIgnoreCase("AnzahlungBearbeitenFrame"))
			return getTheDataForAnzahlungBearbeiten();
		else
			return super.getTheDataFor(command);
	}

	/**
	 * The array pairs each value type with its key. The posting list is built once and reused both
	 * for the table rows and for the payment ids, so both come from the same snapshot.
	 */
	public ParameterHashtable getTheDataForAnzahlungBearbeiten() {
		ParameterHashtable parameter = new ParameterHashtable(new String[]{
			"NamedObjectIds", "AlleKontobewegungen", 
			"NamedObjectId", "kontobewegungen",	
			"String", "title", 
			"NamedObjectIds", "Zahlungen"
		});
  	Vorfue4llePlusStand allePosten = getAllePostenSortedKumulated();
		parameter.putNamedObjectIdsAndId("AlleKontobewegungen", "kontobewegungen", 
				allePosten.asTableIds("DebitorenVorg\u00e4nge"));
		parameter.putNamedObjectIds("Zahlungen", allePosten.asNamedObjectIdsZahlungen());
	  parameter.putString("title", getBetrifftAsString());
  	return parameter;
	}

	/**
	 * Unknown commands are logged and answered with an empty hashtable instead of being passed to
	 * the superclass.
	 */
	public ParameterHashtable getThePageDataFor(String command) {
		MsSystem.println("Anzahlung getThePageDataFor: " + command);
		if (command.equalsIgnoreCase("AnzahlungenFrame"))
			return getThePageDataForAnzahlungen();
		else {
			MsSystem.println("Dialog not found: " + command);
			return new ParameterHashtable();
		}
	}

	/**
	 * The page is prefilled with the first payment type, the first bank account and the full
	 * Betrag; both get(0) calls need at least one entry. The choice list comes from bank and cash
	 * accounts, while the default comes from bank accounts only.
	 */
	public ParameterHashtable getThePageDataForAnzahlungen() {
		ParameterHashtable parameter = new ParameterHashtable(new String[]{
				"NamedObjectIds", "zahlungstypen",
				"NamedObjectId", "artDerZahlung",
				"NamedObjectIds", "kontenOderKassen",
				"NamedObjectId", "kontoOderKasse",
				"Amount", "zahlungsBetrag",
			});
		parameter.putNamedObjectIds("zahlungstypen", 
								  ((GeldverkehrGenerated)getGeldverkehr()).getZahlungsArten().asNamedObjectIds());
		parameter.putNamedObjectId("artDerZahlung", 
								 ((ZahlungsArtenGenerated)((GeldverkehrGenerated)getGeldverkehr()).getZahlungsArten()).get(0).asNamedObjectId());
		parameter.putNamedObjectIds("kontenOderKassen", 
								  getGeldverkehr().getBankundKassenKonten().asNamedObjectIds());
		parameter.putNamedObjectId("kontoOderKasse", 
								 ((BankKontenGenerated)((GeldverkehrGenerated)getGeldverkehr()).getBankKonten()).get(0).asNamedObjectId());
		parameter.putAmount("zahlungsBetrag", getBetrag()); 
		return parameter;
	}

	public String getZahlBetragAsString() {
		return getBetrag().toString();
	}

	/**
	 * Recomputed from the payment list on every call rather than stored.
	 */
	public MsAmount getZahlungsbetrag() {
	    return getZahlungen().getSumme();
	}

	public String infoString() {
		return super.infoString();
	}

  	public void initBankOderKasse() {
	}

  	public boolean isAnzahlung() {
		return true;
	}

	/**
	 * Betrag 100 with payments excluding credits of 70 leaves a difference of 30; an offered
	 * betrag of 30 or more returns true, 29.99 returns false.
	 */
	public MsBoolean isBezahlt(MsFixedDecimal betrag) {
		MsFixedDecimal zahlungen = getSummeDerZahlungenOhneGutschriften();
		MsFixedDecimal differenz = MsFixedDecimal.sub(getBetrag().getBetrag(), zahlungen);
		MsBoolean ret = new MsBoolean();
		ret.set(betrag.isGreaterOrEquals(differenz));
		return ret;
	}
	public static void main(String[] args) {
		MsObject obj = new Anzahlung();
		System.out.println("Dummy: " + obj.toString());
	}

	void newMethod() {
	}

	/**
	 * Settled only on an exact match; a payment sum above the target also counts as not settled.
	 */
	public boolean queryAusgleich() {
		return getBetrag().equals(getZahlungsbetrag());
	}

	/**
	 * If bookkeeping refuses, nothing changes and false is returned. Otherwise the payment leaves
	 * the in-memory list before the open amount is recalculated and saved, then invoice statuses
	 * are refreshed, and the payment record is deleted from the database last.
	 */
	public boolean removeZahlung(AbstractZahlung zahlung) {
		if (Geldverkehr.getGeldverkehr().sendMessageAnBuchhaltungRemoveBuchungen(zahlung)) {
      		getZahlungen().remove(zahlung); 
      		recalcOffenerBetrag();
			updateDatabase();
			Geldverkehr.getGeldverkehr().out_setRechnungenZahlungsstatiGV(this); 
			getZahlungen().removeAlsoFromDatabase(zahlung); 
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Rows are pipe-separated; for non-debtor accounts the status column keeps "-?-".
	 */
	public String tableName() {
		String voll = "-?-";
		if (getAbstractPersonenKonto().isDebitor())
			voll = isBezahlt().get() ? "bezahlt" : "nicht bezahlt";
		if (getAbstractPersonenKonto().isDebitor())
			voll = isBezahlt().get() ? "bezahlt" : "nicht bezahlt";
		return getDatum() + "|" 
  			 + getZahlungsArt() + "|"
  			 + getBankOderKasse().getKurzName() + "|" 
			 + getAnzahlungsNummer() + "|" 
  			 + getBetrag().getWährung() + "|" 
  			 + getBetrag().toString().trim() + "|"
			 + voll.trim();
	}

	/**
	 * The "GuthabenVerrechnungZuordnen" row separates settled amount and discount like the other columns.
	 */
	public String tableName(String table) {
		// Table names match case-insensitively, both Vorgänge tables share one row format, and
		// unknown names fall back to the superclass.
		if (table.equalsIgnoreCase("KreditorenVorg\u00e4nge") || table.equalsIgnoreCase("DebitorenVorg\u00e4nge"))
			return tableNameKreditorenVorgänge();
		else if (table.equalsIgnoreCase("GuthabenVerrechnungZuordnen"))
			return "---|" +
			getDatum() + "|" +
			"Anzahlung" + "|" +
			getBetrag().getWährung().getName() + "|" +
			getOffenerBetrag() + "|" +
			getVerrechnet() + "|" +
			getSkonto();
		else if (table.equalsIgnoreCase("ZahlungenZuordnen"))
			return getAbstractPersonenKonto().getName() + "|" +
						(getOffenerPosten() == null ? "--" : getOffenerPosten().getRechnungsNrString()) + "|" +
  					getDatum() + "|" +
  					getArtString() + "|" +
	  			  getBetrag().getWährung().getName() + "|" +
				  	getBetrag() + "|" +
	  				getOffenerBetrag() + "|" +
	  				getVerrechnet() + "|" +
	  				getSkonto();
		else
			return super.tableName(table);
	}
}
