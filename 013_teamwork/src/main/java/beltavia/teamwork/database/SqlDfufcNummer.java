/*
 * Maps DfufcNummer objects to the table named DfüNummer, which holds id, parent and nummer.
 * loadObject selects the row by id, resolves parent through the database and sets nummer.
 * createUpdateString writes the same three columns back in an UPDATE limited to that id. Failed
 * loads are logged, not thrown.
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
import beltavia.teamwork.komponente.DfufcNummer;

public class SqlDfufcNummer extends SqlTable
{
	public SqlDfufcNummer()
	{
	}
	
	public SqlDfufcNummer(MsObject pReferenz)
	{
		super(pReferenz);
		// Both the table name and javaClassName are DfüNummer, not the Java class name
		// DfufcNummer.
		name = "DfüNummer";
		javaClassName = "DfüNummer";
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
	
	public void loadObject(MsObject pDfueNummer)
	{
		DfufcNummer dfueNummer = (DfufcNummer)pDfueNummer;
		
		try
		{
			MsResultSet rset = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + pDfueNummer.getId().get() + "'");
			try
			{
			// If the parent lookup or a getter throws an SQLException, finally closes the result
			// set and the catch below only logs it.
			pDfueNummer.setParent(getDatabase().queryCreateObject(rset.getObjectId("parent")));
			dfueNummer.setNummer(rset.getString("nummer"));
			
			}
			finally
			{
			rset.close();
			}
		}
		catch (SQLException sqle)
		{
			MsSystem.println("DfüNummer::loadObject::SQLException " + sqle);
			MsSystem.printStackTrace(sqle);
		}
	}
	
	public String createUpdateString(MsObject pDfueNummer)
	{
		DfufcNummer dfueNummer = (DfufcNummer)pDfueNummer;
		
		String result = "UPDATE " + name + " SET ";
		
		result += SqlInteger.toSqlString(pDfueNummer.getId(), "id") + ", ";
		result += SqlObjectId.toSqlString(pDfueNummer.getSqlParent(), "parent") + ", ";
		result += SqlString.toSqlString(dfueNummer.getNummer(), "nummer");
		
		// The row to update is chosen by the same id that also appears in the SET list.
		result += " WHERE id = '" + pDfueNummer.getId().get() + "'"; 
		
		return result;
	}
	
	public MsObject createObject(int pNr)
	{
		return new DfufcNummer(new Integer(pNr));
	}
}
