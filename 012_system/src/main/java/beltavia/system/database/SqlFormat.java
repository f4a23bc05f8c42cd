/*
 * Stores a format as two INT columns, the field name plus Breite and plus Höhe, and toSqlString
 * writes both in one SET text.
 */
package beltavia.system.database;

import beltavia.system.MsFormat;

/** A format: `<name>Breite` and `<name>Höhe`, INT in mm. */
public class SqlFormat extends SqlField {

	public SqlFormat() {
	}

	public SqlFormat(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String[] getColumnDefinitions() {
		// The standard "0" gives each column NOT NULL DEFAULT 0 unless the declaration makes it
		// nullable or names its own default.
		return new String[] { columnDefinition(name + "Breite", "INT", "0"), columnDefinition(name + "Höhe", "INT", "0") };
	}

	/**
	 * A key on a format indexes only the width.
	 */
	public String getKeyColumn() {
		return name + "Breite";
	}

	public String getSqlType() {
		return "INT";
	}

	public String getInsertString() {
		return "0,0";
	}

	/** `<column>Breite` = 210, `<column>Höhe` = 297. */
	public static String toSqlString(MsFormat value, String column) {
		// A null format writes 0 into both columns.
		return assign(column + "Breite", String.valueOf(value == null ? 0 : value.getWidth())) + ", "
			+ assign(column + "Höhe", String.valueOf(value == null ? 0 : value.getHeight()));
	}
}
