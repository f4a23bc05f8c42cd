/*
 * Registers the table mappings of the Teamwork database on top of SqlDatabase. The constructors
 * that take a name call initTables, and the ones without a name register no tables. initTables
 * adds 26 core tables under fixed names. Unless withoutImports is true, it then adds seven more
 * tables for import items, imported classes, notes, lists, list elements, sort orders and sort
 * order elements. queryStoring always answers true. main builds a database named "teamwork" and
 * calls initSql on it.
 */
package beltavia.teamwork.database;

import beltavia.system.MsObject;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlImportItem;
import beltavia.system.database.SqlImportedClass;
import beltavia.system.database.SqlListe;
import beltavia.system.database.SqlListenElement;
import beltavia.system.database.SqlNotiz;
import beltavia.system.database.SqlSortierfolge;
import beltavia.system.database.SqlSortierfolgenElement;

public class TeamworkSqlDatabase extends SqlDatabase {
/**
 * Registers no tables, unlike the constructors that take a name.
 */
public TeamworkSqlDatabase() {
	super();
}
public TeamworkSqlDatabase(String name) {
	super(name);
	// Passing false registers the core tables together with the seven import, note, list and sort
	// order tables.
	initTables(false);
}
public TeamworkSqlDatabase(MsObject parent) {
	super(parent);
}
public TeamworkSqlDatabase(MsObject parent, String name) {
	super(parent, name);
	initTables(false);
}
/**
 * @param withoutImports if true, the import, note, list and sort order tables are not registered
 */
public TeamworkSqlDatabase(MsObject parent, String name, boolean withoutImports) {
	super(parent, name);
	initTables(withoutImports);
}
public static void main(String[] args) {
	
	// Goes through the named constructor, so every table, imports included, is registered before
	// initSql runs.
	TeamworkSqlDatabase ms = new TeamworkSqlDatabase("teamwork");
	ms.initSql ();
}
/**
 * Each table object is built with this database as its argument and added under the given name, so
 * the names here are the keys the tables are registered under.
 */
public void initTables(boolean withoutImports) {
	// building tables for the Teamwork database	
	
	addTable("Anschrift", new SqlAnschrift(this));
	addTable("Bank", new SqlBank(this));
	addTable("DfüNummer", new SqlDfufcNummer(this));
	addTable("FaxNummer", new SqlFaxNummer(this));
	addTable("Firma", new SqlFirma(this));
	addTable("Funktion", new SqlFunktion(this));
	addTable("FunktionUsed", new SqlFunktionUsed(this));
	addTable("FührendesZeichen", new SqlFufchrendesZeichen(this));
	addTable("Geschäftsjahr", new SqlGeschue4ftsjahr(this));
	addTable("GeschäftsjahrStatus", new SqlGeschue4ftsjahrStatus(this));
	addTable("JahresStellen", new SqlJahresStellen(this));
	addTable("Land", new SqlLand(this));
	addTable("Mitarbeiter", new SqlMitarbeiter(this));
	addTable("MitarbeiterStatus", new SqlMitarbeiterStatus(this));
	addTable("MobilNummer", new SqlMobilNummer(this));
	addTable("NummernDarstellung", new SqlNummernDarstellung(this));
	addTable("NummernFormat", new SqlNummernFormat(this));
	addTable("NummernStellen", new SqlNummernStellen(this));
	addTable("Stammdaten", new SqlStammdaten(this));
	addTable("Teamwork", new SqlTeamwork(this));
	addTable("TelefonNummer", new SqlTelefonNummer(this));
	addTable("TelefonNummerUsed", new SqlTelefonNummerUsed(this));
	addTable("Trennzeichen", new SqlTrennzeichen(this));
	addTable("UmsatzsteuerArt", new SqlUmsatzsteuerArt(this));
	addTable("UmsatzsteuerSatz", new SqlUmsatzsteuerSatz(this));
	addTable("Währung", new SqlWue4hrung(this));

	// These seven are skipped only when withoutImports is true.
	if (!withoutImports) {
		addTable("ImportItem", new SqlImportItem (this));
		addTable("ImportedClass", new SqlImportedClass (this));
		addTable("Notiz", new SqlNotiz (this));
		addTable("Liste", new SqlListe (this));
		addTable("ListenElement", new SqlListenElement (this));
		addTable("Sortierfolge", new SqlSortierfolge (this));
		addTable("SortierfolgenElement", new SqlSortierfolgenElement (this));
	}
}
/**
 * Always true, whatever the state of the database.
 */
public boolean queryStoring() { 
	return true;
}
}
