/*
 * Registers the table mappings of the Nachkalkulation schema with the SqlDatabase base class, and
 * adds a command-line entry point that creates one table. The constructors that take a name call
 * initTables, so the registry is filled at construction time. Later lookups such as search and
 * searchClassname go through the names given to addTable. createTables works on only three of
 * those entries, and createObjectsAndLoadOLD yields no objects.
 */
package beltavia.nachkalkulation.database;

import java.sql.Statement;

import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlImportItem;
import beltavia.system.database.SqlImportedClass;
import beltavia.system.database.SqlListe;
import beltavia.system.database.SqlListenElement;
import beltavia.system.database.SqlNotiz;
import beltavia.system.database.SqlSortierfolge;
import beltavia.system.database.SqlSortierfolgenElement;

public class NachkalkulationDatabase extends SqlDatabase	{

  /**
   * Registers no tables; the registry stays empty unless initTables is called afterwards.
   */
  public NachkalkulationDatabase() {}

  public NachkalkulationDatabase(String name) {
    super(name);
    initTables();
    }

  /**
   * Unlike the constructors that take a name, this one does not call initTables.
   */
  public NachkalkulationDatabase(MsObject parent) {
    super(parent);
    }

  public NachkalkulationDatabase(MsObject parent, String name) {
    super(parent,name);
    initTables();
    }

  /**
   * Each addTable key is the name that search later matches. The key "Tätigkeit" contains an
   * umlaut and differs from the name of its class, so lookups must use the key exactly. Two
   * entries go through addDummyTable and get no table object here.
   */
  public void initTables() {
    addTable("EingabeSession",new SqlEingabeSession(this));
    addDummyTable("TwnChartItem");
    addDummyTable("NachkalkulationmaterialUsed");

    addTable("Notiz",new SqlNotiz(this));
    addTable("Liste",new SqlListe(this));
    addTable("ListenElement",new SqlListenElement(this));
    addTable("Sortierfolge",new SqlSortierfolge(this));
    addTable("SortierfolgenElement",new SqlSortierfolgenElement(this));
    addTable("ImportItem",new SqlImportItem(this));
    addTable("ImportedClass",new SqlImportedClass(this));
    addTable("Ausgabeformat",new SqlAusgabeformat(this));

    addTable("Abteilung",new SqlAbteilung(this));
    addTable("AplKategorie",new SqlAplKategorie(this));
    addTable("Arbeitsplatz",new SqlArbeitsplatz(this));
    addTable("AuftragsNachkalkulation",new SqlAuftragsNachkalkulation(this));
    addTable("AvgSollData",new SqlAvgSollData(this));
    addTable("Bereich",new SqlBereich(this));
    addTable("FremdkostenSollItem",new SqlFremdkostenSollItem(this));
    addTable("FremdkostenIstItem",new SqlFremdkostenIstItem(this));
    addTable("Kostenstelle",new SqlKostenstelle(this));
    addTable("KostenstellenStatus",new SqlKostenstellenStatus(this));
    addTable("Leistung",new SqlLeistung(this));
    addTable("Kunde",new SqlKunde(this));
    addTable("Lohnzuschlag",new SqlLohnzuschlag(this));
    addTable("Lohnzuschlagstatus",new SqlLohnzuschlagstatus(this));
    addTable("MaterialEntnahmeData",new SqlMaterialEntnahmeData(this));
    addTable("MaterialSollData",new SqlMaterialSollData(this));
    addTable("MaterialKategorie",new SqlMaterialKategorie(this));
    addTable("Mengeneinheit",new SqlMengeneinheit(this));
    addTable("Mitarbeiter",new SqlMitarbeiter(this));
    addTable("Nachkalkulation",new SqlNachkalkulation(this));
    addTable("Nachkalkulationmaterial",new SqlNachkalkulationmaterial(this));
    addTable("Nachkalkulationsparameter",new SqlNachkalkulationsparameter(this));
    addTable("NachkalkulationsStatus",new SqlNachkalkulationsStatus(this));
    addTable("NichtZugeordneteNachkalkulation",new SqlNichtZugeordneteNachkalkulation(this));

    addTable("ProvisionsSollItem",new SqlProvisionsSollItem(this));
    addTable("ProvisionsIstItem",new SqlProvisionsIstItem(this));
    addTable("Tätigkeit",new SqlTue4tigkeit(this));

    addTable("TageszettelEingabeTätigkeit",new SqlTageszettelEingabeTue4tigkeit(this));
    addTable("TageszettelEingabeMaterial",new SqlTageszettelEingabeMaterial(this));

    addTable("TätigkeitsData",new SqlTue4tigkeitsData(this));
    addTable("MaterialhitlisteItem",new SqlMaterialhitlisteItem(this));
    }

  /**
   * Building with the name "nachkalkulation" fills the registry, so the entry at index 0 exists to
   * print its creation string, and this happens before open is called. The method then opens the
   * connection, creates the table found for the lowercase class name "eingabesession", and closes
   * it again.
   */
  public static void main(String[] args) {
    SqlDatabase database = new NachkalkulationDatabase("nachkalkulation");
    MsSystem.println("CreationString: "+database.get(0).getCreationString());
    database.open("//localhost:3306/");
    database.searchClassname("eingabesession").createTable();
    database.close();
    MsSystem.println("Done");
    }


  /**
   * Always answers true.
   */
  public boolean queryStoring() {
    return true;
    }


  /**
   * Creates tables on the caller's Statement for only three registered names: Bereich,
   * FremdkostenSollItem and FremdkostenIstItem. Each name must still be found by search, so
   * renaming one of these keys in initTables affects this call.
   */
  public void createTables(Statement statement) {
    SqlDatabase.createTable(statement,search("Bereich"));
    SqlDatabase.createTable(statement,search("FremdkostenSollItem"));
    SqlDatabase.createTable(statement,search("FremdkostenIstItem"));
    }


  /**
   * Ignores both arguments and returns a new, empty MsCollection, so callers get no objects
   * whatever classname or condition they pass.
   */
  public MsCollection createObjectsAndLoadOLD(String classname, String condition) {
    return new MsCollection();
    }


  }
