/*
 * Maps VersandApl objects onto the VersandApl table for the SqlTable base. initFields declares the
 * columns and keys, loadObject reads one row by id into an existing object, and createUpdateString
 * turns the object back into an UPDATE statement for that row. The parent, status and
 * schwierigkeitsstufen references are turned into objects through the database's
 * queryCreateObject. arbeitsbereich and nachkalkApl stay as plain object ids and are written with
 * SqlExternObjectId. The leistungen collection is not a column of this row: it is loaded from the
 * Leistung table by parent reference and left out of the update.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AplStatus;
import beltavia.kalkulation.komponente.Schwierigkeitsstufen;
import beltavia.kalkulation.komponente.VersandApl;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Klasse für den Zugriff auf die Datenbank
 *
 * @klasse SqlVersandApl
 */
public class SqlVersandApl extends SqlTable
{
  /**
   * Sets neither name nor javaClassName, so both keep whatever the base class holds, although the
   * SQL built below reads them.
   */
  public SqlVersandApl()
  {}

  public SqlVersandApl(MsObject obj)
  {
    super(obj);
    // name is the table in every SELECT and UPDATE built here, and javaClassName is the prefix of
    // the parent reference used to find this object's Leistung rows.
    name          = "VersandApl";
    javaClassName = "VersandApl";
  }

  /**
   * The Sql type given to each column here should agree with the result getter used for it in
   * loadObject and with the toSqlString used for it in createUpdateString.
   */
  public void initFields()
  {
    add(new SqlInteger(this,           "id",            false, false, "", ""));
    add(new SqlObjectId(this,          "parent",        false, false, "", ""));

    add(new SqlString(this,            "name",          false, false, "", ""));
    add(new SqlString(this,            "kurzName",      false, false, "", ""));
    add(new SqlObjectId(this,          "status",        false, false, "", ""));
    add(new SqlObjectId(this,          "arbeitsbereich",  false, false, "", ""));
    add(new SqlObjectId(this,          "nachkalkApl",   false, false, "", ""));
    add(new SqlAmount(this,            "dmStunde",      false, false, "", ""));
    add(new SqlAmount(this,            "dmStunde2",     false, false, "", ""));
    add(new SqlFormat(this,            "minFormat",     false, false, "", ""));
    add(new SqlFormat(this,            "maxFormat",     false, false, "", ""));
    add(new SqlInteger(this,           "priorität",     false, false, "", ""));
    add(new SqlBoolean(this,           "queryEigen",    false, false, "", ""));
    add(new SqlObjectId(this,          "schwierigkeitsstufen", false, false, "", ""));
    // leistungen is declared as a collection of Leistung and gets no key below; loadObject fills
    // it with a separate query instead of reading a column of this row.
    add(new SqlCollection(this,        "leistungen", "Leistung") );


    // id is the primary key, and every other entry passes an empty key name with a single column.
    addKey("Primary", "id");
    addKey("",        "parent");
    addKey("",        "name");
    addKey("",        "kurzName");
    addKey("",        "status");
    addKey("",        "arbeitsbereich");
    addKey("",        "nachkalkApl");
    addKey("",        "dmStunde");
    addKey("",        "dmStunde2");
    addKey("",        "klasse");
    addKey("",        "minFormat");
    addKey("",        "maxFormat");
    addKey("",        "priorität");
    addKey("",        "queryEigen");
    addKey("",        "schwierigkeitsstufen");
  }

