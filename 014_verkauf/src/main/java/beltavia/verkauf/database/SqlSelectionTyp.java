/*
 * Maps SelectionTyp objects to the SelectionTyp table in the same pattern as SqlSelectionStatus,
 * with a typ column in place of status. loadObject reads a row by id into an existing object and
 * resolves its parent reference. createUpdateString writes all four columns back, and createObject
 * supplies the empty instance the loader fills. This class has no conversion step.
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
import beltavia.verkauf.komponente.SelectionTyp;

public class SqlSelectionTyp extends SqlTable
{
    public SqlSelectionTyp()
    {
    }

    public SqlSelectionTyp(MsObject parent)
    {
        super(parent);
        // name is the table name used in both SQL strings; it is set only by this constructor.
        name = "SelectionTyp";
        javaClassName = "SelectionTyp";
    }

    public MsObject createObject(int id)
    {
        return new SelectionTyp(new Integer(id));
    }

    public String createUpdateString(MsObject object)
    {
        final SelectionTyp SELECTIONTYP = (SelectionTyp) object;
        String result = new String("UPDATE " + name + " SET ");
        // Columns appear in the same order as in initFields; only the last one lacks the trailing
        // comma before WHERE.
        result += SqlInteger.toSqlString(SELECTIONTYP.getId(), "id") + ", ";
        result += SqlObjectId.toSqlString(SELECTIONTYP.getSqlParent(), "parent") + ", ";
        result += SqlInteger.toSqlString(SELECTIONTYP.getTyp(), "typ") + ", ";
        result += SqlString.toSqlString(SELECTIONTYP.getString(), "string");
        result += " WHERE id = '" + object.getId().get() + "'";
        return result;
    }

    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlInteger(this, "typ", false, false, "", ""));
        add(new SqlString(this, "string", false, false, "", ""));
        // id is the primary key; parent, typ and string get unnamed keys.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "typ");
        addKey("", "string");
    }

    public void loadObject(MsObject object)
    {
        final SelectionTyp SELECTIONTYP = (SelectionTyp) object;
        try
            {
                // The row is fetched by the object's own id, so the object must already carry its
                // id before loading.
                MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
                try
                {
                // The stored parent reference is resolved into an object through the database
                // before it is set.
                SELECTIONTYP.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
                SELECTIONTYP.setTyp(rs.getInteger("typ"));
                SELECTIONTYP.setString(rs.getString("string"));
                }
                finally
                {
                // The finally block closes the result set on both the normal and the failing path.
                rs.close();
                }
            }
        catch (SQLException sqle)
            {
                // Errors are only logged; the object keeps whatever fields were set before the
                // exception.
                MsSystem.println("SelectionStatus::loadObject::SQLException " + sqle);
                MsSystem.printStackTrace(sqle);
            }
    }

}
