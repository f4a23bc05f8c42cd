/*
 * Maps VerkFaxNummer objects to a table holding a parent reference and a number string. loadObject
 * copies the row with the object's id into the object and resolves its parent, and
 * createUpdateString writes id, parent and nummer back. queryParentIndex reports true, allowing
 * these rows to be indexed by parent.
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
import beltavia.verkauf.komponente.VerkFaxNummer;

public class SqlVerkFaxNummer extends SqlTable 
{
public SqlVerkFaxNummer() 
{
	super();
}
/**
 * @param anObject beltavia.system.MsObject
 */
public SqlVerkFaxNummer(MsObject anObject) 
{
	super(anObject);
	name = "VerkFaxNummer";
	// The table name used by the SQL built below.
	javaClassName = "VerkFaxNummer";
}
/**
 * Registers the table's fields and keys.
 */
public void initFields()
{
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "nummer", false, false, "", ""));
	
	// Primary key on id, plus separate unnamed keys on parent and nummer.
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "nummer");
}
/**
 * Loads the object's fields from its database row.
 */
public void loadObject(MsObject anObject) 
{
	VerkFaxNummer object = (VerkFaxNummer)anObject;
	try
	{
		MsResultSet result = 
			new MsResultSet(
					connection, 
					"SELECT * FROM " + name + " WHERE id = '" + anObject.getId().get() + "'");
		try
		{
		object.setId(result.getInteger("id"));
		
		// The parent id is turned into an object through MsSystem's global database.
		object.setParent(
				MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent"))
			);
		// nummer is stored as a plain SqlString, so the number keeps whatever text it was saved
		// with.
		object.setNummer(result.getString("nummer"));
		
		}
		finally
		{
		// Releases the result set on both the normal and the exception path.
		result.close();
		}
	}
	catch(SQLException exception)
	{
		// The exception is only printed with the table name; the caller sees a normal return.
		MsSystem.println("SQL " + "VerkFaxNummer" + " -- " + "SQLError in loadObject: " + exception);
	}
}
/**
 * Create the update string for Object.
 */
public String createUpdateString(MsObject anObject)
{
	VerkFaxNummer object = (VerkFaxNummer)anObject;
	String result = "UPDATE " + name + " SET ";
	result += 
			  SqlInteger.toSqlString(object.getId(), "id") 
			+ ", "
			+ SqlObjectId.toSqlString(object.getSqlParent(), "parent") 
			+ ", "
			+ SqlString.toSqlString(object.getNummer(), "nummer");
	// For id 15 this yields WHERE id = '15'.
	result += " WHERE id = '" + anObject.getId().get() + "'";
	return result;
}
/**
 * Create the object for database id.
 */
public MsObject createObject(int id)
{
	return new VerkFaxNummer(new Integer(id));
}

void newMethod() {}


  /**
   * Returns a flag indicating that the objects may be indexed on the parent.
   */
  public boolean queryParentIndex()
  {
    // A constant true, independent of any row data.
    return true;
  }
}
