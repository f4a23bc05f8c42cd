/*
 * Maps Materialkategorie objects to the Materialkategorie table, which has the columns id, parent
 * and name, plus a collection of Material objects that is declared but is not a column. loadObject
 * reads the category row by id and resolves its parent. It then loads the materials with a second
 * query over the Material table. createUpdateString writes only the three scalar columns.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Materialkategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMaterialkategorie extends SqlTable
{
	public SqlMaterialkategorie()
	{

	}

	/**
	 * Table name and javaClassName are the same string; javaClassName also serves as the prefix of
	 * the parent value matched in the Material query.
	 */
	public SqlMaterialkategorie(MsObject parent)
	{
		super(parent);
		this.name = "Materialkategorie";
		this.javaClassName = "Materialkategorie";
	}

	public void initFields()
	{
	
		
			this.add(new SqlInteger(this, "id", false, false, "", ""));
		
			this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		
			this.add(new SqlString(this, "name", false, false, "", ""));
		
			// The alleMaterialien collection is declared here alongside the columns, but
			// loadObject fills it from Material rows, not from a column of this table.
			this.add(new SqlCollection(this, "alleMaterialien", "Material"));
		
	this.addKey("Primary", "id");
	
	this.addKey("", "parent");
	
	this.addKey("", "name");
	
	
	
	}

	public void loadObject(MsObject object)
	{
		Materialkategorie objectDeklaration = (Materialkategorie) object;

		try
		{
			MsResultSet resultSet =
				new MsResultSet("SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
				
			
			
			
			
			objectDeklaration.setId(resultSet.getInteger("id"));
			
			
			
			
			// The stored parent id is turned into an object by queryCreateObject before it is set.
			objectDeklaration.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			
			
			objectDeklaration.setName(resultSet.getString("name"));
			
			
			
			
			
			
			// For category id 7 this selects Material rows whose parent equals
			// 'Materialkategorie:7', the class name and id joined by a colon, and createObjects
			// builds one object per returned id.
			objectDeklaration.setAlleMaterialien(
				 resultSet.createObjects(
					"SELECT id FROM Material WHERE parent = '" + this.javaClassName + ":" + object.getId().get() + "'",
					"Material"));
			
				
			
			}
			finally
			{
			// Closes the result set even if a setter or the Material query throws.
			resultSet.close();
			}
		}
		catch (SQLException e)
		{
			// Failures are printed and swallowed, so a partly loaded category is returned without
			// notice.
			MsSystem.println("SQLError in loadObject: " + e);
		}

	}

	public String createUpdateString(MsObject object)
	{
		Materialkategorie objectDeklaration = (Materialkategorie) object;
		String updateString = "UPDATE " + this.name + " SET ";
		
			updateString += SqlInteger.toSqlString(objectDeklaration.getId(), "id") + ", ";
		
			updateString += SqlObjectId.toSqlString(objectDeklaration.getSqlParent(), "parent") + ", ";
		
			// Only id, parent and name are written; the material list is kept through the parent
			// column of the Material rows instead.
			updateString += SqlString.toSqlString(objectDeklaration.getName(), "name");
		
		
			
			
		updateString += " WHERE id = '" + object.getId().get() + "'";
		return updateString;
	}
	
	public MsObject createObject(int key)
	{
		return new Materialkategorie(new Integer(key));
	}

	
}
