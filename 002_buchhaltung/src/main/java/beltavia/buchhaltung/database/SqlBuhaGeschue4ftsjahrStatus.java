/*
 * Maps BuhaGeschue4ftsjahrStatus objects to a table with the columns id, parent and string.
 * initFields declares them, loadObject fills an object from its row, createUpdateString writes it
 * back, and createObject supplies the empty instance.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaGeschue4ftsjahrStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaGeschue4ftsjahrStatus extends SqlTable
{
    public SqlBuhaGeschue4ftsjahrStatus()
    {
        super();
    }

    /**
     * The table name set here is used in both the SELECT and UPDATE statements; the no-argument
     * constructor does not assign it.
     */
    public SqlBuhaGeschue4ftsjahrStatus(MsObject parent)
    {
        super(parent);

        name          = "BuhaGesch\u00e4ftsjahrStatus";
        javaClassName = "BuhaGesch\u00e4ftsjahrStatus";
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
    	BuhaGeschue4ftsjahrStatus buhaStatus = (BuhaGeschue4ftsjahrStatus) object;
        
        // Errors are printed and swallowed, and the result set is closed in the finally block even
        // if a setter throws.
        try
        {
            MsResultSet set = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try
            {

            // The parent id becomes an object through queryCreateObject before it is set, while
            // string is set as read.
            buhaStatus.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
            buhaStatus.setString(set.getString("string"));
            
            }
            finally
            {
                set.close();
            }
        } catch (SQLException sqle)
        { MsSystem.println("SQLError in loadObject: " + sqle); }
    }

    public String createUpdateString(MsObject object)
    {
    	BuhaGeschue4ftsjahrStatus buhaKomponente = (BuhaGeschue4ftsjahrStatus) object;
        
        String query = "UPDATE " + name + " SET ";

        // Produces UPDATE <name> SET id, parent, string WHERE id = '<id>', with the id quoted as
        // text in the condition.
        query += SqlInteger       .toSqlString ( object.getId()      , "id"        ) + ", ";
        query += SqlObjectId      .toSqlString ( buhaKomponente.getSqlParent(), "parent"      ) + ", ";
        query += SqlString        .toSqlString ( buhaKomponente.getString()  , "string"    );

        query += " WHERE id = '" + object.getId().get() + "'";

        return query;
    }

    public MsObject createObject(int id)
    {
        return new BuhaGeschue4ftsjahrStatus(new Integer(id));
    }
	
}
