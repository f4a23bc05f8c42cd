/*
 * Maps KonventionelleVorstufeApl objects onto the table of the same name through the SqlTable
 * base. initFields declares the columns and indexes. loadObject reads one row by id into an
 * existing object and fills its Leistung children with a second query. createUpdateString writes
 * the current values back as one UPDATE. All three name the same columns, so a column added or
 * renamed must change in each.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.KonventionelleVorstufeApl;
import beltavia.system.MsObject;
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

public class SqlKonventionelleVorstufeApl extends SqlTable {

  public SqlKonventionelleVorstufeApl() {
    // nur da
  }

  /**
   * Sets name, the table used in every SELECT and UPDATE below, and javaClassName, the prefix that
   * child rows store in their parent column.
   */
  public SqlKonventionelleVorstufeApl(MsObject parent) { // for sql
    super(parent);
    name = "KonventionelleVorstufeApl";
    javaClassName = "KonventionelleVorstufeApl";
  }

  /**
   * Each add registers one column with its SQL type handler. The SqlCollection entry names the
   * child table Leistung rather than a column of this table, and loadObject fills it with its own
   * query.
   */
  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlString(this, "kurzName", false, false, "", ""));
    add(new SqlObjectId(this, "status", false, false, "", ""));
    add(new SqlObjectId(this, "arbeitsbereich", false, false, "", ""));
    add(new SqlObjectId(this, "nachkalkApl", false, false, "", ""));
    add(new SqlAmount(this, "dmStunde", false, false, "", ""));
    add(new SqlAmount(this, "dmStunde2", false, false, "", ""));
    add(new SqlFormat(this, "minFormat", false, false, "", ""));
    add(new SqlFormat(this, "maxFormat", false, false, "", ""));
    add(new SqlInteger(this, "priorität", false, false, "", ""));
    add(new SqlBoolean(this, "queryEigen", false, false, "", ""));
    add(new SqlObjectId(this, "schwierigkeitsstufen", false, false, "", ""));
    add(new SqlObjectId(this, "standardFilm", false, false, "", ""));
    add(new SqlCollection(this, "leistungen", "Leistung"));
    // Only id gets the name Primary; each other addKey call passes an empty name and one column.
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
    addKey("", "standardFilm");
  }

  public void loadObject(MsObject object) {
    KonventionelleVorstufeApl myObject = (KonventionelleVorstufeApl)object;
    try {
      // The object must already carry its id, as createObject gives it, because the row is found
      // by that id.
      MsResultSet resultSet = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      myObject.setId(resultSet.getInteger("id"));
      // parent, status, schwierigkeitsstufen and standardFilm are stored as object ids and turned
      // into objects by queryCreateObject, with a cast to the expected type.
      myObject.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      myObject.setName(resultSet.getString("name"));
      myObject.setKurzName(resultSet.getString("kurzName"));
      myObject.setStatus((beltavia.kalkulation.komponente.AplStatus)beltavia.system.MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("status")));
      // These two stay raw ids, matching createUpdateString, which writes them back with
      // SqlExternObjectId.
      myObject.setArbeitsbereich(resultSet.getObjectId("arbeitsbereich"));
      myObject.setNachkalkApl(resultSet.getObjectId("nachkalkApl"));
      myObject.setDmStunde(resultSet.getAmount("dmStunde"));
      myObject.setDmStunde2(resultSet.getAmount("dmStunde2"));
      myObject.setMinFormat(resultSet.getFormat("minFormat"));
      myObject.setMaxFormat(resultSet.getFormat("maxFormat"));
      myObject.setPriorität(resultSet.getInteger("priorität"));
      myObject.setQueryEigen(resultSet.getBoolean("queryEigen"));
      myObject.setSchwierigkeitsstufen((beltavia.kalkulation.komponente.Schwierigkeitsstufen)beltavia.system.MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("schwierigkeitsstufen")));
      myObject.setStandardFilm((beltavia.kalkulation.komponente.Film)beltavia.system.MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("standardFilm")));
      // For id 7 the children come from SELECT id FROM Leistung WHERE parent =
      // 'KonventionelleVorstufeApl:7'.
      myObject.setLeistungen(resultSet.createObjects("SELECT id FROM Leistung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "Leistung"));
      } finally {
      resultSet.close();
      }
    } catch (java.sql.SQLException sqlError) {
      // The error is printed and not rethrown, so the caller keeps an object filled only up to the
      // failing getter.
      beltavia.system.MsSystem.println("SQLError in loadObject: " + sqlError);
    }
  }

  public String createUpdateString(MsObject object) {
    KonventionelleVorstufeApl myObject = (KonventionelleVorstufeApl)object;
    // The leistungen collection has no SET entry, so its rows are not changed by this statement.
    String result = "UPDATE " + name + " SET ";
    result += SqlInteger.toSqlString(myObject.getId(), "id") + ", ";
    result += SqlObjectId.toSqlString(myObject.getSqlParent(), "parent") + ", ";
    result += SqlString.toSqlString(myObject.getName(), "name") + ", ";
    result += SqlString.toSqlString(myObject.getKurzName(), "kurzName") + ", ";
    result += SqlObjectId.toSqlString(myObject.getStatus(), "status") + ", ";
    result += SqlExternObjectId.toSqlString(myObject.getArbeitsbereich(), "arbeitsbereich") + ", ";
    result += SqlExternObjectId.toSqlString(myObject.getNachkalkApl(), "nachkalkApl") + ", ";
    result += SqlAmount.toSqlString(myObject.getDmStunde(), "dmStunde") + ", ";
    result += SqlAmount.toSqlString(myObject.getDmStunde2(), "dmStunde2") + ", ";
    result += SqlFormat.toSqlString(myObject.getMinFormat(), "minFormat") + ", ";
    result += SqlFormat.toSqlString(myObject.getMaxFormat(), "maxFormat") + ", ";
    result += SqlInteger.toSqlString(myObject.getPriorität(), "priorität") + ", ";
    result += SqlBoolean.toSqlString(myObject.getQueryEigen(), "queryEigen") + ", ";
    result += SqlObjectId.toSqlString(myObject.getSchwierigkeitsstufen(), "schwierigkeitsstufen") + ", ";
    // No comma follows this last column, so the WHERE clause joins cleanly.
    result += SqlObjectId.toSqlString(myObject.getStandardFilm(), "standardFilm");
    result += " WHERE id = '" + object.getId().get() + "'";
    return result;
  }

  public MsObject createObject(int id) {
    return new KonventionelleVorstufeApl(new Integer(id));
  }

  /**
   * Returns a fixed name that differs from both name and javaClassName.
   */
  public String getImportClassname() {
    return "Repromaschine";
  }

  // datenbankspezifische überlagerung
  public boolean queryParentIndex() { return true; }

}
