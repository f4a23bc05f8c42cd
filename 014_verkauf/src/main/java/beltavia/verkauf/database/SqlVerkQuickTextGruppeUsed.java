/*
 * Maps link rows that attach a VerkQuickTextGruppe to a parent object; each row holds its own id,
 * the parent reference and the gruppe reference. SqlVerkQuickText finds these rows by their parent
 * value, which is the owner's class name and id joined by a colon, and loads them as its gruppen
 * collection. loadObject here resolves both references, and createUpdateString writes them back.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkQuickTextGruppe;
import beltavia.verkauf.komponente.VerkQuickTextGruppeUsed;

public class SqlVerkQuickTextGruppeUsed extends SqlTable {


  public SqlVerkQuickTextGruppeUsed() {}


  public SqlVerkQuickTextGruppeUsed(MsObject parent) {

    super(parent);

    name = "VerkQuickTextGruppeUsed";
    javaClassName = "VerkQuickTextGruppeUsed";
  }


  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    // gruppe points to a VerkQuickTextGruppe; parent and gruppe each get their own key below.
    add(new SqlObjectId(this, "gruppe", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "gruppe");
  }


  public void loadObject(MsObject obj) {

    MsResultSet                result
        =  null;
    VerkQuickTextGruppeUsed    data
        = (VerkQuickTextGruppeUsed) obj;

    try {
      // Selects the link row by its own id, not by parent, e.g. id 12 gives SELECT * FROM
      // VerkQuickTextGruppeUsed WHERE id = '12'.
      result =  new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name)
                                                                                 .append(" WHERE id = '")
                                                                                 .append(obj.getId().get())
                                                                                 .append("'")
                                                                                 .toString());
      try {

      data.setId(result.getInteger("id"));
      data.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      // The cast fails with ClassCastException if the gruppe reference resolves to another class.
      data.setGruppe((VerkQuickTextGruppe) MsSystem.getDatabase().queryCreateObject(result.getObjectId("gruppe")));
      
      } finally {
      result.close();
      }
    } catch (SQLException e) {
      // Only printed; parent or gruppe may stay unset if reading stopped early.
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }


  public String createUpdateString(MsObject obj) {

    VerkQuickTextGruppeUsed data = (VerkQuickTextGruppeUsed) obj;
    String string =  "UPDATE " + name + " SET ";

    string += SqlInteger.toSqlString(data.getId(), "id") + ", ";
    string += SqlObjectId.toSqlString(data.getSqlParent(), "parent") + ", ";
    // SET covers id, parent and gruppe in initFields order, ending without a comma before WHERE.
    string += SqlObjectId.toSqlString(data.getGruppe(), "gruppe");

    string +=  " WHERE id = '"
               + obj.getId().get() + "'";

    return string;
  }


  public MsObject createObject(int id) {
    return new VerkQuickTextGruppeUsed(new Integer(id));
  }
}
