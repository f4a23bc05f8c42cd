/*
 * Maps TagespreiseLimit objects, which hold a bezeichnung and a span given as days, months and
 * years, to the TagespreiseLimit table. loadObject reads one row by id into the object, and
 * createUpdateString writes the same six columns back. Both use the table name set by the
 * one-argument constructor.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.TagespreiseLimit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Methoden zum Datenbankzugriff für die Klasse TagespreiseLimit.
 *
 * @see TagespreiseLimit
 */
public class SqlTagespreiseLimit extends SqlTable {

  /**
   * Sets neither name nor javaClassName, so queries would use whatever the superclass holds there.
   */
  public SqlTagespreiseLimit() {
  }

  public SqlTagespreiseLimit(MsObject object) {
    super(object);
    super.name = "TagespreiseLimit";
    super.javaClassName = "TagespreiseLimit";
  }

  /**
   * Six flat columns and no child collections; id is the primary key and each other column gets an
   * unnamed key.
   */
  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "bezeichnung", false, false, "", ""));
    add(new SqlInteger(this, "days", false, false, "", ""));
    add(new SqlInteger(this, "months", false, false, "", ""));
    add(new SqlInteger(this, "years", false, false, "", ""));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "bezeichnung");
    addKey("", "days");
    addKey("", "months");
    addKey("", "years");
  }

  /**
   * Loading needs no further table queries: only parent is resolved through queryCreateObject, and
   * the rest are plain values. An SQLException is printed and swallowed, which can leave the
   * object partly set.
   */
  public void loadObject(MsObject object) {
    TagespreiseLimit coll = (TagespreiseLimit) object;
    try {
      MsResultSet result = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      coll.setId(result.getInteger("id"));
      coll.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      coll.setBezeichnung(result.getString("bezeichnung"));
      coll.setDays(result.getInteger("days"));
      coll.setMonths(result.getInteger("months"));
      coll.setYears(result.getInteger("years"));
      } finally {
      // Released in finally even if a setter throws.
      result.close();
      }
    } catch (SQLException exp) {
      MsSystem.println("SQLError in loadObject: " + exp);
    }
  }

  public MsObject createObject(int id) {
    return new TagespreiseLimit(new Integer(id));
  }

  /**
   * Writes all six columns in declaration order, with years last and no trailing comma; for id 3
   * the statement ends in WHERE id = '3'.
   */
  public String createUpdateString(MsObject object) {
    TagespreiseLimit coll = (TagespreiseLimit) object;
    String sqlStr = "UPDATE " + name + " SET ";
    sqlStr += SqlInteger.toSqlString(coll.getId(), "id") + ", ";
    sqlStr += SqlObjectId.toSqlString(coll.getSqlParent(), "parent") + ", ";
    sqlStr += SqlString.toSqlString(coll.getBezeichnung(), "bezeichnung") + ", ";
    sqlStr += SqlInteger.toSqlString(coll.getDays(), "days") + ", ";
    sqlStr += SqlInteger.toSqlString(coll.getMonths(), "months") + ", ";
    sqlStr += SqlInteger.toSqlString(coll.getYears(), "years");
    sqlStr += " WHERE id = '" + object.getId().get() + "'";
    return sqlStr;
  }
}
