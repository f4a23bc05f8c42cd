/*
 * Maps FarbEingaben objects to the FarbEingaben table, which holds a parent link, two flags and
 * remarks. loadObject fills one object by id and gathers its items from the child rows whose
 * parent value is 'FarbEingaben:' followed by the id. createUpdateString writes the scalar columns
 * back. The class builds on SqlBereich rather than on SqlTable directly.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FarbEingaben;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlFarbEingaben extends SqlBereich
{
    public SqlFarbEingaben()
    {
    }

    public SqlFarbEingaben(MsObject owner)
    {
        super(owner);
        name = "FarbEingaben";
        javaClassName = "FarbEingaben";
    }


    public MsObject createObject(int id)
    {
        return new FarbEingaben(new Integer(id));
    }


    /**
     * Joins id, parent, the two flags and bemerkungen into one UPDATE; items are not written here
     * because each child row stores its own parent.
     */
    public String createUpdateString(MsObject inputObject)
    {
        FarbEingaben obj = (FarbEingaben) inputObject;

        String queryString = "UPDATE " + name + " SET ";
        queryString += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
        queryString += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
        queryString += SqlBoolean.toSqlString(obj.getQueryActive(), "queryActive") + ", ";
        queryString += SqlBoolean.toSqlString(obj.getQueryBestätigt(), "queryBestätigt") + ", ";
        queryString += SqlString.toSqlString(obj.getBemerkungen(), "bemerkungen");

        queryString += " WHERE id = '" + inputObject.getId().get() + "'";
        return queryString;
    }

    /**
     * The items collection declares AbstractBereichObject as its element type, while loadObject
     * fills it with FarbEingabe instances.
     */
    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlBoolean(this, "queryActive", false, false, "", ""));
        add(new SqlBoolean(this, "queryBestätigt", false, false, "", ""));
        add(new SqlString(this, "bemerkungen", false, false, "", ""));
        add(new SqlCollection(this, "items","AbstractBereichObject"));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "queryActive");
        addKey("", "bemerkungen");
    }


    public void loadObject(MsObject inputObject)
    {
        FarbEingaben obj = (FarbEingaben) inputObject;

        try
        {
            // A failed read is only logged, so the caller gets back the object with whatever
            // fields were set before the error.
            MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + inputObject.getId().get() + "'");
            try
            {
                obj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
                obj.setQueryActive(rs.getBoolean("queryActive"));
                obj.setQueryBestätigt(rs.getBoolean("queryBestätigt"));
                obj.setBemerkungen(rs.getString("bemerkungen"));
                // For id 3, the selected children are the rows whose parent is 'FarbEingaben:3'.
                obj.setItems(rs.createObjects("SELECT id FROM Farbeingabe WHERE parent = '" + javaClassName + ":" + inputObject.getId().get() + "'", "FarbEingabe"));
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
}
