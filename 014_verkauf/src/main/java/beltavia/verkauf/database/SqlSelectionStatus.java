/*
 * Maps SelectionStatus objects to the SelectionStatus table. initFields declares four columns and
 * their keys, loadObject fills an existing object from its row, createUpdateString builds the
 * UPDATE that writes it back, and createObject supplies a fresh instance for an id. The convert
 * methods create and seed the table when the schema version is raised across 1.50.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.SelectionStatus;

public class SqlSelectionStatus extends SqlTable
{
	public SqlSelectionStatus()
	{
	}

	public SqlSelectionStatus(MsObject parent)
	{
		// The parent constructor runs first; name then becomes the table name that every SQL
		// string below is built from.
		super(parent);
        name = "SelectionStatus";
        javaClassName = "SelectionStatus";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlInteger(this, "status", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		// Only id is marked "Primary"; the other three keys are unnamed.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "status");
		addKey("", "string");
	}

	public void loadObject(MsObject object)
	{
		final SelectionStatus SELECTIONSTATUS = (SelectionStatus) object;
		try
			{
				// The id is compared as a quoted literal, so exactly one row is expected and its
				// columns are read right after.
				MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId(). get() + "'");
				try
				{
				// The parent column holds an object reference, which queryCreateObject turns back
				// into an object before it is set.
				SELECTIONSTATUS.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
				SELECTIONSTATUS.setStatus(rs.getInteger("status"));
				SELECTIONSTATUS.setString(rs.getString("string"));
				}
				finally
				{
				// Closing in finally releases the result set even when a read or setter throws.
				rs.close();
				}
			}
		catch (SQLException sqle)
			{
				// The exception is logged and swallowed, so the caller gets back an object with
				// only the fields set before the failure.
				MsSystem.println("SelectionStatus::loadObject::SQLException " + sqle);
				MsSystem.printStackTrace(sqle);
			}
	}

	public String createUpdateString(MsObject object)
	{
		final SelectionStatus SELECTIONSTATUS = (SelectionStatus) object;
		String result = new String("UPDATE " + name + " SET ");
		// id is rewritten with its own value; the last column takes no trailing comma because the
		// WHERE clause follows.
		result += SqlInteger.toSqlString(SELECTIONSTATUS.getId(), "id") + ", ";
		result += SqlObjectId.toSqlString(SELECTIONSTATUS.getSqlParent(), "parent") + ", ";
		result += SqlInteger.toSqlString(SELECTIONSTATUS.getStatus(), "status") + ", ";
		result += SqlString.toSqlString(SELECTIONSTATUS.getString(), "string");
		result += " WHERE id = '" + object.getId().get() + "'";
		return result;
	}

	public MsObject createObject(int id)
	{
		return new SelectionStatus(new Integer(id));
	}

	// Creates the table and fills in the default selection states
	public void convertTo150()
	{
		createTable();
		// Ids 1 to 3 are fixed and equal to their status values, and all three rows hang under the
		// parent reference 'Verkauf:1' (class name, colon, id).
		connection.executeUpdate("INSERT INTO selectionstatus (id, parent, status, string) VALUES (1, 'Verkauf:1', 1, 'alle')");
		connection.executeUpdate("INSERT INTO selectionstatus (id, parent, status, string) VALUES (2, 'Verkauf:1', 2, 'g\u00fcltig,nicht fakturiert,offen')");
		connection.executeUpdate("INSERT INTO selectionstatus (id, parent, status, string) VALUES (3, 'Verkauf:1', 3, 'veraltet,fakturiert,ausgeglichen')");
	}

	void newMethod()
	{
	}

	// Runs the 1.50 conversion when upgrading from an older version
	public void convert1(MsString targetVersion, MsString currentVersion)
	{
		// Both comparisons must hold, so a database whose current version already passes the check
		// is not seeded a second time with the same fixed ids.
		if (targetVersion.greaterOrEquals("1.50") && currentVersion.lower("1.50"))
			{
				convertTo150();
			}
	}

	// Called by the framework's conversion run
	public void convert(MsString targetVersion, MsString currentVersion)
	{
		convert1(targetVersion, currentVersion);
	}
}
