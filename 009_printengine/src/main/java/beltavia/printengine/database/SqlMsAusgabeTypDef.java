/*
 * Maps MsAusgabeTypDef objects to the MsAusgabeTypDef table, which has the columns id, parent and
 * name. initFields declares the columns and keys. loadObject reads one row by the object's id and
 * copies it into the object, and createUpdateString builds the matching UPDATE statement. The
 * table name in every SQL string comes from the field set in the one-argument constructor.
 */
package beltavia.printengine.database;

import java.sql.SQLException;

import beltavia.printengine.komponente.MsAusgabeTypDef;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlMsAusgabeTypDef extends beltavia.system.database.SqlTable {
  // Constructor
  public SqlMsAusgabeTypDef() {
    // This constructor does not assign name or javaClassName; only the one-argument constructor
    // does.
    super();
  }

  // Constructor
  public SqlMsAusgabeTypDef(MsObject _parent) {
    super(_parent);

    // name is the table name spliced into each SELECT and UPDATE below.
    this.name = "MsAusgabeTypDef";
    this.javaClassName = "MsAusgabeTypDef";
  }

  public void initFields() {
    this.add(new SqlInteger(this, "id", false, false, "", ""));
    this.add(new SqlObjectId(this, "parent", false, false, "", ""));
    this.add(new SqlString(this, "name", false, false, "", ""));
    // id is registered as the primary key; parent and name get keys with an empty key name.
    this.addKey("Primary", "id");
    this.addKey("", "parent");
    this.addKey("", "name");
  }

  public void loadObject(MsObject object) {
    MsAusgabeTypDef msAusgabeTypDef = null;
    msAusgabeTypDef = (MsAusgabeTypDef)object;

    try {
      // The id is quoted as a string literal, so the row for id 7 is read with WHERE id = '7'.
      MsResultSet msResultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      msAusgabeTypDef.setId(msResultSet.getInteger("id"));
      // The parent column holds an object reference, which queryCreateObject turns back into an
      // object before it is set.
      msAusgabeTypDef.setParent(getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
      msAusgabeTypDef.setName(msResultSet.getString("name"));
      } finally {
      msResultSet.close();
      }
    } catch (SQLException ex) {
      MsSystem.println("SQLError in loadObject: " + ex);
      MsSystem.printStackTrace(ex);
    }
  }

  public String createUpdateString(MsObject object) {
    MsAusgabeTypDef msAusgabeTypDef = null;
    msAusgabeTypDef = (MsAusgabeTypDef)object;

    String ret = "UPDATE " + name + " SET ";
    ret += SqlInteger.toSqlString(msAusgabeTypDef.getId(), "id") + ", ";
    ret += SqlObjectId.toSqlString(msAusgabeTypDef.getSqlParent(), "parent") + ", ";
    ret += SqlString.toSqlString(msAusgabeTypDef.getName(), "name");
    ret += " WHERE id = '" + object.getId().get() + "'";
    return ret;
  }

  public MsObject createObject(int sqlClassId) {
    return new MsAusgabeTypDef(new Integer(sqlClassId));
  }
}
