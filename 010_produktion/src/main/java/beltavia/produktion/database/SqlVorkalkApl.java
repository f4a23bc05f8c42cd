/*
 * Maps VorkalkApl objects to the table VorkalkApl, with the columns id, parent, name,
 * kalkulationsId and arbeitsbereichCluster. Rows are read through this table's own connection.
 * loadObject fills parent, name, kalkulationsId and the cluster from the row whose id matches the
 * object. createUpdateString writes all five columns back for that id. Abteilung.createCluster
 * relies on the update string to store a VorkalkApl's new cluster link.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.ArbeitsbereichCluster;
import beltavia.produktion.komponente.VorkalkApl;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVorkalkApl extends SqlTable {
  public SqlVorkalkApl() {
  }

 public SqlVorkalkApl(MsObject newParent) {
   super(newParent);
   name = "VorkalkApl";
   javaClassName = "VorkalkApl";
 }

 public void initFields() {
   add(new SqlInteger(this, "id", false, false,"",""));
   add(new SqlObjectId(this, "parent", false, false,"",""));
   add(new SqlString(this, "name", false, false,"",""));
   add(new SqlObjectId(this, "kalkulationsId", false, false,"",""));
   add(new SqlObjectId(this, "arbeitsbereichCluster", false, false,"",""));
   // id is the primary key; each other column gets a key with an empty name.
   addKey("Primary", "id");
   addKey("", "parent");
   addKey("", "name");
   addKey("", "kalkulationsId");
   addKey("", "arbeitsbereichCluster");
 }


 public void loadObject(MsObject object) {
   VorkalkApl vorkalkApl = (VorkalkApl) object;
   MsResultSet resultSet;
   String queryString;
   try {
     // The id is quoted in the WHERE clause, so exactly the object's own row is selected.
     queryString = "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'";
     resultSet = new MsResultSet(connection, queryString);
     try {
     // The id column is not read back here; the object keeps the id it was created or loaded with.
     vorkalkApl.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
     vorkalkApl.setName(resultSet.getString("name"));
     // kalkulationsId stays a bare object id and is not resolved to an object, unlike parent and
     // arbeitsbereichCluster.
     vorkalkApl.setKalkulationsId(resultSet.getObjectId("kalkulationsId"));
     vorkalkApl.setArbeitsbereichCluster( (
       ArbeitsbereichCluster) getDatabase().queryCreateObject(resultSet.
       getObjectId("arbeitsbereichCluster")));
     } finally {
     resultSet.close();
     }
   }
   catch (SQLException e) {
     // The error is printed with its stack trace and swallowed, so callers see a normal return.
     MsSystem.println("VorkalkApl::loadObject::SQLException " + e);
     MsSystem.printStackTrace(e);
   }
 }
  public String createUpdateString(MsObject object) {
   VorkalkApl vorkalkApl = (VorkalkApl) object;
   String rueckgabe = "UPDATE " + name + " SET ";
   rueckgabe += SqlInteger.toSqlString(vorkalkApl.getId(),"id")+", ";
   rueckgabe += SqlObjectId.toSqlString(vorkalkApl.getSqlParent(),"parent")+", ";
   rueckgabe += SqlString.toSqlString(vorkalkApl.getName(),"name")+", ";
   // kalkulationsId is written through SqlExternObjectId although initFields declares it as a
   // SqlObjectId column.
   rueckgabe += SqlExternObjectId.toSqlString(vorkalkApl.getKalkulationsId(),"kalkulationsId")+", ";
   rueckgabe += SqlObjectId.toSqlString(vorkalkApl.getArbeitsbereichCluster(), "arbeitsbereichCluster");
   rueckgabe += " WHERE id = '" + object.getId().get() + "'";
   return  rueckgabe;
 }

 public MsObject createObject(int theId) {
   return new VorkalkApl(new Integer(theId));
 }
}
