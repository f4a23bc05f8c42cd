/*
 * Maps NichtZugeordneteNachkalkulation objects to a table holding id, parent and a status
 * reference. Six collections of child rows are declared next to those columns. loadObject reads
 * the row by id, resolves parent and status into objects, and fills each collection with a
 * separate query for child rows whose parent is this class name and id. createUpdateString writes
 * back only id, parent and status; the collections are not part of the UPDATE. The Fremdkosten and
 * Provisionen collections each combine rows from two tables, Ist and Soll.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.NachkalkulationsStatus;
import beltavia.nachkalkulation.komponente.NichtZugeordneteNachkalkulation;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlNichtZugeordneteNachkalkulation extends SqlTable {

  public SqlNichtZugeordneteNachkalkulation() {super();}

  public SqlNichtZugeordneteNachkalkulation(MsObject parent) {
     super(parent);
    name = "NichtZugeordneteNachkalkulation";
    javaClassName = "NichtZugeordneteNachkalkulation";

  }

  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    // status is an object id column that refers to a NachkalkulationsStatus row.
    add(new SqlObjectId(this, "status", false, false, "", ""));
    // Each collection is given a name and an element type name; fremdkosten and provisionen use
    // abstract item types because loadObject fills them from two concrete tables each.
    add(new SqlCollection(this, "eigenfertigung", "TätigkeitsData"));
    add(new SqlCollection(this, "einzelkosten", "MaterialEntnahmeData"));
    add(new SqlCollection(this, "avgSolldaten", "AvgSollData"));
    add(new SqlCollection(this, "materialSolldaten", "MaterialSollData"));
    add(new SqlCollection(this, "fremdkosten", "AbstractFremdkostenItem"));
    add(new SqlCollection(this, "provisionen", "AbstractProvisionItem"));
    addKey("Primary", "id");
    addKey("", "parent");
  addKey("", "status");

  }

  public void loadObject (MsObject object) {
    NichtZugeordneteNachkalkulation obj = (NichtZugeordneteNachkalkulation) object;
    try {
      String sql = "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'";
      MsResultSet resultSet = new MsResultSet(sql);
      try {
      obj.setId(resultSet.getInteger("id"));
      obj.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      // The resolved object is cast to NachkalkulationsStatus, so a status id that points to
      // another class fails with a ClassCastException.
      obj.setStatus((NachkalkulationsStatus) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("status")));
      // The child query matches the parent column against javaClassName:id; for id 7 it reads
      // SELECT id FROM TätigkeitsData WHERE parent = 'NichtZugeordneteNachkalkulation:7'.
      obj.setEigenfertigung(resultSet.createObjects("SELECT id FROM TätigkeitsData WHERE parent = '"+
              javaClassName+":"+
              object.getId().get()+"'",
              "TätigkeitsData")
      );
      obj.setEinzelkosten(resultSet.createObjects("SELECT id FROM MaterialEntnahmeData WHERE parent = '"+
              javaClassName+":"+
              object.getId().get()+"'",
              "MaterialEntnahmeData")
      );
      obj.setAvgSolldaten(resultSet.createObjects("SELECT id FROM AvgSollData WHERE parent = '"+
              javaClassName+":"+
              object.getId().get()+"'",
              "AvgSollData")
      );
      obj.setMaterialSolldaten(resultSet.createObjects("SELECT id FROM MaterialSollData WHERE parent = '"+
              javaClassName+":"+
              object.getId().get()+"'",
              "MaterialSollData")
      );
      // Ist and Soll items share one collection each for Fremdkosten and Provisionen
      obj.setFremdkosten(resultSet.createObjects("SELECT id FROM FremdkostenIstItem WHERE parent = '"+
              javaClassName+":"+
              object.getId().get()+"'",
              "FremdkostenIstItem")
      );
      // Runs after setFremdkosten so the Soll items go into the collection that already holds the
      // Ist items.
      obj.addFremdkosten(resultSet.createObjects("SELECT id FROM FremdkostenSollItem WHERE parent = '"+
                javaClassName+":"+
                object.getId().get()+"'",
                "FremdkostenSollItem")
        );
      obj.setProvisionen(resultSet.createObjects("SELECT id FROM ProvisionsIstItem WHERE parent = '"+
              javaClassName+":"+
              object.getId().get()+"'",
              "ProvisionsIstItem")
      );
      // Same pattern as Fremdkosten: ProvisionsIstItem rows first through setProvisionen, then the
      // Soll rows added.
      obj.addProvisionen(resultSet.createObjects("SELECT id FROM ProvisionsSollItem WHERE parent = '"+
              javaClassName+":"+
              object.getId().get()+"'",
              "ProvisionsSollItem")
      );
      } finally {
      // Closed only after all eight child queries, which run through this result set's
      // createObjects.
      resultSet.close();
      }
    }
    catch (SQLException e) {
      // Errors are printed and not rethrown, so collections after the failing query stay unset.
      MsSystem.println("SQLNichtZugeordneteNachkalkulation - SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject object) {
    NichtZugeordneteNachkalkulation obj = (NichtZugeordneteNachkalkulation) object;
    String s = "UPDATE "+name+" SET ";

    s = s + SqlInteger.toSqlString(obj.getId(),"id") + ", ";

    s = s + SqlObjectId.toSqlString(obj.getSqlParent(),"parent") + ", ";

    // Only the three stored columns are written; changes to the child collections need their own
    // tables' updates.
    s = s + SqlObjectId.toSqlString(obj.getStatus(),"status");

    s = s + " WHERE id = '"+object.getId().get()+"'";
    return s;
  }

  public MsObject createObject(int id) {return new NichtZugeordneteNachkalkulation(new Integer(id));  }

}
