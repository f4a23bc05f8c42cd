/*
 * Maps ProviTextbausteinDokument objects onto a table of id, parent and a text column named
 * string, following the same load and update pattern as the other table classes here. loadObject
 * reads the row with the object's id and resolves parent into an object, and createUpdateString
 * writes all three columns back. convert also rewrites two fixed rows when the version pair passed
 * in meets its condition.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviTextbausteinDokument;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviTextbausteinDokument extends SqlTable {
  public SqlProviTextbausteinDokument() {}
  public SqlProviTextbausteinDokument (MsObject parent) {
    super (parent);
    name          = "ProviTextbausteinDokument";
    javaClassName = "ProviTextbausteinDokument";
  }

  /**
   * Legt die Felder und Schlüssel der Tabelle an
   */
  public void initFields() {
    add (new SqlInteger (this, "id",  false, false, "", ""));
    add (new SqlObjectId (this, "parent",  false, false, "", ""));
    add (new SqlString (this, "string",  false, false, "", ""));

    addKey ("Primary", "id");
    addKey ("", "parent");
    addKey ("", "string");
  }

  public void loadObject (MsObject obj) {
    ProviTextbausteinDokument o = (ProviTextbausteinDokument) obj;
    try {
      MsResultSet result = new MsResultSet (connection, "SELECT * FROM "+ name +" WHERE id = '"+ obj.getId().get() +"'");
      try {
      o.setId (result.getInteger ("id"));
      o.setParent (MsSystem.getDatabase().queryCreateObject (result.getObjectId ("parent")));
      o.setString (result.getString ("string"));
      } finally {
      result.close();
      }
    }
    catch (SQLException e) {
      // The failure is only printed; the object keeps any fields set before the error.
      MsSystem.println ("SQLError in loadObject: "+ e);
    }
  }

  public String createUpdateString (MsObject obj) {
    ProviTextbausteinDokument o = (ProviTextbausteinDokument) obj;
    String sql = "UPDATE "+ name +" SET ";
    sql += SqlInteger.toSqlString (o.getId ( ), "id") + ", ";
    sql += SqlObjectId.toSqlString (o.getSqlParent ( ), "parent") + ", ";
    sql += SqlString.toSqlString (o.getString ( ), "string");
    sql += " WHERE id = '"+ obj.getId().get() +"'";
    return sql;
  }

  public MsObject createObject (int id) {
    return new ProviTextbausteinDokument (new Integer (id));
  }

  public void convert (MsString iVersion, MsString nVersion) {
    // Runs only when iVersion is at least "2.00" and nVersion is below it, as MsString compares
    // them; for example, iVersion "2.10" with nVersion "1.50" triggers the rewrite, while "1.50"
    // with "2.10" does not.
    if (iVersion.greaterOrEquals ("2.00") && nVersion.lower ("2.00")) {
      convertTo200 ();
    }
  }

  public void convertTo200 () {
    // Sets fixed texts on the rows with id 2 and 3; these statements name the table directly in
    // lower case instead of using name.
    connection.executeUpdate ("UPDATE `provitextbausteindokument` SET `string`='Provisionsgutschrift' WHERE `id`=2");
    connection.executeUpdate ("UPDATE `provitextbausteindokument` SET `string`='Kontoauszug' WHERE `id`=3");
  }

  void newMethod () {}
}
