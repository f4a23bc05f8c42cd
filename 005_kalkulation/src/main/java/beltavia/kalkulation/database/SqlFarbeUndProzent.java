/*
 * Maps FarbeUndProzent rows to objects. Each row holds a parent reference, a Farbe reference and a
 * fixed-decimal prozent value. initFields declares the four columns with id as the primary key,
 * loadObject reads one row by id and resolves parent and farbe to objects, and createUpdateString
 * writes all four columns back in a single UPDATE.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Farbe;
import beltavia.kalkulation.komponente.FarbeUndProzent;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlFarbeUndProzent extends SqlTable {
  public SqlFarbeUndProzent() {
  }

  public SqlFarbeUndProzent(MsObject parent) {
    super(parent);
    name = "FarbeUndProzent";
    javaClassName = "FarbeUndProzent";
  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "farbe", false, false, "", ""));
    add(new SqlFixedDecimal(this, "prozent", false, false, "", ""));
    addKey("Primary",
           "id");
    addKey("",
           "parent");
    addKey("",
           "farbe");
    addKey("",
           "prozent");
  }

  /**
   * Loads the row with this object's id, quoted as a string. Unlike SqlFarbe, it builds the
   * MsResultSet without passing a connection. A SQLException is only printed, with no stack trace,
   * and the object keeps whatever was set before the failure.
   */
  public void loadObject(MsObject object) {
    FarbeUndProzent farbeUndProzent = (FarbeUndProzent) object;
    MsResultSet rs;
    try {
      rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" +
                         object.getId().get() + "'");
      try {
      farbeUndProzent.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      // The cast requires that the farbe column resolves to a Farbe. Any other object type throws
      // a ClassCastException, which the catch below does not handle.
      farbeUndProzent.setFarbe( (Farbe) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("farbe")));
      farbeUndProzent.setProzent(rs.getFixedDecimal("prozent"));
      }
      finally {
        rs.close();
      }
    }
    catch(SQLException e) {
      MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(e).
                       toString());
    }
  }

  /**
   * Joins the id, parent, farbe and prozent fragments with ", " and then appends WHERE id='<id>'.
   * The last fragment, prozent, carries no separator, so a column added after it must add one.
   */
  public String createUpdateString(MsObject object) {
    FarbeUndProzent farbeUndProzent = (FarbeUndProzent) object;
    String sqlString = new StringBuffer().append("UPDATE ").append(name).append(
        " SET ").toString();
    sqlString = new StringBuffer(sqlString).append(SqlInteger.toSqlString(
        farbeUndProzent.getId(), "id")).append(", ").toString();
    sqlString = new StringBuffer(sqlString).append(SqlObjectId.toSqlString(
        farbeUndProzent.getSqlParent(), "parent")).append(", ").toString();
    sqlString = new StringBuffer(sqlString).append(SqlObjectId.toSqlString(
        farbeUndProzent.getFarbe(), "farbe")).append(", ").toString();
    sqlString = new StringBuffer(sqlString).append(SqlFixedDecimal.toSqlString(
        farbeUndProzent.getProzent(), "prozent")).toString();
    return new StringBuffer(sqlString).append(" WHERE id = \'")
        .append(object.getId().get()).append("\'").toString();
  }

    /**
     * Creates an empty FarbeUndProzent carrying only the given id, to be filled later by
     * loadObject.
     */
    public MsObject createObject (int id) {
        return new FarbeUndProzent(new Integer(id));
    }

    /**
     * Always answers true. The parent column is also declared as a key in initFields.
     */
    public boolean queryParentIndex()
    {
      return true;
    }

}
