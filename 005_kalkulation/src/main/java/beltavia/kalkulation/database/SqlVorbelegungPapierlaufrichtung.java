/*
 * Maps the VorbelegungPapierlaufrichtung table, with the columns id, parent and string, to
 * VorbelegungPapierlaufrichtung objects. initFields declares the columns and their keys,
 * loadObject fills an object from the row with its id, createUpdateString builds the UPDATE that
 * writes it back, and createObject creates an instance for an id. The same three columns are named
 * in each method, so a change to the columns must be made in all of them.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungPapierlaufrichtung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungPapierlaufrichtung extends SqlTable {

// -----------------------------------------------------------------------

  public SqlVorbelegungPapierlaufrichtung() {
    super();
  }

  /**
   * Only this constructor sets the table and class names that the SELECT and UPDATE strings rely
   * on.
   */
  public SqlVorbelegungPapierlaufrichtung(MsObject parent) {
    super(parent);
    name = "VorbelegungPapierlaufrichtung";
    javaClassName = "VorbelegungPapierlaufrichtung";
  }

// -----------------------------------------------------------------------

  public void initFields() {
    this.add(new SqlInteger(this,"id",false,false,"",""));
    this.add(new SqlObjectId(this,"parent",false,false,"",""));
    this.add(new SqlString(this,"string",false,false,"",""));

    // Besides the Primary key on id, parent and string each get a separate unnamed key.
    addKey("Primary", "id");
    addKey("","parent");
    addKey("","string");
  }

// -----------------------------------------------------------------------

  public void loadObject(MsObject object) {
    VorbelegungPapierlaufrichtung obj= (VorbelegungPapierlaufrichtung) object;
    try {
      // The id is spliced into the query in quotes; close runs even if a getter throws.
      MsResultSet result = new MsResultSet("SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
      try {
      obj.setId(result.getInteger("id"));
      // The stored parent object id is resolved through the database into an object before it is
      // set, so loading also triggers that lookup.
      obj.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      obj.setString(result.getString("string"));
      } finally {
      result.close();
      }
    }
    catch(SQLException e) {
      // SQL errors are printed rather than thrown, so a caller cannot tell a failed load from a
      // successful one.
      MsSystem.println("SQLError in loadObject: "+e);
    }
  }

// -----------------------------------------------------------------------

  public String createUpdateString(MsObject object) {
    VorbelegungPapierlaufrichtung obj= (VorbelegungPapierlaufrichtung) object;
    String s;
    s = "UPDATE "+name+" SET ";
    // id is written back with its own value, and the WHERE clause below selects the row by that
    // same id, so the row's key does not change.
    s += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
    s += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
    s += SqlString.toSqlString(obj.getString(), "string");
    s += " WHERE id = '" + object.getId().get() + "'";
    return s;
  }

// -----------------------------------------------------------------------

  public MsObject createObject(int id) {
    // Creates the object from its id alone; loadObject supplies parent and string afterwards.
    return new VorbelegungPapierlaufrichtung(new Integer(id));
  }

}
