package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.FufchrendesZeichen;

/**
 * Maps a FührendesZeichen onto the table of the same name, with the columns id, parent and string.
 */
public class SqlFufchrendesZeichen extends SqlTable {
  /**
   ***************************************************
   * Default constructor.
   ***************************************************
   */
  public SqlFufchrendesZeichen() {
  }
  
  /**
   ***************************************************
   * Constructor with the managed object.
   *
   * @param object - the managed object
   ***************************************************
   */
  public SqlFufchrendesZeichen(MsObject object) {
    super(object);
    
    // The name holds a non-ASCII character, so the database and the connection must handle it both
    // as a table name and as text in the parent references of child rows.
    super.name = "FührendesZeichen";
    super.javaClassName = "FührendesZeichen";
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
    // Both non-id columns are registered as keys with an empty name; only "id" is the primary key.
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
    FufchrendesZeichen führendesZeichen = (FufchrendesZeichen) object;
     
    try {
      // Reads the single row whose id matches the object's id; the parent is then resolved to an
      // object through the database.
      MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
    
      // Attribut parent
      führendesZeichen.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
    
      // Attribut string
      führendesZeichen.setString(resultSet.getString("string"));

      
      // Reached also after an SQLException, so the result set is closed either way.
      } finally {
      resultSet.close();
      }
    }
    catch(SQLException exception) {
      // The failure is logged and swallowed, and the caller gets no signal that loading was
      // incomplete.
      MsSystem.println("FührendesZeichen::loadObject::SQLException " + exception);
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
    FufchrendesZeichen führendesZeichen = (FufchrendesZeichen) object;
    
    // All three columns are rewritten in the order id, parent, string; the last one has no
    // trailing comma before the WHERE clause.
    String updateString = "UPDATE " + name + " SET ";
    
    // Attribut id
    updateString = updateString + SqlInteger.toSqlString(führendesZeichen.getId(), "id") + ", ";
    
    // Attribut parent
    updateString = updateString + SqlObjectId.toSqlString(führendesZeichen.getSqlParent(), "parent") + ", ";
    
    // Attribut string
    updateString = updateString + SqlString.toSqlString(führendesZeichen.getString(), "string");

    
    updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
    
    return updateString;
  }
  
  /**
   * Creates an object with the given id.
   */

public MsObject createObject(int id) {
  // Creates an empty instance carrying only the id; loadObject fills in the remaining fields.
  return new FufchrendesZeichen(new Integer(id));
}

}
