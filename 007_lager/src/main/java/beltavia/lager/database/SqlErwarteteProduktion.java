/*
 * Maps ErwarteteProduktion objects to the ErwarteteProduktion table with nine columns. initFields
 * declares the columns and keys, loadObject reads the row matching an object's id into that
 * object, and createUpdateString builds the UPDATE statement that writes the object back to the
 * same row. Rows are always matched by id, which createObject supplies when it builds an object.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.ErwarteteProduktion;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlErwarteteProduktion
  extends SqlTable
{
  public SqlErwarteteProduktion()
  {
  }

  /**
   * Only this constructor sets name and javaClassName, which the queries below need.
   */
  public SqlErwarteteProduktion(MsObject parent)
  {
    super(parent);
    name = "ErwarteteProduktion";
    javaClassName = "ErwarteteProduktion";
  }

  /**
   * id is the primary key; each remaining column is added first and then given an unnamed key of
   * its own.
   */
  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "vorgang", false, false, "", ""));
    add(new SqlString(this, "vorgangBezeichnung", false, false, "", ""));
    add(new SqlMenge(this, "ausgangsMenge", false, false, "", ""));
    add(new SqlDate(this, "date", false, false, "", ""));
    add(new SqlString(this, "bemerkung", false, false, "", ""));
    add(new SqlMenge(this, "menge", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "vorgang");
    addKey("", "vorgangBezeichnung");
    addKey("", "ausgangsMenge");
    addKey("", "date");
    addKey("", "bemerkung");
    addKey("", "menge");
    addKey("", "isGelöscht");
  }

  public void loadObject(MsObject obj)
  {
    ErwarteteProduktion obj2 = (ErwarteteProduktion) obj;
    try
    {
      // Looks up the row by the object's current id, compared as a quoted string.
      MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE " + "id = '" + obj.getId().get() + "'");
      try
      {

      obj2.setId(rs.getInteger("id"));
      // Only parent is turned into an object via the database; vorgang stays an object id.
      obj2.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      obj2.setVorgang(rs.getObjectId("vorgang"));
      obj2.setVorgangBezeichnung(rs.getString("vorgangBezeichnung"));
      obj2.setAusgangsMenge(rs.getMenge("ausgangsMenge"));
      obj2.setDate(rs.getDate("date"));
      obj2.setBemerkung(rs.getString("bemerkung"));
      obj2.setMenge(rs.getMenge("menge"));
      obj2.setIsGelöscht(rs.getBoolean("isGelöscht"));
      }
      finally
      {
      // Closing happens in finally; an SQLException is printed and swallowed, so a failed read
      // leaves the object partly filled.
      rs.close();
      }
    } catch (SQLException e) { MsSystem.println("SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject obj)
  {
    ErwarteteProduktion obj2 = (ErwarteteProduktion) obj;
    String st = "UPDATE " + name + " SET ";
    st = st + SqlInteger.toSqlString(obj2.getId(), "id") + ", ";
    st = st + SqlObjectId.toSqlString(obj2.getSqlParent(), "parent") + ", ";
    // vorgang uses the external id formatter, as it is held as an id, not a resolved object.
    st = st + SqlExternObjectId.toSqlString(obj2.getVorgang(), "vorgang") + ", ";
    st = st + SqlString.toSqlString(obj2.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";
    st = st + SqlMenge.toSqlString(obj2.getAusgangsMenge(), "ausgangsMenge") + ", ";
    st = st + SqlDate.toSqlString(obj2.getDate(), "date") + ", ";
    st = st + SqlString.toSqlString(obj2.getBemerkung(), "bemerkung") + ", ";
    st = st + SqlMenge.toSqlString(obj2.getMenge(), "menge") + ", ";
    // isGelöscht closes the SET list without a trailing comma; for id 3 the WHERE clause reads id
    // = '3'.
    st = st + SqlBoolean.toSqlString(obj2.getIsGelöscht(), "isGelöscht");
    st = st + " WHERE id = '" + obj.getId().get() + "'";
    return st;
  }

  public MsObject createObject(int p_id)
  {
    // The new object carries only its id, which the row lookups here depend on.
    return new ErwarteteProduktion(new Integer(p_id));
  }

  public boolean queryStammdaten() {
    return false;
  }

  public boolean queryReleaseWhileImporting() {
    return false;
  }
}
