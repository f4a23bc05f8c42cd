/*
 * Maps ProviDfufcNummer objects to a table with an id, a parent and a nummer string. The parent
 * constructor sets both name and javaClassName to "ProviDfüNummer", and that string, not the Java
 * class name, appears in the generated SQL. loadObject reads one row by id, and createUpdateString
 * writes the same three columns back.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviDfufcNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviDfufcNummer extends SqlTable {

	public SqlProviDfufcNummer() {
	}
	public SqlProviDfufcNummer(MsObject parent ) {
		super(parent);
		name = "ProviDfüNummer";
		javaClassName="ProviDfüNummer";
	}

	/**
	 * Id carries the "Primary" key; parent and nummer each get an unnamed key.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "nummer", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");

	}
	/*
	 * Liest ein ProviDfüNummer-Objekt aus der Datenbank
	 */
	public void loadObject(MsObject obj) {
		// Passing any other MsObject subtype throws ClassCastException at this cast.
		ProviDfufcNummer obj_tmp = (ProviDfufcNummer) obj;
		try {
			MsResultSet resultSet =
				new MsResultSet(
					connection,
					"SELECT * FROM "
						+ name
						+ " WHERE id = '"
						+ obj.getId().get()
						+ "'");
			try {
			obj_tmp.setId(resultSet.getInteger("id"));
			// The parent id is turned back into an object via queryCreateObject.
			obj_tmp.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			obj_tmp.setNummer(resultSet.getString("nummer"));
			} finally {
			resultSet.close();
			}
		} catch (SQLException e) {
			// Only printed; the caller receives whatever fields were set before the error.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}


	/*
	 * Speichert ein ProviDfüNummer-Objekt in der Datenbank
	 */
	public String createUpdateString(MsObject msObject) {
		ProviDfufcNummer obj = (ProviDfufcNummer)msObject;
		String str = "UPDATE " + name + " SET ";
		str += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
		str += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
		// Nummer is the last SET fragment, so it has no trailing comma before the WHERE clause.
		str += SqlString.toSqlString(obj.getNummer(), "nummer") + "";
		str += " WHERE id = '" + obj.getId().get() + "'";
		return str;
	}

	public MsObject createObject(int id) {
		// Builds an instance from the id; loadObject fills the remaining fields.
		return new ProviDfufcNummer(new Integer(id));
	}

}
