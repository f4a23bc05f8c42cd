/*
 * Maps MengenEinheitUsed objects onto the MengenEinheitUsed table, whose columns are id, parent,
 * mengenEinheit and queryParameter. loadObject reads the row with the object's id and resolves
 * parent and mengenEinheit through queryCreateObject. It casts mengenEinheit to MengenEinheit and
 * copies queryParameter as a boolean. createUpdateString writes all four columns back, restricted
 * to that id. createObject provides the empty instance that loadObject fills.
 */
package beltavia.einkauf.database;

import beltavia.einkauf.komponente.MengenEinheit;
import beltavia.einkauf.komponente.MengenEinheitUsed;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlMengenEinheitUsed extends SqlTable {
	public SqlMengenEinheitUsed() {
	}
	public SqlMengenEinheitUsed(MsObject owner) {
		super(owner);
		this.name = "MengenEinheitUsed";
		this.javaClassName = "MengenEinheitUsed";
	}
	/**
	 * queryParameter is the only SqlBoolean column; all four columns carry keys, and id is the
	 * primary key.
	 */
	public void initFields() {
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlObjectId(this, "mengenEinheit", false, false, "", ""));
		this.add(new SqlBoolean(this, "queryParameter", false, false, "", ""));
		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "mengenEinheit");
		this.addKey("", "queryParameter");
	}
	public void loadObject(MsObject obj) {
		MengenEinheitUsed o = (MengenEinheitUsed)obj;
		try {
			// Selects the single row for this object's id.
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			o.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			// The referenced object must be a MengenEinheit, otherwise the cast throws an
			// exception that the SQLException catch does not handle.
			o.setMengenEinheit((MengenEinheit) getDatabase().queryCreateObject(result.getObjectId("mengenEinheit")));
			o.setQueryParameter(result.getBoolean("queryParameter"));
			} finally {
				result.close();
			}
		}
		catch (java.sql.SQLException e) {
			MsSystem.println("MengenEinheitUsed::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
	/**
	 * Builds the UPDATE from four column fragments, formatting queryParameter with SqlBoolean, and
	 * limits it with WHERE id = '<id>'.
	 */
	public String createUpdateString(MsObject obj) {
		MengenEinheitUsed ob = (MengenEinheitUsed)obj;
		String result = "UPDATE " + name + " SET ";
		result = result + SqlInteger.toSqlString(ob.getId(), "id") + ", ";
		result = result + SqlObjectId.toSqlString(ob.getSqlParent(), "parent") + ", ";
		result = result + SqlObjectId.toSqlString(ob.getMengenEinheit(), "mengenEinheit") + ", ";
		result = result + SqlBoolean.toSqlString(ob.getQueryParameter(), "queryParameter");
		result = result + " WHERE id = '" + obj.getId().get() + "'";
		return result;
	}
	/**
	 * The id is boxed into an Integer for the constructor; the other fields stay unset until
	 * loadObject runs.
	 */
	public MsObject createObject(int id) {
		return new MengenEinheitUsed(new Integer(id));
	}
}
