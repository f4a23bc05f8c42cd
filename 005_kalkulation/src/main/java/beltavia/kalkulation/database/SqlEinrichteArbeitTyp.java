/*
 * Maps the EinrichteArbeitTyp table onto objects that carry just a parent reference and one text
 * value. loadObject reads the row with the object's id, resolves the parent, and sets the text.
 * createUpdateString writes id, parent and the text back as an UPDATE for that same id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.EinrichteArbeitTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinrichteArbeitTyp extends SqlTable
{
	public SqlEinrichteArbeitTyp()
	{
	}

	public SqlEinrichteArbeitTyp(MsObject parent)
	{
		super(parent);
		name = "EinrichteArbeitTyp";
		javaClassName = "EinrichteArbeitTyp";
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

	public MsObject createObject(int id)
	{
		return new EinrichteArbeitTyp(new Integer(id));
	}

	public void loadObject(MsObject object)
	{
		EinrichteArbeitTyp po = (EinrichteArbeitTyp) object;
		try
		{
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			po.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			// The text is copied as the result set returns it, with no trimming or null handling
			// here.
			po.setString(rs.getString("string"));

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
		EinrichteArbeitTyp po = (EinrichteArbeitTyp) object;
		String update = "UPDATE " + name + " SET ";

		update += SqlInteger.toSqlString(po.getId(), "id") + ", ";
		update += SqlObjectId.toSqlString(po.getSqlParent(), "parent") + ", ";
		// SqlString.toSqlString builds the text column's fragment, so any quoting is done there
		// and not in this class.
		update += SqlString.toSqlString(po.getString(), "string");

		update += " WHERE id = '" + object.getId().get() + "'";
		// Unlike Druckwerk, Druckzeit and EinrichteArbeit, this table does not override
		// queryParentIndex.
		return update;
	}
}
