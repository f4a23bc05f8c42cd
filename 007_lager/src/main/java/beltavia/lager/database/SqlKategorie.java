/*
 * Maps Kategorie objects to the Kategorie table, with five plain columns plus a collection of
 * LagerTeil rows. loadObject reads the row by id and then fills the collection with a second query
 * on the child table's parent column, while createUpdateString writes only the plain columns.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.Kategorie;
import beltavia.lager.komponente.MengenEinheit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlKategorie
  extends SqlTable
{
  public SqlKategorie()
  {
  }

  public SqlKategorie(MsObject parent)
  {
    super(parent);
    name = "Kategorie";
    javaClassName = "Kategorie";
  }

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlObjectId(this, "einheit", false, false, "", ""));
    add(new SqlObjectId(this, "kalkulationsId", false, false, "", ""));
    // teile is a collection, not a column, so it gets no key and is left out of the UPDATE
    // statement.
    add(new SqlCollection(this, "teile", "LagerTeil"));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
    addKey("", "einheit");
    addKey("", "kalkulationsId");
  }

  public void loadObject(MsObject obj)
  {
    Kategorie obj2 = (Kategorie) obj;
    try
    {
      // This result set is built from the query alone, and related objects are resolved through
      // MsSystem.getDatabase().
      MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE " + "id = '" + obj.getId().get() + "'");
      try
      {
      obj2.setId(rs.getInteger("id"));
      obj2.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      obj2.setName(rs.getString("name"));
      // einheit is resolved and cast to MengenEinheit, so a stored id naming another type throws a
      // ClassCastException, which the SQLException handler does not catch; kalkulationsId stays a
      // raw id.
      obj2.setEinheit((MengenEinheit) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("einheit")));
      obj2.setKalkulationsId(rs.getObjectId("kalkulationsId"));
      // Child parts store their parent as class name and id joined by a colon, so for Kategorie 12
      // the query matches parent = 'Kategorie:12'.
      obj2.setTeile(rs.createObjects("SELECT id FROM LagerTeil WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "LagerTeil"));

      }
      finally
      {
      rs.close();
      }
    } catch (SQLException e) { MsSystem.println("SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject obj)
  {
    Kategorie obj2 = (Kategorie) obj;
    String st = "UPDATE " + name + " SET ";
    st = st + SqlInteger.toSqlString(obj2.getId(), "id") + ", ";
    st = st + SqlObjectId.toSqlString(obj2.getSqlParent(), "parent") + ", ";
    st = st + SqlString.toSqlString(obj2.getName(), "name") + ", ";
    st = st + SqlObjectId.toSqlString(obj2.getEinheit(), "einheit") + ", ";
    // kalkulationsId is the last column, written with the external id formatter and no trailing
    // comma.
    st = st + SqlExternObjectId.toSqlString(obj2.getKalkulationsId(), "kalkulationsId");
    st = st + " WHERE id = '" + obj.getId().get() + "'";
    return st;
  }

  public MsObject createObject(int p_id)
  {
    return new Kategorie(new Integer(p_id));
  }
}
