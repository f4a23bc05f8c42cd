/*
 * Maps Vorgaenger objects to rows of the table Vorgaenger, which has the columns id, parent and
 * node. initFields declares those columns and their keys. loadObject reads the row with the
 * object's id and fills the object, turning the stored parent and node ids back into objects
 * through the database. createUpdateString builds the matching UPDATE statement. createObject
 * yields an empty object that carries only its id.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Node;
import beltavia.produktion.komponente.Vorgaenger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVorgaenger extends SqlTable {
  public SqlVorgaenger() {
  }

  public SqlVorgaenger(MsObject newParent) {
    super(newParent);
    name = "Vorgaenger";
    javaClassName = "Vorgaenger";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false,"",""));
    add(new SqlObjectId(this, "parent", false, false,"",""));
    add(new SqlObjectId(this, "node", false, false,"",""));
    // id is the primary key; parent and node each get a key with an empty name.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "node");
  }

  public void loadObject(MsObject object) {
    Vorgaenger vorgaenger = (Vorgaenger) object;
    MsResultSet resultSet;
    String queryString;
    try {
      // The id is written as a quoted literal, so the query matches the single row whose id equals
      // the object's own id.
      queryString = "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'";
      resultSet = new MsResultSet(queryString);
      try {
      vorgaenger.setId(resultSet.getInteger("id"));
      // parent and node are stored as object ids and resolved by queryCreateObject; the node
      // result is cast to Node, so a node id of another type throws ClassCastException, which the
      // SQLException handler below does not catch.
      vorgaenger.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      vorgaenger.setNode((Node) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("node")));
      // On an SQLException the result set is still closed and the object keeps the values it had
      // before.
      } finally {
      resultSet.close();
      }
    }
    catch (SQLException e) {
      // The error is only printed, and loadObject returns normally.
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject object) {
    Vorgaenger vorgaenger = (Vorgaenger) object;
    // The SET clause writes id, parent and node in that order, comma-separated, and the WHERE
    // clause limits it to this object's row.
    String rueckgabe = "UPDATE " + name + " SET ";
    rueckgabe += SqlInteger.toSqlString(vorgaenger.getId(), "id") + ", ";
    rueckgabe += SqlObjectId.toSqlString(vorgaenger.getSqlParent(), "parent") + ", ";
    rueckgabe += SqlObjectId.toSqlString(vorgaenger.getNode(), "node");
    rueckgabe += " WHERE id = '" + object.getId().get() + "'";
    return rueckgabe;

  }

  public MsObject createObject(int theId) {
    return new Vorgaenger(new Integer(theId));
  }
  public boolean queryStammdaten() {
    return false;
  }

  public boolean queryParentIndex() {
    return true;
  }

}
