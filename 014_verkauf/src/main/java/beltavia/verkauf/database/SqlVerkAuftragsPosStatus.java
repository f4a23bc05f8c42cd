/*
 * Stores each VerkAuftragsPosStatus as one row of id, parent and string. initFields declares the
 * columns and keys, and loadObject reads one row by id and resolves parent through MsSystem's
 * database. createUpdateString writes all three columns back, and createObject makes an id-only
 * object for loadObject to fill.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkAuftragsPosStatus;

public class SqlVerkAuftragsPosStatus extends SqlTable
{

	public SqlVerkAuftragsPosStatus()
	{
		super();
	}

	/**
	 * name is the table used in both SQL strings here. The no-argument constructor leaves it
	 * unset.
	 */
	public SqlVerkAuftragsPosStatus(MsObject _parent)
	{
		super(_parent);

		name = "VerkAuftragsPosStatus";
		javaClassName = "VerkAuftragsPosStatus";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		
		// id is the primary key, and parent and string each get their own unnamed key.
		addKey("Primary", "id");

		addKey("", "parent");
		addKey("", "string");
	}

	public void loadObject(MsObject object)
	{
		VerkAuftragsPosStatus verkAuftragsPosStatus = (VerkAuftragsPosStatus)object;
		try
		{
			MsResultSet msResultSet = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
			try
			{
			verkAuftragsPosStatus.setId(msResultSet.getInteger("id"));
			verkAuftragsPosStatus.setParent(MsSystem.getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
			verkAuftragsPosStatus.setString(msResultSet.getString("string"));
			}
			finally
			{
			// The finally block closes the result set even if resolving parent throws.
			msResultSet.close();
			}
		}
		catch(SQLException e)
		{
			// SQL errors are only logged, so fields already set keep their values.
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}

	public String createUpdateString(MsObject object)
	{
		VerkAuftragsPosStatus verkAuftragsPosStatus = (VerkAuftragsPosStatus)object;
		String querystring = "UPDATE "+name+" SET ";
		querystring += SqlInteger.toSqlString(verkAuftragsPosStatus.getId(), "id")+", ";
		querystring += SqlObjectId.toSqlString(verkAuftragsPosStatus.getSqlParent(), "parent")+", ";
		// The last column has no trailing comma, so the WHERE clause follows it directly.
		querystring += SqlString.toSqlString(verkAuftragsPosStatus.getString(), "string");
		querystring += " WHERE id = '"+object.getId().get()+"'";
		return querystring;
	}

	public MsObject createObject(int id)
	{
		return new VerkAuftragsPosStatus(new Integer(id));
	}

}
