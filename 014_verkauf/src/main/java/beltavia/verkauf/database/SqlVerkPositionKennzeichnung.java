/*
 * Maps VerkPositionKennzeichnung objects to their table. The columns are an id, a parent
 * reference, the integers umfang and sätze, a format value endformat, and references to a
 * VerkUmfangTyp and a VerkFarbigkeit. loadObject reads one row by id and turns each object-id
 * column into an object through the database. createUpdateString serialises the same seven columns
 * into one UPDATE keyed on the id, and createObject supplies an empty instance with an id for
 * loadObject to fill.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkFarbigkeit;
import beltavia.verkauf.komponente.VerkPositionKennzeichnung;
import beltavia.verkauf.komponente.VerkUmfangTyp;

public class SqlVerkPositionKennzeichnung extends SqlTable {

public SqlVerkPositionKennzeichnung() {}
public SqlVerkPositionKennzeichnung(MsObject owner) {
    super(owner);
    name          = "VerkPositionKennzeichnung";
    javaClassName = "VerkPositionKennzeichnung";
}
/**
 * Apart from the primary key on id, each of the other six columns gets its own unnamed key entry,
 * named after the columns added above.
 */
public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlInteger(this, "umfang", false, false, "", ""));
    add(new SqlObjectId(this, "umfangTyp", false, false, "", ""));
    add(new SqlInteger(this, "sätze", false, false, "", ""));
    add(new SqlFormat(this, "endformat", false, false, "", ""));
    add(new SqlObjectId(this, "farbigkeit", false, false, "", ""));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "umfang");
    addKey("", "umfangTyp");
    addKey("", "sätze");
    addKey("", "endformat");
    addKey("", "farbigkeit");
}
/**
 * The row is selected by the object's current id, then id is set again from the row; an
 * SQLException is only printed, leaving earlier setters applied.
 */
public void loadObject(MsObject object) {
   VerkPositionKennzeichnung clsObject = (VerkPositionKennzeichnung) object;
   try {
      MsResultSet res = new MsResultSet(connection, 
                                        "SELECT * " +
                                        "FROM "+name+" " +
                                        "WHERE id = '"+object.getId().get()+"'");
      try {
      clsObject.setId(res.getInteger("id"));
      clsObject.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
      clsObject.setUmfang(res.getInteger("umfang"));
      // The ids in umfangTyp and farbigkeit must resolve to objects of those types, or the cast
      // throws a ClassCastException past the SQLException handler.
      clsObject.setUmfangTyp((VerkUmfangTyp) MsSystem.getDatabase().queryCreateObject(res.getObjectId("umfangTyp")));
      clsObject.setSätze(res.getInteger("sätze"));
      clsObject.setEndformat(res.getFormat("endformat"));
      clsObject.setFarbigkeit((VerkFarbigkeit)MsSystem.getDatabase().queryCreateObject(res.getObjectId("farbigkeit")));
      } finally {
      res.close();
      }
   } catch (SQLException e) {
      MsSystem.println("SQLError in loadObject: " + e);
   }
}
public String createUpdateString(MsObject object) {
    VerkPositionKennzeichnung clsObject = (VerkPositionKennzeichnung) object;
    String sql = "UPDATE " + name + " SET ";
    sql += SqlInteger.toSqlString(clsObject.getId(),"id")+ ", " ;
    sql += SqlObjectId.toSqlString(clsObject.getSqlParent(),"parent")+ ", " ;
    sql += SqlInteger.toSqlString(clsObject.getUmfang(),"umfang")+ ", " ;
    sql += SqlObjectId.toSqlString(clsObject.getUmfangTyp(),"umfangTyp")+ ", " ;
    sql += SqlInteger.toSqlString(clsObject.getSätze(),"sätze")+ ", " ;
    // endformat goes through SqlFormat, the type that initFields registers and that loadObject
    // reads with getFormat, so all three must change together.
    sql += SqlFormat.toSqlString(clsObject.getEndformat(),"endformat")+ ", " ;
    sql += SqlObjectId.toSqlString(clsObject.getFarbigkeit(),"farbigkeit");
    return(sql + " WHERE id = '"+object.getId().get()+"'");
} 
public MsObject createObject(int id) {
    return(new VerkPositionKennzeichnung(new Integer(id)));// creates a VerkPositionKennzeichnung with ID.
} }
