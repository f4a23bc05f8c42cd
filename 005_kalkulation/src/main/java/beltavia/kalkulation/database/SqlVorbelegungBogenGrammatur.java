/*
 * Maps VorbelegungBogenGrammatur objects to a table with id, parent and one integer grammatur
 * column. It reads a row by id into an existing object and builds the matching UPDATE statement.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungBogenGrammatur;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungBogenGrammatur extends SqlTable {

	public SqlVorbelegungBogenGrammatur() {

	}

	public SqlVorbelegungBogenGrammatur(MsObject parent) {
		super(parent);
		name = "VorbelegungBogenGrammatur";
		javaClassName = "VorbelegungBogenGrammatur";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		// grammatur is read with getInteger and written with SqlInteger.toSqlString. Its type
		// therefore has to be changed in initFields, loadObject and createUpdateString together.
		add(new SqlInteger(this, "grammatur", false, false, "", ""));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "grammatur");
	}

	public void loadObject(MsObject obj) {
		VorbelegungBogenGrammatur sqlObj = (VorbelegungBogenGrammatur)obj;
		MsResultSet res;
		try {
			// On SQLException the message is printed and nothing is rethrown, so a caller cannot
			// tell a failed load from a successful one.
			res = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
			try {
			
			sqlObj.setId(res.getInteger("id"));
			sqlObj.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
			sqlObj.setGrammatur(res.getInteger("grammatur"));
			
			} finally {
			res.close();
			}
		} catch (SQLException ex) {
			MsSystem.println("SQLError in loadObject: "+ex);
		}
	}
	
	public String createUpdateString(MsObject obj) {
		VorbelegungBogenGrammatur sqlObj = (VorbelegungBogenGrammatur)obj;
		String query = "UPDATE "+name+" SET ";
		
		query += SqlInteger.toSqlString(sqlObj.getId(), "id")+", ";
		query += SqlObjectId.toSqlString(sqlObj.getSqlParent(), "parent")+", ";
		// No comma follows grammatur because it is the last column before the WHERE clause.
		query += SqlInteger.toSqlString(sqlObj.getGrammatur(), "grammatur");
		
		query += " WHERE id = '"+obj.getId().get()+"'";
		
		return query;
	}

	public MsObject createObject(int id) {
		return new VorbelegungBogenGrammatur(new Integer(id));
	}
}
