/*
 * Maps MitarbeiterStatus objects, the values that SqlMitarbeiter resolves from its status column,
 * to the MitarbeiterStatus table, with the columns id, parent and string. loadObject copies one
 * row into an existing object, and createUpdateString turns the object into an UPDATE for its own
 * id. createObject creates the empty instance for an id.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.MitarbeiterStatus;

public class SqlMitarbeiterStatus extends SqlTable {

  public SqlMitarbeiterStatus() {
  }
  
  public SqlMitarbeiterStatus(MsObject parent) {
    super(parent);
    this.name          = "MitarbeiterStatus";
    this.javaClassName = "MitarbeiterStatus";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "string", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "string");
  }

  public void loadObject(MsObject object) {
    MitarbeiterStatus sqlObject = (MitarbeiterStatus) object;
    try {
      MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      // The parent is resolved through the database before string is read, so an exception during
      // that lookup leaves string unset.
      sqlObject.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      sqlObject.setString(rs.getString("string"));

      } finally {
      rs.close();
      }
    } catch (SQLException sqlE) {
      MsSystem.println("MitarbeiterStatus::loadObject::SQLException "+sqlE);
      MsSystem.printStackTrace(sqlE);
    }
  }
  public String createUpdateString(MsObject object) {
    MitarbeiterStatus sqlObject = (MitarbeiterStatus) object;
    String updateString = "UPDATE " + name + " SET ";
    // Each getter value is rendered by the toSqlString of the matching column type together with
    // the column name; for id 2 the statement ends in WHERE id = '2'.
    updateString = updateString + SqlInteger.toSqlString(sqlObject.getId(), "id") + ", ";
    updateString = updateString + SqlObjectId.toSqlString(sqlObject.getSqlParent(), "parent") + ", ";
    updateString = updateString + SqlString.toSqlString(sqlObject.getString(), "string");
    return updateString + " WHERE id = '" + object.getId().get() + "'";
  }

  public MsObject createObject(int id) {
    return new MitarbeiterStatus(new Integer(id));
  }

}
