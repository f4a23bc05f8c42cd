/*
 * Maps a ProviGeschue4ftsjahr object to the ProviGeschäftsjahr table. initFields declares the
 * columns, the keys and the nummernKreise collection. loadObject reads one row by id and turns
 * each stored reference into an object. createUpdateString builds the matching UPDATE statement.
 * The teamworkGeschäftsjahr reference is resolved through the Teamwork component's database and
 * the other references through MsSystem's database, while nummernKreise is filled from
 * ProviNummernKreis rows that point back at this object.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviGeschue4ftsjahr;
import beltavia.provision.komponente.ProvisionVorgue4nge;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;

public class SqlProviGeschue4ftsjahr extends SqlTable
{
  public SqlProviGeschue4ftsjahr()
  {
    super();
  }
  
  /**
   * Only this constructor assigns name and javaClassName, which the SQL in loadObject and
   * createUpdateString is built from; the no-argument constructor does not set them.
   */
  public SqlProviGeschue4ftsjahr(MsObject parent)
  {
    super(parent);
    name = "ProviGeschäftsjahr";
    javaClassName = "ProviGeschäftsjahr";
  }
  

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "vorgänge", false, false, "", ""));
    add(new SqlObjectId(this, "teamworkGeschäftsjahr", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    // The collection has no column in the UPDATE statement; its members are found through their
    // own parent column, as the query in loadObject shows.
    add(new SqlCollection(this, "nummernKreise", "ProviNummernKreis"));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "vorgänge");
    addKey("", "teamworkGeschäftsjahr");
    addKey("", "isGelöscht");
  }
  
  public void loadObject(MsObject object)
  {
    ProviGeschue4ftsjahr sObject = (ProviGeschue4ftsjahr)object;
    try
    {
      MsResultSet srs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try
      {
      
      sObject.setId(srs.getInteger("id"));

      sObject.setParent(MsSystem.getDatabase().queryCreateObject(srs.getObjectId("parent")));

      sObject.setVorgänge((ProvisionVorgue4nge)MsSystem.getDatabase().queryCreateObject(srs.getObjectId("vorgänge")));

      // the Teamwork business year lives in the Teamwork component's database
      sObject.setTeamworkGeschäftsjahr((Geschue4ftsjahr)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(srs.getObjectId("teamworkGeschäftsjahr")));

      sObject.setIsGelöscht(srs.getBoolean("isGelöscht"));

      // Child rows store their parent as javaClassName, a colon and the id, so for id 7 the query
      // matches parent = 'ProviGeschäftsjahr:7'.
      sObject.setNummernKreise(srs.createObjects( "SELECT id FROM ProviNummernKreis WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviNummernKreis"));

      }
      finally
      {
      srs.close();
      }
    }
    catch(SQLException e)
    {
      // The exception is only printed, and setters that already ran keep their values, so the
      // object can be left partly loaded.
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }
  
  /**
   * Each toSqlString call gives the assignment for one column; the calls are joined with ", " and
   * the row is chosen by the object's current id, with nummernKreise not written.
   */
  public String createUpdateString(MsObject object)
  {
    ProviGeschue4ftsjahr sObject = (ProviGeschue4ftsjahr)object;
    String pdStr = "UPDATE " + name + " SET ";
    pdStr += SqlInteger.toSqlString(sObject.getId(), "id") + ", ";
    pdStr += SqlObjectId.toSqlString(sObject.getSqlParent(), "parent") + ", ";
    pdStr += SqlObjectId.toSqlString(sObject.getVorgänge(), "vorgänge") + ", ";
    pdStr += SqlObjectId.toSqlString(sObject.getTeamworkGeschäftsjahr(), "teamworkGeschäftsjahr") + ", ";
    pdStr += SqlBoolean.toSqlString(sObject.getIsGelöscht(), "isGelöscht");
    pdStr += " WHERE id = '" + object.getId().get() + "'";
    return pdStr;
  }
  
  public MsObject createObject(int id)
  {
    return new ProviGeschue4ftsjahr(new Integer(id));
  }
  
  void newMethod()
  {
  }
  
  public boolean queryStammdaten()
  {
		return false;
  }
  
 	public boolean queryReleaseWhileImporting()
	{
		return false;
  }
}
