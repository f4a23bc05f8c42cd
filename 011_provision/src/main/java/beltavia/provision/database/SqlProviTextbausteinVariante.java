/*
 * Maps ProviTextbausteinVariante objects onto a table of id, parent, a text column named string,
 * and teamworkId. loadObject fills an object from the row with its id, and createUpdateString
 * turns it back into an UPDATE for that id.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviTextbausteinVariante;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviTextbausteinVariante extends SqlTable {
  public SqlProviTextbausteinVariante() {}
  public SqlProviTextbausteinVariante (MsObject parent) {
    super (parent);
    name          = "ProviTextbausteinVariante";
    javaClassName = "ProviTextbausteinVariante";
  }

  /**
   * Legt die Felder und Schlüssel der Tabelle an
   */
  public void initFields() {
    add (new SqlInteger (this, "id",  false, false, "", ""));
    add (new SqlObjectId (this, "parent",  false, false, "", ""));
    add (new SqlString (this, "string",  false, false, "", ""));
    add (new SqlObjectId (this, "teamworkId",  false, false, "", ""));

    // Primary key on id, plus one unnamed key on each other column.
    addKey ("Primary", "id");
    addKey ("", "parent");
    addKey ("", "string");
    addKey ("", "teamworkId");
  }

  public void loadObject (MsObject obj) {
    ProviTextbausteinVariante o = (ProviTextbausteinVariante) obj;
    try {
      MsResultSet result = new MsResultSet (connection, "SELECT * FROM "+ name +" WHERE id = '"+ obj.getId().get() +"'");
      try {
      o.setId (result.getInteger ("id"));
      o.setParent (MsSystem.getDatabase().queryCreateObject (result.getObjectId ("parent")));
      o.setString (result.getString ("string"));
      // Unlike parent, teamworkId is kept as the raw id and not resolved into an object through
      // the database.
      o.setTeamworkId (result.getObjectId ("teamworkId"));
      } finally {
      // Closed in finally, so the result set is released even when a setter fails.
      result.close();
      }
    }
    catch (SQLException e) {
      MsSystem.println ("SQLError in loadObject: "+ e);
    }
  }

  public String createUpdateString (MsObject obj) {
    ProviTextbausteinVariante o = (ProviTextbausteinVariante) obj;
    String sql = "UPDATE "+ name +" SET ";
    sql += SqlInteger.toSqlString (o.getId ( ), "id") + ", ";
    sql += SqlObjectId.toSqlString (o.getSqlParent ( ), "parent") + ", ";
    sql += SqlString.toSqlString (o.getString ( ), "string") + ", ";
    // teamworkId is formatted by SqlExternObjectId, while parent uses SqlObjectId.
    sql += SqlExternObjectId.toSqlString (o.getTeamworkId ( ), "teamworkId");
    sql += " WHERE id = '"+ obj.getId().get() +"'";
    return sql;
  }

  public MsObject createObject (int id) {
    // Constructs the object with only its id; nothing is read from the table here.
    return new ProviTextbausteinVariante (new Integer (id));
  }

}
