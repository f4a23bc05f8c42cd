/*
 * Maps the Druckzeit table onto Druckzeit objects, with an id, a parent reference, a count and a
 * time column. loadObject reads the row whose id matches the object and resolves the parent
 * through the system database. createUpdateString writes the same four columns back as one UPDATE
 * statement.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Druckzeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlTime;

public class SqlDruckzeit extends SqlTable
{
	public SqlDruckzeit()
	{
	}

	public SqlDruckzeit(MsObject parent)
	{
		super(parent);
		name = "Druckzeit";
		javaClassName = "Druckzeit";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlInteger(this, "anzahl", false, false, "", ""));
		// The column name contains a non-ASCII letter. It must be spelled the same way here, in
		// the result set getter and in the UPDATE fragment.
		add(new SqlTime(this, "ausführen", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "anzahl");
		addKey("", "ausführen");
	}

	public MsObject createObject(int id)
	{
		return new Druckzeit(new Integer(id));
	}

	public void loadObject(MsObject object)
	{
		Druckzeit po = (Druckzeit) object;
		try
		{
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			po.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			po.setAnzahl(rs.getInteger("anzahl"));
			// The time value goes through the result set's getTime and comes back out through
			// SqlTime.toSqlString, so both sides use the SqlTime conversion.
			po.setAusführen(rs.getTime("ausführen"));

			}
			finally
			{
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
		Druckzeit po = (Druckzeit) object;
		String update = "UPDATE " + name + " SET ";

		update += SqlInteger.toSqlString(po.getId(), "id") + ", ";
		update += SqlObjectId.toSqlString(po.getSqlParent(), "parent") + ", ";
		update += SqlInteger.toSqlString(po.getAnzahl(), "anzahl") + ", ";
		update += SqlTime.toSqlString(po.getAusführen(), "ausführen");

		// For an object with id 7 this yields "UPDATE Druckzeit SET " followed by the four column
		// fragments joined by ", ", then " WHERE id = '7'".
		update += " WHERE id = '" + object.getId().get() + "'";
		return update;
	}
	public boolean queryParentIndex() { return true; }
}
