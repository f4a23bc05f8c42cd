/*
 * Maps VerkVersandArt objects to a table with the columns id, parent and string, keyed on id and
 * also on parent and string. loadObject fetches one row by id and copies it into the given object,
 * asking the system database for the parent object. createUpdateString builds the matching UPDATE,
 * and createObject creates blank instances by id.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkVersandArt;

public class SqlVerkVersandArt extends SqlTable
{

	/**
	 * Does not set name, which every query in this class uses as its table.
	 */
	public SqlVerkVersandArt()
	{

	}

	public SqlVerkVersandArt(MsObject parent)
	{
		super(parent);
		name="VerkVersandArt";
		javaClassName="VerkVersandArt";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}

	public void loadObject(MsObject object)
	{
		VerkVersandArt contentObject = (VerkVersandArt)object;
		try
		{
			// With id 9 the text is SELECT * FROM VerkVersandArt WHERE id = '9'.
			MsResultSet resultSet = new MsResultSet(connection, new StringBuffer().append("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
			try
			{
			contentObject.setId(resultSet.getInteger("id"));
			// The parent comes back as an object from the system database, not as the raw stored
			// id.
			contentObject.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));

			contentObject.setString(resultSet.getString("string"));
			}
			finally
			{
			// The finally block closes the result set on both the normal and the throwing path.
			resultSet.close();
			}
		}
		catch(SQLException e)
		{
			// The failure is only logged, and the method returns as if the load had finished.
			MsSystem.println(new StringBuffer().append("SQLError in loadObject: ").append(e).toString());
		}
	}

	public String createUpdateString(MsObject object)
	{
		VerkVersandArt contentObject = (VerkVersandArt)object;
		String query = new StringBuffer().append("UPDATE ").append(name).append(" SET ").toString();
		// Each fragment but the last ends in ", ", so the order and separators must match when
		// adding a column.
		query = new StringBuffer().append(query).append(SqlInteger.toSqlString(contentObject.getId(), "id")).append(", ").toString();
		query = new StringBuffer().append(query).append(SqlObjectId.toSqlString(contentObject.getSqlParent(), "parent")).append(", ").toString();

		query = new StringBuffer().append(query).append(SqlString.toSqlString(contentObject.getString(), "string")).toString();
		// Targets only the row holding the object's current id.
		query = new StringBuffer().append(query).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
		return query;
	}

	public MsObject createObject(int id)
	{
		return new VerkVersandArt(new Integer(id));
	}
}
