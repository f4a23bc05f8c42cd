/*
 * Maps FalzSchemaSeite objects, the pages that SqlFalzSchema loads under a schema, to the
 * FalzSchemaSeite table. initFields declares the columns and keys. loadObject reads one row by id
 * and resolves its parent and orientierung references. createUpdateString writes the same seven
 * columns back in one UPDATE.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.FalzSchemaSeite;
import beltavia.kalkulation.komponente.Orientierung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlFalzSchemaSeite extends SqlTable
{

  /**
   * Creates a new instance of SqlFalzSchemaSeite
   */
  public SqlFalzSchemaSeite()
  {
    super();
  }
  public SqlFalzSchemaSeite(MsObject parent)
  {
    super(parent);
    name= "FalzSchemaSeite";
    javaClassName= "FalzSchemaSeite";
  }

  public void initFields()
  {
    add(new SqlInteger   (this,"id",          false,false,"",""));
    add(new SqlObjectId(this,"parent",             false,false,"",""));
    add(new SqlInteger  (this,"seite",          false,false,"",""));
    add(new SqlBoolean  (this,"queryVorderseite",          false,false,"",""));
    add(new SqlObjectId(this,"orientierung",             false,false,"",""));
    add(new SqlInteger  (this,"Reihe",          false,false,"",""));
    add(new SqlInteger  (this,"Spalte",          false,false,"",""));
    
    
    // id is the primary key, and each of the other six columns gets an unnamed key entry.
    addKey("Primary","id");
    addKey("","parent");
    addKey("","seite");
    addKey("","queryVorderseite");
    addKey("","orientierung");
    addKey("","Reihe");
    addKey("","Spalte");

  }

 public void loadObject(MsObject obj)
  {
    FalzSchemaSeite o= (FalzSchemaSeite)obj;
    // original pointer to the resultset
    MsResultSet  rs;

    try
    {
      rs= new MsResultSet( "SELECT * FROM " + name +
                                                " WHERE id = '"+obj.getId().get()+"'");
      try
      {

      o.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));               
      o.setSeite(rs.getInteger("seite"));    
      o.setQueryVorderseite(rs.getBoolean("queryVorderseite"));    
      // orientierung is stored as an object id and cast to Orientierung after it is resolved, so
      // an id of another class fails the cast here, outside the SQLException handler.
      o.setOrientierung((Orientierung)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("orientierung")));
      o.setReihe(rs.getInteger("reihe"));    
      o.setSpalte(rs.getInteger("spalte"));    
      }
      finally
      {
        rs.close();
      }
    }
    catch(java.sql.SQLException e)
    {
      // The error is only printed, so fields set before the failure keep their new values and the
      // rest keep the old ones.
      MsSystem.println("SQLError in loadObject: "+e);
    }    
  
  }
  
  public String createUpdateString(MsObject obj)
  {
    String       result= "";
    FalzSchemaSeite o= (FalzSchemaSeite)obj;

    result= "UPDATE "+name+" SET ";
        
    // Columns follow the order of initFields, and id is written back with its own value while the
    // WHERE clause selects the row by it.
    result+= SqlInteger.toSqlString(o.getId(),"id")+", ";
    result+= SqlObjectId.toSqlString(o.getSqlParent(),"parent")+", ";
    result+= SqlInteger.toSqlString(o.getSeite(),"seite")+", ";
    result+= SqlBoolean.toSqlString(o.getQueryVorderseite(),"queryVorderseite")+", ";
    result+= SqlObjectId.toSqlString(o.getOrientierung(),"orientierung")+", ";
    result+= SqlInteger.toSqlString(o.getReihe(),"Reihe")+", ";
    result+= SqlInteger.toSqlString(o.getSpalte(),"Spalte");

    result+=" WHERE id = '"+obj.getId().get()+"'";
    return(result);
  }

  public MsObject createObject(int id)
  {
    return(new FalzSchemaSeite(new Integer(id)));
  }
  

  public boolean queryParentIndex()
  {
    return true;
  }
}
