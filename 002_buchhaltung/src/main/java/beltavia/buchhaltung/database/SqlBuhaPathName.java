/*
 * Stores BuhaPathName objects, each a parent reference plus one string, in the BuhaPathName table.
 * loadObject fills an object from its row by id, createUpdateString writes the three columns back,
 * and convert redefines the string column when the version check matches.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaPathName;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaPathName extends SqlTable
{
	public SqlBuhaPathName()
	{
	}

	public SqlBuhaPathName(MsObject parent)
	{
		super(parent);
		name = "BuhaPathName";
		javaClassName = "BuhaPathName";
	}

	@Override
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}

	@Override
	public void loadObject(MsObject object)
	{
		BuhaPathName buhaPathName = (BuhaPathName) object;
		try
		{
			// On SQLException the message is printed and the object keeps whatever was set before
			// the failure; the close in finally still runs.
			MsResultSet res = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
				buhaPathName.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
				// Unlike parent, the string column is copied as read, with no object lookup.
				buhaPathName.setString(res.getString("string"));
			} finally
			{
				res.close();
			}
		} catch (SQLException e)
		{
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}//loadObject

	@Override
	public String createUpdateString(MsObject object)
	{
		BuhaPathName buhaPath = (BuhaPathName) object;
		String sql = "UPDATE " + name + " SET ";
		sql += SqlInteger.toSqlString(buhaPath.getId(), "id") + ", ";
		sql += SqlObjectId.toSqlString(buhaPath.getSqlParent(), "parent") + ", ";
		// This is the last clause, so it takes no trailing comma before the WHERE.
		sql += SqlString.toSqlString(buhaPath.getString(), "string");
		sql = sql + " WHERE id = '" + object.getId().get() + "'";
		return sql;
	}//createUpdateString

	@Override
	public MsObject createObject(int id)
	{
		return new BuhaPathName(new Integer(id));
	}

	/**
	 * @see beltavia.system.database.SqlTable#convert(beltavia.system.MsString, beltavia.system.MsString)
	 */
	@Override
	public void convert(MsString lastDbVersion, MsString currentSystemVersion)
	{
		// Runs only when lastDbVersion is at least 1.11 and currentSystemVersion is below 1.11, as
		// MsString compares them.
		if (lastDbVersion.greaterOrEquals("1.11") && currentSystemVersion.lower("1.11"))
		{
			this.convertTo111();
		}
	}//convert

	public void convertTo111()
	{
		// Redefines string as VARCHAR(255) NOT NULL, the same change convertTo111 makes to
		// BuhaParameter.pathName in the same version step.
		connection.executeUpdate("ALTER TABLE `buhapathname` CHANGE `string` `string` VARCHAR(255)  NOT NULL");
	}

	void newMethod()
	{
	}
}
