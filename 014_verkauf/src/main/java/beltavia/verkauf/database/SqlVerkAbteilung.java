/*
 * Maps a VerkAbteilung object onto a table of the same name with the columns id, parent and
 * string. initFields declares the columns and keys. loadObject reads the row whose id equals the
 * object's id and copies each column into the object, turning the stored parent id back into an
 * object. createUpdateString builds the UPDATE statement that writes the object's current values
 * to that row, and createObject makes a new object for a given id.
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
import beltavia.verkauf.komponente.VerkAbteilung;

public class SqlVerkAbteilung extends SqlTable {

public SqlVerkAbteilung() {}

/**
 * This constructor sets the table name and Java class name, and the SELECT and UPDATE strings
 * below use that name; the no-argument constructor leaves both unset.
 */
public SqlVerkAbteilung(MsObject object) {
  super(object);
  super.name = "VerkAbteilung" ;
  super.javaClassName = "VerkAbteilung";
}

public void initFields() {

  this.add(new SqlInteger(this,"id",false,false,"",""));
  this.add(new SqlObjectId(this,"parent",false,false,"",""));
  this.add(new SqlString(this,"string",false,false,"","")); 

  // Only id is keyed as "Primary"; parent and string get keys with an empty name.
  addKey("Primary","id");
  addKey("","parent");
  addKey("","string");

}


public void loadObject(MsObject object) {

  VerkAbteilung myObject = (VerkAbteilung) object;

  try{
    // The id is quoted in the WHERE clause, so id 7 gives SELECT * FROM VerkAbteilung WHERE id =
    // '7'.
    MsResultSet resultSet = new MsResultSet(
     connection,
     new StringBuffer("SELECT * FROM ")
     .append(name).append(" WHERE id = '")
     .append(object.getId().get())
     .append("'").toString());
  try{

  myObject.setId(resultSet.getInteger("id"));
  myObject.setParent(
    MsSystem.getDatabase().queryCreateObject(
    resultSet.getObjectId("parent")));
  myObject.setString(resultSet.getString("string"));
  }finally{
  resultSet.close();
  }

  }catch(SQLException e){
    // The error is only printed and not rethrown, so the caller gets the object with whatever
    // fields were set before the failure.
    MsSystem.println(new StringBuffer("SQLError in loadObject: ").
      append(e).toString());
  }

}

public String createUpdateString(MsObject object) {

  VerkAbteilung myObject = (VerkAbteilung) object;

  // Columns are written in initFields order, and the id column is written too, with its current
  // value; only the last column has no trailing ", ", so the list ends cleanly before WHERE.
  String string = new StringBuffer("UPDATE ")
  .append(name).append(" SET ")
  .toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlInteger.toSqlString(myObject.getId(),"id"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlObjectId.toSqlString(myObject.getSqlParent(),"parent"))
  .append(", ").toString();
  string = new StringBuffer(String.valueOf(string))
  .append(SqlString.toSqlString(myObject.getString(),"string")).toString();
  return new StringBuffer(String.valueOf(string))
  .append(" WHERE id = '")
  .append(object.getId().get())
  .append("'").toString();

}

public MsObject createObject(int objectId) {

  return new VerkAbteilung(new Integer(objectId));

}

}
