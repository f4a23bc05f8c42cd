/*
 * Maps FalzwerkTyp objects onto the table named "FalzwerkTyp", with the columns id, parent and
 * name. loadObject reads one row by id, resolves parent through MsSystem.getDatabase() and copies
 * the name; createUpdateString writes the three columns back. SqlFalzwerk resolves its typ column
 * to objects of this kind.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FalzwerkTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFalzwerkTyp extends SqlTable
  {

  /**
   *  Constructor
   */
  public SqlFalzwerkTyp()
    {
    }


  /**
   *  Constructor
   */
  public SqlFalzwerkTyp(MsObject obj)
    {
    super(obj);
    name = "FalzwerkTyp";
    javaClassName = "FalzwerkTyp";
    }


  /**
   * Legt die Spalten und Schlüssel der Tabelle an.
   */
  public void initFields()
    {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    // The key named "Primary" covers id; parent and name get unnamed keys.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");

    }


  /**
   * Läd das übergebene Object in den Speicher
   * mit den übergebenen Daten.
   */
  public void loadObject(MsObject obj)
    {
    FalzwerkTyp dbObj = (FalzwerkTyp)obj;

    try
      {
      // The result set is opened from the query text alone, and its close in the finally block
      // runs whether or not the reads below throw.
      MsResultSet rsSet = new MsResultSet(
        "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");

      try
        {
        dbObj.setParent(MsSystem.getDatabase().queryCreateObject(rsSet.getObjectId("parent")));
        // Only the name is copied as a value; parent is the sole resolved reference.
        dbObj.setName(rsSet.getString("name"));
        }
      finally
        {
        rsSet.close();
        }
      }

    catch (SQLException e)
      {
      MsSystem.println("SQLError in loadObject: " + e);
      }

    } // loadObject()


  /**
   * Erzeugt den 'Update' String.
   */
  public String createUpdateString(MsObject obj)
    {
    FalzwerkTyp dbObj = (FalzwerkTyp)obj;

    String updateString = "UPDATE " + name + " SET ";

    updateString += SqlInteger.toSqlString(dbObj.getId(), "id") + ", ";
    updateString += SqlObjectId.toSqlString(dbObj.getSqlParent(), "parent") + ", ";
    // Last of the three columns, so there is no trailing separator before the WHERE clause.
    updateString += SqlString.toSqlString(dbObj.getName(), "name");

    updateString += " WHERE id = '" + obj.getId().get() + "'";

    return updateString;
    }


  /**
   * Erzeugt ein neues Objekt mit der übergebenen Id.
   */
  public MsObject createObject(int objectId)
    {
    // Unlike the other three tables, this one does not override queryParentIndex.
    return new FalzwerkTyp(new Integer(objectId));
    }

  } // SqlFalzwerkTyp
