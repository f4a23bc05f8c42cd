/*
 * Stores a percentage as one fixed-decimal column; only the static toSqlString is its own,
 * building an assignment for SQL text.
 */
package beltavia.system.database;

import beltavia.system.MsProzent;

/** A percentage: stored like a decimal ("19.00"). */
public class SqlProzent extends SqlFixedDecimal {

	public SqlProzent() {
	}

	public SqlProzent(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	/** `column` = '19.00'. */
	public static String toSqlString(MsProzent value, String column) {
		// The text of toSqlText is quoted, not left bare as a number.
		return assign(column, quote(toSqlText(value)));
	}
}
