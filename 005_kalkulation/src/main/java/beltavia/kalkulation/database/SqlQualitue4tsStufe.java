/*
 * Maps Qualitue4tsStufe objects to the QualitätsStufe table with three columns: id, parent and
 * string. loadObject reads the row for the object's id and resolves parent through
 * MsSystem.getDatabase(). createUpdateString writes the same three columns back, and createObject
 * makes a new instance for an id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlQualitue4tsStufe extends SqlTable
{
	public SqlQualitue4tsStufe()
	{
	}
	
	public SqlQualitue4tsStufe(MsObject parent)
	{
		super(parent);
		name = "QualitätsStufe";
		javaClassName = "QualitätsStufe";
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
		Qualitue4tsStufe qualitue4tsStufe = (Qualitue4tsStufe)object;
									
		try
		{
			// This result set is opened without passing the connection field; for id 3 it reads
			// SELECT * FROM QualitätsStufe WHERE id = '3'.
			MsResultSet set = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
			qualitue4tsStufe.setId(set.getInteger("id"));
			qualitue4tsStufe.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
			qualitue4tsStufe.setString(set.getString("string"));
			}
			finally
			{
			set.close();
			}
		}
		catch(SQLException exception)
		{
			// The error is only printed, and any fields set before the failure stay on the object.
			MsSystem.println("SQLError in loadObject: " + exception);
		}
	}
	
	public String createUpdateString(MsObject object)
	{
		Qualitue4tsStufe qualitue4tsStufe = (Qualitue4tsStufe)object;
									
		String s = new String();
		s = s + "UPDATE " + name + " SET ";
		s = s + SqlInteger.toSqlString(qualitue4tsStufe.getId(), "id") + ", ";
		s = s + SqlObjectId.toSqlString(qualitue4tsStufe.getSqlParent(), "parent") + ", ";
		// string is the last fragment, so no comma stands before WHERE.
		s = s + SqlString.toSqlString(qualitue4tsStufe.getString(), "string");
		s = s + " WHERE id = '" + object.getId().get() + "'";
		return s;
	}
	
	public MsObject createObject(int id)
	{
		return new Qualitue4tsStufe(new Integer(id));
	}	
}
