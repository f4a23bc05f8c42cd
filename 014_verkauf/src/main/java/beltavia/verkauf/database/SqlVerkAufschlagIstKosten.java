/*
 * Persists VerkAufschlagIstKosten surcharges in a three-column table of id, parent and aufschlag.
 * initFields declares the columns and keys. loadObject fills an instance from createObject with
 * the row whose id matches, and createUpdateString writes its fields back. Both SQL strings use
 * the name that only the popup constructor sets.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVerkAufschlagIstKosten extends SqlTable
{
	/**
	 * Leaves name and javaClassName unset, so an instance made this way has no table name for its
	 * SQL.
	 */
	public SqlVerkAufschlagIstKosten    ()
	{
	}

	public SqlVerkAufschlagIstKosten   (MsObject popup)
	{
		super (popup);
		name = "VerkAufschlagIstKosten";
		javaClassName = "VerkAufschlagIstKosten";
	}
	
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlFixedDecimal(this, "aufschlag", false, false, "", ""));
		addKey("Primary","id");
		addKey("","parent");
		addKey("","aufschlag");
	}

	public void loadObject (beltavia.system.MsObject object)
	{	beltavia.verkauf.komponente.VerkAufschlagIstKosten verkAIstKo = (beltavia.verkauf.komponente.VerkAufschlagIstKosten)object;
		try
		{	beltavia.system.database.MsResultSet result = new beltavia.system.database.MsResultSet (connection, "SELECT * FROM "+name+" WHERE id = \'"+ object.getId().get() + "\'" );
			try
			{
			verkAIstKo.setId(result.getInteger("id"));
			verkAIstKo.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
			verkAIstKo.setAufschlag(result.getFixedDecimal("aufschlag"));
			}
			finally
			{
			// Closing in finally frees the result set even when a getter throws.
			result.close();
			}
		}
		catch (SQLException e)
		{
			beltavia.system.MsSystem.println("SQLError in loadObject: "+ e);
		}	
	}
	
	public String createUpdateString (beltavia.system.MsObject object)
	{	beltavia.verkauf.komponente.VerkAufschlagIstKosten verkAIstKo = (beltavia.verkauf.komponente.VerkAufschlagIstKosten)object;
		String result = "UPDATE "+name+ " SET " ;
		// Each toSqlString call renders one column's assignment; commas separate all but the last.
		result += SqlInteger.toSqlString(verkAIstKo.getId(),"id")+ ", ";
		result += SqlObjectId.toSqlString(verkAIstKo.getSqlParent(),"parent")+ ", ";
		result += SqlFixedDecimal.toSqlString(verkAIstKo.getAufschlag(),"aufschlag");
		result += " WHERE id = \'"+ object.getId().get() + "\'";
		return result;
	}
	
	public beltavia.system.MsObject createObject (int id)
	{
		// Boxes the int into an Integer for the constructor; no column is read here.
		return new beltavia.verkauf.komponente.VerkAufschlagIstKosten (new Integer (id));
	}
}