  public void loadObject(MsObject obj)
  {
    VersandApl  thisObject = (VersandApl)obj;
    try
    {
      // The row is found by the id already set on obj, placed between quotes in the query, so obj
      // must carry its id before loading.
      MsResultSet result = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
      try
      {


      thisObject.setId(result.getInteger("id"));
      // parent is stored as an object id and resolved to an object here; on write it goes back out
      // through getSqlParent.
      thisObject.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId ("parent")));

      thisObject.setName(result.getString("name"));
      thisObject.setKurzName(result.getString("kurzName"));
      // The cast requires the status reference to resolve to an AplStatus; otherwise a
      // ClassCastException is thrown, which the catch below does not handle, though the finally
      // still closes the result.
      thisObject.setStatus((AplStatus)MsSystem.getDatabase().queryCreateObject(
          result.getObjectId ("status")));
      // arbeitsbereich and nachkalkApl are kept as raw object ids rather than resolved objects,
      // which matches the SqlExternObjectId used for them in createUpdateString.
      thisObject.setArbeitsbereich(result.getObjectId("arbeitsbereich"));
      thisObject.setNachkalkApl(result.getObjectId("nachkalkApl"));
      thisObject.setDmStunde(result.getAmount ("dmStunde"));
      thisObject.setDmStunde2(result.getAmount ("dmStunde2"));
      thisObject.setMinFormat(result.getFormat ("minFormat"));
      thisObject.setMaxFormat(result.getFormat ("maxFormat"));
      thisObject.setPriorität(result.getInteger("priorität"));
      thisObject.setQueryEigen(result.getBoolean("queryEigen"));
      thisObject.setSchwierigkeitsstufen((Schwierigkeitsstufen)MsSystem.getDatabase()
          .queryCreateObject(result.getObjectId ("schwierigkeitsstufen")));
      // Leistung rows name their owner in parent as javaClassName:id, so for id 42 the query
      // selects parent = 'VersandApl:42' and createObjects builds a Leistung for each row found.
      thisObject.setLeistungen(
        result.createObjects("SELECT id FROM Leistung WHERE parent = '"+ javaClassName + ":" +
                                                  obj.getId().get() + "'",
                             "Leistung"));
      // Close is reached in either case. After an SQLException the error is printed and the
      // object keeps only the fields set before the failure.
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

  /**
   * Builds one UPDATE that rewrites every declared column except the leistungen collection. Each
   * toSqlString gets a value and its column name, and every term but the last ends in a comma, so
   * the SET list closes before WHERE; for id 42 the result ends with WHERE id = '42'.
   */
  public String createUpdateString(MsObject obj)
  {
    VersandApl  thisObject = (VersandApl)obj;
    String  string =  "UPDATE " + name + " SET ";

    string += SqlInteger.toSqlString(thisObject.getId(),              "id") + ", ";
    string += SqlObjectId.toSqlString(thisObject.getSqlParent(),      "parent") + ", ";

    string += SqlString.toSqlString(thisObject.getName(),             "name") + ", ";
    string += SqlString.toSqlString(thisObject.getKurzName(),         "kurzName") + ", ";
    string += SqlObjectId.toSqlString(thisObject.getStatus(),         "status") + ", ";
    string += SqlExternObjectId.toSqlString(thisObject.getArbeitsbereich(), "arbeitsbereich") + ", ";
    string += SqlExternObjectId.toSqlString(thisObject.getNachkalkApl(), "nachkalkApl") + ", ";
    string += SqlAmount.toSqlString(thisObject.getDmStunde(),         "dmStunde") + ", ";
    string += SqlAmount.toSqlString(thisObject.getDmStunde2(),        "dmStunde2") + ", ";
    string += SqlFormat.toSqlString(thisObject.getMinFormat(),        "minFormat") + ", ";
    string += SqlFormat.toSqlString(thisObject.getMaxFormat(),        "maxFormat") + ", ";
    string += SqlInteger.toSqlString(thisObject.getPriorität(),       "priorität") + ", ";
    string += SqlBoolean.toSqlString(thisObject.getQueryEigen(),       "queryEigen") + ", ";
    // The last term has no trailing comma, so a column added after it needs a comma appended here
    // first.
    string += SqlObjectId.toSqlString(thisObject
                                                .getSchwierigkeitsstufen(),
                                                                    "schwierigkeitsstufen");

    string += " WHERE id = '"+ obj.getId().get() +"'";
    return string;
  }

  /**
   * Returns a VersandApl holding only the given id; no other field is read here.
   */
  public MsObject createObject(int id)
  {
    return new VersandApl(new Integer(id));
  }

  /**
   * Returns true to the base class for the parent index; parent is also registered as a key in
   * initFields.
   */
  public boolean queryParentIndex()
  {
    return true;
  }

}
