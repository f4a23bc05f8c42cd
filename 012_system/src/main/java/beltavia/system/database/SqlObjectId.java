package beltavia.system.database;

import beltavia.system.MsObject;

/**
 * A reference to another object: VARCHAR(64) with its ObjectId text "Name:id" (the name as its
 * table knows the class), '' for none.
 */
public class SqlObjectId extends SqlField {

	public SqlObjectId() {
	}

	public SqlObjectId(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String getSqlType() {
		return "VARCHAR(64)";
	}

	/** The text of a reference: "Firma:3" (the class name as its table knows it), "" for null. */
	public static String toSqlText(MsObject value) {
		return value == null ? "" : SqlDatabase.sqlClassName(value) + ":" + value.getIdAsInt();
	}

	/** `column` = 'Firma:3' (null gives ''). */
	public static String toSqlString(MsObject value, String column) {
		return assign(column, quote(toSqlText(value)));
	}
}
