/*
 * Maps Falzmaschine objects onto the table named "Falzmaschine". initFields declares the scalar
 * columns, three child collections and the keys. loadObject reads one row by id, turns parent,
 * status, klasse and schwierigkeitsstufen into objects through the database, and gathers the child
 * ids from the Leistung, Falzzeit and Falzwerk tables. createUpdateString writes the same scalar
 * columns back as one UPDATE statement, and createObject makes a bare instance for an id. The SQL
 * text in these methods uses name and javaClassName, and only the one-argument constructor sets
 * them, so the table must be built with it.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AplStatus;
import beltavia.kalkulation.komponente.Falzmaschine;
import beltavia.kalkulation.komponente.Maschinenklasse;
import beltavia.kalkulation.komponente.Schwierigkeitsstufen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFalzmaschine extends SqlTable
  {

  /**
   *  Constructor
   */
  public SqlFalzmaschine()
    {
    }


  /**
   *  Constructor
   */
  public SqlFalzmaschine(MsObject obj)
    {
    super(obj);
    // Table name used in both the SELECT of loadObject and the UPDATE of createUpdateString.
    name = "Falzmaschine";
    // Prefix of the parent value that the child queries match, so machine 17 owns child rows whose
    // parent is "Falzmaschine:17".
    javaClassName = "Falzmaschine";
    }


  /**
   * Legt die Spalten und Schlüssel der Tabelle an.
   */
  public void initFields()
    {
    // Columns are added in this order; id comes first and gets the primary key below.
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlString(this, "kurzName", false, false, "", ""));
    add(new SqlObjectId(this, "status", false, false, "", ""));
    add(new SqlObjectId(this, "arbeitsbereich", false, false, "", ""));
    add(new SqlObjectId(this, "nachkalkApl", false, false, "", ""));
    add(new SqlAmount(this, "dmStunde", false, false, "", ""));
    add(new SqlAmount(this, "dmStunde2", false, false, "", ""));
    add(new SqlObjectId(this, "klasse", false, false, "", ""));
    add(new SqlFormat(this, "minFormat", false, false, "", ""));
    add(new SqlFormat(this, "maxFormat", false, false, "", ""));
    add(new SqlInteger(this, "priorität", false, false, "", ""));
    add(new SqlBoolean(this, "queryEigen", false, false, "", ""));
    add(new SqlObjectId(this, "schwierigkeitsstufen", false, false, "", ""));
    add(new SqlFixedDecimal(this, "papierstärke", false, false, "", ""));
    add(new SqlBoolean(this, "querySchwierigkeitFortdruck", false, false, "", ""));
    // Each collection names its child type and gets no column in the UPDATE; its members are found
    // through their own parent column when the object is loaded.
    add(new SqlCollection(this, "leistungen", "Leistung"));
    add(new SqlCollection(this, "falzzeiten", "Falzzeit"));
    add(new SqlCollection(this, "falzwerke", "Falzwerk"));
    // The key named "Primary" covers id, and each of the sixteen other scalar columns gets an
    // unnamed key; the three collections get none.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "name");
    addKey("", "kurzName");
    addKey("", "status");
    addKey("", "arbeitsbereich");
    addKey("", "nachkalkApl");
    addKey("", "dmStunde");
    addKey("", "dmStunde2");
    addKey("", "klasse");
    addKey("", "minFormat");
    addKey("", "maxFormat");
    addKey("", "priorität");
    addKey("", "queryEigen");
    addKey("", "schwierigkeitsstufen");
    addKey("", "papierstärke");
    addKey("", "querySchwierigkeitFortdruck");

    }


  /**
   * Läd das übergebene Object in den Speicher
   * mit den übergebenen Daten.
   */
  public void loadObject(MsObject obj)
    {
    Falzmaschine dbObj = (Falzmaschine)obj;

    MsResultSet rsSet = null;
    try
      {
      // This query runs on the table's own connection field, unlike the other tables here; for id
      // 17 the text is "SELECT * FROM Falzmaschine WHERE id = '17'".
      rsSet = new MsResultSet(connection,
        "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");

      // The stored parent id is resolved to a full object through queryCreateObject; status,
      // klasse and schwierigkeitsstufen are resolved the same way and cast to their types.
      dbObj.setParent(getDatabase().queryCreateObject(rsSet.getObjectId("parent")));
      dbObj.setName(rsSet.getString("name"));
      dbObj.setKurzName(rsSet.getString("kurzName"));
      dbObj.setStatus((AplStatus)getDatabase().queryCreateObject(rsSet.getObjectId("status")));
      // arbeitsbereich and nachkalkApl stay plain object ids and are not resolved to objects.
      dbObj.setArbeitsbereich(rsSet.getObjectId("arbeitsbereich"));
      dbObj.setNachkalkApl(rsSet.getObjectId("nachkalkApl"));
      dbObj.setDmStunde(rsSet.getAmount("dmStunde"));
      dbObj.setDmStunde2(rsSet.getAmount("dmStunde2"));
      dbObj.setKlasse((Maschinenklasse)getDatabase().queryCreateObject(rsSet.getObjectId("klasse")));
      dbObj.setMinFormat(rsSet.getFormat("minFormat"));
      dbObj.setMaxFormat(rsSet.getFormat("maxFormat"));
      dbObj.setPriorität(rsSet.getInteger("priorität"));
      dbObj.setQueryEigen(rsSet.getBoolean("queryEigen"));
      dbObj.setSchwierigkeitsstufen((Schwierigkeitsstufen)getDatabase().queryCreateObject(rsSet.getObjectId("schwierigkeitsstufen")));
      dbObj.setPapierstärke(rsSet.getFixedDecimal("papierstärke"));
      dbObj.setQuerySchwierigkeitFortdruck(rsSet.getBoolean("querySchwierigkeitFortdruck"));
      // Matching on "Falzmaschine:<id>" rather than the bare number keeps out rows with the same
      // numeric id whose parent is of another class; the second argument names the type to build
      // for each id found.
      dbObj.setLeistungen(rsSet.createObjects("SELECT id FROM Leistung WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "Leistung"));
      dbObj.setFalzzeiten(rsSet.createObjects("SELECT id FROM Falzzeit WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "Falzzeit"));
      dbObj.setFalzwerke(rsSet.createObjects("SELECT id FROM Falzwerk WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "Falzwerk"));

      // A read error is only printed, so the caller receives a partly filled object.
      }

    catch (SQLException e)
      {
      MsSystem.println("SQLError in loadObject: " + e);
      }

    finally
      {
      // rsSet is still null when the query itself threw, so there is nothing to close.
      if (rsSet != null)
        {
        try
          {
          // A failure while closing is only printed and does not reach the caller.
          rsSet.close();
          }
        catch (Exception e)
          {
          MsSystem.println("SQLError in loadObject: " + e);
          }
        }
      }

    } // loadObject()


  /**
   * Erzeugt den 'Update' String.
   */
  public String createUpdateString(MsObject obj)
    {
    Falzmaschine dbObj = (Falzmaschine)obj;

    String updateString = "UPDATE " + name + " SET ";

    // The id column is also set, to its current value, so the SET list covers every scalar column
    // from initFields.
    updateString += SqlInteger.toSqlString(dbObj.getId(), "id") + ", ";
    // parent is written from getSqlParent, not from the object that loadObject set with setParent.
    updateString += SqlObjectId.toSqlString(dbObj.getSqlParent(), "parent") + ", ";
    updateString += SqlString.toSqlString(dbObj.getName(), "name") + ", ";
    updateString += SqlString.toSqlString(dbObj.getKurzName(), "kurzName") + ", ";
    updateString += SqlObjectId.toSqlString(dbObj.getStatus(), "status") + ", ";
    // These two ids are written with SqlExternObjectId, while status and klasse use SqlObjectId.
    updateString += SqlExternObjectId.toSqlString(dbObj.getArbeitsbereich(), "arbeitsbereich") + ", ";
    updateString += SqlExternObjectId.toSqlString(dbObj.getNachkalkApl(), "nachkalkApl") + ", ";
    updateString += SqlAmount.toSqlString(dbObj.getDmStunde(), "dmStunde") + ", ";
    updateString += SqlAmount.toSqlString(dbObj.getDmStunde2(), "dmStunde2") + ", ";
    updateString += SqlObjectId.toSqlString(dbObj.getKlasse(), "klasse") + ", ";
    updateString += SqlFormat.toSqlString(dbObj.getMinFormat(), "minFormat") + ", ";
    updateString += SqlFormat.toSqlString(dbObj.getMaxFormat(), "maxFormat") + ", ";
    updateString += SqlInteger.toSqlString(dbObj.getPriorität(), "priorität") + ", ";
    updateString += SqlBoolean.toSqlString(dbObj.getQueryEigen(), "queryEigen") + ", ";
    updateString += SqlObjectId.toSqlString(dbObj.getSchwierigkeitsstufen(), "schwierigkeitsstufen") + ", ";
    updateString += SqlFixedDecimal.toSqlString(dbObj.getPapierstärke(), "papierstärke") + ", ";
    // The last column has no trailing separator; a new column added after it must first give this
    // line ", ".
    updateString += SqlBoolean.toSqlString(dbObj.getQuerySchwierigkeitFortdruck(), "querySchwierigkeitFortdruck");

    // Restricts the update to this object's own row, for example "... WHERE id = '17'".
    updateString += " WHERE id = '" + obj.getId().get() + "'";

    return updateString;
    }


  /**
   * Erzeugt ein neues Objekt mit der übergebenen Id.
   */
  public MsObject createObject(int objectId)
    {
    // The new object is built from the id alone, boxed as an Integer.
    return new Falzmaschine(new Integer(objectId));
    }


  /**
   * Returns true for this table, as SqlFalzwerk and SqlFalzzeit do; SqlFalzwerkTyp has no
   * override.
   */
  public boolean queryParentIndex()
    {
    return true;
    }

  } // SqlFalzmaschine
