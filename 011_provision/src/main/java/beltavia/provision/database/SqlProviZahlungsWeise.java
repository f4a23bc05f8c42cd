/*
 * Maps ProviZahlungsWeise objects onto a table of id, parent, a text column named string, and
 * geldZahlungsart. loadObject reads one row by id, and createUpdateString writes it back as an
 * UPDATE.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviZahlungsWeise;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviZahlungsWeise extends SqlTable {
  public SqlProviZahlungsWeise() {}
  public SqlProviZahlungsWeise (MsObject parent) {
    super (parent);
    name          = "ProviZahlungsWeise";
    javaClassName = "ProviZahlungsWeise";
  }

  /**
   * Legt die Felder und Schlüssel der Tabelle an
   */
  public void initFields() {
    add (new SqlInteger (this, "id",  false, false, "", ""));
    add (new SqlObjectId (this, "parent",  false, false, "", ""));
    add (new SqlString (this, "string",  false, false, "", ""));
    add (new SqlObjectId (this, "geldZahlungsart",  false, false, "", ""));

    addKey ("Primary", "id");
    addKey ("", "parent");
    addKey ("", "string");
    addKey ("", "geldZahlungsart");
  }

  public void loadObject (MsObject obj) {
    ProviZahlungsWeise o = (ProviZahlungsWeise) obj;
    try {
      MsResultSet result = new MsResultSet (connection, "SELECT * FROM "+ name +" WHERE id = '"+ obj.getId().get() +"'");
      try {
      o.setId (result.getInteger ("id"));
      // parent is resolved through the inherited getDatabase() here, whereas the other table
      // classes use MsSystem.getDatabase().
      o.setParent (getDatabase().queryCreateObject (result.getObjectId ("parent")));
      o.setString (result.getString ("string"));
      // geldZahlungsart stays a raw id; it is not turned into an object.
      o.setGeldZahlungsart (result.getObjectId ("geldZahlungsart"));
      } finally {
      result.close();
      }
    }
    catch (SQLException e) {
      // An SQLException is only printed, so the caller gets no signal and the object may be only
      // partly filled.
      MsSystem.println ("SQLError in loadObject: "+ e);
    }
  }

  public String createUpdateString (MsObject obj) {
    ProviZahlungsWeise o = (ProviZahlungsWeise) obj;
    String sql = "UPDATE "+ name +" SET ";
    sql += SqlInteger.toSqlString (o.getId ( ), "id") + ", ";
    sql += SqlObjectId.toSqlString (o.getSqlParent ( ), "parent") + ", ";
    sql += SqlString.toSqlString (o.getString ( ), "string") + ", ";
    // The last column has no trailing comma because the WHERE clause follows directly; for id 5
    // the statement ends with ", <geldZahlungsart> WHERE id = '5'".
    sql += SqlExternObjectId.toSqlString (o.getGeldZahlungsart ( ), "geldZahlungsart");
    sql += " WHERE id = '"+ obj.getId().get() +"'";
    return sql;
  }

  public MsObject createObject (int id) {
    return new ProviZahlungsWeise (new Integer (id));
  }

}
