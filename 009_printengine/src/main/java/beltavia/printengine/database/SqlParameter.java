/*
 * Maps Parameter objects onto the table named by name, "Parameter" when built with a parent.
 * initFields declares the columns. loadObject copies one row, chosen by the object's id, into the
 * object. createUpdateString writes the same fields back as an UPDATE in declaration order.
 * createObject gives the empty instance to load into. convert adds a schema step, convertTo127,
 * that adds the three line-offset columns with ALTER TABLE before the superclass conversion runs.
 */
package beltavia.printengine.database;

import java.sql.SQLException;

import beltavia.printengine.komponente.Parameter;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlParameter extends SqlTable {

  public SqlParameter() {
    super();
  }
  public SqlParameter(MsObject par) {
    super(par);
    this.name      = "Parameter";
    this.javaClassName = "Parameter";
  }
  /**
   * Fifteen columns; the last three, the line offsets, are the ones convertTo127 adds, so the
   * table needs them before loadObject or an update runs.
   */
  public void initFields() {
    super.add(new SqlInteger(this, "id", false, false, "", ""));
    super.add(new SqlObjectId(this, "parent", false, false, "", ""));
    super.add(new SqlString(this, "pdfStartCommand", false, false, "", ""));
    super.add(new SqlString(this, "path", false, false, "", ""));
    super.add(new SqlString(this, "url", false, false, "", ""));
    super.add(new SqlString(this, "smtpServer", false, false, "", ""));
    super.add(new SqlString(this, "username", false, false, "", ""));
    super.add(new SqlString(this, "password", false, false, "", ""));
    super.add(new SqlString(this, "email", false, false, "", ""));
    super.add(new SqlString(this, "emailText", false, false, "", ""));
    super.add(new SqlString(this, "defaultPclString", false, false, "", ""));
    super.add(new SqlString(this, "copiesString", false, false, "", ""));
    super.add(new SqlInteger(this, "lineOffsetFirstPage", false, false, "", ""));
    super.add(new SqlInteger(this, "lineOffsetFollowingPage", false, false, "", ""));
    super.add(new SqlInteger(this, "lineOffsetFooter", false, false, "", ""));
    super.addKey("Primary", "id");
    super.addKey("", "parent");
    super.addKey("", "pdfStartCommand");
    super.addKey("", "path");
    super.addKey("", "url");
    super.addKey("", "smtpServer");
    super.addKey("", "username");
    super.addKey("", "password");
    super.addKey("", "email");
    super.addKey("", "emailText");
    super.addKey("", "defaultPclString");
    super.addKey("", "copiesString");
    super.addKey("", "lineOffsetFirstPage");
    super.addKey("", "lineOffsetFollowingPage");
    super.addKey("", "lineOffsetFooter");
  }
  public void loadObject(MsObject object) {
    Parameter p;
    p = (Parameter) object;
    try {
      MsResultSet rs = new MsResultSet(super.connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      // id is not copied from the row here, so the object keeps the id it had when the SELECT was
      // built.
      p.setParent(   ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("parent")));
      p.setPdfStartCommand(rs.getString("pdfStartCommand"));
      p.setPath(     rs.getString( "path"));
      p.setUrl(      rs.getString( "url"));
      p.setSmtpServer( rs.getString( "smtpServer"));
      p.setUsername( rs.getString( "username"));
      p.setPassword( rs.getString( "password"));
      p.setEmail(    rs.getString( "email"));
      p.setEmailText(rs.getString( "emailText"));
      p.setDefaultPclString( rs.getString( "defaultPclString"));
      p.setCopiesString( rs.getString( "copiesString"));
      // The three offsets are read as integers; convertTo127 creates these columns as NULL by
      // default, so rows existing before it hold NULL there.
      p.setLineOffsetFirstPage( rs.getInteger( "lineOffsetFirstPage"));
      p.setLineOffsetFollowingPage( rs.getInteger( "lineOffsetFollowingPage"));
      p.setLineOffsetFooter( rs.getInteger( "lineOffsetFooter"));
      } finally {
      rs.close();
      }
    } catch (SQLException e){
      // The exception is printed and not rethrown; fields assigned before the failure remain set
      // on the object.
      MsSystem.println("Parameter::loadObject::SQLException " + e);
      MsSystem.printStackTrace(e);
    }
  }
  public String createUpdateString(MsObject o) {
    Parameter p;
    p = (Parameter) o;
    String qry = "UPDATE " + name + " SET ";
      // id is written from the object's current value, which loadObject leaves as it was.
      qry += SqlInteger.toSqlString(p.getId(), "id") + ", ";
      qry += SqlObjectId.toSqlString(p.getSqlParent(), "parent") + ", ";
      qry += SqlString.toSqlString(p.getPdfStartCommand(), "pdfStartCommand") + ", ";
      qry += SqlString.toSqlString(p.getPath(), "path") + ", ";
      qry += SqlString.toSqlString(p.getUrl(), "url") + ", ";
      qry += SqlString.toSqlString(p.getSmtpServer(), "smtpServer") + ", ";
      qry += SqlString.toSqlString(p.getUsername(), "username") + ", ";
      qry += SqlString.toSqlString(p.getPassword(), "password") + ", ";
      qry += SqlString.toSqlString(p.getEmail(), "email") + ", ";
      qry += SqlString.toSqlString(p.getEmailText(), "emailText") + ", ";
      qry += SqlString.toSqlString(p.getDefaultPclString(), "defaultPclString") + ", ";
      qry += SqlString.toSqlString(p.getCopiesString(), "copiesString") + ", ";
      qry += SqlInteger.toSqlString(p.getLineOffsetFirstPage(), "lineOffsetFirstPage") + ", ";
      qry += SqlInteger.toSqlString(p.getLineOffsetFollowingPage(), "lineOffsetFollowingPage") + ", ";
      qry += SqlInteger.toSqlString(p.getLineOffsetFooter(), "lineOffsetFooter");
    qry += " WHERE id = '" + o.getId().get() + "'";
    return qry;
  }
  public MsObject createObject(int level) {
    return new Parameter(new Integer(level));
  }

  public void convert(MsString before, MsString after) {
    // The migration runs only when before.greaterOrEquals("1.27") and after.lower("1.27") are both
    // true; in every other case it is skipped.
    if (before.greaterOrEquals("1.27") && after.lower("1.27"))
      convertTo127();
    // Runs in every case, after the migration when it ran, so the superclass conversion always
    // follows the added columns.
    super.convert(before, after);
  }

  public void convertTo127() {
    // The schema `printengine` and table `parameter` are written out here rather than taken from
    // name; each int(3) column allows NULL and defaults to NULL, so existing rows get NULL.
    super.connection.executeUpdate("ALTER TABLE `printengine`.`parameter` ADD COLUMN `lineOffsetFirstPage` int(3) NULL DEFAULT NULL");
    super.connection.executeUpdate("ALTER TABLE `printengine`.`parameter` ADD COLUMN `lineOffsetFollowingPage` int(3) NULL DEFAULT NULL");
    super.connection.executeUpdate("ALTER TABLE `printengine`.`parameter` ADD COLUMN `lineOffsetFooter` int(3) NULL DEFAULT NULL");
  }


}
