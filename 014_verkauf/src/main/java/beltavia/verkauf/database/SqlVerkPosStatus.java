/*
 * Maps VerkPosStatus objects to the VerkPosStatus table, which has an id, a parent object
 * reference and a text column. initFields declares the columns and keys. loadObject fills an
 * existing object from its row, and createUpdateString turns an object back into an UPDATE
 * statement. createObject makes an empty object with a given id, ready to be loaded.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkPosStatus;

public class SqlVerkPosStatus extends SqlTable {

public SqlVerkPosStatus() {}
public SqlVerkPosStatus(MsObject owner) {
    super(owner);
    name          = "VerkPosStatus";
    javaClassName = "VerkPosStatus";
}
/**
 * The key entries name columns added just above, so the add calls come first; only id gets the key
 * named Primary.
 */
public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "string", false, false, "", ""));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "string");
}
/**
 * An SQLException is printed rather than thrown, so the caller gets back the object with whichever
 * setters ran before the failure.
 */
public void loadObject(MsObject object) {
   VerkPosStatus clsObject = (VerkPosStatus) object;
   try {
      MsResultSet res = new MsResultSet(connection, 
                                        "SELECT * " +
                                        "FROM "+name+" " +
                                        "WHERE id = '"+object.getId().get()+"'");
      try {
      clsObject.setId(res.getInteger("id"));
      // The parent column holds only an object id, which queryCreateObject resolves into the
      // object handed to setParent.
      clsObject.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
      clsObject.setString(res.getString("string"));
      } finally {
      res.close();
      }
   } catch (SQLException e) {
      MsSystem.println("SQLError in loadObject: " + e);
   }
}
public String createUpdateString(MsObject object) {
    VerkPosStatus clsObject = (VerkPosStatus) object;
    String sql = "UPDATE " + name + " SET ";
    sql += SqlInteger.toSqlString(clsObject.getId(),"id")+ ", " ;
    sql += SqlObjectId.toSqlString(clsObject.getSqlParent(),"parent")+ ", " ;
    sql += SqlString.toSqlString(clsObject.getString(),"string");
    // Every column, id included, is rewritten; for id 7 the statement ends in WHERE id = '7'.
    return(sql + " WHERE id = '"+object.getId().get()+"'");
} 
public MsObject createObject(int id) {
    return(new VerkPosStatus(new Integer(id)));// creates a VerkPosStatus with ID.
} }
