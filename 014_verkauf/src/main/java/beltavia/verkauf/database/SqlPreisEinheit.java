/*
 * Maps PreisEinheit objects to the PreisEinheit table in the same shape as MengenEinheit, with a
 * divisor column in place of decimalPlaces. It also carries a versioned data migration: convert
 * compares the stored and current version strings and, when its test passes, calls convertTo172,
 * which rewrites a single row through the connection. initFields, loadObject and
 * createUpdateString must keep listing the same five columns.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.PreisEinheit;

public class SqlPreisEinheit extends SqlTable
{

public SqlPreisEinheit()
{
}

public SqlPreisEinheit(MsObject owner)
{
	super(owner);		
	name = "PreisEinheit";
	javaClassName = "PreisEinheit";
}

public void initFields()
{
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "string", false, false, "", ""));
	add(new SqlInteger(this, "divisor", false, false, "", ""));
	add(new SqlString(this, "shortName", false, false, "", ""));
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "string");
	addKey("", "divisor");
	addKey("", "shortName");
}

public void loadObject(MsObject object)
{
	PreisEinheit x = (PreisEinheit) object;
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
		x.setParent((MsObject) getDatabase().queryCreateObject(rs.getObjectId("parent"))); 
		x.setString(rs.getString("string")); 
		x.setDivisor(rs.getInteger("divisor")); 
		x.setShortName(rs.getString("shortName")); 
		}
		finally
		{
		// Closing in finally releases the result set even when a setter or the parent lookup
		// throws.
		rs.close();
		}
	} catch(SQLException e)
	{
		MsSystem.println("SQLError in loadObject: " + e);
	}	
}

public String createUpdateString(MsObject object)
{
	PreisEinheit x = (PreisEinheit) object;
	
	String updateString = "UPDATE " + name + " SET ";
	updateString = updateString + SqlInteger.toSqlString(x.getId(), "id") + ", ";
	updateString = updateString + SqlObjectId.toSqlString(x.getSqlParent(), "parent") + ", ";
	updateString = updateString + SqlString.toSqlString(x.getString(), "string") + ", ";
	updateString = updateString + SqlInteger.toSqlString(x.getDivisor(), "divisor") + ", ";
	updateString = updateString + SqlString.toSqlString(x.getShortName(), "shortName");
	// The row to update is selected by the object's current id; since id is also written from
	// x.getId(), the id column is rewritten with its own value.
	updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
	return updateString;
}

public MsObject createObject(int id)
{
	// Returns an instance carrying only the id; no columns are read here.
	return new PreisEinheit(new Integer(id));
}

// Runs the data migrations that fall between the two given versions.
public void convert(MsString fromVersion, MsString currVersion)
{
	// convertTo172 runs only when fromVersion compares greater or equal to "1.72" and currVersion
	// compares lower than "1.72"; for any other pair nothing changes.
	if(fromVersion.greaterOrEquals("1.72") && currVersion.lower("1.72")) convertTo172();
	
}

public void convertTo172()
{
	// Touches only the row with id 3; the string column of every other row is left as it is.
	connection.executeUpdate("UPDATE preiseinheit SET string= '1000 Stück' WHERE id=3");
}

void newMethod()
{
}

}
