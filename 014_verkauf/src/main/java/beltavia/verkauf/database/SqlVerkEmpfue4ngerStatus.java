/*
 * Maps VerkEmpfue4ngerStatus objects to the VerkEmpfängerStatus table with three columns: id,
 * parent and string. loadObject reads one row by id into the instance and prints any SQL error
 * instead of throwing. createUpdateString writes all three columns back under the same id.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkEmpfue4ngerStatus;

public
class
SqlVerkEmpfue4ngerStatus
    extends SqlTable
    {
    public SqlVerkEmpfue4ngerStatus()
    {

    }

    public SqlVerkEmpfue4ngerStatus(MsObject p_parent)
    {
        super(p_parent);

        // Uses the umlaut spelling for both the table name and the type name, unlike the Java
        // class name.
        name = "VerkEmpfängerStatus";
        javaClassName = "VerkEmpfängerStatus";
    }

    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "string", false, false, "", ""));

addKey("Primary", "id");
addKey("", "parent");
addKey("", "string");
    }

    public void
    loadObject(MsObject p_instance)
    {
        VerkEmpfue4ngerStatus object = (VerkEmpfue4ngerStatus) p_instance;

        try
            {
            MsResultSet results = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + p_instance.getId().get() + "'");
            try
            {

            object.setId(results.getInteger("id"));
            // The parent id is turned back into an object through the global database.
            object.setParent(MsSystem.getDatabase().queryCreateObject(results.getObjectId("parent")));
            object.setString(results.getString("string"));
            }
            finally
            {
            results.close();
            }
            }

        catch(SQLException e)
            {
            MsSystem.println("SQLError in loadObject: " + e);
            }
    }

    public String
    createUpdateString(MsObject p_instance)
    {
        String string = "UPDATE " + name + " SET ";
        VerkEmpfue4ngerStatus object = (VerkEmpfue4ngerStatus) p_instance;

        string += SqlInteger.toSqlString(p_instance.getId(), "id") + ", ";
        // id is rewritten with its own value; the comma for the next column is appended separately
        // below.
        string += SqlObjectId.toSqlString(object.getSqlParent(), "parent");

        string += ", ";
        // The cast requires VerkEmpfue4ngerStatus to be an MsSymbol, since string is read through
        // that type; otherwise a ClassCastException is raised.
        string += SqlString.toSqlString(((MsSymbol) object).getString(), "string");
        string += " WHERE id = '" + p_instance.getId().get() + "'";

        return string;
    }

    public MsObject
    createObject(int p_id)
    {
        MsObject instance = new VerkEmpfue4ngerStatus(new Integer(p_id));

        return instance;
    }
    }
