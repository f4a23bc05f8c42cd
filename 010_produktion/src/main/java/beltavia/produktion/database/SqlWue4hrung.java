/*
 * Maps Wue4hrung objects to a table whose name is given with a Unicode escape, holding id, parent,
 * name, kurzName and the boolean queryNachkomma. loadObject selects the row with the object's id
 * on this table's connection and copies each column into the object, resolving parent to an
 * object. createUpdateString rebuilds the full SET list for the same row, and createObject creates
 * an empty instance that carries only its id.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlWue4hrung extends SqlTable {
  public SqlWue4hrung() {
  }

 public SqlWue4hrung(MsObject newParent) {
   super(newParent);
   // The table name and javaClassName are both this escaped string, not the Java class name
   // Wue4hrung.
   name = "W\u00e4hrung";
   javaClassName = "W\u00e4hrung";
 }

 public void initFields() {
   add(new SqlInteger(this, "id", false, false,"",""));
   add(new SqlObjectId(this, "parent", false, false,"",""));
   add(new SqlString(this, "name", false, false,"",""));
   add(new SqlString(this, "kurzName", false, false,"",""));
   add(new SqlBoolean(this, "queryNachkomma", false, false,"",""));
   // id is the primary key; parent, name, kurzName and queryNachkomma each get a key with an empty
   // name.
   addKey("Primary", "id");
   addKey("", "parent");
   addKey("", "name");
   addKey("", "kurzName");
   addKey("", "queryNachkomma");
 }


 public void loadObject(MsObject object) {
   Wue4hrung wue4hrung = (Wue4hrung) object;
   MsResultSet resultSet;
   String queryString;
   try {
     queryString = "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'";
     resultSet = new MsResultSet(connection, queryString);
     try {
     // Unlike SqlVorkalkApl, this reads id back from the row as well.
     wue4hrung.setId(resultSet.getInteger("id"));
     wue4hrung.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
     wue4hrung.setName(resultSet.getString("name"));
     wue4hrung.setKurzName(resultSet.getString("kurzName"));
     // queryNachkomma is read as a boolean and written back below through SqlBoolean.
     wue4hrung.setQueryNachkomma(resultSet.getBoolean("queryNachkomma"));
     } finally {
     resultSet.close();
     }
   }
   catch (SQLException e) {
     // SQL errors are printed without a stack trace and not rethrown.
     MsSystem.println("SQLError in loadObject: " + e);
   }
 }
  public String createUpdateString(MsObject object) {
   Wue4hrung wue4hrung = (Wue4hrung) object;
   // Columns are emitted in declaration order, comma-separated, with no comma after the last one.
   String rueckgabe = "UPDATE " + name + " SET ";
   rueckgabe += SqlInteger.toSqlString(wue4hrung.getId(),"id")+", ";
   rueckgabe += SqlObjectId.toSqlString(wue4hrung.getSqlParent(),"parent")+", ";
   rueckgabe += SqlString.toSqlString(wue4hrung.getName(),"name")+", ";
   rueckgabe += SqlString.toSqlString(wue4hrung.getKurzName(),"kurzName")+", ";
   rueckgabe += SqlBoolean.toSqlString(wue4hrung.getQueryNachkomma(), "queryNachkomma");
   rueckgabe += " WHERE id = '" + object.getId().get() + "'";
   return  rueckgabe;
 }

 public MsObject createObject(int theId) {
   return new Wue4hrung(new Integer(theId));
 }
}
