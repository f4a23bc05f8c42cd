/*
 * Defines the print engine's database: a SqlDatabase that registers thirteen table mappings and
 * adds schema-upgrade steps on top of the base conversion. The constructors that take a filename
 * call initTables right after the base constructor, so the mappings exist before anything uses
 * them; the other two constructors do not call it. convert runs this class's table-creation steps
 * first and only then hands over to SqlDatabase.convert. createTables and createTables(Statement)
 * walk the registered tables by index.
 */
package beltavia.printengine.database;

import java.sql.Statement;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.SqlDatabase;

public class PrintengineSqlDatabase extends SqlDatabase
{
  public PrintengineSqlDatabase()
  {
  }

  public PrintengineSqlDatabase(String filename)
  {
    super(filename);
    initTables();
  }

  public PrintengineSqlDatabase(MsObject parent)
  {
    super(parent);
  }

  public PrintengineSqlDatabase(MsObject parent, String filename)
  {
    super(parent, filename);
    initTables();
  }

  public void convert(MsString fromVersion, MsString toVersion)
  {
    // Each step runs only when fromVersion is greaterOrEquals its threshold and toVersion is lower
    // than it; both checks must hold, so one call can run both steps, one of them or neither.
    if(fromVersion.greaterOrEquals("1.15") && toVersion.lower("1.15"))
      convertTo115();
    if(fromVersion.greaterOrEquals("1.29") && toVersion.lower("1.29"))
      convertTo129();

    super.convert(fromVersion, toVersion);
  }

  public void convertTo115()
  {
    try
    {
      createTable("DocumentTyp");
      createTable("DocumentStatus");
      createTable("TwnUser");
      createTable("TwnDocument");
    }
    catch(Exception except)
    {
      // A failure is logged, not thrown, and any createTable call after the failing one in this
      // block is skipped.
      MsSystem.printStackTrace(except, getClassname() + ": convertTo115");
    }
  }

  /**
   * erzeugt Tabellen der Datenbank
   */
  public void createTables()
  {
    for(int i=0;i<size();++i)
    {
      // Uses the default connection's statement; the overload below lets the caller supply its
      // own.
      createTable(getDefaultConnection().getStmt(), get(i));
    }
  }

  /**
   * erzeugt Tabellen der Datenbank
   */
  public void createTables(Statement stmt)
  {
    for(int i=0;i<size();++i)
    {
      createTable(stmt, get(i));
    }
  }

  /**
   * erzeugt einzelne Tabellen der Datenbank
   */
  public void createTablesSingle(Statement stmt)
  {
    createTable(stmt, search("guthabenverrechnung"));
    createTable(stmt, search("acontovereinbarung"));
  }

  public void initTables()
  {
    // Each mapping is stored under the same name that createTable(String) and the convert steps
    // use to find it.
    addTable("BezugsObjekt", new SqlBezugsObjekt(this));
    addTable("DocumentTyp", new SqlDocumentTyp(this));
    addTable("DocumentStatus", new SqlDocumentStatus(this));
    addTable("TwnUser", new SqlTwnUser(this));
    addTable("TwnDocument", new SqlTwnDocument(this));
    addTable("MsAusgabeTypDef", new SqlMsAusgabeTypDef(this));
    addTable("MsAusgabeTyp", new SqlMsAusgabeTyp(this));
    addTable("MsJobConnection", new SqlMsJobConnection(this));
    addTable("MsPaperFormat", new SqlMsPaperFormat(this));
    addTable("Parameter", new SqlParameter(this));
    addTable("MsPrinter", new SqlMsPrinter(this));
    addTable("MsPrintJob", new SqlMsPrintJob(this));
    addTable("MsPrintEngine", new SqlMsPrintEngine(this));
  }

  public static void main(String []args)
  {
    PrintengineSqlDatabase db = new PrintengineSqlDatabase("printengine");
    db.open();
		db.createTable("BezugsObjekt");
    db.close();
  }
  
  public boolean queryStoring() {
    return true;
  }
  
  public void convertTo129() {
    try {
      createTable("BezugsObjekt");
    } catch(Exception except) {
      MsSystem.printStackTrace(except, getClassname() + ": convertTo129");
    }
  }
  
}
