/*
 * Maps EinkQuickTextGruppe objects, which carry a parent reference and a name, to the
 * EinkQuickTextGruppe table. loadObject copies one row found by id into an existing object,
 * createUpdateString writes the same three columns back to that row, and createObject makes an
 * unloaded object for an id.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkQuickTextGruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkQuickTextGruppe extends SqlTable
{
	
    public SqlEinkQuickTextGruppe()
    {
		super();
    }
    
    public SqlEinkQuickTextGruppe(MsObject rowObject)
    {
		// Only this constructor sets the table and class names used to build the queries.
		super(rowObject);
		name          = "EinkQuickTextGruppe"; 
		javaClassName = "EinkQuickTextGruppe"; 
    }

    
	public void initFields()
	{
		add(new SqlInteger(this, "id",             false, false, "", ""));
		add(new SqlObjectId(this, "parent",        false, false, "", ""));
		add(new SqlString(this, "name",             false, false, "", ""));
		
		// "id" is the primary key; parent and name each get an unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
	}

	public void loadObject(MsObject maObject)
	{
		EinkQuickTextGruppe qtg = (EinkQuickTextGruppe)maObject;
		String              queryString = "";
	
		try
		{
			queryString = "SELECT * FROM "+name+" WHERE id = '"+maObject.getId().get()+"'";
			// The result set is created inside the try and released in the inner finally, even if
			// a read fails.
			MsResultSet rs = new MsResultSet(connection, queryString);
			try
			{
	
			qtg.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			qtg.setName(rs.getString("name"));
		
			}
			finally
			{
				rs.close();
			}
		}
		catch(SQLException e)
		{
			// A failed read is only logged, so the group may be returned with no name or parent
			// set.
			MsSystem.println("EinkQuickTextGruppe::loadObject::SQLException "+e);
			MsSystem.printStackTrace(e);
		}
	}

	public String createUpdateString(MsObject maObject)
	{
	    String result = "UPDATE "+name+" SET ";
	    EinkQuickTextGruppe qtg = (EinkQuickTextGruppe)maObject;

		// The id is written back with its own value; the WHERE clause selects the row by that same
		// id.
		result += SqlInteger.toSqlString(qtg.getId(),        "id"          ) + ", ";
		result += SqlObjectId.toSqlString(qtg.getSqlParent(),    "parent"      ) + ", ";
		result += SqlString.toSqlString(qtg.getName(),       "name"        );

		result += " WHERE id = '"+maObject.getId().get()+"'";
		
		return result;
	}
	

	public MsObject createObject(int id)    
	{
		return new EinkQuickTextGruppe(new Integer(id));
	}    
}
