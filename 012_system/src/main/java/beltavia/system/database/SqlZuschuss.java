/*
 * Stores an allowance as two INT columns, Bogen and Promille, both defaulting to 0; the Bogen
 * column stands for the field in keys.
 */
package beltavia.system.database;

import beltavia.system.Zuschuss;

/** A make-ready allowance: `<name>Bogen` and `<name>Promille`, INT. */
public class SqlZuschuss extends SqlField {

	public SqlZuschuss() {
	}

	public SqlZuschuss(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String[] getColumnDefinitions() {
		return new String[] { columnDefinition(name + "Bogen", "INT", "0"), columnDefinition(name + "Promille", "INT", "0") };
	}

	public String getKeyColumn() {
		return name + "Bogen";
	}

	public String getSqlType() {
		return "INT";
	}

	public String getInsertString() {
		return "0,0";
	}

	/** `<column>Bogen` = 100, `<column>Promille` = 20. */
	public static String toSqlString(Zuschuss value, String column) {
		// A missing allowance or a missing part writes 0 for that part, e.g. Bogen 100 with a null
		// Promille gives Bogen = 100, Promille = 0.
		int bogen = value == null || value.getBogen() == null ? 0 : value.getBogen().get();
		int promille = value == null || value.getPromille() == null ? 0 : value.getPromille().get();
		return assign(column + "Bogen", String.valueOf(bogen)) + ", " + assign(column + "Promille", String.valueOf(promille));
	}
}
