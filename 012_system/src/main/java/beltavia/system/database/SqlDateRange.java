/*
 * Stores a date range as two DATETIME columns, the field name plus Von for the start and plus Bis
 * for the end, where an empty date becomes NULL. The static toSqlString builds the SET text for
 * both columns through SqlDate.toSqlValue.
 */
package beltavia.system.database;

import beltavia.system.MsDateRange;

/** A date range: two DATETIME columns `<name>Von` and `<name>Bis`, NULL for an empty date. */
public class SqlDateRange extends SqlField {

	public SqlDateRange() {
	}

	public SqlDateRange(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	/**
	 * Passing null as the standard makes columnDefinition write NULL for both columns unless the
	 * field is auto-increment, even when the field is declared not nullable.
	 */
	public String[] getColumnDefinitions() {
		return new String[] { columnDefinition(name + "Von", "DATETIME", null), columnDefinition(name + "Bis", "DATETIME", null) };
	}

	/**
	 * A key on a range indexes only its start column.
	 */
	public String getKeyColumn() {
		return name + "Von";
	}

	public String getSqlType() {
		return "DATETIME";
	}

	/**
	 * There is one NULL per column, in the order getColumnDefinitions lists them.
	 */
	public String getInsertString() {
		return "NULL,NULL";
	}

	/** `<column>Von` = '...', `<column>Bis` = '...'. */
	public static String toSqlString(MsDateRange value, String column) {
		// A null range writes NULL into both columns, so the field named gültig gives `gültigVon`
		// = NULL, `gültigBis` = NULL.
		return assign(column + "Von", SqlDate.toSqlValue(value == null ? null : value.getFrom())) + ", "
			+ assign(column + "Bis", SqlDate.toSqlValue(value == null ? null : value.getTo()));
	}
}
