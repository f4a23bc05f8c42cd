/*
 * Maps Gruppe objects to the Gruppe table. initFields declares four columns and their keys, and
 * createObject makes a Gruppe for an id. loadObject fills that Gruppe from the row with the same
 * id, and createUpdateString builds the UPDATE that writes it back, so all three must list the
 * same columns.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Gruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlGruppe extends SqlTable {
	
	// Konstruktoren	
	public SqlGruppe() {
		super();
	}
	
	/**
	 * Sets both the table name used in the SQL strings and the Java class name to Gruppe.
	 */
	public SqlGruppe(MsObject parent) {
		super(parent);
		name = "Gruppe";
		javaClassName = "Gruppe"; 
	}
  
	public void initFields() {
	    add(new SqlInteger(this,"id",false, false,"",""));
    	add(new SqlObjectId(this,"parent",false, false,"",""));
    	add(new SqlString(this,"name",false, false,"",""));
    	add(new SqlObjectId(this,"kalkulationsid",false, false,"",""));
    	// Only id gets the key name Primary; each other column gets its own key with an empty
    	// name.
    	addKey("Primary","id");
    	addKey("","parent");
    	addKey("","name");
    	addKey("","kalkulationsid");

	}
	
	public MsObject createObject(int id) {
			return new Gruppe(new Integer(id));
	}
	
	public void loadObject(MsObject object) {
		Gruppe gruppe = (Gruppe) object;
		try {
			// For an id of 7 this gives SELECT * FROM Gruppe WHERE id = '7'.
			String sql = "SELECT * FROM " + name+" WHERE id = \'"+object.getId().get()+"\'";
			MsResultSet result = new MsResultSet (sql);
			try {
			gruppe.setId(result.getInteger("id"));
			gruppe.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
			gruppe.setName(result.getString("name"));
			gruppe.setKalkulationsid(result.getObjectId("kalkulationsid"));
			} finally {
			// Closing in finally frees the result set even when a getter throws; an SQLException
			// is only printed, so the Gruppe keeps the values of whatever setters ran before it.
			result.close();
			}
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}
	/** Erzeugt einen Sql-Befehl zum Updaten eines Objektes in der Datenbank.
	 * @param object Das Objekt das geupdated werden soll
	 * @return der zugehörige Sql-Befehl
	 */
	public String createUpdateString(MsObject object){
		Gruppe gruppe = (Gruppe) object;
		String sql =  "UPDATE "+ name + " SET ";
		sql+=SqlInteger.toSqlString(gruppe.getId(), "id")+", ";
        sql+=SqlObjectId.toSqlString(gruppe.getSqlParent(), "parent")+", ";
        sql+=SqlString.toSqlString(gruppe.getName(), "name")+", ";
        // This fragment has no trailing comma because it ends the SET list; a column added after
        // it needs one on this line.
        sql+=SqlExternObjectId.toSqlString(gruppe.getKalkulationsid(), "kalkulationsid");
		sql+=" WHERE id = \'"+object.getId().get()+"\'";
		return sql;
	}
	public boolean queryStammdaten() {
		return false;
	}
}
