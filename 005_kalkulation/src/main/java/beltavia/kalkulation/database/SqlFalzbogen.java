/*
 * Maps Falzbogen objects to the Falzbogen table with id, parent, faktor and seite columns.
 * loadObject reads one row by id and resolves its parent, createUpdateString writes the same
 * columns back, and createObject makes an empty object for a given id.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.Falzbogen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlFalzbogen extends SqlTable
{
  /**
   * Creates a new instance of SqlFalzbogen
   */
  public SqlFalzbogen()
  {
    super();
  }
  
  
  /**
   * Sets the table and class name that every SQL string in this class uses; the no-argument
   * constructor above does not set them.
   */
  public SqlFalzbogen(MsObject parent)
  {
    super(parent);
    name= "Falzbogen";
    javaClassName= "Falzbogen";
  }

  public void initFields()
  {
    add(new SqlInteger   (this,"id",             false,false,"",""));
    add(new SqlObjectId(this,"parent",             false,false,"",""));
    add(new SqlInteger  (this,"faktor",          false,false,"",""));
    add(new SqlInteger  (this,"seite",          false,false,"",""));
    addKey("Primary","id");
    addKey("","parent");
    addKey("","faktor");
    addKey("","seite");
  }

 public void loadObject(MsObject obj)
  {
    Falzbogen o= (Falzbogen)obj;
    // original pointer to the resultset
    MsResultSet  rs;

    try
    {
      rs= new MsResultSet( "SELECT * FROM " + name +
                                                " WHERE id = '"+obj.getId().get()+"'");
      try
      {

      // parent holds an object id that queryCreateObject turns back into the parent object before
      // faktor and seite are copied.
      o.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));               
      o.setFaktor(rs.getInteger("faktor"));    
      o.setSeite(rs.getInteger("seite"));    
      }
      finally
      {
        rs.close();
      }
    }
    catch(java.sql.SQLException e)
    {
      MsSystem.println("SQLError in loadObject: "+e);
    }    
  
  }
  
  public String createUpdateString(MsObject obj)
  {
    String       result= "";
    Falzbogen o= (Falzbogen)obj;

    result= "UPDATE "+name+" SET ";
        
    result+= SqlInteger.toSqlString(o.getId(),"id")+", ";
    result+= SqlObjectId.toSqlString(o.getSqlParent(),"parent")+", ";
    result+= SqlInteger.toSqlString(o.getFaktor(),"faktor")+", ";
    result+= SqlInteger.toSqlString(o.getSeite(),"seite");
    
    // For id 12 the statement ends with WHERE id = '12', and the SET list above also writes that
    // id.
    result+=" WHERE id = '"+obj.getId().get()+"'";
    return(result);
  }

  public MsObject createObject(int id)
  {
    return(new Falzbogen(new Integer(id)));
  }
  
  /**
   * Fixed answers for the table base class: false here and true in queryParentIndex, which matches
   * the parent-index answer of the schema and page tables.
   */
  public boolean queryStammdaten()
  {
    return false;
  }

  public boolean queryParentIndex()
  {
    return true;
  }
}
