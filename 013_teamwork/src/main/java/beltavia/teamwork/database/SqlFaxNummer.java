/*
 * Maps FaxNummer objects to the FaxNummer table with columns id, parent and nummer. initFields
 * declares the columns. loadObject reads the row whose id equals the object's id into that object,
 * and createUpdateString renders all three columns as one UPDATE for that row. createObject
 * supplies an empty object that carries only an id.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.FaxNummer;

public class SqlFaxNummer extends SqlTable
{
	public SqlFaxNummer()
	{
	}
	
	public SqlFaxNummer(MsObject pReferenz)
	{
		super(pReferenz);
		name = "FaxNummer";
		javaClassName = "FaxNummer";
	}
	
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "nummer", false, false, "", ""));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
	}
	
	public void loadObject(MsObject pFaxNummer)
	{
		FaxNummer faxNummer = (FaxNummer)pFaxNummer;
		
		try
		{
			MsResultSet rset = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + pFaxNummer.getId().get() + "'");
			try
			{
			// The parent column holds an object id, which queryCreateObject turns into the parent
			// object.
			pFaxNummer.setParent(getDatabase().queryCreateObject(rset.getObjectId("parent")));
			faxNummer.setNummer(rset.getString("nummer"));
			
			}
			finally
			{
			rset.close();
			}
		}
		catch (SQLException sqle)
		{
			MsSystem.println("FaxNummer::loadObject::SQLException " + sqle);
			MsSystem.printStackTrace(sqle);
		}
	}
	
	public String createUpdateString(MsObject pFaxNummer)
	{
		FaxNummer faxNummer = (FaxNummer)pFaxNummer;
		
		String result = "UPDATE " + name + " SET ";
		
		// id also appears in the SET list, with the same value that the WHERE clause matches.
		result += SqlInteger.toSqlString(pFaxNummer.getId(), "id") + ", ";
		result += SqlObjectId.toSqlString(pFaxNummer.getSqlParent(), "parent") + ", ";
		result += SqlString.toSqlString(faxNummer.getNummer(), "nummer");
		
		result += " WHERE id = '" + pFaxNummer.getId().get() + "'"; 
		
		return result;
	}

	public MsObject createObject(int pNr)
	{
		return new FaxNummer(new Integer(pNr));
	}
}
