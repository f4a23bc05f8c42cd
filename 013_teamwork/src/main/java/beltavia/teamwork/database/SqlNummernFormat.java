/*
 * Stores NummernFormat objects in a table with three columns: id, a parent reference and a single
 * string value. initFields declares the columns and puts a key on each one. loadObject reads the
 * row matching an object's id and sets parent and string. createUpdateString writes the same three
 * columns back as an UPDATE for that id. createObject makes the instance that loading fills.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.NummernFormat;

public class SqlNummernFormat extends SqlTable {

  // Konstruktor Anfang

  public SqlNummernFormat() {
  }

  public SqlNummernFormat(MsObject msParent) {
    super(msParent);
    name = "NummernFormat";
    javaClassName = "NummernFormat";
  }

  // Konstruktor Ende

  public void initFields() {
	
	add(new SqlInteger(this, "id",     false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    // Besides id and parent, the string value gets its own key too.
    add(new SqlString(this, "string", false, false, "", ""));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "string");
    
  }

  public void loadObject(MsObject msObject) {
    NummernFormat nummernFormat = (NummernFormat)msObject;
    MsResultSet rs = null;
    try {
      rs = new MsResultSet(connection
                         , "SELECT * FROM " + name + " WHERE id = '"+msObject.getId().get()+"'");
      try {
      nummernFormat.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      // The value from rs.getString is passed on as it is here, while SqlTeamwork unwraps it with
      // get(), so the setter's parameter type decides which form fits. If reading parent throws,
      // this line is skipped and string stays unset.
      nummernFormat.setString(rs.getString("string"));
      // Also reached when an SQLException is thrown, so the result set is closed either way.
      } finally {
      rs.close();
      }
    }
    catch(SQLException e) {
      MsSystem.println("NummernFormat::loadObject::SQLException "+e);
      MsSystem.printStackTrace(e);
    }
  }

  public String createUpdateString(MsObject msObject) {
    NummernFormat nummernFormat = (NummernFormat)msObject;
    String mStatement = "UPDATE " + name + " SET ";
    // The column order follows initFields. Only the last fragment has no trailing comma, so a new
    // column has to be added before it with its own ", ", or the statement breaks.
    mStatement += SqlInteger.toSqlString(nummernFormat.getId(), "id")+", ";
    mStatement += SqlObjectId.toSqlString(nummernFormat.getSqlParent(), "parent")+", ";
    mStatement += SqlString.toSqlString(nummernFormat.getString(), "string");
    mStatement += " WHERE id = '"+msObject.getId().get()+"'";
    return mStatement;
  }

  public MsObject createObject(int id) {
    return new NummernFormat(new Integer(id));
  }

}
