/*
 * Maps Orientierung objects, each an id, a parent reference and a string, to the Orientierung
 * table. loadObject fills an object from the row with its id, createUpdateString writes the three
 * values back, and createObject creates the instance for a given id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Orientierung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlOrientierung extends SqlTable {
  
  public SqlOrientierung() {
    super();
  }  
  
  public SqlOrientierung(MsObject parent) {
    super(parent);
    // name sets the table used in every query here; javaClassName is the type name kept by the
    // superclass.
    this.name="Orientierung";
    javaClassName = "Orientierung";    
  }  

  public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlString(this,"string",false,false,"",""));
    // id is the primary key; parent and string get unnamed keys.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "string");
  }

  public void loadObject(MsObject object) {
    Orientierung orientierung=(Orientierung)object;
    try {
      // SELECT............................................................
      MsResultSet result=new MsResultSet("SELECT * FROM "+name+
                                         " WHERE id = '"+object.getId().get()+
                                         "'");
      try {
      // FIELDS............................................................
      orientierung.setId(result.getInteger("id"));
      // The parent reference is resolved into an object through the global database.
      orientierung.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      orientierung.setString(result.getString("string"));
      } finally {
      // The result set is closed in finally; an SQLException is only printed, so loading does not
      // fail toward the caller.
      result.close();
      }
    } catch(SQLException e) {MsSystem.println("SQLError in loadObject: "+e);}
  }

  public String createUpdateString(MsObject object) {
    Orientierung orientierung = (Orientierung)object;
    String updateString="UPDATE " + name + " SET ";
    
    // The first fragment has no ", " prefix, so id must stay at the head of the SET list.
    updateString += SqlInteger.toSqlString(orientierung.getId(), "id");

    updateString += ", " + SqlObjectId.toSqlString(orientierung.getSqlParent(), "parent");

    updateString += ", "+SqlString.toSqlString(orientierung.getString() ,"string");
    // The UPDATE touches only the row with this object's id.
    updateString += " WHERE id = '" + object.getId().get() + "'";
    return updateString;
  }

  public MsObject createObject(int id) {
    // Returns a new Orientierung that carries only the given id.
    return new Orientierung(new Integer(id));
  }
}
