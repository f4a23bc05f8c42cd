/*
 * Maps Lieferfrist objects to the Lieferfrist table, whose only data column besides id and parent
 * is the integer day count days. initFields declares the three columns, and loadObject reads one
 * row by id into an existing Lieferfrist. createUpdateString writes id, parent and days back as an
 * UPDATE.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlLieferfrist extends SqlTable {

    public SqlLieferfrist() {

    }

    public SqlLieferfrist(MsObject parent) {

        super(parent);
        name = "Lieferfrist";
        javaClassName = "Lieferfrist";

    }

    public void initFields() {

        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlInteger(this, "days", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "days");

    }

    public void loadObject(MsObject object) {

        Lieferfrist obj = (Lieferfrist) object;

        try {
            MsResultSet result = new MsResultSet("SELECT * FROM " + name + " "
                    + "WHERE id = '" + object.getId().get() + "'");
            // The result set is closed in the finally block. An SQLException is only printed, so
            // callers get no signal that days or parent were not loaded.
            try {
            obj.setId(result.getInteger("id"));
            obj.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));

            obj.setDays(result.getInteger("days"));
            } finally {
            result.close();
            }
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
        }

    }

    public String createUpdateString(MsObject object) {

        Lieferfrist obj = (Lieferfrist) object;

        String ret = "UPDATE " + name + " SET ";

        ret += SqlInteger.toSqlString(obj.getId(), "id") + ", ";

        ret += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";

        // days is the last SET item, so it has no trailing comma before the WHERE clause.
        ret += SqlInteger.toSqlString(obj.getDays(), "days");

        ret += " WHERE id = '" + object.getId().get() + "'";
        return ret;

    }

    public MsObject createObject(int classId) {

        // The int class id is boxed to an Integer for the Lieferfrist constructor.
        return new Lieferfrist(new Integer(classId));
    }
}
