/*
 * Maps Nachkalkulationsparameter objects to the Nachkalkulationsparameter table with six columns:
 * id, parent, a boolean flag, a time block, working days per year and a date. The constructor that
 * takes a parent sets the table and class names, and initFields declares the columns and a key on
 * each. loadObject reads one row by id through this table's own connection, and createUpdateString
 * writes the same columns back in the same order. createObject supplies the empty instance that
 * loadObject then fills.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Nachkalkulationsparameter;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlTime;

public class SqlNachkalkulationsparameter extends SqlTable {

  public SqlNachkalkulationsparameter() {super();}

  public SqlNachkalkulationsparameter(MsObject parent) {
     super(parent);
    name = "Nachkalkulationsparameter";
    javaClassName = "Nachkalkulationsparameter";

  }

  /**
   * Each of the six columns gets a key, with only id's named "Primary".
   */
  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlBoolean(this, "isPlatzkostenOrientiert", false, false, "", ""));
    add(new SqlTime(this, "zeitBlock", false, false, "", ""));
    add(new SqlInteger(this, "arbeitstageProJahr", false, false, "", ""));
    add(new SqlDate(this, "tagesDatum", false, false, "", ""));
    addKey("Primary", "id");
    addKey("", "parent");
  addKey("", "isPlatzkostenOrientiert");
  addKey("", "zeitBlock");
  addKey("", "arbeitstageProJahr");
  addKey("", "tagesDatum");

  }

  public void loadObject (MsObject object) {
    Nachkalkulationsparameter obj = (Nachkalkulationsparameter) object;
    try {
      // The WHERE clause uses the id already set on the object, so createObject or an earlier
      // setId must run first.
      String sql = "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'";
      // Passes this table's connection, while the parent is resolved through this table's
      // getDatabase().
      MsResultSet resultSet = new MsResultSet(connection, sql);
      try {
      obj.setId(resultSet.getInteger("id"));
      obj.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      obj.setIsPlatzkostenOrientiert(resultSet.getBoolean("isPlatzkostenOrientiert"));
      // Each column is read with the getter matching its declared type: SqlTime for zeitBlock,
      // SqlInteger for arbeitstageProJahr and SqlDate for tagesDatum.
      obj.setZeitBlock(resultSet.getTime("zeitBlock"));
      obj.setArbeitstageProJahr(resultSet.getInteger("arbeitstageProJahr"));
      obj.setTagesDatum(resultSet.getDate("tagesDatum"));
      } finally {
      resultSet.close();
      }
    }
    catch (SQLException e) {
      MsSystem.println("SQLNachkalkulationsparameter - SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject object) {
    Nachkalkulationsparameter obj = (Nachkalkulationsparameter) object;
    // Column order matches initFields, and each fragment except the last is followed by ", ".
    String s = "UPDATE "+name+" SET ";

    s = s + SqlInteger.toSqlString(obj.getId(),"id") + ", ";

    s = s + SqlObjectId.toSqlString(obj.getSqlParent(),"parent") + ", ";

    s = s + SqlBoolean.toSqlString(obj.getIsPlatzkostenOrientiert(),"isPlatzkostenOrientiert") + ", ";

    s = s + SqlTime.toSqlString(obj.getZeitBlock(),"zeitBlock") + ", ";

    s = s + SqlInteger.toSqlString(obj.getArbeitstageProJahr(),"arbeitstageProJahr") + ", ";

    s = s + SqlDate.toSqlString(obj.getTagesDatum(),"tagesDatum");

    // The row to update is picked by the object's own id, the same value written into the id
    // column above.
    s = s + " WHERE id = '"+object.getId().get()+"'";
    return s;
  }

  public MsObject createObject(int id) {return new Nachkalkulationsparameter(new Integer(id));  }

}
