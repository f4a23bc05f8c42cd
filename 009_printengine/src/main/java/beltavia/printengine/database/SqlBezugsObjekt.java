/*
 * Maps BezugsObjekt instances to a four-column table of the same name. initFields declares the
 * columns and keys, loadObject fills an existing object from its row, and createUpdateString
 * produces the matching UPDATE statement; both find the row by the object's current id.
 */
package beltavia.printengine.database;

import java.sql.SQLException;

import beltavia.printengine.komponente.BezugsObjekt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBezugsObjekt extends SqlTable
{
  public SqlBezugsObjekt()
  {
  }

  public SqlBezugsObjekt(MsObject parent)
  {
    super(parent);
    this.name = "BezugsObjekt";
    this.javaClassName = "BezugsObjekt";
  }

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "bezugsObjekt", false, false, "", ""));
    add(new SqlString(this, "betrifft", false, false, "", ""));

    // Only id is registered as the primary key; the other three columns get keys with an empty
    // name.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "bezugsObjekt");
    addKey("", "betrifft");
  }

  public void loadObject(MsObject object)
  {
    BezugsObjekt bezugsObjekt = (BezugsObjekt)object;
    try
    {
      MsResultSet set = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try
      {
      // parent is resolved into an object through the database, while bezugsObjekt is kept as a
      // plain object id.
      bezugsObjekt.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
      bezugsObjekt.setBezugsObjekt(set.getObjectId("bezugsObjekt"));
      bezugsObjekt.setBetrifft(set.getString("betrifft"));
      }
      finally
      {
      set.close();
      }
    }
    catch(SQLException exception)
    {
      // On SQLException the object keeps whatever setters ran before the failure; nothing is
      // rethrown, and the finally block has already closed the result set.
      MsSystem.println("BezugsObjekt::loadObject::SQLException " + exception);
      MsSystem.printStackTrace(exception);
    }
  }

  public String createUpdateString(MsObject object)
  {
    BezugsObjekt bezugsObjekt = (BezugsObjekt)object;
    String sql = "UPDATE " + name + " SET ";
    sql += SqlInteger.toSqlString(bezugsObjekt.getId(), "id") + ", ";
    sql += SqlObjectId.toSqlString(bezugsObjekt.getSqlParent(), "parent") + ", ";
    sql += SqlExternObjectId.toSqlString(bezugsObjekt.getBezugsObjekt(), "bezugsObjekt") + ", ";
    sql += SqlString.toSqlString(bezugsObjekt.getBetrifft(), "betrifft");
    // The SET list rewrites id as well, but the row is chosen by the object's id, so id 5 gives
    // ... WHERE id = '5'.
    sql += " WHERE id = '" + object.getId().get() + "'";
    return sql;
  }

  public MsObject createObject(int id)
  {
      return new BezugsObjekt(new Integer(id));
  }


}
