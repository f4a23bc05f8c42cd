package beltavia.system.database;

import beltavia.system.MsString;

/** A text column: TEXT, '' when empty. */
public class SqlString extends SqlField {

	public SqlString() {
	}

	public SqlString(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	/** `column` = 'text' (quotes and backslashes escaped, null gives ''). */
	public static String toSqlString(MsString value, String column) {
		return assign(column, quote(value == null ? null : value.get()));
	}

	/** `column` = 'text'. */
	public static String toSqlString(String value, String column) {
		return assign(column, quote(value));
	}
}
