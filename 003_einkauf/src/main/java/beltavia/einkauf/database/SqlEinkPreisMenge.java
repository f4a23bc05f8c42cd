/*
 * Maps EinkPreisMenge objects to the EinkPreisMenge table. initFields declares six columns and
 * their keys, loadObject copies one row found by id into an existing object, createUpdateString
 * builds the matching UPDATE, and createObject makes an unloaded object for an id. The column
 * names in these three methods must match one another, so a new column has to be added to all
 * three.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkPreisMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlPreis;
import beltavia.system.database.SqlTable;

public class SqlEinkPreisMenge extends SqlTable
{
    public SqlEinkPreisMenge()
    {
		super();
    }
    
    public SqlEinkPreisMenge(MsObject rowObject)
    {
		// Only this constructor sets the table and class names; the no-argument constructor leaves
		// them as the superclass sets them.
		super(rowObject);
		name          = "EinkPreisMenge"; 
		javaClassName = "EinkPreisMenge"; 
    }
    
	public void initFields()
	{
		add(new SqlInteger(this, "id",         false, false, "", ""));
		add(new SqlObjectId(this, "parent",    false, false, "", ""));
		add(new SqlMenge(this,    "menge",     false, false, "", ""));
		add(new SqlAmount(this,   "preis",     false, false, "", ""));
		add(new SqlInteger(this,  "position",  false, false, "", ""));
		add(new SqlPreis(this,    "preisProEinheit",     false, false, "", ""));		
	
		// "id" is registered as the primary key; each other column gets its own key with an empty
		// name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "menge");
		addKey("", "preis");
		addKey("", "position");
		addKey("", "preisProEinheit");
	}

	public void loadObject(MsObject maObject)
	{
		EinkPreisMenge ppm = (EinkPreisMenge)maObject;
		String queryString = "";
		MsResultSet rs = null;

		try
		{
			// The id is put in quotes, so it is sent as a text literal and the database compares
			// that text with the id column.
			queryString = "SELECT * FROM "+name+" WHERE id = '"+maObject.getId().get()+"'";		
			rs = new MsResultSet(connection, queryString);

			// The parent column stores an object reference, which queryCreateObject turns into an
			// object before it is attached.
			ppm.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			ppm.setMenge(rs.getMenge("menge"));
			ppm.setPreis(rs.getAmount("preis"));
			ppm.setPosition(rs.getInteger("position"));
			ppm.setPreisProEinheit(rs.getPreis("preisProEinheit"));
		}
		catch(SQLException e)
		{
			// A failed read is only logged, so the caller keeps the object with whatever fields
			// were set before the failure.
			MsSystem.println("EinkPreisMenge::loadObject::SQLException "+e);
			MsSystem.printStackTrace(e);
		}
		finally
		{
			// rs is still null if the MsResultSet constructor threw, so the close step runs only
			// for a result set that was opened.
			if (rs != null)
			{
				try
				{
					rs.close();
				}
				catch(Exception ex)
				{
					MsSystem.println("EinkPreisMenge::loadObject::close "+ex);
				}
			}
		}
	}

	public String createUpdateString(MsObject maObject)
	{
	    String result = "UPDATE "+name+" SET ";
	    EinkPreisMenge ppm = (EinkPreisMenge)maObject;

		// The SET list also writes the id column, but with the same value the WHERE clause selects
		// on, so it stays unchanged.
		result += SqlInteger.toSqlString(ppm.getId(),    "id"   ) + ", ";
		result += SqlObjectId.toSqlString(ppm.getSqlParent(),    "parent"   ) + ", ";
		result += SqlMenge.toSqlString(ppm.getMenge(),   "menge") + ", ";	
		result += SqlAmount.toSqlString(ppm.getPreis(),  "preis") + ", ";
		result += SqlInteger.toSqlString(ppm.getPosition(), "position") + ", ";	
		// The last SET column has no trailing comma, because the WHERE clause follows it directly.
		result += SqlPreis.toSqlString(ppm.getPreisProEinheit(), "preisProEinheit");
		result += " WHERE id = '"+maObject.getId().get()+"'";
		return result;
	}

	public MsObject createObject(int id)    
	{
		return new EinkPreisMenge(new Integer(id));
	}    

	void newMethod()
	{
		;
	}

    public boolean queryStammdaten() 
    {
        return false;
    }

    /**
     * Answers true here, while queryStammdaten above answers false.
     */
    public boolean queryParentIndex() 
    {
        return true;
    }
    
}
