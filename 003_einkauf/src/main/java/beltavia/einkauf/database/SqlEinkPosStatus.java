/*
 * Maps EinkPosStatus objects, each a named entry under a parent, to a table of the same name.
 * initFields declares id, parent and name, with id as the primary key. loadObject copies the row
 * with the object's id into the object, createUpdateString builds the UPDATE that writes all three
 * columns back, and createObject creates an empty instance for an id.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkPosStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkPosStatus extends SqlTable
{
  /**
   * Sets neither name nor javaClassName, so the SQL text built by this instance uses whatever name
   * the base class leaves.
   */
  public SqlEinkPosStatus()
  {
  }
  
  /** Constructor
   */
  public SqlEinkPosStatus(MsObject parentObject)
  {
    super(parentObject);
    name = "EinkPosStatus";
    javaClassName = "EinkPosStatus";
  }

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
  }
  

  public void loadObject(MsObject obj)
  {
    EinkPosStatus thisObj = (EinkPosStatus) obj;
    
    try
    {
      // Reads the row whose id equals the object's id; the table name comes from the name field
      // set in the one-argument constructor.
      MsResultSet resultSet = new MsResultSet(connection,
                                              "SELECT * FROM " + name + " WHERE id = '" +
                                              obj.getId().get() + "'");
      try
      {
      
      // parent is resolved into an object through the database before it is set; name is copied as
      // read.
      thisObj.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      thisObj.setName(resultSet.getString("name"));
      
      }
      finally
      {
        // Always closed; a SQLException is just logged, leaving the object partly loaded.
        resultSet.close();
      }
    }
    catch (SQLException exception)
    {
      MsSystem.println("EinkPosStatus::loadObject::SQLException " + exception);
      MsSystem.printStackTrace(exception);
    }
  }


  public String createUpdateString(MsObject obj)
  {
    EinkPosStatus thisObj = (EinkPosStatus) obj;
    
    // Fragments are joined with ", " and there is no comma after the last one; for id 4 this gives
    // UPDATE EinkPosStatus SET <id>, <parent>, <name> WHERE id = '4'.
    String result = "UPDATE " + name + " SET ";
    
    result += SqlInteger.toSqlString(thisObj.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(thisObj.getSqlParent(), "parent") + ", ";
    result += SqlString.toSqlString(thisObj.getName(), "name");
    
    return result + " WHERE id = '" + obj.getId().get() + "'";
  }

  
  public MsObject createObject(int id)
  {
    // Only the id is given to the new object; no row is read here.
    return new EinkPosStatus(new Integer(id));
  }
}
