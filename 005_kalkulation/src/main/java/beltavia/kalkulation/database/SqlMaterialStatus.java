/*
 * Maps MaterialStatus objects, each holding a single string, to the MaterialStatus table with id
 * and parent columns. loadObject reads the row for an object's id and fills it, createUpdateString
 * builds the matching UPDATE, and createObject makes the empty instance for an id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMaterialStatus extends SqlTable {

    public SqlMaterialStatus() {
        super();
    }

    public SqlMaterialStatus(MsObject parent) {
        super(parent);
        name = "MaterialStatus";
        javaClassName = "MaterialStatus";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "string", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "string");
    }

    public void loadObject(MsObject object) {
        MaterialStatus p = (MaterialStatus) object;
        try {
            // Example: for id 7 the query is SELECT * FROM MaterialStatus WHERE id = '7'.
            MsResultSet resultSet = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try {
            p.setId(resultSet.getInteger("id"));
            // parent is rebuilt as an object from the stored id through the system database.
            p.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            p.setString(resultSet.getString("string"));
            } finally {
            resultSet.close();
            }
        } catch (SQLException e) {
            // Failures are only printed, so a partly filled object can remain.
            MsSystem.println("SQLError in loadObject: "+e);
        }
    }

    public String createUpdateString(MsObject object) {
        MaterialStatus p = (MaterialStatus) object;
        String updateString = "UPDATE " + name + " SET ";
        updateString = updateString + SqlInteger.toSqlString(p.getId(), "id") + ", ";
        updateString = updateString + SqlObjectId.toSqlString(p.getSqlParent(), "parent") + ", ";
        updateString = updateString + SqlString.toSqlString(p.getString(), "string");
        // The WHERE clause uses the object's current id, the same value written into the id column
        // above.
        updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
        return updateString;
    }

    public MsObject createObject(int id) {
        return new MaterialStatus(new Integer(id));
    }
}
