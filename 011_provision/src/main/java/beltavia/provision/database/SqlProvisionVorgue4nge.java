/*
 * Maps ProvisionVorgue4nge objects to the "ProvisionVorgänge" table, which holds an id and a
 * parent reference plus two child collections, abrechnungen and gutschriften. loadObject reads the
 * row by id, resolves parent, and fills each collection from child rows whose parent equals
 * "ProvisionVorgänge:" plus the id. createUpdateString writes back only id and parent.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProvisionVorgue4nge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlProvisionVorgue4nge extends SqlTable {
  
  public SqlProvisionVorgue4nge() {
  }

  public SqlProvisionVorgue4nge(MsObject parent) {
    super(parent);
    // Both values are spelled with ä, so child rows must carry that spelling in their parent
    // value, e.g. "ProvisionVorgänge:5" for id 5.
    this.name = "ProvisionVorgänge";
    this.javaClassName = "ProvisionVorgänge";
  }

  public void initFields() {
    this.add( new SqlInteger( this, "id", false, false, "", ""));
    this.add( new SqlObjectId( this, "parent", false, false, "", ""));
    this.add( new SqlCollection( this, "abrechnungen", "ProviAbrechnung"));
    this.add( new SqlCollection( this, "gutschriften", "ProviGutschrift"));
    this.addKey( "Primary", "id");
    this.addKey( "", "parent");
  }

  public void loadObject(MsObject object) {
    ProvisionVorgue4nge obj = (ProvisionVorgue4nge)object;
      
    try {
      MsResultSet result = new MsResultSet( this.connection, "SELECT * FROM " + this.name + " WHERE id = '" + obj.getId().get() + "'");
      try {

      obj. setId( result.getInteger( "id"));
      // The parent is resolved through the global MsSystem.getDatabase() rather than this table's
      // getDatabase().
      obj. setParent( MsSystem.getDatabase().queryCreateObject( result.getObjectId( "parent")));
      obj. setAbrechnungen( result.createObjects( "SELECT id FROM ProviAbrechnung WHERE parent = '" + this.javaClassName + ":" + obj.getId().get()+ "'", "ProviAbrechnung"));
      obj. setGutschriften( result.createObjects( "SELECT id FROM ProviGutschrift WHERE parent = '" + this.javaClassName + ":" + obj.getId().get()+ "'", "ProviGutschrift"));
      
      } finally {
      result.close();
      }
    } catch (SQLException e) {
      MsSystem.println("SQLError in loadObject: " + e);
    }    }

  public String createUpdateString(MsObject object) {
    ProvisionVorgue4nge obj = (ProvisionVorgue4nge)object;
      
    String result = "UPDATE " + this.name + " SET ";

    result +=       SqlInteger.toSqlString( obj.getId()               , "id"               ) + ", ";
    // Only id and parent are updated; the two collections are read back through the parent column
    // of the child tables.
    result +=       SqlObjectId.toSqlString( obj.getSqlParent()      , "parent");

    result += " WHERE id = '" + obj.getId().get() + "'"; 
    return result;    }

  /**
   * Returns an instance holding only the id, which loadObject then fills.
   */
  public MsObject createObject(int id) {
    return new ProvisionVorgue4nge(new Integer(id));
  }

  void newMethod() {
  }
}
