/*
 * Maps LagerRaum objects to the LagerRaum table. Id, parent reference and name are columns there,
 * while the bereiche collection is read from the LagerBereich table. initFields declares the
 * columns, and createObject yields an object holding only an id. loadObject fills that object from
 * its row and from its child LagerBereich rows, and createUpdateString writes the scalar columns
 * back.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.LagerRaum;
import beltavia.lager.komponente.generated.LagerRaumGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLagerRaum extends SqlTable
{
  public SqlLagerRaum()
  {
  }

  public SqlLagerRaum(MsObject sqlParent)
  {
    super(sqlParent);
    name = "LagerRaum";
    javaClassName = "LagerRaum";
  }

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    // The collection gets no key and no place in the UPDATE string; its contents come only from
    // the LagerBereich query in loadObject.
    add(new SqlCollection(this, "bereiche", "LagerBereich"));

    // Id is the primary key, and parent and name get unnamed keys.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
  }

  public void loadObject(MsObject obj)
  {
    LagerRaum lagerRaum = (LagerRaum) obj;
    try
    {
      //hole die data
      MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
      try
      {

      lagerRaum.setId(rs.getInteger("id"));

      // The stored parent id is resolved into an object through the system-wide database.
      lagerRaum.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      ((LagerRaumGenerated) lagerRaum).setName(rs.getString("name"));

      // Children are found by a parent column that holds javaClassName, a colon and this id; for
      // id 7 the filter is parent = 'LagerRaum:7'.
      lagerRaum.setBereiche(rs.createObjects("SELECT id FROM LagerBereich " + "WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "LagerBereich"));

      //schliesse das resultset
      }
      finally
      {
      // Runs whether or not reading and resolving succeeded.
      rs.close();
      }
    }
    catch (SQLException e)
    {
      // Failures are only printed, which leaves the object partly filled.
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject obj)
  {
    String sqlString = "UPDATE " + name + " SET ";

    LagerRaum lagerRaum = (LagerRaum) obj;

    sqlString += SqlInteger.toSqlString(lagerRaum.getId(), "id") + ", ";
    sqlString += SqlObjectId.toSqlString(lagerRaum.getSqlParent(), "parent") + ", ";
    // Name is the last column and so has no trailing comma.
    sqlString += SqlString.toSqlString(((LagerRaumGenerated) lagerRaum).getName(), "name");
    sqlString += " WHERE id = '" + obj.getId().get() + "'";
    return(sqlString);
  }

  public MsObject createObject(int id)
  {
    return(new LagerRaum(new Integer(id)));
  }

}
