/*
 * Maps Transportkostentyp objects, each a parent and a kostentyp text, to rows of the
 * Transportkostentyp table, with the same load, update and create steps as the Produktionsstatus
 * mapper.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Transportkostentyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlTransportkostentyp extends SqlTable {

    public SqlTransportkostentyp() {
    }

    public SqlTransportkostentyp(MsObject parent) {
        super(parent);

        name = "Transportkostentyp";
        javaClassName = "Transportkostentyp";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "kostentyp", false, false, "", ""));


        addKey("Primary","id");
        addKey("","parent");
        addKey("","kostentyp");
    }

    public void loadObject(MsObject obj) {

        Transportkostentyp myObj = (Transportkostentyp) obj;

        try {

            MsResultSet myRs;
            // The result set is built without this table's connection, and the parent is looked up
            // through MsSystem's database rather than getDatabase.
            myRs = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
            try {

            // The id read from the row is set on the object again.
            myObj.setId(myRs.getInteger("id"));

            myObj.setParent(MsSystem.getDatabase().queryCreateObject(myRs.getObjectId("parent")));

            myObj.setKostentyp(myRs.getString("kostentyp"));

            } finally {
            myRs.close();
            }
        }
        catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }

    public String createUpdateString(MsObject obj) {

        Transportkostentyp myObj = (Transportkostentyp) obj;
        String myQuery = "UPDATE "+name+" SET ";

        myQuery += SqlInteger.toSqlString(myObj.getId(),"id")+", ";
        myQuery += SqlObjectId.toSqlString(myObj.getSqlParent(),"parent")+", ";
        // Three fragments joined by commas, the last without one; for id 5 the statement ends in
        // WHERE id = '5'.
        myQuery += SqlString.toSqlString(myObj.getKostentyp(),"kostentyp");

        return (myQuery + " WHERE id = '"+obj.getId().get()+"'");
    }

    public MsObject createObject(int id) {
        // The int is boxed for the constructor; nothing is read from the database here.
        return (MsObject) (new Transportkostentyp(new Integer(id)));
    }
}
