/*
 * Maps VorbelegungBerichteStundenBetrue4ge objects to a table with id, parent and string columns.
 * It loads one row by id into an existing object and writes the object back through a generated
 * UPDATE statement.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungBerichteStundenBetrue4ge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungBerichteStundenBetrue4ge extends SqlTable {

	public SqlVorbelegungBerichteStundenBetrue4ge() {

	}

	public SqlVorbelegungBerichteStundenBetrue4ge(MsObject parent) {
		super(parent);
		// name and javaClassName are spelled with an escaped umlaut, so they differ from this
		// class's own identifier.
		name = "VorbelegungBerichteStundenBetr\u00e4ge";
		javaClassName = "VorbelegungBerichteStundenBetr\u00e4ge";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}

	public void loadObject(MsObject obj) {
		VorbelegungBerichteStundenBetrue4ge sqlObj = (VorbelegungBerichteStundenBetrue4ge)obj;
		MsResultSet res;
		try {
			res = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
			try {
			
			sqlObj.setId(res.getInteger("id"));
			// The stored parent id is turned back into an object through the database's
			// queryCreateObject. createUpdateString writes the parent out again through
			// getSqlParent.
			sqlObj.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
			sqlObj.setString(res.getString("string"));
			
			} finally {
			res.close();
			}
		} catch (SQLException ex) {
			MsSystem.println("SQLError in loadObject: "+ex);
		}
	}
	
	public String createUpdateString(MsObject obj) {
		VorbelegungBerichteStundenBetrue4ge sqlObj = (VorbelegungBerichteStundenBetrue4ge)obj;
		String query = "UPDATE "+name+" SET ";
		
		query += SqlInteger.toSqlString(sqlObj.getId(), "id")+", ";
		query += SqlObjectId.toSqlString(sqlObj.getSqlParent(), "parent")+", ";
		query += SqlString.toSqlString(sqlObj.getString(), "string");
		
		// The WHERE clause uses the object's current id, which the SET list also writes, so the
		// statement rewrites the row the object was loaded under.
		query += " WHERE id = '"+obj.getId().get()+"'";
		
		return query;
	}

	public MsObject createObject(int id) {
		return new VorbelegungBerichteStundenBetrue4ge(new Integer(id));
	}
}
