/*
 * Maps Packfolie materials to the Packfolie table on top of SqlMaterialWithChilds. initFields
 * declares nine scalar columns plus the formate collection. loadObject reads the row through this
 * table's own connection and database rather than the global one, then loads the PackfolienFormat
 * children. createUpdateString writes the scalar fields back, so column names such as "priorität"
 * must match across all three methods.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Packfolie;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlPackfolie extends SqlMaterialWithChilds {
  
  public SqlPackfolie() {
    super();
  }  
  
  public SqlPackfolie(MsObject parent) {
    super(parent);
    this.name="Packfolie";
    javaClassName="Packfolie";
  }  

  /**
   * Creates a Packfolie holding only its id, for loadObject to fill.
   */
  public MsObject createObject(int id) {
    return new Packfolie(new Integer(id));
  }
  
  public String createUpdateString(MsObject object) {
    Packfolie packfolie = (Packfolie)object;
    String updateString="UPDATE " + name + " SET ";
    
    // id leads the SET list because each later fragment starts with ", ".
    updateString += SqlInteger.toSqlString(packfolie.getId(), "id");

    updateString += ", " + SqlObjectId.toSqlString(packfolie.getSqlParent(), "parent");

    updateString += ", "+SqlString.toSqlString(packfolie.getName(),"name");

    updateString += ", "+SqlString.toSqlString(packfolie.getKurzName(),"kurzName");

    updateString += ", "+SqlObjectId.toSqlString(packfolie.getStatus(),"status");

    updateString += ", "+SqlObjectId.toSqlString(packfolie.getPriorität(),"priorität");

    // The two material references are written with SqlExternObjectId; loadObject keeps them as raw
    // object ids and does not resolve them to objects.
    updateString += ", "+SqlExternObjectId.toSqlString(packfolie.getEinkaufsMaterial(),"einkaufsMaterial");
    
    updateString += ", "+SqlExternObjectId.toSqlString(packfolie.getNachkalkulationsMaterial(),"nachkalkulationsMaterial");

    updateString += ", "+SqlInteger.toSqlString(packfolie.getGrammGewicht(),"grammGewicht");
    
    updateString += " WHERE id = '" + object.getId().get() + "'";
    return updateString;
  }


  public void initFields() {
    add(new SqlInteger(this,"id",false,false,"",""));
    add(new SqlObjectId(this,"parent",false,false,"",""));
    add(new SqlString(this,"name",false,false,"",""));
    add(new SqlString(this,"kurzName",false,false,"",""));
    add(new SqlObjectId(this,"status",false,false,"",""));
    add(new SqlObjectId(this,"priorität",false,false,"",""));
    add(new SqlObjectId(this,"einkaufsMaterial",false,false,"",""));
    add(new SqlObjectId(this,"nachkalkulationsMaterial",false,false,"",""));
    add(new SqlInteger(this,"grammGewicht",false,false,"",""));

    // formate is a collection filled by the child query in loadObject, not a column, and gets no
    // key.
    add(new SqlCollection(this,"formate","PackfolienFormat"));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
    addKey("", "kurzName");
    addKey("", "status");
    addKey("", "priorität");
    addKey("", "einkaufsMaterial");
    addKey("", "nachkalkulationsMaterial");
    addKey("", "grammGewicht");
  }

  public void loadObject(MsObject object) {
    Packfolie packfolie=(Packfolie)object;
    try {
      // SELECT............................................................
      MsResultSet result=new MsResultSet(connection,"SELECT * FROM "+name+
                                         " WHERE id = '"+object.getId().get()+
                                         "'");
      try {
      // FIELDS............................................................
      packfolie.setParent(((SqlTable)this).getDatabase().queryCreateObject(result.getObjectId("parent")));
      packfolie.setName(result.getString("name"));
      packfolie.setKurzName(result.getString("kurzName"));
      // status and priorität are resolved and then cast. A reference of another type would raise a
      // ClassCastException, which the SQLException handler below does not catch.
      packfolie.setStatus((MaterialStatus)((SqlTable)this).getDatabase().queryCreateObject(result.getObjectId("status")));
      packfolie.setPriorität((Prioritaet)((SqlTable)this).getDatabase().queryCreateObject(result.getObjectId("priorität")));
      // The material references are stored as the ids read from the row, without resolving them.
      packfolie.setEinkaufsMaterial(result.getObjectId("einkaufsMaterial"));
      packfolie.setNachkalkulationsMaterial(result.getObjectId("nachkalkulationsMaterial"));
      packfolie.setGrammGewicht(result.getInteger("grammGewicht"));
      
      // Children are PackfolienFormat rows whose parent is "Packfolie:<id>", so id 3 matches
      // parent 'Packfolie:3'.
      packfolie.setFormate(result.createObjects("SELECT id FROM PackfolienFormat"+
                                                " WHERE parent = '"+javaClassName+":"+object.getId().get()+"'",
                                                "PackfolienFormat"));
      } finally {
      // Closing in finally frees the result set even if a getter or the child query fails.
      result.close();
      }
    }
    catch(SQLException e) {
      // The failure is logged with its stack trace and not rethrown, so the caller cannot tell a
      // partly loaded Packfolie from a complete one.
      MsSystem.println("Packfolie::loadObject::SQLException "+e);
      MsSystem.printStackTrace(e);
    }
  }
  
}
