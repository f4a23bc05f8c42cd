/*
 * Maps MaterialkategorieUsed objects to a table with three columns: id, the owning parent, and
 * kategorie, which is a reference to a Materialkategorie. Each reference column stores an object
 * id. loadObject resolves each one into an object through the database's queryCreateObject, and
 * createUpdateString converts both back with SqlObjectId.toSqlString. createObject supplies the
 * instance that loadObject fills for a key.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Materialkategorie;
import beltavia.produktion.komponente.MaterialkategorieUsed;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlMaterialkategorieUsed extends SqlTable
{
	public SqlMaterialkategorieUsed()
	{

	}

	public SqlMaterialkategorieUsed(MsObject parent)
	{
		super(parent);
		this.name = "MaterialkategorieUsed";
		this.javaClassName = "MaterialkategorieUsed";
	}

	public void initFields()
	{
	
		
			this.add(new SqlInteger(this, "id", false, false, "", ""));
		
			this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		
			// kategorie is declared as an object-id column like parent, not as a collection, so
			// each row points to a single category.
			this.add(new SqlObjectId(this, "kategorie", false, false, "", ""));
		
	this.addKey("Primary", "id");
	
	this.addKey("", "parent");
	
	this.addKey("", "kategorie");
	
	
	
	}

	public void loadObject(MsObject object)
	{
		MaterialkategorieUsed objectDeklaration = (MaterialkategorieUsed) object;

		try
		{
			// Reads the row whose id matches the object's own id; all setters below take their
			// values from this row.
			MsResultSet resultSet =
				new MsResultSet("SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
			try
			{
				
			
			
			
			
			objectDeklaration.setId(resultSet.getInteger("id"));
			
			
			
			
			objectDeklaration.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			
			
			// The resolved object is cast to Materialkategorie; a row pointing at another type
			// throws ClassCastException, which the SQLException handler does not catch, though the
			// finally block still closes the result set.
			objectDeklaration.setKategorie((Materialkategorie)MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("kategorie")));
			
			
			
			
			
			
			}
			finally
			{
			resultSet.close();
			}
		}
		catch (SQLException e)
		{
			// Only SQL errors land here; they are printed, and the object keeps whatever was set
			// before the failure.
			MsSystem.println("SQLError in loadObject: " + e);
		}

	}

	public String createUpdateString(MsObject object)
	{
		MaterialkategorieUsed objectDeklaration = (MaterialkategorieUsed) object;
		String updateString = "UPDATE " + this.name + " SET ";
		
			updateString += SqlInteger.toSqlString(objectDeklaration.getId(), "id") + ", ";
		
			updateString += SqlObjectId.toSqlString(objectDeklaration.getSqlParent(), "parent") + ", ";
		
			// Last SET part, so no comma follows; the WHERE clause below uses the object's current
			// id.
			updateString += SqlObjectId.toSqlString(objectDeklaration.getKategorie(), "kategorie");
		
		
			
			
		updateString += " WHERE id = '" + object.getId().get() + "'";
		return updateString;
	}
	
	public MsObject createObject(int key)
	{
		return new MaterialkategorieUsed(new Integer(key));
	}

	
}
