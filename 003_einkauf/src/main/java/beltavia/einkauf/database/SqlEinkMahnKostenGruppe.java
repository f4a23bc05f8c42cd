/*
 * Maps EinkMahnKostenGruppe objects to a table of the same name with the columns id, parent, name,
 * buchhaltungId and isGelöscht. initFields declares the columns and keys, and loadObject fills an
 * existing object from the row that matches its id. createUpdateString builds the SQL that writes
 * the object back, and createObject makes a blank object for a given id. The table name in the
 * name field is spliced into both the SELECT and the UPDATE text, so it must be set by the
 * one-argument constructor before either method is used.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkMahnKostenGruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkMahnKostenGruppe extends SqlTable
{
  /**
   * Sets neither name nor javaClassName, so SQL built through an instance made this way uses
   * whatever name the base class leaves.
   */
  public SqlEinkMahnKostenGruppe()
  {
  }
  
  /** Constructor
   */
  public SqlEinkMahnKostenGruppe(MsObject parentObject)
  {
    super(parentObject);
    name = "EinkMahnKostenGruppe";
    javaClassName = "EinkMahnKostenGruppe";
  }

  /**
   * id is the primary key, and each of the other four columns gets its own key entry with an empty
   * key name.
   */
  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlObjectId(this, "buchhaltungId", false, false, "", ""));
    add(new SqlBoolean(this, "isGel\u00f6scht", false, false, "", ""));
    
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
    addKey("", "buchhaltungId");
    addKey("", "isGel\u00f6scht");
  }
  


  public void loadObject(MsObject obj)
  {
    EinkMahnKostenGruppe thisObj = (EinkMahnKostenGruppe) obj;
    
    try
    {
      // Reads the row whose id equals the object's own id; the id is quoted as a string literal in
      // the WHERE clause.
      MsResultSet resultSet = new MsResultSet(connection,
                                              "SELECT * FROM " + name + " WHERE id = '" +
                                              obj.getId().get() + "'");
      try
      {
      
      // The stored parent id is resolved into an object through the database before it is set,
      // rather than being kept as a raw id.
      thisObj.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      thisObj.setName(resultSet.getString("name"));
      thisObj.setBuchhaltungId(resultSet.getObjectId("buchhaltungId"));
      thisObj.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
      
      // Close runs on success and on failure; when a SQLException is thrown the object keeps
      // whatever fields were set before the failure.
      }
      finally
      {
        resultSet.close();
      }
    }
    catch (SQLException exception)
    {
      MsSystem.println("EinkMahnKostenGruppe::loadObject::SQLException " + exception);
      MsSystem.printStackTrace(exception);
    }
  }


  public String createUpdateString(MsObject obj)
  {
    EinkMahnKostenGruppe thisObj = (EinkMahnKostenGruppe) obj;
    
    // Fragments are joined with ", " and the last one has no trailing comma; for id 5 the result
    // is UPDATE EinkMahnKostenGruppe SET <id>, <parent>, <name>, <buchhaltungId>, <isGelöscht>
    // WHERE id = '5'.
    String result = "UPDATE " + name + " SET ";
    
    result += SqlInteger.toSqlString(thisObj.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(thisObj.getSqlParent(), "parent") + ", ";
    result += SqlString.toSqlString(thisObj.getName(), "name") + ", ";
    result += SqlExternObjectId.toSqlString(thisObj.getBuchhaltungId(), "buchhaltungId") + ", ";
    result += SqlBoolean.toSqlString(thisObj.getIsGelöscht(), "isGelöscht");
    
    return result + " WHERE id = '" + obj.getId().get() + "'";
  }

  
  public MsObject createObject(int id)
  {
    // Only the id is passed in and no row is read here; filling the remaining fields is
    // loadObject's job.
    return new EinkMahnKostenGruppe(new Integer(id));
  }
}
