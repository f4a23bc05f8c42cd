/*
 * Maps Anschrift objects to the Anschrift table. initFields declares ten columns and their keys,
 * loadObject reads one row by id into an existing Anschrift, and createUpdateString turns that
 * object back into an UPDATE statement for the same row. The parent and land columns hold object
 * ids, which loadObject resolves into objects through the database's queryCreateObject. convert
 * calls convertTo148 when moving from version 1.48 or later to an earlier one, which narrows six
 * text columns to 64 characters.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsCountry;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Anschrift;

public class SqlAnschrift extends SqlTable
{
	/**
	 * Sets neither name nor javaClassName, yet loadObject and createUpdateString both put name
	 * into their SQL.
	 */
	public SqlAnschrift()
	{
	}
	
	public SqlAnschrift(MsObject pReferenz)
	{
		super(pReferenz);
		name = "Anschrift";
		javaClassName = "Anschrift";
	}
	
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name1", false, false, "", ""));
		add(new SqlString(this, "name2", false, false, "", ""));
		add(new SqlString(this, "name3", false, false, "", ""));
		add(new SqlString(this, "name4", false, false, "", ""));
		add(new SqlString(this, "strasse", false, false, "", ""));
		add(new SqlString(this, "plz", false, false, "", ""));
		add(new SqlString(this, "ort", false, false, "", ""));
		add(new SqlObjectId(this, "land", false, false, "", ""));
		
		// id is the primary key, and every other column is registered under an empty key name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name1");
		addKey("", "name2");
		addKey("", "name3");
		addKey("", "name4");
		addKey("", "strasse");
		addKey("", "plz");
		addKey("", "ort");
		addKey("", "land");
	}
	
	public void loadObject(MsObject pAnschrift)
	{
		Anschrift anschrift = (Anschrift)pAnschrift;
		
		try
		{
			// The id is embedded as a quoted literal, so for id 7 the query reads SELECT * FROM
			// Anschrift WHERE id = '7'.
			MsResultSet rset = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + pAnschrift.getId().get() + "'");
			try
			{
			// Parent, and land below, are stored ids and are turned back into objects through the
			// database.
			pAnschrift.setParent(getDatabase().queryCreateObject(rset.getObjectId("parent")));
			anschrift.setName1(rset.getString("name1"));
			anschrift.setName2(rset.getString("name2"));
			anschrift.setName3(rset.getString("name3"));
			anschrift.setName4(rset.getString("name4"));
			anschrift.setStrasse(rset.getString("strasse"));
			anschrift.setPlz(rset.getString("plz"));
			anschrift.setOrt(rset.getString("ort"));
			anschrift.setLand((MsCountry)getDatabase().queryCreateObject(rset.getObjectId("land")));
			
			}
			finally
			{
			// Closing in finally releases the result set even when a getter throws.
			rset.close();
			}
		}
		catch (SQLException sqle)
		{
			// The error is only logged. Setters that ran before the failure keep their new values,
			// and the caller sees no exception.
			MsSystem.println("Anschrift::loadObject::SQLException " + sqle);
			MsSystem.printStackTrace(sqle);
		}
	}
	
	public String createUpdateString(MsObject pAnschrift)
	{
		Anschrift anschrift = (Anschrift)pAnschrift;
		
		String result = "UPDATE " + name + " SET ";
		
		// Each fragment comes from its column type's toSqlString. The ten fragments are joined by
		// commas in the same order as initFields, with no comma after land because the WHERE
		// clause follows.
		result += SqlInteger.toSqlString(pAnschrift.getId(), "id") + ", ";
		result += SqlObjectId.toSqlString(pAnschrift.getSqlParent(), "parent") + ", ";
		result += SqlString.toSqlString(anschrift.getName1(), "name1") + ", ";
		result += SqlString.toSqlString(anschrift.getName2(), "name2") + ", ";
		result += SqlString.toSqlString(anschrift.getName3(), "name3") + ", ";
		result += SqlString.toSqlString(anschrift.getName4(), "name4") + ", ";
		result += SqlString.toSqlString(anschrift.getStrasse(), "strasse") + ", ";
		result += SqlString.toSqlString(anschrift.getPlz(), "plz") + ", ";
		result += SqlString.toSqlString(anschrift.getOrt(), "ort") + ", ";
		result += SqlObjectId.toSqlString(anschrift.getLand(), "land");
		
		result += " WHERE id = '" + pAnschrift.getId().get() + "'"; 
		
		return result;
	}
	
	public MsObject createObject(int pNr)
	{
		return new Anschrift(new Integer(pNr));
	}
	
	// Beim Wechsel auf eine Version vor 1.48 die Textspalten auf 64 Zeichen setzen
	public void convert(MsString aVersion, MsString aNeuerVersion)
	{
		// Runs only when the old version passes greaterOrEquals("1.48") and the new one passes
		// lower("1.48"). Any other pair leaves the table unchanged.
		if (aVersion.greaterOrEquals("1.48") && aNeuerVersion.lower("1.48"))
			convertTo148();
	}
	
	public void convertTo148()
	{
		// Each column is altered by its own statement. plz is not in the list and keeps its
		// current width.
		connection.executeUpdate("ALTER TABLE `anschrift` CHANGE `name1` `name1` VARCHAR(64)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `anschrift` CHANGE `name2` `name2` VARCHAR(64)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `anschrift` CHANGE `name3` `name3` VARCHAR(64)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `anschrift` CHANGE `name4` `name4` VARCHAR(64)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `anschrift` CHANGE `strasse` `strasse` VARCHAR(64)  NOT NULL");
		connection.executeUpdate("ALTER TABLE `anschrift` CHANGE `ort` `ort` VARCHAR(64)  NOT NULL");
	}
	
	void newMethod()
	{
	}
	
	public String getImportClassname()
	{
		return "TeamworkAnschrift";
	}
}
