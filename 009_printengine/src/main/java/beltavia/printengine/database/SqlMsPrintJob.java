/*
 * Maps MsPrintJob objects onto the table named by the name field, "MsPrintJob" when built with a
 * parent. initFields declares the columns. loadObject reads the row with the object's id and
 * copies each column into the object, turning the parent, printer and paperFormat columns into
 * objects through the database's queryCreateObject. createUpdateString writes the same columns
 * back in the same order as one UPDATE statement. createObject supplies the empty instance that
 * loadObject then fills.
 */
package beltavia.printengine.database;

import java.sql.SQLException;

import beltavia.printengine.komponente.MsPaperFormat;
import beltavia.printengine.komponente.MsPrintJob;
import beltavia.printengine.komponente.MsPrinter;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMsPrintJob extends SqlTable {

  /**
   * The name and javaClassName fields are not assigned here, so both queries use whatever table
   * name the superclass leaves in name.
   */
  public SqlMsPrintJob() {
    super();
  }
  public SqlMsPrintJob(MsObject par) {
    super(par);
    this.name      = "MsPrintJob";
    this.javaClassName = "MsPrintJob";
  }
  /**
   * Declares eleven columns in the order createUpdateString writes them; id alone is registered
   * under the key name "Primary", and every other column under an empty key name.
   */
  public void initFields() {
    super.add(new SqlInteger(this, "id", false, false, "", ""));
    super.add(new SqlObjectId(this, "parent", false, false, "", ""));
    super.add(new SqlString(this, "name", false, false, "", ""));
    super.add(new SqlObjectId(this, "printer", false, false, "", ""));
    super.add(new SqlFixedDecimal(this, "leftMrgn", false, false, "", ""));
    super.add(new SqlFixedDecimal(this, "rightMrgn", false, false, "", ""));
    super.add(new SqlFixedDecimal(this, "topMrgn", false, false, "", ""));
    super.add(new SqlFixedDecimal(this, "bottomMrgn", false, false, "", ""));
    super.add(new SqlObjectId(this, "paperFormat", false, false, "", ""));
    super.add(new SqlInteger(this, "copies", false, false, "", ""));
    super.add(new SqlString(this, "pclInitString", false, false, "", ""));
    super.addKey("Primary", "id");
    super.addKey("", "parent");
    super.addKey("", "name");
    super.addKey("", "printer");
    super.addKey("", "leftMrgn");
    super.addKey("", "rightMrgn");
    super.addKey("", "topMrgn");
    super.addKey("", "bottomMrgn");
    super.addKey("", "paperFormat");
    super.addKey("", "copies");
    super.addKey("", "pclInitString");
  }
  public void loadObject(MsObject object) {
    MsPrintJob p;
    p = (MsPrintJob) object;
    try {
      // The row is chosen by the object's own id, quoted as a string literal; the finally block
      // closes the result set even when a getter throws.
      MsResultSet rs = new MsResultSet(super.connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      p.setId(       rs.getInteger( "id"));
      // Reference columns hold object ids that queryCreateObject resolves to objects; the casts on
      // printer and paperFormat throw ClassCastException if it returns another type.
      p.setParent(   ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("parent")));
      p.setName(     rs.getString(  "name"));
      p.setPrinter((MsPrinter) ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("printer")));
      p.setLeftMrgn(    rs.getFixedDecimal("leftMrgn"));
      p.setRightMrgn(   rs.getFixedDecimal("rightMrgn"));
      p.setTopMrgn(     rs.getFixedDecimal("topMrgn"));
      p.setBottomMrgn(  rs.getFixedDecimal("bottomMrgn"));
      p.setPaperFormat((MsPaperFormat) ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("paperFormat")));
      p.setCopies(      rs.getInteger( "copies"));
      p.setPclInitString( rs.getString( "pclInitString"));
      } finally {
      rs.close();
      }
    } catch (SQLException e){
      // The exception is printed and not rethrown, so the caller keeps an object holding only the
      // fields set before the failure.
      MsSystem.println("SQLError in loadObject: " + e);
      MsSystem.printStackTrace(e);
    }
  }
  public String createUpdateString(MsObject o) {
    MsPrintJob p;
    p = (MsPrintJob) o;
    String qry = "UPDATE " + name + " SET ";
      // id is written back with its current value as well; every term but the last ends in ", ",
      // so the SET list has no trailing comma before WHERE.
      qry += SqlInteger.toSqlString(p.getId(), "id") + ", ";
      qry += SqlObjectId.toSqlString(p.getSqlParent(), "parent") + ", ";
      qry += SqlString.toSqlString(p.getName(), "name") + ", ";
      qry += SqlObjectId.toSqlString(p.getPrinter(), "printer") + ", ";
      qry += SqlFixedDecimal.toSqlString(p.getLeftMrgn(), "leftMrgn") + ", ";
      qry += SqlFixedDecimal.toSqlString(p.getRightMrgn(), "rightMrgn") + ", ";
      qry += SqlFixedDecimal.toSqlString(p.getTopMrgn(), "topMrgn") + ", ";
      qry += SqlFixedDecimal.toSqlString(p.getBottomMrgn(), "bottomMrgn") + ", ";
      qry += SqlObjectId.toSqlString(p.getPaperFormat(), "paperFormat") + ", ";
      qry += SqlInteger.toSqlString(p.getCopies(), "copies") + ", ";
      qry += SqlString.toSqlString(p.getPclInitString(), "pclInitString");
    qry += " WHERE id = '" + o.getId().get() + "'";
    return qry;
  }
  public MsObject createObject(int level) {
    // level is boxed and passed to the MsPrintJob constructor; the object has no column values
    // until loadObject fills it.
    return new MsPrintJob(new Integer(level));
  }
}
