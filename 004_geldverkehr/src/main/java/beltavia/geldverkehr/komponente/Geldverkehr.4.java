package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.database.SqlOffenerPosten;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.PersonenKontenGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

/**
 * Money-traffic component. Builds the parameter tables for the frames of the
 * component and dispatches frame names to them.
 */
public class Geldverkehr extends GeldverkehrGenerated{
	/**
	 * Starts as null and is never assigned in this class, so getRechnungsToleranz returns null
	 * unless it is set elsewhere.
	 */
	protected static MsFixedDecimal rechnungsToleranz = null;
	public ParameterHashtable getNewDataForGeldverkehrUeberweisungenBearbeiten(ParameterHashtable theData) {
		// -----------------------------------------------
		// Bearbeitung nur eines Teils der offenen Posten
		// -----------------------------------------------

		boolean skontofaellig = theData.getBoolean("faelligUndSkontofaellig").get();
		boolean faellig = theData.getBoolean("faelligeRechnungen2").get();
		boolean alle = theData.getBoolean("offeneRechnungen").get();

		MsDate bezugsdatum = theData.getDatum("bezugsdatumFaelligkeit");

		//
		// filtern der aktuellen posten
		//
		Geschue4ftsVorfue4lle theFilteredRechnungen = null;

		// The three filter flags are checked in order and each later match overwrites the earlier
		// one, so skonto-due wins over due, and due wins over all open invoices. If none of the
		// flags is set the collection stays null and the chain below throws a
		// NullPointerException.
		if(alle) {
			theFilteredRechnungen = getAlleOffeneRechnungenKreditoren();
		}
		if(faellig) {
			theFilteredRechnungen = getPersonenKonten().getKreditorKontenNichtGelöscht().getAlleOffeneFaelligenRechnungen(bezugsdatum);
		}
		if(skontofaellig) {
			theFilteredRechnungen = getPersonenKonten().getKreditorKontenNichtGelöscht().getAlleOffeneFaelligenUndSkontofälligenRechnungen(bezugsdatum);
		}


		// The chain narrows the invoices to transfers that are open, not deleted and have no stock
		// entry. The order of the filters only matters for speed, since each one returns a subset
		// of the previous one.
		Geschue4ftsVorfue4lle vorfuehrungsVorfaelle = theFilteredRechnungen.getÜberweisungen().getOffenePostenNichtGelöscht().getOffeneVorfälleNichtGelöscht().getVorfälleOhneBestand();
		// The full list is passed together with a second list cut at the reference date and at the
		// limit amount. The limit is read from the name of the named object id, so that name has
		// to be a parsable decimal.
		return getTheDataForGeldverkehrUeberweisungenBearbeiten(vorfuehrungsVorfaelle, vorfuehrungsVorfaelle.getVorfälleWithDateLowerOrEqual(theData.getDatum("bezugsdatumFaelligkeit")).getUntilLimit(new MsFixedDecimal(theData.getNamedObjectId("limitbetrag").getName())), false);
	}

	public ParameterHashtable getNewDataForKreditorenkonto(ParameterHashtable theData) {

		ParameterHashtable result = new ParameterHashtable (
		  new String[] {
			"NamedObjectIds","alleKreditorenvorgaenge",
			"NamedObjectId","kreditorenvorgaenge",
			"Boolean","kontoIsNew"
		       });

		// The cast fails with a ClassCastException if the selected object is not a creditor
		// account.
		KreditorKonto kreditor = (KreditorKonto) theData.getTheObjectFromNamedObjectId("kreditor");

		result.putNamedObjectIdsAndId("alleKreditorenvorgaenge","kreditorenvorgaenge",
		  kreditor.getAllePostenSortedKumulated(theData.getDatum("stichtag"))
		    .asTableIds("KreditorenVorgänge"));
		// An account with no entries at all is flagged as new, whatever the reference date is. The
		// list above is filtered by that date, but this check is not.
		result.putBoolean("kontoIsNew",(kreditor.getAllePosten().size() == 0));

		return result;
	}

	public ParameterHashtable getNewDataForNeueAContozahlung(ParameterHashtable theData) {
		AbstractPersonenKonto debitor = (AbstractPersonenKonto)theData.getTheObjectFromNamedObjectId("debitor");
		return getTheDataForNeueRueckzahlung(
				getPersonenKonten().getKreditorKontenNichtGelöscht().getKontenMitGuthaben(),
				debitor
			);
	}

