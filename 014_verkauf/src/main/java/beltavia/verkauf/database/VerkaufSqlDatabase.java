/*
 * Binds the sales module's stored types to an SQL database and upgrades stored data when the
 * schema version moves forward. Each `addTable` call pairs a table name with one mapping object.
 * The constructors that receive a database name call `initTables` at once, while the other two
 * leave registration to the caller. `convert` first lets the base class run its own steps, then
 * runs each local `convertTo` step whose version lies above the old version and at or below the
 * new one. Every step looks up the object stored under the key "Verkauf:1", casts it to `Verkauf`
 * and calls one repair method on it, so that object must already be loadable when `convert` runs.
 */
package beltavia.verkauf.database;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlImportItem;
import beltavia.system.database.SqlImportedClass;
import beltavia.system.database.SqlListe;
import beltavia.system.database.SqlListenElement;
import beltavia.system.database.SqlNotiz;
import beltavia.system.database.SqlSortierfolge;
import beltavia.system.database.SqlSortierfolgenElement;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Extends `SqlDatabase` and fills its `addTable`, `addDummyTable`, `getObject` and `convert` hooks
 * with the sales tables and the sales upgrade steps.
 */
public class VerkaufSqlDatabase extends SqlDatabase {
	/**
	 * Registers no tables, so a caller using this form has to call `initTables` itself before any
	 * table mapping exists.
	 */
	public VerkaufSqlDatabase() {
		super();
	}

	/**
	 * Names the database and then registers all tables, so an instance made this way is ready for
	 * `initSql` and `open`, as `main` shows.
	 */
	public VerkaufSqlDatabase(String databaseName) {
		super(databaseName);
		initTables();
	}

	/**
	 * Like the no-argument form, this passes only the owning object to the base class and
	 * registers no tables.
	 */
	public VerkaufSqlDatabase(MsObject object) {
		super(object);
	}

	/**
	 * Combines the owning object with a database name and, like the name-only form, registers the
	 * tables immediately.
	 */
	public VerkaufSqlDatabase(MsObject object, String databaseName) {
		super(object, databaseName);
		initTables();
	}

	/**
	 * A step runs only when the version jump crosses it, on the assumption that the `MsString`
	 * comparisons order these strings as versions. With old version "1.74" and new version "1.77",
	 * the 1.50 check fails because the old version is not below it. The 1.75, 1.76 and 1.77 steps
	 * then run in that order. The 1.79 step is skipped because the new version is below it.
	 */
	public void convert(MsString newVersion, MsString oldVersion) {
		// The base class conversion comes first, so its changes are in place before the
		// sales-specific steps touch the data.
		super.convert(newVersion, oldVersion);

		// The checks stand in ascending version order, so each step sees the data already changed
		// by the earlier ones. A new step belongs after the last check and needs the same pair of
		// comparisons.
		if (newVersion.greaterOrEquals("1.50") && oldVersion.lower("1.50"))	convertTo150();
		if (newVersion.greaterOrEquals("1.75") && oldVersion.lower("1.75"))	convertTo175();
		if (newVersion.greaterOrEquals("1.76") && oldVersion.lower("1.76"))	convertTo176();
		if (newVersion.greaterOrEquals("1.77") && oldVersion.lower("1.77"))	convertTo177();
		if (newVersion.greaterOrEquals("1.79") && oldVersion.lower("1.79"))	convertTo179();
	}

	public void convertTo150() {
		// If the object under this key is not a `Verkauf`, the cast throws a `ClassCastException`.
		// If `getObject` returns null, the call on the next line throws a `NullPointerException`.
		Verkauf ts = (Verkauf)this.getObject("Verkauf:1");

		// Recomputes the selection states on the `Verkauf` object without a date bound, unlike the
		// 1.75 and 1.77 steps.
		ts.updateSelectionStati();
	}

	public void convertTo175() {
		// The string is parsed by `MsDate` and passed as the bound to
		// `updateSelectionStatiAufträge`.
		MsDate date = new MsDate("1.1.2006");
		Verkauf ts = (Verkauf)this.getObject("Verkauf:1");
		ts.updateSelectionStatiAufträge(date);
	}

