/*
 * Maps Land objects to the Land table, with the columns id, parent, kennzeichen and name, and
 * declares every non-id column as a key as well. loadObject selects the row by id and copies
 * parent, kennzeichen and name onto the object. createUpdateString builds a single UPDATE from the
 * object's getters, in the same column order. createObject supplies new Land instances by id.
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
import beltavia.teamwork.komponente.Land;

public class SqlLand extends SqlTable {

  public SqlLand() {
  }
  
  public SqlLand(MsObject parent) {
    super(parent);
    this.name          = "Land";
    this.javaClassName = "Land";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "kennzeichen", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "kennzeichen");
    addKey("", "name");
  }

  public void loadObject(MsObject object) {
    Land sqlObject = (Land) object;
    try {
      MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      sqlObject.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      sqlObject.setKennzeichen(rs.getString("kennzeichen"));
      sqlObject.setName(rs.getString("name"));

      } finally {
      // Closing sits in finally so the result set is released even when a getter or setter throws.
      rs.close();
      }
    } catch (SQLException sqlE) {
      MsSystem.println("Land::loadObject::SQLException "+sqlE);
      MsSystem.printStackTrace(sqlE);
    }
  }
  public String createUpdateString(MsObject object) {
    Land sqlObject = (Land) object;
    String updateString = "UPDATE " + name + " SET ";
    // The fragments are joined with ", " and the last one gets none, so adding a column means
    // moving the separator as well.
    updateString = updateString + SqlInteger.toSqlString(sqlObject.getId(), "id") + ", ";
    updateString = updateString + SqlObjectId.toSqlString(sqlObject.getSqlParent(), "parent") + ", ";
    updateString = updateString + SqlString.toSqlString(sqlObject.getKennzeichen(), "kennzeichen") + ", ";
    updateString = updateString + SqlString.toSqlString(sqlObject.getName(), "name");
    return updateString + " WHERE id = '" + object.getId().get() + "'";
  }

  public MsObject createObject(int id) {
    return new Land(new Integer(id));
  }

}
