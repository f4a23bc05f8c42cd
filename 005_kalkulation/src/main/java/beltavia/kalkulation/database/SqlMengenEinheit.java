/*
 * Maps MengenEinheit objects to the MengenEinheit table. initFields declares five columns (id,
 * parent, string, decimalPlaces, shortName) and their keys. loadObject fills an object from the
 * row whose id equals the object's id, and createUpdateString builds the matching UPDATE from the
 * same five columns. createObject returns a new MengenEinheit holding only the given id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMengenEinheit extends SqlTable {

	public SqlMengenEinheit() {
		super();
	}

	/**
	 * Only this constructor sets the table name and Java class name here; the no-argument one does
	 * not, and the SQL built below uses name as the table.
	 */
	public SqlMengenEinheit(MsObject parent) {
		super(parent);
		super.name = "MengenEinheit";
		super.javaClassName = "MengenEinheit";
	}

	@Override
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		add(new SqlInteger(this, "decimalPlaces", false, false, "", ""));
		add(new SqlString(this, "shortName", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
		addKey("", "decimalPlaces");
		addKey("", "shortName");
	}

	@Override
	public void loadObject(MsObject obj) {
		MengenEinheit mengenEinheit = (MengenEinheit) obj;
		try {
			// Reads the row whose id equals the object's current id, so the id must be set before
			// the call. The result set is closed in the finally block even if a setter throws. An
			// SQLException is only printed, which leaves the object with whatever fields were
			// copied before it.
			String sql = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
			MsResultSet resultSet = new MsResultSet(sql);
			try {
			mengenEinheit.setId(resultSet.getInteger("id"));
			mengenEinheit.setParent(MsSystem.getDatabase()
					.queryCreateObject((resultSet.getObjectId("parent"))));
			mengenEinheit.setString(resultSet.getString("string"));
			mengenEinheit.setDecimalPlaces(resultSet.getInteger("decimalPlaces"));
			mengenEinheit.setShortName(resultSet.getString("shortName"));
			} finally {
			resultSet.close();
			}
		} catch (SQLException err) {
			MsSystem.println("SQLError in loadObject: " + err);
		}
	}

	@Override
	public String createUpdateString(MsObject obj) {
		MengenEinheit mhe = (MengenEinheit) obj;
		String query = "UPDATE ";
		query += this.name;
		query += " SET ";
		// Each clause comes from the column type's own toSqlString, in the order initFields
		// declares them.
		query += SqlInteger.toSqlString(mhe.getId(), "id");
		query += ", ";
		query += SqlObjectId.toSqlString(mhe.getSqlParent(), "parent");
		query += ", ";
		query += SqlString.toSqlString(mhe.getString(), "string");
		query += ", ";
		query += SqlInteger.toSqlString(mhe.getDecimalPlaces(), "decimalPlaces");
		query += ", ";
		query += SqlString.toSqlString(mhe.getShortName(), "shortName");
		query += " WHERE id = '";
		query += mhe.getId().get();
		query += "'";
		return query;
	}

	@Override
	public MsObject createObject(int idInt) {
		Integer id = new Integer(idInt);
		return new MengenEinheit(id);
	}

}
