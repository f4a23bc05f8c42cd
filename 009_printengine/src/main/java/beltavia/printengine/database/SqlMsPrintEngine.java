/*
 * Maps MsPrintEngine objects to their table and loads the objects that hang under each engine.
 * Unlike the other table classes here, it extends SqlKomponentenObject, and besides its scalar
 * columns it declares collection fields for children such as printers, paper formats, print jobs
 * and job connections. loadObject first reads the engine's own row. It then runs one child query
 * per collection, each selecting the ids whose parent column equals the engine's class name and
 * id, and hands the result to createObjects. createUpdateString writes back only the scalar
 * columns.
 */
package beltavia.printengine.database;

import java.sql.SQLException;

import beltavia.printengine.komponente.MsPrintEngine;
import beltavia.printengine.komponente.Parameter;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlMsPrintEngine extends beltavia.system.database.SqlKomponentenObject {
  // Constructor
  public SqlMsPrintEngine() {
    super();
  }

  // Constructor
  public SqlMsPrintEngine(MsObject _parent) {
    super(_parent);

    // javaClassName also serves as the prefix of the parent value that loadObject matches in every
    // child query.
    this.name = "MsPrintEngine";
    this.javaClassName = "MsPrintEngine";
  }

  public MsObject createObject(int sqlClassId) {
    return new MsPrintEngine(new Integer(sqlClassId));
  }

  public String createUpdateString(MsObject object) {
    MsPrintEngine msPrintEngine = null;
    msPrintEngine = (MsPrintEngine)object;

    String ret = "UPDATE " + name + " SET ";
    ret += SqlInteger.toSqlString(msPrintEngine.getId(), "id") + ", ";
    ret += SqlObjectId.toSqlString(msPrintEngine.getSqlParent(), "parent") + ", ";
    // The version number and date are written from the FromDatabase getters, which match the
    // setters used in loadObject.
    ret += SqlString.toSqlString(msPrintEngine.getVersionsNummerFromDatabase(), "versionsNummer") + ", ";
    ret += SqlString.toSqlString(msPrintEngine.getVersionsDatumFromDatabase(), "versionsDatum") + ", ";
    // Only the five scalar columns are updated; the child collections declared in initFields do
    // not appear in this statement.
    ret += SqlObjectId.toSqlString(msPrintEngine.getParameter(), "parameter");
    ret += " WHERE id = '" + object.getId().get() + "'";
    return ret;
  }

  public void initFields() {
    this.add(new SqlInteger(this, "id", false, false, "", ""));
    this.add(new SqlObjectId(this, "parent", false, false, "", ""));
    this.add(new SqlString(this, "versionsNummer", false, false, "", ""));
    this.add(new SqlString(this, "versionsDatum", false, false, "", ""));
    this.add(new SqlObjectId(this, "parameter", false, false, "", ""));
    // Each SqlCollection names a field and the class of its elements; the key list below gives
    // none of these collection fields a key.
    this.add(new SqlCollection(this, "ausgabeTypen", "MsAusgabeTyp"));
    this.add(new SqlCollection(this, "printers", "MsPrinter"));
    this.add(new SqlCollection(this, "paperFormats", "MsPaperFormat"));
    this.add(new SqlCollection(this, "printJobs", "MsPrintJob"));
    this.add(new SqlCollection(this, "jobConnections", "MsJobConnection"));
    this.add(new SqlCollection(this, "allUser", "User"));
    this.add(new SqlCollection(this, "documents", "TwnDocument"));
    this.add(new SqlCollection(this, "documentTypes", "DocumentTyp"));
    this.add(new SqlCollection(this, "documentStati", "DocumentStatus"));
    this.addKey("Primary", "id");
    this.addKey("", "parent");
    this.addKey("", "parameter");
  }

  public void loadObject(MsObject object) {
    MsPrintEngine msPrintEngine = null;
    msPrintEngine = (MsPrintEngine)object;

    try {
      MsResultSet msResultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
      msPrintEngine.setId(msResultSet.getInteger("id"));
      // getString returns a wrapper, and get() takes the raw string out of it before the setter is
      // called.
      msPrintEngine.setVersionsNummerFromDatabase(msResultSet.getString("versionsNummer").get());
      msPrintEngine.setVersionsDatumFromDatabase(msResultSet.getString("versionsDatum").get());
      // The parameter reference is resolved into an object and cast to Parameter, so the stored
      // reference must point at a Parameter.
      msPrintEngine.setParameter((Parameter)getDatabase().queryCreateObject(msResultSet.getObjectId("parameter")));
      // Children are found by their parent value: for engine id 5, each query matches parent =
      // 'MsPrintEngine:5'. Each query selects only ids, and createObjects receives the element
      // class name alongside the query.
      msPrintEngine.setAusgabeTypenDef(msResultSet.createObjects("SELECT id FROM MsAusgabeTypDef WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "MsAusgabeTypDef"));
      msPrintEngine.setAusgabeTypen(msResultSet.createObjects("SELECT id FROM MsAusgabeTyp WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "MsAusgabeTyp"));
      msPrintEngine.setPrinters(msResultSet.createObjects("SELECT id FROM MsPrinter WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "MsPrinter"));
      msPrintEngine.setPaperFormats(msResultSet.createObjects("SELECT id FROM MsPaperFormat WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "MsPaperFormat"));
      // These queries all run inside the same try block as the engine's own row, so they depend on
      // the outer result set staying open until the finally block.
      msPrintEngine.setPrintJobs(msResultSet.createObjects("SELECT id FROM MsPrintJob WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "MsPrintJob"));
      msPrintEngine.setJobConnections(msResultSet.createObjects("SELECT id FROM MsJobConnection WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "MsJobConnection"));
      msPrintEngine.setAllUser(msResultSet.createObjects("SELECT id FROM TwnUser WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "TwnUser"));
      msPrintEngine.setDocuments(msResultSet.createObjects("SELECT id FROM TwnDocument WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "TwnDocument"));
      msPrintEngine.setDocumentTypes(msResultSet.createObjects("SELECT id FROM DocumentTyp WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "DocumentTyp"));
      msPrintEngine.setDocumentStati(msResultSet.createObjects("SELECT id FROM DocumentStatus WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "DocumentStatus"));
      // If any child query throws, the result set is still closed, but the later collections stay
      // unset.
      } finally {
      msResultSet.close();
      }
    } catch (SQLException ex) {
      MsSystem.println("SQLError in loadObject: " + ex);
      MsSystem.printStackTrace(ex);
    }
  }
}
