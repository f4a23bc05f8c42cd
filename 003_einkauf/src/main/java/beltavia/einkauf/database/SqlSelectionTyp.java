/*
 * Maps SelectionTyp objects to the SelectionTyp table in the same pattern as the status table,
 * with a typ column in place of status. initFields declares id, parent, typ and string, loadObject
 * reads one row by id into an object, and createUpdateString writes those four columns back.
 * Unlike the status table, it declares no conversion step, and each non-primary column gets its
 * own unnamed key.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.SelectionTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlSelectionTyp extends SqlTable {

  public SqlSelectionTyp() {
    super();
  }

  /**
   * The name set here becomes the table name in both the SELECT and the UPDATE strings, so objects
   * built with the no-argument constructor cannot be loaded or saved this way.
   */
  public SqlSelectionTyp(MsObject blob) {
    super(blob);
    name = "SelectionTyp";
    javaClassName = "SelectionTyp";
  }

  public MsObject createObject(int id) {
    return new SelectionTyp(new Integer(id));
  }

  public String createUpdateString(MsObject blob) {
    SelectionTyp object = (SelectionTyp) blob;
    // The SET list follows initFields order. parent is written from getSqlParent, the stored form
    // of the reference that loadObject resolves back into an object through queryCreateObject.
    String result = "UPDATE " + name + " SET ";
    result += SqlInteger.toSqlString(object.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
    result += SqlInteger.toSqlString(object.getTyp(), "typ") + ", ";
    result += SqlString.toSqlString(object.getString(), "string");
    result += " WHERE id = '" + blob.getId().get() + "'";
    return result;
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlInteger(this, "typ", false, false, "", ""));
    add(new SqlString(this, "string", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "typ");
    addKey("", "string");
  }

  public void loadObject(MsObject blob) {
    SelectionTyp object = (SelectionTyp) blob;
    try {
      MsResultSet result = new MsResultSet(connection,
          "SELECT * FROM " + name + " WHERE id = '" + blob.getId().get()
              + "'");

      try {
        // Only parent, typ and string are set, because the id already comes from the object passed
        // in. The result set is closed in the finally block even if one of these reads throws.
        object.setParent(getDatabase().queryCreateObject(
            result.getObjectId("parent")));
        object.setTyp(result.getInteger("typ"));
        object.setString(result.getString("string"));
      } finally {
        result.close();
      }
    } catch (SQLException e) {
      MsSystem.println("SelectionStatus::loadObject::SQLException " + e);
      MsSystem.printStackTrace(e);
    }
  }

}
