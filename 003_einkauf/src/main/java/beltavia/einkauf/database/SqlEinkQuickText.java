/*
 * Maps EinkQuickText objects to the EinkQuickText table: a name, a parent, two key references
 * (taste1 and taste2) and a collection of EinkQuickTextGruppeUsed rows that link the text to
 * groups. loadObject reads the row and then loads the link rows whose parent column is
 * "EinkQuickText:<id>", for example "EinkQuickText:12" for id 12. createUpdateString writes back
 * the name, the parent and both key references; the group links are kept in their own table.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkQuickText;
import beltavia.einkauf.komponente.TwQuickTextTaste;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkQuickText extends SqlTable
{
	
    public SqlEinkQuickText()
    {
		super();
    }
    
    public SqlEinkQuickText(MsObject rowObject)
    {
		super(rowObject);
		name          = "EinkQuickText"; 
		javaClassName = "EinkQuickText"; 
    }

    
	public void initFields()
	{
		add(new SqlInteger(this, "id",             false, false, "", ""));
		add(new SqlObjectId(this, "parent",        false, false, "", ""));
		add(new SqlString(this, "name",            false, false, "", ""));
		add(new SqlObjectId(this, "taste1",        false, false, "", ""));
	    add(new SqlObjectId(this, "taste2",        false, false, "", ""));
		// gruppen is neither keyed nor written in the UPDATE; its rows are found through their
		// parent column.
		add(new SqlCollection(this, "gruppen", "EinkQuickTextGruppeUsed"));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "taste1");
		addKey("", "taste2");
	}

	public void loadObject(MsObject maObject)
	{
		EinkQuickText qt = (EinkQuickText)maObject;
		String                   queryString = "";
	
		try
		{
			queryString = "SELECT * FROM "+name+" WHERE id = '"+maObject.getId().get()+"'";
			// The result set is created inside the outer try and closed by the inner finally, so
			// it is closed exactly when it was opened, with no null check.
			MsResultSet rs = new MsResultSet(connection, queryString);
			try
			{
	
			qt.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			qt.setName(rs.getString("name"));
			// Both key columns are resolved into objects and cast to TwQuickTextTaste before they
			// are set.
			qt.setTaste1((TwQuickTextTaste)getDatabase().queryCreateObject(rs.getObjectId("taste1")));
		    qt.setTaste2((TwQuickTextTaste)getDatabase().queryCreateObject(rs.getObjectId("taste2")));
		    
			// child rows reference their parent as "<class>:<id>"
			qt.setGruppen( rs.createObjects("SELECT id FROM EinkQuickTextGruppeUsed WHERE parent = '"+javaClassName+":"+maObject.getId().get()+"'", "EinkQuickTextGruppeUsed"));
		
			}
			finally
			{
				rs.close();
			}
		}
		catch(SQLException e)
		{
			// Errors from the reads or from the child query end up here, and the object keeps the
			// fields set before the failure.
			MsSystem.println("EinkQuickText::loadObject::SQLException "+e);
			MsSystem.printStackTrace(e);
		}
	}

	public String createUpdateString(MsObject maObject)
	{
	    String result = "UPDATE "+name+" SET ";
	    EinkQuickText qt = (EinkQuickText)maObject;

		result += SqlInteger.toSqlString(qt.getId(),        "id"          ) + ", ";
		result += SqlObjectId.toSqlString(qt.getSqlParent(),    "parent"      ) + ", ";
		result += SqlString.toSqlString(qt.getName(),       "name"        ) + ", ";
		result += SqlObjectId.toSqlString(qt.getTaste1(),      "taste1"      ) + ", ";	
		// The last SET column has no trailing comma, because the WHERE clause follows it directly.
		result += SqlObjectId.toSqlString(qt.getTaste2(),     "taste2"     );

		result += " WHERE id = '"+maObject.getId().get()+"'";
		
		return result;
	}
	

	public MsObject createObject(int id)    
	{
		return new EinkQuickText(new Integer(id));
	}    
}
