/*
 * Maps VerkAufschlue4ge objects, each holding a flat amount (pauschal) and three fixed-decimal
 * values, to a six-column table. loadObject selects the row by id and copies every column through
 * the matching setter, resolving parent to an object. createUpdateString writes the same six
 * columns back in the same order. The two query methods at the end give fixed answers for this
 * table.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlVerkAufschlue4ge extends SqlTable
{
	public SqlVerkAufschlue4ge          ()
	{
	}

	public SqlVerkAufschlue4ge          (MsObject popup)
	{
		super (popup);
		name = "VerkAufschl\u00e4ge";
		javaClassName = "VerkAufschl\u00e4ge";
	}
	
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		// pauschal is the only amount column; it is read with getAmount and written with SqlAmount
		// to match.
		add(new SqlAmount(this, "pauschal", false, false, "", ""));
		add(new SqlFixedDecimal(this, "sonstiger", false, false, "", ""));
		add(new SqlFixedDecimal(this, "ersterKunden", false, false, "", ""));
		add(new SqlFixedDecimal(this, "zweiterKunden", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "pauschal");
		addKey("", "sonstiger");
		addKey("", "ersterKunden");
		addKey("", "zweiterKunden");
	}

	public void loadObject (beltavia.system.MsObject object)
	{	beltavia.verkauf.komponente.VerkAufschlue4ge verkAu4ge = (beltavia.verkauf.komponente.VerkAufschlue4ge)object;
		try
		{	beltavia.system.database.MsResultSet result = new beltavia.system.database.MsResultSet (connection, "SELECT * FROM "+name+" WHERE id = \'"+ object.getId().get() + "\'" );
			try
			{
			verkAu4ge.setId(result.getInteger("id"));
			// queryCreateObject turns the stored parent object id back into an object before it is
			// set.
			verkAu4ge.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
			verkAu4ge.setPauschal(result.getAmount("pauschal"));
			verkAu4ge.setSonstiger(result.getFixedDecimal("sonstiger"));
			verkAu4ge.setErsterKunden(result.getFixedDecimal("ersterKunden"));
			verkAu4ge.setZweiterKunden(result.getFixedDecimal("zweiterKunden"));
			}
			finally
			{
			result.close();
			}
		}
		catch (SQLException e)
		{
			beltavia.system.MsSystem.println("SQLError in loadObject: "+ e);
		}	
	}
	
	public String createUpdateString (beltavia.system.MsObject object)
	{	beltavia.verkauf.komponente.VerkAufschlue4ge verkAu4ge = (beltavia.verkauf.komponente.VerkAufschlue4ge)object;
		String result = "UPDATE "+name+ " SET " ;
		result += SqlInteger.toSqlString(verkAu4ge.getId(),"id") + ", ";
		result += SqlObjectId.toSqlString(verkAu4ge.getSqlParent(),"parent") + ", ";
		// Column order mirrors initFields; only the final assignment omits the trailing comma, so
		// the WHERE clause follows directly.
		result += SqlAmount.toSqlString(verkAu4ge.getPauschal(),"pauschal") + ", ";
		result += SqlFixedDecimal.toSqlString(verkAu4ge.getSonstiger(),"sonstiger") + ", ";
		result += SqlFixedDecimal.toSqlString(verkAu4ge.getErsterKunden(),"ersterKunden") + ", ";
		result += SqlFixedDecimal.toSqlString(verkAu4ge.getZweiterKunden(),"zweiterKunden");
		result += " WHERE id = \'"+ object.getId().get() + "\'";
		return result;
	}
	
	public beltavia.system.MsObject createObject (int id)
	{
		return new beltavia.verkauf.komponente.VerkAufschlue4ge (new Integer (id));
	}
	
	void newMethod() {
	}
	
	/**
	 * Always answers false; no row or state is consulted.
	 */
	public boolean queryStammdaten()
	{	return false;
	}

	/**
	 * Always answers true, with no lookup.
	 */
	public boolean queryParentIndex ()
	{	return true;
	}
}
