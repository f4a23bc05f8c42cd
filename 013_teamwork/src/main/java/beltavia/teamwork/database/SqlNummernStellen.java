/*
 * Stores NummernStellen objects in a table with an id, a parent reference and one string column,
 * following the same pattern as SqlNummernFormat. initFields declares and keys the three columns.
 * loadObject reads the row for the object's id, resolves the parent through the database and
 * copies the string. createUpdateString writes the three columns back, matched by the same id.
 * createObject yields the instance, carrying only its id, that is filled by loading.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.NummernStellen;

public class SqlNummernStellen extends SqlTable {
  
  // Konstruktor Anfang

  public SqlNummernStellen() {
  }
  
  public SqlNummernStellen(MsObject msParent) {
    super(msParent);
    name = "NummernStellen";
    javaClassName = "NummernStellen";
  }

  // Konstruktor Ende
  
  public void initFields() {
	  
    add(new SqlInteger(this, "id",     false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "string", false, false, "", ""));
    addKey("Primary", "id");
    addKey("", "parent");
    // The string column is keyed as well as id and parent.
    addKey("", "string");
  }
  
  public void loadObject(MsObject msObject) {
    NummernStellen nummernStellen = (NummernStellen)msObject;
    MsResultSet rs = null;
    try {
      rs = new MsResultSet(connection
                         , "SELECT * FROM " + name + " WHERE id = '"+msObject.getId().get()+"'");
      try {
      // If parent cannot be read, the SQLException skips the string column, leaves the object with
      // only what was set before, and is merely logged below.
      nummernStellen.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      nummernStellen.setString(rs.getString("string"));
      } finally {
      rs.close();
      }
    }
    catch(SQLException e) {
      MsSystem.println("NummernStellen::loadObject::SQLException "+e);
      MsSystem.printStackTrace(e);
    }    
  }

  public String createUpdateString(MsObject msObject) {
    NummernStellen nummernStellen = (NummernStellen)msObject;
    String mStatement = "UPDATE " + name + " SET ";
    // The columns match those in initFields and come in the same order; no comma follows the final
    // fragment. The WHERE clause uses the same id that is written into the SET list.
    mStatement += SqlInteger.toSqlString(nummernStellen.getId(), "id")+", ";
    mStatement += SqlObjectId.toSqlString(nummernStellen.getSqlParent(), "parent")+", ";
    mStatement += SqlString.toSqlString(nummernStellen.getString(), "string");
    mStatement += " WHERE id = '"+msObject.getId().get()+"'";
    return mStatement;
  }
  
  public MsObject createObject(int id) {
    // Only the id is set here; parent and string arrive through loadObject.
    return new NummernStellen(new Integer(id));
  }
}
