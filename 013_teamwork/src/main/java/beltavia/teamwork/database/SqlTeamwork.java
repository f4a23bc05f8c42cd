/*
 * Persists the Teamwork object, which holds a version number and a version date as strings plus
 * references to a Firma and a Stammdaten object. Unlike the other table classes alongside it, it
 * extends SqlKomponentenObject. loadObject reads the row by id, unwraps both strings, and asks the
 * database for the referenced Firma and Stammdaten objects. createUpdateString writes the same six
 * columns back for that id. createObject yields the bare instance that loadObject fills.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlKomponentenObject;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.teamwork.komponente.Firma;
import beltavia.teamwork.komponente.Stammdaten;
import beltavia.teamwork.komponente.Teamwork;

public class SqlTeamwork extends SqlKomponentenObject {
  
  // Konstruktor Anfang

  public SqlTeamwork() {
  }
  
  public SqlTeamwork(MsObject msParent) {
    super(msParent);
    name = "Teamwork";
    javaClassName = "Teamwork";
  }

  // Konstruktor Ende
 
  public MsObject createObject(int id) {
    return new Teamwork(new Integer(id));
  }

  public String createUpdateString(MsObject msObject) {
    Teamwork teamwork = (Teamwork)msObject;
    String mStatement = "UPDATE " + name + " SET ";
    mStatement += SqlInteger.toSqlString(teamwork.getId(), "id")+", ";
    mStatement += SqlObjectId.toSqlString(teamwork.getSqlParent(), "parent")+", ";
    // The version values are written through the FromDatabase getters, the counterparts of the
    // setters that loadObject uses.
    mStatement += SqlString.toSqlString(teamwork.getVersionsNummerFromDatabase(), "versionsNummer")+", ";
    mStatement += SqlString.toSqlString(teamwork.getVersionsDatumFromDatabase(), "versionsDatum")+", ";
    mStatement += SqlObjectId.toSqlString(teamwork.getFirma(), "firma")+", ";
    mStatement += SqlObjectId.toSqlString(teamwork.getStammdaten(), "stammdaten");
    mStatement += " WHERE id = '"+msObject.getId().get()+"'";
    return mStatement;
  }
  
  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "versionsNummer", false, false, "", ""));
    add(new SqlString(this, "versionsDatum", false, false, "", ""));
    add(new SqlObjectId(this, "firma", false, false, "", ""));
    add(new SqlObjectId(this, "stammdaten", false, false, "", ""));
    // versionsNummer and versionsDatum get no key; only id, parent and the two references are
    // keyed.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "firma");
    addKey("", "stammdaten");
  }
  
  public void loadObject(MsObject msObject) {
    Teamwork teamwork = (Teamwork)msObject;
    MsResultSet rs = null;
    try {
      rs = new MsResultSet(connection
                         , "SELECT * FROM " + name + " WHERE id = '"+msObject.getId().get()+"'");
      try {
      // The fields are set in this order. An SQLException part way through leaves the later fields
      // unset, and it is only logged below.
      teamwork.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      // getString returns a wrapper here, and get() unwraps it to the plain value the setter
      // takes.
      teamwork.setVersionsNummerFromDatabase(rs.getString("versionsNummer").get());
      teamwork.setVersionsDatumFromDatabase(rs.getString("versionsDatum").get());
      // The cast to Firma must match what the stored id resolves to; a mismatch throws
      // ClassCastException, which the catch below does not handle.
      teamwork.setFirma((Firma)getDatabase().queryCreateObject(rs.getObjectId("firma")));
      teamwork.setStammdaten((Stammdaten)getDatabase().queryCreateObject(rs.getObjectId("stammdaten")));
      } finally {
      rs.close();
      }
    }
    catch(SQLException e) {
      MsSystem.println("Teamwork::loadObject::SQLException "+e);
      MsSystem.printStackTrace(e);
    }
  }
}
