/*
 * Maps the VerkKundenSkonto table onto VerkKundenSkonto objects: an id, a parent link, a
 * fixed-decimal prozent and the integers tage and position. initFields declares the five columns
 * and their keys. loadObject copies the row with the object's id into it. createUpdateString
 * writes the same five columns back in one UPDATE, in that order. A column's kind in initFields,
 * its getter in loadObject and its toSqlString helper have to agree.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkKundenSkonto;

public class SqlVerkKundenSkonto extends SqlTable
{
	public SqlVerkKundenSkonto()
	{
		super();
	}
		
	public SqlVerkKundenSkonto(MsObject parent)
	{
		super(parent);
		name = "VerkKundenSkonto";
		javaClassName = "VerkKundenSkonto";
	}
	
	public void initFields()
	{
		add(new SqlInteger		(this, "id", false, false, "", ""));
		add(new SqlObjectId		(this, "parent", false, false, "", ""));
		// prozent is the only fixed-decimal column; it is read with getFixedDecimal and written
		// with SqlFixedDecimal.toSqlString.
		add(new SqlFixedDecimal	(this, "prozent", false, false, "", ""));
		add(new SqlInteger		(this, "tage", false, false, "", ""));
		add(new SqlInteger		(this, "position", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "prozent");
		addKey("", "tage");
		addKey("", "position");	
	}

	public void loadObject(MsObject object)
	{
		VerkKundenSkonto skonto = (VerkKundenSkonto)object;
		try
		{
					
			// The row is selected only by the quoted id, so for id 12 the query is SELECT * FROM
			// VerkKundenSkonto WHERE id = '12'.
			MsResultSet resultSet = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
			try
			{
			
			skonto.setId(resultSet.getInteger("id"));
			skonto.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			skonto.setProzent(resultSet.getFixedDecimal("prozent"));
			skonto.setTage(resultSet.getInteger("tage"));
			skonto.setPosition(resultSet.getInteger("position"));
			}
			finally
			{
			// Closing happens in finally. An SQLException is only printed, so a failed load is not
			// reported to the caller.
			resultSet.close();
			}
		} catch(SQLException error)
		{
			MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(error).toString());
		}
	}
	
	
	public String createUpdateString(MsObject object)
	{
		VerkKundenSkonto skonto = (VerkKundenSkonto)object;
		
		String retString = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
		
		retString = new StringBuffer(retString).append(SqlInteger.toSqlString(skonto.getId(), "id")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlObjectId.toSqlString(skonto.getSqlParent(), "parent")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlFixedDecimal.toSqlString(skonto.getProzent(), "prozent")).append(", ").toString();
		retString = new StringBuffer(retString).append(SqlInteger.toSqlString(skonto.getTage(), "tage")).append(", ").toString();
		// position is last, so it has no trailing comma before the WHERE clause.
		retString = new StringBuffer(retString).append(SqlInteger.toSqlString(skonto.getPosition(), "position")).toString();
		
		retString = new StringBuffer(retString).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
		return retString;
	}
	
	public MsObject createObject(int id)
	{
		return new VerkKundenSkonto(new Integer(id));
	}
}
