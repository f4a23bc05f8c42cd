/*
 * Maps VerkQuickTextGruppe objects, a single text string plus id and parent, onto the table of the
 * same name. loadObject copies the row matching the object's id into it, and createUpdateString
 * writes those three columns back. The groups are referenced from the gruppe column of
 * VerkQuickTextGruppeUsed rows.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkQuickTextGruppe;

public class SqlVerkQuickTextGruppe extends SqlTable {


  public SqlVerkQuickTextGruppe() {}


  public SqlVerkQuickTextGruppe(MsObject parent) {

    super(parent);

    name = "VerkQuickTextGruppe";
    javaClassName = "VerkQuickTextGruppe";
  }


  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "string", false, false, "", ""));

    // id carries the key named "Primary"; parent and string each get a key with an empty name.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "string");
  }


  public void loadObject(MsObject obj) {

    MsResultSet            result
        =  null;
    VerkQuickTextGruppe    data
        = (VerkQuickTextGruppe) obj;

    try {
      // The lookup quotes the id, e.g. id 3 gives SELECT * FROM VerkQuickTextGruppe WHERE id =
      // '3'.
      result =  new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name)
                                                                                 .append(" WHERE id = '")
                                                                                 .append(obj.getId().get())
                                                                                 .append("'")
                                                                                 .toString());
      try {

      data.setId(result.getInteger("id"));
      data.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      data.setString(result.getString("string"));
      
      } finally {
      // Closed in finally so a failing getter does not leave the result set open.
      result.close();
      }
    } catch (SQLException e) {
      // A failure is only printed; the object keeps whatever was set before it.
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }


  public String createUpdateString(MsObject obj) {

    VerkQuickTextGruppe data = (VerkQuickTextGruppe) obj;
    String string =  "UPDATE " + name + " SET ";

    string += SqlInteger.toSqlString(data.getId(), "id") + ", ";
    string += SqlObjectId.toSqlString(data.getSqlParent(), "parent") + ", ";
    // string is the last column, so no separator follows it before WHERE.
    string += SqlString.toSqlString(data.getString(), "string");

    string +=  " WHERE id = '"
               + obj.getId().get() + "'";

    return string;
  }


  public MsObject createObject(int id) {
    // Returns an instance holding just the id.
    return new VerkQuickTextGruppe(new Integer(id));
  }
}
