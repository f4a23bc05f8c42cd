/*
 * Maps MsJobConnection objects to a table whose rows link an MsAusgabeTyp and an MsPrintJob under
 * a parent object. Apart from id, all three data columns are object references. loadObject
 * resolves each reference through the database's queryCreateObject and casts it to the expected
 * type, while createUpdateString writes the references back as object-id SQL values. initFields
 * declares the same four columns, in the same order that the other two methods read and write
 * them.
 */
package beltavia.printengine.database;

import java.sql.SQLException;

import beltavia.printengine.komponente.MsAusgabeTyp;
import beltavia.printengine.komponente.MsJobConnection;
import beltavia.printengine.komponente.MsPrintJob;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;

public class SqlMsJobConnection extends beltavia.system.database.SqlTable {
  // Constructor
  public SqlMsJobConnection() {
    super();
  }

  // Constructor
  public SqlMsJobConnection(MsObject _parent) {
    super(_parent);

    this.name = "MsJobConnection";
    this.javaClassName = "MsJobConnection";
  }

  public void initFields() {
    this.add(new SqlInteger(this, "id", false, false, "", ""));
    this.add(new SqlObjectId(this, "parent", false, false, "", ""));
    this.add(new SqlObjectId(this, "ausgabeTyp", false, false, "", ""));
    this.add(new SqlObjectId(this, "printJob", false, false, "", ""));
    this.addKey("Primary", "id");
    this.addKey("", "parent");
    this.addKey("", "ausgabeTyp");
    this.addKey("", "printJob");
  }

  public void loadObject(MsObject object) {
    MsJobConnection msJobConnection = null;
    msJobConnection = (MsJobConnection)object;

    try {
      // Reads the single row whose id equals the object's own id; the finally block closes the
      // result set whether or not a getter fails.
      MsResultSet msResultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      msJobConnection.setId(msResultSet.getInteger("id"));
      msJobConnection.setParent(getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
      // The casts assume the stored reference points to an object of that type; a reference to
      // another class would raise ClassCastException, which the SQLException handler below does
      // not catch.
      msJobConnection.setAusgabeTyp((MsAusgabeTyp)getDatabase().queryCreateObject(msResultSet.getObjectId("ausgabeTyp")));
      msJobConnection.setPrintJob((MsPrintJob)getDatabase().queryCreateObject(msResultSet.getObjectId("printJob")));
      } finally {
      msResultSet.close();
      }
    } catch (SQLException ex) {
      MsSystem.println("SQLError in loadObject: " + ex);
      MsSystem.printStackTrace(ex);
    }
  }

  public String createUpdateString(MsObject object) {
    MsJobConnection msJobConnection = null;
    msJobConnection = (MsJobConnection)object;

    String ret = "UPDATE " + name + " SET ";
    // Columns are joined in initFields order, with a comma after each one except the last, so the
    // WHERE clause follows directly.
    ret += SqlInteger.toSqlString(msJobConnection.getId(), "id") + ", ";
    ret += SqlObjectId.toSqlString(msJobConnection.getSqlParent(), "parent") + ", ";
    ret += SqlObjectId.toSqlString(msJobConnection.getAusgabeTyp(), "ausgabeTyp") + ", ";
    ret += SqlObjectId.toSqlString(msJobConnection.getPrintJob(), "printJob");
    ret += " WHERE id = '" + object.getId().get() + "'";
    return ret;
  }

  public MsObject createObject(int sqlClassId) {
    return new MsJobConnection(new Integer(sqlClassId));
  }
}
