package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.VerkFolgePosition;

/**
 * Maps VerkFolgePosition objects to rows of the VerkFolgePosition table. Each row links a parent
 * to a single position.
 */
public class SqlVerkFolgePosition extends SqlTable
{

public SqlVerkFolgePosition() 
{
	super();
}
/**
 * @param anObject beltavia.system.MsObject
 */
public SqlVerkFolgePosition(MsObject anObject) 
{
	super(anObject);
	name = "VerkFolgePosition";
	javaClassName = "VerkFolgePosition";
}
/**
 * Registers the table's fields and keys.
 */
public void initFields()
{
	add(new SqlInteger(this, "id", false, false, "", ""));
	
	add(new SqlObjectId(this, "parent", false, false, "", ""));

	// The position is stored as an object id, just like parent.
	add(new SqlObjectId(this, "position", false, false, "", ""));
	
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "position");
}
/**
 * Loads the object's fields from its database row.
 */
public void loadObject(MsObject anObject) 
{
	VerkFolgePosition object = (VerkFolgePosition)anObject;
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
		
		// The cast requires the stored id to resolve to a TwPosition. Any other type throws
		// ClassCastException, which the SQLException handler does not catch.
		object.setPosition(
				(TwPosition)MsSystem.getDatabase().queryCreateObject(result.getObjectId("position"))
			);
		
		}
		finally
		{
		result.close();
		}
	}
	catch(SQLException exception)
	{
		// Only the message is logged. The object may be left partly loaded.
		MsSystem.println("SQLError in loadObject: " + exception);
	}
}
/**
 * Create the update string for Object.
 */
public String createUpdateString(MsObject anObject)
{
	VerkFolgePosition object = (VerkFolgePosition)anObject;
	String result = "UPDATE " + name + " SET ";
	// The position is written back as its object id, in the same order that initFields registers
	// it.
	result += 
			  SqlInteger.toSqlString(object.getId(), "id") 
			+ ", "
			+ SqlObjectId.toSqlString(object.getSqlParent(), "parent") 
			+ ", "
			+ SqlObjectId.toSqlString(object.getPosition(), "position");
	result += " WHERE id = '" + anObject.getId().get() + "'";
	return result;
}
/**
 * Create the object for database id.
 */
public MsObject createObject(int id)
{
	// Returns an object carrying only its id. Its fields stay unset until loadObject runs.
	return new VerkFolgePosition(new Integer(id));
}

void newMethod() {}



/**
 * Returns a flag indicating that the object may be imported while the
 * database is online.
 */
public boolean queryReleaseWhileImporting()
{
	// Returning false means this table may not be imported while the database is online.
	return false;
}
/**
 * Returns if object is in the category of the static database content.
 */
public boolean queryStammdaten()
{
	// Returning false means these rows do not count as static master data.
	return false;
}


  /**
   * Returns a flag indicating that the objects may be indexed on the parent.
   */
  public boolean queryParentIndex()
  {
    return true;
  }
}
