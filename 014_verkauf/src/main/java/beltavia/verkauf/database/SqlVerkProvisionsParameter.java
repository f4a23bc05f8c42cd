/*
 * Maps VerkProvisionsParameter objects onto the table of the same name. Besides id and parent, it
 * stores three object references, empfänger, provision and berechnungsregel, and each column is
 * keyed. loadObject selects the row by the object's id and resolves each reference through
 * queryCreateObject, casting it to the type its setter takes. createUpdateString writes the same
 * five columns back for that id.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkBerechnungsregel;
import beltavia.verkauf.komponente.VerkBetragProzent;
import beltavia.verkauf.komponente.VerkEmpfue4nger;
import beltavia.verkauf.komponente.VerkProvisionsParameter;

public class SqlVerkProvisionsParameter extends SqlTable {


  public SqlVerkProvisionsParameter() {}


  public SqlVerkProvisionsParameter(MsObject parent) {

    super(parent);

    name = "VerkProvisionsParameter";
    javaClassName = "VerkProvisionsParameter";
  }


  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "empfänger", false, false, "", ""));
    add(new SqlObjectId(this, "provision", false, false, "", ""));
    add(new SqlObjectId(this, "berechnungsregel", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "empfänger");
    addKey("", "provision");
    addKey("", "berechnungsregel");
  }


  public void loadObject(MsObject obj) {

    MsResultSet                result
        =  null;
    VerkProvisionsParameter    data
        = (VerkProvisionsParameter) obj;

    try {
      // Same id lookup as the other tables, e.g. id 5 gives SELECT * FROM VerkProvisionsParameter
      // WHERE id = '5'.
      result =  new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name)
                                                                                 .append(" WHERE id = '")
                                                                                 .append(obj.getId().get())
                                                                                 .append("'")
                                                                                 .toString());
      try {

      data.setId(result.getInteger("id"));
      data.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      // Each cast assumes the stored reference resolves to the matching class; a reference to
      // another class raises ClassCastException, which the SQLException handler below does not
      // catch.
      data.setEmpfänger((VerkEmpfue4nger) MsSystem.getDatabase().queryCreateObject(result.getObjectId("empfänger")));
      data.setProvision((VerkBetragProzent) MsSystem.getDatabase().queryCreateObject(result.getObjectId("provision")));
      data.setBerechnungsregel((VerkBerechnungsregel) MsSystem.getDatabase().queryCreateObject(result.getObjectId("berechnungsregel")));
      
      } finally {
      // Closes the result set before the outer catch runs, whatever happened while reading.
      result.close();
      }
    } catch (SQLException e) {
      // Errors are printed only; fields set before the failure stay on the object.
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }


  public String createUpdateString(MsObject obj) {

    VerkProvisionsParameter data = (VerkProvisionsParameter) obj;
    String string =  "UPDATE " + name + " SET ";

    string += SqlInteger.toSqlString(data.getId(), "id") + ", ";
    string += SqlObjectId.toSqlString(data.getSqlParent(), "parent") + ", ";
    string += SqlObjectId.toSqlString(data.getEmpfänger(), "empfänger") + ", ";
    string += SqlObjectId.toSqlString(data.getProvision(), "provision") + ", ";
    // Last assignment, so no comma precedes the WHERE clause.
    string += SqlObjectId.toSqlString(data.getBerechnungsregel(), "berechnungsregel");

    string +=  " WHERE id = '"
               + obj.getId().get() + "'";

    return string;
  }


  public MsObject createObject(int id) {
    // Returns an instance holding just the id.
    return new VerkProvisionsParameter(new Integer(id));
  }


  void newMethod() {}


  public boolean queryStammdaten() {
    return false;
  }


  /**
   * Fixed answer to SqlTable: this table reports false for release while importing.
   */
  public boolean queryReleaseWhileImporting() {
    return false;
  }


  /**
   * Fixed answer: this table reports true for a parent index, and initFields does declare a key on
   * parent.
   */
  public boolean queryParentIndex() {
    return true;
  }
}
