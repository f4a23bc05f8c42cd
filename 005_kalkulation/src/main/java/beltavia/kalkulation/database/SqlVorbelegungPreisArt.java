/*
 * Maps the VorbelegungPreisArt table, with the columns id, parent and string, to
 * VorbelegungPreisArt objects. initFields declares the three columns and their keys, loadObject
 * reads the row for the object's id into its setters, createUpdateString produces the UPDATE text,
 * and createObject builds an instance for an id. The columns appear in all three methods and must
 * be changed together.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VorbelegungPreisArt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVorbelegungPreisArt extends SqlTable {

// -----------------------------------------------------------------------

  public SqlVorbelegungPreisArt() {
    super();
  }

  /**
   * The table name set here is spliced into both the SELECT and the UPDATE, so the parent
   * constructor is the one that yields usable SQL.
   */
  public SqlVorbelegungPreisArt(MsObject parent) {
    super(parent);
    name = "VorbelegungPreisArt";
    javaClassName = "VorbelegungPreisArt";
  }

// -----------------------------------------------------------------------

  public void initFields() {
    this.add(new SqlInteger(this,"id",false,false,"",""));
    this.add(new SqlObjectId(this,"parent",false,false,"",""));
    this.add(new SqlString(this,"string",false,false,"",""));

    // id is the Primary key; each remaining column has its own unnamed key.
    addKey("Primary", "id");
    addKey("","parent");
    addKey("","string");
  }

// -----------------------------------------------------------------------

  public void loadObject(MsObject object) {
    // Casting to VorbelegungPreisArt fails with ClassCastException for other objects, and that
    // exception is not caught here.
    VorbelegungPreisArt obj= (VorbelegungPreisArt) object;
    try {
      // The id is spliced into the query in quotes; close runs even if a getter throws.
      MsResultSet result = new MsResultSet("SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
      try {
      obj.setId(result.getInteger("id"));
      obj.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      obj.setString(result.getString("string"));
      } finally {
      result.close();
      }
    }
    catch(SQLException e) {
      // Only SQLException is handled, by printing it; the object is left with the fields set
      // before the error.
      MsSystem.println("SQLError in loadObject: "+e);
    }
  }

// -----------------------------------------------------------------------

  public String createUpdateString(MsObject object) {
    VorbelegungPreisArt obj= (VorbelegungPreisArt) object;
    String s;
    // Builds the statement as a string for the caller to run; columns are joined by ", ", with the
    // string column last and without a trailing comma.
    s = "UPDATE "+name+" SET ";
    s += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
    s += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
    s += SqlString.toSqlString(obj.getString(), "string");
    s += " WHERE id = '" + object.getId().get() + "'";
    return s;
  }

// -----------------------------------------------------------------------

  public MsObject createObject(int id) {
    // The returned object has only its id; the other columns are set by loadObject.
    return new VorbelegungPreisArt(new Integer(id));
  }

}
