/*
 * Maps BuhaGeschue4ftsjahr objects to a table with the columns id, parent, zeitraum and status.
 * initFields declares the columns and keys. loadObject reads the row with the object's id and
 * turns the stored parent and status ids back into objects. createUpdateString writes the current
 * values back as one UPDATE statement, and createObject makes an empty instance for an id. convert
 * runs version migrations that either add default entries to the in-memory list of Buchhaltung or
 * rewrite status values by direct SQL.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.Buchhaltung;
import beltavia.buchhaltung.komponente.BuhaGeschue4ftsjahr;
import beltavia.buchhaltung.komponente.BuhaGeschue4ftsjahrStatus;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDateRange;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlBuhaGeschue4ftsjahr extends SqlTable
{
    public SqlBuhaGeschue4ftsjahr()
    {
        super();
    }

    /**
     * Only this constructor sets name and javaClassName, and name is spliced into every SQL
     * statement built below.
     */
    public SqlBuhaGeschue4ftsjahr(MsObject parent)
    {
        super(parent);

        name          = "BuhaGesch\u00e4ftsjahr";
        javaClassName = "BuhaGesch\u00e4ftsjahr";
    }

    /**
     * The column names here must match those read in loadObject and written in createUpdateString.
     * id is the primary key, and each other column gets a key with an empty name.
     */
    public void initFields()
    {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlDateRange(this, "zeitraum", false, false, "", ""));
        add(new SqlObjectId(this, "status", false, false, "", ""));

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "zeitraum");
        addKey("", "status");
    }
    
    public void loadObject(MsObject object)
    {
        BuhaGeschue4ftsjahr buhaKomponente = (BuhaGeschue4ftsjahr) object;
        
        // A SQLException from the query or any getter is only printed, so callers see no error and
        // the object keeps whatever fields were set before the failure.
        try
        {
            MsResultSet set = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");

            try
            {
                // parent and status are stored as object ids and resolved through the database.
                // The status result is cast, so a stored id of another class would throw
                // ClassCastException.
                buhaKomponente.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
                buhaKomponente.setZeitraum(set.getDateRange("zeitraum"));
                buhaKomponente.setStatus((BuhaGeschue4ftsjahrStatus)MsSystem.getDatabase().queryCreateObject(set.getObjectId("status")));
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
        BuhaGeschue4ftsjahr buhaKomponente = (BuhaGeschue4ftsjahr) object;
        
        String query = "UPDATE " + name + " SET ";

        // Each fragment is joined by a comma except the last, and id is also set to its own value.
        query += SqlInteger       .toSqlString ( object.getId()      , "id"        ) + ", ";
        query += SqlObjectId      .toSqlString ( buhaKomponente.getSqlParent(), "parent"      ) + ", ";
        query += SqlDateRange     .toSqlString ( buhaKomponente.getZeitraum(), "zeitraum"   ) + ", ";
        query += SqlObjectId      .toSqlString ( buhaKomponente.getStatus(), "status"    );

        query += " WHERE id = '" + object.getId().get() + "'";

        return query;
    }

    public MsObject createObject(int id)
    {
        return new BuhaGeschue4ftsjahr(new Integer(id));
    }
    
	/**
	 * Konvertiert die Tabelle beim Versionswechsel.
	 */

	public void convert(MsString oldVersion, MsString newVersion)
	{
        // A migration runs when oldVersion is at least its threshold and newVersion is below it,
        // as MsString compares them. For example, old 1.16 and new 1.10 run convertTo111 and then
        // convertTo116.
        if(oldVersion.greaterOrEquals("1.11") && newVersion.lower("1.11"))
            convertTo111();
        if(oldVersion.greaterOrEquals("1.16") && newVersion.lower("1.16"))
            convertTo116();       
	}
	public void convertTo111()
	{
        // Falls keine Geschäftsjahre existieren, werden welche angelegt
        if(Buchhaltung.getBuchhaltung().getGeschäftsjahre().isEmpty())
        {
            BuhaGeschue4ftsjahr neuesGeschäftsjahr = new BuhaGeschue4ftsjahr(Buchhaltung.getBuchhaltung());
            neuesGeschäftsjahr.setZeitraum(new MsDateRange("01.01.1982", "31.12.1981"));
            neuesGeschäftsjahr.setStatus(Buchhaltung.getBuchhaltung().getAlleGeschäftsjahrstatus().getEndgültig());
            

            BuhaGeschue4ftsjahr neuesGeschäftsjahr2 = new BuhaGeschue4ftsjahr(Buchhaltung.getBuchhaltung());
            neuesGeschäftsjahr2.setZeitraum(new MsDateRange("01.01.2004", "31.12.2004"));
            neuesGeschäftsjahr2.setStatus(Buchhaltung.getBuchhaltung().getAlleGeschäftsjahrstatus().getAktuell());
            
            Buchhaltung.getBuchhaltung().getGeschäftsjahre().add(neuesGeschäftsjahr);                
            Buchhaltung.getBuchhaltung().getGeschäftsjahre().add(neuesGeschäftsjahr2);   
        }
	}	
	
	void newMethod(){};

    public boolean queryReleaseWhileImporting()
    {
        return false;
    }
    
    
    public boolean queryStammdaten()
    {
        return false;
    }
    /* Setzt den Status der Geschäftsjahre abhängig von ihrer Anzahl. 
     */
    
    public void convertTo116()
    {
        // Row 2 always gets the fixed status id string. Rows 3 and 4 change only when the
        // in-memory list, not the table, holds exactly 3 or 4 entries; any other count leaves them
        // as they are.
        connection.executeUpdate("UPDATE buhagesch\u00e4ftsjahr SET status= 'BuhaGesch\u00e4ftsjahrStatus:3' WHERE id=2");
        if(Buchhaltung.getBuchhaltung().getGeschäftsjahre().size()==3)
        {
            connection.executeUpdate("UPDATE buhagesch\u00e4ftsjahr SET status= 'BuhaGesch\u00e4ftsjahrStatus:1' WHERE id=3");
        }
        if(Buchhaltung.getBuchhaltung().getGeschäftsjahre().size()==4)
        {
            connection.executeUpdate("UPDATE buhagesch\u00e4ftsjahr SET status= 'BuhaGesch\u00e4ftsjahrStatus:1' WHERE id=4");
        }
    }
}
