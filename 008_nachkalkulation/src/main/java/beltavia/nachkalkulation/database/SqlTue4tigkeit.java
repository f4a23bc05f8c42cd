/*
 * Maps Tue4tigkeit objects to the table "Tätigkeit", which has six columns, each with its own key.
 * loadObject reads one row by id and resolves parent through MsSystem's database.
 * createUpdateString writes all six columns back in an UPDATE keyed on the object's id.
 * getImportClassname gives "Taetigkeit" as the import name, separate from javaClassName.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.Tue4tigkeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 *
 * <p>Beschreibung: Tätigkeit Table</p>
 *
 */
public class SqlTue4tigkeit extends SqlTable {
  public SqlTue4tigkeit() {
    super();
  }

  /**
   * name and javaClassName are set only here; the no-argument constructor leaves them unset.
   */
  public SqlTue4tigkeit(MsObject parent) {
    super(parent);
    name = "Tätigkeit";
    javaClassName = "Tätigkeit";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "bezeichnung", false, false, "", ""));
    add(new SqlInteger(this, "nummer", false, false, "", ""));
    add(new SqlBoolean(this, "isAusfallzeit", false, false, "", ""));
    add(new SqlString(this, "bemerkung", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "bezeichnung");
    addKey("", "nummer");
    addKey("", "isAusfallzeit");
    addKey("", "bemerkung");
  }

  public void loadObject(MsObject _object) {
    Tue4tigkeit object = (Tue4tigkeit)_object;
    try {
      // Unlike loadObject in SqlTageszettelEingabeTue4tigkeit, this query passes no connection,
      // and parent is resolved through MsSystem.getDatabase() rather than getDatabase().
      MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + _object.getId().get() + "'");
      try {
      // The object's id is replaced by the id stored in the row, which is the same id the row was
      // selected by.
      object.setId(rs.getInteger("id"));
      object.setParent((MsObject) MsSystem.getDatabase().queryCreateObject(rs.getObjectId(
          "parent")));
      object.setBezeichnung(rs.getString("bezeichnung"));
      object.setNummer(rs.getInteger("nummer"));
      object.setIsAusfallzeit(rs.getBoolean("isAusfallzeit"));
      object.setBemerkung(rs.getString("bemerkung"));
      } finally {
      rs.close();
      }
    }
    catch (SQLException e)
    {
      // The error is only printed, without stack trace; the object is left partly filled.
      MsSystem.println("SQLTätigkeit -SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject _object) {
    Tue4tigkeit object = (Tue4tigkeit)_object;
    String strSql = "UPDATE " + name + " SET ";
    // Assignments follow the column order of initFields, separated by ", ", with none after
    // bemerkung.
    strSql += SqlInteger.toSqlString(object.getId(),
                                              "id") + ", ";
    strSql += SqlObjectId.toSqlString(object.getSqlParent(),
                                              "parent") + ", ";
    strSql += SqlString.toSqlString(object.getBezeichnung(),
                                                   "bezeichnung") + ", ";
    strSql += SqlInteger.toSqlString(object.getNummer(),
                                                   "nummer") + ", ";
    strSql += SqlBoolean.toSqlString(object.getIsAusfallzeit(),
                                                   "isAusfallzeit") + ", ";
    strSql += SqlString.toSqlString(object.getBemerkung(),
                                                   "bemerkung");
    // The WHERE clause matches the row by the object's current id, which is also written in the
    // SET list.
    strSql += " WHERE id = '" + _object.getId().get() + "'";
    return strSql;
  }

  public MsObject createObject(int id) {
    return new Tue4tigkeit(new Integer(id));
  }

  public String getImportClassname() {
    // The import name is the spelling "Taetigkeit", not the table's "Tätigkeit".
    return "Taetigkeit";
  }
}
