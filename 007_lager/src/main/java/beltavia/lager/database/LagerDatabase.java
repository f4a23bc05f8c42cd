/*
 * Registers the storage module's table mappings with the SqlDatabase base class, each under a
 * string key, and adds a placeholder entry for LagerPlatzMenge. The constructors that take a
 * database name register the tables at once. The no-argument and parent-only constructors register
 * none, so init() must run before tables are used. main opens a database on a local server,
 * creates the Bestandsaufnahme table and closes the database again.
 */
package beltavia.lager.database;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlNotiz;

/** Stellt Zugriff auf SQL-Datenbank zur Verfügung
 */
public class LagerDatabase extends SqlDatabase {
	/**
	 * Registers no tables, so init() has to follow before any table is used.
	 */
	public LagerDatabase() {
	}

	public LagerDatabase(String pDatabaseName) {
		super(pDatabaseName);
		initTables();
	}

	/**
	 * Like the no-argument form, this leaves the table list empty until init() runs.
	 */
	public LagerDatabase(MsObject pParent) {
		super(pParent);
	}

	public LagerDatabase(MsObject pParent, String pDatabaseName) {
		super(pParent, pDatabaseName);
		initTables();
	}

	public void init() {
	    initTables();
	}

	/**
	 * Each key passed to addTable is the string later used to find the table, as main does with
	 * search("Bestandsaufnahme").
	 */
	public void initTables() {
	    addTable("Notiz", new SqlNotiz(this));
	    addTable("AbgangWgMehrbedarf", new SqlAbgangWgMehrbedarf(this));
	    addTable("AusserordentlicherZugang", new SqlAusserordentlicherZugang(this));
	    addTable("AbgangWgAuslieferung", new SqlAbgangWgAuslieferung(this));
	    addTable("AbgangWgReservierung", new SqlAbgangWgReservierung(this));
	    addTable("AbgangWgRetoure", new SqlAbgangWgRetoure(this));
        addTable("Bestandsaufnahme", new SqlBestandsaufnahme(this));
	    addTable("Bestellung", new SqlBestellung(this));
	    addTable("Bewegung", new SqlBewegung(this));
	    addTable("ChargenReservierungWgProduktion", new SqlChargenReservierungWgProduktion(this));
	    addTable("ZugangWgProduktion", new SqlZugangWgProduktion(this));
	    addTable("ErwarteteKundenlieferung", new SqlErwarteteKundenlieferung(this));
	    addTable("ErwarteteProduktion", new SqlErwarteteProduktion(this));
	    addTable("Kategorie", new SqlKategorie(this));
	    addTable("Lager", new SqlLager(this));
	    addTable("LagerParameter", new SqlLagerParameter(this));
	    addTable("LagerRaum", new SqlLagerRaum(this));
	    addTable("LagerBereich", new SqlLagerBereich(this));
	    addTable("LagerPlatz", new SqlLagerPlatz(this));
	    addTable("LagerPlatzUndMenge", new SqlLagerPlatzUndMenge(this));
	    addTable("LagerStatus", new SqlLagerStatus(this));
	    addTable("LagerItem", new SqlLagerItem(this));
	    addTable("LagerTeil", new SqlLagerTeil(this));
	    addTable("MengenEinheit", new SqlMengenEinheit(this));
	    addTable("PapierRolle", new SqlPapierRolle(this));
	    addTable("ReservierungWgVerkauf", new SqlReservierungWgVerkauf(this));
	    addTable("ReservierungWgProduktion", new SqlReservierungWgProduktion(this));
	    addTable("SonstigeEntnahmen", new SqlSonstigeEntnahmen(this));
	    addTable("ZugangWgBestellung", new SqlZugangWgBestellung(this));
	    addTable("ZugangWgKundenlieferung", new SqlZugangWgKundenlieferung(this));
	    addTable("ZugangWgMinderbedarf", new SqlZugangWgMinderbedarf(this));
	    addTable("ZugangWgRetoure", new SqlZugangWgRetoure(this));
	    // LagerPlatzMenge gets only a placeholder entry instead of an Sql table object; its objects stay
	    // in memory, as the Lagerplätze dialogs address them by id (storeThePageData).
	    addDummyTablePersistent("LagerPlatzMenge");
	}

	public static void main(String[] pArgs) {
		// The name constructor already registers all tables, so the search below finds
		// Bestandsaufnahme without an init() call.
		SqlDatabase lDatabase = new LagerDatabase("lager");
		lDatabase.open("//localhost:3306/");	// Datenbank auf dem Server öffnen
		// Only the Bestandsaufnahme table is created here, and the others are not touched.
		lDatabase.search("Bestandsaufnahme").createTable();
		lDatabase.close();
		MsSystem.println("Done");
	}

    public boolean queryStoring() {return true;}

}
