/*
 * Maps BuhaKostenGruppenTyp objects to a table of id, parent and bezeichnung. Unlike its
 * neighbours, it runs the query on this table's own connection, resolves parent through
 * getDatabase(), and prints a stack trace on errors.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaKostenGruppenTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaKostenGruppenTyp extends SqlTable
{
    public SqlBuhaKostenGruppenTyp()
    {
        super();
    }

    public SqlBuhaKostenGruppenTyp(MsObject parent)
    {
        super(parent);

        name          = "BuhaKostenGruppenTyp";
        javaClassName = "BuhaKostenGruppenTyp";
    }

    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        // This column name is also used by loadObject and createUpdateString, which read and write
        // bezeichnung rather than string.
        add(new SqlString(this, "bezeichnung", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "bezeichnung");
    }
    
    public void loadObject(MsObject object)
    {
        BuhaKostenGruppenTyp letzte = (BuhaKostenGruppenTyp) object;
        
        try
        {
            // The query is sent over connection, and the id is quoted as text in the WHERE clause.
            MsResultSet set = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");

            try
            {
                // The stored parent id is turned back into an object via getDatabase(), while
                // bezeichnung is set as read.
                letzte.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
                letzte.setBezeichnung(set.getString("bezeichnung"));
            }
            finally
            {
                set.close();
            }
        } catch (SQLException sqle)
        { 
            // A failure is logged with its message and stack trace but not rethrown, so the object
            // may be only partly filled.
            MsSystem.println("BuhaKostenGruppenTyp::loadObject::SQLException " + sqle); 
            MsSystem.printStackTrace(sqle);
        }
    }

    public String createUpdateString(MsObject object)
    {
        BuhaKostenGruppenTyp letzte = (BuhaKostenGruppenTyp) object;
        
        String query = "UPDATE " + name + " SET ";

        // Yields UPDATE <name> SET id, parent, bezeichnung WHERE id = '<id>', and id keeps its own
        // value.
        query += SqlInteger       .toSqlString ( object.getId()      , "id"        ) + ", ";
        query += SqlObjectId      .toSqlString ( letzte.getSqlParent(), "parent"      ) + ", ";
        query += SqlString        .toSqlString ( letzte.getBezeichnung()  , "bezeichnung"    );

        query += " WHERE id = '" + object.getId().get() + "'";

        return query;
    }

    public MsObject createObject(int id)
    {
        return new BuhaKostenGruppenTyp(new Integer(id));
    }   
}
