/*
 * Maps an integer field onto one INT column that defaults to 0.
 */
package beltavia.system.database;

import beltavia.system.MsInteger;

/** An integer column: INT, 0 when empty. */
public class SqlInteger extends SqlField {

	public SqlInteger() {
	}

	public SqlInteger(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String getSqlType() {
		return "INT";
	}

	/**
	 * With no declared default, a non-nullable column gets NOT NULL DEFAULT 0, and an empty INSERT
	 * writes 0.
	 */
	public String getSqlDefault() {
		return "0";
	}

	/** `column` = 5 (null gives 0). */
	public static String toSqlString(MsInteger value, String column) {
		// The number goes in unquoted, and a null value writes 0.
		return assign(column, value == null ? "0" : String.valueOf(value.get()));
	}
}
