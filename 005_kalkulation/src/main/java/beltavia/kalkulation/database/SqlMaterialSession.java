/*
 * Maps MaterialSession objects to the MaterialSession table, with a parent, a date-valued
 * sessionId and a user reference. loadObject reads the row for an object's id on this table's
 * connection. It resolves only the parent into an object and keeps user as an id.
 * createUpdateString writes the same four columns back in an UPDATE keyed by that id, and
 * createObject supplies the empty instance to fill.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.MaterialSession;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlMaterialSession extends SqlTable {

    public SqlMaterialSession() {
        super();
    }

    public SqlMaterialSession(MsObject parent) {
        super(parent);
        name = "MaterialSession";
        javaClassName = "MaterialSession";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        // sessionId is a date column: loadObject reads it with getDate and createUpdateString
        // writes it through SqlDate.
        add(new SqlDate(this, "sessionId", false, false, "", ""));
        add(new SqlObjectId(this, "user", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "sessionId");
        addKey("", "user");
    }

    public boolean queryStammdaten() {
        return false;
    }

    public void loadObject(MsObject object) {
        MaterialSession p = (MaterialSession) object;
        try {
            MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try {
            p.setId(resultSet.getInteger("id"));
            p.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
            p.setSessionId(resultSet.getDate("sessionId"));
            // user stays an object id here and is written back with SqlExternObjectId, while
            // parent uses SqlObjectId.
            p.setUser(resultSet.getObjectId("user"));
            } finally {
            // Closing in finally releases the result set even when a setter throws.
            resultSet.close();
            }
        } catch (SQLException e) {
            MsSystem.println("SQLError in loadObject: "+e);
        }
    }

    public String createUpdateString(MsObject object) {
        MaterialSession p = (MaterialSession) object;
        String updateString = "UPDATE " + name + " SET ";
        updateString = updateString + SqlInteger.toSqlString(p.getId(), "id") + ", ";
        updateString = updateString + SqlObjectId.toSqlString(p.getSqlParent(), "parent") + ", ";
        updateString = updateString + SqlDate.toSqlString(p.getSessionId(), "sessionId") + ", ";
        updateString = updateString + SqlExternObjectId.toSqlString(p.getUser(), "user");
        updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
        return updateString;
    }

    public MsObject createObject(int id) {
        return new MaterialSession(new Integer(id));
    }
}
