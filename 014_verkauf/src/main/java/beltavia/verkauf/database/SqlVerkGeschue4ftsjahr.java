/*
 * Maps VerkGeschue4ftsjahr objects to the VerkGeschäftsjahr table, which holds a parent, a
 * vorgänge reference, a reference into the Teamwork component, and a child collection of
 * VerkNummernKreis rows. loadObject first reads the object's own row, resolving each reference to
 * an object, and then fills the collection with a second query on the child table.
 * createUpdateString writes back only the four scalar columns; the collection is not part of that
 * UPDATE.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.VerkGeschue4ftsjahr;
import beltavia.verkauf.komponente.VerkaufVorgue4nge;

public class SqlVerkGeschue4ftsjahr extends SqlTable 
{
public SqlVerkGeschue4ftsjahr() 
{
	super();
}
/**
 * @param anObject beltavia.system.MsObject
 */
public SqlVerkGeschue4ftsjahr(MsObject anObject) 
{
	super(anObject);
	// Both the table name and the prefix of the parent key used for child rows in loadObject.
	name = "VerkGeschäftsjahr";
	javaClassName = "VerkGeschäftsjahr";
}
/**
 * Registers the table's fields and keys.
 */
public void initFields()
{
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlObjectId(this, "vorgänge", false, false, "", ""));
	add(new SqlObjectId(this, "teamworkGeschäftsjahr", false, false, "", ""));
	
	// A collection field, not a column; it gets no key and no SET entry, and its contents come
	// from VerkNummernKreis rows whose parent points at this object.
	add(new SqlCollection(this, "nummernKreise", "VerkNummernKreis"));
	
	// Keys cover the four scalar columns only; id is the primary key.
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "vorgänge");
	addKey("", "teamworkGeschäftsjahr");
}
/**
 * Loads the object's fields from its database row.
 */
public void loadObject(MsObject anObject) 
{
	VerkGeschue4ftsjahr object = (VerkGeschue4ftsjahr)anObject;
	try
	{
		MsResultSet result = 
			new MsResultSet(
					connection, 
					"SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'");
		try
		{
		object.setId(result.getInteger("id"));
		
		object.setParent(
				MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent"))
			);
		
		// The vorgänge id is resolved through the global database and cast, so the stored object
		// must be a VerkaufVorgue4nge or the cast throws.
		object.setVorgänge(
				(VerkaufVorgue4nge)MsSystem.getDatabase().queryCreateObject(result.getObjectId("vorgänge"))
			);
		
		// the Teamwork business year is resolved through the Teamwork component's database
		object.setTeamworkGeschäftsjahr(
				(Geschue4ftsjahr)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(result.getObjectId("teamworkGeschäftsjahr"))
			);
		// Children are matched by a parent value built as javaClassName, a colon and the id, e.g.
		// 'VerkGeschäftsjahr:12' for id 12. This runs before the outer result set is closed.
		object.setNummernKreise(
				result.createObjects(
								"SELECT id FROM " + "VerkNummernKreis" + " WHERE parent = '" + javaClassName + ":" + anObject.getId().get() + "'", 
								"VerkNummernKreis"
						)
			);
		}
		finally
		{
		// Closes only the outer result set, on every path.
		result.close();
		}
	}
	catch(SQLException exception)
	{
		// Printed and swallowed; the collection or references may be left unset.
		MsSystem.println("SQL " + "VerkGeschäftsjahr" + " -- " + "SQLError in loadObject: " + exception);
	}
}
/**
 * Create the update string for Object.
 */
public String createUpdateString(MsObject anObject)
{
	VerkGeschue4ftsjahr object = (VerkGeschue4ftsjahr)anObject;
	String result = "UPDATE " + name + " SET ";
	result += 
			  SqlInteger.toSqlString(object.getId(), "id") 
			+ ", "
			+ SqlObjectId.toSqlString(object.getSqlParent(), "parent") 
			+ ", "
			+ SqlObjectId.toSqlString(object.getVorgänge(), "vorgänge")
			+ ", "
			+ SqlObjectId.toSqlString(object.getTeamworkGeschäftsjahr(), "teamworkGeschäftsjahr");
	// For id 12 this ends with WHERE id = '12'.
	result += " WHERE id = '" + anObject.getId().get() + "'";
	return result;
}
/**
 * Create the object for database id.
 */
public MsObject createObject(int id)
{
	return new VerkGeschue4ftsjahr(new Integer(id));
}

void newMethod() {}



/**
 * Returns if object is in the category of the static database content.
 */
public boolean queryStammdaten()
{
	// Constant false for every object of this table.
	return false;
}
/**
 * Returns a flag indicating that the object may be imported while the
 * database is online.
 */
public boolean queryReleaseWhileImporting()
{
	// Constant false, independent of the object.
	return false;
}
}
