/*
 * Maps NachkalkulationsStatus objects to the NachkalkulationsStatus table, with the columns id,
 * parent and string. The constructor that takes a parent sets the table and class names, and
 * initFields declares the columns and their keys. loadObject fills an existing object from its row
 * by id, and createUpdateString builds the matching UPDATE from the object's current values.
 * convert can seed three fixed status rows through convertTo181 during a version change.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.NachkalkulationsStatus;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlNachkalkulationsStatus extends SqlTable {

  public SqlNachkalkulationsStatus() {super();}

  /**
   * Sets name, which is spliced into every SELECT and UPDATE below, and javaClassName, which names
   * the Java class this table maps to.
   */
  public SqlNachkalkulationsStatus(MsObject parent) {
     super(parent);
    name = "NachkalkulationsStatus";
    javaClassName = "NachkalkulationsStatus";

  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "string", false, false, "", ""));
    // id is the only key named "Primary"; parent and string get keys with an empty name.
    addKey("Primary", "id");
    addKey("", "parent");
  addKey("", "string");

  }

  public void loadObject (MsObject object) {
    NachkalkulationsStatus obj = (NachkalkulationsStatus) object;
    try {
      // Reads the id the object already carries (as set by createObject), so the object must have
      // its id before loading.
      String sql = "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'";
      MsResultSet resultSet = new MsResultSet(sql);
      try {
      obj.setId(resultSet.getInteger("id"));
      // parent is stored as an object id and is turned back into an object through the system
      // database.
      obj.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      obj.setString(resultSet.getString("string"));
      } finally {
      resultSet.close();
      }
    }
    catch (SQLException e) {
      MsSystem.println("SQLNachkalkulationsStatus-SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject object) {
    NachkalkulationsStatus obj = (NachkalkulationsStatus) object;
    String s = "UPDATE "+name+" SET ";

    // Fragments are joined with ", " and the last has none, giving e.g. UPDATE
    // NachkalkulationsStatus SET <id>, <parent>, <string> WHERE id = '3'.
    s = s + SqlInteger.toSqlString(obj.getId(),"id") + ", ";

    s = s + SqlObjectId.toSqlString(obj.getSqlParent(),"parent") + ", ";

    s = s + SqlString.toSqlString(obj.getString(),"string");

    s = s + " WHERE id = '"+object.getId().get()+"'";
    return s;
  }

  public MsObject createObject(int id) {return new NachkalkulationsStatus(new Integer(id));  }

  public void convert(MsString oldVersion, MsString newVersion) {
    // Both bounds compare version strings through MsString, and convertTo181 runs only when both
    // conditions hold.
    if (oldVersion.greaterOrEquals("1.81") && newVersion.lower("1.81"))
        convertTo181();
  }

  // inserts the status values belonging to version 1.81
  public void convertTo181() {
    // The parent values use the classname:id form that parent lookups in this package build from
    // javaClassName and the id.
    connection.executeUpdate("INSERT INTO nachkalkulationsstatus (id, parent, string) VALUES (4, 'nachkalkulation:1', 'aktiv')");
    connection.executeUpdate("INSERT INTO nachkalkulationsstatus (id, parent, string) VALUES (5, 'nachkalkulation:1', 'nicht aktiv')");
    connection.executeUpdate("INSERT INTO nachkalkulationsstatus (id, parent, string) VALUES (6, 'nachkalkulation:1', 'ausgeschieden')");
  }

}
