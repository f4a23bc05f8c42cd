/*
 * Maps ProviEMail objects to a table storing an adresse string and an isGelöscht flag under a
 * parent. loadObject reads the row whose id matches the object, createUpdateString builds the
 * UPDATE that writes all four columns back, and createObject gives a new instance for an id. Every
 * query uses the table name set by the parent constructor; the no-argument constructor leaves it
 * unset.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviEMail;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviEMail extends SqlTable {

	public SqlProviEMail() {
	}
	public SqlProviEMail(MsObject parent ) {
		super(parent);
		name = "ProviEMail";
		javaClassName="ProviEMail";
	}

	/**
	 * Id is the "Primary" key, and parent, adresse and isGelöscht each have an unnamed key.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "adresse", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "adresse");
		addKey("", "isGelöscht");

	}
	/*
	 * Liest ein ProviEMail-Objekt aus der Datenbank
	 */
	public void loadObject(MsObject obj) {
		// The cast throws ClassCastException if the object is not a ProviEMail.
		ProviEMail obj_tmp = (ProviEMail) obj;
		try {
			MsResultSet resultSet =
				new MsResultSet(
					connection,
					"SELECT * FROM "
						+ name
						+ " WHERE id = '"
						+ obj.getId().get()
						+ "'");
			// Closing the result set in finally also runs when a read or setter fails.
			try {
			obj_tmp.setId(resultSet.getInteger("id"));
			// The parent is resolved from its stored id into an object.
			obj_tmp.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			obj_tmp.setAdresse(resultSet.getString("adresse"));
			obj_tmp.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			} finally {
			resultSet.close();
			}
		} catch (SQLException e) {
			// The error is printed but not rethrown, so a partly loaded object is left behind.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	/*
	 * Speichert ein ProviEMail-Objekt in der Datenbank
	 */
	public String createUpdateString(MsObject msObject) {
		ProviEMail obj = (ProviEMail)msObject;
		// The SET list covers every column, and WHERE matches the current id; an object with id 12
		// yields a statement ending in "WHERE id = '12'".
		String str = "UPDATE " + name + " SET ";
		str += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
		str += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
		str += SqlString.toSqlString(obj.getAdresse(), "adresse") + ", ";
		str += SqlBoolean.toSqlString(obj.getIsGelöscht(), "isGelöscht") + "";
		str += " WHERE id = '" + obj.getId().get() + "'";
		return str;
	}

	public MsObject createObject(int id) {
		// Only the id is set; loadObject reads the rest.
		return new ProviEMail(new Integer(id));
	}
	
}