	/**
	 * Calls a correction method on the same `Verkauf` object with no arguments.
	 */
	public void convertTo176() {
		Verkauf ts = (Verkauf)this.getObject("Verkauf:1");
		ts.correctGelöschteAuftragsPositionen();
	}

	public void convertTo177() {
		// Has the same shape as `convertTo175` but with its own date. A database upgraded from
		// below 1.75 to 1.77 or later therefore runs this update twice, once with each date.
		MsDate date = new MsDate("1.1.2007");
		Verkauf ts = (Verkauf)this.getObject("Verkauf:1");
		ts.updateSelectionStatiAufträge(date);
	}

	/**
		Tabellen der Datenbank registrieren.
	**/
	public void initTables() {
		// Dummy tables are registered by name only, with no mapping object. The `addTable` calls
		// below instead pair each name with a mapping instance built on this database.
		this.addDummyTable("TwnChartItem");
		this.addDummyTable("StatistikFarbe");

		// Each mapping receives this database in its constructor. The mappings are therefore tied
		// to this instance and are created anew for every instance whose constructor calls
		// `initTables`.
		this.addTable("ErlösBereichGruppeZuordnung", new SqlErluf6sBereichGruppeZuordnung(this));
		this.addTable("Dispositionsparameter", new SqlDispositionsparameter(this));
		this.addTable("ImportItem", new SqlImportItem(this));
		this.addTable("ImportedClass", new SqlImportedClass(this));
		this.addTable("Notiz", new SqlNotiz(this));
		this.addTable("Liste", new SqlListe(this));
		this.addTable("ListenElement", new SqlListenElement(this));
		this.addTable("Sortierfolge", new SqlSortierfolge(this));
		this.addTable("SortierfolgenElement", new SqlSortierfolgenElement(this));

		// Another name-only registration, placed between the shared system tables above and the
		// sales tables below.
		this.addDummyTable("VerkAuftragsvorschlag");

		this.addTable("Artikel", new SqlArtikel(this));
		this.addTable("ArtikelGruppe", new SqlArtikelGruppe(this));
		this.addTable("ArtikelStatus", new SqlArtikelStatus(this));
		this.addTable("ArtikelPosition", new SqlArtikelPosition(this));
		this.addTable("MengenEinheit", new SqlMengenEinheit(this));
		this.addTable("PreisEinheit", new SqlPreisEinheit(this));
		this.addTable("PreismengeDerPreisliste", new SqlPreismengeDerPreisliste(this));
		this.addTable("SelectionClientData", new SqlSelectionClientData(this));
		this.addTable("SelectionStatus", new SqlSelectionStatus(this));
		this.addTable("SelectionTyp", new SqlSelectionTyp(this));
		this.addTable("VerkAbruf", new SqlVerkAbruf(this));
		this.addTable("VerkAbrufTermin", new SqlVerkAbrufTermin(this));
		this.addTable("VerkAbteilung", new SqlVerkAbteilung(this));
		this.addTable("VerkAnfrage", new SqlVerkAnfrage(this));
		this.addTable("VerkAnfragePosition", new SqlVerkAnfragePosition(this));
		this.addTable("VerkAngebot", new SqlVerkAngebot(this));
		this.addTable("VerkAngebotsPosition", new SqlVerkAngebotsPosition(this));
		this.addTable("VerkAnschrift", new SqlVerkAnschrift(this));
		this.addTable("VerkAnschriftVerwendungsArt", new SqlVerkAnschriftVerwendungsArt(this));
		this.addTable("VerkAnschriftVerwendungsArtUsed", new SqlVerkAnschriftVerwendungsArtUsed(this));
		this.addTable("VerkAnsprechpartner", new SqlVerkAnsprechpartner(this));
		this.addTable("Verkauf", new SqlVerkauf(this));
		this.addTable("VerkAufschlagGemeinKosten", new SqlVerkAufschlagGemeinKosten(this));
		this.addTable("VerkAufschlagIstKosten", new SqlVerkAufschlagIstKosten(this));
		this.addTable("VerkAufschlagSollKosten", new SqlVerkAufschlagSollKosten(this));
		// The concatenated literal forms the same key as the whole name written in one string, so
		// lookups by the full name match this entry.
		this.addTable("VerkAufschlä"+"ge", new SqlVerkAufschlue4ge(this));
		this.addTable("VerkAuftrag", new SqlVerkAuftrag(this));
		this.addTable("VerkAuftragsPosition", new SqlVerkAuftragsPosition(this));
		this.addTable("VerkAuftragsPositionUsed", new SqlVerkAuftragsPositionUsed(this));
		this.addTable("VerkAuftragsPosStatus", new SqlVerkAuftragsPosStatus(this));
		this.addTable("VerkaufVorgä"+"nge", new SqlVerkaufVorgue4nge(this));
		this.addTable("VerkBankKonto", new SqlVerkBankKonto(this));
		this.addTable("VerkBerechnungsregel", new SqlVerkBerechnungsregel(this));
		this.addTable("VerkBeschreibung", new SqlVerkBeschreibung(this));
		this.addTable("VerkBetragProzent", new SqlVerkBetragProzent(this));
		this.addTable("VerkDfüNummer", new SqlVerkDfufcNummer(this));
		this.addTable("VerkEigenproduktion", new SqlVerkEigenproduktion(this));
		this.addTable("VerkEigenproduktionsPosition", new SqlVerkEigenproduktionsPosition(this));
		this.addTable("VerkEinzelkostenAusweisung", new SqlVerkEinzelkostenAusweisung(this));
		this.addTable("VerkEinzelkostenPosition", new SqlVerkEinzelkostenPosition(this));
		this.addTable("VerkEinzelkostenRechenvorschrift", new SqlVerkEinzelkostenRechenvorschrift(this));
		this.addTable("VerkErlösBereich", new SqlVerkErluf6sBereich(this));
		this.addTable("VerkErlösGruppe", new SqlVerkErluf6sGruppe(this));
		this.addTable("VerkEMail", new SqlVerkEMail(this));
		this.addTable("VerkEmpfänger", new SqlVerkEmpfue4nger(this));
		this.addTable("VerkEmpfängerStatus", new SqlVerkEmpfue4ngerStatus(this));
		this.addTable("VerkFarbigkeit", new SqlVerkFarbigkeit(this));
		this.addTable("VerkFaxNummer", new SqlVerkFaxNummer(this));
		this.addTable("VerkFolgePosition", new SqlVerkFolgePosition(this));
		this.addTable("VerkGeschäft"+"sjahr", new SqlVerkGeschue4ftsjahr(this));
		this.addTable("VerkGutschrift", new SqlVerkGutschrift(this));
		this.addTable("VerkGutschriftsPosition", new SqlVerkGutschriftsPosition(this));
		this.addTable("VerkHandelsAuftragsPosition", new SqlVerkHandelsAuftragsPosition(this));
		this.addTable("VerkKalkulationsParameter", new SqlVerkKalkulationsParameter(this));
		this.addTable("VerkKontaktArt", new SqlVerkKontaktArt(this));
		this.addTable("VerkKosten", new SqlVerkKosten(this));
		this.addTable("VerkNachkalkKosten", new SqlVerkNachkalkKosten(this));
		this.addTable("VerkKostenBerechnungStundensatz", new SqlVerkKostenBerechnungStundensatz(this));
		this.addTable("VerkKunde", new SqlVerkKunde(this));
		this.addTable("VerkKundenTyp", new SqlVerkKundenTyp(this));
		this.addTable("VerkKundenSkonto", new SqlVerkKundenSkonto(this));
		this.addTable("VerkKundenStatus", new SqlVerkKundenStatus(this));
		this.addTable("VerkLieferPosition", new SqlVerkLieferPosition(this));
		this.addTable("VerkLieferPriorität", new SqlVerkLieferPrioritue4t(this));
		this.addTable("VerkLieferung", new SqlVerkLieferung(this));
		this.addTable("VerkMahngebühr", new SqlVerkMahngebufchr(this));
		this.addTable("VerkMahnPosition", new SqlVerkMahnPosition(this));
		this.addTable("VerkMahnung", new SqlVerkMahnung(this));
		this.addTable("VerkMaterialKostenGrundlage", new SqlVerkMaterialKostenGrundlage(this));
		this.addTable("VerkMaterialPreisAufschlag", new SqlVerkMaterialPreisAufschlag(this));
		this.addTable("VerkMobilNummer", new SqlVerkMobilNummer(this));
		this.addTable("VerkMusterAuftrag", new SqlVerkMusterAuftrag(this));
		this.addTable("VerkMusterAuftragsPosition", new SqlVerkMusterAuftragsPosition(this));
		this.addTable("VerkNummer", new SqlVerkNummer(this));
		this.addTable("VerkNummernKreis", new SqlVerkNummernKreis(this));
		this.addTable("VerkPeriodizität", new SqlVerkPeriodizitue4t(this));
		this.addTable("VerkPositionEinerSerie", new SqlVerkPositionEinerSerie(this));
		this.addTable("VerkPositionKennzeichnung", new SqlVerkPositionKennzeichnung(this));
		this.addTable("VerkPosStatus", new SqlVerkPosStatus(this));
		this.addTable("VerkPreisliste", new SqlVerkPreisliste(this));
		this.addTable("VerkPreisMenge", new SqlVerkPreisMenge(this));
		this.addTable("VerkProduktBeschreibung", new SqlVerkProduktBeschreibung(this));
		this.addTable("VerkProvisionsParameter", new SqlVerkProvisionsParameter(this));
		this.addTable("VerkQuickText", new SqlVerkQuickText(this));
		this.addTable("VerkQuickTextGruppe", new SqlVerkQuickTextGruppe(this));
		this.addTable("VerkQuickTextGruppeUsed", new SqlVerkQuickTextGruppeUsed(this));
		this.addTable("VerkQuickTextTaste", new SqlVerkQuickTextTaste(this));
		this.addTable("VerkRechnung", new SqlVerkRechnung(this));
		this.addTable("VerkRechnungsPosition", new SqlVerkRechnungsPosition(this));
		this.addTable("VerkSerie", new SqlVerkSerie(this));
		this.addTable("VerkSkonto", new SqlVerkSkonto(this));
		this.addTable("VerkStammdaten", new SqlVerkStammdaten(this));
		this.addTable("VerkStornoLieferPosition", new SqlVerkStornoLieferPosition(this));
		this.addTable("VerkTelefonNummer", new SqlVerkTelefonNummer(this));
		this.addTable("VerkTelefonNummerUsed", new SqlVerkTelefonNummerUsed(this));
		this.addTable("VerkTermin", new SqlVerkTermin(this));
		this.addTable("VerkTerminArt", new SqlVerkTerminArt(this));
		this.addTable("VerkTextbaustein", new SqlVerkTextbaustein(this));
		this.addTable("VerkTextbausteinDokument", new SqlVerkTextbausteinDokument(this));
		this.addTable("VerkTextbausteinVariante", new SqlVerkTextbausteinVariante(this));
		this.addTable("VerkTransportKostenArt", new SqlVerkTransportKostenArt(this));
		this.addTable("VerkUmfangTyp", new SqlVerkUmfangTyp(this));
		this.addTable("VerkUmsatzsteuerSatzUsed", new SqlVerkUmsatzsteuerSatzUsed(this));
		this.addTable("VerkVersandArt", new SqlVerkVersandArt(this));
		this.addTable("VerkVersandKostenGruppe", new SqlVerkVersandKostenGruppe(this));
		this.addTable("VerkVorschneideAuftrag", new SqlVerkVorschneideAuftrag(this));
		this.addTable("VerkVorschneideAuftragsPosition", new SqlVerkVorschneideAuftragsPosition(this));
		this.addTable("VerkZahlungsWeise", new SqlVerkZahlungsWeise(this));
	}

	/**
	 * Builds a database named "verkauf" through the constructor that registers the tables, then
	 * runs `initSql`, opens it and closes it again without any work in between.
	 */
	public static void main(String[] args) {
		SqlDatabase database = new VerkaufSqlDatabase("verkauf");
		database.initSql();
		database.open();
		database.close();
	}

	void newMethod() {
	}

	/**
	 * Returns true on every call, with no condition on the database state or its tables.
	 */
	public boolean queryStoring() {
		return true;
	}

	/**
	 * Declared after the other steps, yet reached from `convert` by its last check, after
	 * `convertTo177`. It calls another correction method on the same `Verkauf` object with no
	 * arguments.
	 */
	public void convertTo179() {
		Verkauf ts = (Verkauf)this.getObject("Verkauf:1");
		ts.correctAusgangspositionAuftragsPositionen();
	}
}
