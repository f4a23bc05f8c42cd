/*
 * Persists VerkAbrufTermin rows, each holding a date, two references and a remarks string under a
 * parent. loadObject reads a row by id, and the two-argument variant reads from a row the caller
 * supplies without running a query. createUpdateString writes all six columns back. SqlVerkAbruf
 * finds these rows through their parent column, which it matches against 'VerkAbruf:<id>'.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkAbrufTermin;
import beltavia.verkauf.komponente.VerkAbteilung;
import beltavia.verkauf.komponente.VerkTerminArt;

public class SqlVerkAbrufTermin extends SqlTable
{
	public SqlVerkAbrufTermin()
	{
	}

	public SqlVerkAbrufTermin(MsObject parent)
	{
		super(parent);
        // name is used as the table name in the SELECT and UPDATE strings below.
        name = "VerkAbrufTermin";
        javaClassName = "VerkAbrufTermin";
	}

	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "","") );
		add(new SqlObjectId(this, "parent", false, false, "","") );
		add(new SqlDate(this, "datum", false, false, "","") );
		// art and abteilung store object references, which loadObject resolves into VerkTerminArt
		// and VerkAbteilung objects.
		add(new SqlObjectId(this, "art", false, false, "","") );
		add(new SqlObjectId(this, "abteilung", false, false, "","") );
		add(new SqlString(this, "bemerkungen", false, false, "","") );
		// Only id is the primary key; each other column gets its own unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "datum");
		addKey("", "art");
		addKey("", "abteilung");
		addKey("", "bemerkungen");
	}

	public void loadObject(MsObject object)
	{
		final VerkAbrufTermin VERKABRUFTERMIN = (VerkAbrufTermin) object;
		try
			{
				// The query selects by the object's current id, so that id must be set before
				// loading.
				MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
				try
				{
				VERKABRUFTERMIN.setId(rs.getInteger("id"));
				VERKABRUFTERMIN.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
				VERKABRUFTERMIN.setDatum(rs.getDate("datum"));
				// The cast fails at runtime if the stored reference resolves to a different class.
				VERKABRUFTERMIN.setArt((VerkTerminArt) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("art")));
				VERKABRUFTERMIN.setAbteilung((VerkAbteilung) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("abteilung")));
				VERKABRUFTERMIN.setBemerkungen(rs.getString("bemerkungen"));
				}
				finally
				{
				// The result set is closed in finally whether or not a read fails.
				rs.close();
				}
			}
		catch (SQLException sqle)
			{
				// The exception is logged without a stack trace; fields set before the failure
				// stay on the object.
				MsSystem.println("SQLError in loadObject: " + sqle);
			}
	}

	public String createUpdateString(MsObject object)
	{
		final VerkAbrufTermin VERKABRUFTERMIN = (VerkAbrufTermin) object;
		String result = new String("UPDATE " + name + " SET ");
		// Columns are listed in initFields order; bemerkungen closes the list without a comma
		// before WHERE.
		result += SqlInteger.toSqlString(VERKABRUFTERMIN.getId(), "id") + ", ";
		result += SqlObjectId.toSqlString(VERKABRUFTERMIN.getSqlParent(), "parent") + ", ";
		result += SqlDate.toSqlString(VERKABRUFTERMIN.getDatum(), "datum") + ", ";
		// References are written through SqlObjectId, matching how loadObject resolves them with
		// queryCreateObject.
		result += SqlObjectId.toSqlString(VERKABRUFTERMIN.getArt(), "art")      + ", ";
		result += SqlObjectId.toSqlString(VERKABRUFTERMIN.getAbteilung(), "abteilung") + ", ";
		result += SqlString.toSqlString(VERKABRUFTERMIN.getBemerkungen(), "bemerkungen");
		result += " WHERE id = '" + object.getId().get() + "'";
		return result;
	}

	public MsObject createObject(int id)
	{
		return new VerkAbrufTermin(new Integer(id));
	}

	void newMethod()
	{
	}

	public boolean queryStammdaten()
    {
        return false;
    }
    
    /**
     * As for VerkAbruf, this table answers true for parent index and false for Stammdaten.
     */
    public boolean queryParentIndex()
    {
        return true;
    }
    
	/**
	 * Fills the object from a row the caller already holds; the caller keeps ownership of otherRS
	 * and its cursor.
	 */
	public void loadObject (MsObject object, ResultSet otherRS)
	{ 
		final VerkAbrufTermin VERKABRUFTERMIN = (VerkAbrufTermin) object;
		try
			{
				// Only the current row is read, and this variant has no child collections to load.
				MsResultSet rs = new MsResultSet(connection, otherRS);
				VERKABRUFTERMIN.setId(rs.getInteger("id"));
				// Parent, art and abteilung are still resolved through the database, so each
				// reference may cost one lookup.
				VERKABRUFTERMIN.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
				VERKABRUFTERMIN.setDatum(rs.getDate("datum"));
				VERKABRUFTERMIN.setArt((VerkTerminArt) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("art")));
				VERKABRUFTERMIN.setAbteilung((VerkAbteilung) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("abteilung")));
				VERKABRUFTERMIN.setBemerkungen(rs.getString("bemerkungen"));
			}
		catch (SQLException sqle)
			{
				MsSystem.println("SQLError in loadObject: " + sqle);
			}
	}

}
