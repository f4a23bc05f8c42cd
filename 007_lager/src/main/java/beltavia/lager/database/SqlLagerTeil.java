/*
 * Maps LagerTeil objects to the LagerTeil table, which holds thirteen scalar columns, and loads
 * two collections from other tables. initFields declares the columns and keys plus the bewegungen
 * and items collections. loadObject reads the row with the object's id through this table's own
 * connection and database, resolves stored references into objects, and fills the collections with
 * two further queries. createUpdateString writes the thirteen scalar columns back, and
 * createObject gives an object that holds only an id for loadObject to fill.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.LagerBereich;
import beltavia.lager.komponente.LagerStatus;
import beltavia.lager.komponente.LagerTeil;
import beltavia.lager.komponente.generated.LagerTeilGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLagerTeil extends SqlTable
{
  public SqlLagerTeil()
  {
  }

  public SqlLagerTeil(MsObject sqlParent)
  {
    super(sqlParent);
    name = "LagerTeil";
    javaClassName = "LagerTeil";
  }

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlObjectId(this, "status", false, false, "", ""));
    add(new SqlObjectId(this, "materialItem", false, false, "", ""));
    add(new SqlObjectId(this, "einkaufMaterial", false, false, "", ""));
    add(new SqlString(this, "spezifikation", false, false, "", ""));
    add(new SqlMenge(this, "minBestand", false, false, "", ""));
    add(new SqlMenge(this, "maxBestand", false, false, "", ""));
    add(new SqlString(this, "nummer", false, false, "", ""));
    add(new SqlBoolean(this, "queryLagersorte", false, false, "", ""));
    add(new SqlObjectId(this, "bevorzugterBereich", false, false, "", ""));
    add(new SqlBoolean(this, "isEigenProduktion", false, false, "", ""));

    // The collections get no key and are not part of the UPDATE; loadObject fills them from other
    // tables.
    add(new SqlCollection(this, "bewegungen", "AbstractVorgang"));
    add(new SqlCollection(this, "items", "LagerItem"));

    // Id is the primary key, and every scalar column gets an unnamed key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
    addKey("", "status");
    addKey("", "materialItem");
    addKey("", "einkaufMaterial");
    addKey("", "spezifikation");
    addKey("", "minBestand");
    addKey("", "maxBestand");
    addKey("", "nummer");
    addKey("", "queryLagersorte");
    addKey("", "bevorzugterBereich");
    addKey("", "isEigenProduktion");
  }

  public void loadObject(MsObject obj)
  {
    LagerTeil lagerTeil = (LagerTeil) obj;
    // The query runs over this table's connection, and the references below are resolved through
    // this table's getDatabase() rather than MsSystem.
    try
    {
      //hole die data
      MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
      try
      {

      lagerTeil.setId(rs.getInteger("id"));

      // Status and bevorzugterBereich are resolved the same way and cast to LagerStatus and
      // LagerBereich, so a stored id of another type throws ClassCastException, which the handler
      // does not catch. MaterialItem and einkaufMaterial are stored on the object as ids with no
      // lookup.
      lagerTeil.setParent(((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("parent")));
      ((LagerTeilGenerated) lagerTeil).setName(rs.getString("name"));
      ((LagerTeilGenerated) lagerTeil).setStatus((LagerStatus) ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("status")));
      ((LagerTeilGenerated) lagerTeil).setMaterialItem(rs.getObjectId("materialItem"));
      ((LagerTeilGenerated) lagerTeil).setEinkaufMaterial(rs.getObjectId("einkaufMaterial"));
      ((LagerTeilGenerated) lagerTeil).setSpezifikation(rs.getString("spezifikation"));
      ((LagerTeilGenerated) lagerTeil).setMinBestand(rs.getMenge("minBestand"));
      ((LagerTeilGenerated) lagerTeil).setMaxBestand(rs.getMenge("maxBestand"));
      ((LagerTeilGenerated) lagerTeil).setNummer(rs.getString("nummer"));
      ((LagerTeilGenerated) lagerTeil).setQueryLagersorte(rs.getBoolean("queryLagersorte"));
      ((LagerTeilGenerated) lagerTeil).setBevorzugterBereich((LagerBereich) ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("bevorzugterBereich")));
      ((LagerTeilGenerated) lagerTeil).setIsEigenProduktion(rs.getBoolean("isEigenProduktion"));

      // Movements come from the Bewegung table by its lagerTeil column, which holds javaClassName,
      // a colon and this id; for id 3 the filter is lagerTeil = 'LagerTeil:3'. The whole row is
      // selected and handed to createObjectsIndirect under the name bewegung, whereas the items
      // below select only ids from LagerItem by parent.
      lagerTeil.setBewegungen(rs.createObjectsIndirect("SELECT * FROM Bewegung WHERE lagerTeil = '" + javaClassName + ":" + obj.getId().get() + "'", "bewegung"));

      ((LagerTeilGenerated) lagerTeil).setItems(rs.createObjects("SELECT id FROM LagerItem " + "WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "LagerItem"));

      //schliesse das resultset
      }
      finally
      {
      // Closed in finally so the result set is released even if a lookup or cast throws.
      rs.close();
      }
    }
    catch (SQLException e)
    {
      // Prints the stack trace as well as the message; the object keeps whatever fields were set
      // before the failure.
      MsSystem.println("LagerTeil::loadObject::SQLException " + e);
      MsSystem.printStackTrace(e);
    }
  }

  public String createUpdateString(MsObject obj)
  {
    String sqlString = "UPDATE " + name + " SET ";

    LagerTeil lagerTeil = (LagerTeil) obj;

    // The parts follow initFields order, and each one except the last ends in ", ", so a new
    // column means extending that comma chain.
    sqlString += SqlInteger.toSqlString(lagerTeil.getId(), "id") + ", ";
    sqlString += SqlObjectId.toSqlString(lagerTeil.getSqlParent(), "parent") + ", ";
    sqlString += SqlString.toSqlString(((LagerTeilGenerated) lagerTeil).getName(), "name") + ", ";
    sqlString += SqlObjectId.toSqlString(((LagerTeilGenerated) lagerTeil).getStatus(), "status") + ", ";
    // These two use SqlExternObjectId, which matches the raw ids that loadObject stores without
    // resolving.
    sqlString += SqlExternObjectId.toSqlString(((LagerTeilGenerated) lagerTeil).getMaterialItem(), "materialItem") + ", ";
    sqlString += SqlExternObjectId.toSqlString(((LagerTeilGenerated) lagerTeil).getEinkaufMaterial(), "einkaufMaterial") + ", ";
    sqlString += SqlString.toSqlString(((LagerTeilGenerated) lagerTeil).getSpezifikation(), "spezifikation") + ", ";
    sqlString += SqlMenge.toSqlString(((LagerTeilGenerated) lagerTeil).getMinBestand(), "minBestand") + ", ";
    sqlString += SqlMenge.toSqlString(((LagerTeilGenerated) lagerTeil).getMaxBestand(), "maxBestand") + ", ";
    sqlString += SqlString.toSqlString(((LagerTeilGenerated) lagerTeil).getNummer(), "nummer") + ", ";
    sqlString += SqlBoolean.toSqlString(((LagerTeilGenerated) lagerTeil).getQueryLagersorte(), "queryLagersorte") + ", ";
    sqlString += SqlObjectId.toSqlString(((LagerTeilGenerated) lagerTeil).getBevorzugterBereich(), "bevorzugterBereich") + ", ";
    sqlString += SqlBoolean.toSqlString(((LagerTeilGenerated) lagerTeil).getIsEigenProduktion(), "isEigenProduktion");
    // The row is chosen by the object's current id.
    sqlString += " WHERE id = '" + obj.getId().get() + "'";
    return(sqlString);
  }

  public MsObject createObject(int id)
  {
    // Only the id is passed in; the columns and collections are read by loadObject.
    return(new LagerTeil(new Integer(id)));
  }

}
