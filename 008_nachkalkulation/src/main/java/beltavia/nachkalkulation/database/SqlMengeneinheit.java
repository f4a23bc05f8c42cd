/*
 * Maps Mengeneinheit objects to a three-column table of id, parent and bezeichnung. loadObject
 * queries the row by id, and createUpdateString writes the same three columns back. createObject
 * builds an instance for a given id.
 */
package beltavia.nachkalkulation.database;

import beltavia.system.MsObject;
import beltavia.system.database.SqlTable;

public class SqlMengeneinheit extends SqlTable {

  public SqlMengeneinheit() {}
  
  /**
   * The name and javaClassName set here are what the SELECT and UPDATE below concatenate, and the
   * no-argument constructor sets neither.
   */
  public SqlMengeneinheit(MsObject ownerObject) {
    super(ownerObject);
    name = "Mengeneinheit";
    javaClassName = "Mengeneinheit";
}

  public void initFields() {
    this.add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
    this.add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
    this.add(new beltavia.system.database.SqlString(this, "bezeichnung", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "bezeichnung");
  }

  /**
   * Opens the result set without passing connection and resolves parent through
   * MsSystem.getDatabase(), whereas the other tables here use their own connection and
   * getDatabase(). A failed query is printed without a stack trace, and the object keeps whatever
   * values were already set.
   */
  public void loadObject(MsObject ownerObject) {
    beltavia.nachkalkulation.komponente.Mengeneinheit obj = (beltavia.nachkalkulation.komponente.Mengeneinheit) ownerObject;
    try 
    {
      beltavia.system.database.MsResultSet set = new beltavia.system.database.MsResultSet("SELECT * FROM " + name + " WHERE id = '" + ownerObject.getId().get() + "'");
      try
      {
      obj.setId(set.getInteger("id"));
      obj.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
      obj.setBezeichnung(set.getString("bezeichnung"));
      }
      finally
      {
      set.close();
      }
    } catch (java.sql.SQLException e) {
      beltavia.system.MsSystem.println("SQLMengeneinheit -SQLError in loadObject: " + e);
    }
  }

  /**
   * Writes the fields in initFields order, separated by ", ", followed by a WHERE clause on the
   * current id.
   */
  public String createUpdateString(MsObject ownerObject)
  {
    beltavia.nachkalkulation.komponente.Mengeneinheit obj = (beltavia.nachkalkulation.komponente.Mengeneinheit) ownerObject;

    String result = "UPDATE " + name + " SET ";
    result = result + beltavia.system.database.SqlInteger.toSqlString(obj.getId(), "id") + ", ";
    result = result + beltavia.system.database.SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
    result = result + beltavia.system.database.SqlString.toSqlString(obj.getBezeichnung(), "bezeichnung");
    result += " WHERE id = '" + ownerObject.getId().get() + "'";
    return result;
  }

  public MsObject createObject(int id)
	{
		return new beltavia.nachkalkulation.komponente.Mengeneinheit(new Integer(id));
	}
  
}
