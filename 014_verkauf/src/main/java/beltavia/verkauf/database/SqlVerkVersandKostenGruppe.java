/*
 * Maps VerkVersandKostenGruppe objects to a table with the columns id, parent, string and
 * buchhaltungId, each with a key and id as primary. loadObject resolves parent into an object
 * through the system database. buchhaltungId is kept as a raw id with no lookup. On write,
 * createUpdateString formats buchhaltungId with SqlExternObjectId, although initFields declares
 * that column as SqlObjectId. createObject builds empty instances by id.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkVersandKostenGruppe;

public class SqlVerkVersandKostenGruppe extends SqlTable
{

	/**
	 * Leaves the table name unset, and both query builders need it.
	 */
	public SqlVerkVersandKostenGruppe()
	{

	}

	public SqlVerkVersandKostenGruppe(MsObject parent)
	{
		super(parent);
		name="VerkVersandKostenGruppe";
		javaClassName="VerkVersandKostenGruppe";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		// buchhaltungId is declared as an object-id column, like parent.
		add(new SqlObjectId(this, "buchhaltungId", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
		addKey("", "buchhaltungId");
	}

	public void loadObject(MsObject object)
	{
		VerkVersandKostenGruppe contentObject = (VerkVersandKostenGruppe)object;
		try
		{
			// With id 4 this runs SELECT * FROM VerkVersandKostenGruppe WHERE id = '4'.
			MsResultSet resultSet = new MsResultSet(connection, new StringBuffer().append("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
			try
			{
			contentObject.setId(resultSet.getInteger("id"));
			contentObject.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));

			contentObject.setString(resultSet.getString("string"));
			// Stored as the id itself; unlike parent, no object is looked up for it.
			contentObject.setBuchhaltungId(resultSet.getObjectId("buchhaltungId"));
			}
			finally
			{
			// The finally block closes the result set even if a setter throws.
			resultSet.close();
			}
		}
		catch(SQLException e)
		{
			// Errors are printed only, so a failed load leaves the object partly set.
			MsSystem.println(new StringBuffer().append("SQLError in loadObject: ").append(e).toString());
		}
	}

	public String createUpdateString(MsObject object)
	{
		VerkVersandKostenGruppe contentObject = (VerkVersandKostenGruppe)object;
		String query = new StringBuffer().append("UPDATE ").append(name).append(" SET ").toString();
		query = new StringBuffer().append(query).append(SqlInteger.toSqlString(contentObject.getId(), "id")).append(", ").toString();
		query = new StringBuffer().append(query).append(SqlObjectId.toSqlString(contentObject.getSqlParent(), "parent")).append(", ").toString();

		// A separator follows because buchhaltungId comes after this column.
		query = new StringBuffer().append(query).append(SqlString.toSqlString(contentObject.getString(), "string")).append(", ").toString();
		// Written through the external-id formatter, matching the raw id kept by loadObject.
		query = new StringBuffer().append(query).append(SqlExternObjectId.toSqlString(contentObject.getBuchhaltungId(), "buchhaltungId")).toString();
		query = new StringBuffer().append(query).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
		return query;
	}

	public MsObject createObject(int id)
	{
		return new VerkVersandKostenGruppe(new Integer(id));
	}
}
