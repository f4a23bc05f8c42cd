/*
 * Maps ModellDruckformerstellung objects to a three-column table of the same name (id, parent,
 * string). loadObject fills an object from its row by id and resolves the stored parent id back
 * into an object. createUpdateString writes the three columns back for that id, and createObject
 * returns a new instance holding only the id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ModellDruckformerstellung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlModellDruckformerstellung extends SqlTable {

	public SqlModellDruckformerstellung() {
		super();
	}

	public SqlModellDruckformerstellung(MsObject parent) {
		super(parent);
		super.name = "ModellDruckformerstellung";
		super.javaClassName = "ModellDruckformerstellung";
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
		ModellDruckformerstellung modell = (ModellDruckformerstellung) obj;
		try {
			String sql = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
			MsResultSet resultSet = new MsResultSet(sql);
			try {
			modell.setId(resultSet.getInteger("id"));
			// The parent column holds an object id; queryCreateObject turns it back into the
			// parent object, while createUpdateString writes it from getSqlParent.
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

	@Override
	public String createUpdateString(MsObject obj) {
		ModellDruckformerstellung modell = (ModellDruckformerstellung) obj;
		String query = "UPDATE ";
		query += this.name;
		query += " SET ";
		// id is part of the SET list with its own current value, so the row chosen by the WHERE
		// clause keeps the same id.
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

	public MsObject createObject(int idInt) {
		Integer id = new Integer(idInt);
		return new ModellDruckformerstellung(id);
	}

}
