/*
 * Maps ProviAbrechnungsturnus objects to the table ProviAbrechnungsturnus with three columns, id,
 * parent and string. loadObject reads the row with the object's id into it, and createUpdateString
 * builds the UPDATE for the same columns, so the column names in all three methods must match.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviAbrechnungsturnus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviAbrechnungsturnus extends SqlTable {

	public SqlProviAbrechnungsturnus() {
		super();
	}
	public SqlProviAbrechnungsturnus(MsObject parent){
		super(parent);
		name = "ProviAbrechnungsturnus";
		javaClassName="ProviAbrechnungsturnus";
	}
	/**
	 * Each column gets an index; id is the primary key.
	 */
	public void initFields() {
		add(new SqlInteger    (this,"id",false,false,"",""));
		add(new SqlObjectId   (this,"parent",false,false,"",""));
		add(new SqlString     (this,"string",false,false,"",""));
		addKey("Primary","id");
		addKey("","parent");
		addKey("","string");

	}
	public void loadObject(MsObject msobject) {
	
		//Ablauf:
		//1. Objekt in Datenbank Suchen
		//2. Ergebnis in ResultSet abfüllen
		//3. Variablen in this an ResultSet anpassen
	
		ProviAbrechnungsturnus thisobject = (ProviAbrechnungsturnus)msobject;
		try{
			MsResultSet result = new MsResultSet(connection,"SELECT * FROM " + name + " WHERE id = '" +msobject.getId().get()+ "'");
			try {
			thisobject.setId(result.getInteger("id"));
			// The parent is resolved through MsSystem.getDatabase() rather than this table's own
			// getDatabase().
			thisobject.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
			thisobject.setString(result.getString("string"));
			// The result set is closed also if a column read throws.
			} finally {
			result.close();
			}
		} catch(SQLException e){
			// The error is only printed, so the object may remain partly loaded.
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}
	/**
	 * For id 7 the result has the form UPDATE ProviAbrechnungsturnus SET id, parent, string WHERE
	 * id = '7', each assignment rendered by its type's toSqlString.
	 */
	public String createUpdateString(MsObject msobject) {
		ProviAbrechnungsturnus thisobject = (ProviAbrechnungsturnus)msobject;
		String result = "UPDATE "+name+" SET ";
		result += SqlInteger.toSqlString(thisobject.getId(),"id")+ ", ";
		result += SqlObjectId.toSqlString(thisobject.getSqlParent(),"parent")+ ", ";
		result += SqlString.toSqlString(thisobject.getString(),"string");
		result += " WHERE id = '" +msobject.getId().get()+ "'";
		return result;
	}
	
	
	/**
	 * Creates an empty object with this id; loadObject fills the rest.
	 */
	public MsObject createObject(int id) {
		return new ProviAbrechnungsturnus(new Integer(id));
	}
}
