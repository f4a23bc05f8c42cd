/*
 * Maps Falzwerk objects onto the table named "Falzwerk", with the columns id, parent, queryActive
 * and typ. loadObject reads the row for the object's id and resolves parent and typ to objects
 * through MsSystem.getDatabase(); createUpdateString writes the same four columns back.
 * SqlFalzmaschine gathers these rows into its falzwerke collection by their parent value. The
 * one-argument constructor sets the table name that both SQL strings use.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Falzwerk;
import beltavia.kalkulation.komponente.FalzwerkTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlFalzwerk extends SqlTable
  {

  /**
   *  Constructor
   */
  public SqlFalzwerk()
    {
    }


  /**
   *  Constructor
   */
  public SqlFalzwerk(MsObject obj)
    {
    super(obj);
    name = "Falzwerk";
    javaClassName = "Falzwerk";
    }


  /**
   * Legt die Spalten und Schlüssel der Tabelle an.
   */
  public void initFields()
    {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlBoolean(this, "queryActive", false, false, "", ""));
    add(new SqlObjectId(this, "typ", false, false, "", ""));
    // The key named "Primary" covers id; each of the other three columns gets an unnamed key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "queryActive");
    addKey("", "typ");

    }


  /**
   * Läd das übergebene Object in den Speicher
   * mit den übergebenen Daten.
   */
  public void loadObject(MsObject obj)
    {
    Falzwerk dbObj = (Falzwerk)obj;

    try
      {
      // This result set is opened from the query text alone, without the table's connection field.
      MsResultSet rsSet = new MsResultSet(
        "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");

      try
        {
        dbObj.setParent(MsSystem.getDatabase().queryCreateObject(rsSet.getObjectId("parent")));
        dbObj.setQueryActive(rsSet.getBoolean("queryActive"));
        // typ is resolved to a FalzwerkTyp, the object mapped by SqlFalzwerkTyp.
        dbObj.setTyp((FalzwerkTyp)MsSystem.getDatabase().queryCreateObject(rsSet.getObjectId("typ")));
        }
      finally
        {
        // Always closed; if a read throws, the SQLException is only printed and the object stays
        // partly filled.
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
    Falzwerk dbObj = (Falzwerk)obj;

    String updateString = "UPDATE " + name + " SET ";

    // For example, object 8 gives "UPDATE Falzwerk SET id..., parent..., queryActive..., typ...
    // WHERE id = '8'".
    updateString += SqlInteger.toSqlString(dbObj.getId(), "id") + ", ";
    updateString += SqlObjectId.toSqlString(dbObj.getSqlParent(), "parent") + ", ";
    updateString += SqlBoolean.toSqlString(dbObj.getQueryActive(), "queryActive") + ", ";
    // Last column, so there is no trailing separator.
    updateString += SqlObjectId.toSqlString(dbObj.getTyp(), "typ");

    updateString += " WHERE id = '" + obj.getId().get() + "'";

    return updateString;
    }


  /**
   * Erzeugt ein neues Objekt mit der übergebenen Id.
   */
  public MsObject createObject(int objectId)
    {
    return new Falzwerk(new Integer(objectId));
    }


  /**
   * Returns true for this table, as SqlFalzmaschine and SqlFalzzeit do.
   */
  public boolean queryParentIndex()
    {
    return true;
    }

  } // SqlFalzwerk
