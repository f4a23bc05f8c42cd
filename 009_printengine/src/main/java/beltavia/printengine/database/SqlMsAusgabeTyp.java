/*
 * Maps MsAusgabeTyp objects, with id, parent and name, to the MsAusgabeTyp table. The parent
 * constructor sets the table and Java class names, while the no-argument one leaves them as
 * inherited. loadObject reads one row by quoted id into an existing object, and createUpdateString
 * builds the UPDATE for it.
 */
package beltavia.printengine.database;

import java.sql.SQLException;

import beltavia.printengine.komponente.MsAusgabeTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMsAusgabeTyp extends SqlTable {
    public SqlMsAusgabeTyp() {
    }

    public SqlMsAusgabeTyp(MsObject parent) {
        super(parent);
        this.name = "MsAusgabeTyp";
        this.javaClassName = "MsAusgabeTyp";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));

        // Only id is the primary key; parent and name get keys with an empty name.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
    }

    public void loadObject(MsObject object) {
        MsAusgabeTyp msAusgabeTyp = (MsAusgabeTyp) object;
        try {
            MsResultSet set = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try {
            // Unlike the other table classes here, loadObject also copies id back from the row, so
            // the object takes the stored value.
            msAusgabeTyp.setId(set.getInteger("id"));
            msAusgabeTyp.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
            msAusgabeTyp.setName(set.getString("name"));
            } finally {
            set.close();
            }
        } catch (SQLException exception) {
            // Failures are only printed; the object keeps the fields set before the error, and the
            // finally block still closes the result set.
            MsSystem.println("SQLError in loadObject: " + exception);
            MsSystem.printStackTrace(exception);
        }
    }

    public String createUpdateString(MsObject object) {
        MsAusgabeTyp msAusgabeTyp = (MsAusgabeTyp) object;
        String sql = "UPDATE " + name + " SET ";
        sql += SqlInteger.toSqlString(msAusgabeTyp.getId(), "id") + ", ";
        sql += SqlObjectId.toSqlString(msAusgabeTyp.getSqlParent(), "parent") + ", ";
        sql += SqlString.toSqlString(msAusgabeTyp.getName(), "name");
        sql += " WHERE id = '" + object.getId().get() + "'";
        return sql;
    }

    public MsObject createObject(int id) {
        return new MsAusgabeTyp(new Integer(id));
    }

}
