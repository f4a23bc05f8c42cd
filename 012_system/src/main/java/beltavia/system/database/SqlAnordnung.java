/*
 * Maps an arrangement onto three columns: getColumnDefinitions creates them with default 1,
 * getInsertString fills a new row with 1,1,1, and toSqlString writes an MsAnordnung as column
 * assignments.
 */
package beltavia.system.database;

import beltavia.system.MsAnordnung;

/** An arrangement: `<name>X` and `<name>Y` INT, `<name>Senkrecht` TINYINT(1). */
public class SqlAnordnung extends SqlField {

	public SqlAnordnung() {
	}

	public SqlAnordnung(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String[] getColumnDefinitions() {
		return new String[] { columnDefinition(name + "X", "INT", "1"), columnDefinition(name + "Y", "INT", "1"),
			columnDefinition(name + "Senkrecht", "TINYINT(1)", "1") };
	}

	/**
	 * The key column is the X column alone, as the arrangement spans three columns.
	 */
	public String getKeyColumn() {
		return name + "X";
	}

	public String getSqlType() {
		return "INT";
	}

	public String getInsertString() {
		return "1,1,1";
	}

	/** `<column>X` = 2, `<column>Y` = 4, `<column>Senkrecht` = 1. */
	public static String toSqlString(MsAnordnung value, String column) {
		// A null arrangement is written as a default MsAnordnung instead of failing.
		if (value == null) {
			value = new MsAnordnung();
		}
		return assign(column + "X", String.valueOf(value.getX().get())) + ", " + assign(column + "Y", String.valueOf(value.getY().get())) + ", "
			+ assign(column + "Senkrecht", value.isQuerySenkrecht() ? "1" : "0");
	}
}
