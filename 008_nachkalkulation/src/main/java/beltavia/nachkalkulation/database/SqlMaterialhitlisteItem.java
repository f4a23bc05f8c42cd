/*
 * Persists MaterialhitlisteItem objects in a three-column table, each row linking a parent to one
 * Nachkalkulationmaterial. loadObject reads the row for the owner's id and resolves both
 * references through queryCreateObject. createUpdateString writes all three columns back in the
 * order initFields declares them.
 */
package beltavia.nachkalkulation.database;

import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.MaterialhitlisteItem;
import beltavia.nachkalkulation.komponente.Nachkalkulationmaterial;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlMaterialhitlisteItem extends SqlTable {

  public SqlMaterialhitlisteItem() {}
  
  public SqlMaterialhitlisteItem(MsObject ownerObject)
	{
		super(ownerObject);
		name="MaterialhitlisteItem";
		javaClassName="MaterialhitlisteItem";
	}

  public void initFields()
	{
		this.add(new SqlInteger(this,"id",false, false,"",""));
		this.add(new SqlObjectId(this,"parent",false, false,"",""));
		this.add(new SqlObjectId(this,"material",false, false,"","")); // Type: Nachkalkulationmaterial		

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "material");
	}

  /**
   * Sets only parent and material from the row, and the finally block closes the set in every
   * case. On an SQLException it prints the message and the stack trace, then returns with whatever
   * was already assigned.
   */
  public void loadObject(MsObject ownerObject)
  {
    MaterialhitlisteItem obj = (MaterialhitlisteItem) ownerObject;
    try
    {MsResultSet set = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + ownerObject.getId().get() + "'");
      try
      {
      obj.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
      obj.setMaterial((Nachkalkulationmaterial) getDatabase().queryCreateObject(set.getObjectId("material"))); // Type: Nachkalkulationmaterial 
      }
      finally
      {
      set.close();
      }
    } catch (SQLException e)
    {
      MsSystem.println("MaterialhitlisteItem::loadObject::SQLException " + e);
      beltavia.system.MsSystem.printStackTrace(e);
    }
  }

  /**
   * For id 5 the statement has the form "UPDATE MaterialhitlisteItem SET <id>, <parent>,
   * <material> WHERE id = '5'", with no comma before WHERE.
   */
  public String createUpdateString(MsObject ownerObject)
  {
    MaterialhitlisteItem obj = (MaterialhitlisteItem) ownerObject;

    String result = "UPDATE " + name + " SET ";
    result = result + SqlInteger.toSqlString(obj.getId(), "id") + ", ";
    result = result + SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
    result = result + SqlObjectId.toSqlString(obj.getMaterial(), "material"); // Type: Nachkalkulationmaterial    
    result += " WHERE id = '" + ownerObject.getId().get() + "'";
    return result;
  }

  /**
   * The returned object carries only the given id until loadObject runs.
   */
  public MsObject createObject(int id)
	{
		return new MaterialhitlisteItem(new Integer(id));
	}

  
  
}
