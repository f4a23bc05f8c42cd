package beltavia.system.database;

/**
 * A collection of an object: no column of its own; the objects live in the table named here and
 * name their owner in their `parent` column ("Firma:3").
 */
public class SqlCollection extends SqlField {

	protected String tableName;

	public SqlCollection() {
	}

	public SqlCollection(SqlTable table, String name, String tableName) {
		super(table, name);
		this.tableName = tableName;
	}

	public String getTableName() {
		return tableName;
	}

	public boolean isCollection() {
		return true;
	}

	public String[] getColumnDefinitions() {
		return new String[0];
	}

	public String getInsertString() {
		return "";
	}
}
