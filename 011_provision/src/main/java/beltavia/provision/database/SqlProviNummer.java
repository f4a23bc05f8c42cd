/*
 * Maps ProviNummer rows to ProviNummer objects: a geschäftsjahr reference, monat, laufendeNummer
 * and a deleted flag under a parent. One loadObject overload selects its own row by id. The other
 * fills the object from a ResultSet the caller already has and does not touch the id.
 * createUpdateString writes all six columns back in one UPDATE.
 */
package beltavia.provision.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.provision.komponente.ProviGeschue4ftsjahr;
import beltavia.provision.komponente.ProviNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlProviNummer extends SqlTable
{

	public SqlProviNummer()
	{
		super();
	}

	public SqlProviNummer(MsObject parent)
	{
		super(parent);
		name = "ProviNummer";
		javaClassName = "ProviNummer";
	}

	public boolean queryParentIndex()
	{
		return true;
	}

	public void initFields()
	{
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		// geschäftsjahr is resolved to a ProviGeschue4ftsjahr object on load and written back as
		// an object id.
		this.add(new SqlObjectId(this, "geschäftsjahr", false, false, "", ""));
		this.add(new SqlInteger(this, "monat", false, false, "", ""));
		this.add(new SqlInteger(this, "laufendeNummer", false, false, "", ""));
		this.add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "geschäftsjahr");
		addKey("", "monat");
		addKey("", "laufendeNummer");
		addKey("", "isGelöscht");
	}

	void newMethod()
	{

	}

	public void loadObject(MsObject object)
	{
		ProviNummer current = (ProviNummer) object;
		try
		{
			MsResultSet resultSet =
				new MsResultSet(
					connection,
					"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			current.setId(resultSet.getInteger("id"));
			current.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			// The cast throws a ClassCastException if the resolved object is of another type, and
			// that exception is not caught here.
			current.setGeschäftsjahr(
				(ProviGeschue4ftsjahr) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("geschäftsjahr")));
			current.setMonat(resultSet.getInteger("monat"));
			current.setLaufendeNummer(resultSet.getInteger("laufendeNummer"));
			current.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			}
			finally
			{
			resultSet.close();
			}
		}
		catch (SQLException e)
		{
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	/**
	 * The object's id is not read from the row, so it keeps the id it was created with.
	 */
	public void loadObject(MsObject object, ResultSet resultSet)
	{
		ProviNummer current = (ProviNummer) object;
		try
		{
			// Wraps the given ResultSet so that the same typed getters can be used as in the
			// id-based overload.
			MsResultSet rs = new MsResultSet(connection, resultSet);
			current.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			current.setGeschäftsjahr(
				(ProviGeschue4ftsjahr) getDatabase().queryCreateObject(rs.getObjectId("geschäftsjahr")));
			current.setMonat(rs.getInteger("monat"));
			current.setLaufendeNummer(rs.getInteger("laufendeNummer"));
			current.setIsGelöscht(rs.getBoolean("isGelöscht"));
			// close is not in a finally block here, so it is skipped when a getter or lookup
			// throws.
			rs.close();
		}
		catch (SQLException e)
		{
			// Unlike the other overload, this one also prints the stack trace.
			MsSystem.println("ProviNummer::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	public String createUpdateString(MsObject obAktuell)
	{
		ProviNummer current = (ProviNummer) obAktuell;
		String sUpdate = "UPDATE " + name + " SET ";
		sUpdate = sUpdate + SqlInteger.toSqlString(current.getId(), "id") + ", ";
		sUpdate = sUpdate + SqlObjectId.toSqlString(current.getSqlParent(), "parent") + ", ";
		sUpdate =
			sUpdate
				+ SqlObjectId.toSqlString(current.getGeschäftsjahr(), "geschäftsjahr")
				+ ", ";
		sUpdate = sUpdate + SqlInteger.toSqlString(current.getMonat(), "monat") + ", ";
		sUpdate =
			sUpdate + SqlInteger.toSqlString(current.getLaufendeNummer(), "laufendeNummer") + ", ";
		// isGelöscht is the last SET item and is written without a trailing comma before the WHERE
		// clause.
		sUpdate =
			sUpdate + SqlBoolean.toSqlString(current.getIsGelöscht(), "isGelöscht");

		sUpdate = sUpdate + " WHERE id = '" + obAktuell.getId().get() + "'";
			return sUpdate;
	}

	public MsObject createObject(int id)
	{
		return new ProviNummer(new Integer(id));
	}

}
