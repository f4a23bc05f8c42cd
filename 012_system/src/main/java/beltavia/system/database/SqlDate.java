package beltavia.system.database;

import java.time.format.DateTimeFormatter;

import beltavia.system.MsDate;

/** A date column: DATETIME 'yyyy-MM-dd HH:mm:ss', NULL for the empty date. */
public class SqlDate extends SqlField {

	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	public SqlDate() {
	}

	public SqlDate(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String getSqlType() {
		return "DATETIME";
	}

	/** NULL: the empty date. */
	public String getSqlDefault() {
		return null;
	}

	/** 'yyyy-MM-dd HH:mm:ss', or NULL for null and the empty date. */
	public static String toSqlValue(MsDate value) {
		if (value == null || value.isEmpty()) {
			return "NULL";
		}
		return quote(value.getDateTime().format(FORMAT));
	}

	/** The date of a column text; null, blank and the zero date give the empty date. */
	public static MsDate fromSqlText(String text) {
		return new MsDate(text == null ? "" : text);
	}

	/** `column` = '2005-01-31 00:00:00' (or NULL). */
	public static String toSqlString(MsDate value, String column) {
		return assign(column, toSqlValue(value));
	}
}
