/*
 * Maps SelectionClientData objects to a table of eleven columns: parent, user, typ, on/off flags
 * and ranges for Nummern and a Zeitraum, a status and maxAnzahl. loadObject resolves typ,
 * vonNummer, bisNummer and status to objects through the database, while user stays a raw object
 * id. createUpdateString writes all of them back. convert applies up to three versioned migrations
 * in ascending order, and the last one adds the user and typ columns that the field list here
 * relies on.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDateRange;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.SelectionClientData;
import beltavia.verkauf.komponente.SelectionStatus;
import beltavia.verkauf.komponente.SelectionTyp;
import beltavia.verkauf.komponente.VerkNummer;

public class SqlSelectionClientData extends SqlTable
{

public SqlSelectionClientData()
{
}

public SqlSelectionClientData(MsObject owner)
{
	super(owner);		
	name = "SelectionClientData";
	javaClassName = "SelectionClientData";
}

public MsObject createObject(int id)
{
	return new SelectionClientData(new Integer(id));
}

public String createUpdateString(MsObject object)
{
	SelectionClientData sd = (SelectionClientData) object;
	String updateString = "UPDATE " + name + " SET ";
	updateString = updateString + SqlInteger.toSqlString(sd.getId(), "id") + ", ";
	updateString = updateString + SqlObjectId.toSqlString(sd.getSqlParent(), "parent") + ", ";
	updateString = updateString + SqlExternObjectId.toSqlString(sd.getUser(), "user") + ", ";
	updateString = updateString + SqlObjectId.toSqlString(sd.getTyp(), "typ") + ", ";
	updateString = updateString + SqlBoolean.toSqlString(sd.getQueryNummern(), "queryNummern") + ", ";
	updateString = updateString + SqlObjectId.toSqlString(sd.getVonNummer(), "vonNummer") + ", ";
	updateString = updateString + SqlObjectId.toSqlString(sd.getBisNummer(), "bisNummer") + ", ";
	updateString = updateString + SqlBoolean.toSqlString(sd.getQueryZeitraum(), "queryZeitraum") + ", ";
	updateString = updateString + SqlDateRange.toSqlString(sd.getZeitraum(), "zeitraum") + ", ";
	updateString = updateString + SqlObjectId.toSqlString(sd.getStatus(), "status") + ", ";
	updateString = updateString + SqlInteger.toSqlString(sd.getMaxAnzahl(), "maxAnzahl");
	updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
	return updateString;
}

public void initFields()
{
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlObjectId(this, "user", false, false, "", ""));
	add(new SqlObjectId(this, "typ", false, false, "", ""));
	add(new SqlBoolean(this, "queryNummern", false, false, "", ""));
	add(new SqlObjectId(this, "vonNummer", false, false, "", ""));
	add(new SqlObjectId(this, "bisNummer", false, false, "", ""));
	add(new SqlBoolean(this, "queryZeitraum", false, false, "", ""));
	add(new SqlDateRange(this, "zeitraum", false, false, "", ""));
	add(new SqlObjectId(this, "status", false, false, "", ""));
	add(new SqlInteger(this, "maxAnzahl", false, false, "", ""));
	// id is the primary key; each of the other ten columns gets its own addKey call with an empty
	// key name.
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "user");
	addKey("", "typ");
	addKey("", "queryNummern");
	addKey("", "vonNummer");
	addKey("", "bisNummer");
	addKey("", "queryZeitraum");
	addKey("", "zeitraum");
	addKey("", "status");
	addKey("", "maxAnzahl");
}

public void loadObject(MsObject object)
{
	SelectionClientData sd = (SelectionClientData) object;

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
		// id is not read here; the object keeps the id it was created with in createObject.
		sd.setParent((MsObject) getDatabase().queryCreateObject(rs.getObjectId("parent")));
		// user is kept as a raw object id instead of being resolved to an object.
		sd.setUser(rs.getObjectId("user"));
		// Each resolved reference is cast to its expected type. A stored id that points at another
		// type raises ClassCastException, which the SQLException handler below does not catch.
		sd.setTyp((SelectionTyp) getDatabase().queryCreateObject(rs.getObjectId("typ")));
		sd.setQueryNummern(rs.getBoolean("queryNummern"));
		sd.setVonNummer((VerkNummer) getDatabase().queryCreateObject(rs.getObjectId("vonNummer")));
		sd.setBisNummer((VerkNummer) getDatabase().queryCreateObject(rs.getObjectId("bisNummer")));
		sd.setQueryZeitraum(rs.getBoolean("queryZeitraum"));
		sd.setZeitraum(rs.getDateRange("zeitraum"));
		sd.setStatus((SelectionStatus) getDatabase().queryCreateObject(rs.getObjectId("status")));
		sd.setMaxAnzahl(rs.getInteger("maxAnzahl"));
		}
		finally
		{
		rs.close();
		}
	} catch(SQLException e)
	{
		MsSystem.println("SelectionClientData::loadObject::SQLException " + e);
		// Besides the message, the full stack trace is printed; the exception is not rethrown.
		MsSystem.printStackTrace(e);
	}	
}

// Runs the schema and data migrations that fall between the two given versions.
public void convert(MsString fromVersion, MsString currVersion)
{
	// The checks are independent and ordered by version, so when several apply, convertTo150 runs
	// before convertTo171 and convertTo173. Each runs only when fromVersion compares greater or
	// equal to its version and currVersion compares lower.
	if(fromVersion.greaterOrEquals("1.50") && currVersion.lower("1.50")) convertTo150();
	if(fromVersion.greaterOrEquals("1.71") && currVersion.lower("1.71")) convertTo171();
	if(fromVersion.greaterOrEquals("1.73") && currVersion.lower("1.73")) convertTo173();
	
}

public void convertTo150()
{
	// The column type changes first so that status can hold object-id strings such as
	// 'SelectionStatus:1'. That is the same form loadObject resolves to a SelectionStatus, and new
	// rows default to that value.
	connection.executeUpdate("ALTER TABLE selectionclientdata CHANGE `status` `status` VARCHAR(32)  DEFAULT 'SelectionStatus:1' NOT NULL");

	// Rows 1 to 4 get 'SelectionStatus:2' and row 5 gets 'SelectionStatus:1'; rows with other ids
	// are not touched by these updates.
	connection.executeUpdate("UPDATE selectionclientdata SET status = 'SelectionStatus:2' WHERE id=1");
	connection.executeUpdate("UPDATE selectionclientdata SET status = 'SelectionStatus:2' WHERE id=2");
	connection.executeUpdate("UPDATE selectionclientdata SET status = 'SelectionStatus:2' WHERE id=3");
	connection.executeUpdate("UPDATE selectionclientdata SET status = 'SelectionStatus:2' WHERE id=4");
	connection.executeUpdate("UPDATE selectionclientdata SET status = 'SelectionStatus:1' WHERE id=5");
	
}

void newMethod()
{
}

public void convertTo171()
{
	// Writes 0 to queryZeitraum of row 4 only.
	connection.executeUpdate("UPDATE selectionclientdata SET queryZeitraum= 0 WHERE id=4");
}

public void convertTo173()
{
	connection.executeUpdate("ALTER TABLE `selectionclientdata` DROP COLUMN `queryRemember`"); 
	// user must be added before typ, because typ is placed AFTER `user`. Existing rows receive the
	// declared default in both columns, which match the user and typ fields that initFields
	// registers.
	connection.executeUpdate("ALTER TABLE `selectionclientdata` ADD COLUMN `user` varchar(32) NOT NULL DEFAULT '' AFTER `parent`"); 
	connection.executeUpdate("ALTER TABLE `selectionclientdata` ADD COLUMN `typ` varchar(32) NOT NULL DEFAULT '' AFTER `user`"); 
}

}
