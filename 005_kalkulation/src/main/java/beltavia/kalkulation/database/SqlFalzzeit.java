/*
 * Maps Falzzeit objects onto the table named "Falzzeit", with the columns id, parent, anzahl and
 * the time column ausführen. loadObject reads one row by id, resolves parent through
 * MsSystem.getDatabase() and copies the count and the time; createUpdateString writes the four
 * columns back. SqlFalzmaschine gathers these rows into its falzzeiten collection by their parent
 * value.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Falzzeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlTime;

public class SqlFalzzeit extends SqlTable
  {

  /**
   *  Constructor
   */
  public SqlFalzzeit()
    {
    }


  /**
   *  Constructor
   */
  public SqlFalzzeit(MsObject obj)
    {
    super(obj);
    name = "Falzzeit";
    javaClassName = "Falzzeit";
    }


  /**
   * Legt die Spalten und Schlüssel der Tabelle an.
   */
  public void initFields()
    {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlInteger(this, "anzahl", false, false, "", ""));
    add(new SqlTime(this, "ausführen", false, false, "", ""));
    // The key named "Primary" covers id; each of the other three columns gets an unnamed key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "anzahl");
    addKey("", "ausführen");

    }


  /**
   * Läd das übergebene Object in den Speicher
   * mit den übergebenen Daten.
   */
  public void loadObject(MsObject obj)
    {
    Falzzeit dbObj = (Falzzeit)obj;

    MsResultSet rsSet = null;
    try
      {
      // Declared before the try so the catch block can still reach it and close it.
      rsSet = new MsResultSet(
        "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");

      dbObj.setParent(MsSystem.getDatabase().queryCreateObject(rsSet.getObjectId("parent")));
      dbObj.setAnzahl(rsSet.getInteger("anzahl"));
      // ausführen is read and written as a time value through SqlTime.
      dbObj.setAusführen(rsSet.getTime("ausführen"));

      // On success the result set is closed here; when a read throws an SQLException, the catch
      // block closes it instead.
      rsSet.close();
      }

    catch (SQLException e)
      {
      MsSystem.println("SQLError in loadObject: " + e);
      // rsSet is still null when opening the query failed, so only an opened result set is closed.
      if (rsSet != null)
        {
        try
          {
          rsSet.close();
          }
        catch (Exception closeError)
          {
          MsSystem.println("SQLError in loadObject: " + closeError);
          }
        }
      }

    } // loadObject()


  /**
   * Erzeugt den 'Update' String.
   */
  public String createUpdateString(MsObject obj)
    {
    Falzzeit dbObj = (Falzzeit)obj;

    String updateString = "UPDATE " + name + " SET ";

    updateString += SqlInteger.toSqlString(dbObj.getId(), "id") + ", ";
    updateString += SqlObjectId.toSqlString(dbObj.getSqlParent(), "parent") + ", ";
    updateString += SqlInteger.toSqlString(dbObj.getAnzahl(), "anzahl") + ", ";
    // Last column, so there is no trailing separator.
    updateString += SqlTime.toSqlString(dbObj.getAusführen(), "ausführen");

    updateString += " WHERE id = '" + obj.getId().get() + "'";

    return updateString;
    }


  /**
   * Erzeugt ein neues Objekt mit der übergebenen Id.
   */
  public MsObject createObject(int objectId)
    {
    return new Falzzeit(new Integer(objectId));
    }


  public boolean queryParentIndex()
    {
    // Returns true for this table, as SqlFalzmaschine and SqlFalzwerk do.
    return true;
    }

  } // SqlFalzzeit
