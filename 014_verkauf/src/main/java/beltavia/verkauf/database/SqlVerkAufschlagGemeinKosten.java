/*
 * Stores and reads VerkAufschlagGemeinKosten surcharge objects in a table with columns id, parent
 * and aufschlag. The popup constructor sets the table name that both the SELECT in loadObject and
 * the UPDATE in createUpdateString are built from. createObject makes the empty instance that
 * loadObject then fills by id.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVerkAufschlagGemeinKosten extends SqlTable
{
	public SqlVerkAufschlagGemeinKosten	()
	{
	}

	public SqlVerkAufschlagGemeinKosten	(MsObject popup)
	{
		super (popup);
		name = "VerkAufschlagGemeinKosten";
		javaClassName = "VerkAufschlagGemeinKosten";
	}
	
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlFixedDecimal(this, "aufschlag", false, false, "", ""));
		// Only id forms the primary key; parent and aufschlag each get an unnamed key.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","aufschlag");
	}

	public void loadObject (beltavia.system.MsObject object)
	{	beltavia.verkauf.komponente.VerkAufschlagGemeinKosten verkAGemKo = (beltavia.verkauf.komponente.VerkAufschlagGemeinKosten)object;
		try
		{	beltavia.system.database.MsResultSet result = new beltavia.system.database.MsResultSet (connection, "SELECT * FROM "+name+" WHERE id = \'"+ object.getId().get() + "\'" );
			try
			{
			verkAGemKo.setId(result.getInteger("id"));
			// The parent column holds an object id, which is turned back into a live object
			// through the system database before it is set.
			verkAGemKo.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
			verkAGemKo.setAufschlag(result.getFixedDecimal("aufschlag"));
			}
			finally
			{
			result.close();
			}
		}
		catch (SQLException e)
		{
			// The error is only printed, so the object keeps any fields set before the failure and
			// the caller sees no exception.
			beltavia.system.MsSystem.println("SQLError in loadObject: "+ e);
		}	
	}
	
	public String createUpdateString (beltavia.system.MsObject object)
	{	beltavia.verkauf.komponente.VerkAufschlagGemeinKosten verkAGemKo = (beltavia.verkauf.komponente.VerkAufschlagGemeinKosten)object;
		String result = "UPDATE "+name+ " SET " ;
		result += SqlInteger.toSqlString(verkAGemKo.getId(),"id")+ ", ";
		result += SqlObjectId.toSqlString(verkAGemKo.getSqlParent(),"parent")+ ", ";
		result += SqlFixedDecimal.toSqlString(verkAGemKo.getAufschlag(),"aufschlag");
		// The row is matched by the object's current id, which the SET list also writes back.
		result += " WHERE id = \'"+ object.getId().get() + "\'";
		return result;
	}
	
	public beltavia.system.MsObject createObject (int id)
	{
		return new beltavia.verkauf.komponente.VerkAufschlagGemeinKosten (new Integer (id));
	}
}
