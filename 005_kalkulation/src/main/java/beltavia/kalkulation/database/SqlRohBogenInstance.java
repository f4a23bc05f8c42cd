/*
 * Maps RohBogenInstance objects, each linking a parent to one MBogenInstance, to the
 * RohBogenInstance table with the columns id, parent and instance. loadObject reads the row for
 * the object's id and resolves both references through the system database. createUpdateString
 * writes the same three columns back.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MBogenInstance;
import beltavia.kalkulation.komponente.RohBogenInstance;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
* kalkulation.database.SqlRohBogenInstance
**/
public class SqlRohBogenInstance extends SqlTable
{
/** Standard constructor */
  public SqlRohBogenInstance()
  {
    super();
  }

/** Standard constructor */
  public SqlRohBogenInstance(MsObject object)
  {
    // Sets the table and class names that loadObject and createUpdateString use. The no-argument
    // constructor leaves them unset.
    super(object);
    name = "RohBogenInstance";
    javaClassName = "RohBogenInstance";
  }

/** Returns true, if the parent-object is the index */
  public boolean queryParentIndex()
  {
    return true;
  }

  public MsObject createObject(int id)
  {
    return new RohBogenInstance(new Integer(id));
  }

  public boolean queryStammdaten()
  {
    return false;
  }

  public void initFields()
  {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlObjectId(this,"instance",false,false,"",""));
    addKey("Primary","id");
    addKey("","parent");
    addKey("","instance");
  }

  public void loadObject(MsObject obj)
  {
    RohBogenInstance object = (RohBogenInstance)obj;
    MsResultSet result = null;
    String query = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
    try
    {
      result = new MsResultSet(query);
      try
      {
      object.setId(result.getInteger("id"));
      object.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      // The instance column must resolve to an MBogenInstance, because the result is cast to that
      // type.
      object.setInstance((MBogenInstance)MsSystem.getDatabase().queryCreateObject(result.getObjectId("instance")));
      }
      finally
      {
      // Closed in finally, so the result set is released even when resolving a reference throws.
      result.close();
      }
    }
    catch(SQLException sqle) { MsSystem.println("SQLError in loadObject: " + sqle); }
  }

  public String createUpdateString(MsObject obj)
  {
    RohBogenInstance object = (RohBogenInstance)obj;
    String string = "UPDATE " + name + " SET ";
    string += SqlInteger.toSqlString(object.getId(), "id") + ", ";
    string += SqlObjectId.toSqlString(object.getSqlParent(),"parent") + ", ";
    // instance is written with SqlObjectId, the same column type that initFields declares for it.
    string += SqlObjectId.toSqlString(object.getInstance(),"instance");
    return string + " WHERE id = '" + obj.getId().get() + "'";
  }

}
