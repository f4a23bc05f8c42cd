/*
 * Maps Land objects to the Land table, which has five columns: id, parent, name, kennzeichen and
 * isGelöscht. loadObject copies the row with the object's id into a Land, and createUpdateString
 * builds the matching UPDATE. initFields declares the same columns in the same order, so they must
 * change together.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Land;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLand extends SqlTable {
	
	// Konstruktoren	
	public SqlLand() {
		super();
	}
	
	/**
	 * Sets the table name used in both SQL strings and the Java class name to Land.
	 */
	public SqlLand(MsObject parent) {
		super(parent);
		name = "Land";
		javaClassName = "Land"; 
	}
  
	public void initFields() {
	    add(new SqlInteger(this,"id",false, false,"",""));
    	add(new SqlObjectId(this,"parent",false, false,"",""));
    	add(new SqlString(this,"name",false, false,"",""));
    	add(new SqlString(this,"kennzeichen",false, false,"",""));
    	add(new SqlBoolean(this,"isGelöscht",false, false,"",""));
    	// id carries the key named Primary, and each of the other four columns gets its own key
    	// with an empty name.
    	addKey("Primary","id");
    	addKey("","parent");
    	addKey("","name");
    	addKey("","kennzeichen");
    	addKey("","isGelöscht");
	}


	public MsObject createObject(int id) {
		return new Land(new Integer(id));
	}
	
	public void loadObject(MsObject object) {
		Land l = (Land) object;
		try {
			// For an id of 5 this reads SELECT * FROM Land WHERE id = '5', run on the table's
			// connection.
			String sql = "SELECT * FROM " + name+" WHERE id = \'"+object.getId().get()+"\'";
			MsResultSet result = new MsResultSet (connection,sql);
			try {
			l.setId(result.getInteger("id"));
			l.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			l.setName(result.getString("name"));
			l.setKennzeichen(result.getString("kennzeichen"));
			l.setIsGelöscht(result.getBoolean("isGelöscht"));
			} finally {
			result.close();
			}
		} catch (SQLException e) {
			// An error is only printed; the fields set before the failure keep their new values.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}
	/** Erzeugt einen Sql-Befehl zum Updaten eines Objektes in der Datenbank.
	 * @param object Das Objekt das geupdated werden soll
	 * @return der zugehörige Sql-Befehl
	 */
	public String createUpdateString(MsObject object){
		Land land = (Land) object;
		// Yields UPDATE Land SET followed by five comma-joined fragments and WHERE id = '5'; the
		// last fragment has no trailing comma.
		String sql =  "UPDATE "+ name + " SET ";
		sql+=SqlInteger.toSqlString(land.getId(), "id")+", ";
        sql+=SqlObjectId.toSqlString(land.getSqlParent(), "parent")+", ";
        sql+=SqlString.toSqlString(land.getName(), "name")+", ";
        sql+=SqlString.toSqlString(land.getKennzeichen(), "kennzeichen")+", ";
        sql+=SqlBoolean.toSqlString(land.getIsGelöscht(), "isGelöscht");
		sql+=" WHERE id = \'"+object.getId().get()+"\'";
		return sql;
	}
	
}
