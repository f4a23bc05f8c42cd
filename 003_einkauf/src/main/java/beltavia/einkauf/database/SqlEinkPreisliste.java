/*
 * Maps EinkPreisliste objects to the EinkPreisliste table: a parent, a supplier of type
 * EinkLieferant, a status of type EinkLieferStatus, a deletion flag and a collection of
 * EinkListenPreisMenge child rows. loadObject reads the list's own row and then loads the children
 * with a second query on their parent column, which for id 7 matches "EinkPreisliste:7".
 * createUpdateString writes back the flag and the reference columns but not the collection,
 * because those children are stored in their own table.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkLieferStatus;
import beltavia.einkauf.komponente.EinkLieferant;
import beltavia.einkauf.komponente.EinkPreisliste;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlEinkPreisliste extends SqlTable
{
    public SqlEinkPreisliste()
    {
		super();
    }
    
    public SqlEinkPreisliste(MsObject rowObject)
    {
		super(rowObject);
		name          = "EinkPreisliste"; 
		javaClassName = "EinkPreisliste"; 
    }
    
	public void initFields()
	{
		add(new SqlInteger(this,    "id",          false, false, "", ""));
		add(new SqlObjectId(this,   "parent",      false, false, "", ""));
	    add(new SqlObjectId(this,   "lieferant",   false, false, "", ""));
		add(new SqlObjectId(this,   "status", 	   false, false, "", ""));
		add(new SqlBoolean(this,    "isGelöscht",  false, false, "", ""));
		// listenPreise gets no key and no column in the UPDATE; it names the child table whose
		// rows point back here through their parent column.
		add(new SqlCollection(this, "listenPreise", "EinkListenPreisMenge"));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "lieferant");
		addKey("", "status");
		addKey("", "isGelöscht");
	}

	public void loadObject(MsObject maObject)
	{
		EinkPreisliste pl = (EinkPreisliste)maObject;
		String         queryString = "";
		MsResultSet    rs = null;
	
		try
		{
			queryString = "SELECT * FROM "+name+" WHERE id = '"+maObject.getId().get()+"'";
			rs = new MsResultSet(connection, queryString);
	
			pl.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			
			// Each reference is resolved by queryCreateObject and then cast to the type the setter
			// takes, so the stored reference must point to an object of that class.
			pl.setLieferant((EinkLieferant)getDatabase().queryCreateObject(rs.getObjectId("lieferant")));
		
		    pl.setStatus((EinkLieferStatus)getDatabase().queryCreateObject(rs.getObjectId("status")));
		
		    // The deletion flag is read as a plain column and nothing is removed; a deleted list
		    // stays a loadable row.
		    pl.setIsGelöscht(rs.getBoolean("isGelöscht"));
			
		    // child rows reference their parent as "<class>:<id>"
		    pl.setListenPreise( rs.createObjects("SELECT id FROM EinkListenPreisMenge WHERE parent = '"+javaClassName+":"+maObject.getId().get()+"'", "EinkListenPreisMenge"));
		}
		catch(SQLException e)
		{
			// A failure in any read stops the remaining setters, including the child query, and
			// the object keeps the values set so far.
			MsSystem.println("EinkPreisliste::loadObject::SQLException "+e);
			MsSystem.printStackTrace(e);
		}
		finally
		{
			if (rs != null)
			{
				try
				{
					rs.close();
				}
				catch(Exception e)
				{
					// An error while closing is printed but not rethrown, so a load that succeeded
					// is not reported as failed.
					MsSystem.printStackTrace(e);
				}
			}
		}
	}

	public String createUpdateString(MsObject maObject)
	{
	    String result = "UPDATE "+name+" SET ";
	    EinkPreisliste pl = (EinkPreisliste)maObject;

		// The id is written back with its own value, so the row matched by the WHERE clause keeps
		// its id.
		result += SqlInteger.toSqlString(pl.getId(),        "id"          ) + ", ";
		result += SqlObjectId.toSqlString(pl.getSqlParent(),    "parent"      ) + ", ";
		result += SqlObjectId.toSqlString(pl.getLieferant(),   "lieferant"   ) + ", ";	
		result += SqlObjectId.toSqlString(pl.getStatus(),      "status"      ) + ", ";
		result += SqlBoolean.toSqlString(pl.getIsGelöscht(),  "isGelöscht");

		result += " WHERE id = '"+maObject.getId().get()+"'";
		
		return result;
	}

	public MsObject createObject(int id)    
	{
		return new EinkPreisliste(new Integer(id));
	}    
}
