package beltavia.system.database;

import beltavia.system.MsObject;

/**
 * The table of a status class: its objects are the fixed states that the code knows by id, so the
 * table keeps only their ids. A subclass names the table in initialize() and creates the state of
 * an id in createObject.
 */
public class SqlTableStatus extends SqlTable {

	public SqlTableStatus() {
		initialize();
	}

	public SqlTableStatus(MsObject parent) {
		super(parent);
		initialize();
	}

	/** Sets name and javaClassName. */
	public void initialize() {
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		addKey("Primary", "id");
	}
}