	protected ParameterHashtable getNewDataForNeueGuthabenVerrechnung(ParameterHashtable theData) {
		// The movement type with id 1 means "to creditor"; any other id is treated as debtor.
		boolean anKreditor = theData.getNamedObjectId("bewegungstyp").getObjectId().getIdAsInt() == 1;

		AbstractPersonenKonto urheber = (AbstractPersonenKonto)theData.getTheObjectFromNamedObjectId("urhebertypDerBwegung");

		ParameterHashtable result = new ParameterHashtable (
			new String[] {
				"String","stichtag",
					"NamedObjectIds","bewegungstypen",
					"NamedObjectId","bewegungstyp",
					"NamedObjectIds","urhebertypenDerBwegung",
					"NamedObjectId","urhebertypDerBwegung",
					"String","verrechnungswaehrung",
					"String","guthabenbetrag",
					"String","verrechnungswaehrung1",
					"String","verrechnungsbetrag",
					"Boolean","queryMarked"
			});

		result.putString("stichtag",getTagesDatum().toString());
		result.putNamedObjectIds("bewegungstypen",getPersonenKonten().getUrhebertypenKreDeb());
		// Relies on getUrhebertypenKreDeb keeping the creditor type at index 0 and the debtor type
		// at index 1, which matches the meaning of anKreditor above.
		result.putNamedObjectId("bewegungstyp",anKreditor?getPersonenKonten().getUrhebertypenKreDeb().get(0):getPersonenKonten().getUrhebertypenKreDeb().get(1));

		result.putNamedObjectIds("urhebertypenDerBwegung",anKreditor
				? ((MsAbstractCollection)getPersonenKontenNichtGelöscht().getKreditorKontenNichtGelöscht()).asNamedObjectIds()
				: ((MsAbstractCollection)getPersonenKontenNichtGelöscht().getDebitorKontenNichtGelöscht()).asNamedObjectIds()
			);
		// The originator is kept only if it matches the chosen movement type. Otherwise the first
		// undeleted account of the matching kind is preselected, which throws if that list is
		// empty.
		if ( (anKreditor && urheber.isKreditor())
		     || (!anKreditor && urheber.isDebitor()) ) {
			result.putNamedObjectId("urhebertypDerBwegung",urheber.asNamedObjectId());
		}
		else {
			result.putNamedObjectId("urhebertypDerBwegung",(anKreditor
									?(((PersonenKontenGenerated)getPersonenKontenNichtGelöscht().getKreditorKontenNichtGelöscht()).get(0)).asNamedObjectId()
									:(((PersonenKontenGenerated)getPersonenKontenNichtGelöscht().getDebitorKontenNichtGelöscht()).get(0)).asNamedObjectId()));
		}


		// The amounts are taken from the originator that was passed in, even when a different
		// account was preselected above.
		MsAmount guthabenbetrag = urheber.getGuthabenPosten().getGesamtBetragAsAmount();
		MsAmount verrechnungsbetrag = urheber.getVerrechnungsPosten().getGesamtBetragAsAmount();

		// The amount to offset is capped at the smaller of the two totals. For example, a credit
		// of 80 against 120 to offset gives 80. Only the amount is compared, and the currency of
		// the offset side is kept.
		MsFixedDecimal minBetrag = MsFixedDecimal.min(guthabenbetrag.getBetrag(),verrechnungsbetrag.getBetrag());
		verrechnungsbetrag = new MsAmount(minBetrag,verrechnungsbetrag.getWährung());

		result.putString("verrechnungswaehrung",guthabenbetrag.getWährung().toString());
		result.putString("guthabenbetrag",guthabenbetrag.getBetrag().toString());
		result.putString("verrechnungswaehrung1",verrechnungsbetrag.getWährung().toString());
		result.putString("verrechnungsbetrag",verrechnungsbetrag.getBetrag().toString());
		// The query is marked only when both the credit and the capped offset are non-zero.
		result.putBoolean("queryMarked",(guthabenbetrag.isNotZero() && verrechnungsbetrag.isNotZero()));
		return result;
	}

	public ParameterHashtable getNewDataForNeueRueckzahlung(ParameterHashtable theData) {
		AbstractPersonenKonto debitor = (AbstractPersonenKonto)theData.getTheObjectFromNamedObjectId("debitor");
		return getTheDataForNeueRueckzahlung(debitor);
	}

	public ParameterHashtable getNewDataForNeuesBankkontoFrame(ParameterHashtable theData) {
		ParameterHashtable result =
			new ParameterHashtable(
					new String[] {
						"String","name",
						"String","kuerzel"
					}
				);
		Bank bank = getBank(theData.getString("blz").get());
		// An unknown bank code is shown as "--" in both fields instead of leaving the fields
		// empty.
		if (bank != null) {
			result.putString("name",bank.getName());
			result.putString("kuerzel",bank.getKurzName());
		}
		else {
			result.putString("name","--");
			result.putString("kuerzel","--");
		}
		return result;
	}

