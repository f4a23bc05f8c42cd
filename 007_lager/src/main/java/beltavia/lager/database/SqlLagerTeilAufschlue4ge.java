/*
 * Maps LagerTeilAufschlue4ge objects to a table with id, parent and four markup columns. Two of
 * these are percentages and two are fixed amounts, named for a list price and a day price.
 * initFields declares the six columns and their keys. loadObject fills an object from the row with
 * its id, createUpdateString writes the same six columns back as one UPDATE, and createObject
 * returns an object holding only an id.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.LagerTeilAufschlue4ge;
import beltavia.lager.komponente.generated.LagerTeilAufschlue4geGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlProzent;
import beltavia.system.database.SqlTable;

public class SqlLagerTeilAufschlue4ge extends SqlTable
{
  public SqlLagerTeilAufschlue4ge()
  {
  }

  public SqlLagerTeilAufschlue4ge(MsObject sqlParent)
  {
    super(sqlParent);
    // The name strings contain the letter given by the Unicode escape, so the table name in every
    // SQL statement here is spelled differently from the Java identifiers, which write ue4.
    name = "LagerTeilAufschl\u00e4ge";
    javaClassName = "LagerTeilAufschl\u00e4ge";
  }

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    // Percent columns use SqlProzent and fixed ones SqlAmount, so loadObject and
    // createUpdateString must use the matching getProzent/getAmount and toSqlString for each
    // column.
    add(new SqlProzent(this, "listenPreisProzent", false, false, "", ""));
    add(new SqlAmount(this, "listenPreisFix", false, false, "", ""));
    add(new SqlProzent(this, "tagesPreisProzent", false, false, "", ""));
    add(new SqlAmount(this, "tagesPreisFix", false, false, "", ""));

    // Id is the primary key, and each remaining column has an unnamed key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "listenPreisProzent");
    addKey("", "listenPreisFix");
    addKey("", "tagesPreisProzent");
    addKey("", "tagesPreisFix");
  }

  public void loadObject(MsObject obj)
  {
    LagerTeilAufschlue4ge lagerTeilAufschlue4ge = (LagerTeilAufschlue4ge) obj;
    // Reads the row whose quoted id equals the object's; for id 4 the query ends in WHERE id =
    // '4'.
    try
    {
      //hole die data
      MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
      try
      {

      lagerTeilAufschlue4ge.setId(rs.getInteger("id"));

      // Parent is resolved to an object through the system-wide database, and the four markup
      // values are copied as read.
      lagerTeilAufschlue4ge.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      ((LagerTeilAufschlue4geGenerated) lagerTeilAufschlue4ge).setListenPreisProzent(rs.getProzent("listenPreisProzent"));
      ((LagerTeilAufschlue4geGenerated) lagerTeilAufschlue4ge).setListenPreisFix(rs.getAmount("listenPreisFix"));
      ((LagerTeilAufschlue4geGenerated) lagerTeilAufschlue4ge).setTagesPreisProzent(rs.getProzent("tagesPreisProzent"));
      ((LagerTeilAufschlue4geGenerated) lagerTeilAufschlue4ge).setTagesPreisFix(rs.getAmount("tagesPreisFix"));

      //schliesse das resultset
      }
      finally
      {
      // Closes the result set in every case, including when a setter throws.
      rs.close();
      }
    }
    catch (SQLException e)
    {
      // The error is printed and not rethrown, and the method returns nothing, so a caller cannot
      // tell a failed load from a successful one.
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject obj)
  {
    String sqlString = "UPDATE " + name + " SET ";

    LagerTeilAufschlue4ge lagerTeilAufschlue4ge = (LagerTeilAufschlue4ge) obj;

    // Six assignments in initFields order, comma-separated, with none after tagesPreisFix.
    sqlString += SqlInteger.toSqlString(lagerTeilAufschlue4ge.getId(), "id") + ", ";
    sqlString += SqlObjectId.toSqlString(lagerTeilAufschlue4ge.getSqlParent(), "parent") + ", ";
    sqlString += SqlProzent.toSqlString(((LagerTeilAufschlue4geGenerated) lagerTeilAufschlue4ge).getListenPreisProzent(), "listenPreisProzent") + ", ";
    sqlString += SqlAmount.toSqlString(((LagerTeilAufschlue4geGenerated) lagerTeilAufschlue4ge).getListenPreisFix(), "listenPreisFix") + ", ";
    sqlString += SqlProzent.toSqlString(((LagerTeilAufschlue4geGenerated) lagerTeilAufschlue4ge).getTagesPreisProzent(), "tagesPreisProzent") + ", ";
    sqlString += SqlAmount.toSqlString(((LagerTeilAufschlue4geGenerated) lagerTeilAufschlue4ge).getTagesPreisFix(), "tagesPreisFix");
    sqlString += " WHERE id = '" + obj.getId().get() + "'";
    return(sqlString);
  }

  public MsObject createObject(int id)
  {
    return(new LagerTeilAufschlue4ge(new Integer(id)));
  }

}
