package beltavia.system.database;

import beltavia.system.MsPreis;

/**
 * A price: `<name>Amount` DECIMAL(14,2), `<name>Währung` VARCHAR(32) (short name of the currency)
 * and `<name>Einheit` VARCHAR(32) (the name of the price unit, "1000 Stück").
 */
public class SqlPreis extends SqlField {

	public SqlPreis() {
	}

	public SqlPreis(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String[] getColumnDefinitions() {
		return new String[] { columnDefinition(name + "Amount", "DECIMAL(14,2)", "0"), columnDefinition(name + "Währung", "VARCHAR(32)", "''"),
			columnDefinition(name + "Einheit", "VARCHAR(32)", "''") };
	}

	public String getKeyColumn() {
		return name + "Amount";
	}

	public String getSqlType() {
		return "DECIMAL(14,2)";
	}

	public String getInsertString() {
		return "0,'',''";
	}

	/** `<column>Amount` = '1.50', `<column>Währung` = 'EUR', `<column>Einheit` = '1000 Stück'. */
	public static String toSqlString(MsPreis value, String column) {
		String einheit = value == null || value.getEinheit() == null ? "" : value.getEinheit().getName();
		return SqlAmount.toSqlString(value == null ? null : value.getAmount(), column) + ", " + assign(column + "Einheit", quote(einheit));
	}
}
