/*
 * Maps VerkErluf6sGruppe objects to the VerkErlösGruppe table, with the same five columns as the
 * matching Bereich mapping. initFields declares the columns and keys, loadObject copies the row
 * whose id matches the object into it, and createUpdateString writes every column back as one
 * UPDATE. name comes only from the MsObject constructor, and both SQL builders depend on it.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;

public class SqlVerkErluf6sGruppe extends SqlTable
{

public SqlVerkErluf6sGruppe() 
{
	super();
}
/**
 * @param anObject beltavia.system.MsObject
 */
public SqlVerkErluf6sGruppe(MsObject anObject) 
{
	super(anObject);
	// Both the SQL table name and the Java class name take this one value.
	name = "VerkErlösGruppe";
	javaClassName = "VerkErlösGruppe";
}
/**
 * Registers the table's fields and keys.
 */
public void initFields()
{
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "string", false, false, "", ""));
	add(new SqlObjectId(this, "buchhaltungId", false, false, "", ""));
	add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
	
	// id is the single primary key column; parent, string, buchhaltungId and isGelöscht each get a
	// separate unnamed key.
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "string");
	addKey("", "buchhaltungId");
	addKey("", "isGelöscht");
}
/**
 * Loads the object's fields from its database row.
 */
public void loadObject(MsObject anObject) 
{
	VerkErluf6sGruppe object = (VerkErluf6sGruppe)anObject;
	try
	{
		MsResultSet result = 
			new MsResultSet(
					connection, 
					"SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'");
		try
		{
		object.setId(result.getInteger("id"));
		
		// The parent column holds an object id, which queryCreateObject on this table's database
		// turns into the parent object.
		object.setParent(
				getDatabase().queryCreateObject(result.getObjectId("parent"))
			);
		object.setString(result.getString("string"));
		object.setBuchhaltungId(result.getObjectId("buchhaltungId"));
		object.setIsGelöscht(result.getBoolean("isGelöscht"));
		
		}
		finally
		{
		// Closes the result set whether the reads succeed or throw.
		result.close();
		}
	}
	catch(SQLException exception)
	{
		// Logged with a stack trace and swallowed; the object may be left partly loaded and the
		// caller is not told.
		MsSystem.println("VerkErlösGruppe::loadObject::SQLException " + exception);
		MsSystem.printStackTrace(exception);
	}
}
/**
 * Create the update string for Object.
 */
public String createUpdateString(MsObject anObject)
{
	VerkErluf6sGruppe object = (VerkErluf6sGruppe)anObject;
	String result = "UPDATE " + name + " SET ";
	// Columns appear in the same order as in initFields; buchhaltungId is written through
	// SqlExternObjectId.
	result += 
			  SqlInteger.toSqlString(object.getId(), "id") 
			+ ", "
			+ SqlObjectId.toSqlString(object.getSqlParent(), "parent") 
			+ ", "
			+ SqlString.toSqlString(object.getString(), "string") 
			+ ", "
			+ SqlExternObjectId.toSqlString(object.getBuchhaltungId(), "buchhaltungId") 
			+ ", "
			+ SqlBoolean.toSqlString(object.getIsGelöscht(), "isGelöscht");
	// An id holding 42 gives WHERE id = '42', so exactly the row that loadObject reads is
	// targeted.
	result += " WHERE id = '" + anObject.getId().get() + "'";
	return result;
}
/**
 * Create the object for database id.
 */
public MsObject createObject(int id)
{
	return new VerkErluf6sGruppe(new Integer(id));
}
/**
 * Returns the class name used for imports.
 */
public String getImportClassname()
{
	// Fixed import class name, unrelated to the table name.
	String parentClassname = "erloesgruppe";
	return parentClassname;
}
}
