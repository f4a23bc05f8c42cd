/*
 * Maps Bestelltyp objects to the Bestelltyp table, which has the columns id, parent and string.
 * initFields declares the columns and their keys. loadObject fills an existing object from the row
 * with its id and turns the stored parent id into an object through the system database.
 * createUpdateString builds the matching UPDATE, and createObject makes an object that holds only
 * an id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBestelltyp extends SqlTable
{
  //-----------------------------------------------------------------------------------------------

  public SqlBestelltyp()
  {

  }

  //-----------------------------------------------------------------------------------------------

  public SqlBestelltyp(MsObject kalkobject)
  {
   // Only this constructor sets name and javaClassName; the queries below read name.
   super(kalkobject);

   name = "Bestelltyp";
   javaClassName = "Bestelltyp";
  }

  //-----------------------------------------------------------------------------------------------

  public void initFields()
  {
   add(new SqlInteger(this,"id" ,false,false,"",""));
   add(new SqlObjectId(this,"parent"    ,false,false,"",""));
   add(new SqlString(this,"string"    ,false,false,"",""));

   // id is registered under the key name Primary, the other columns under an empty name.
   addKey("Primary", "id");
   addKey("", "parent");
   addKey("", "string");

  }

  //-----------------------------------------------------------------------------------------------

public void loadObject(MsObject object)
{
  Bestelltyp objekt = (Bestelltyp)object;

  try
  {
   // For id 7 this runs SELECT * FROM Bestelltyp WHERE id = '7'.
   MsResultSet ergebnis = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");

   try
   {
    objekt.setParent(MsSystem.getDatabase().queryCreateObject(ergebnis.getObjectId("parent")));
    objekt.setString(ergebnis.getString("string"));
   }
   finally
   {
    // Also reached when a getter throws SQLException; the error is then only printed and the
    // object keeps its old values.
    ergebnis.close();
   }
  }
  catch(SQLException e)
    { MsSystem.println("SQLError in loadObject: "+e); }
 }
//-----------------------------------------------------------------------------------------------

 public String createUpdateString(MsObject object)
 {
   Bestelltyp objekt = (Bestelltyp)object;
   String sqlStr = "UPDATE " + name + " SET ";

   // Fragments follow the declared column order, and id is also rewritten with its own value.
   // string has no trailing comma because the WHERE clause comes next.
   sqlStr += SqlInteger.toSqlString(objekt.getId(),"id") + ", ";
   sqlStr += SqlObjectId.toSqlString(objekt.getSqlParent(),"parent") + ", ";
   sqlStr += SqlString.toSqlString(objekt.getString(),"string");

   sqlStr += " WHERE id = '" + object.getId().get() + "'";

   return sqlStr;
 }

 public MsObject createObject(int ID)
 {
  // No row is read here.
  return new Bestelltyp(new Integer(ID));
 }

}
