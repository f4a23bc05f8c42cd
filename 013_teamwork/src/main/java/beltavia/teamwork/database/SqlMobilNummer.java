/*
 * Maps MobilNummer objects to the MobilNummer table, which stores a parent reference and the
 * number as text in nummer. loadObject fills an object from its row by id, createUpdateString
 * builds the matching UPDATE, and createObject makes an empty instance for an int id.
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
import beltavia.teamwork.komponente.MobilNummer;

public class SqlMobilNummer extends SqlTable {

  public SqlMobilNummer() {
  }
  
  public SqlMobilNummer(MsObject parent) {
    super(parent);
    this.name          = "MobilNummer";
    this.javaClassName = "MobilNummer";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "nummer", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "nummer");
  }

  public void loadObject(MsObject object) {
    MobilNummer sqlObject = (MobilNummer) object;
    try {
      // The id is put inside quotes, so the lookup compares against its text form; for id 12 the
      // query is SELECT * FROM MobilNummer WHERE id = '12'.
      MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      sqlObject.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      sqlObject.setNummer(rs.getString("nummer"));

      } finally {
      rs.close();
      }
    } catch (SQLException sqlE) {
      MsSystem.println("MobilNummer::loadObject::SQLException "+sqlE);
      MsSystem.printStackTrace(sqlE);
    }
  }
  public String createUpdateString(MsObject object) {
    MobilNummer sqlObject = (MobilNummer) object;
    String updateString = "UPDATE " + name + " SET ";
    updateString = updateString + SqlInteger.toSqlString(sqlObject.getId(), "id") + ", ";
    updateString = updateString + SqlObjectId.toSqlString(sqlObject.getSqlParent(), "parent") + ", ";
    updateString = updateString + SqlString.toSqlString(sqlObject.getNummer(), "nummer");
    return updateString + " WHERE id = '" + object.getId().get() + "'";
  }

  public MsObject createObject(int id) {
    // The int is boxed into an Integer for the constructor; no row is read here, because filling
    // the object from the table is loadObject's job.
    return new MobilNummer(new Integer(id));
  }

}
