/*
 * Lists the tables of the Einkauf database and can create them. Each table is registered under a
 * string key together with a table object whose parent is this database. The shared system tables
 * come first, then one table for each Sql class of this package. Only the two constructors that
 * take a database name call initTables. main uses one of them before it creates and opens the
 * database, because initSql can only create tables that are already registered.
 */
package beltavia.einkauf.database;

import beltavia.system.MsObject;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlImportItem;
import beltavia.system.database.SqlImportedClass;
import beltavia.system.database.SqlListe;
import beltavia.system.database.SqlListenElement;
import beltavia.system.database.SqlNotiz;
import beltavia.system.database.SqlSortierfolge;
import beltavia.system.database.SqlSortierfolgenElement;

/**
 * Database of the Einkauf component ("einkauf"): registers one table per Sql class of this
 * package, plus the import and schickimicki tables. Only the constructors with a name register.
 */
public class EinkaufSqlDatabase extends SqlDatabase {
	/**
	 * Registers no tables; initTables must be called separately before the tables are used.
	 */
	public EinkaufSqlDatabase() {
		super();
	}

	/**
	 * initTables runs after the super constructor, so the base database is set up before any table
	 * is attached to it.
	 */
	public EinkaufSqlDatabase(String databaseName) {
		super(databaseName);
		initTables();
	}

	/**
	 * Registers no tables, like the no-argument constructor.
	 */
	public EinkaufSqlDatabase(MsObject object) {
		super(object);
	}

	/**
	 * Takes both an owning object and a name, and registers the tables like the name-only
	 * constructor.
	 */
	public EinkaufSqlDatabase(MsObject object, String databaseName) {
		super(object, databaseName);
		initTables();
	}

