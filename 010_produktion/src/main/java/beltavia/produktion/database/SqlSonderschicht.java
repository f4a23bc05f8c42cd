/*
 * Maps Sonderschicht objects, a parent, a date range zeitraum and a remark, to rows of the
 * Sonderschicht table. initFields declares the four columns, loadObject reads the row with the
 * object's id through this table's connection and database, and createUpdateString writes the same
 * columns back, in the same order, as an UPDATE on that id.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Sonderschicht;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDateRange;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlSonderschicht extends SqlTable {

    public SqlSonderschicht() {
    }

    public SqlSonderschicht(MsObject parent) {
        super(parent);

        name = "Sonderschicht";
        javaClassName = "Sonderschicht";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        // zeitraum is declared, read and written as one date-range value, through SqlDateRange and
        // getDateRange.
        add(new SqlDateRange(this, "zeitraum", false, false, "", ""));
        add(new SqlString(this, "bemerkung", false, false, "", ""));


        addKey("Primary","id");
        addKey("","parent");
        addKey("","zeitraum");
        addKey("","bemerkung");
    }

    public void loadObject(MsObject obj) {

        Sonderschicht myObj = (Sonderschicht) obj;

        try {

            MsResultSet myRs;
            myRs = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
            try {

            // The id is not read from the row, as the object already holds it; parent is resolved
            // from its stored object id.
            myObj.setParent(getDatabase().queryCreateObject(myRs.getObjectId("parent")));

            myObj.setZeitraum(myRs.getDateRange("zeitraum"));
            myObj.setBemerkung(myRs.getString("bemerkung"));

            } finally {
            // Closed in finally so a failing getter does not leave the result set open.
            myRs.close();
            }
        }
        catch (SQLException e) {
            MsSystem.println("Sonderschicht::loadObject::SQLException " + e);
            MsSystem.printStackTrace(e);
        }
    }

    public String createUpdateString(MsObject obj) {

        Sonderschicht myObj = (Sonderschicht) obj;
        String myQuery = "UPDATE "+name+" SET ";

        myQuery += SqlInteger.toSqlString(myObj.getId(),"id")+", ";
        myQuery += SqlObjectId.toSqlString(myObj.getSqlParent(),"parent")+", ";
        myQuery += SqlDateRange.toSqlString(myObj.getZeitraum(),"zeitraum")+", ";
        myQuery += SqlString.toSqlString(myObj.getBemerkung(),"bemerkung");

        return (myQuery + " WHERE id = '"+obj.getId().get()+"'");
    }

    public MsObject createObject(int id) {
        return (MsObject) (new Sonderschicht(new Integer(id)));
    }
}
