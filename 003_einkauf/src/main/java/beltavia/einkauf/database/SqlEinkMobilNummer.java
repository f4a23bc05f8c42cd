/*
 * Maps EinkMobilNummer objects to a table of the same name that holds an id, a parent reference
 * and a nummer string. initFields declares the columns and keys, loadObject copies the row with
 * the object's id into it, createUpdateString produces the matching UPDATE statement, and
 * createObject supplies an empty instance for an id. queryParentIndex is fixed to true for this
 * table.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkMobilNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkMobilNummer extends SqlTable
{
  /**
   * Sets neither name nor javaClassName, so queries built by an instance made this way depend on
   * the base class's name.
   */
  public SqlEinkMobilNummer()
  {
  }
  
  /** Constructor
   */
  public SqlEinkMobilNummer(MsObject parentObject)
  {
    super(parentObject);
    name = "EinkMobilNummer";
    javaClassName = "EinkMobilNummer";
  }

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "nummer", false, false, "", ""));
    
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "nummer");
  }
  

  public boolean queryParentIndex()
  {
    return true;
  }

  public void loadObject(MsObject obj)
  {
    EinkMobilNummer thisObj = (EinkMobilNummer) obj;
    
    try
    {
      // Selects the row by the object's own id, which is quoted as a string literal.
      MsResultSet resultSet = new MsResultSet(connection,
                                              "SELECT * FROM " + name + " WHERE id = '" +
                                              obj.getId().get() + "'");
      
      try
      {
        // parent is resolved to an object through the database before it is set; nummer is copied
        // as a plain string.
        thisObj.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
        thisObj.setNummer(resultSet.getString("nummer"));
      }
      finally
      {
        // Closed on both paths; a SQLException is just logged.
        resultSet.close();
      }
    }
    catch (SQLException exception)
    {
      MsSystem.println("EinkMobilNummer::loadObject::SQLException " + exception);
      MsSystem.printStackTrace(exception);
    }
  }


  public String createUpdateString(MsObject obj)
  {
    EinkMobilNummer thisObj = (EinkMobilNummer) obj;
    
    // Three fragments are joined by ", "; for id 12 this gives UPDATE EinkMobilNummer SET <id>,
    // <parent>, <nummer> WHERE id = '12'.
    String result = "UPDATE " + name + " SET ";
    
    result += SqlInteger.toSqlString(thisObj.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(thisObj.getSqlParent(), "parent") + ", ";
    result += SqlString.toSqlString(thisObj.getNummer(), "nummer");
    
    return result + " WHERE id = '" + obj.getId().get() + "'";
  }

  
  public MsObject createObject(int id)
  {
    // Creates an empty object carrying only the id; no database read happens here.
    return new EinkMobilNummer(new Integer(id));
  }


  void newMethod()
  {
  }
}
