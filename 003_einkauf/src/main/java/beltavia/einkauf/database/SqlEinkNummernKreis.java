/*
 * Maps EinkNummernKreis objects to a table of the same name, with vorgang and kennzeichen strings
 * and an integer letzteNummer under a parent. initFields declares the columns and keys, and
 * loadObject fills an object from the row with its id. createUpdateString writes all five columns
 * back keyed by id, and createObject returns an empty instance for an id.
 * queryReleaseWhileImporting and queryStammdaten both answer false.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkNummernKreis;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkNummernKreis extends SqlTable
{
  /**
   * Sets neither name nor javaClassName, unlike the one-argument constructor.
   */
  public SqlEinkNummernKreis()
  {
  }
  
  /** Constructor
   */
  public SqlEinkNummernKreis(MsObject parentObject)
  {
    super(parentObject);
    name = "EinkNummernKreis";
    javaClassName = "EinkNummernKreis";
  }

  /**
   * id is the primary key, and each of the other four columns gets its own key with an empty name.
   */
  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "vorgang", false, false, "", ""));
    add(new SqlString(this, "kennzeichen", false, false, "", ""));
    add(new SqlInteger(this, "letzteNummer", false, false, "", ""));
    
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "vorgang");
    addKey("", "kennzeichen");
    addKey("", "letzteNummer");
  }
  

  public void loadObject(MsObject obj)
  {
    EinkNummernKreis thisObj = (EinkNummernKreis) obj;
    
    try
    {
      // Selects by the object's own id, quoted as a string literal.
      MsResultSet resultSet = new MsResultSet(connection,
                                              "SELECT * FROM " + name + " WHERE id = '" +
                                              obj.getId().get() + "'");
      
      try
      {
        // Fields are set in column order, so a SQLException part way through leaves the earlier
        // setters applied and the later fields unchanged.
        thisObj.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
        thisObj.setVorgang(resultSet.getString("vorgang"));
        thisObj.setKennzeichen(resultSet.getString("kennzeichen"));
        thisObj.setLetzteNummer(resultSet.getInteger("letzteNummer"));
      }
      finally
      {
        // The result set is closed whether or not the reads succeed.
        resultSet.close();
      }
    }
    catch (SQLException exception)
    {
      MsSystem.println("EinkNummernKreis::loadObject::SQLException " + exception);
      MsSystem.printStackTrace(exception);
    }
  }


  public String createUpdateString(MsObject obj)
  {
    EinkNummernKreis thisObj = (EinkNummernKreis) obj;
    
    // Example for id 9: UPDATE EinkNummernKreis SET <id>, <parent>, <vorgang>, <kennzeichen>,
    // <letzteNummer> WHERE id = '9', with each fragment built by its column type's toSqlString.
    String result = "UPDATE " + name + " SET ";
    
    result += SqlInteger.toSqlString(thisObj.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(thisObj.getSqlParent(), "parent") + ", ";
    result += SqlString.toSqlString(thisObj.getVorgang(), "vorgang") + ", ";
    result += SqlString.toSqlString(thisObj.getKennzeichen(), "kennzeichen") + ", ";
    result += SqlInteger.toSqlString(thisObj.getLetzteNummer(), "letzteNummer");
    
    return result + " WHERE id = '" + obj.getId().get() + "'";
  }

  
  public MsObject createObject(int id)
  {
    // Wraps the int id and returns an object whose other fields are not yet loaded.
    return new EinkNummernKreis(new Integer(id));
  }


  void newMethod()
  {
  }


  public boolean queryReleaseWhileImporting()
  {
    return false;
  }



  public boolean queryStammdaten()
  {
    return false;
  }
}
