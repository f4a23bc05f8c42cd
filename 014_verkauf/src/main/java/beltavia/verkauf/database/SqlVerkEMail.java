/*
 * Maps VerkEMail objects to rows of the VerkEMail table. initFields declares the id, parent and
 * adresse columns and their keys, loadObject copies the row matching an object's id into that
 * object, and createUpdateString builds the UPDATE that writes the object's values back to that
 * row.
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
import beltavia.verkauf.komponente.VerkEMail;

public class SqlVerkEMail extends SqlTable {
  public SqlVerkEMail() {
  }

  public SqlVerkEMail(MsObject parent) {
    super(parent);
    // name is placed directly into the SELECT and UPDATE text below, so it must equal the database
    // table name.
    super.name           = "VerkEMail";
    super.javaClassName  = "VerkEMail";
  }

  public void initFields() {
    add (new SqlInteger(this, "id",     false, false, "", ""));
    add (new SqlObjectId(this, "parent", false, false, "", ""));
    add (new SqlString(this, "adresse", false, false, "", ""));

	addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "adresse");
  }

  public boolean queryParentIndex() {
    return true;
  }

  public void loadObject(MsObject obj) {
    VerkEMail item = (VerkEMail)obj;
    try {
      MsResultSet rs = new MsResultSet(connection,
	"SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			item.setId(rs.getInteger("id"));
			item.setParent( 
				MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			item.setAdresse(rs.getString("adresse"));
			} finally {
			// Closing in finally frees the result set even when reading a column throws.
			rs.close();	
			}
    }
    catch (SQLException ex) {
      // Errors are only printed, and setters that already ran keep their new values.
      MsSystem.println("SQLError in loadObject: " + ex);
    }
  }

  public String createUpdateString(MsObject obj) {
    VerkEMail item = (VerkEMail)obj;
    String query = "UPDATE " + name + " SET ";
    query = query + SqlInteger.toSqlString(item.getId(), "id") + ", ";
    query = query + SqlObjectId.toSqlString(item.getSqlParent(), "parent") + ", ";
    query = query + SqlString.toSqlString(item.getAdresse(), "adresse");
    // The SET list joins columns with commas, with none after the last, and the row is chosen by
    // the object's current id.
    return query + " WHERE id = '" + obj.getId().get() + "'";
  }

  public MsObject createObject(int id) {
    return new VerkEMail(new Integer(id));
  }

  void newMethod() {
  }
}