	public ParameterHashtable getNewDataForRechnungsbuch(ParameterHashtable theData, boolean ausgangsbuch) {
		return getTheDataForRechnungsbuch(theData.getDatum("VonDatum"),theData.getDatum("BisDatum"),ausgangsbuch);
	}

	public Bestue4nde getNichtZugeordneteBeständeNichtGelöscht() {
		return getBestände().getNichtZugeordneteBeständeNichtGelöscht();
	}

	public Bewegungen getNichtZugeordneteGeldbewegungen() {
		return getBankKontenNichtGelöscht().getNichtZugeordneteGeldbewegungen();
	}

	/**
	 * This returns exactly the same thing as getOffenePosten().
	 */
	public Geschue4ftsVorfue4lle getOffeneOffenePosten() {
		return ((SqlOffenerPosten)getDatabase().search("OffenerPosten")).getOffenePosten();
	}

	public Geschue4ftsVorfue4lle getOffenePosten() {
		return ((SqlOffenerPosten)getDatabase().search("OffenerPosten")).getOffenePosten();
	}

	public Geschue4ftsVorfue4lle getOffenePosten(String kontoKey) {
		return ((SqlOffenerPosten)getDatabase().search("OffenerPosten")).getOffenePosten(kontoKey);
	}

	public Geschue4ftsVorfue4lle getOffenePosten(boolean debitor, MsDate vonDatum, MsDate bisDatum) {
		// Dates are passed as strings in the form yyyy.MM.dd. For example, 5 March 2021 becomes
		// "2021.03.05", which sorts correctly as text.
		return ((SqlOffenerPosten)getDatabase().search("OffenerPosten")).getOffenePosten(
				debitor, 
				vonDatum.toStringWithDateFormat("yyyy.MM.dd"), bisDatum.toStringWithDateFormat("yyyy.MM.dd"));
	}

	public Geschue4ftsVorfue4lle getOffenePostenDebitoren() {
		return ((SqlOffenerPosten)getDatabase().search("OffenerPosten")).getOffeneRechnungen(true);
	}

	public Geschue4ftsVorfue4lle getOffenePostenKreditoren() {
		return ((SqlOffenerPosten)getDatabase().search("OffenerPosten")).getOffeneRechnungen(false);
	}

	/**
	 * The result is a new collection built on every call, so adding to it or removing from it does
	 * not change the component's own accounts.
	 */
	public PersonenKonten getPersonenKontenNichtGelöscht() {
		MsAbstractCollection tmp = (MsAbstractCollection)(super.getPersonenKonten()).getAlleNichtGelöschte();
		PersonenKonten result = new PersonenKonten();
		result.addAll(tmp);
		return result;
	}

	public String getPrintJobName(String jobName) {
		// These are substring tests checked in order. The first name contained in the job name
		// decides the title, and any other job name is returned unchanged.
		if (jobName.indexOf("Rechnungsausgangsbuch") >= 0) {
			return "Rechnungsausgangsbuch";
		}
		if (jobName.indexOf("Rechnungseingangsbuch") >= 0) {
			return "Rechnungseingangsbuch";
		}
		if (jobName.indexOf("OffenePostenListeDebitoren") >= 0) {
			return "Offene Posten Liste - Debitoren";
		}
		if (jobName.indexOf("OffenePostenListeKreditoren") >= 0) {
			return "Offene Posten Liste - Kreditoren";
		}
		return jobName;
	}

	public static MsFixedDecimal getRechnungsToleranz() {
		return rechnungsToleranz;
	}

	public void getRequestandWait() {
		// does nothing
	}

	/**
	 * Like getPersonenKontenNichtGelöscht, this returns a fresh copy on every call.
	 */
	public RufcckzahlungsVereinbarungen getRückzahlungsVereinbarungenNichtGelöscht() {
		MsAbstractCollection tmp = (MsAbstractCollection)(super.getRückzahlungsVereinbarungen()).getAlleNichtGelöschte();
		RufcckzahlungsVereinbarungen result = new RufcckzahlungsVereinbarungen();
		result.addAll(tmp);
		return result;
	}

	public MsObject getSqlParent() {
		return this.parent();
	}

