/*
 * Maps mobile numbers between the ProviMobilNummer table and ProviMobilNummer objects using three
 * columns: id, parent and nummer, which is stored as a string. loadObject reads one row by id and
 * resolves the parent to an object, and createUpdateString writes the same three columns back.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviMobilNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviMobilNummer extends SqlTable
{

	public SqlProviMobilNummer()
	{
		super();
	}

	public SqlProviMobilNummer(MsObject parent)
	{
		super(parent);
		name = "ProviMobilNummer";
		javaClassName = "ProviMobilNummer";
	}

	public void initFields()
	{
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlString(this, "nummer", false, false, "", ""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
	}

	public void loadObject(MsObject object)
	{
		ProviMobilNummer current = (ProviMobilNummer) object;
		try
		{
			MsResultSet resultSet =
				new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			current.setId(resultSet.getInteger("id"));
			// The parent is looked up through the static MsSystem.getDatabase(), not this table's
			// getDatabase().
			current.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			current.setNummer(resultSet.getString("nummer"));
			}
			finally
			{
			resultSet.close();
			}
		}
		catch (SQLException e)
		{
			// Failures are printed and swallowed, which can leave the object partly filled.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject obAktuell)
	{
		ProviMobilNummer current = (ProviMobilNummer) obAktuell;
		String sUpdate = "UPDATE " + name + " SET ";
		sUpdate = sUpdate + SqlInteger.toSqlString(current.getId(), "id") + ", ";
		sUpdate = sUpdate + SqlObjectId.toSqlString(current.getSqlParent(), "parent") + ", ";
		// nummer is the last SET item, so it has no comma. For example, id 7 gives UPDATE
		// ProviMobilNummer SET <id>, <parent>, <nummer> WHERE id = '7'.
		sUpdate =
			sUpdate + SqlString.toSqlString(current.getNummer(), "nummer");

		sUpdate = sUpdate + " WHERE id = '" + obAktuell.getId().get() + "'";
			return sUpdate;
	}

	public MsObject createObject(int id)
	{
		return new ProviMobilNummer(new Integer(id));
	}
}
