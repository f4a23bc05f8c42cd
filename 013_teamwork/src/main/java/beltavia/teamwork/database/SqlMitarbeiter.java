/*
 * Maps Mitarbeiter objects to the Mitarbeiter table and to the child tables TelefonNummerUsed and
 * FunktionUsed. initFields declares the scalar columns, the two collections, and a key for each
 * scalar column. loadObject reads the row by id, resolves parent and status into objects, keeps
 * user and nachkalkMitarbeiter as raw ids, and loads the collections with their own queries.
 * createUpdateString writes only the scalar columns, so it leaves the collection rows untouched.
 * createObject supplies empty Mitarbeiter instances.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.MitarbeiterStatus;

public class SqlMitarbeiter extends SqlTable {

  public SqlMitarbeiter() {
  }
  
  public SqlMitarbeiter(MsObject parent) {
    super(parent);
    this.name          = "Mitarbeiter";
    // javaClassName becomes the prefix of the parent value that loadObject searches for in the
    // child tables, so renaming it changes which child rows are found.
    this.javaClassName = "Mitarbeiter";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlObjectId(this, "status", false, false, "", ""));
    add(new SqlString(this, "unterzeichnetMit", false, false, "", ""));
    add(new SqlObjectId(this, "user", false, false, "", ""));
    add(new SqlString(this, "email", false, false, "", ""));
    add(new SqlString(this, "bemerkungen", false, false, "", ""));
    add(new SqlInteger(this, "personalnummer", false, false, "", ""));
    add(new SqlObjectId(this, "nachkalkMitarbeiter", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
    // The collections get no column of their own and no key; each one points to the named child
    // table, which loadObject queries through its parent column.
    add(new SqlCollection(this, "telefonNummern", "TelefonNummerUsed"));
    add(new SqlCollection(this, "funktionen", "FunktionUsed"));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
    addKey("", "status");
    addKey("", "unterzeichnetMit");
    addKey("", "user");
    addKey("", "email");
    addKey("", "bemerkungen");
    addKey("", "personalnummer");
    addKey("", "nachkalkMitarbeiter");
    addKey("", "isGelöscht");
  }

  public void loadObject(MsObject object) {
    Mitarbeiter sqlObject = (Mitarbeiter) object;
    try {
      MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      sqlObject.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      sqlObject.setName(rs.getString("name"));
      // Status is resolved to a full object and cast to MitarbeiterStatus; a stored id of another
      // class would raise a ClassCastException, which the SQLException handler below does not
      // catch.
      sqlObject.setStatus((MitarbeiterStatus) getDatabase().queryCreateObject(rs.getObjectId("status")));
      sqlObject.setUnterzeichnetMit(rs.getString("unterzeichnetMit"));
      // user and nachkalkMitarbeiter stay as ids rather than objects, which matches the
      // SqlExternObjectId form used for them when writing.
      sqlObject.setUser(rs.getObjectId("user"));
      sqlObject.setEmail(rs.getString("email"));
      sqlObject.setBemerkungen(rs.getString("bemerkungen"));
      sqlObject.setPersonalnummer(rs.getInteger("personalnummer"));
      sqlObject.setNachkalkMitarbeiter(rs.getObjectId("nachkalkMitarbeiter"));
      sqlObject.setIsGelöscht(rs.getBoolean("isGelöscht"));
      // Child rows are matched by a parent value made of the class name, a colon and the id; for
      // id 7 the query is SELECT id FROM TelefonNummerUsed WHERE parent = 'Mitarbeiter:7'.
      sqlObject.setTelefonNummern(rs.createObjects("SELECT id FROM TelefonNummerUsed WHERE parent = '"+ javaClassName + ":" + object.getId().get() +"'", "TelefonNummerUsed"));
      sqlObject.setFunktionen(rs.createObjects("SELECT id FROM FunktionUsed WHERE parent = '"+ javaClassName + ":" + object.getId().get() +"'", "FunktionUsed"));

      } finally {
      rs.close();
      }
    } catch (SQLException sqlE) {
      MsSystem.println("Mitarbeiter::loadObject::SQLException "+sqlE);
      MsSystem.printStackTrace(sqlE);
    }
  }
  public String createUpdateString(MsObject object) {
    Mitarbeiter sqlObject = (Mitarbeiter) object;
    String updateString = "UPDATE " + name + " SET ";
    updateString = updateString + SqlInteger.toSqlString(sqlObject.getId(), "id") + ", ";
    updateString = updateString + SqlObjectId.toSqlString(sqlObject.getSqlParent(), "parent") + ", ";
    updateString = updateString + SqlString.toSqlString(sqlObject.getName(), "name") + ", ";
    updateString = updateString + SqlObjectId.toSqlString(sqlObject.getStatus(), "status") + ", ";
    updateString = updateString + SqlString.toSqlString(sqlObject.getUnterzeichnetMit(), "unterzeichnetMit") + ", ";
    // These two references are written with SqlExternObjectId, while parent and status use
    // SqlObjectId, mirroring how loadObject keeps them as plain ids.
    updateString = updateString + SqlExternObjectId.toSqlString(sqlObject.getUser(), "user") + ", ";
    updateString = updateString + SqlString.toSqlString(sqlObject.getEmail(), "email") + ", ";
    updateString = updateString + SqlString.toSqlString(sqlObject.getBemerkungen(), "bemerkungen") + ", ";
    updateString = updateString + SqlInteger.toSqlString(sqlObject.getPersonalnummer(), "personalnummer") + ", ";
    updateString = updateString + SqlExternObjectId.toSqlString(sqlObject.getNachkalkMitarbeiter(), "nachkalkMitarbeiter") + ", ";
    // isGelöscht ends the SET list without a trailing separator, and nothing is written for the
    // two collections.
    updateString = updateString + SqlBoolean.toSqlString(sqlObject.getIsGelöscht(), "isGelöscht");
    return updateString + " WHERE id = '" + object.getId().get() + "'";
  }

  public MsObject createObject(int id) {
    return new Mitarbeiter(new Integer(id));
  }

  void newMethod() {
  }

}
