/*
 * Maps Montagefolie objects to the Montagefolie table. initFields declares the columns and keys,
 * and loadObject fills an existing object from the row with its id. createUpdateString renders the
 * matching UPDATE, and createObject makes the object for an id. On load, parent, status and
 * priorität are resolved into objects through the database, while einkaufsMaterial and
 * nachkalkulationsMaterial stay raw object ids. The formate collection is read by a separate query
 * but is not part of the UPDATE.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Montagefolie;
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

public class SqlMontagefolie extends SqlTable
{
 /**
  * Does not set name or javaClassName, yet the SELECT, the UPDATE and the formate parent key are
  * all built from them.
  */
 public SqlMontagefolie()
 {
 }

 public SqlMontagefolie(MsObject o)
 {
  super(o);

  this.name = "Montagefolie";
  this.javaClassName = "Montagefolie";
 }

 /**
  * Every scalar column gets an unnamed key besides the Primary key on id; the formate collection
  * gets none.
  */
 public void initFields()
 {
  add(new SqlInteger(         this, "id"                      , false, false, ""        , "" ));
  add(new SqlObjectId(        this, "parent"                  , false, false, ""        , "" ));
  add(new SqlString(          this, "name"                    , false, false, ""        , "" ));
  add(new SqlString(          this, "kurzName"                , false, false, ""        , "" ));
  add(new SqlObjectId(        this, "status"                  , false, false, ""        , "" ));
  add(new SqlObjectId(        this, "priorität"               , false, false, ""        , "" ));
  add(new SqlObjectId(        this, "einkaufsMaterial"        , false, false, ""        , "" ));
  add(new SqlObjectId(        this, "nachkalkulationsMaterial", false, false, ""        , "" ));
  // formate is filled from MaterialFormat rows, not from a column of this table; see the parent
  // query in loadObject.
  add(new SqlCollection(      this, "formate"                 , "MaterialFormat"        ));

  addKey("Primary", "id"        );
  addKey(""       , "parent"    );
  addKey(""       , "name"    );
  addKey(""       , "kurzName"    );
  addKey(""       , "status"    );
  addKey(""       , "priorität"    );
  addKey(""       , "einkaufsMaterial"    );
  addKey(""       , "nachkalkulationsMaterial"    );
 }

 public void loadObject(MsObject o)
 {
  MsResultSet    result;
  Montagefolie   montagefolie;

  montagefolie = (Montagefolie)o;

  try
  {
   // The id goes in as a quoted literal, e.g. id 42 gives SELECT * FROM Montagefolie WHERE id =
   // '42'.
   String queryString = "SELECT * FROM "+this.name+" WHERE id = '"+o.getId().get()+"'";
   result = new MsResultSet(connection, queryString);
   // close runs in finally, so the result set is released even if a read fails; if the query
   // itself throws, result was never assigned and the outer catch handles it.
   try
   {

   montagefolie.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
   montagefolie.setName(result.getString("name"));
   montagefolie.setKurzName(result.getString("kurzName"));
   montagefolie.setStatus((MaterialStatus)getDatabase().queryCreateObject(result.getObjectId("status")));
   montagefolie.setPriorität((Prioritaet)getDatabase().queryCreateObject(result.getObjectId("priorität")));
   // These two are stored as raw object ids, not resolved, and createUpdateString writes them back
   // through SqlExternObjectId.
   montagefolie.setEinkaufsMaterial(result.getObjectId("einkaufsMaterial"));
   montagefolie.setNachkalkulationsMaterial(result.getObjectId("nachkalkulationsMaterial"));
   // MaterialFormat rows are found by a parent string of class name and id, e.g. Montagefolie:42
   // for id 42.
   montagefolie.setFormate(result.createObjects("SELECT id FROM MaterialFormat WHERE parent = '"+this.javaClassName+":"+o.getId().get()+"'", "MaterialFormat"));
   }
   finally
   {
   result.close();
   }
  }
  catch(SQLException ex)
   {
    // The failure is only logged; setters that ran before the failing read keep their new values.
    MsSystem.println("Montagefolie::loadObject::SQLException " + ex);
    MsSystem.printStackTrace(ex);
   }
 }

 public String createUpdateString(MsObject o)
 {
  String   stmt;
  Montagefolie   montagefolie;

  montagefolie = (Montagefolie)o;

  // Fragments are joined by ', ' with none after the last, so a new column needs the separator
  // added on the line before it.
  stmt = "UPDATE "+this.name+" SET ";
  stmt = stmt + SqlInteger.toSqlString(montagefolie.getId()            , "id"     ) + ", ";
  stmt = stmt + SqlObjectId.toSqlString(montagefolie.getSqlParent()    , "parent" ) + ", ";
  stmt = stmt + SqlString.toSqlString(montagefolie.getName()           , "name"   ) + ", ";
  stmt = stmt + SqlString.toSqlString(montagefolie.getKurzName()       , "kurzName"   ) + ", ";
  stmt = stmt + SqlObjectId.toSqlString(montagefolie.getStatus()           , "status"   ) + ", ";
  stmt = stmt + SqlObjectId.toSqlString(montagefolie.getPriorität()           , "priorität"   ) + ", ";
  stmt = stmt + SqlExternObjectId.toSqlString(montagefolie.getEinkaufsMaterial()           , "einkaufsMaterial"   ) + ", ";
  stmt = stmt + SqlExternObjectId.toSqlString(montagefolie.getNachkalkulationsMaterial()   , "nachkalkulationsMaterial"   );

  stmt += " WHERE id = '"+o.getId().get()+"'";

  return stmt;
 }

 public MsObject createObject(int oidObject)
 {
  return new Montagefolie(new Integer(oidObject));
 }

}
