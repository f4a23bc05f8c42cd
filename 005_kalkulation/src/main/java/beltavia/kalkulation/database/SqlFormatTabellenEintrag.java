/*
 * Maps FormatTabellenEintrag objects to the FormatTabellenEintrag table; each row holds a parent
 * reference, a format and a shortcut string. loadObject reads one row by id and resolves the
 * parent id into an object. createUpdateString writes the same columns back as an UPDATE keyed on
 * that id, and createObject supplies the instance that loading fills.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FormatTabellenEintrag;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFormatTabellenEintrag extends SqlTable
{
	/**
	 * Leaves name and javaClassName unassigned; the parent constructor sets both.
	 */
	public SqlFormatTabellenEintrag()
	{
	}

	public SqlFormatTabellenEintrag(MsObject parent)
	{
		super(parent);
		name = "FormatTabellenEintrag";
		javaClassName = "FormatTabellenEintrag";
	}

	public void initFields()
	{
		add(new SqlInteger(this,"id", false, false, "", ""));
		add(new SqlObjectId(this,"parent", false, false, "", ""));
		add(new SqlFormat(this,"format", false, false, "", ""));
		add(new SqlString(this,"shortcut", false, false, "", ""));

		// id is the key named Primary; parent, format and shortcut each get a key with an empty
		// name.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","format");
		addKey("","shortcut");
	}

	/**
	 * The element must be a FormatTabellenEintrag; only parent is turned into an object, while
	 * format and shortcut are copied as read.
	 */
	public void loadObject(MsObject element)
	{
		FormatTabellenEintrag formatTabellenEintrag = (FormatTabellenEintrag)element;

		try
		{
			String queryString = "SELECT * FROM " + name + " WHERE id = '" + element.getId().get() + "'";
			MsResultSet dbResult = new MsResultSet(connection, queryString);
			try
			{
				formatTabellenEintrag.setParent(getDatabase().queryCreateObject(dbResult.getObjectId("parent")));

				formatTabellenEintrag.setFormat(dbResult.getFormat("format"));
				formatTabellenEintrag.setShortcut(dbResult.getString("shortcut"));
			}
			finally
			{
				dbResult.close();
			}
		}
		catch (SQLException e)
		{
			// Failures are logged with a stack trace and swallowed, so the entry may keep values
			// set before the error.
			MsSystem.println("FormatTabellenEintrag::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	public String createUpdateString(MsObject element)
	{
		FormatTabellenEintrag formatTabellenEintrag = (FormatTabellenEintrag)element;

		String updateString = "UPDATE " + name + " SET ";
		updateString = updateString + SqlInteger.toSqlString(formatTabellenEintrag.getId(),"id") + ", ";
		updateString = updateString + SqlObjectId.toSqlString(formatTabellenEintrag.getSqlParent(),"parent") + ", ";

		updateString = updateString + SqlFormat.toSqlString(formatTabellenEintrag.getFormat(),"format") + ", ";
		// shortcut is the last column, so it carries no comma before WHERE.
		updateString = updateString + SqlString.toSqlString(formatTabellenEintrag.getShortcut(),"shortcut");

		updateString += " WHERE id = '" + element.getId().get() + "'";
		return updateString;
	}

	public MsObject createObject(int id)
	{
		return new FormatTabellenEintrag(new Integer(id));
	}
}
