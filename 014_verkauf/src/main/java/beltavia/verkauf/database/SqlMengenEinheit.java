/*
 * Maps MengenEinheit objects to the MengenEinheit table, which has five columns. initFields
 * declares the columns. loadObject reads one row, chosen by id, into an existing object, and
 * createUpdateString renders the object's current values back as an UPDATE statement. createObject
 * supplies the bare instance. The same five column names appear in all three places, so a new
 * field has to be added to each of them.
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
import beltavia.verkauf.komponente.MengenEinheit;

public class SqlMengenEinheit extends SqlTable
{

public SqlMengenEinheit()
{
}

public SqlMengenEinheit(MsObject owner)
{
	super(owner);		
	name = "MengenEinheit";
	javaClassName = "MengenEinheit";
}

/**
 * Registers the column types; id is the primary key, and each other column also gets an addKey
 * call with an empty key name.
 */
public void initFields()
{
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "string", false, false, "", ""));
	add(new SqlInteger(this, "decimalPlaces", false, false, "", ""));
	add(new SqlString(this, "shortName", false, false, "", ""));
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "string");
	addKey("", "decimalPlaces");
	addKey("", "shortName");
}

public void loadObject(MsObject object)
{
	MengenEinheit x = (MengenEinheit) object;
	try
	{	
		StringBuffer buffer = new StringBuffer();
		buffer.append("SELECT * FROM ");
		buffer.append(name);
		buffer.append(" WHERE id = '");
		buffer.append(object.getId().get());
		buffer.append("'");
			
		MsResultSet rs = new MsResultSet(connection, buffer.toString());
		try
		{
	
		x.setId(rs.getInteger("id")); 
		// The parent column holds an object id, which queryCreateObject turns back into the
		// referenced object.
		x.setParent((MsObject) getDatabase().queryCreateObject(rs.getObjectId("parent"))); 
		x.setString(rs.getString("string")); 
		x.setDecimalPlaces(rs.getInteger("decimalPlaces")); 
		x.setShortName(rs.getString("shortName")); 
		}
		finally
		{
		rs.close();
		}
	} catch(SQLException e)
	{
		// An SQLException is only printed, so setters that ran before it keep their values and the
		// caller sees no error.
		MsSystem.println("SQLError in loadObject: " + e);
	}	
}

public String createUpdateString(MsObject object)
{
	MengenEinheit x = (MengenEinheit) object;
	
	String updateString = "UPDATE " + name + " SET ";
	// Each value is rendered by its column type's static toSqlString together with the column
	// name, and the pieces are joined with commas; the last one has none.
	updateString = updateString + SqlInteger.toSqlString(x.getId(), "id") + ", ";
	updateString = updateString + SqlObjectId.toSqlString(x.getSqlParent(), "parent") + ", ";
	updateString = updateString + SqlString.toSqlString(x.getString(), "string") + ", ";
	updateString = updateString + SqlInteger.toSqlString(x.getDecimalPlaces(), "decimalPlaces") + ", ";
	updateString = updateString + SqlString.toSqlString(x.getShortName(), "shortName");
	updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
	return updateString;
}

public MsObject createObject(int id)
{
	return new MengenEinheit(new Integer(id));
}

}
