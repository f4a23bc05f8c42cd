package beltavia.geldverkehr.komponente;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Geldverkehr extends GeldverkehrGenerated {

	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * neue Verlustfeststellung.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForForderungsverlustNeu() {
		// The constructor array lists pairs of type name and key. Every key written below must
		// appear here with a matching type.
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"kunden",
					"NamedObjectId",
					"debitor",
					"NamedObjectIds",
					"waehrungen",
					"NamedObjectId",
					"verlustausweisungswaehrung",
					"String",
					"bemerkungen" });

		// One call fills both the list under "kunden" and the selected entry under "debitor".
		// Debtors that already have a loss determination are excluded, so each debtor can get only
		// one.
		theData.putNamedObjectIdsAndId(
			"kunden",
			"debitor",
			this
				.getPersonenKonten()
				.getDebitorKontenNichtGelöscht()
				.getAllWithoutVerlustfeststellung()
				.asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"waehrungen",
			"verlustausweisungswaehrung",
			this.getWährungen().asNamedObjectIds());

		theData.putString("bemerkungen", "");
		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Acontozahlungen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrAcontozahlungen() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"DerZahlungsurheber",
					"NamedObjectId",
					"zahlungsurheber1" });
		theData.putNamedObjectIdsAndId(
			"DerZahlungsurheber",
			"zahlungsurheber1",
			this.getAContoVereinbarungen().getAlleNichtGelöschte().asTableIds());
		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Bankkonten.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrBankkonten() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"dieBankkonten",
					"NamedObjectId",
					"bankkonten" });
		// The default bank account is left out of the selectable list here but is kept in the
		// non-deleted collection used for the page data below.
		theData.putNamedObjectIdsAndId(
			"dieBankkonten",
			"bankkonten",
			this.getBankKontenNichtGelöscht().getAlleOhneDefault().asTableIds());
		// The queryPageData flag and the added table travel with the list. The page data is taken
		// from get(1) of the non-deleted bank accounts for the frame "GeldverkehrBankkontenFrame".
		theData.addBoolean("queryPageData", true);
		theData.addTable(
			this.getBankKontenNichtGelöscht().get(1).getThePageDataFor(
				"GeldverkehrBankkontenFrame"));

		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Bestaende.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrBestaendeBearbeiten() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"alleZahlungsbestaende",
					"NamedObjectId",
					"zahlungsbestaende",
					"Boolean",
					"alleAnzeigen",
					"Boolean",
					"zugeordneteAnzeigen",
					"Boolean",
					"nichtZugeordneteAnzeigen" });

		theData.putNamedObjectIdsAndId(
			"alleZahlungsbestaende",
			"zahlungsbestaende",
			this.getBeständeNichtZugeordnet().asTableIds());
		// Only one of the three display flags is true. The initial list matches it, since it holds
		// only unassigned Bestände.
		theData.putBoolean("alleAnzeigen", false);
		theData.putBoolean("zugeordneteAnzeigen", false);
		theData.putBoolean("nichtZugeordneteAnzeigen", true);
		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-BestandExportieren.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrBestandExportieren() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"String",
					"exportverzeichnis",
					"Datum",
					"ausfuehrungsdatum" });

		theData.putString(
			"exportverzeichnis",
			this.getParameter().getExportVerzeichnis());

		// The execution date defaults to the system's Tagesdatum and the export directory comes
		// from the stored parameters.
		theData.putDatum("ausfuehrungsdatum", this.getTagesDatum());
		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Forderungsverluste.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrForderungsverluste() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"DerVerlustbringer",
					"NamedObjectId",
					"verlustbringer" });
		theData.putNamedObjectIdsAndId(
			"DerVerlustbringer",
			"verlustbringer",
			this.getVerlustFeststellungsKontexteNichtGelöscht().asTableIds());
		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-GuthabenVerrechnungsvorgaenge.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrGuthabenVerrechnungVorgaenge() {

		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"DieGuthabenVerrechnungsvorgaenge",
					"NamedObjectId",
					"guthabenVerrechnungsvorgaenge" });
		theData.putNamedObjectIdsAndId(
			"DieGuthabenVerrechnungsvorgaenge",
			"guthabenVerrechnungsvorgaenge",
			this
				.getKontenMitGuthaben()
				.asTableIds("GuthabenVerrechnungVorgaenge"));

		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Gutschriften.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrGutschriften() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"alleGutschriften",
					"NamedObjectId",
					"gutschriften",
					"Boolean",
					"alle",
					"Boolean",
					"offene",
					"Boolean",
					"nichtOffene",
					"Datum",
					"vonDatum",
					"Datum",
					"bisDatum",
					"String",
					"gutschriftsNummer",
					"String",
					"rechnungsNummer" });

		theData.putNamedObjectIdsAndId(
			"alleGutschriften",
			"gutschriften",
			this.getGutschriftenNichtAusgeglichen().asTableIds());
		// The flags start on "offene", matching the list of credits that are not yet settled. Both
		// date fields start with new MsDate() values.
		theData.putBoolean("alle", false);
		theData.putBoolean("offene", true);
		theData.putBoolean("nichtOffene", false);
		theData.putDatum("vonDatum", new MsDate());
		theData.putDatum("bisDatum", new MsDate());
		theData.putString("gutschriftsNummer", "");
		theData.putString("rechnungsNummer", "");
		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Kassen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrKassen() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"dieKassen",
					"NamedObjectId",
					"kassen" });

		theData.putNamedObjectIdsAndId(
			"dieKassen",
			"kassen",
			this.getKassenNichtGelöscht().asTableIds());

		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Kreditkarten.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrKreditkarten() {

		// Nur unter VisualAge: offene Posten aktualisieren
		if (MsSystem.queryVisualAge())
			this.out_sendMessagesWgUpdateOffenePosten();

		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"DieKreditkarten",
					"NamedObjectId",
					"kreditkarten" });

		theData.putNamedObjectIdsAndId(
			"DieKreditkarten",
			"kreditkarten",
			this.getKreditkartenNichtGelöscht().asTableIds());

		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-LastschriftenDebitoren.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrLastschriftenDebitoren() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"alleOffeneRechnungen",
					"NamedObjectId",
					"offeneRechnungen",
					"String",
					"waehrungAusgewaehlt",
					"String",
					"summeZuZahlenAusgewaehlteRechnungen",
					"String",
					"waehrungLastschriften",
					"String",
					"summeFaelligeLastschriften",
					"Boolean",
					"nurfaelligeRechnungen",
					"Boolean",
					"alleOffenenRechnungen",
					"NamedObjectIds",
					"bankkonten",
					"NamedObjectId",
					"bankkonto",
					"Datum",
					"bezugsdatumFaelligkeit" });

		// Open down payments are added in place to the open invoices before filtering, so both
		// kinds are offered for direct debit. Only entries with a Lastschrift and without a
		// Bestand remain in gvlastschrift.
		Geschue4ftsVorfue4lle gv = this.getAlleOffeneRechnungenDebitoren();
		gv.addAll(this.getAlleOffeneAnzahlungenDebitoren());
		Geschue4ftsVorfue4lle gvlastschrift =
			gv.getVorfälleMitLastschriftOhneBestand();
		theData.putNamedObjectIdsAndId(
			"alleOffeneRechnungen",
			"offeneRechnungen",
			gvlastschrift.asTableIds("LastschriftenDebitoren"));

		// The currency labels are the fixed text "Euro" and do not depend on the currencies of the
		// listed entries.
		theData.putString("waehrungAusgewaehlt", "Euro");
		theData.putString("summeZuZahlenAusgewaehlteRechnungen", "0");
		theData.putString("waehrungLastschriften", "Euro");
		// The due-debit total is the sum over the filtered direct-debit entries only, turned into
		// a String by concatenation. It is not the sum over all open invoices in gv.
		theData.putString(
			"summeFaelligeLastschriften",
			("" +gvlastschrift.getSumme()));
		theData.putBoolean("nurfaelligeRechnungen", true);
		theData.putBoolean("alleOffenenRechnungen", false);

		theData.putNamedObjectIdsAndId(
			"bankkonten",
			"bankkonto",
			this
				.getBankKontenNichtGelöscht()
				.getAlleOhneDefault()
				.asNamedObjectIds());

		theData.putDatum("bezugsdatumFaelligkeit", new MsDate());
		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-NeueAcontozahlungen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrNeueAcontozahlungen() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"Boolean",
					"debitor",
					"Boolean",
					"kreditor",
					"NamedObjectIds",
					"kreditoren",
					"NamedObjectId",
					"einKreditor",
					"NamedObjectIds",
					"debitoren",
					"NamedObjectId",
					"einDebitor",
					"NamedObjectIds",
					"alleBankkontenDesGeldverkehrs",
					"NamedObjectId",
					"bankkonto",
					"NamedObjectIds",
					"waehrungen",
					"NamedObjectId",
					"ausweisungswaehrung",
					"Boolean",
					"status",
					"Boolean",
					"status1",
					"String",
					"bemerkungen" });

		// The form opens with the debtor side selected. Only debtors and creditors without an
		// existing down-payment agreement are offered.
		theData.putBoolean("debitor", true);
		theData.putBoolean("kreditor", false);
		theData.putNamedObjectIdsAndId(
			"kreditoren",
			"einKreditor",
			this
				.getPersonenKonten()
				.getKreditorKontenNichtGelöscht()
				.getAllWithoutAcontovereinbarung()
				.asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"debitoren",
			"einDebitor",
			this
				.getPersonenKonten()
				.getDebitorKontenNichtGelöscht()
				.getAllWithoutAcontovereinbarung()
				.asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"alleBankkontenDesGeldverkehrs",
			"bankkonto",
			this.getBankKontenNichtGelöscht().asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"waehrungen",
			"ausweisungswaehrung",
			this.getWährungen().asNamedObjectIds());

		// "status" and "status1" behave like a pair of options, with the first one preselected.
		theData.putBoolean("status", true);
		theData.putBoolean("status1", false);
		theData.putString("bemerkungen", new String("Bemerkung"));
		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-NeueRueckzahlungen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrNeueRückzahlungen() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"Boolean",
					"debitor",
					"Boolean",
					"kreditor",
					"NamedObjectIds",
					"kreditoren",
					"NamedObjectId",
					"einKreditor",
					"NamedObjectIds",
					"debitoren",
					"NamedObjectId",
					"einDebitor",
					"NamedObjectIds",
					"alleBankkontenDesGeldverkehrs",
					"NamedObjectId",
					"bankkonto",
					"NamedObjectIds",
					"waehrungen",
					"NamedObjectId",
					"ausweisungswaehrung",
					"Boolean",
					"status",
					"Boolean",
					"status1",
					"String",
					"bemerkungen" });

		// This is the same layout as the new down-payment form, but it excludes accounts that
		// already have a repayment agreement.
		theData.putBoolean("debitor", true);
		theData.putBoolean("kreditor", false);
		theData.putNamedObjectIdsAndId(
			"kreditoren",
			"einKreditor",
			this
				.getPersonenKonten()
				.getKreditorKontenNichtGelöscht()
				.getAllWithoutRückzahlungsvereinbarung()
				.asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"debitoren",
			"einDebitor",
			this
				.getPersonenKonten()
				.getDebitorKontenNichtGelöscht()
				.getAllWithoutRückzahlungsvereinbarung()
				.asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"alleBankkontenDesGeldverkehrs",
			"bankkonto",
			this.getBankKontenNichtGelöscht().asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"waehrungen",
			"ausweisungswaehrung",
			this.getWährungen().asNamedObjectIds());

		theData.putBoolean("status", true);
		theData.putBoolean("status1", false);
		theData.putString("bemerkungen", new String("Bemerkung"));
		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-NeueVerrechnungen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrNeueVerrechnungen() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"kunden",
					"NamedObjectId",
					"debitor",
					"NamedObjectIds",
					"lieferantenOderProvisionsempfaenger",
					"NamedObjectId",
					"kreditor",
					"NamedObjectIds",
					"waehrungen",
					"NamedObjectId",
					"verrechnungswaehrung",
					"Boolean",
					"verrechnungsstatus",
					"Boolean",
					"verrechnungsstatus1",
					"String",
					"bemerkungen" });

		// For offsetting, all non-deleted debtor and creditor accounts are offered, with no
		// exclusion for existing agreements.
		theData.putNamedObjectIdsAndId(
			"kunden",
			"debitor",
			this
				.getPersonenKonten()
				.getDebitorKontenNichtGelöscht()
				.asNamedObjectIds());
		theData.putNamedObjectIdsAndId(
			"lieferantenOderProvisionsempfaenger",
			"kreditor",
			this
				.getPersonenKonten()
				.getKreditorKontenNichtGelöscht()
				.asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"waehrungen",
			"verrechnungswaehrung",
			this.getWährungen().asNamedObjectIds());
		theData.putBoolean("verrechnungsstatus", true);
		theData.putBoolean("verrechnungsstatus1", false);
		theData.putString("bemerkungen", "");
		return theData;
	}
	/**
	 * Hier werden die Parameterwerte angezeigt.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrParameter() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"Amount",
					"skontotoleranz",
					"String",
					"exportverzeichnis",
					"String",
					"importverzeichnis",
					"String",
					"dtaexportname",
					"String",
					"adresse",
					"NamedObjectIds",
					"banken",
					"NamedObjectId",
					"bank" });

		theData.putAmount(
			"skontotoleranz",
			this.getParameter().getSkontoToleranz());

		theData.putString(
			"exportverzeichnis",
			this.getParameter().getExportVerzeichnis());
		theData.putString(
			"importverzeichnis",
			this.getParameter().getImportVerzeichnis());

		theData.putString(
			"dtaexportname",
			this.getParameter().getDtaExportName());
		theData.putString("adresse", this.getParameter().getAdresse());
		theData.putNamedObjectIds(
			"banken",
			this.getBankKontenNichtGelöschteOhneDefault().asNamedObjectIds());

		// A missing bank account on the parameter object is filled in here with the first entry of
		// getBankKonten(), so simply opening this view changes the stored parameter. Any later
		// reader of getBankKonto() sees that value.
		if (this.getParameter().getBankKonto() == null)
			this.getParameter().setBankKonto(this.getBankKonten().first());

		theData.putNamedObjectId(
			"bank",
			this.getParameter().getBankKonto().asNamedObjectId());

		// The bank account shown to the user is stored in tempVerkaufBankKonto. This happens after
		// the fallback above, so the stored value is the same one put under "bank" and is never
		// null here.
		this.getParameter().tempVerkaufBankKonto =
			this.getParameter().getBankKonto();

		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Rueckzahlungen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrRueckzahlungen() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"DerZahlungsurheber",
					"NamedObjectId",
					"zahlungsurheber2" });
		theData.putNamedObjectIdsAndId(
			"DerZahlungsurheber",
			"zahlungsurheber2",
			this
				.getRückzahlungsVereinbarungenNichtGelöscht()
				.asTableIds());
		return theData;
	}
	/**
	 * Die offenen Kreditorenrechnungen mit Überweisung ohne Bestand und die
	 * offenen Rückzahlungen an Debitoren werden aufbereitet.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrUeberweisungenBearbeiten() {
		Geschue4ftsVorfue4lle allePosten = this.getAlleOffeneRechnungenKreditoren();
		//Filtert alle, die nicht mit Überweisung bezahlbar sind.
		Geschue4ftsVorfue4lle gvposten =
			allePosten.getÜberweisungen().getVorfälleOhneBestand();
		// addAll changes gvposten in place. The table and both sums below therefore cover invoices
		// and refunds together.
		gvposten.addAll(this.getAlleOffenenRückzahlungenDebitoren());

		// The parameterless entry point always starts with an empty selection, so
		// "ausgewaehlteRechnungen" is empty and the selected sum string is "0".
		return getTheDataForGeldverkehrUeberweisungenBearbeiten(
			gvposten,
			new Geschue4ftsVorfue4lle(),
			false);
	}
	/**
	 * @return ParameterHashtable
	 * @param vorfälleGesamt GeschäftsVorfälle
	 * @param ausgewählteVorfälleGesamt GeschäftsVorfälle
	 * @param setTemp2Null boolean
	 */
	public ParameterHashtable getTheDataForGeldverkehrUeberweisungenBearbeiten(
		Geschue4ftsVorfue4lle vorfälleGesamt,
		Geschue4ftsVorfue4lle ausgewählteVorfälleGesamt,
		boolean setTemp2Null) {
			
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"AlleOffeneRechnungen",
					"NamedObjectId",
					"offeneRechnungen2",
					"NamedObjectIds",
					"ausgewaehlteRechnungen",
					"String",
					"summeAusgewaehlt",
					"String",
					"summeZuZahlenAusgewaehlteRechnungen",
					"String",
					"summeFaellig",
					"String",
					"summeFaelligeRechnungen",
					"String",
					"summeFaelligUndSkonto",
					"String",
					"summeFaelligUndSkontofaellig",
					"Boolean",
					"faelligUndSkontofaellig",
					"Boolean",
					"faelligeRechnungen2",
					"Boolean",
					"offeneRechnungen",
					"NamedObjectIds",
					"bankkonten",
					"NamedObjectId",
					"bankkonto",
					"NamedObjectIds",
					"limitwaehrungen",
					"NamedObjectId",
					"limitwaehrung",
					"NamedObjectIds",
					"limitbetraege",
					"NamedObjectId",
					"limitbetrag",
					"Datum",
					"bezugsdatumFaelligkeit"});

		getGeldverkehr().getBeständeNichtGelöscht().getGeschäftsVorfälle();
		
		// Only when setTemp2Null is true does this run setTemp2Null() on the passed collection
		// before its table ids are built. The parameterless overload passes false, so a fresh open
		// leaves those values as they are.
		if (setTemp2Null)
    		vorfälleGesamt.setTemp2Null();
		theData.putNamedObjectIdsAndId(
			"AlleOffeneRechnungen",
			"offeneRechnungen2",
			vorfälleGesamt.asTableIds("UeberweisungenBearbeiten"));

		theData.putNamedObjectIds(
			"ausgewaehlteRechnungen",
			ausgewählteVorfälleGesamt.asTableIds());
			
		theData.putString("summeAusgewaehlt", "Euro");
		theData.putString("summeZuZahlenAusgewaehlteRechnungen", "0");
		theData.putString("summeFaellig", "Euro");
		// "summeFaelligeRechnungen" holds the total over all listed entries, not only the due
		// ones. The discount-due total below is limited to entries whose discount is due relative
		// to today.
		theData.putString(
			"summeFaelligeRechnungen",
			vorfälleGesamt.getGesamtBetrag().toString());
		theData.putString("summeFaelligUndSkonto", "Euro");
		theData.putString(
			"summeFaelligUndSkontofaellig",
			vorfälleGesamt
				.getOffenePostenSkontofaellig(new MsDate())
				.getGesamtBetragAsAmount()
				.toString());
		theData.putBoolean("faelligUndSkontofaellig", false);
		theData.putBoolean("faelligeRechnungen2", false);
		theData.putBoolean("offeneRechnungen", true);

		theData.putNamedObjectIdsAndId(
			"bankkonten",
			"bankkonto",
			this
				.getBankKontenNichtGelöschteOhneDefault()
				.asNamedObjectIds());

		theData.putNamedObjectIdsAndId(
			"limitwaehrungen",
			"limitwaehrung",
			this.getWährungen().asNamedObjectIds());

		// The limit amounts come from getLimitbetraege() directly, without the asNamedObjectIds
		// conversion used for the other lists.
		theData.putNamedObjectIdsAndId(
			"limitbetraege",
			"limitbetrag",
			this.getLimitbetraege());

		theData.putDatum("bezugsdatumFaelligkeit", new MsDate());

		return theData;
	}
	/**
	 * Returns a ParameterHashtable with the necessary parameters for the
	 * Leiste-Geldverkehr-Verrechnungen.
	 * 
	 * @return ParameterHashtable
	 */
	public ParameterHashtable getTheDataForGeldverkehrVerrechnungen() {
		ParameterHashtable theData =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"DieVerrechnungen",
					"NamedObjectId",
					"verrechnungen" });
		theData.putNamedObjectIdsAndId(
			"DieVerrechnungen",
			"verrechnungen",
			this.getVerrechnungenDebKred().asTableIds());
		return theData;
	}
	
	
}
