/*
 * Maps DruckverfahrenTyp objects to a table holding an id, a parent reference and one text column
 * called string. loadObject copies the row matching the object's id into it, and
 * createUpdateString renders the same three columns as an UPDATE. createObject always builds a
 * plain DruckverfahrenTyp, whatever the id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.DruckverfahrenTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlDruckverfahrenTyp extends SqlTable
{
    public SqlDruckverfahrenTyp()
    {
    }

    public SqlDruckverfahrenTyp(MsObject object)
    {
        super(object);
        name = "DruckverfahrenTyp";
        // name is what the SELECT and UPDATE strings are built on, so it must match the table.
        javaClassName = "DruckverfahrenTyp";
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

    public void loadObject(MsObject object)
    {
        DruckverfahrenTyp druckverfahrentyp = (DruckverfahrenTyp)object;
        try
        {
            // The id is quoted into the WHERE clause, and the parent column is resolved to an
            // object before the text column is copied.
            MsResultSet msresultset = new MsResultSet((new StringBuffer("SELECT * FROM ")).append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
            try
            {
                druckverfahrentyp.setParent(MsSystem.getDatabase().queryCreateObject(msresultset.getObjectId("parent")));
                druckverfahrentyp.setString(msresultset.getString("string"));
            }
            finally
            {
                msresultset.close();
            }
        }
        catch(SQLException sqlexception)
        {
            // SQL errors are printed, not rethrown, so a failed load returns normally with the
            // object partly or not at all filled.
            MsSystem.println((new StringBuffer("SQLError in loadObject: ")).append(sqlexception).toString());
        }
    }

    public String createUpdateString(MsObject object)
    {
        DruckverfahrenTyp druckverfahrentyp = (DruckverfahrenTyp)object;
        String s = (new StringBuffer("UPDATE ")).append(name).append(" SET ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlInteger.toSqlString(druckverfahrentyp.getId(), "id")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlObjectId.toSqlString(druckverfahrentyp.getSqlParent(), "parent")).append(", ").toString();
        // string is the last fragment and gets no trailing comma before the WHERE clause is
        // appended.
        s = (new StringBuffer(String.valueOf(s))).append(SqlString.toSqlString(druckverfahrentyp.getString(), "string")).toString();
        s = (new StringBuffer(String.valueOf(s))).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
        return s;
    }

    public MsObject createObject(int i)
    {
        return new DruckverfahrenTyp(new Integer(i));
    }
}
