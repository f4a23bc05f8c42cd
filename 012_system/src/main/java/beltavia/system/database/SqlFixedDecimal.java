package beltavia.system.database;

import java.math.BigDecimal;

import beltavia.system.MsFixedDecimal;

/**
 * A decimal column: VARCHAR(40) with the plain number ("12.50"), so the places come back as they
 * went in; MariaDB compares it as a number (`volumen > 0`).
 */
public class SqlFixedDecimal extends SqlField {

	public SqlFixedDecimal() {
	}

	public SqlFixedDecimal(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String getSqlType() {
		return "VARCHAR(40)";
	}

	public String getSqlDefault() {
		return "'0'";
	}

	/** The plain text of a decimal ("-1.50"), "0" for null. */
	public static String toSqlText(MsFixedDecimal value) {
		return value == null || value.bigDecimalValue() == null ? "0" : value.bigDecimalValue().toPlainString();
	}

	/** The number of a column text; null and blank give 0. */
	public static BigDecimal fromSqlText(String text) {
		if (text == null || text.trim().length() == 0) {
			return BigDecimal.ZERO;
		}
		return new BigDecimal(text.trim());
	}

	/** `column` = '12.50'. */
	public static String toSqlString(MsFixedDecimal value, String column) {
		return assign(column, quote(toSqlText(value)));
	}
}
