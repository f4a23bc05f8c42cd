/*
 * Maps MotivTyp objects to the MotivTyp table. initFields declares the id, parent and string
 * columns and their keys. loadObject fills an existing object from the row with its id, and
 * createUpdateString builds the UPDATE statement that writes those three fields back. createObject
 * makes a bare instance for a given id. Every query uses the name field, which only the parent
 * constructor assigns here.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.MotivTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMotivTyp extends SqlTable
{

  public SqlMotivTyp() 
  { }

  /**
   * The table name and class name must be set after super(parent) so that they are in place when
   * the table is used.
   */
  public SqlMotivTyp(MsObject parent) 
  {
    super(parent);	
    name = "MotivTyp";
    javaClassName = "MotivTyp";
  }

 public void initFields()
 {
   add(new SqlInteger(this, "id", false, false, "",""));
   add(new SqlObjectId(this, "parent", false, false, "",""));
   add(new SqlString(this, "string", false, false, "",""));
   
   // id is the primary key, while parent and string each get an unnamed key of their own.
   addKey("Primary", "id");
   addKey("", "parent");
   addKey("", "string");
 }

 public void loadObject(beltavia.system.MsObject object)
 {
   MotivTyp l = (MotivTyp) object;
   try
   {
    // The row is selected by the object's current id, quoted as a literal, and the finally block
    // closes the result set even if a getter throws.
    beltavia.system.database.MsResultSet rs = new beltavia.system.database.MsResultSet("SELECT * FROM "+ name + " WHERE id = '" + object.getId().get() + "'");
    try
    {
    l.setId                     (rs.getInteger("id"));
    // The parent column stores an object id, which the database resolves to a full object before
    // it is attached.
    l.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
    l.setString                 (rs.getString("string"));
    }
    finally
    {
    rs.close();
    }
   } 
   catch (java.sql.SQLException e)
   {
    // The exception is printed and not rethrown, so the caller keeps an object that may be only
    // partly filled.
    MsSystem.println("SQLError in loadObject: ".concat(String.valueOf(e)));
   }
 }

 public String createUpdateString(beltavia.system.MsObject object)
 { 
   MotivTyp l = (MotivTyp) object; 
   String updateString = "UPDATE " + name + " SET "; 
   updateString = updateString.concat(beltavia.system.database.SqlInteger.toSqlString(l.getId(), "id")).concat(", "); 
   updateString = updateString.concat(SqlObjectId.toSqlString(l.getSqlParent(), "parent")).concat(", "); 
   updateString = updateString.concat(beltavia.system.database.SqlString.toSqlString(l.getString(), "string")); 
   // The id appears both in SET and in WHERE, and both take the value the object holds at the time
   // of the call.
   return updateString.concat(" WHERE id = '" + object.getId().get() + "'"); 
 }
 
 public MsObject createObject(int id)
 {
   return new MotivTyp(new Integer(id));
 }
 
}
