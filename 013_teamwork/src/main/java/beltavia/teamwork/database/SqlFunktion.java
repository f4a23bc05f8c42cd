package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Funktion;

/**
 * Maps a Funktion onto the table "Funktion" with the columns id, parent and string.
 */
public class SqlFunktion extends SqlTable {
  /**
   ***************************************************
   * Default constructor.
   ***************************************************
   */
  public SqlFunktion() {
  }
  
  /**
   ***************************************************
   * Constructor with the managed object.
   *
   * @param object - the managed object
   ***************************************************
   */
  public SqlFunktion(MsObject object) {
    super(object);
    
    super.name = "Funktion";
    super.javaClassName = "Funktion";
  }
  
  
  /**
   ***************************************************
   * Initialize the attribute sql fields
   ***************************************************
   */
  public void initFields() {
    
    
    // Attribut id
    add(new SqlInteger(this, "id", false, false, "", ""));
    
    // Attribut parent
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    
    // Attribut string
    add(new SqlString(this, "string", false, false, "", ""));

    
    // Keys 
    addKey("Primary", "id");
    // The parent and string columns are keys with an empty name; only "id" is the primary key.
    addKey("", "parent");
    addKey("", "string");
}
  
  /**
   ***************************************************
   * Loads the attributes of the passed object from the database.
   *
   * @param object
   ***************************************************
   */
  public void loadObject(MsObject object) {
    Funktion funktion = (Funktion) object;
     
    try {
      // A single row is looked up by the object's quoted id; the object must already have an id.
      MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
    
      // Attribut parent
      funktion.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
    
      // Attribut string
      funktion.setString(resultSet.getString("string"));

      
      // Runs also after an SQLException, so the result set is always closed.
      } finally {
      resultSet.close();
      }
    }
    catch(SQLException exception) {
      // The exception is logged rather than rethrown, so a failed load leaves the object partly
      // filled.
      MsSystem.println("Funktion::loadObject::SQLException " + exception);
      MsSystem.printStackTrace(exception);
    }  
  }

  /**
   ***************************************************
   * Create an update statement.
   *
   * @param object
   ***************************************************
   */
  public String createUpdateString(MsObject object) {
    Funktion funktion = (Funktion) object;
    
    // Column order follows initFields; the last column must be appended without a separator before
    // the WHERE clause.
    String updateString = "UPDATE " + name + " SET ";
    
    // Attribut id
    updateString = updateString + SqlInteger.toSqlString(funktion.getId(), "id") + ", ";
    
    // Attribut parent
    updateString = updateString + SqlObjectId.toSqlString(funktion.getSqlParent(), "parent") + ", ";
    
    // Attribut string
    updateString = updateString + SqlString.toSqlString(funktion.getString(), "string");

    
    updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
    
    return updateString;
  }
  
  /**
   * Creates an object with the given id.
   */

public MsObject createObject(int id) {
  // Creates an instance holding only its id; its other fields are filled by loadObject.
  return new Funktion(new Integer(id));
}

}
