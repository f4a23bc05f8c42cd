/*
 * Models one accounting period: a date range (Zeitraum) with a number, a business year, an
 * optional export target (Fibu) and its bookings. Constructors that take a parent register the
 * object with the MsSystem database before filling its fields. GUI frames reach the period through
 * getTheDataFor, getThePageDataFor, storeThePageDataFor and getNewDataFor, which pick a handler by
 * frame name or fall back to the superclass. Printing runs from createXmlForPrintJob through
 * createXmlForBuchungsliste to appendAsXmlToPeriode, which sorts the booking records and groups
 * them into debtor and creditor sections. The Datev export checks master data and password before
 * exporting.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaPeriodeGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.Sortierfolge;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class BuhaPeriode
	extends BuhaPeriodeGenerated {

	public BuhaPeriode() { // Default Konstruktor
	}

	public BuhaPeriode(Integer nummer) {
		super(nummer);
	}

	//Konstruktoren mit den wichtigsten Objekten---------------------------------

	public BuhaPeriode(MsObject parent) {
		super(parent);
		// The object is registered with the database right after its parent is set, and the later
		// constructors below do the same before setting their fields.
		MsSystem.getDatabase().addObject(this);
	}

	public BuhaPeriode(MsObject parent, MsDate beginn) {
		super(parent);
		MsSystem.getDatabase().addObject(this);
		getZeitraum().setFrom(beginn);
	}

	public BuhaPeriode(MsObject parent, MsDate beginn, MsDate ende) {
		super(parent);
		MsSystem.getDatabase().addObject(this);
		getZeitraum().setFrom(beginn);
		getZeitraum().setTo(ende);
		// The number is one more than the number of the last period held by the bookkeeping, e.g.
		// last period 3 gives 4, so at least one period must already exist.
		setNummer(Buchhaltung.getBuchhaltung().getPerioden().last().getNummer().get()+1);
		// The business year is the one the bookkeeping finds for the end date.
		setGeschäftsJahr(Buchhaltung.getBuchhaltung().getGeschäftsjahre().get(ende));
	}

	public BuhaPeriode(MsObject parent, MsDate beginn, MsDate ende,MsInteger nummer) {
		// The no-argument superclass constructor runs implicitly, so the parent is set afterwards
		// through setParent.
		super.setParent(parent);
		MsSystem.getDatabase().addObject(this);
		getZeitraum().setFrom(beginn);
		getZeitraum().setTo(ende);
		setGeschäftsJahr(Buchhaltung.getBuchhaltung().getGeschäftsjahre().get(ende));
		setNummer(nummer);
	}

	/**
	 * Takes the business year directly instead of looking it up by end date, and the number is
	 * supplied by the caller.
	 */
	public BuhaPeriode(MsObject parent, MsDate beginn, MsDate ende,MsInteger nummer, BuhaGeschue4ftsjahr geschäftsJahr) {
		super.setParent(parent);
		MsSystem.getDatabase().addObject(this);
		getZeitraum().setFrom(beginn);
		getZeitraum().setTo(ende);
		setGeschäftsJahr(geschäftsJahr);
		setNummer(nummer);
	}


	/**
	 * No end date is set, so the end of the range keeps whatever value the range starts with.
	 */
	public BuhaPeriode(MsObject parent, MsDate beginn,MsInteger nummer, BuhaGeschue4ftsjahr geschäftsJahr) {
		super.setParent(parent);
		MsSystem.getDatabase().addObject(this);
		getZeitraum().setFrom(beginn);
		setGeschäftsJahr(geschäftsJahr);
		setNummer(nummer);
	}



	public void addBuchungen(
		BuhaBuchungen buchungen) {
		getBuchungen().addAll(buchungen);
		// After being added here, the bookings are also re-parented to this period.
		buchungen.changeParents(this);
	}

	public void appendTitelAsXmlTo(
		XmlElement element) {
		// The header row lists the column keys in the order they are printed.
		XmlElement titel = new XmlElement("titel");
		titel.addXmlElement("key", "Betrag");
		titel.addXmlElement("key", "USt%");
		titel.addXmlElement("key", "Soll");
		titel.addXmlElement("key", "Beleg");
		titel.addXmlElement("key", "Datum");
		titel.addXmlElement("key", "Haben");
		titel.addXmlElement("key", "Skonto");
		titel.addXmlElement("key", "Buchungstext");
		element.addXmlElement(titel);
	}

	/** erzeugt die BuhaBuchungsSätze dieser Periode aus den BuhaBuchungen
	 *
	 * @ param buchungen
	 * @ return buchungsSätze
	 */

	public BuhaBuchungsSue4tze createBuchungsSätze(
		BuhaBuchungen buchungen) {
		// Builds one booking record per booking, in booking order; an empty input gives an empty
		// collection, and the result is not stored on the period.
		BuhaBuchungsSue4tze buchungsSätze = new BuhaBuchungsSue4tze();
		for (int i = 0; i < buchungen.size(); i++) {
			buchungsSätze.add(new BuhaBuchungsSatz(this,buchungen.get(i)));
		}

		return buchungsSätze;
	}

	public XmlElement createXmlForBuchungsliste(
		ParameterHashtable hashtable) {
		XmlElement ausgabe = new XmlElement("Buchungsliste");
		// The flag "querySortierenNach" decides the sort: true sorts by date only, false by credit
		// account, voucher and date.
		appendAsXmlToPeriode(ausgabe,hashtable.getBoolean("querySortierenNach").get());
		return ausgabe;
	}

	@Override
	public XmlElement createXmlForPrintJob(
		String frame, XmlMessage xmlMessageWithTheData) {
		// The frame name is matched ignoring case; any other frame gets an empty element.
		if (frame.equalsIgnoreCase("AusgabeDialogBuchungslisteFrame")) {
			return createXmlForBuchungsliste(xmlMessageWithTheData.getParameter());
		}
		return new XmlElement(); // Default: leer
	}


	/** liefert die Instanz der Buchhaltung
	 */
	public Buchhaltung getBuchhaltung() {
		return Buchhaltung.getInstance();
	}

	public BuhaBuchungsSue4tze getBuchungsSätze() {
		return getBuchungen().getBuchungsSätze();
	}

	public String getExportAsString() {
		// With no export date an empty string is returned, so tableName can still join the
		// columns.
		if (getExport() == null) {
			return "";
		}
		return getExport().infoString();

	}

	public NamedObjectId getFibuAsNamedObjectId() {
		if (getFibu() == null) {
			// An empty id stands for "no Fibu chosen" in the selection lists.
			return new NamedObjectId();
		}
		return getFibu().asNamedObjectId();
	}

	public String getFibuAsString() {
		if (getFibu() == null) {
			return "";
		}
		return getFibu().infoString();

	}

	public ParameterHashtable getNewDataFor(
		String frame,
		ParameterHashtable theData) {
			MsSystem.println("BuhaPeriode getNewDataFor: "+frame);
			if (frame.equals("BuchungenExportierenFrame")) {
			return getNewDataForExportieren(theData);
		} else {
			return super.getNewDataFor(frame, theData);
		}
	}

	public ParameterHashtable getNewDataForExportieren(ParameterHashtable receivedData) {
		// The result starts with queryExport false, and each path below puts an errorString
		// message.
		ParameterHashtable ergebnis = new ParameterHashtable(new String[] {"Boolean", "queryExport", "String", "errorString"});
		ergebnis.putBoolean("queryExport", false);
		// Assumes the assigned Fibu is a Datev Fibu.
		BuhaDatev fibu = ((BuhaDatev)getFibu());
		// Both the advisor number and the company number must be nonzero; if either is 0 the
		// answer reports missing Datev master data.
		if (!(fibu.getBeraterNummer().get() == 0) && !(fibu.getFirmenNummer().get() == 0)) {
			if (receivedData.getString("password").equals(fibu.getPassword())) {
				// Exports up to the end date of this period; only a true result sets queryExport.
				if (fibu.export(getZeitraum().getTo(), this, receivedData)) {
					ergebnis.putBoolean("queryExport", true);
					ergebnis.putString("errorString", "Abrechnung Nr. " + receivedData.getInteger("abrechnungsnummer") + " wurde exportiert");
				} else {
					ergebnis.putString("errorString", "Fehler Datev-Export");
				}
			} else {
				ergebnis.putString("errorString", "falsches Passwort");
			}
			return ergebnis;
		} else {
			ergebnis.putString("errorString", "Es fehlen Datev-Stammdaten");
			return ergebnis;
		}
	}

	public String getPeriodenBeginn(){
		// Returns the text of the first business year in the list, not this period's own start,
		// and logs it to the console.
		String beginn = getBuchhaltung().getGeschäftsjahre().get(0).toString();
		MsSystem.println("getPeriodenBeginn "+beginn);
		return beginn;
	}

	/**
	 * liefert den übergebenen Wert unverändert zurück
	 */

	public String getPeriodenbeginn(String test){
		return test;
	}

	public String getPrintJobBetreff(String frame,
		ParameterHashtable receivedData) {
		// E.g. period 3 gives "Periode 3: " followed by the range text.
		return "Periode "+infoString();
	}

	public String getPrintJobName(String frame,
		ParameterHashtable theDataForPrintJob) {
		return "Buchungsliste: "
			   + getPrintJobBetreff(frame, theDataForPrintJob);
	}

	/** liefert das Elternobjekt als SQL-Parent
	 *
	 * @ return sqlParent
	 */
	@Override
	public MsObject getSqlParent() {
		return parent();
	}

	/** liefert die Daten für den angegebenen Frame
	* @ return theData
	*/
	public ParameterHashtable getTheDataFor(
		String frame) {
		// The supplementary-booking frame is matched ignoring case and is served by the
		// bookkeeping, while the list frame below must match exactly.
		if (frame.equalsIgnoreCase("NachtragsBuchungenBearbeitenFrame")) {
			return Buchhaltung.getBuchhaltung().getTheDataForNachtrag();
		}
		if (frame.equals("AusgabeDialogBuchungslisteFrame")) {
			return getTheDataForAusgabeDialogBuchungsliste();
		} else {
			return super.getTheDataFor(frame);
		}
	}

	public ParameterHashtable getTheDataForAnlegen(
		String frame) {
		// The key "periodenende" is declared but only the start is filled.
		ParameterHashtable theData = new ParameterHashtable(new String[] {"String", "periodenbeginn", "Datum", "periodenende"});
		theData.putString("periodenbeginn",getZeitraum().getFrom().toString());
		return theData;
	}

	public ParameterHashtable getTheDataForAusgabeDialogBuchungsliste() {
		// Combines the standard output-dialog parameters with two sort flags: "querySortierenNach"
		// as a default MsBoolean and "querySortierenNach1" as false.
		ParameterHashtable theData = new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(Buchhaltung.getBuchhaltung().getKomponente(),this);
		ParameterHashtable dataForQuery = new ParameterHashtable(new String[] {"Boolean", "querySortierenNach", "Boolean", "querySortierenNach1"} );
		dataForQuery.addTable(theData);
		dataForQuery.putBoolean("querySortierenNach", new MsBoolean());
		dataForQuery.putBoolean("querySortierenNach1", new MsBoolean(false));
		return dataForQuery;
	}

	public ParameterHashtable getTheDataForExport(
		String frame) {
		// Start goes out as text and end as a date, together with all Fibus and the current
		// choice.
		ParameterHashtable theData = new ParameterHashtable(new String[] {"String", "periodenbeginn",	"Datum","periodenende",
				"NamedObjectId", "exportfibu", "NamedObjectIds", "alleExportfibu"});
		theData.putString("periodenbeginn",getZeitraum().getFrom().toString());
		theData.putDatum("periodenende", getZeitraum().getTo());
		theData.putNamedObjectIds("alleExportfibu",getBuchhaltung().getBuhaFibus().asNamedObjectIds());
		theData.putNamedObjectId("exportfibu", getFibuAsNamedObjectId());
		return theData;
	}
	
	public ParameterHashtable getThePageDataFor(
		String frame) {
		if (frame.equalsIgnoreCase("BuchungsPeriodenBearbeitenFrame")) {
			return getThePageDataForBearbeiten();
		} else {
			return new ParameterHashtable();
		}
	}

	public ParameterHashtable getThePageDataForBearbeiten()
	{// Abfragedaten
		// The edit page shows both dates as text, the Fibu choices with the current one
		// preselected, and the booking count.
		ParameterHashtable theData = new ParameterHashtable( new String[] { "String", "periodenbeginn", "String",
							   "periodenende","NamedObjectId",
							   "vorbelegungExportfibu","NamedObjectIds",
							   "alleVorbelegungExportfibu","Integer",
							   "anzahlBuchungen"} );
		theData.putString( "periodenbeginn",
						   getZeitraum().getFrom().toString() );
		theData.putString( "periodenende",
						   getZeitraum().getTo().toString() );
		theData.putNamedObjectIds(
			"alleVorbelegungExportfibu",
			getBuchhaltung().getBuhaFibus().asNamedObjectIds() );
		theData.putNamedObjectId(
			"vorbelegungExportfibu",
			getFibuAsNamedObjectId() );
		theData.putInteger(
			"anzahlBuchungen",
			getBuchungen().size() );
		return theData;
	}


	@Override
	public String infoString() {
		// E.g. number 3 gives "3: " followed by the range text.
		return ""+getNummer()+": "+getZeitraum();
	}

	public void initFibu() {
	}

	public static void main(String args[]) {
		MsObject dummy = new BuhaPeriode();
		System.out.println("Dummy: " + dummy.toString());
	}

	void newMethod() {
	}

	/** schließt die Periode zum angegebenen Datum ab
	 * und erzeugt die Buchungssätze aus den Buchungen
	 *
	 * @ param buchungen
	 * @ param periodenEnde
	 * @ return void
	 */

	public void periodenAbschluss(
		BuhaBuchungen buchungen,
		MsDate periodenEnde) {
		// The end is set and saved before the booking records are built; the records that are
		// created are not kept here.
		getZeitraum().setTo(periodenEnde);
		MsSystem.getDatabase().updateObject(this);
		createBuchungsSätze(buchungen);
	}

	public boolean queryNotExported(){
		// a period starts with the empty export date (BuhaPeriodeGenerated, also as loaded from a NULL column)
		if (getExport() == null || getExport().isEmpty()){
			return true;
		} else {
			return false;
		}
	}

	public void removeAlleBuchungen()
	{
		// Moves all bookings back to the bookkeeping pool: re-parent, add to the pool, and only
		// then clear this list, since the earlier steps read it.
		getBuchungen().changeParents(Buchhaltung.getBuchhaltung());
		Buchhaltung.getBuchhaltung().getPoolBuchungen().addAll( getBuchungen() );
		getBuchungen().removeAll();
	}

	public void removeBuchung(BuhaBuchung buchung_)
	{
		// Unlike removeAlleBuchungen, the booking is deleted from the database instead of being
		// returned to the pool.
		getBuchungen().removeAlsoFromDatabase(buchung_);
	}


	/** speichert die Daten der GUI
	 * @ return theMessage
	 */
	public ParameterHashtable storeThePageDataFor(
		String frame,
		ParameterHashtable theData) {
		if (frame.equalsIgnoreCase("BuchungsPeriodenBearbeitenFrame")) {
			return storeThePageDataForBearbeiten(theData);
		} else {
			return super.storeThePageDataFor(frame,theData);
		}
	}

	public ParameterHashtable storeThePageDataForBearbeiten(ParameterHashtable theData) {
		// The chosen id is resolved to its object and cast to a Fibu before saving.
		setFibu((BuhaAbstractFibu)theData.getTheObjectFromNamedObjectId("vorbelegungExportfibu"));
		updateDatabase();
		return createAnswerForStoreThePageDataFor();
	}

	public String tableName() {
		// Pipe-separated row: number|from|to|business year|export|Fibu; with no export or Fibu
		// those columns are empty.
		return ""+getNummer().toString()+"|"+
			   getZeitraum().getFrom().toString()+"|"+
			   getZeitraum().getTo().toString()+"|"+
			   getGeschäftsJahr().infoString()+"|"+
			   getExportAsString()+"|"+
			   getFibuAsString();
	}

	public String tableName1(String test) {
		// Same row as tableName with a trailing pipe; the argument is not used.
		return ""+getNummer().toString()+"|"+
			   getZeitraum().getFrom().toString()+"|"+
			   getZeitraum().getTo().toString()+"|"+
			   getGeschäftsJahr().infoString()+"|"+
			   getExportAsString()+"|"+
			   getFibuAsString()+"|";
	}

	public void appendAsXmlToPeriode(XmlElement ergebnis, boolean buchungsdatum) {
		String firmenname = Buchhaltung.getBuchhaltung().out_getFirmenname().getString("name").get();
		BuhaBuchungsSue4tze buchungen = getBuchungsSätze();
		Sortierfolge sortierfolge = new Sortierfolge();
		// When the flag is false, records sort by credit account and then voucher number before
		// the voucher date; when true, only by voucher date.
		if (!buchungsdatum) {
			sortierfolge.addElement("HabenKonto", true);
			sortierfolge.addElement("BelegNummer", true);
		}
		sortierfolge.addElement("BelegDatum", true);
		// Sorts in place the collection returned by getBuchungsSätze, which is then split into
		// groups.
		buchungen.sortBy( sortierfolge );

		XmlElement ausdruck = new XmlElement("Ausdruck");
		XmlElement periode = new XmlElement("periode");
		XmlElement kopf = new XmlElement("kopf","Buchungsliste");
		XmlElement aktivPosten = new XmlElement("AktivPassivPosten");
		XmlElement passivPosten = new XmlElement("AktivPassivPosten");
		MsDate heute = new MsDate("today");
		// Two "datum" children carry the print date and then the print time.
		ausdruck.addXmlElement("datum",heute.toString());
		ausdruck.addXmlElement("datum",heute.getTimeString());
		ausdruck.addXmlElement("firmenname",firmenname);
		periode.addXmlElement("abDatum", this.getZeitraum().getFrom().toString());
		periode.addXmlElement("endDatum", this.getZeitraum().getTo().toString());
		periode.addXmlElement("anzahl", ""+buchungen.size()+" Buchungen, sortiert nach "+sortiertNachAsString(buchungsdatum));
		// Each group holds its account label, the header row, and then the matching records.
		XmlElement subElement = new XmlElement("Gruppe");
		subElement.addXmlElement("konto", "eigene Rechnungen");
		appendTitelAsXmlTo(subElement);
		buchungen.appendEigeneRechnungenAsXmlTo(subElement);
		XmlElement subElement2 = new XmlElement("Gruppe");
		subElement2.addXmlElement("konto", "eigene Gutschriften");
		appendTitelAsXmlTo(subElement2);
		buchungen.appendEigeneGutschriftenAsXmlTo(subElement2);
		XmlElement subElement3 = new XmlElement("Gruppe");
		subElement3.addXmlElement("konto","Zahlungen für eigene Rechnungen");
		appendTitelAsXmlTo(subElement3);
		buchungen.appendZahlungenFürEigeneRechnungenAsXmlTo(subElement3);

		// The debtor section takes the three own-side groups and the creditor section takes the
		// three third-party groups.
		aktivPosten.addXmlElement("Buchung","Debitoren");
		aktivPosten.addXmlElement(subElement);
		aktivPosten.addXmlElement(subElement2);
		aktivPosten.addXmlElement(subElement3);

		XmlElement subElement5 = new XmlElement("Gruppe");
		subElement5.addXmlElement("konto", "fremde Rechnungen");
		appendTitelAsXmlTo(subElement5);
		buchungen.appendFremdeRechnungenAsXmlTo(subElement5);
		XmlElement subElement6 = new XmlElement("Gruppe");
		subElement6.addXmlElement("konto", "fremde Gutschriften");
		appendTitelAsXmlTo(subElement6);
		buchungen.appendFremdeGutschriftenAsXmlTo(subElement6);
		XmlElement subElement7 = new XmlElement("Gruppe");
		subElement7.addXmlElement("konto","Zahlungen für fremde Rechnungen");
		appendTitelAsXmlTo(subElement7);
		buchungen.appendZahlungenFürFremdeRechnungenAsXmlTo(subElement7);

		passivPosten.addXmlElement("Buchung","Kreditoren");
		passivPosten.addXmlElement(subElement5);
		passivPosten.addXmlElement(subElement6);
		passivPosten.addXmlElement(subElement7);

		// Children are appended in a fixed order: print info, period, heading, debtors, creditors.
		ergebnis.addXmlElement(ausdruck);
		ergebnis.addXmlElement(periode);
		ergebnis.addXmlElement(kopf);
		ergebnis.addXmlElement(aktivPosten);
		ergebnis.addXmlElement(passivPosten);
	}

	/**
	 * Gives the same text as sortiertNachAsString.
	 */
	public String sortierenNachAsString(boolean buchungsdatum) {
		if (buchungsdatum) {
			return "Datum";
		} else {
			return "Haben, Beleg, Datum";
		}
	}

	public String sortiertNachAsString(boolean buchungsdatum) {
		if (buchungsdatum) {
			return "Datum";
		} else {
			return "Haben, Beleg, Datum";
		}
	}

}