	/**
		Tabellen der Datenbank registrieren.
	**/
	public void initTables() {
		// These first seven tables come from beltavia.system.database and hold import bookkeeping,
		// notes, lists and sort orders, not Einkauf data.
		this.addTable("ImportItem", new SqlImportItem(this));
		this.addTable("ImportedClass", new SqlImportedClass(this));
		this.addTable("Notiz", new SqlNotiz(this));
		this.addTable("Liste", new SqlListe(this));
		this.addTable("ListenElement", new SqlListenElement(this));
		this.addTable("Sortierfolge", new SqlSortierfolge(this));
		this.addTable("SortierfolgenElement", new SqlSortierfolgenElement(this));

		// Each key here must be the table name the Sql class sets for itself.
		// SqlAnfrageFufcrKalkulation, for example, sets its name to the same string that is
		// registered here. Each table is built with this database as parent, and that constructor
		// is the one that sets the table's name.
		this.addTable("AnfrageFürKalkulation", new SqlAnfrageFufcrKalkulation(this));
		// The class names use their own spellings; keep the key as the table's name string, not
		// the class name.
		this.addTable("BestellvorschlägeVersand", new SqlBestellvorschlue4geVersand(this));
		this.addTable("BestellvorschlägeVersandArt", new SqlBestellvorschlue4geVersandArt(this));
		this.addTable("BogenpapierMaterial", new SqlBogenpapierMaterial(this));
		// From here on the Eink tables follow in alphabetical order of their keys.
		this.addTable("EinkAbruf", new SqlEinkAbruf(this));
		this.addTable("EinkAnfrage", new SqlEinkAnfrage(this));
		this.addTable("EinkAnfragePosition", new SqlEinkAnfragePosition(this));
		this.addTable("EinkAngebot", new SqlEinkAngebot(this));
		this.addTable("EinkAngebotsPosition", new SqlEinkAngebotsPosition(this));
		this.addTable("EinkAngebotsPreisMenge", new SqlEinkAngebotsPreisMenge(this));
		this.addTable("EinkAnschrift", new SqlEinkAnschrift(this));
		this.addTable("EinkAnschriftVerwendungsArt", new SqlEinkAnschriftVerwendungsArt(this));
		this.addTable("EinkAnschriftVerwendungsArtUsed", new SqlEinkAnschriftVerwendungsArtUsed(this));
		this.addTable("EinkAnsprechpartner", new SqlEinkAnsprechpartner(this));
		this.addTable("EinkBankKonto", new SqlEinkBankKonto(this));
		this.addTable("EinkBeschreibung", new SqlEinkBeschreibung(this));
		this.addTable("EinkBestellPosition", new SqlEinkBestellPosition(this));
		this.addTable("EinkBestellPreisMenge", new SqlEinkBestellPreisMenge(this));
		this.addTable("EinkBestellung", new SqlEinkBestellung(this));
		this.addTable("EinkBetragProzent", new SqlEinkBetragProzent(this));
		this.addTable("EinkDfüNummer", new SqlEinkDfufcNummer(this));
		this.addTable("EinkEMail", new SqlEinkEMail(this));
		this.addTable("EinkFaxNummer", new SqlEinkFaxNummer(this));
		this.addTable("EinkFolgePosition", new SqlEinkFolgePosition(this));
		this.addTable("EinkGeschäftsjahr", new SqlEinkGeschue4ftsjahr(this));
		this.addTable("EinkGutschrift", new SqlEinkGutschrift(this));
		this.addTable("EinkGutschriftsPosition", new SqlEinkGutschriftsPosition(this));
		this.addTable("EinkKontaktArt", new SqlEinkKontaktArt(this));
		this.addTable("EinkKostenGruppe", new SqlEinkKostenGruppe(this));
		this.addTable("EinkLieferPosition", new SqlEinkLieferPosition(this));
		this.addTable("EinkLieferStatus", new SqlEinkLieferStatus(this));
		this.addTable("EinkLieferant", new SqlEinkLieferant(this));
		this.addTable("EinkLieferantenStatus", new SqlEinkLieferantenStatus(this));
		this.addTable("EinkLieferinformation", new SqlEinkLieferinformation(this));
		this.addTable("EinkLieferung", new SqlEinkLieferung(this));
		this.addTable("EinkListenPreisMenge", new SqlEinkListenPreisMenge(this));
		this.addTable("EinkMahnKosten", new SqlEinkMahnKosten(this));
		this.addTable("EinkMahnKostenGruppe", new SqlEinkMahnKostenGruppe(this));
		this.addTable("EinkMobilNummer", new SqlEinkMobilNummer(this));
		this.addTable("EinkNummer", new SqlEinkNummer(this));
		this.addTable("EinkNummernKreis", new SqlEinkNummernKreis(this));
		this.addTable("EinkPosStatus", new SqlEinkPosStatus(this));
		this.addTable("EinkPreisMenge", new SqlEinkPreisMenge(this));
		this.addTable("EinkPreisliste", new SqlEinkPreisliste(this));
		this.addTable("EinkQuickText", new SqlEinkQuickText(this));
		this.addTable("EinkQuickTextGruppe", new SqlEinkQuickTextGruppe(this));
		this.addTable("EinkQuickTextGruppeUsed", new SqlEinkQuickTextGruppeUsed(this));
		this.addTable("EinkQuickTextTaste", new SqlEinkQuickTextTaste(this));
		this.addTable("EinkRechnung", new SqlEinkRechnung(this));
		this.addTable("EinkRechnungsPosition", new SqlEinkRechnungsPosition(this));
		this.addTable("EinkSkonto", new SqlEinkSkonto(this));
		this.addTable("EinkStammdaten", new SqlEinkStammdaten(this));
		this.addTable("EinkStornoLieferPosition", new SqlEinkStornoLieferPosition(this));
		this.addTable("EinkTelefonNummer", new SqlEinkTelefonNummer(this));
		this.addTable("EinkTelefonNummerUsed", new SqlEinkTelefonNummerUsed(this));
		this.addTable("EinkTextbaustein", new SqlEinkTextbaustein(this));
		this.addTable("EinkTextbausteinDokument", new SqlEinkTextbausteinDokument(this));
		this.addTable("EinkTextbausteinVariante", new SqlEinkTextbausteinVariante(this));
		this.addTable("EinkUmsatzsteuerSatzUsed", new SqlEinkUmsatzsteuerSatzUsed(this));
		this.addTable("EinkVariante", new SqlEinkVariante(this));
		this.addTable("EinkVersandKostenGruppe", new SqlEinkVersandKostenGruppe(this));
		this.addTable("EinkZahlungsWeise", new SqlEinkZahlungsWeise(this));
		// Einkauf and EinkaufVorgänge follow the Eink entries in the alphabetical order of the
		// keys.
		this.addTable("Einkauf", new SqlEinkauf(this));
		this.addTable("EinkaufVorgänge", new SqlEinkaufVorgue4nge(this));
		// The remaining material, supplier, unit and selection tables continue in the same key
		// order.
		this.addTable("FilmDruckplatteMaterial", new SqlFilmDruckplatteMaterial(this));
		this.addTable("Handelsmarke", new SqlHandelsmarke(this));
		this.addTable("HandelsmarkenStatus", new SqlHandelsmarkenStatus(this));
		this.addTable("KalkulationFürAnfragen", new SqlKalkulationFufcrAnfragen(this));
		this.addTable("Kategorie", new SqlKategorie(this));
		this.addTable("LieferFrist", new SqlLieferFrist(this));
		this.addTable("LieferantLeistung", new SqlLieferantLeistung(this));
		this.addTable("LieferantLeistungUsed", new SqlLieferantLeistungUsed(this));
		this.addTable("LieferantenTyp", new SqlLieferantenTyp(this));
		this.addTable("MaterialNode", new SqlMaterialNode(this));
		this.addTable("MaterialUsed", new SqlMaterialUsed(this));
		this.addTable("MengenEinheit", new SqlMengenEinheit(this));
		this.addTable("MengenEinheitUsed", new SqlMengenEinheitUsed(this));
		this.addTable("PreisEinheit", new SqlPreisEinheit(this));
		this.addTable("PreisEinheitUsed", new SqlPreisEinheitUsed(this));
		this.addTable("RollenpapierMaterial", new SqlRollenpapierMaterial(this));
		this.addTable("SelectionClientData", new SqlSelectionClientData(this));
		this.addTable("SelectionStatus", new SqlSelectionStatus(this));
		this.addTable("SelectionTyp", new SqlSelectionTyp(this));
		this.addTable("SonstigesKalkMaterial", new SqlSonstigesKalkMaterial(this));
		// The last registration; a new Sql class of this package needs its own line in this list
		// before initSql can create its table.
		this.addTable("SonstigesMaterial", new SqlSonstigesMaterial(this));
	}

	/**
	 * Creates the "einkauf" database with all registered tables, then opens and closes it once.
	 */
	public static void main(String[] args) {
		// The name "einkauf" picks the constructor that calls initTables; the no-argument
		// constructor would leave initSql with no tables to create.
		SqlDatabase database = new EinkaufSqlDatabase("einkauf");
		// initSql must run after registration and before open, since it builds the tables the
		// database then opens.
		database.initSql();
		database.open();
		database.close();
	}
}
