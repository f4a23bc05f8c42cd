/*
 * Maps ProviTextbaustein objects onto the ProviTextbaustein table with columns id, parent,
 * dokument, variante, kopf and fuss. initFields declares the columns and keys, createObject makes
 * an object for an id, loadObject fills it from the row with that id, and createUpdateString turns
 * it back into an UPDATE statement. Both SQL-building methods read the inherited name, which only
 * the parent constructor sets, so the no-argument constructor leaves it unset.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviTextbaustein;
import beltavia.provision.komponente.ProviTextbausteinDokument;
import beltavia.provision.komponente.ProviTextbausteinVariante;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviTextbaustein extends SqlTable {
  public SqlProviTextbaustein() {}
  public SqlProviTextbaustein (MsObject parent) {
    super (parent);
    name          = "ProviTextbaustein";
    javaClassName = "ProviTextbaustein";
  }

  /**
   * Legt die Felder und Schlüssel der Tabelle an
   */
  public void initFields() {
    add (new SqlInteger (this, "id",  false, false, "", ""));
    add (new SqlObjectId (this, "parent",  false, false, "", ""));
    add (new SqlObjectId (this, "dokument",  false, false, "", ""));
    add (new SqlObjectId (this, "variante",  false, false, "", ""));
    add (new SqlString (this, "kopf",  false, false, "", ""));
    add (new SqlString (this, "fuss",  false, false, "", ""));

    // id is the primary key; every other column gets its own unnamed key.
    addKey ("Primary", "id");
    addKey ("", "parent");
    addKey ("", "dokument");
    addKey ("", "variante");
    addKey ("", "kopf");
    addKey ("", "fuss");
  }

  public void loadObject (MsObject obj) {
    ProviTextbaustein o = (ProviTextbaustein) obj;
    try {
      MsResultSet result = new MsResultSet (connection, "SELECT * FROM "+ name +" WHERE id = '"+ obj.getId().get() +"'");
      try {
      o.setId (result.getInteger ("id"));
      // Reference columns are resolved back into objects through the database; dokument and
      // variante are cast, so a reference that resolves to another type throws a
      // ClassCastException.
      o.setParent (MsSystem.getDatabase().queryCreateObject (result.getObjectId ("parent")));
      o.setDokument ((ProviTextbausteinDokument) MsSystem.getDatabase().queryCreateObject (result.getObjectId ("dokument")));
      o.setVariante ((ProviTextbausteinVariante) MsSystem.getDatabase().queryCreateObject (result.getObjectId ("variante")));
      o.setKopf (result.getString ("kopf"));
      o.setFuss (result.getString ("fuss"));
      } finally {
      // Closes the result set even if a setter throws; an SQLException is only printed, so the
      // object keeps whatever was set before the error.
      result.close();
      }
    }
    catch (SQLException e) {
      MsSystem.println ("SQLError in loadObject: "+ e);
    }
  }

  public String createUpdateString (MsObject obj) {
    ProviTextbaustein o = (ProviTextbaustein) obj;
    String sql = "UPDATE "+ name +" SET ";
    sql += SqlInteger.toSqlString (o.getId ( ), "id") + ", ";
    sql += SqlObjectId.toSqlString (o.getSqlParent ( ), "parent") + ", ";
    sql += SqlObjectId.toSqlString (o.getDokument ( ), "dokument") + ", ";
    sql += SqlObjectId.toSqlString (o.getVariante ( ), "variante") + ", ";
    sql += SqlString.toSqlString (o.getKopf ( ), "kopf") + ", ";
    sql += SqlString.toSqlString (o.getFuss ( ), "fuss");
    // For id 7 this yields UPDATE ProviTextbaustein SET <id>, <parent>, <dokument>, <variante>,
    // <kopf>, <fuss> WHERE id = '7', each part produced by its column type's toSqlString.
    sql += " WHERE id = '"+ obj.getId().get() +"'";
    return sql;
  }

  public MsObject createObject (int id) {
    return new ProviTextbaustein (new Integer (id));
  }

}
