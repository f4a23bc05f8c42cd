package beltavia.system.database;

import beltavia.system.MsAmount;

/**
 * An amount: `<name>Amount` DECIMAL(14,2) and `<name>Währung` VARCHAR(32) with the currency's
 * short name (the code's own SQL asks `offenerBetragAmount > 0`).
 */
public class SqlAmount extends SqlField {

	public SqlAmount() {
	}

	public SqlAmount(SqlTable table, String name, boolean nullable, boolean autoIncrement, String defaultValue, String extra) {
		super(table, name, nullable, autoIncrement, defaultValue, extra);
	}

	public String[] getColumnDefinitions() {
		return new String[] { columnDefinition(name + "Amount", "DECIMAL(14,2)", "0"), columnDefinition(name + "Währung", "VARCHAR(32)", "''") };
	}

	public String getKeyColumn() {
		return name + "Amount";
	}

	public String getSqlType() {
		return "DECIMAL(14,2)";
	}

	public String getInsertString() {
		return "0,''";
	}

	/** `<column>Amount` = '12.50', `<column>Währung` = 'EUR' (null gives 0 and ''). */
	public static String toSqlString(MsAmount value, String column) {
		if (value == null) {
			return assign(column + "Amount", "0") + ", " + assign(column + "Währung", "''");
		}
		return assign(column + "Amount", quote(SqlFixedDecimal.toSqlText(value.getBetrag()))) + ", "
			+ assign(column + "Währung", quote(SqlCurrency.toSqlText(value.getWährung())));
	}
}
