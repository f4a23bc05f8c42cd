package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Geschue4ftsjahrStatus;

public class SqlGeschue4ftsjahrStatus extends SqlTable {

  public SqlGeschue4ftsjahrStatus() {
  }
  
  public SqlGeschue4ftsjahrStatus(MsObject parent) {
    super(parent);
    this.name          = "Gesch\u00e4ftsjahrStatus";
    this.javaClassName = "Gesch\u00e4ftsjahrStatus";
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
    Geschue4ftsjahrStatus sqlObject = (Geschue4ftsjahrStatus) object;
    try {
      MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      // The database turns the stored parent id back into an object before it is set, so loading
      // also resolves the parent.
      sqlObject.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      sqlObject.setString(rs.getString("string"));

      } finally {
      rs.close();
      }
    } catch (SQLException sqlE) {
      MsSystem.println("Gesch\u00e4ftsjahrStatus::loadObject::SQLException "+sqlE);
      MsSystem.printStackTrace(sqlE);
    }
  }
  public String createUpdateString(MsObject object) {
    Geschue4ftsjahrStatus sqlObject = (Geschue4ftsjahrStatus) object;
    String updateString = "UPDATE " + name + " SET ";
    updateString = updateString + SqlInteger.toSqlString(sqlObject.getId(), "id") + ", ";
    updateString = updateString + SqlObjectId.toSqlString(sqlObject.getSqlParent(), "parent") + ", ";
    updateString = updateString + SqlString.toSqlString(sqlObject.getString(), "string");
    return updateString + " WHERE id = '" + object.getId().get() + "'";
  }

  public MsObject createObject(int id) {
    return new Geschue4ftsjahrStatus(new Integer(id));
  }

}
