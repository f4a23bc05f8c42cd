/*
 * Maps ErwarteteKundenlieferung objects to the ErwarteteKundenlieferung table. The constructor
 * sets the table and class names, initFields declares the ten columns and their keys, loadObject
 * copies one row into an existing object, and createUpdateString turns an object back into one
 * UPDATE statement. Both row methods find the row by the object's id, so the object must already
 * carry that id, as one built by createObject does.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.ErwarteteKundenlieferung;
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

public class SqlErwarteteKundenlieferung
  extends SqlTable
{
  public SqlErwarteteKundenlieferung()
  {
  }

  /**
   * The no-argument constructor leaves name and javaClassName unset, but every SQL string below is
   * built from name.
   */
  public SqlErwarteteKundenlieferung(MsObject parent)
  {
    super(parent);
    name = "ErwarteteKundenlieferung";
    javaClassName = "ErwarteteKundenlieferung";
  }

  /**
   * Columns are registered before any key refers to them; id becomes the primary key and each
   * other column gets its own key with an empty name.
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
    add(new SqlString(this, "kunde", false, false, "", ""));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "vorgang");
    addKey("", "vorgangBezeichnung");
    addKey("", "ausgangsMenge");
    addKey("", "date");
    addKey("", "bemerkung");
    addKey("", "menge");
    addKey("", "isGelöscht");
    addKey("", "kunde");
  }

  public void loadObject(MsObject obj)
  {
    ErwarteteKundenlieferung obj2 = (ErwarteteKundenlieferung) obj;
    try
    {
      // Selects the single row whose id equals the object's id, quoted as a string literal.
      MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE " + "id = '" + obj.getId().get() + "'");
      try
      {

      obj2.setId(rs.getInteger("id"));
      // parent is resolved into a live object through the database, while vorgang is kept as a raw
      // object id.
      obj2.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      obj2.setVorgang(rs.getObjectId("vorgang"));
      obj2.setVorgangBezeichnung(rs.getString("vorgangBezeichnung"));
      obj2.setAusgangsMenge(rs.getMenge("ausgangsMenge"));
      obj2.setDate(rs.getDate("date"));
      obj2.setBemerkung(rs.getString("bemerkung"));
      obj2.setMenge(rs.getMenge("menge"));
      obj2.setIsGelöscht(rs.getBoolean("isGelöscht"));
      obj2.setKunde(rs.getString("kunde"));
      }
      finally
      {
      // The result set is closed even if a getter fails; an SQLException is only printed, so the
      // object keeps whatever fields were set before the failure.
      rs.close();
      }
    } catch (SQLException e) { MsSystem.println("SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject obj)
  {
    ErwarteteKundenlieferung obj2 = (ErwarteteKundenlieferung) obj;
    String st = "UPDATE " + name + " SET ";
    st = st + SqlInteger.toSqlString(obj2.getId(), "id") + ", ";
    st = st + SqlObjectId.toSqlString(obj2.getSqlParent(), "parent") + ", ";
    // vorgang is written with the external id formatter, matching loadObject keeping it as an id
    // rather than an object.
    st = st + SqlExternObjectId.toSqlString(obj2.getVorgang(), "vorgang") + ", ";
    st = st + SqlString.toSqlString(obj2.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";
    st = st + SqlMenge.toSqlString(obj2.getAusgangsMenge(), "ausgangsMenge") + ", ";
    st = st + SqlDate.toSqlString(obj2.getDate(), "date") + ", ";
    st = st + SqlString.toSqlString(obj2.getBemerkung(), "bemerkung") + ", ";
    st = st + SqlMenge.toSqlString(obj2.getMenge(), "menge") + ", ";
    st = st + SqlBoolean.toSqlString(obj2.getIsGelöscht(), "isGelöscht") + ", ";
    // kunde is the last column, so no comma follows it; for id 7 the statement then ends with
    // WHERE id = '7'.
    st = st + SqlString.toSqlString(obj2.getKunde(), "kunde");
    st = st + " WHERE id = '" + obj.getId().get() + "'";
    return st;
  }

  public MsObject createObject(int p_id)
  {
    // Builds the object from the id alone; later loading and updating locate the row by that id.
    return new ErwarteteKundenlieferung(new Integer(p_id));
  }

  public boolean queryStammdaten() {
    return false;
  }

  public boolean queryReleaseWhileImporting() {
    return false;
  }
}
