package beltavia.system.database;

import beltavia.system.MsCurrency;

/** A currency column: VARCHAR(32) with its short name ("EUR"), '' for none. */
public class SqlCurrency extends SqlField {

	public SqlCurrency() {
	}

	public SqlCurrency(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String getSqlType() {
		return "VARCHAR(32)";
	}

	/** The text of a currency: its short name, '' for null. */
	public static String toSqlText(MsCurrency value) {
		return value == null ? "" : value.getShortName();
	}

	/** `column` = 'EUR'. */
	public static String toSqlString(MsCurrency value, String column) {
		return assign(column, quote(toSqlText(value)));
	}
}
