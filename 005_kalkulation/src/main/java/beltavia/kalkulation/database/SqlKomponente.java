/*
 * Maps Komponente objects to the Komponente table with id, parent and a komponente reference; only
 * id (primary) and parent get keys. loadObject fills an existing object from the row with its id
 * and turns both parent and komponente into objects. createUpdateString writes the three columns
 * back.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractKomponente;
import beltavia.kalkulation.komponente.Komponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlKomponente extends SqlTable{

  
  public SqlKomponente(){}
  

  public SqlKomponente(MsObject obj){
    super(obj);
    name = "Komponente";
    javaClassName = "Komponente";
  }


  public void initFields(){
    add(new SqlInteger(this,  "id", false, false,  "", ""));
    add(new SqlObjectId(this,  "parent", false, false,  "", ""));
    add(new SqlObjectId(this,  "komponente", false, false,  "", ""));
    addKey("Primary", "id");
    addKey("", "parent");
  }


  public void loadObject(MsObject obj){
    Komponente o = (Komponente)obj;
    try{
      MsResultSet result = new MsResultSet("SELECT * FROM " + name +" WHERE id = '" + obj.getId().get() + "'");
      try{
      o.setId(result.getInteger("id"));
      o.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
      // The referenced component is created from its stored id and cast to AbstractKomponente; a
      // stored id of another class throws ClassCastException, which the SQLException handler does
      // not catch.
      o.setKomponente((AbstractKomponente)MsSystem.getDatabase().queryCreateObject(result.getObjectId("komponente")));
      }finally{
        result.close();
      }
    }catch(SQLException e){
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }

  
  public String createUpdateString(MsObject obj){
    Komponente o = (Komponente)obj;
    String str = "UPDATE " +name +" SET ";
    str += SqlInteger.toSqlString(o.getId(), "id") + ", ";
    str += SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
    str += SqlObjectId.toSqlString(o.getKomponente(), "komponente");
    str += " WHERE id = '" + obj.getId().get() + "'";
    return str;
  }
  
  
  /**
   * Creates a Komponente carrying only the boxed id; loadObject sets the rest.
   */
  public MsObject createObject(int id){
      return new Komponente(new Integer(id));
  }
  
  
  /**
   * Always returns true, as SqlKleinmaterial does.
   */
  public boolean queryParentIndex(){
    return true;
  }

  
}
