/*
 * Maps the VerkKontaktArt table, with its id, parent and string columns, onto VerkKontaktArt
 * objects in both directions. initFields declares the columns and keys. loadObject reads one row
 * by id into an existing object. createUpdateString writes the object back as a single UPDATE
 * text. Both SQL builders use the name field set by the parent constructor. createObject supplies
 * an object for a given id, and getImportClassname gives the fixed import label.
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
import beltavia.verkauf.komponente.VerkKontaktArt;

public class SqlVerkKontaktArt extends SqlTable
{
	public SqlVerkKontaktArt()
	{
		super();
	}
		
	public SqlVerkKontaktArt(MsObject parent)
	{
		super(parent);
		// Both SQL builders below append name as the table, so for an object whose id yields 7 the
		// load query reads SELECT * FROM VerkKontaktArt WHERE id = '7'.
		name = "VerkKontaktArt";
		javaClassName = "VerkKontaktArt";
	}
	
	public void initFields()
	{
		add(new SqlInteger	(this, "id", false, false, "", ""));
		add(new SqlObjectId	(this, "parent", false, false, "", ""));
		add(new SqlString	(this, "string", false, false, "", ""));
		// Only id is the primary key; parent and string each get an unnamed key of their own.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");	
	}

	public void loadObject(MsObject object)
	{
		VerkKontaktArt verkKontaktArt = (VerkKontaktArt)object;
		try
		{
					
			MsResultSet resultSet = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
			try
			{
			
			verkKontaktArt.setId(resultSet.getInteger("id"));
			verkKontaktArt.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			verkKontaktArt.setString(resultSet.getString("string"));
			}
			finally
			{
			// Closing in finally releases the result set even when a getter throws. An
			// SQLException is only printed, so the object keeps whatever fields were set before
			// the failure.
			resultSet.close();
			}
		} catch(SQLException error)
		{
			MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(error).toString());
		}
	}
	
	
	public String createUpdateString(MsObject object)
	{
		VerkKontaktArt verkKontaktArt = (VerkKontaktArt)object;
		
		String retString = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
		
		retString = new StringBuffer(retString).append(SqlInteger.toSqlString(verkKontaktArt.getId(), "id")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlObjectId.toSqlString(verkKontaktArt.getSqlParent(), "parent")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlString.toSqlString(verkKontaktArt.getString(), "string")).toString();
		
		retString = new StringBuffer(retString).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
		return retString;
	}
	
	public String getImportClassname()
	{
		return "kontaktart";
	}
	
	public MsObject createObject(int id)
	{
		return new VerkKontaktArt(new Integer(id));
	}

}
