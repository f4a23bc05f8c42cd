/*
 * Maps BlattTyp objects to the BlattTyp table, which has the columns id, parent and string.
 * initFields declares the columns and keys. loadObject reads the row with the object's id, sets
 * the string, and resolves the parent id into an object through MsSystem's database.
 * createUpdateString writes the same three columns back, and createObject wraps a bare id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.BlattTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBlattTyp extends SqlTable
{
  //-----------------------------------------------------------------------------------------------

  public SqlBlattTyp()
  {

  }

  //-----------------------------------------------------------------------------------------------

  public SqlBlattTyp(MsObject kalkobject)
  {
   // name and javaClassName are set only here, not by the empty constructor.
   super(kalkobject);

   name = "BlattTyp";
   javaClassName = "BlattTyp";
  }

  //-----------------------------------------------------------------------------------------------

  public void initFields()
  {
   add(new SqlInteger(this,"id" ,false,false,"",""));
   add(new SqlObjectId(this,"parent"    ,false,false,"",""));
   add(new SqlString(this,"string"    ,false,false,"",""));

   addKey("Primary", "id");
   addKey("", "parent");
   addKey("", "string");

  }

  //-----------------------------------------------------------------------------------------------

public void loadObject(MsObject object)
{
  // If the object is not a BlattTyp, the cast throws ClassCastException before any query runs.
  BlattTyp objekt = (BlattTyp)object;

  try
  {
   // With id 3 the query text is SELECT * FROM BlattTyp WHERE id = '3'.
   MsResultSet ergebnis = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
   try
   {

   objekt.setParent(MsSystem.getDatabase().queryCreateObject(ergebnis.getObjectId("parent")));
   objekt.setString(ergebnis.getString("string"));

   }
   finally
   {
   // Closed even when an SQLException is thrown; the error only goes to the log.
   ergebnis.close();
   }
  }
  catch(SQLException e)
    { MsSystem.println("SQLError in loadObject: "+e); }
 }
//-----------------------------------------------------------------------------------------------

 public String createUpdateString(MsObject object)
 {
   BlattTyp objekt = (BlattTyp)object;
   String sqlStr = "UPDATE " + name + " SET ";

   // Yields UPDATE BlattTyp SET id, parent and string fragments, comma-separated, then WHERE on
   // the same id.
   sqlStr += SqlInteger.toSqlString(objekt.getId(),"id") + ", ";
   sqlStr += SqlObjectId.toSqlString(objekt.getSqlParent(),"parent") + ", ";
   sqlStr += SqlString.toSqlString(objekt.getString(),"string");

   sqlStr += " WHERE id = '" + object.getId().get() + "'";

   return sqlStr;
 }

 public MsObject createObject(int ID)
 {
  // Only the id is set; no columns are loaded.
  return new BlattTyp(new Integer(ID));
 }

}
