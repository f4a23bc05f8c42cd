/*
 * Maps Oberflue4chenwirkungTyp objects, which hold an id, a parent reference and one string, to a
 * table with the columns id, parent and string. loadObject reads the single row for an object's id
 * and resolves its parent. createUpdateString writes the same three values back, and createObject
 * supplies the instance for a given id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Oberflue4chenwirkungTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlOberflue4chenwirkungTyp extends SqlTable {
  
  public SqlOberflue4chenwirkungTyp() {
    super();
  }  
  
  public SqlOberflue4chenwirkungTyp(MsObject parent) {
    super(parent);
    // The table name and javaClassName are written with a Unicode escape and a char code instead
    // of a literal character, so the source text itself stays ASCII.
    this.name="Oberfl\u00e4chenwirkungTyp";
    javaClassName = "Oberfl"+Character.toString  ((char)228)+"chenwirkungTyp";
  }  

  public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlString(this,"string",false,false,"",""));
    // id is the primary key; parent and string each get an unnamed key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "string");
  }

  public void loadObject(MsObject object) {
    Oberflue4chenwirkungTyp oberflue4chenwirkungTyp=(Oberflue4chenwirkungTyp)object;
    try {
      // SELECT............................................................
      MsResultSet result=new MsResultSet("SELECT * FROM "+name+
                                         " WHERE id = '"+object.getId().get()+
                                         "'");
      try {
      // FIELDS............................................................
      oberflue4chenwirkungTyp.setId(result.getInteger("id"));
      // The parent column holds an object reference, which the global database turns back into an
      // object.
      oberflue4chenwirkungTyp.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      oberflue4chenwirkungTyp.setString(result.getString("string"));
      } finally {
      // The finally block closes the result set on every path. A failing query is only printed,
      // which leaves the object unchanged or partly set.
      result.close();
      }
    } catch(SQLException e) {MsSystem.println("SQLError in loadObject: "+e);}
  }

  public String createUpdateString(MsObject object) {
    Oberflue4chenwirkungTyp oberflue4chenwirkungTyp = (Oberflue4chenwirkungTyp)object;
    String updateString="UPDATE " + name + " SET ";
    
    // id must come first because every later fragment is prefixed with ", ".
    updateString += SqlInteger.toSqlString(oberflue4chenwirkungTyp.getId(), "id");

    updateString += ", " + SqlObjectId.toSqlString(oberflue4chenwirkungTyp.getSqlParent(), "parent");

    updateString += ", "+SqlString.toSqlString(oberflue4chenwirkungTyp.getString() ,"string");
    // The WHERE clause limits the UPDATE to the row carrying the object's own id.
    updateString += " WHERE id = '" + object.getId().get() + "'";
    return updateString;
  }

  public MsObject createObject(int id) {
    return new Oberflue4chenwirkungTyp(new Integer(id));
  }
}
