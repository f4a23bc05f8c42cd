/*
 * Maps VersandKategorie objects to the VersandKategorie table, whose rows hold only id, parent and
 * one text column named string. loadObject reads the row with the object's id and resolves parent
 * to an object, and createUpdateString writes all three columns back in one UPDATE limited to that
 * id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.VersandKategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Klasse für den Zugriff auf die Datenbank
 *
 * @klasse SqlVersandKategorie
 */
public class SqlVersandKategorie extends SqlTable
{
  /**
   * Leaves name and javaClassName unset, so both keep whatever the base class holds.
   */
  public SqlVersandKategorie()
  {}

  public SqlVersandKategorie(MsObject obj)
  {
    super(obj);
    // name is the table queried and updated below.
    name          = "VersandKategorie";
    javaClassName = "VersandKategorie";
  }

  public void initFields()
  {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));

    add(new SqlString(this, "string", false, false, "", ""));

    // Each of the three columns gets a key, with id as Primary.
    addKey("Primary", "id");
    addKey("",        "parent");
    addKey("",        "string");
  }

  public void loadObject(MsObject obj)
  {
    VersandKategorie  thisObject = (VersandKategorie)obj;
    try
    {
      // The row is found by the id already set on obj, placed between quotes in the query.
      MsResultSet result = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
      try
      {

      thisObject.setId(result.getInteger("id"));
      thisObject.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId ("parent")));

      thisObject.setString(result.getString("string"));
      // Close is reached in either case. On an SQLException only the message is printed.
      }
      finally
      {
      result.close();
      }
    }
    catch (SQLException e)
    {
      MsSystem.println("SQLError in loadObject: " + e);
    }
  }

  public String createUpdateString(MsObject obj)
  {
    VersandKategorie  thisObject = (VersandKategorie)obj;
    String  string =  "UPDATE " + name + " SET ";

    string += SqlInteger.toSqlString(thisObject.getId(),              "id") + ", ";
    string += SqlObjectId.toSqlString(thisObject.getSqlParent(),      "parent") + ", ";

    // The last SET term has no trailing comma, so a column added after it needs a comma appended
    // here first.
    string += SqlString.toSqlString(thisObject.getString(),         "string");

    string += " WHERE id = '"+ obj.getId().get() +"'";
    return string;
  }

  public MsObject createObject(int id)
  {
    // Returns a VersandKategorie holding only the given id; no other field is read here.
    return new VersandKategorie(new Integer(id));
  }

  public boolean queryParentIndex()
  {
    // Returns true to the base class for the parent index, as the other two tables in this package
    // do.
    return true;
  }

}
