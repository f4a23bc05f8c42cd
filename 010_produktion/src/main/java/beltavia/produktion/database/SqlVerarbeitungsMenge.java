/*
 * Maps VerarbeitungsMenge objects, a parent with a quantity menge, a format and an integer
 * zuschuss, to rows of the VerarbeitungsMenge table. loadObject reads the row with the object's id
 * into it, and createUpdateString writes the same five columns back in initFields order as an
 * UPDATE on that id. It is the only mapper here that also overrides queryParentIndex and
 * queryStammdaten, both with fixed answers.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.VerarbeitungsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVerarbeitungsMenge extends SqlTable {

    public SqlVerarbeitungsMenge() {
    }

    public SqlVerarbeitungsMenge(MsObject parent) {
        super(parent);

        name = "VerarbeitungsMenge";
        javaClassName = "VerarbeitungsMenge";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        // menge and format have their own column types, read with getMenge and getFormat and
        // written with the matching toSqlString.
        add(new SqlMenge(this, "menge", false, false, "", ""));
        add(new SqlFormat(this, "format", false, false, "", ""));
        add(new SqlInteger(this, "zuschuss", false, false, "", ""));


        addKey("Primary","id");
        addKey("","parent");
        addKey("","menge");
        addKey("","format");
        addKey("","zuschuss");
    }

    public void loadObject(MsObject obj) {

        VerarbeitungsMenge myObj = (VerarbeitungsMenge) obj;

        try {

            MsResultSet myRs;
            // The result set is built without this table's connection, and the parent is resolved
            // through MsSystem's database.
            myRs = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
            try {

            myObj.setId(myRs.getInteger("id"));

            myObj.setParent(MsSystem.getDatabase().queryCreateObject(myRs.getObjectId("parent")));

            myObj.setMenge(myRs.getMenge("menge"));
            myObj.setFormat(myRs.getFormat("format"));
            // zuschuss is a plain integer, read with the same getInteger used for id.
            myObj.setZuschuss(myRs.getInteger("zuschuss"));

            } finally {
            myRs.close();
            }
        }
        catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }

    public String createUpdateString(MsObject obj) {

        VerarbeitungsMenge myObj = (VerarbeitungsMenge) obj;
        String myQuery = "UPDATE "+name+" SET ";

        myQuery += SqlInteger.toSqlString(myObj.getId(),"id")+", ";
        myQuery += SqlObjectId.toSqlString(myObj.getSqlParent(),"parent")+", ";
        myQuery += SqlMenge.toSqlString(myObj.getMenge(),"menge")+", ";
        myQuery += SqlFormat.toSqlString(myObj.getFormat(),"format")+", ";
        // The last fragment has no trailing comma, so the SET list closes right before the WHERE
        // clause.
        myQuery += SqlInteger.toSqlString(myObj.getZuschuss(),"zuschuss");

        return (myQuery + " WHERE id = '"+obj.getId().get()+"'");
    }

    public MsObject createObject(int id) {
        return (MsObject) (new VerarbeitungsMenge(new Integer(id)));
    }

    /**
     * Returns a fixed true that depends on no state; the other mappers shown keep the inherited
     * answer.
     */
    public boolean queryParentIndex() {
        return true;
    }

    /**
     * Returns a fixed false, likewise replacing the inherited answer for this table only.
     */
    public boolean queryStammdaten() {
        return false;
    }
}
