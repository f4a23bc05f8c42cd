/*
 * Maps the Druckwerk table onto Druckwerk objects for the SqlTable machinery. initFields declares
 * six columns and their keys, and createObject makes an empty object for an id. loadObject fills
 * that object from the row with the same id, and createUpdateString turns it back into an UPDATE
 * statement. The parent and stammfarbe columns hold object references, which loadObject resolves
 * through the system database into objects.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Druckwerk;
import beltavia.kalkulation.komponente.Farbe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlDruckwerk extends SqlTable
{
	public SqlDruckwerk()
	{
	}

	/**
	 * Only this constructor sets the table name that every SELECT and UPDATE below uses. The
	 * no-argument form leaves name and javaClassName as the superclass sets them.
	 */
	public SqlDruckwerk(MsObject parent)
	{
		super(parent);
		name = "Druckwerk";
		javaClassName = "Druckwerk";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlBoolean(this, "queryActive", false, false, "", ""));
		add(new SqlBoolean(this, "queryWenden", false, false, "", ""));
		add(new SqlObjectId(this, "stammfarbe", false, false, "", ""));
		add(new SqlInteger(this, "waschverlust", false, false, "", ""));
		// The id column is registered as the primary key, and each other column gets a key with an
		// empty name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "queryActive");
		addKey("", "queryWenden");
		addKey("", "stammfarbe");
		addKey("", "waschverlust");
	}

	public MsObject createObject(int id)
	{
		return new Druckwerk(new Integer(id));
	}

	public void loadObject(MsObject object)
	{
		Druckwerk po = (Druckwerk) object;
		try
		{
			// The row is looked up by the object's own id, so the object must come from
			// createObject (or carry a matching id) before it is loaded.
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			po.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			po.setQueryActive(rs.getBoolean("queryActive"));
			po.setQueryWenden(rs.getBoolean("queryWenden"));
			// queryCreateObject yields a general MsObject, so this cast only succeeds when the
			// stammfarbe reference points at a Farbe.
			po.setStammfarbe((Farbe) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("stammfarbe")));
			po.setWaschverlust(rs.getInteger("waschverlust"));



			}
			finally
			{
				// The finally block closes the result set even when a getter throws. The
				// SQLException is then only printed, so the object keeps whatever values the
				// setters had already stored.
				rs.close();
			}
		}
		catch (SQLException e)
		{
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject object)
	{
		Druckwerk po = (Druckwerk) object;
		String update = "UPDATE " + name + " SET ";

		update += SqlInteger.toSqlString(po.getId(), "id") + ", ";
		update += SqlObjectId.toSqlString(po.getSqlParent(), "parent") + ", ";
		update += SqlBoolean.toSqlString(po.getQueryActive(), "queryActive") + ", ";
		update += SqlBoolean.toSqlString(po.getQueryWenden(), "queryWenden") + ", ";
		update += SqlObjectId.toSqlString(po.getStammfarbe(), "stammfarbe") + ", ";
		// The last column has no trailing comma; any new column added before it needs the ", "
		// separator.
		update += SqlInteger.toSqlString(po.getWaschverlust(), "waschverlust");

		update += " WHERE id = '" + object.getId().get() + "'";
		return update;
	}
	public boolean queryParentIndex() { return true; }
}
