/*
 * Maps VerkQuickText objects onto the VerkQuickText table. A text string and two references,
 * taste1 and taste2, are columns, while gruppen is a collection held in rows of
 * VerkQuickTextGruppeUsed. loadObject fills the columns from the row with the object's id and then
 * runs a second query for the collection's rows. createUpdateString writes only the real columns
 * back.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkQuickText;
import beltavia.verkauf.komponente.VerkQuickTextTaste;

public class SqlVerkQuickText extends SqlTable {


  public SqlVerkQuickText() {}


  public SqlVerkQuickText(MsObject parent) {

    super(parent);

    name = "VerkQuickText";
    javaClassName = "VerkQuickText";
  }


  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "string", false, false, "", ""));
    add(new SqlObjectId(this, "taste1", false, false, "", ""));
    add(new SqlObjectId(this, "taste2", false, false, "", ""));
    // gruppen is a collection, not a column: its members are VerkQuickTextGruppeUsed rows, so it
    // gets no key below and no assignment in createUpdateString.
    add(new SqlCollection(this, "gruppen", "VerkQuickTextGruppeUsed"));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "string");
    addKey("", "taste1");
    addKey("", "taste2");
  }


  public void loadObject(MsObject obj) {

    MsResultSet       result
        =  null;
    VerkQuickText    data
        = (VerkQuickText) obj;

    try {
      result =  new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name)
                                                                                 .append(" WHERE id = '")
                                                                                 .append(obj.getId().get())
                                                                                 .append("'")
                                                                                 .toString());
      try {

      data.setId(result.getInteger("id"));
      data.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      data.setString(result.getString("string"));
      // Both references are cast to VerkQuickTextTaste; a reference to any other class ends in
      // ClassCastException.
      data.setTaste1((VerkQuickTextTaste) MsSystem.getDatabase().queryCreateObject(result.getObjectId("taste1")));
      data.setTaste2((VerkQuickTextTaste) MsSystem.getDatabase().queryCreateObject(result.getObjectId("taste2")));
      // Link rows store their parent as class name and id joined by a colon, so object 7 loads the
      // rows of SELECT id FROM VerkQuickTextGruppeUsed WHERE parent = 'VerkQuickText:7'; this runs
      // while the first result set is still open.
      data.setGruppen(result.createObjects("SELECT id FROM VerkQuickTextGruppeUsed WHERE parent = '"
                                             + javaClassName + ":" + obj.getId().get()
                                             + "'", "VerkQuickTextGruppeUsed"));
      
      } finally {
      result.close();
      }
    } catch (SQLException e) {
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }


  public String createUpdateString(MsObject obj) {

    VerkQuickText data = (VerkQuickText) obj;
    // The five assignments follow initFields order; for id 7 the statement ends with WHERE id =
    // '7'.
    String string =  "UPDATE " + name + " SET ";

    string += SqlInteger.toSqlString(data.getId(), "id") + ", ";
    string += SqlObjectId.toSqlString(data.getSqlParent(), "parent") + ", ";
    string += SqlString.toSqlString(data.getString(), "string") + ", ";
    string += SqlObjectId.toSqlString(data.getTaste1(), "taste1") + ", ";
    string += SqlObjectId.toSqlString(data.getTaste2(), "taste2");

    string +=  " WHERE id = '"
               + obj.getId().get() + "'";

    return string;
  }


  public MsObject createObject(int id) {
    // Instance carrying only the given id.
    return new VerkQuickText(new Integer(id));
  }
}
