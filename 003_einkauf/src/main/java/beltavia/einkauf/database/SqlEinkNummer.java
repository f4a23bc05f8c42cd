/*
 * Maps EinkNummer objects, which carry a geschäftsjahr reference, a monat and a laufendeNummer
 * under a parent, to the EinkNummer table. initFields declares five columns. Two loadObject
 * variants fill an object, either by querying its row by id or from a result set the caller
 * already holds. createUpdateString writes the object back, and queryCreateIndizes adds extra
 * indexes after the base class has made its own. Both load paths resolve parent and geschäftsjahr
 * through the database into objects, while monat and laufendeNummer are copied as integers.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class SqlEinkNummer extends SqlTable
{
  /**
   * Leaves name and javaClassName unset, so the SQL text built later relies on whatever the base
   * class holds in name.
   */
  public SqlEinkNummer()
  {
  }
  
  /** Constructor
   */
  public SqlEinkNummer(MsObject parentObject)
  {
    super(parentObject);
    name = "EinkNummer";
    javaClassName = "EinkNummer";
  }

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "geschäftsjahr", false, false, "", ""));
    add(new SqlInteger(this, "monat", false, false, "", ""));
    add(new SqlInteger(this, "laufendeNummer", false, false, "", ""));
    
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "geschäftsjahr");
    addKey("", "monat");
    addKey("", "laufendeNummer");
  }
  

  public boolean queryParentIndex()
  {
    return true;
  }

  public void loadObject(MsObject obj)
  {
    EinkNummer thisObj = (EinkNummer) obj;
    
    try
    {
      // Fetches the single row for this object's id; the id is quoted into the WHERE clause.
      MsResultSet resultSet = new MsResultSet(connection,
                                              "SELECT * FROM " + name + " WHERE id = '" +
                                              obj.getId().get() + "'");
      
      try
      {
        thisObj.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
        // The result of queryCreateObject is cast to Geschue4ftsjahr; any other object type throws
        // ClassCastException, which the SQLException handler below does not catch.
        thisObj.setGeschäftsjahr((Geschue4ftsjahr) getDatabase().queryCreateObject(resultSet.getObjectId("geschäftsjahr")));
        thisObj.setMonat(resultSet.getInteger("monat"));
        thisObj.setLaufendeNummer(resultSet.getInteger("laufendeNummer"));
      }
      finally
      {
        resultSet.close();
      }
    }
    catch (SQLException exception)
    {
      MsSystem.println("EinkNummer::loadObject::SQLException " + exception);
      MsSystem.printStackTrace(exception);
    }
  }


  public String createUpdateString(MsObject obj)
  {
    EinkNummer thisObj = (EinkNummer) obj;
    
    // Five fragments are joined by ", "; for id 3 this yields UPDATE EinkNummer SET <id>,
    // <parent>, <geschäftsjahr>, <monat>, <laufendeNummer> WHERE id = '3'.
    String result = "UPDATE " + name + " SET ";
    
    result += SqlInteger.toSqlString(thisObj.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(thisObj.getSqlParent(), "parent") + ", ";
    result += SqlObjectId.toSqlString(thisObj.getGeschäftsjahr(), "geschäftsjahr") + ", ";
    result += SqlInteger.toSqlString(thisObj.getMonat(), "monat") + ", ";
    result += SqlInteger.toSqlString(thisObj.getLaufendeNummer(), "laufendeNummer");
    
    return result + " WHERE id = '" + obj.getId().get() + "'";
  }

  
  public MsObject createObject(int id)
  {
    // Only the id is set; the other fields stay empty until a loadObject variant fills them.
    return new EinkNummer(new Integer(id));
  }


  /** Queries the classname, used when importing a database
   */
  public String getImportClassname()
  {
    return getImportClassnameWithoutPrefix();
  }


  void newMethod()
  {
  }

  
  public boolean queryReleaseWhileImporting()
  {
    return false;
  }



  /**
   * Reads from a result set supplied by the caller instead of issuing its own SELECT by id;
   * neither rs nor its wrapper is closed here, so closing is left to the caller.
   */
  public void loadObject(MsObject obj, ResultSet rs)
  {
    EinkNummer thisObj = (EinkNummer) obj;
    
    try
    {
      MsResultSet resultSet = new MsResultSet(connection, rs);
      
      // Uses the same field order and conversions as the single-object loadObject, so the two
      // paths must be kept in step whenever a column changes.
      thisObj.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      thisObj.setGeschäftsjahr((Geschue4ftsjahr) getDatabase().queryCreateObject(resultSet.getObjectId("geschäftsjahr")));
      thisObj.setMonat(resultSet.getInteger("monat"));
      thisObj.setLaufendeNummer(resultSet.getInteger("laufendeNummer"));
    }
    catch (SQLException exception)
    {
      MsSystem.println("EinkNummer::loadObject::SQLException " + exception);
      MsSystem.printStackTrace(exception);
    }
  }


  /** Creates indizes for this table
   */
  public void queryCreateIndizes()
  {
    // The base class creates its indexes first; the two single-column indexes are added
    // afterwards.
    super.queryCreateIndizes();
    
    // Only when neither index exists yet, create them.
    if (getIndizes().contains("geschäftsjahr") == false &&
        getIndizes().contains("laufendeNummer") == false)
    {
      // Reached only when both names are missing from getIndizes(); if just one exists, neither
      // ALTER runs, so the other index stays absent.
      connection.executeUpdate("ALTER TABLE " + name +
                               " ADD INDEX geschäftsjahr (geschäftsjahr)");
      
      connection.executeUpdate("ALTER TABLE " + name +
                               " ADD INDEX laufendeNummer (laufendeNummer)");
    }
  }



  public boolean queryStammdaten()
  {
    return false;
  }
}
