/*
 * Builds the application server's database object from a set of table mappers, each registered
 * under its table name. The constructors that take a database name call initTables, which
 * registers twelve SqlTable subclasses. Later lookups by name, as in main's search for
 * "StatistikParameter", rely on that registration. main opens a connection, creates that one table
 * and closes again. testPerformanceRead times a fixed batch of single-row selects against the
 * bereich table.
 */
package beltavia.applicationserver.database;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlTable;

public class ApplicationServerDatabase extends SqlDatabase {

// Konstruktoren
public ApplicationServerDatabase() {
	// Unlike the constructors that take a database name, this one does not call initTables.
	super();
	}

public ApplicationServerDatabase(String databaseName) {
	super(databaseName);
	initTables();
	}

public ApplicationServerDatabase(MsObject parent) {
	super(parent);
	}

public ApplicationServerDatabase(MsObject parent, String databaseName) {
	super(parent, databaseName);
	initTables();
	}

public ApplicationServerDatabase(MsObject parent, String databaseName, boolean isMigration) {
	super(parent, databaseName);
	initTables();

	}

/**
 * Each mapper gets this database as its parent, and the string key here is what search later
 * matches, so a key and the name used in a lookup must agree exactly.
 */
public void initTables() {
	addTable("Bereich", new SqlBereich(this));
	addTable("BereichsRecht", new SqlBereichsRecht(this));
	addTable("Profil", new SqlProfil(this));
	addTable("Recht", new SqlRecht(this));
	addTable("Stammdaten", new SqlStammdaten(this));
	addTable("StartPortalItem", new SqlStartPortalItem(this));
	addTable("User", new SqlUser(this));
	addTable("UserPortalTyp", new SqlUserPortalTyp(this));
	addTable("GlobalParameter", new SqlGlobalParameter(this));
	addTable("StatistikFarbe", new SqlStatistikFarbe(this));
	addTable("StatistikParameter", new SqlStatistikParameter(this));
	addTable("UserParameter", new SqlUserParameter(this));
	}

public static void main(String arg[]) {
	SqlDatabase db = new ApplicationServerDatabase("applicationserver");
	db.open("//localhost:3306/");
	// search returns a general object, so the cast assumes the key "StatistikParameter" was
	// registered by initTables in the constructor above.
	SqlTable bereich = (SqlTable)db.search("StatistikParameter");
	bereich.createTable();
	db.close();
	}

void newMethod() {
	}

public boolean queryStoring() {
	return true;
	}

public String testPerformanceRead() {
	// Start time, measured in the same units as the MsDate.getTime call in the return line.
	long zeit = MsDate.getTime();
	for (int j = 0; j < 10; j++) {
		for (int i = 0; i < 150; i++) {
			// Ten passes over ids 0 to 149 give 10 × 150 = 1500 queries, which is the count
			// written in the result text.
			executeQuery("SELECT * FROM `bereich` WHERE id = "+i+" ORDER BY `id`");
			}
		}
	return "SqlRead - 1500 mal: "+(MsDate.getTime() - zeit);
	}

}
