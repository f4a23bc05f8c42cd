/*
 * Maps Produktteil objects to the Produktteil table, whose rows hold an id, a parent reference and
 * a reference to the object the part stands for. initFields declares those three columns and their
 * keys. loadObject reads one row by id and resolves both references through the system database.
 * createUpdateString writes the same columns back, keyed by the current id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.Produktteil;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlProduktteil extends SqlTable
{
  public SqlProduktteil()
  {
  }
  public MsObject createObject(int id)
  {
    return new Produktteil(id);
  }
  public boolean queryParentIndex()
  {
    return true;
  }
  public boolean queryStammdaten() { return false; }
  /**
   * Sets the table name used in every query here and the class name; the no-argument constructor
   * sets neither.
   */
  public SqlProduktteil(MsObject ownerObject)
  {
    super(ownerObject);
    super.name =  "Produktteil";
    javaClassName = "Produktteil";
  }
  public void initFields()
  {
    this.add(new SqlInteger(this, "id", false, false, "", ""));
    this.add(new SqlObjectId(this, "parent", false, false, "", ""));
    this.add(new SqlObjectId(this, "theObject", false, false, "", ""));
    addKey("Primary","id");
    addKey("","parent");
    addKey("","theObject");
  }
  public void loadObject(MsObject sqlObject)
  {
    Produktteil theObject = (Produktteil)sqlObject;
    try
    {
      MsResultSet rs = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+sqlObject.getId().get()+"'");
      try
      {
      theObject.setId(rs.getInteger("id"));
      theObject.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
      // The stored reference must resolve to an AbstractBereichObject, or the cast throws a
      // ClassCastException, which escapes because only SQLException is caught.
      theObject.setTheObject((AbstractBereichObject)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("theObject")));
      }
      finally
      {
      rs.close();
      }
    }
    catch(SQLException e)
    {
      MsSystem.println("SQLError in loadObject: "+e);
    }
  }
  public String createUpdateString(MsObject sqlObject)
  {
    Produktteil theObject = (Produktteil)sqlObject;
    String str = "UPDATE "+name+" SET ";
    str += SqlInteger.toSqlString(theObject.getId(), "id")+", ";
    str += SqlObjectId.toSqlString(theObject.getSqlParent(), "parent")+", ";
    str += SqlObjectId.toSqlString(theObject.getTheObject(), "theObject");
    // The id column is also rewritten with its own value; for id 5 the string ends with WHERE id =
    // '5'.
    str += " WHERE id = '"+sqlObject.getId().get()+"'";
    return str;
  }
}
