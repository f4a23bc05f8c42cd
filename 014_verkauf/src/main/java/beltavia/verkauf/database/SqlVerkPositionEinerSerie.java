/*
 * Maps VerkPositionEinerSerie objects onto the table of the same name. Each row links a parent
 * object to an order position and carries an integer serienPosition. initFields declares the four
 * columns and their keys, and loadObject reads a row by id and resolves the parent and position
 * ids into objects. createUpdateString writes all four columns back, and createObject gives an
 * empty object with an id for loading. queryStammdaten and queryParentIndex answer with fixed
 * values, false and true.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkAbstractAuftragsPosition;
import beltavia.verkauf.komponente.VerkPositionEinerSerie;

public class SqlVerkPositionEinerSerie extends SqlTable {

public SqlVerkPositionEinerSerie() {}
public SqlVerkPositionEinerSerie(MsObject owner) {
    super(owner);
    name          = "VerkPositionEinerSerie";
    javaClassName = "VerkPositionEinerSerie";
}
public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "position", false, false, "", ""));
    add(new SqlInteger(this, "serienPosition", false, false, "", ""));
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "position");
    addKey("", "serienPosition");
}

void newMethod() {

}

public boolean queryStammdaten() {
    return(false);
}
public boolean queryParentIndex() {
    return(true);
}
/**
 * Errors while reading are only printed, so a failed load leaves the object partly set and the
 * caller is not told.
 */
public void loadObject(MsObject object) {
   VerkPositionEinerSerie clsObject = (VerkPositionEinerSerie) object;
   try {
      MsResultSet res = new MsResultSet(connection, 
                                        "SELECT * " +
                                        "FROM "+name+" " +
                                        "WHERE id = '"+object.getId().get()+"'");
      try {
      clsObject.setId(res.getInteger("id"));
      clsObject.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
      // The cast assumes the id in the position column resolves to a VerkAbstractAuftragsPosition;
      // any other type raises a ClassCastException, which the SQLException handler does not catch,
      // though the finally block still closes the result set.
      clsObject.setPosition((VerkAbstractAuftragsPosition)MsSystem.getDatabase().queryCreateObject(res.getObjectId("position")));
      clsObject.setSerienPosition(res.getInteger("serienPosition"));
      } finally {
      res.close();
      }
   } catch (SQLException e) {
      MsSystem.println("SQLError in loadObject: " + e);
   }
}
/**
 * Columns appear in the same order as in initFields, each followed by a comma except the last, so
 * adding a column means adding a comma to the line before it.
 */
public String createUpdateString(MsObject object) {
    VerkPositionEinerSerie clsObject = (VerkPositionEinerSerie) object;
    String sql = "UPDATE " + name + " SET ";
    sql += SqlInteger.toSqlString(clsObject.getId(),"id")+ ", " ;
    sql += SqlObjectId.toSqlString(clsObject.getSqlParent(),"parent")+ ", " ;
    sql += SqlObjectId.toSqlString(clsObject.getPosition(),"position")+ ", " ;
    sql += SqlInteger.toSqlString(clsObject.getSerienPosition(),"serienPosition");
    return(sql + " WHERE id = '"+object.getId().get()+"'");
} 
public MsObject createObject(int id) {
    return(new VerkPositionEinerSerie(new Integer(id)));// creates a VerkPositionEinerSerie with ID.
} }
