/*
 * Reads and writes BuhaKontoArt objects in a table of id, parent and string columns, following the
 * same pattern of initFields, loadObject, createUpdateString and createObject.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaKontoArt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaKontoArt extends SqlTable
{
    public SqlBuhaKontoArt()
    {
        super();
    }

    public SqlBuhaKontoArt(MsObject parent)
    {
        super(parent);

        name          = "BuhaKontoArt";
        javaClassName = "BuhaKontoArt";
    }

    /**
     * loadObject and createUpdateString use the field names declared here, so renaming one means
     * changing all three places.
     */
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
    	BuhaKontoArt buhaKontoArt = (BuhaKontoArt) object;
        
        // The result set is closed in finally whether or not the setters succeed, and a
        // SQLException only reaches the console via MsSystem.println.
        try
        {
            MsResultSet set = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try
            {

            // parent is stored as an object id and resolved to an object before being set.
            buhaKontoArt.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
            buhaKontoArt.setString(set.getString("string"));
            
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
    	BuhaKontoArt buhaKomponente = (BuhaKontoArt) object;
        
        String query = "UPDATE " + name + " SET ";

        // The three toSqlString fragments are separated by ", " and followed by a WHERE clause on
        // the unchanged id.
        query += SqlInteger       .toSqlString ( object.getId()      , "id"        ) + ", ";
        query += SqlObjectId      .toSqlString ( buhaKomponente.getSqlParent(), "parent"      ) + ", ";
        query += SqlString        .toSqlString ( buhaKomponente.getString()  , "string"    );

        query += " WHERE id = '" + object.getId().get() + "'";

        return query;
    }

    /**
     * Gives a new object holding only the id; loadObject fills its other fields.
     */
    public MsObject createObject(int id)
    {
        return new BuhaKontoArt(new Integer(id));
    }
	
}
