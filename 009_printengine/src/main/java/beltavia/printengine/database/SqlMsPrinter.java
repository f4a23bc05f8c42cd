/*
 * Maps MsPrinter objects onto the table named by name, "MsPrinter" when built with a parent.
 * initFields declares the columns. loadObject fills a printer from the row with its id, resolving
 * only the parent column to an object. createUpdateString rebuilds that row as an UPDATE statement
 * in the same column order, and createObject gives the empty instance to load into.
 */
package beltavia.printengine.database;

import java.sql.SQLException;

import beltavia.printengine.komponente.MsPrinter;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMsPrinter extends SqlTable {

  public SqlMsPrinter() {
    super();
  }
  public SqlMsPrinter(MsObject par) {
    super(par);
    this.name      = "MsPrinter";
    this.javaClassName = "MsPrinter";
  }
  /**
   * Seven columns; Port and Description are capitalized, and loadObject and createUpdateString use
   * the same spelling when they read and write them.
   */
  public void initFields() {
    super.add(new SqlInteger(this, "id", false, false, "", ""));
    super.add(new SqlObjectId(this, "parent", false, false, "", ""));
    super.add(new SqlString(this, "name", false, false, "", ""));
    super.add(new SqlString(this, "Port", false, false, "", ""));
    super.add(new SqlString(this, "Description", false, false, "", ""));
    super.add(new SqlString(this, "pclInitString", false, false, "", ""));
    super.add(new SqlBoolean(this, "isServer", false, false, "", ""));
    super.addKey("Primary", "id");
    super.addKey("", "parent");
    super.addKey("", "name");
    super.addKey("", "Port");
    super.addKey("", "Description");
    super.addKey("", "pclInitString");
    super.addKey("", "isServer");
  }
  public void loadObject(MsObject object) {
    MsPrinter p;
    p = (MsPrinter) object;
    try {
      MsResultSet rs = new MsResultSet(super.connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      p.setId(       rs.getInteger( "id"));
      // parent is resolved through queryCreateObject and stored uncast, since setParent takes a
      // plain object here.
      p.setParent(   ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("parent")));
      p.setName(     rs.getString( "name"));
      p.setPort(     rs.getString( "Port"));
      p.setDescription( rs.getString( "Description"));
      p.setPclInitString( rs.getString( "pclInitString"));
      // isServer is the only boolean column, read with getBoolean and written with
      // SqlBoolean.toSqlString below.
      p.setIsServer( rs.getBoolean( "isServer"));
      } finally {
      rs.close();
      }
    } catch (SQLException e){
      // Printed and swallowed; fields set before the failure stay on the object.
      MsSystem.println("SQLError in loadObject: " + e);
      MsSystem.printStackTrace(e);
    }
  }
  public String createUpdateString(MsObject o) {
    MsPrinter p;
    p = (MsPrinter) o;
    String qry = "UPDATE " + name + " SET ";
      qry += SqlInteger.toSqlString(p.getId(), "id") + ", ";
      qry += SqlObjectId.toSqlString(p.getSqlParent(), "parent") + ", ";
      qry += SqlString.toSqlString(p.getName(), "name") + ", ";
      qry += SqlString.toSqlString(p.getPort(), "Port") + ", ";
      qry += SqlString.toSqlString(p.getDescription(), "Description") + ", ";
      qry += SqlString.toSqlString(p.getPclInitString(), "pclInitString") + ", ";
      // The final term carries no comma, so the WHERE clause directly follows it.
      qry += SqlBoolean.toSqlString(p.getIsServer(), "isServer");
    qry += " WHERE id = '" + o.getId().get() + "'";
    return qry;
  }
  public MsObject createObject(int level) {
    return new MsPrinter(new Integer(level));
  }
}
