package beltavia.system.database;

import beltavia.system.ObjectId;

/** A reference kept only as its ObjectId (an object of another component): "Name:id", '' for none. */
public class SqlExternObjectId extends SqlObjectId {

	public SqlExternObjectId() {
	}

	public SqlExternObjectId(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	/** `column` = 'Rechnung:7' (null gives ''). */
	public static String toSqlString(ObjectId value, String column) {
		return assign(column, quote(value == null ? "" : value.toString()));
	}
}
