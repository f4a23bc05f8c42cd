/*
 * Maps Parameter objects onto a database table whose name comes from the parent-taking
 * constructor. initFields declares the columns and keys. loadObject fills an existing Parameter
 * from the row with its id, and resolves stored object ids through
 * getDatabase().queryCreateObject. createUpdateString renders the object's current values as one
 * UPDATE statement for that same row. createObject yields a Parameter that carries only an id.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.BankKonto;
import beltavia.geldverkehr.komponente.Parameter;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Diese Klasse bildet die Datenbanktabelle für Parameter
 */
public class SqlParameter
    extends SqlTable
{
  /**
   * Erzeugt einen Defaultkonstruktor.
   */
  public SqlParameter()
  {
  }

  /**
   * Erzeugt einen Kontstruktor innerhalb einer Kollection.
   *
   * @param parent Instanz der Eltern von denen die Kollection ein Element ist.
   */
  public SqlParameter(MsObject parent)
  {
    // name is inserted directly into the SELECT and UPDATE strings below, so it must match the
    // table name in the database.
    super(parent);
    name = "Parameter";
    javaClassName = "Parameter";
  }

  /**
   * Kreiert die Objekte der Tabelle in der Datenbank.
   */
  public void initFields()
  {
    // The column types declared here match the result getters used in loadObject and the
    // toSqlString helpers used in createUpdateString; a new column needs an entry in all three
    // places.
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlAmount(this, "skontoToleranz", false, false, "", ""));
    add(new SqlString(this, "exportVerzeichnis", false, false, "", ""));
    add(new SqlString(this, "importVerzeichnis", false, false, "", ""));
    add(new SqlInteger(this, "dtaExportNummer", false, false, "", ""));
    add(new SqlString(this, "dtaExportName", false, false, "", ""));
    add(new SqlString(this, "dtaImportName", false, false, "", ""));
    add(new SqlString(this, "adresse", false, false, "", ""));
    add(new SqlDate(this, "tagesDatum", false, false, "", ""));
    add(new SqlObjectId(this, "bankKonto", false, false, "", ""));
    // Only id is given the "Primary" key; every other column gets a key with an empty name.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "skontoToleranz");
    addKey("", "exportVerzeichnis");
    addKey("", "importVerzeichnis");
    addKey("", "dtaExportNummer");
    addKey("", "dtaExportName");
    addKey("", "dtaImportName");
    addKey("", "adresse");
    addKey("", "tagesDatum");
    addKey("", "bankKonto");
  }

  /**
   * Lädt ein Java Objekt aus der Datenbank.
   *
   * @param object MsObject Das Objekt das aus der Datenbank geladen werden soll.
   */
  public void loadObject(MsObject object)
  {
    // A non-Parameter argument fails here with a ClassCastException before any query runs.
    Parameter myObject = (Parameter)object;
    try {
      // The id is quoted into the SQL text, so for id 7 the query reads SELECT * FROM Parameter
      // WHERE id = '7'.
      MsResultSet result = new MsResultSet(connection,
                                         "SELECT * FROM " + name +
                                         " WHERE id = '" + object.getId().get() +
                                         "'");
      try {

      myObject.setId(result.getInteger("id"));
      // parent and bankKonto are stored as object ids, and the database turns them back into
      // objects; bankKonto is cast to BankKonto.
      myObject.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
      myObject.setSkontoToleranz(result.getAmount("skontoToleranz"));
      myObject.setExportVerzeichnis(result.getString("exportVerzeichnis"));
      myObject.setImportVerzeichnis(result.getString("importVerzeichnis"));
      myObject.setDtaExportNummer(result.getInteger("dtaExportNummer"));
      myObject.setDtaExportName(result.getString("dtaExportName"));
      myObject.setDtaImportName(result.getString("dtaImportName"));
      myObject.setAdresse(result.getString("adresse"));
      myObject.setTagesDatum(result.getDate("tagesDatum"));
      myObject.setBankKonto((BankKonto)getDatabase().queryCreateObject(result.getObjectId("bankKonto")));

      } finally {
        // The result set is closed even if a getter or setter throws.
        result.close();
      }
    }
    catch (SQLException exception) {
      // An SQLException is only printed, so the caller gets no error and the object may be left
      // partly filled.
      MsSystem.println("SQLError in loadObject: " + exception);
    }
  }

  /**
   * Erzeugt ein String, der zum UPDATE-SQL-Befehl führt.
   *
   * @param object Das Objekt das gespeichert werden soll.
   */
  public String createUpdateString(MsObject object)
  {
    Parameter myObject = (Parameter)object;
    String sql = "UPDATE " + name + " SET ";
    // Each column becomes one assignment followed by ", ", except the last; id is written back
    // with its own value.
    sql += SqlInteger.toSqlString(myObject.getId(), "id") + ", ";
    // The parent is written through getSqlParent, whereas loadObject restores it with setParent.
    sql += SqlObjectId.toSqlString(myObject.getSqlParent(), "parent") + ", ";
    sql += SqlAmount.toSqlString(myObject.getSkontoToleranz(), "skontoToleranz") + ", ";
    sql += SqlString.toSqlString(myObject.getExportVerzeichnis(), "exportVerzeichnis") + ", ";
    sql += SqlString.toSqlString(myObject.getImportVerzeichnis(), "importVerzeichnis") + ", ";
    sql += SqlInteger.toSqlString(myObject.getDtaExportNummer(), "dtaExportNummer") + ", ";
    sql += SqlString.toSqlString(myObject.getDtaExportName(), "dtaExportName") + ", ";
    sql += SqlString.toSqlString(myObject.getDtaImportName(), "dtaImportName") + ", ";
    sql += SqlString.toSqlString(myObject.getAdresse(), "adresse") + ", ";
    sql += SqlDate.toSqlString(myObject.getTagesDatum(), "tagesDatum") + ", ";
    sql += SqlObjectId.toSqlString(myObject.getBankKonto(), "bankKonto");
    // The row is chosen by the same quoted id that loadObject uses.
    sql += " WHERE id = '" + object.getId().get() + "'";
    return sql;
  }

  /**
   * Erzeugt ein Java-Objekt von dem Typ, der in der Tabelle
   * gespeichert ist für eines bestimmte ID.
   * @param id SqlKey.
   */
  public MsObject createObject(int id)
  {
    // The new Parameter holds only the id; its other fields stay unset until loadObject is called
    // on it.
    return new Parameter(new Integer(id));
  }
}