	public ParameterHashtable getTheDataFor(String frameName) {

		// Every frame whose name starts with this prefix uses the open-items output dialog. All
		// the other names below are compared as whole names, ignoring case.
		if (frameName.startsWith("AusgabeDialogOffenePosten")) {
			return getTheDataForAusgabedialogOffenePosten();
		}

		if (frameName.equalsIgnoreCase("GeldverkehrUebernahmeKontoauszuegeFrame")) {
			// Uses the default account of all bank accounts, while GeldverkehrNeueBewegungFrame
			// goes through getDefaultBankKonto. The two may resolve differently.
			return getBankKonten().getDefaultKonto().getTheDataForGeldverkehrUebernahmeKontoauszuege();
		}

		if (frameName.equalsIgnoreCase("GeldverkehrBankkontenFrame")) {
			return getTheDataForGeldverkehrBankkonten();
		}
		if (frameName.equalsIgnoreCase("BankkontoBewegungDefaultFrame")) {
			return getAktuellesBankKonto().getTheDataFor(frameName);
		}
		if (frameName.equalsIgnoreCase("GeldverkehrNeueBewegungFrame")) {
			return getDefaultBankKonto().getTheDataForGeldverkehrNeueBewegung();
		}
		if (frameName.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")) {
			return getTheDataForBankkontoAnsprechpartner();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrKassenFrame")) {
			return getTheDataForGeldverkehrKassen();
		}
		if (frameName.equalsIgnoreCase("KassenbewegungenDefaultFrame")) {
			return getDefaultKasse().getTheDataFor(frameName);
		}
		if (frameName.equalsIgnoreCase("GeldverkehrKreditkartenFrame")) {
			return getTheDataForGeldverkehrKreditkarten();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrRueckzahlungenFrame")) {
			return getTheDataForGeldverkehrRueckzahlungen();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrUeberweisungenBearbeitenFrame")) {
			return getTheDataForGeldverkehrUeberweisungenBearbeiten();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrVerrechnungenFrame")) {
			return getTheDataForGeldverkehrVerrechnungen();
		}
		if (frameName.equalsIgnoreCase("KreditorenkontoFrame")) {
			return getTheDataForKreditorenkonto();
		}
		if (frameName.equalsIgnoreCase("DebitorenkontoFrame")) {
			return getTheDataForDebitorenkonto();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrForderungsverlusteFrame")) {
			return getTheDataForGeldverkehrForderungsverluste();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrGutschriftenBearbeitenFrame")) {
			return getTheDataForGeldverkehrGutschriften();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrNeueAcontozahlungenFrame")) {
			return getTheDataForGeldverkehrNeueAcontozahlungen();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrNeueRueckzahlungenFrame")) {
			return getTheDataForGeldverkehrNeueRückzahlungen();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrAcontozahlungenFrame")) {
			return getTheDataForGeldverkehrAcontozahlungen();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrGuthabenVerrechnungVorgaengeFrame")) {
			return getTheDataForGeldverkehrGuthabenVerrechnungVorgaenge();
		}
		if (frameName.equalsIgnoreCase("GuthabenAbspracheNeuFrame")) {
			return getTheDataForGuthabenAbspracheNeu();
		}
		if (frameName.equalsIgnoreCase("ForderungsverlustNeuFrame")) {
			return getTheDataForForderungsverlustNeu();
		}
		if (frameName.equalsIgnoreCase("NeuesBankkontoFrame")) {
			return getTheDataForNeuesBankkonto();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrLastschriftenDebitorenFrame")) {
			return getTheDataForGeldverkehrLastschriftenDebitoren();
		}
		if (frameName.equalsIgnoreCase("NeueKreditkarteFrame")) {
			return getTheDataForNeueKreditkarte();
		}
		if (frameName.equalsIgnoreCase("NeueKasseFrame")) {
			return getTheDataForNeueKasse();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrBestaendeBearbeitenFrame")) {
			return getTheDataForGeldverkehrBestaendeBearbeiten();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrParameterFrame")) {
			return getTheDataForGeldverkehrParameter();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrBestandExportierenFrame")) {
			return getTheDataForGeldverkehrBestandExportieren();
		}
		if (frameName.equalsIgnoreCase("GeldverkehrNeueVerrechnungenFrame")) {
			return getTheDataForGeldverkehrNeueVerrechnungen();
		}
		if (frameName.equalsIgnoreCase("RueckzahlungenVorgaengeFrame")) {
			return getTheDataForRueckzahlungenVorgaenge();
		}
		if (frameName.equalsIgnoreCase("NeueRueckzahlungFrame")) {
			return getTheDataForNeueRueckzahlung();
		}
		if (frameName.equalsIgnoreCase("NeueAcontozahlungFrame")) {
			return getTheDataForNeueAContozahlung();
		}
		if (frameName.equalsIgnoreCase("AcontozahlungenVorgaengeFrame")) {
			return getTheDataForAcontozahlungenVorgaenge();
		}
		if (frameName.equalsIgnoreCase("NeueGuthabenVerrechnungFrame")) {
			return getTheDataForNeueGuthabenVerrechnung();
		}
		// Both the outgoing and the incoming invoice-book dialogs share the same parameters, and
		// the book type is not part of them.
		if (frameName.equalsIgnoreCase("AusgabedialogRechnungsausgangsbuchFrame")) {
			return getTheDataForAusgabedialogRechnungsbuch();
		}
		if (frameName.equalsIgnoreCase("AusgabedialogRechnungseingangsbuchFrame")) {
			return getTheDataForAusgabedialogRechnungsbuch();
		}
		if (frameName.equalsIgnoreCase("RechnungsausgangbuchFrame")) {
			// Opening the book frame directly always covers the current year, from
			// getDatumJahresanfang to getDatumJahresende.
			return getTheDataForRechnungsbuch(getDatumJahresanfang(),getDatumJahresende(),true);
		}
		if (frameName.equalsIgnoreCase("RechnungseingangbuchFrame")) {
			return getTheDataForRechnungsbuch(getDatumJahresanfang(),getDatumJahresende(),false);
		}
		if (frameName.equalsIgnoreCase("OffenePostenDebitorenFrame")) {
			return getTheDataForOffenePostenDebitoren();
		}
		if (frameName.equalsIgnoreCase("OffenePostenKreditorenFrame")) {
			return getTheDataForOffenePostenKreditoren();
		}

		// Frame names not matched here are passed on to the generated superclass.
		return super.getTheDataFor(frameName);
	}

