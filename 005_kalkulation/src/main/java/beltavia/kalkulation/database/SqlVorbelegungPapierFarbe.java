/*
 * Maps the VorbelegungPapierFarbe table, whose columns are id, parent and farbe, to
 * VorbelegungPapierFarbe objects. initFields declares the columns and keys, loadObject reads the
 * row matching the object's id, createUpdateString renders the matching UPDATE, and createObject
 * makes an instance for an id. The column list recurs in each of these, so a new column has to be
 * added in all three places.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungPapierFarbe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungPapierFarbe extends SqlTable {

// -----------------------------------------------------------------------

  public SqlVorbelegungPapierFarbe() {
    super();
  }

  /**
   * Table and class name are set only here; the no-argument constructor leaves them to SqlTable.
   */
  public SqlVorbelegungPapierFarbe(MsObject parent) {
    super(parent);
    name = "VorbelegungPapierFarbe";
    javaClassName = "VorbelegungPapierFarbe";
  }

// -----------------------------------------------------------------------

  public void initFields() {
    this.add(new SqlInteger(this,"id",false,false,"",""));
    this.add(new SqlObjectId(this,"parent",false,false,"",""));
    this.add(new SqlString(this,"farbe",false,false,"",""));

    // id is the Primary key; parent and farbe each get an unnamed key of their own.
    addKey("Primary", "id");
    addKey("","parent");
    addKey("","farbe");
  }

// -----------------------------------------------------------------------

  public void loadObject(MsObject object) {
    VorbelegungPapierFarbe obj= (VorbelegungPapierFarbe) object;
    try {
      MsResultSet result = new MsResultSet("SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
      try {
      obj.setId(result.getInteger("id"));
      // parent is restored as whatever object queryCreateObject returns for the stored object id,
      // with no cast to a specific type.
      obj.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      obj.setFarbe(result.getString("farbe"));
      } finally {
      result.close();
      }
    }
    catch(SQLException e) {
      // A failed query is printed and swallowed, and the object keeps whatever values it held for
      // the fields not yet set.
      MsSystem.println("SQLError in loadObject: "+e);
    }
  }

// -----------------------------------------------------------------------

  public String createUpdateString(MsObject object) {
    VorbelegungPapierFarbe obj= (VorbelegungPapierFarbe) object;
    String s;
    s = "UPDATE "+name+" SET ";
    s += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
    s += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
    // The last fragment has no trailing comma, so for id 7 the result reads UPDATE
    // VorbelegungPapierFarbe SET followed by the id, parent and farbe fragments, then WHERE id =
    // '7'.
    s += SqlString.toSqlString(obj.getFarbe(), "farbe");
    s += " WHERE id = '" + object.getId().get() + "'";
    return s;
  }

// -----------------------------------------------------------------------

  public MsObject createObject(int id) {
    // Boxes the id for the constructor; farbe and parent stay unset until loadObject reads the
    // row.
    return new VorbelegungPapierFarbe(new Integer(id));
  }

}
