/*
 * Stores a quantity as two columns: a number kept as plain decimal text, and the name of its unit.
 * toSqlString writes both columns in one SET text.
 */
package beltavia.system.database;

import beltavia.system.MsMenge;

/** A quantity: `<name>Menge` VARCHAR(40) with the plain number, `<name>Einheit` VARCHAR(32) with the unit's name. */
public class SqlMenge extends SqlField {

	public SqlMenge() {
	}

	public SqlMenge(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String[] getColumnDefinitions() {
		// The standards give NOT NULL DEFAULT '0' for the number and DEFAULT '' for the unit,
		// unless the field is declared nullable.
		return new String[] { columnDefinition(name + "Menge", "VARCHAR(40)", "'0'"), columnDefinition(name + "Einheit", "VARCHAR(32)", "''") };
	}

	/**
	 * The key indexes the number column, which is VARCHAR, so getKeyDefinition adds no prefix
	 * length.
	 */
	public String getKeyColumn() {
		return name + "Menge";
	}

	public String getSqlType() {
		return "VARCHAR(40)";
	}

	public String getInsertString() {
		// The values are given in column order: number, then unit.
		return "'0',''";
	}

	/** `<column>Menge` = '12.5', `<column>Einheit` = 'kg'. */
	public static String toSqlString(MsMenge value, String column) {
		// A missing quantity or unit writes the unit as ''.
		String einheit = value == null || value.getEinheit() == null ? "" : value.getEinheit().getName().get();
		// The number goes through SqlFixedDecimal.toSqlText, so a null quantity writes '0'.
		return assign(column + "Menge", quote(SqlFixedDecimal.toSqlText(value == null ? null : value.getAnzahl()))) + ", "
			+ assign(column + "Einheit", quote(einheit));
	}
}
