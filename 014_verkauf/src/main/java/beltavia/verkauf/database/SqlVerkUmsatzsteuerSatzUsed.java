/*
 * Maps VerkUmsatzsteuerSatzUsed objects to a table with the columns id, parent and
 * teamworkUmsatzsteuerSatz, all keyed, with id as primary. The parent is resolved through the
 * system database, but the tax-rate reference is resolved through the database of the Teamwork
 * component. createUpdateString writes both references back as object ids. Besides the usual
 * column mapping, the class gives fixed answers to three hook queries.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;
import beltavia.verkauf.komponente.VerkUmsatzsteuerSatzUsed;

public class SqlVerkUmsatzsteuerSatzUsed extends SqlTable
{

	public SqlVerkUmsatzsteuerSatzUsed()
	{

	}

	/**
	 * Sets the table and class names that the SELECT and UPDATE text relies on.
	 */
	public SqlVerkUmsatzsteuerSatzUsed(MsObject parent)
	{
		super(parent);
		name="VerkUmsatzsteuerSatzUsed";
		javaClassName="VerkUmsatzsteuerSatzUsed";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "teamworkUmsatzsteuerSatz", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "teamworkUmsatzsteuerSatz");
	}

	public void loadObject(MsObject object)
	{
		VerkUmsatzsteuerSatzUsed contentObject = (VerkUmsatzsteuerSatzUsed)object;
		try
		{
			// With id 5 this runs SELECT * FROM VerkUmsatzsteuerSatzUsed WHERE id = '5'.
			MsResultSet resultSet = new MsResultSet(connection, new StringBuffer().append("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
			try
			{
			contentObject.setId(resultSet.getInteger("id"));
			contentObject.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));

			// The stored id is looked up in the Teamwork component's database, not the system one,
			// and the result is cast to UmsatzsteuerSatz. A ClassCastException follows if the
			// object found has another type.
			contentObject.setTeamworkUmsatzsteuerSatz((UmsatzsteuerSatz)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(resultSet.getObjectId("teamworkUmsatzsteuerSatz")));
			}
			finally
			{
			// Closed in finally so the result set is released even if either lookup throws.
			resultSet.close();
			}
		}
		catch(SQLException e)
		{
			// The error is printed and swallowed, so the object may be left partly filled.
			MsSystem.println(new StringBuffer().append("SQLError in loadObject: ").append(e).toString());
		}
	}

	public String createUpdateString(MsObject object)
	{
		VerkUmsatzsteuerSatzUsed contentObject = (VerkUmsatzsteuerSatzUsed)object;
		String query = new StringBuffer().append("UPDATE ").append(name).append(" SET ").toString();
		query = new StringBuffer().append(query).append(SqlInteger.toSqlString(contentObject.getId(), "id")).append(", ").toString();
		query = new StringBuffer().append(query).append(SqlObjectId.toSqlString(contentObject.getSqlParent(), "parent")).append(", ").toString();

		// Last column, so no separator follows before the WHERE clause.
		query = new StringBuffer().append(query).append(SqlObjectId.toSqlString(contentObject.getTeamworkUmsatzsteuerSatz(), "teamworkUmsatzsteuerSatz")).toString();
		query = new StringBuffer().append(query).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
		return query;
	}

	public MsObject createObject(int id)
	{
		return new VerkUmsatzsteuerSatzUsed(new Integer(id));
	}

	void newMethod()
	{
	}

    /**
     * Always answers false.
     */
    public boolean queryReleaseWhileImporting()
    {
		return false;
	}

    /**
     * Always answers false.
     */
    public boolean queryStammdaten()
    {
		return false;
	}

	/**
	 * Always answers true.
	 */
	public boolean queryParentIndex()
	{
		return true;
	}
}
