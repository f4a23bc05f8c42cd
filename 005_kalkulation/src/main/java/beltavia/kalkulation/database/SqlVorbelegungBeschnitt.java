/*
 * Maps VorbelegungBeschnitt objects to a table that holds seven integer columns beside id and
 * parent: heft, broschur, buch, satz, faltblatt, einzelblatt and loseblattwerk. initFields,
 * loadObject and createUpdateString each list those columns in the same order. createObject
 * provides the object that loadObject then fills by id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungBeschnitt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungBeschnitt extends SqlTable {

	/**
	 * Sets no table name. Only the constructor that takes a parent assigns name and javaClassName.
	 */
	public SqlVorbelegungBeschnitt() {

	}

	public SqlVorbelegungBeschnitt(MsObject parent) {
		super(parent);
		name = "VorbelegungBeschnitt";
		javaClassName = "VorbelegungBeschnitt";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlInteger(this, "heft", false, false, "", ""));
		add(new SqlInteger(this, "broschur", false, false, "", ""));
		add(new SqlInteger(this, "buch", false, false, "", ""));
		add(new SqlInteger(this, "satz", false, false, "", ""));
		add(new SqlInteger(this, "faltblatt", false, false, "", ""));
		add(new SqlInteger(this, "einzelblatt", false, false, "", ""));
		add(new SqlInteger(this, "loseblattwerk", false, false, "", ""));
		
		// Only id is registered under the key name Primary. Every other column gets its own addKey
		// call with an empty key name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "heft");
		addKey("", "broschur");
		addKey("", "buch");
		addKey("", "satz");
		addKey("", "faltblatt");
		addKey("", "einzelblatt");
		addKey("", "loseblattwerk");
	}

	public void loadObject(MsObject obj) {
		VorbelegungBeschnitt sqlObj = (VorbelegungBeschnitt)obj;
		MsResultSet res;
		try {
			// The object's id selects the row. If the query or a getter throws SQLException, the
			// error is printed and the setters after the failing one are skipped, so the later
			// integers keep their previous values.
			res = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
			try {
			
			sqlObj.setId(res.getInteger("id"));
			sqlObj.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
			sqlObj.setHeft(res.getInteger("heft"));
			sqlObj.setBroschur(res.getInteger("broschur"));
			sqlObj.setBuch(res.getInteger("buch"));
			sqlObj.setSatz(res.getInteger("satz"));
			sqlObj.setFaltblatt(res.getInteger("faltblatt"));
			sqlObj.setEinzelblatt(res.getInteger("einzelblatt"));
			sqlObj.setLoseblattwerk(res.getInteger("loseblattwerk"));
			
			} finally {
			res.close();
			}
		} catch (SQLException ex) {
			MsSystem.println("SQLError in loadObject: "+ex);
		}
	}
	
	public String createUpdateString(MsObject obj) {
		VorbelegungBeschnitt sqlObj = (VorbelegungBeschnitt)obj;
		String query = "UPDATE "+name+" SET ";
		
		// The parts are joined with a comma here, except after loseblattwerk, where the WHERE
		// clause follows directly.
		query += SqlInteger.toSqlString(sqlObj.getId(), "id")+", ";
		query += SqlObjectId.toSqlString(sqlObj.getSqlParent(), "parent")+", ";
		query += SqlInteger.toSqlString(sqlObj.getHeft(), "heft")+", ";
		query += SqlInteger.toSqlString(sqlObj.getBroschur(), "broschur")+", ";
		query += SqlInteger.toSqlString(sqlObj.getBuch(), "buch")+", ";
		query += SqlInteger.toSqlString(sqlObj.getSatz(), "satz")+", ";
		query += SqlInteger.toSqlString(sqlObj.getFaltblatt(), "faltblatt")+", ";
		query += SqlInteger.toSqlString(sqlObj.getEinzelblatt(), "einzelblatt")+", ";
		query += SqlInteger.toSqlString(sqlObj.getLoseblattwerk(), "loseblattwerk");
		
		query += " WHERE id = '"+obj.getId().get()+"'";
		
		return query;
	}

	/**
	 * Only the id is passed to the new object; loadObject is what reads the remaining columns.
	 */
	public MsObject createObject(int id) {
		return new VorbelegungBeschnitt(new Integer(id));
	}
}
