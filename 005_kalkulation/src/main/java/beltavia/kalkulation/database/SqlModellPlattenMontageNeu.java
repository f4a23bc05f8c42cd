/*
 * Maps ModellPlattenmontage objects to the ModellPlattenmontage table with the same id, parent and
 * string columns and the same load and update pattern. It also carries a version conversion.
 * convert compares two version strings against 1.52 and, when both checks hold, calls
 * convertTo152. That method rewrites the string column of two fixed rows directly through the
 * inherited connection.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ModellPlattenmontage;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlModellPlattenMontageNeu extends SqlTable {

	public SqlModellPlattenMontageNeu() {
		super();
	}

	public SqlModellPlattenMontageNeu(MsObject parent) {
		super(parent);
		super.name = "ModellPlattenmontage";
		super.javaClassName = "ModellPlattenmontage";
	}

	public MsObject createObject(int idInt) {
		Integer id = new Integer(idInt);
		return new ModellPlattenmontage(id);
	}

	/**
	 * Writes the columns in initFields order (id, parent, string) and keys the row by the object's
	 * id in the WHERE clause.
	 */
	public String createUpdateString(MsObject obj) {
		ModellPlattenmontage modell = (ModellPlattenmontage) obj;
		String query = "UPDATE ";
		query += this.name;
		query += " SET ";
		query += SqlInteger.toSqlString(modell.getId(), "id");
		query += ", ";
		query += SqlObjectId.toSqlString(modell.getSqlParent(), "parent");
		query += ", ";
		query += SqlString.toSqlString(modell.getString(), "string");
		query += " WHERE id = '";
		query += modell.getId().get();
		query += "'";
		return query;
	}

	@Override
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}

	public void loadObject(MsObject obj) {
		ModellPlattenmontage modell = (ModellPlattenmontage) obj;
		try {
			// Needs the object's id set beforehand. The result set is closed in finally, and an
			// SQLException is printed and swallowed.
			String sql = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
			MsResultSet resultSet = new MsResultSet(sql);
			try {
			modell.setId(resultSet.getInteger("id"));
			modell.setParent(MsSystem.getDatabase()
					.queryCreateObject((resultSet.getObjectId("parent"))));
			modell.setString(resultSet.getString("string"));
			} finally {
			resultSet.close();
			}
		} catch (SQLException err) {
			MsSystem.println("SQLError in loadObject: " + err);
		}
	}

	public void convert(MsString databaseVersion, MsString newVersion) {
		// Both comparisons use MsString's version checks against the literal 1.52; if either
		// fails, nothing is changed.
		if (databaseVersion.greaterOrEquals("1.52") && newVersion.lower("1.52")) { {
				convertTo152();

		}
			}
	}

	/**
	 * Runs two separate updates, each setting the string column for one fixed id. It names the
	 * table with a literal lowercase name rather than the name field.
	 */
	public void convertTo152() {
		connection.executeUpdate("UPDATE modellplattenmontage SET `string`='Computer to Film, ungerippt' WHERE `id`=4");
		connection.executeUpdate("UPDATE modellplattenmontage SET `string`='Computer to Film, gerippt' WHERE `id`=5");
	}
}
