/*
 * Splits one range field into two INT columns, Von and Bis, both defaulting to 1; the Von column
 * stands for the field in keys.
 */
package beltavia.system.database;

import beltavia.system.MsRange;

/** A range of numbers: `<name>Von` and `<name>Bis`, INT. */
public class SqlRange extends SqlField {

	public SqlRange() {
	}

	public SqlRange(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String[] getColumnDefinitions() {
		// Both columns default to 1, matching the "1,1" of getInsertString and the null case of
		// toSqlString.
		return new String[] { columnDefinition(name + "Von", "INT", "1"), columnDefinition(name + "Bis", "INT", "1") };
	}

	public String getKeyColumn() {
		return name + "Von";
	}

	public String getSqlType() {
		return "INT";
	}

	public String getInsertString() {
		return "1,1";
	}

	/** `<column>Von` = 3, `<column>Bis` = 7. */
	public static String toSqlString(MsRange value, String column) {
		// A null range writes 1 to both columns, the same values a fresh row gets.
		return assign(column + "Von", String.valueOf(value == null ? 1 : value.getX())) + ", "
			+ assign(column + "Bis", String.valueOf(value == null ? 1 : value.getY()));
	}
}
