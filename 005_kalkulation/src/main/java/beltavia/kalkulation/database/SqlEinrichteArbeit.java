/*
 * Maps the EinrichteArbeit table onto EinrichteArbeit objects. Each row links a parent, a
 * referenced LeistungDescription stored in the arbeit column, and a count. loadObject resolves
 * both references through the system database and fills the object. createUpdateString writes all
 * four columns back in a single UPDATE statement.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.EinrichteArbeit;
import beltavia.kalkulation.komponente.LeistungDescription;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlEinrichteArbeit extends SqlTable
{
	public SqlEinrichteArbeit()
	{
	}

	public SqlEinrichteArbeit(MsObject parent)
	{
		super(parent);
		name = "EinrichteArbeit";
		javaClassName = "EinrichteArbeit";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "arbeit", false, false, "", ""));
		add(new SqlInteger(this, "anzahl", false, false, "", ""));
		// The key order follows the field order: id is the primary key, then parent, arbeit and
		// anzahl each get an unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "arbeit");
		addKey("", "anzahl");
	}

	public MsObject createObject(int id)
	{
		return new EinrichteArbeit(new Integer(id));
	}

	public void loadObject(MsObject object)
	{
		EinrichteArbeit po = (EinrichteArbeit) object;
		try
		{
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			po.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			// The arbeit reference is resolved into a live object and cast, so the cast fails
			// unless that row is a LeistungDescription.
			po.setArbeit((LeistungDescription) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("arbeit")));
			po.setAnzahl(rs.getInteger("anzahl"));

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
		EinrichteArbeit po = (EinrichteArbeit) object;
		String update = "UPDATE " + name + " SET ";

		update += SqlInteger.toSqlString(po.getId(), "id") + ", ";
		update += SqlObjectId.toSqlString(po.getSqlParent(), "parent") + ", ";
		// The arbeit object is written back through SqlObjectId, which is the same column type
		// that loadObject reads with getObjectId.
		update += SqlObjectId.toSqlString(po.getArbeit(), "arbeit") + ", ";
		update += SqlInteger.toSqlString(po.getAnzahl(), "anzahl");

		update += " WHERE id = '" + object.getId().get() + "'";
		return update;
	}
	public boolean queryParentIndex() { return true; }
	/**
	 * This table answers true to queryParentIndex and false to queryStammdaten.
	 */
	public boolean queryStammdaten()  { return false; }
}
