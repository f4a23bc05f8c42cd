/*
 * Maps MsPaperFormat objects to a table that holds a format value, a description and a PCL init
 * string besides id and parent. initFields declares the five columns and their keys, loadObject
 * copies one row selected by the object's id into the object, and createUpdateString writes the
 * same five columns back in one UPDATE. The three methods list the columns in the same order, so a
 * new column has to be added in all three places.
 */
package beltavia.printengine.database;

import java.sql.SQLException;

import beltavia.printengine.komponente.MsPaperFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlMsPaperFormat extends beltavia.system.database.SqlTable {
  // Constructor
  public SqlMsPaperFormat() {
    super();
  }

  // Constructor
  public SqlMsPaperFormat(MsObject _parent) {
    super(_parent);

    this.name = "MsPaperFormat";
    this.javaClassName = "MsPaperFormat";
  }

  public void initFields() {
    this.add(new SqlInteger(this, "id", false, false, "", ""));
    this.add(new SqlObjectId(this, "parent", false, false, "", ""));
    // format uses the SqlFormat column type, which is read with getFormat and written with
    // SqlFormat.toSqlString.
    this.add(new SqlFormat(this, "format", false, false, "", ""));
    // The column is spelled Description with a capital D, and both SQL paths below use that same
    // spelling.
    this.add(new SqlString(this, "Description", false, false, "", ""));
    this.add(new SqlString(this, "pclInitString", false, false, "", ""));
    this.addKey("Primary", "id");
    this.addKey("", "parent");
    this.addKey("", "format");
    this.addKey("", "Description");
    this.addKey("", "pclInitString");
  }

  public void loadObject(MsObject object) {
    MsPaperFormat msPaperFormat = null;
    msPaperFormat = (MsPaperFormat)object;

    try {
      // With object id 3 the query becomes SELECT * FROM MsPaperFormat WHERE id = '3'.
      MsResultSet msResultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      msPaperFormat.setId(msResultSet.getInteger("id"));
      msPaperFormat.setParent(getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
      msPaperFormat.setFormat(msResultSet.getFormat("format"));
      msPaperFormat.setDescription(msResultSet.getString("Description"));
      // pclInitString is passed from the result set to the setter as a plain string, with nothing
      // done to it in between.
      msPaperFormat.setPclInitString(msResultSet.getString("pclInitString"));
      } finally {
      msResultSet.close();
      }
    } catch (SQLException ex) {
      MsSystem.println("SQLError in loadObject: " + ex);
      MsSystem.printStackTrace(ex);
    }
  }

  public String createUpdateString(MsObject object) {
    MsPaperFormat msPaperFormat = null;
    msPaperFormat = (MsPaperFormat)object;

    String ret = "UPDATE " + name + " SET ";
    ret += SqlInteger.toSqlString(msPaperFormat.getId(), "id") + ", ";
    ret += SqlObjectId.toSqlString(msPaperFormat.getSqlParent(), "parent") + ", ";
    ret += SqlFormat.toSqlString(msPaperFormat.getFormat(), "format") + ", ";
    ret += SqlString.toSqlString(msPaperFormat.getDescription(), "Description") + ", ";
    // The last assignment has no trailing comma, so the WHERE clause follows it directly.
    ret += SqlString.toSqlString(msPaperFormat.getPclInitString(), "pclInitString");
    ret += " WHERE id = '" + object.getId().get() + "'";
    return ret;
  }

  public MsObject createObject(int sqlClassId) {
    return new MsPaperFormat(new Integer(sqlClassId));
  }
}
