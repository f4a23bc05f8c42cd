/*
 * Maps SelectionStatus objects to the SelectionStatus table. initFields declares four columns and
 * their keys, loadObject fills an object from the row with its id, and createUpdateString writes
 * the same columns back as a single UPDATE. The conversion path runs from convert through convert1
 * to convertTo175, which creates the table and seeds three rows when the code is at 1.75 or later
 * and the database is older.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.SelectionStatus;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlSelectionStatus extends SqlTable {

  public SqlSelectionStatus() {
    super();
  }

  /**
   * Only this constructor sets name, which every SELECT and UPDATE in this class concatenates in
   * as the table name; the no-argument constructor leaves name to the superclass.
   */
  public SqlSelectionStatus(MsObject blob) {
    super(blob);
    name = "SelectionStatus";
    javaClassName = "SelectionStatus";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlInteger(this, "status", false, false, "", ""));
    add(new SqlString(this, "string", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
  }

  public void loadObject(MsObject blob) {
    SelectionStatus object = (SelectionStatus) blob;
    try {
      MsResultSet result = new MsResultSet(connection,
          "SELECT * FROM " + name + " WHERE id = '" + blob.getId().get()
              + "'");
      try {
        // The stored parent reference is turned back into a live object through the database
        // rather than kept as a raw id; createUpdateString writes it out again through
        // getSqlParent.
        object.setParent(getDatabase().queryCreateObject(
            result.getObjectId("parent")));
        object.setStatus(result.getInteger("status"));
        object.setString(result.getString("string"));

        // On an SQLException the result is still closed and the object keeps whatever fields were
        // set before the failure.
      } finally {
        result.close();
      }
    } catch (SQLException e) {
      MsSystem.println("SelectionStatus::loadObject::SQLException " + e);
      MsSystem.printStackTrace(e);
    }
  }

  public String createUpdateString(MsObject blob) {
    SelectionStatus object = (SelectionStatus) blob;
    // Columns are written in initFields order, with id included, and the WHERE clause matches the
    // object's own id; for an object whose id is 2, the statement ends with WHERE id = '2'.
    String result = "UPDATE " + name + " SET ";
    result += SqlInteger.toSqlString(object.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
    result += SqlInteger.toSqlString(object.getStatus(), "status") + ", ";
    result += SqlString.toSqlString(object.getString(), "string");
    result += " WHERE id = '" + blob.getId().get() + "'";
    return result;
  }

  public MsObject createObject(int id) {
    return new SelectionStatus(new Integer(id));
  }

  public void convertTo175() {
    // The table must exist before the inserts. The seed rows use ids 1 to 3 with matching status
    // values, and all hang under the parent reference 'Einkauf:1', in the same class:id form used
    // for references elsewhere.
    this.createTable();

    connection
        .executeUpdate("INSERT INTO selectionstatus (id, parent, status, string) VALUES (1, 'Einkauf:1', 1, 'alle')");
    connection
        .executeUpdate("INSERT INTO selectionstatus (id, parent, status, string) VALUES (2, 'Einkauf:1', 2, 'gültig,nicht fakturiert,offen')");
    connection
        .executeUpdate("INSERT INTO selectionstatus (id, parent, status, string) VALUES (3, 'Einkauf:1', 3, 'veraltet,fakturiert,ausgeglichen')");

  }

  void newMethod() {
  }

  public void convert1(MsString oldVersion, MsString newVersion) {
    // Because convert passes (newVersion, databaseVersion), this fires only when the code version
    // is at least 1.75 and the database version is below it. A database already at 1.75 is left
    // alone, so the seed rows are not inserted twice.
    if (oldVersion.greaterOrEquals("1.75") && newVersion.lower("1.75"))
      convertTo175();
  }

  // Called by the framework's conversion run
  public void convert(MsString newVersion, MsString databaseVersion) {
    convert1(newVersion, databaseVersion);
  }
}
