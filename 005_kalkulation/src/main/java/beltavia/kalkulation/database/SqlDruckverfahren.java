/*
 * Maps Druckverfahren objects to a three-column table: id, parent and name. loadObject copies the
 * row matching the object's id into the object, and createUpdateString writes those three columns
 * back as an UPDATE. createObject chooses the concrete class from the id: ids 1 to 3 get dedicated
 * classes and every other id a plain Druckverfahren.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.BogenOffset;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.DruckverfahrenSonstiges;
import beltavia.kalkulation.komponente.Endlos;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlDruckverfahren extends SqlTable
{
    public SqlDruckverfahren()
    {
    }

    public SqlDruckverfahren(MsObject object)
    {
        super(object);
        name = "Druckverfahren";
        // name feeds the SELECT and UPDATE strings below, so it must match the table.
        javaClassName = "Druckverfahren";
    }

    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "name");
    }

    public void loadObject(MsObject object)
    {
        Druckverfahren druckverfahren = (Druckverfahren)object;
        try
        {
            // This result set is opened from the query string alone, without passing a connection,
            // and the parent is resolved through MsSystem.getDatabase() rather than an inherited
            // getDatabase().
            MsResultSet msresultset = new MsResultSet((new StringBuffer("SELECT * FROM ")).append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
            try
            {
                druckverfahren.setParent(MsSystem.getDatabase().queryCreateObject(msresultset.getObjectId("parent")));
                druckverfahren.setName(msresultset.getString("name"));
            }
            finally
            {
                msresultset.close();
            }
        }
        catch(SQLException sqlexception)
        {
            // Errors are printed and swallowed, leaving the object filled only as far as the
            // setters got.
            MsSystem.println((new StringBuffer("SQLError in loadObject: ")).append(sqlexception).toString());
        }
    }

    public String createUpdateString(MsObject object)
    {
        Druckverfahren druckverfahren = (Druckverfahren)object;
        String s = (new StringBuffer("UPDATE ")).append(name).append(" SET ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlInteger.toSqlString(druckverfahren.getId(), "id")).append(", ").toString();
        s = (new StringBuffer(String.valueOf(s))).append(SqlObjectId.toSqlString(druckverfahren.getSqlParent(), "parent")).append(", ").toString();
        // name is the final fragment and therefore carries no comma before the WHERE clause.
        s = (new StringBuffer(String.valueOf(s))).append(SqlString.toSqlString(druckverfahren.getName(), "name")).toString();
        s = (new StringBuffer(String.valueOf(s))).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
        return s;
    }

    public MsObject createObject(int i)
    {
        // Fixed ids map to the built-in printing method subclasses
        if(i == 1)
            return new BogenOffset(new Integer(1));
        // Each earlier branch returns, so the else, though attached only to the i == 3 test, is
        // the fallback for every id outside 1 to 3. For example, i = 2 yields an Endlos with id 2,
        // while i = 4 yields a plain Druckverfahren with id 4.
        if(i == 2)
            return new Endlos(new Integer(2));
        if(i == 3)
            return new DruckverfahrenSonstiges(new Integer(3));
        else
            return new Druckverfahren(new Integer(i));
    }
}
