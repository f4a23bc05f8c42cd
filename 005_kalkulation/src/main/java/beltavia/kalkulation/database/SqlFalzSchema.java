/*
 * Maps FalzSchema objects to the FalzSchema table and loads their FalzSchemaSeite pages.
 * loadObject fills one object by id, createAllObjects walks every row and builds fresh objects,
 * and createUpdateString builds the matching UPDATE. convert applies fixed data corrections to
 * stored rows, chosen by comparing two version strings, and it runs the 1.53 step before the 1.56
 * step.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.AplStatus;
import beltavia.kalkulation.komponente.FalzSchema;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFalzSchema extends SqlTable
{
  /**
   * Creates a new instance of SqlFalzSchema
   */
  public SqlFalzSchema()
  {
    super();
  }
  public SqlFalzSchema(MsObject parent)
  {
    super(parent);
    name= "FalzSchema";
    javaClassName= "FalzSchema";
  }

  public void initFields()
  {
    add(new SqlInteger   (this,"id",          false,false,"",""));
    add(new SqlObjectId(this,"parent",             false,false,"",""));
    add(new SqlString  (this,"name",          false,false,"",""));
    add(new SqlInteger  (this,"spalten",          false,false,"",""));
    add(new SqlInteger  (this,"zeilen",          false,false,"",""));
    // status is stored as an object id and turned back into an AplStatus by loadObject; unlike the
    // columns above it, it gets no key entry.
    add(new SqlObjectId(this,"status",             false,false,"",""));
    
    add(new SqlCollection(this,"seiten","FalzSchemaSeite"));
    
    addKey("Primary","id");
    addKey("","parent");
    addKey("","name");
    addKey("","spalten");
    addKey("","zeilen");
  }

  public void loadObject(MsObject obj)
  {
    FalzSchema o= (FalzSchema)obj;
    // original pointer to the resultset
    MsResultSet  rs;

    try
    {
      rs= new MsResultSet( "SELECT * FROM " + name +
                                                " WHERE id = '"+obj.getId().get()+"'");
      try
      {

      
      // queryCreateObject turns each stored object id, here parent and below status, into the
      // referenced object.
      o.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));               
      o.setName(rs.getString("name"));
      o.setSpalten(rs.getInteger("spalten"));    
      o.setZeilen(rs.getInteger("zeilen"));    
      o.setStatus((AplStatus)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("status")));
      // Pages are found through their parent column, e.g. "FalzSchema:7" for id 7, and are created
      // as FalzSchemaSeite objects.
      o.setSeiten(rs.createObjects("SELECT id FROM FalzSchemaSeite WHERE parent = '" +javaClassName+":"+ obj.getId().get() +"'","FalzSchemaSeite"));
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
    FalzSchema o= (FalzSchema)obj;

    result= "UPDATE "+name+" SET ";
        
    // Every column from initFields except the seiten collection is written, id included, and the
    // WHERE clause still selects the row by that id.
    result+= SqlInteger.toSqlString(o.getId(),"id")+", ";
    result+= SqlObjectId.toSqlString(o.getSqlParent(),"parent")+", ";
    result+= SqlString.toSqlString(o.getName(),"name")+", ";
    result+= SqlInteger.toSqlString(o.getSpalten(),"spalten")+", ";
    result+= SqlInteger.toSqlString(o.getZeilen(),"zeilen")+", ";
    result+= SqlObjectId.toSqlString(o.getStatus(),"status");
    result+=" WHERE id = '"+obj.getId().get()+"'";
    
    return(result);
  }

  public MsObject createObject(int id)
  {
    return(new FalzSchema(new Integer(id)));
  }

  public void createAllObjects()
  {
    FalzSchema acc;
    // original pointer to the resultset
    MsResultSet  rs;

    try
    {
      rs= new MsResultSet("SELECT * FROM " + name);
      // als schleife über alle Einträge
      while(rs.next())
      {
        acc= new FalzSchema();
        // The row id serves only to build the parent reference, e.g. "FalzSchema:3", for the page
        // query below.
        MsInteger id = rs.getInteger("id");

        acc.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));                               
        acc.setName(rs.getString("name"));    
        acc.setSpalten(rs.getInteger("spalten"));    
        acc.setZeilen(rs.getInteger("zeilen"));    
        acc.setSeiten(rs.createObjects("SELECT id FROM FalzSchemaSeite WHERE parent = '" +javaClassName+":"+ id +"'","FalzSchemaSeite"));
        
      }
      rs.close();
    }
    catch(java.sql.SQLException e)
    {
      MsSystem.println("SQLError in loadObject: "+e);
    }
  }


  public boolean queryParentIndex()
  {
    return true;
  }
  
 public void convert(MsString db,MsString neu)
  {   
    // The two checks are independent, so one call can run both steps: db "1.56" with neu "1.50"
    // meets both conditions and runs convertTo153 and then convertTo156.
    if((db.greaterOrEquals("1.53"))&&(neu.lower("1.53"))) convertTo153();
    if((db.greaterOrEquals("1.56"))&&(neu.lower("1.56"))) convertTo156(); 
  }  
  
  public void convertTo153()
  {
  	// Sets a fixed value on one row chosen by id, without reading the current content, so running
  	// it again gives the same result.
  	connection.executeUpdate("UPDATE `falzschema` SET `spalten`=5 WHERE `id`=20");  
  }

 public void convertTo156()
  {
  	// Each statement changes one column of one row, which leaves rows 4 and 5 with two spalten and
  	// three zeilen, whatever order the four updates run in.
  	connection.executeUpdate("UPDATE `falzschema` SET `spalten`=2 WHERE `id`=4");
  	connection.executeUpdate("UPDATE `falzschema` SET `spalten`=2 WHERE `id`=5");

  	connection.executeUpdate("UPDATE `falzschema` SET `zeilen`=3 WHERE `id`=4");
  	connection.executeUpdate("UPDATE `falzschema` SET `zeilen`=3 WHERE `id`=5");
  }
}
