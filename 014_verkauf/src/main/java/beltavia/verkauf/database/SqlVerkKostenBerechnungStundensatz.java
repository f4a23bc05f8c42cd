/*
 * Maps the VerkKostenBerechnungStundensatz table, with its id, parent and string columns, onto
 * VerkKostenBerechnungStundensatz objects. initFields lists the columns and keys. loadObject fills
 * an existing object from the row with its id. createUpdateString rebuilds one UPDATE from the
 * object's getters, in the same column order. The name set in the parent constructor is the table
 * used by both statements.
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
import beltavia.verkauf.komponente.VerkKostenBerechnungStundensatz;

public class SqlVerkKostenBerechnungStundensatz extends SqlTable
{
	public SqlVerkKostenBerechnungStundensatz()
	{
		super();
	}
		
	public SqlVerkKostenBerechnungStundensatz(MsObject parent)
	{
		super(parent);
		name = "VerkKostenBerechnungStundensatz";
		javaClassName = "VerkKostenBerechnungStundensatz";
	}
	
	public void initFields()
	{
		add(new SqlInteger	(this, "id", false, false, "", ""));
		add(new SqlObjectId	(this, "parent", false, false, "", ""));
		add(new SqlString	(this, "string", false, false, "", ""));
		// id is the primary key; parent and string each carry a separate unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");	
	}

	public void loadObject(MsObject object)
	{
		VerkKostenBerechnungStundensatz verkKostenBerechnungStundensatz = (VerkKostenBerechnungStundensatz)object;
		try
		{
					
			MsResultSet resultSet = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
			try
			{
			
			verkKostenBerechnungStundensatz.setId(resultSet.getInteger("id"));
			// The parent column holds an object id, which queryCreateObject resolves into the
			// parent object before it is set.
			verkKostenBerechnungStundensatz.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			verkKostenBerechnungStundensatz.setString(resultSet.getString("string"));
			}
			finally
			{
			// The result set is closed in finally. An SQLException is printed and not rethrown,
			// leaving the object filled only as far as the load got.
			resultSet.close();
			}
		} catch(SQLException error)
		{
			MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(error).toString());
		}
	}
	
	
	public String createUpdateString(MsObject object)
	{
		VerkKostenBerechnungStundensatz verkKostenBerechnungStundensatz = (VerkKostenBerechnungStundensatz)object;
		
		String retString = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
		
		retString = new StringBuffer(retString).append(SqlInteger.toSqlString(verkKostenBerechnungStundensatz.getId(), "id")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlObjectId.toSqlString(verkKostenBerechnungStundensatz.getSqlParent(), "parent")).append(", ").toString();
		// string closes the SET list without a comma, so for id 3 the statement ends with WHERE id
		// = '3'.
		retString = new StringBuffer(retString).append(SqlString.toSqlString(verkKostenBerechnungStundensatz.getString(), "string")).toString();
		
		retString = new StringBuffer(retString).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
		return retString;
	}
	
	public MsObject createObject(int id)
	{
		return new VerkKostenBerechnungStundensatz(new Integer(id));
	}
}
