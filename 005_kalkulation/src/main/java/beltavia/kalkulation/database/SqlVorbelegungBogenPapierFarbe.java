/*
 * Maps VorbelegungBogenPapierFarbe objects to a table with id, parent and a string farbe column.
 * It loads one row by id into an existing object and rebuilds the object as an UPDATE statement.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungBogenPapierFarbe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungBogenPapierFarbe extends SqlTable {

	public SqlVorbelegungBogenPapierFarbe() {

	}

	public SqlVorbelegungBogenPapierFarbe(MsObject parent) {
		super(parent);
		name = "VorbelegungBogenPapierFarbe";
		javaClassName = "VorbelegungBogenPapierFarbe";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		// farbe is declared as SqlString, which matches getString in loadObject and
		// SqlString.toSqlString in createUpdateString.
		add(new SqlString(this, "farbe", false, false, "", ""));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "farbe");
	}

	public void loadObject(MsObject obj) {
		VorbelegungBogenPapierFarbe sqlObj = (VorbelegungBogenPapierFarbe)obj;
		MsResultSet res;
		try {
			// The select is keyed on the id already set on obj. close runs in the finally block
			// even when a getter throws.
			res = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
			try {
			
			sqlObj.setId(res.getInteger("id"));
			sqlObj.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
			sqlObj.setFarbe(res.getString("farbe"));
			
			} finally {
			res.close();
			}
		} catch (SQLException ex) {
			MsSystem.println("SQLError in loadObject: "+ex);
		}
	}
	
	public String createUpdateString(MsObject obj) {
		VorbelegungBogenPapierFarbe sqlObj = (VorbelegungBogenPapierFarbe)obj;
		String query = "UPDATE "+name+" SET ";
		
		query += SqlInteger.toSqlString(sqlObj.getId(), "id")+", ";
		query += SqlObjectId.toSqlString(sqlObj.getSqlParent(), "parent")+", ";
		query += SqlString.toSqlString(sqlObj.getFarbe(), "farbe");
		
		// The row to update is again found by the object's id, the same value the SET list writes
		// to id.
		query += " WHERE id = '"+obj.getId().get()+"'";
		
		return query;
	}

	public MsObject createObject(int id) {
		return new VorbelegungBogenPapierFarbe(new Integer(id));
	}
}
