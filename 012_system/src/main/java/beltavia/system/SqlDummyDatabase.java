package beltavia.system;

import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlTable;

/**
 * A database without server (tests, tools): objects get ids per class and stay in memory; nothing
 * is stored. Every class gets its in-memory table on first use.
 */
public class SqlDummyDatabase extends SqlDatabase {

	public SqlDummyDatabase() {
		super("dummy");
	}

	public boolean queryStoring() {
		return false;
	}

	/** Nothing to connect to. */
	public void open(String url) {
	}

	public SqlTable searchClassname(String classname) {
		SqlTable table = super.searchClassname(classname);
		if (table == null && classname != null && classname.length() > 0) {
			addDummyTablePersistent(classname);
			table = super.searchClassname(classname);
		}
		return table;
	}
}
