/*
 * Stores a time span as one INT column of whole seconds, defaulting to 0.
 */
package beltavia.system.database;

import beltavia.system.MsTime;

/** A time span column: INT, the seconds. */
public class SqlTime extends SqlField {

	public SqlTime() {
	}

	public SqlTime(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String getSqlType() {
		return "INT";
	}

	/**
	 * Default 0, so a row inserted with only its id starts with an empty span.
	 */
	public String getSqlDefault() {
		return "0";
	}

	/** `column` = seconds (null gives 0). */
	public static String toSqlString(MsTime value, String column) {
		// A null span writes 0, matching getSqlDefault.
		return assign(column, value == null ? "0" : String.valueOf(value.getSeconds()));
	}
}
