/*
 * Maps LagerStatus objects, which carry only a parent and one text value, to the LagerStatus
 * table. initFields declares id, parent and string with their keys. loadObject copies the row with
 * the object's id into the object, createUpdateString renders the same three columns into an
 * UPDATE for that id, and createObject supplies the bare object for a given id.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.LagerStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLagerStatus extends SqlTable
{
  public SqlLagerStatus()
  {
  }

  public SqlLagerStatus(MsObject sqlParent)
  {
    super(sqlParent);
    name = "LagerStatus";
    javaClassName = "LagerStatus";
  }

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "string", false, false, "", ""));

    // Id is the primary key, and parent and string get unnamed keys.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "string");
  }

  public void loadObject(MsObject obj)
  {
    LagerStatus lagerStatus = (LagerStatus) obj;
    try
    {
      //hole die data
      MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
      try
      {

      lagerStatus.setId(rs.getInteger("id"));

      // The stored parent id becomes an object through the system-wide database, while the text is
      // copied as read.
      lagerStatus.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      lagerStatus.setString(rs.getString("string"));

      //schliesse das resultset
      }
      finally
      {
      // Runs whether or not reading succeeded.
      rs.close();
      }
    }
    catch (SQLException e)
    {
      // The error is printed and swallowed, so fields not yet set keep their earlier values.
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject obj)
  {
    String sqlString = "UPDATE " + name + " SET ";

    LagerStatus lagerStatus = (LagerStatus) obj;

    // Same column order as initFields, with a comma after every part except string.
    sqlString += SqlInteger.toSqlString(lagerStatus.getId(), "id") + ", ";
    sqlString += SqlObjectId.toSqlString(lagerStatus.getSqlParent(), "parent") + ", ";
    sqlString += SqlString.toSqlString(lagerStatus.getString(), "string");
    sqlString += " WHERE id = '" + obj.getId().get() + "'";
    return(sqlString);
  }

  public MsObject createObject(int id)
  {
    return(new LagerStatus(new Integer(id)));
  }

}
