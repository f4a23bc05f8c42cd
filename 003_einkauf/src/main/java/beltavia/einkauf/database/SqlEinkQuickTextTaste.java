/*
 * Maps EinkQuickTextTaste objects, which carry a parent reference and a name, to the
 * EinkQuickTextTaste table. loadObject copies one row found by id into an existing object,
 * createUpdateString writes the id, parent and name back to that row, and createObject makes an
 * unloaded object for an id.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkQuickTextTaste;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkQuickTextTaste extends SqlTable
{
	
    public SqlEinkQuickTextTaste()
    {
		super();
    }
    
    public SqlEinkQuickTextTaste(MsObject rowObject)
    {
		// Only this constructor sets the table and class names used to build the queries.
		super(rowObject);
		name          = "EinkQuickTextTaste"; 
		javaClassName = "EinkQuickTextTaste"; 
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
		EinkQuickTextTaste qtt = (EinkQuickTextTaste)maObject;
		String              queryString = "";
	
		try
		{
			queryString = "SELECT * FROM "+name+" WHERE id = '"+maObject.getId().get()+"'";
			// The result set is opened inside the try and closed by the inner finally, even if a
			// read fails.
			MsResultSet rs = new MsResultSet(connection, queryString);
			try
			{
	
			qtt.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			qtt.setName(rs.getString("name"));
		
			}
			finally
			{
				rs.close();
			}
		}
		catch(SQLException e)
		{
			// A failed read is only logged, so the key may be left without a name or parent.
			MsSystem.println("EinkQuickTextTaste::loadObject::SQLException "+e);
			MsSystem.printStackTrace(e);
		}
	}

	public String createUpdateString(MsObject maObject)
	{
	    String result = "UPDATE "+name+" SET ";
	    EinkQuickTextTaste qtt = (EinkQuickTextTaste)maObject;

		// The id is rewritten with its own value, so the row chosen by the WHERE clause keeps its
		// id.
		result += SqlInteger.toSqlString(qtt.getId(),        "id"          ) + ", ";
		result += SqlObjectId.toSqlString(qtt.getSqlParent(),    "parent"      ) + ", ";
		result += SqlString.toSqlString(qtt.getName(),       "name"        );

		result += " WHERE id = '"+maObject.getId().get()+"'";
		
		return result;
	}
	

	public MsObject createObject(int id)    
	{
		return new EinkQuickTextTaste(new Integer(id));
	}    
}
