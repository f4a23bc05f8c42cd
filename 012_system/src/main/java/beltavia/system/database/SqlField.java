package beltavia.system.database;

import beltavia.system.MsObject;

/**
 * A column of a table, as initFields() declares it: (table, name, nullable, autoIncrement,
 * default value, extra column text). A field may need several columns in the database (an amount
 * keeps `<name>Amount` and `<name>Währung`); getColumnDefinitions() lists them, the first one
 * carries the key of the field.
 */
public class SqlField extends MsObject {

	protected SqlTable table;
	protected String name;
	protected boolean nullable;
	protected boolean autoIncrement;
	protected String defaultValue = "";
	protected String extra = "";

	public SqlField() {
	}

	public SqlField(SqlTable table, String name) {
		this.table = table;
		this.name = name;
	}

	public SqlField(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		this(table, name);
		this.nullable = nullable;
		this.autoIncrement = autoIncrement;
		this.defaultValue = defaultValue == null ? "" : defaultValue;
		this.extra = extra == null ? "" : extra;
	}

	public String getFieldName() {
		return name;
	}

	public SqlTable getTable() {
		return table;
	}

	/** The SQL type of the (single) column; composite fields override getColumnDefinitions. */
	public String getSqlType() {
		return "TEXT";
	}

	/** The default that a NOT NULL column gets when the declaration names none. */
	public String getSqlDefault() {
		return "''";
	}

	/** The column definitions for CREATE TABLE, e.g. "`id` INT NOT NULL DEFAULT 0". */
	public String[] getColumnDefinitions() {
		return new String[] { columnDefinition(name, getSqlType(), getSqlDefault()) };
	}

	/** True for a collection: it has no column, its rows name this table's object as parent. */
	public boolean isCollection() {
		return false;
	}

	/** The values of an empty object in an INSERT ... VALUES list, one per column. */
	public String getInsertString() {
		String standard = getSqlDefault();
		return standard == null ? "NULL" : standard;
	}

	/** The name of the column that a key on this field indexes. */
	public String getKeyColumn() {
		return name;
	}

	/** The index part of a key on this field: text columns are indexed by their first 64 characters. */
	public String getKeyDefinition() {
		return quoteName(getKeyColumn()) + (getSqlType().endsWith("TEXT") ? "(64)" : "");
	}

	protected String columnDefinition(String column, String type, String standard) {
		String definition = quoteName(column) + " " + type;
		if (autoIncrement) {
			definition += " NOT NULL AUTO_INCREMENT";
		} else if (nullable || standard == null) {
			definition += " NULL";
		} else {
			definition += " NOT NULL DEFAULT " + (defaultValue.length() > 0 ? quote(defaultValue) : standard);
		}
		return extra.length() > 0 ? definition + " " + extra : definition;
	}

	/** `name` */
	public static String quoteName(String column) {
		return "`" + column.replace("`", "``") + "`";
	}

	/** A string literal: 'text' with quote and backslash escaped; null gives ''. */
	public static String quote(String text) {
		if (text == null) {
			return "''";
		}
		return "'" + text.replace("\\", "\\\\").replace("'", "''") + "'";
	}

	/** The SET part of an UPDATE for one column: `column` = value. */
	public static String assign(String column, String sqlValue) {
		return quoteName(column) + " = " + sqlValue;
	}
}
