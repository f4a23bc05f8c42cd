/*
 * Maps VerkAufschlagSollKosten surcharges to the table of the same name (id, parent, aufschlag),
 * using the same load, update and create steps as the other surcharge tables. It also carries a
 * data conversion. convert checks a version pair and may call convertTo156, which adds a seventh
 * entry in memory to the master data list of target-cost surcharges.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.Verkauf;

public class SqlVerkAufschlagSollKosten extends SqlTable
{
	public SqlVerkAufschlagSollKosten	()
	{
	}

	public SqlVerkAufschlagSollKosten	(MsObject popup)
	{
		super (popup);
		name = "VerkAufschlagSollKosten";
		javaClassName = "VerkAufschlagSollKosten";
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
	{	beltavia.verkauf.komponente.VerkAufschlagSollKosten verkASollKo = (beltavia.verkauf.komponente.VerkAufschlagSollKosten)object;
		try
		{	beltavia.system.database.MsResultSet result = new beltavia.system.database.MsResultSet (connection, "SELECT * FROM "+name+" WHERE id = \'"+ object.getId().get() + "\'" );
			try
			{
			// Fields are copied in column order; if a getter throws, the setters already run stay
			// applied while finally closes the result.
			verkASollKo.setId(result.getInteger("id"));
			verkASollKo.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
			verkASollKo.setAufschlag(result.getFixedDecimal("aufschlag"));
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
	{	beltavia.verkauf.komponente.VerkAufschlagSollKosten verkASollKo = (beltavia.verkauf.komponente.VerkAufschlagSollKosten)object;
		String result = "UPDATE "+name+ " SET " ;
		result += SqlInteger.toSqlString(verkASollKo.getId(),"id")+ ", ";
		result += SqlObjectId.toSqlString(verkASollKo.getSqlParent(),"parent")+ ", ";
		result += SqlFixedDecimal.toSqlString(verkASollKo.getAufschlag(),"aufschlag");
		result += " WHERE id = \'"+ object.getId().get() + "\'";
		return result;
	}
	
	public beltavia.system.MsObject createObject (int id)
	{
		return new beltavia.verkauf.komponente.VerkAufschlagSollKosten (new Integer (id));
	}
	
	public void convert (MsString fromVersion, MsString toVersion)
	{	if ((fromVersion.greaterOrEquals("1.56"))&&(toVersion.lower("1.56")))
		{	convertTo156();
		}
	}
	
	// Adds a seventh target-cost surcharge when only six exist
	public void convertTo156 ()
	{	if (Verkauf.getVerkauf().getStammdaten().getAufschlägeSollKosten().size() == 6)
		{	beltavia.system.MsObject neuerAufschlag = new beltavia.verkauf.komponente.VerkAufschlagSollKosten(Verkauf.getVerkauf().getStammdaten());
			// The new entry is parented to the master data and numbered 7, one past the six
			// existing ones. E.g. size 6 becomes 7, and a second run finds 7 and adds nothing.
			neuerAufschlag.setId(7);
			Verkauf.getVerkauf().getStammdaten().getAufschlägeSollKosten().add(neuerAufschlag);
	}	}
	void newMethod() {
	}
}
