/*
 * Maps FarbVector rows to FarbVector objects and back; each row pairs a farbe reference with an
 * integer deckung under a parent. loadObject reads the row and resolves parent and farbe through
 * MsSystem's database. createUpdateString writes the four columns back. Two constant flags answer
 * the base-class queries about this table.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractDruckStoff;
import beltavia.kalkulation.komponente.FarbVector;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlFarbVector extends SqlTable
{
    public SqlFarbVector()
    {
    }

    public SqlFarbVector(MsObject owner)
    {
        super(owner);
        name = "FarbVector";
        javaClassName = "FarbVector";
    }


    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "farbe", false, false, "", ""));
        add(new SqlInteger(this, "deckung", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "farbe");
        addKey("", "deckung");
    }


    public void loadObject(MsObject inputObject)
    {
        FarbVector obj = (FarbVector) inputObject;

        try
        {
            // Unlike the neighbouring tables, this builds the result set without passing
            // connection and resolves ids through MsSystem.getDatabase instead of getDatabase.
            MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + inputObject.getId().get() + "'");
            try
            {
            obj.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            // The farbe id must resolve to an AbstractDruckStoff subtype, or the cast throws.
            obj.setFarbe((AbstractDruckStoff) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("farbe")));
            obj.setDeckung(rs.getInteger("deckung"));
            }
            finally
            {
                rs.close();
            }
        }
        catch (SQLException e)
        {
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }


    /**
     * The WHERE clause is appended in the return itself; deckung is the last pair, so it has no
     * trailing comma.
     */
    public String createUpdateString(MsObject inputObject)
    {
        FarbVector obj = (FarbVector) inputObject;

        String queryString = "UPDATE " + name + " SET ";
        queryString += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
        queryString += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
        queryString += SqlObjectId.toSqlString(obj.getFarbe(), "farbe") + ", ";
        queryString += SqlInteger.toSqlString(obj.getDeckung(), "deckung");

        return queryString + " WHERE id = '" + inputObject.getId().get() + "'";
    }


    /**
     * Overrides the base answer with a constant true that does not depend on any row.
     */
    public boolean queryParentIndex()
    {
        return true;
    }


    public MsObject createObject(int id)
    {
        return new FarbVector(new Integer(id));
    }


    /**
     * Constant false, independent of any loaded object.
     */
    public boolean queryStammdaten()
    {
        return false;
    }
}
