/*
 * Maps Produktionsstatus objects, each a parent plus a status text, to rows of the
 * Produktionsstatus table: loadObject reads the row with the object's id into it, and
 * createUpdateString writes the same three columns declared in initFields back as an UPDATE on
 * that id.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Produktionsstatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProduktionsstatus extends SqlTable {

    public SqlProduktionsstatus() {
    }

    public SqlProduktionsstatus(MsObject parent) {
        super(parent);

        name = "Produktionsstatus";
        javaClassName = "Produktionsstatus";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "status", false, false, "", ""));


        addKey("Primary","id");
        addKey("","parent");
        addKey("","status");
    }

    public void loadObject(MsObject obj) {

        Produktionsstatus myObj = (Produktionsstatus) obj;

        try {

            MsResultSet myRs;
            // Unlike the Produktionsprozess mapper, the result set is built without this table's
            // connection and the parent is resolved through MsSystem's database.
            myRs = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
            try {

            // The id read from the row is set on the object again.
            myObj.setId(myRs.getInteger("id"));

            myObj.setParent(MsSystem.getDatabase().queryCreateObject(myRs.getObjectId("parent")));

            myObj.setStatus(myRs.getString("status"));

            } finally {
            myRs.close();
            }
        }
        catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }

    public String createUpdateString(MsObject obj) {

        Produktionsstatus myObj = (Produktionsstatus) obj;
        String myQuery = "UPDATE "+name+" SET ";

        myQuery += SqlInteger.toSqlString(myObj.getId(),"id")+", ";
        myQuery += SqlObjectId.toSqlString(myObj.getSqlParent(),"parent")+", ";
        // The last fragment has no trailing comma, so the SET list closes right before the WHERE
        // clause.
        myQuery += SqlString.toSqlString(myObj.getStatus(),"status");

        return (myQuery + " WHERE id = '"+obj.getId().get()+"'");
    }

    public MsObject createObject(int id) {
        return (MsObject) (new Produktionsstatus(new Integer(id)));
    }
}
