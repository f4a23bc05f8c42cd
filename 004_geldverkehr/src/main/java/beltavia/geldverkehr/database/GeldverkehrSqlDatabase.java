package beltavia.geldverkehr.database;

import java.sql.Statement;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlDatabaseConnection;
import beltavia.system.database.SqlImportItem;
import beltavia.system.database.SqlImportedClass;
import beltavia.system.database.SqlListe;
import beltavia.system.database.SqlListenElement;
import beltavia.system.database.SqlNotiz;
import beltavia.system.database.SqlSortierfolge;
import beltavia.system.database.SqlSortierfolgenElement;

/**
 * Die Klasse GeldverkehrSqlDatabase realisiert die Datenbankverbindung.
 */
public class GeldverkehrSqlDatabase
    extends SqlDatabase {

  /**
   * Erzeugt einen leeren Datenbankzugriff.
   */
  public GeldverkehrSqlDatabase() {
    // This constructor does not call initTables, so search finds no tables until initTables has
    // been called separately.
    super();
  }

  /**
   * Erzeugt einen Datenbankzugriff mit einem bestimmten Namen.
   *
   * @param name der Name des Datenbankzugriffs
   */
  public GeldverkehrSqlDatabase(String name) {
    super(name);
    // Tables are registered only after the superclass is set up, because each table is built with
    // this database as its owner.
    this.initTables();
  }

  /**
   * Erzeugt einen Datenbankzugriff mit einer Datenbankverbindung.
   *
   * @param defaultConnection die Datenbankverbindung
   */
  public GeldverkehrSqlDatabase(MsObject defaultConnection) {
    // Like the no-argument constructor, this one does not register any tables.
    super(defaultConnection);
  }

  /**
   * Erzeugt einen Datenbankzugriff mit einer Datenbankverbindung und einem
   * bestimmten Namen.
   *
   * @param defaultConnection die Datenbankverbindung
   * @param name der Name des Datenbankzugriffs
   */
  public GeldverkehrSqlDatabase(MsObject defaultConnection,
                                String name) {
    super(defaultConnection, name);
    // Registers the tables after the connection and name have been set by the superclass.
    this.initTables();
  }

  /**
   * Erzeugt die Tabelle GuthabenVerrechnung.
   */
  public void createTables() {
    // Only GuthabenVerrechnung is created here. The lookup key must match the name used in
    // initTables.
    this.search("GuthabenVerrechnung").createTable();
  }

  /**
   * Erzeugt die Tabelle AnsprechpartnerEin.
   *
   * @param statement das Statement
   */
  public void createTables(Statement statement) {
    this.search("AnsprechpartnerEin").createTable();
  }

  /**
   * Erzeugt die Tabelle AnsprechpartnerEin ueber das Statement.
   *
   * @param statement das Statement
   */
  public void createTablesSingle(Statement statement) {
    // Creates the table through the given Statement instead of through the table's own
    // createTable.
    SqlDatabase.createTable(statement, this.search("AnsprechpartnerEin"));
  }

  /**
   * Initialisiert die Tabellen der Datenbank.
   */
  public void initTables() {
    // The first argument of addTable is the key that search and createTable use. Keys with umlauts
    // are written as Unicode escapes, so lookups must use the same characters.
    this.addTable("Notiz", new SqlNotiz(this));
    this.addTable("Liste", new SqlListe(this));
    this.addTable("ListenElement", new SqlListenElement(this));
    this.addTable("Sortierfolge", new SqlSortierfolge(this));
    this.addTable("SortierfolgenElement", new SqlSortierfolgenElement(this));
    this.addTable("ImportItem", new SqlImportItem(this));
    this.addTable("ImportedClass", new SqlImportedClass(this));
    this.addTable("BewegungsTyp", new SqlBewegungsTyp(this));
    this.addTable("GVAnsprechpartner", new SqlGVAnsprechpartner(this));
    this.addTable("GVDf\u00fcNummer", new SqlGVDfufcNummer(this));
    this.addTable("GVEMail", new SqlGVEMail(this));
    this.addTable("GVFaxNummer", new SqlGVFaxNummer(this));
    this.addTable("GVMobilNummer", new SqlGVMobilNummer(this));
    this.addTable("GVTelefonNummer", new SqlGVTelefonNummer(this));
    this.addTable("GVTelefonNummerUsed", new SqlGVTelefonNummerUsed(this));
    this.addTable("Anzahlung", new SqlAnzahlung(this));
    this.addTable("AnzahlungenFuerPosition",
                  new SqlAnzahlungenFuerPosition(this));
    this.addTable("KreditorKonto", new SqlKreditorKonto(this));
    this.addTable("AContoVereinbarung", new SqlAContoVereinbarung(this));
    this.addTable("AContoZahlung", new SqlAContoZahlung(this));
    this.addTable("Bank", new SqlBank(this));
    this.addTable("BankKonto", new SqlBankKonto(this));
    this.addTable("BankVorfallCode", new SqlBankVorfallCode(this));
    this.addTable("Bestand", new SqlBestand(this));
    this.addTable("BestandZahlung", new SqlBestandZahlung(this));
    this.addTable("BestandR\u00fcckzahlung", new SqlBestandRufcckzahlung(this));
    this.addTable("BestandAcontozahlung", new SqlBestandAcontozahlung(this));
    this.addTable("Bewegung", new SqlBewegung(this));
    this.addTable("DebitorKonto", new SqlDebitorKonto(this));
    this.addTable("GeldBewegung", new SqlGeldBewegung(this));
    this.addTable("Geldverkehr", new SqlGeldverkehr(this));
    this.addTable("GVCode", new SqlGVCode(this));
    this.addTable("Gutschrift", new SqlGutschrift(this));
    this.addTable("Kasse", new SqlKasse(this));
    this.addTable("Kreditkarte", new SqlKreditkarte(this));
    this.addTable("KreditKartenAbrechnung",
                  new SqlKreditKartenAbrechnung(this));
    this.addTable("MahnForderung", new SqlMahnForderung(this));
    this.addTable("MahnPosition", new SqlMahnPosition(this));
    this.addTable("OffenerPosten", new SqlOffenerPosten(this));
    this.addTable("Parameter", new SqlParameter(this));
    this.addTable("R\u00fcckZahlung", new SqlRufcckZahlung(this));
    this.addTable("VerlustFeststellung", new SqlVerlustFeststellung(this));
    this.addTable("VerlustFeststellungsKontext", new SqlVerlustFeststellungsKontext(this));
    this.addTable("GuthabenVerrechnung", new SqlGuthabenVerrechnung(this));
    this.addTable("R\u00fcckzahlungsVereinbarung",
                  new SqlRufcckzahlungsVereinbarung(this));
    this.addTable("SonstigeZahlung", new SqlSonstigeZahlung(this));
    this.addTable("VerrechnungsKontext", new SqlVerrechnungsKontext(this));
    this.addTable("VerrechnungDebKred", new SqlVerrechnungDebKred(this));
    this.addTable("W\u00e4hrung", new SqlWue4hrung(this));
    this.addTable("Zahlung", new SqlZahlung(this));
    this.addTable("ZahlungR\u00fcckAconto", new SqlZahlungRufcckAconto(this));
    this.addTable("ZahlungsArt", new SqlZahlungsArt(this));
    // Dummy tables are registered by name only, without an SqlTable that maps fields.
    this.addDummyTable("BankMT940File");
    this.addDummyTable("VorfallPlusStandSaldo");
  }

  /**
   * Zum Testen des Zugriffs auf die Datenbank.
   *
   * @param args die übergebenen Argumente
   */
  public static void main(String[] args) {
    // The named constructor is used so that initTables runs before search is called.
    SqlDatabase database = new GeldverkehrSqlDatabase("geldverkehr");
    database.open("//localhost:3306/");
    database.search("zahlungr\u00fcckaconto").createTable();
    database.close();
  }

  /**
   * Gibt an, ob gespeichert wird.
   *
   * @return immer true
   */
  public boolean queryStoring() {
    // Storing is always enabled for this database.
    return true;
  }

  /**
   * Zum Testen von SQL Queries
   */
  public void testSql() {
    MsSystem.println("Start");
    try {
      SqlDatabaseConnection co = this.getDefaultConnection();
      co.getConnection();

      // Repeats the same query 40000 times on the default connection. Any exception ends the whole
      // loop, and "Stop" is still printed.
      for (int i = 0; i < 40000; i++) {
        new MsResultSet(co, "SELECT * FROM bank WHERE id = '1'");
      }
    }
    catch (Exception e) {
      MsSystem.printError("Error testSql"+e);
    }

    MsSystem.println("Stop");
  }

  /**
   * Konvertiert die Datenbank von einer Version in eine andere.
   *
   * @param from die Version, von der konvertiert wird
   * @param to die Version, in die konvertiert wird
   */
  public void convert(MsString from, MsString to) {
    // The superclass conversion runs first, and the step for this module follows it.
    super.convert(from, to);
    // The step runs only when from is at least 1.32 and to is below 1.32, exactly as the condition
    // is written.
    if (from.greaterOrEquals("1.32") && to.lower("1.32")) {
      this.convertTo132();
    }
  }

  /**
   * Konvertierung fuer Version 1.32: erzeugt die Tabelle MahnPosition.
   */
  public void convertTo132() {
    try {
      // A failure is only logged, so the caller's conversion continues.
      this.createTable("MahnPosition");
    }
    catch (Exception e) {
      MsSystem.printStackTrace(e, this.getClassname() + ": convertTo132");
    }
  }

}
