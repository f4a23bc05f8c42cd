/*
 * Maps LagerPlatzUndMenge objects to rows of the LagerPlatzUndMenge table, each row holding an id,
 * a parent reference, a LagerItem reference and a quantity. initFields declares those four columns
 * and their keys. createObject makes an object that carries only an id, loadObject fills such an
 * object from the row with that id, and createUpdateString turns an object back into one UPDATE
 * statement. Both of those build their SQL from the table name set in the one-argument constructor
 * and from the object's id.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.LagerItem;
import beltavia.lager.komponente.LagerPlatzUndMenge;
import beltavia.lager.komponente.generated.LagerPlatzUndMengeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlLagerPlatzUndMenge extends SqlTable
{
  /**
   * The SQL-building methods read name, and only the other constructor sets it.
   */
  public SqlLagerPlatzUndMenge()
  {
  }

  public SqlLagerPlatzUndMenge(MsObject sqlParent)
  {
    super(sqlParent);
    name = "LagerPlatzUndMenge";
    javaClassName = "LagerPlatzUndMenge";
  }

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "lagerItem", false, false, "", ""));
    add(new SqlMenge(this, "menge", false, false, "", ""));

    // Id is the primary key, and each other column also gets an unnamed key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "lagerItem");
    addKey("", "menge");
  }

  /**
   * Both this and queryReleaseWhileImporting answer false on every call and look at no data.
   */
  public boolean queryStammdaten()
  {
    return(false);
  }

  public boolean queryReleaseWhileImporting()
  {
    return(false);
  }

  public void loadObject(MsObject obj)
  {
    LagerPlatzUndMenge lagerPlatzUndMenge = (LagerPlatzUndMenge) obj;
    // Reads the row whose id equals the object's own id, written as quoted text; for id 12 the
    // query ends in WHERE id = '12'.
    try
    {
      //hole die data
      MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
      try
      {

      lagerPlatzUndMenge.setId(rs.getInteger("id"));

      // Parent and lagerItem hold stored object ids that queryCreateObject turns into objects.
      // Because lagerItem is cast to LagerItem, a stored id of another type throws
      // ClassCastException, which the SQLException handler does not catch.
      lagerPlatzUndMenge.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      ((LagerPlatzUndMengeGenerated) lagerPlatzUndMenge).setLagerItem((LagerItem) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("lagerItem")));

      ((LagerPlatzUndMengeGenerated) lagerPlatzUndMenge).setMenge(rs.getMenge("menge"));

      //schliesse das resultset
      }
      finally
      {
      // Closing in finally releases the result set even when a setter or cast throws.
      rs.close();
      }
    }
    catch (SQLException e)
    {
      // An SQLException is only printed, and the caller is not told. Fields set before the failure
      // keep their new values; the rest keep their old ones.
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject obj)
  {
    String sqlString = "UPDATE " + name + " SET ";

    LagerPlatzUndMenge lagerPlatzUndMenge = (LagerPlatzUndMenge) obj;

    // Columns are joined by ", " with none after the last one, so a new column needs a comma added
    // to the line before it. The WHERE clause uses the same id that is also written into the id
    // column.
    sqlString += SqlInteger.toSqlString(lagerPlatzUndMenge.getId(), "id") + ", ";
    sqlString += SqlObjectId.toSqlString(lagerPlatzUndMenge.getSqlParent(), "parent") + ", ";
    sqlString += SqlObjectId.toSqlString(((LagerPlatzUndMengeGenerated) lagerPlatzUndMenge).getLagerItem(), "lagerItem") + ", ";
    sqlString += SqlMenge.toSqlString(((LagerPlatzUndMengeGenerated) lagerPlatzUndMenge).getMenge(), "menge");
    sqlString += " WHERE id = '" + obj.getId().get() + "'";
    return(sqlString);
  }

  public MsObject createObject(int id)
  {
    // Only the id is passed in; the other fields are read by loadObject.
    return(new LagerPlatzUndMenge(new Integer(id)));
  }

}
