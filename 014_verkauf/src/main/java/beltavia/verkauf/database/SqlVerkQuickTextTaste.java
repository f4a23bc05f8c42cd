/*
 * Maps VerkQuickTextTaste objects to the table of the same name, which has the columns id, parent,
 * string and keyCode. initFields declares those columns and their keys. loadObject fills an
 * existing object from the row with its id, and createUpdateString turns the object's current
 * values back into an UPDATE statement. createObject supplies an empty instance for a given id to
 * be loaded.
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
import beltavia.verkauf.komponente.VerkQuickTextTaste;

public class SqlVerkQuickTextTaste extends SqlTable{

public SqlVerkQuickTextTaste(){
}

/**
 * Only this constructor sets name and javaClassName; loadObject and createUpdateString splice name
 * into their SQL, so an instance from the no-arg constructor has no table name for them.
 */
public SqlVerkQuickTextTaste(MsObject obj){
    super(obj);
    super.name = "VerkQuickTextTaste";
    super.javaClassName = "VerkQuickTextTaste";
}

public void initFields(){
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "string", false, false, "", ""));
    add(new SqlInteger(this, "keyCode", false, false, "", ""));
    // id is the primary key, and each other column gets its own unnamed key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "string");
    addKey("", "keyCode");
}

public void loadObject(MsObject obj){
    VerkQuickTextTaste ccObj = (VerkQuickTextTaste) obj;
    try{
        MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
        try {
            ccObj.setId(rs.getInteger("id"));
            // The parent column holds an object reference that the system-wide database resolves
            // to an object, not a plain number.
            ccObj.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            ccObj.setString(rs.getString("string"));
            ccObj.setKeyCode(rs.getInteger("keyCode"));
        } finally {
        // The finally block closes the result set even if a setter throws. A SQLException is only
        // printed, so the object keeps whatever fields were set before the failure.
        rs.close();
        }
    }catch(SQLException e){
        MsSystem.println("SQLError in loadObject: "+e);
    }
}

public String createUpdateString(MsObject obj){
    VerkQuickTextTaste ccObj = (VerkQuickTextTaste) obj;
    String s = "UPDATE " + name + " SET ";
    s += SqlInteger.toSqlString(ccObj.getId(), "id") + ", ";
    s += SqlObjectId.toSqlString(ccObj.getSqlParent(), "parent" ) + ", ";
    s += SqlString.toSqlString(ccObj.getString(), "string" ) + ", ";
    s += SqlInteger.toSqlString(ccObj.getKeyCode(), "keyCode" );
    // The SET list rewrites id as well, and the WHERE clause matches on the id the object holds
    // now.
    s += " WHERE id = '"+obj.getId().get()+"'";
    return s;
}

public MsObject createObject(int id){
    return new VerkQuickTextTaste(new Integer(id));
}
}
