package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Funktion;
import beltavia.teamwork.komponente.FunktionUsed;

/**
 * Maps a FunktionUsed, a parent reference together with a reference to a Funktion, onto the table
 * "FunktionUsed".
 */
public class SqlFunktionUsed extends SqlTable {
  /**
   ***************************************************
   * Default constructor.
   ***************************************************
   */
  public SqlFunktionUsed() {
  }
  
  /**
   ***************************************************
   * Constructor with the managed object.
   *
   * @param object - the managed object
   ***************************************************
   */
  public SqlFunktionUsed(MsObject object) {
    super(object);
    
    super.name = "FunktionUsed";
    super.javaClassName = "FunktionUsed";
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
    
    // Attribut funktion
    add(new SqlObjectId(this, "funktion", false, false, "", ""));

    
    // Keys 
    addKey("Primary", "id");
    // Both reference columns are registered as keys with an empty name; only "id" is the primary
    // key.
    addKey("", "parent");
    addKey("", "funktion");
}
  
  /**
   ***************************************************
   * Loads the attributes of the passed object from the database.
   *
   * @param object
   ***************************************************
   */
  public void loadObject(MsObject object) {
    FunktionUsed funktionUsed = (FunktionUsed) object;
     
    try {
      // Reads the row by id, then turns each stored reference into an object via
      // queryCreateObject.
      MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
    
      // Attribut parent
      funktionUsed.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
    
      // Attribut funktion
      funktionUsed.setFunktion((Funktion) getDatabase().queryCreateObject(resultSet.getObjectId("funktion")));

      
      // This close also runs if any earlier step throws.
      } finally {
      resultSet.close();
      }
    }
    catch(SQLException exception) {
      // Errors are only logged; the caller gets no indication of whether the funktion reference
      // was resolved.
      MsSystem.println("FunktionUsed::loadObject::SQLException " + exception);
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
    FunktionUsed funktionUsed = (FunktionUsed) object;
    
    // The funktion reference is written through SqlObjectId, the same type used to declare that
    // column.
    String updateString = "UPDATE " + name + " SET ";
    
    // Attribut id
    updateString = updateString + SqlInteger.toSqlString(funktionUsed.getId(), "id") + ", ";
    
    // Attribut parent
    updateString = updateString + SqlObjectId.toSqlString(funktionUsed.getSqlParent(), "parent") + ", ";
    
    // Attribut funktion
    updateString = updateString + SqlObjectId.toSqlString(funktionUsed.getFunktion(), "funktion");

    
    updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
    
    return updateString;
  }
  
  /**
   * Creates an object with the given id.
   */

public MsObject createObject(int id) {
  // Creates an id-only instance for later loading.
  return new FunktionUsed(new Integer(id));
}

}
