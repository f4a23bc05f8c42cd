/*
 * Maps LaufrichtungTyp objects to the LaufrichtungTyp table, which has the columns id, parent and
 * string. initFields declares the columns and keys, and loadObject fills an existing object from
 * its row, found by id. createUpdateString turns the object back into an UPDATE statement, and
 * createObject makes the empty instance.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.LaufrichtungTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLaufrichtungTyp extends SqlTable {

    public SqlLaufrichtungTyp() {

    }

    public SqlLaufrichtungTyp(MsObject parent) {

        super(parent);
        // This table name is spliced into the SELECT in loadObject and into the UPDATE in
        // createUpdateString, so it must match the database table.
        name = "LaufrichtungTyp";
        javaClassName = "LaufrichtungTyp";

    }

    public void initFields() {

        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "string", false, false, "", ""));

        // Only id is registered as the primary key; the other columns get keys with an empty name.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "string");

    }

    public void loadObject(MsObject object) {

        LaufrichtungTyp obj = (LaufrichtungTyp) object;

        try {
            MsResultSet result = new MsResultSet("SELECT * FROM " + name + " "
                    + "WHERE id = '" + object.getId().get() + "'");
            try {
            obj.setId(result.getInteger("id"));
            // The parent column holds an object id, which is resolved through the database into a
            // live object rather than kept as a raw id.
            obj.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));

            obj.setString(result.getString("string"));
            } finally {
            result.close();
            }
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: " + e);
        }

    }

    public String createUpdateString(MsObject object) {

        LaufrichtungTyp obj = (LaufrichtungTyp) object;

        String ret = "UPDATE " + name + " SET ";

        ret += SqlInteger.toSqlString(obj.getId(), "id") + ", ";

        ret += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";

        ret += SqlString.toSqlString(obj.getString(), "string");

        ret += " WHERE id = '" + object.getId().get() + "'";
        return ret;

    }

    public MsObject createObject(int classId) {

        return new LaufrichtungTyp(new Integer(classId));
    }

    public boolean queryParentIndex() {

        return true;
    }
}