	public ParameterHashtable getTheDataForAcontozahlungenVorgaenge() {
		ParameterHashtable result =
			new ParameterHashtable(
					new String[] {
						"NamedObjectIds",
						"alleacontozahlungenvorgaenge",
						"NamedObjectId",
						"acontozahlungenVorgaenge"
					}
				);
		result.putNamedObjectIdsAndId(
				"alleacontozahlungenvorgaenge",
				"acontozahlungenVorgaenge",
				((MsAbstractCollection)getPersonenKonten().getKreditorKontenNichtGelöscht().getAlleBestandAcontozahlungen()).asTableIds("AcontozahlungenVorgänge"));
		return result;
	}


	public ParameterHashtable getTheDataForAusgabedialogOffenePosten() {
		// Parameter des Ausgabedialogs sowie Parameter der Datenbank
		AusgabeDialogParameter theAusgabedialogParameter = new AusgabeDialogParameter();
		ParameterHashtable result = theAusgabedialogParameter.getTheDataForAusgabeDialogParameter(getInstance().getGeldverkehrKomponente());
		return result;
	}

	public ParameterHashtable getTheDataForAusgabedialogRechnungsbuch() {
		// Parameter des Ausgabedialogs sowie Parameter der Datenbank
		AusgabeDialogParameter theAusgabedialogParameter = new AusgabeDialogParameter();
		ParameterHashtable result = theAusgabedialogParameter.getTheDataForAusgabeDialogParameter(getInstance().getGeldverkehrKomponente());

		ParameterHashtable theColdetail = new ParameterHashtable(
				new String[] {
					"Datum","vonDatum",
					"Datum","bisDatum"
				}
			);
		theColdetail.putDatum("vonDatum",getDatumJahresanfang());
		theColdetail.putDatum("bisDatum",getDatumJahresende());

		// The dialog parameters are merged into the table holding the date range, and that table
		// is the one returned. The range is preset to the current year.
		theColdetail.addTable(result);
		return theColdetail;
	}

	public ParameterHashtable getTheDataForBankkontoAnsprechpartner() {
		ParameterHashtable o1res =
			new ParameterHashtable(new String[] {"NamedObjectIds","dieBankkonten","NamedObjectId","bankkonten"});
		o1res.putNamedObjectIdsAndId("dieBankkonten","bankkonten",((MsAbstractCollection)getBankKontenNichtGelöscht()).asTableIds());
		return o1res;
	}

	public ParameterHashtable getTheDataForDebitorenkonto()
	{
		// Shows the first debtor account that is neither deleted nor the default, and throws if no
		// such account exists.
		return ((PersonenKontenGenerated)getPersonenKonten().getDebitorKontenNichtGelöschtWithoutDefault()).get(0).getTheDataForDebitorenkonto();
	}



}
