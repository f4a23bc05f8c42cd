/*
 * Stores a boolean as a TINYINT(1) column defaulting to 0; toSqlString turns it into a column
 * assignment.
 */
package beltavia.system.database;

import beltavia.system.MsBoolean;

/** A boolean column: TINYINT(1), 1 for true, 0 for false and empty. */
public class SqlBoolean extends SqlField {

	public SqlBoolean() {
	}

	public SqlBoolean(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String getSqlType() {
		return "TINYINT(1)";
	}

	public String getSqlDefault() {
		return "0";
	}

	/** `column` = 1 or 0. */
	public static String toSqlString(MsBoolean value, String column) {
		// Null and false both give 0, so reading back through getBoolean cannot tell them apart.
		return assign(column, value != null && value.get() ? "1" : "0");
	}
}
