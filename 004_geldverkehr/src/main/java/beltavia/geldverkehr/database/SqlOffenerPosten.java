/*
 * Maps open-item objects (OffenerPosten) to and from the `offenerposten` table. initFields
 * declares the scalar columns, four dependent collections and the keys. createUpdateString writes
 * every scalar column back in one UPDATE. Both loadObject variants read a row into the object and
 * then fetch dependent payments, credit offsets, down payments and dunning lines by the reference
 * string "OffenerPosten:<id>". The query methods each build a SELECT and pass it to
 * getAllItemsFromSql, which turns the matching rows into a Geschue4ftsVorfue4lle collection.
 */
package beltavia.geldverkehr.database;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.geldverkehr.komponente.Geschue4ftsVorfue4lle;
import beltavia.geldverkehr.komponente.OffenerPosten;
import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlProzent;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
<b>SqlOffenerPosten</b>

<b>Methoden<b>
<ul>

<li> <b>+ public SqlOffenerPosten()</b> - der Standardkonstruktor.
<li> <b>+ public SqlOffenerPosten(MsObject po)</b> - der für die Tabelle OffenerPosten zuständige Konstruktor, der sich wiederum des
    allgemeinen Konstruktors der Elternklasse bedient.
<li> <b>+ public void convert()</b> - eine Methode, welche Konvertierungsarbeiten an den Daten bzw. der Tabellenstruktur durchführt, die sich
    bei der Veränderung von Tabellenfeldern ergeben.
<li> <b>+ public void convertTo136()</b> - hiermit wird die sich aus der Einführung neuer Tabellenfelder für die Tabelle
    "offenerposten" ergebenden Konvertierungsschritte durchgeführt.
<li> <b>+ public String createUpdateString()</b> - hiermit erzeugt sich das Objekt OffenerPosten selbst den String für den
    Update - Befehl.
<li> <b>+ public MsObject createObject()</b> - mit dieser Methode wird ein neuer offener Posten zur gegebenen Id erzeugt.
<li> <b>+ public void initFields()</b> - diese Methode legt die Gesamtheit aller Tabellenfelder und Schlüssel des offenen Postens an.
<li> <b>+ public void initPreparedStatements()</b> - hiermit wird das notwendige prepared statement zum Laden eines Objektes
    aus der Tabelle "offenerposten" erzeugt.
<li> <b>+ public void loadObject()</b> -  mit Hilfe dieser Methode wird ein offener Posten aus der Tabelle "OffenerPosten" geladen.
    Dazu wird ein Objekt vom Typ MsResultSet erzeugt. Aus diesem heraus werden folgende Vorgänge
    ausgelöst:
        <dir>
        <ul>
        <li> Zuweisen der Haupttabellenfelder  zum Objekt
        <li> Erzeugen der Abhängigkeitsobjekte (Zahlungen, Guthabenverrechnungen, Anzahlungen, Mahnpositionen)
             und Zuweisen zum offenen Posten
        </ul>
    </dir>
<li> <b> + public Geschue4ftsVorfue4lle getAllItemsFromSql(String sql)</b> - mit Hilfe des als Parameter übergebenen
    SQL - Statements werden die zugehörigen offenen Posten erzeugt und als Collection zurückgegeben.
<li> <b>+ public Geschue4ftsVorfue4lle getOffenePosten()</b> - es werden alle nicht gelöschten Einträge aus der Tabelle "offenerposten"
    selektiert, die einen offenen Betrag größer Null besitzen.
<li> <b>+ public Geschue4ftsVorfue4lle getOffenePosten(String parent)</b> - es werden alle Einträge aus der Tabelle "offenerposten" selektiert, die einen gegebenen
    Parent besitzen (d.h. zum gleichen Vorgang gehören) und zusätzlich einen offenen
    Betrag größer Null besitzen.

</ul>

@see		SqlTable
@see		OffenerPosten
@see		Anzahlung
 */
public class SqlOffenerPosten extends SqlTable
{

  protected PreparedStatement zahlungen;

  /**
   * Leaves name and javaClassName unset, so the SQL built from super.name and super.javaClassName
   * in this class needs the parent constructor below.
   */
  public SqlOffenerPosten()
  {
  }

  public SqlOffenerPosten(MsObject parent)
  {
    super(parent);
    // super.name is the table name in the UPDATE and in the first loadObject's SELECT, and
    // javaClassName is the prefix of the reference string that dependent rows carry, e.g.
    // "OffenerPosten:42".
    super.name = "OffenerPosten";
    super.javaClassName = super.name;
  }

  @Override
  public void convert(MsString from, MsString to)
  {
    // Runs convertTo136 only when from is at least "1.36" and to is below "1.36"; for example from
    // "1.36" and to "1.35" runs it, while from "1.35" and to "1.36" does not.
    if (from.greaterOrEquals("1.36") && to.lower("1.36"))
    {
      convertTo136();
    }
  }

  /**
   * Ergänzt die Spalten für offenen Betrag und Ausgleichsdatum, falls sie noch fehlen.
   */
  public void convertTo136()
  {
    // A single check on offenerBetragAmount guards all three ALTERs, so a table that already has
    // that column gets none of them, even if the other two columns are absent.
    if (!getFieldsFromDatabase().contains("offenerBetragAmount"))
    {
      // DECIMAL(12,2) keeps two decimal places and at most ten digits before the point; each AFTER
      // clause places its column right after the one added before it.
      super.connection.executeUpdate("ALTER TABLE `offenerposten` ADD `offenerBetragAmount` DECIMAL(12,2)  AFTER `rechnungsID`");
      super.connection.executeUpdate("ALTER TABLE `offenerposten` ADD `offenerBetragW\u00E4hrung` varchar(12)  AFTER `offenerBetragAmount`");
      super.connection.executeUpdate("ALTER TABLE `offenerposten` ADD `ausgleichsDatum` DATETIME AFTER `offenerBetragW\u00E4hrung`");
    }
  }

  public MsObject createObject(int id)
  {
    // Only the id is set here; every other field stays empty until one of the loadObject methods
    // fills it.
    return new OffenerPosten(new Integer(id));
  }

  public String createUpdateString(MsObject theObject)
  {
    OffenerPosten posten = (OffenerPosten)theObject;
    // Each toSqlString(value, column) call yields one assignment fragment; the fragments are
    // joined by ", " and the last one has no trailing comma before the WHERE. The column names
    // must match the ones registered in initFields. The id column is written as well, and none of
    // the four collections is written here.
    String sql = "UPDATE " + super.name + " SET ";
    sql += SqlInteger.toSqlString(posten.getId(), "id") + ", ";
    sql += SqlObjectId.toSqlString(posten.getSqlParent(), "parent") + ", ";
    sql += SqlBoolean.toSqlString(posten.getIsGelöscht(), "isGelöscht") + ", ";
    sql += SqlAmount.toSqlString(posten.getBetrag(), "betrag") + ", ";
    sql += SqlDate.toSqlString(posten.getDatum(), "datum") + ", ";
    sql += SqlExternObjectId.toSqlString(posten.getBetrifft(), "betrifft") + ", ";
    sql += SqlString.toSqlString(posten.getBezeichnung(), "bezeichnung") + ", ";
    sql += SqlObjectId.toSqlString(posten.getZahlungsArt(), "zahlungsArt") + ", ";
    sql += SqlString.toSqlString(posten.getRechnungsNr(), "rechnungsNr") + ", ";
    sql += SqlExternObjectId.toSqlString(posten.getRechnungsID(), "rechnungsID") + ", ";
    sql += SqlAmount.toSqlString(posten.getOffenerBetrag(), "offenerBetrag") + ", ";
    sql += SqlDate.toSqlString(posten.getAusgleichsDatum(), "ausgleichsDatum") + ", ";
    sql += SqlAmount.toSqlString(posten.getMahnZinsenBetrag(), "mahnZinsenBetrag") + ", ";
    sql += SqlProzent.toSqlString(posten.getSkontoProzent1(), "skontoProzent1") + ", ";
    sql += SqlProzent.toSqlString(posten.getSkontoProzent2(), "skontoProzent2") + ", ";
    sql += SqlInteger.toSqlString(posten.getSkontoTage1(), "skontoTage1") + ", ";
    sql += SqlInteger.toSqlString(posten.getSkontoTage2(), "skontoTage2") + ", ";
    sql += SqlInteger.toSqlString(posten.getZahlungsZiel(), "zahlungsZiel") + ", ";
    sql += SqlString.toSqlString(posten.getFremdeRechnungsNummer(), "fremdeRechnungsNummer");
    // The id is compared as a quoted literal taken from getId().get(); for id 42 the statement
    // ends with WHERE id = '42'.
    sql += " WHERE id = '" + posten.getId().get() + "'";
    return sql;
  }

  public Geschue4ftsVorfue4lle getAllItemsFromSql(String sqlStmt)
  {
    // Starts empty, and addAll runs only after createObjects returns, so any exception leaves the
    // collection empty. Once the stack trace is printed, a failed query therefore looks the same
    // to callers as a query with no matches.
    Geschue4ftsVorfue4lle geschuefte = new Geschue4ftsVorfue4lle();

    try
    {
      geschuefte.addAll(MsResultSet.createObjects(super.connection, getDatabase(), sqlStmt, "OffenerPosten"));
    }
    catch (Exception e)
    {
      MsSystem.printStackTrace(e, this.getShortClassname() + ": getAllItemsFromSql");
    }
    return geschuefte;
  }

  public Geschue4ftsVorfue4lle getOffenePosten()
  {
    // Keeps rows with an open amount above zero that are not marked deleted; of the query methods
    // in this class, only this one checks isGelöscht.
    return getAllItemsFromSql("SELECT * FROM `offenerposten` WHERE offenerBetragAmount > 0 " +
                              "AND isGelöscht=0");
  }

  /**
   * Entries of the given parent with an open amount above 0.
   */
  public Geschue4ftsVorfue4lle getOffenePosten(String parent)
  {
    // The parent value is compared as an exact string after escaping. A null parent makes
    // escapeSqlLiteral return null, and string concatenation then turns it into the text null,
    // giving parent = 'null'.
    return getAllItemsFromSql("SELECT * FROM `offenerposten` WHERE " +
                              "offenerBetragAmount > 0 AND " +
                              "parent = '" + escapeSqlLiteral(parent) + "'");
  }

  /**
   * Doubles each backslash and then each single quote, so a\'b becomes a\\''b; null passes through
   * unchanged.
   */
  private static String escapeSqlLiteral(String value)
  {
    if (value == null)
    {
      return null;
    }
    return value.replace("\\", "\\\\").replace("'", "''");
  }

  public void initFields()
  {
    // The names given to add are the property names used in createUpdateString and in both
    // loadObject methods, so renaming one means renaming it in all three places.
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));

    add(new SqlAmount(this, "betrag", false, false, "", ""));
    add(new SqlDate(this, "datum", false, false, "", ""));
    add(new SqlObjectId(this, "betrifft", false, false, "", ""));
    add(new SqlString(this, "bezeichnung", false, false, "", ""));
    add(new SqlObjectId(this, "zahlungsArt", false, false, "", ""));
    add(new SqlString(this, "rechnungsNr", false, false, "", ""));
    add(new SqlObjectId(this, "rechnungsID", false, false, "", ""));
    add(new SqlAmount(this, "offenerBetrag", false, false, "", ""));
    add(new SqlDate(this, "ausgleichsDatum", false, false, "", ""));
    add(new SqlAmount(this, "mahnZinsenBetrag", false, false, "", ""));
    add(new SqlProzent(this, "skontoProzent1", false, false, "", ""));
    add(new SqlProzent(this, "skontoProzent2", false, false, "", ""));
    add(new SqlInteger(this, "skontoTage1", false, false, "", ""));
    add(new SqlInteger(this, "skontoTage2", false, false, "", ""));
    add(new SqlInteger(this, "zahlungsZiel", false, false, "", ""));
    add(new SqlString(this, "fremdeRechnungsNummer", false, false, "", ""));

    // Each collection names its element class; both loadObject methods fill these four through
    // separate queries on the dependent tables, not from the offenerposten row itself.
    add(new SqlCollection(this, "zahlungen", "AbstractZahlung"));
    add(new SqlCollection(this, "guthabenVerrechnungen", "GuthabenVerrechnung"));
    add(new SqlCollection(this, "anzahlungen", "Anzahlung"));
    add(new SqlCollection(this, "mahnPositionen", "MahnPosition"));

    // id is the primary key; every other scalar field gets its own key with an empty name, and the
    // four collections get none.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "isGelöscht");
    addKey("", "betrag");
    addKey("", "datum");
    addKey("", "betrifft");
    addKey("", "bezeichnung");
    addKey("", "zahlungsArt");
    addKey("", "rechnungsNr");
    addKey("", "rechnungsID");
    addKey("", "offenerBetrag");
    addKey("", "ausgleichsDatum");
    addKey("", "mahnZinsenBetrag");
    addKey("", "skontoProzent1");
    addKey("", "skontoProzent2");
    addKey("", "skontoTage1");
    addKey("", "skontoTage2");
    addKey("", "zahlungsZiel");
    addKey("", "fremdeRechnungsNummer");
  }

  @Override
  public void initPreparedStatements()
  {
    // The single placeholder takes the id of the object to load.
    psmtLoadObject          = getConnection().prepareStatement("SELECT * FROM offenerposten WHERE id = ?");
  }

  public void loadObject(MsObject theObject)
  {
    OffenerPosten offenerPosten = (OffenerPosten)theObject;

    try
    {
      // The finally block closes rs even when a setter throws. Only SQLException is caught, so any
      // other exception, such as a failing ZahlungsArt cast, reaches the caller after rs is
      // closed.
      MsResultSet rs = new MsResultSet(super.connection, "SELECT * FROM " + super.name + " WHERE id = '" + theObject.getId().get() + "'");
      try
      {
      // Allgemeine Daten bearbeiten
      offenerPosten.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      offenerPosten.setIsGelöscht(rs.getBoolean("isGelöscht"));
      offenerPosten.setBetrag(rs.getAmount("betrag"));
      offenerPosten.setDatum(rs.getDate("datum"));
      offenerPosten.setBetrifft(rs.getObjectId("betrifft"));
      offenerPosten.setBezeichnung(rs.getString("bezeichnung"));
      offenerPosten.setZahlungsArt((ZahlungsArt)getDatabase().queryCreateObject(rs.getObjectId("zahlungsArt")));
      offenerPosten.setRechnungsNr(rs.getString("rechnungsNr"));
      offenerPosten.setRechnungsID(rs.getObjectId("rechnungsID"));
      offenerPosten.setOffenerBetrag(rs.getAmount("offenerBetrag"));
      offenerPosten.setAusgleichsDatum(rs.getDate("ausgleichsDatum"));
      offenerPosten.setMahnZinsenBetrag(rs.getAmount("mahnZinsenBetrag"));
      offenerPosten.setSkontoProzent1(rs.getProzent("skontoProzent1"));
      offenerPosten.setSkontoProzent2(rs.getProzent("skontoProzent2"));
      offenerPosten.setSkontoTage1(rs.getInteger("skontoTage1"));
      offenerPosten.setSkontoTage2(rs.getInteger("skontoTage2"));
      offenerPosten.setZahlungsZiel(rs.getInteger("zahlungsZiel"));
      offenerPosten.setFremdeRechnungsNummer(rs.getString("fremdeRechnungsNummer"));

      // Each dependent table links back through the string "OffenerPosten:<id>". Zahlung and
      // GuthabenVerrechnung use the column geschäftsvorfall, Anzahlung uses offenerPosten and
      // MahnPosition uses parent, so id 42 selects rows holding 'OffenerPosten:42'.
      offenerPosten.setZahlungen  (rs.createObjects("SELECT id FROM Zahlung WHERE geschäftsvorfall = '"            + super.javaClassName + ":" + theObject.getId().get() + "'", "Zahlung"));
      offenerPosten.setGuthabenVerrechnungen(rs.createObjects("SELECT id FROM GuthabenVerrechnung WHERE geschäftsvorfall = '"            + super.javaClassName + ":" + theObject.getId().get() + "'", "GuthabenVerrechnung"));
      offenerPosten.setAnzahlungen(rs.createObjects("SELECT id FROM Anzahlung WHERE offenerPosten = '"            + super.javaClassName + ":" + theObject.getId().get() + "'", "Anzahlung"));
      offenerPosten.setMahnPositionen(rs.createObjects("SELECT id FROM MahnPosition WHERE parent = '"            + super.javaClassName + ":" + theObject.getId().get() + "'", "MahnPosition"));

      }
      finally
      {
        rs.close();
      }
    }
    catch (SQLException e)
    {
      MsSystem.println("OffenerPosten::loadObject::SQLException " + e);
      MsSystem.printStackTrace(e);
    }
  }

  @Override
  public void loadObject(MsObject theObject, ResultSet rs2)
  {
    OffenerPosten offenerPosten = (OffenerPosten) theObject;
    try
    {
      MsResultSet rs = new MsResultSet(super.connection, rs2);
      // The id must be set before the dependent queries below, because they build the reference
      // string from theObject.getId().
      offenerPosten.setId(rs.getInteger("id"));
      offenerPosten.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
      offenerPosten.setIsGelöscht(rs.getBoolean("isGelöscht"));
      offenerPosten.setBetrag(rs.getAmount("betrag"));
      offenerPosten.setDatum(rs.getDate("datum"));
      offenerPosten.setBetrifft(rs.getObjectId("betrifft"));
      offenerPosten.setBezeichnung(rs.getString("bezeichnung"));
      offenerPosten.setZahlungsArt((ZahlungsArt) getDatabase().queryCreateObject(rs.getObjectId("zahlungsArt")));
      offenerPosten.setRechnungsNr(rs.getString("rechnungsNr"));
      offenerPosten.setRechnungsID(rs.getObjectId("rechnungsID"));
      offenerPosten.setOffenerBetrag(rs.getAmount("offenerBetrag"));
      offenerPosten.setAusgleichsDatum(rs.getDate("ausgleichsDatum"));
      offenerPosten.setMahnZinsenBetrag(rs.getAmount("mahnZinsenBetrag"));
      offenerPosten.setSkontoProzent1(rs.getProzent("skontoProzent1"));
      offenerPosten.setSkontoProzent2(rs.getProzent("skontoProzent2"));
      offenerPosten.setSkontoTage1(rs.getInteger("skontoTage1"));
      offenerPosten.setSkontoTage2(rs.getInteger("skontoTage2"));
      offenerPosten.setZahlungsZiel(rs.getInteger("zahlungsZiel"));
      offenerPosten.setFremdeRechnungsNummer(rs.getString("fremdeRechnungsNummer"));

      // The static createObjects is given the connection and database directly, because rs wraps
      // the caller's result set and is not used to start new queries here.
      offenerPosten.setZahlungen(MsResultSet.createObjects(super.connection, getDatabase(), "SELECT id FROM Zahlung WHERE geschäftsvorfall = '" +
                                                         super.javaClassName + ":" + theObject.getId().get() + "'", "Zahlung"));
      offenerPosten.setGuthabenVerrechnungen(MsResultSet.createObjects(super.connection, getDatabase(),
                                    "SELECT id FROM GuthabenVerrechnung WHERE geschäftsvorfall = '"
                                    + super.javaClassName + ":" + theObject.getId().get() + "'",
                                    "GuthabenVerrechnung"));
      offenerPosten.setAnzahlungen(MsResultSet.createObjects(super.connection, getDatabase(), "SELECT id FROM Anzahlung WHERE offenerPosten = '" +
                                                        super.javaClassName + ":" + theObject.getId().get() + "'", "Anzahlung"));
      offenerPosten.setMahnPositionen(MsResultSet.createObjects(super.connection, getDatabase(), "SELECT id FROM MahnPosition WHERE parent = '" +
                                                      super.javaClassName + ":" + theObject.getId().get() + "'", "MahnPosition"));
    }
    catch (SQLException e)
    {
      MsSystem.println("SQLError in loadObject: " + e);
      MsSystem.printStackTrace(e);
    }
  }

  @Override
  public boolean queryReleaseWhileImporting()
  {
    return false;
  }

  public Geschue4ftsVorfue4lle getOffenePosten(boolean belowFido)
  {
    // parent is compared with 'Fido' as a string in the database, so a row whose parent equals
    // 'Fido' matches neither branch. The true branch also needs an amount above 0.01, so an open
    // amount of exactly 0.01 is returned only by the false branch. Neither branch checks
    // isGelöscht.
    if (belowFido)
    {
      return getAllItemsFromSql("SELECT * FROM `offenerposten` WHERE " +
                                "offenerBetragAmount > 0.01 AND parent < 'Fido'");
    }
    return getAllItemsFromSql("SELECT * FROM `offenerposten` WHERE " +
                              "offenerBetragAmount > 0 AND parent > 'Fido'");
  }

  /**
   * Returns every row in the inclusive datum range, from von to bis, on the chosen side of 'Fido',
   * with no test on the open amount. von and bis are compared as escaped string literals, so they
   * must be in a form the database accepts for datum.
   */
  public Geschue4ftsVorfue4lle getOffenePosten(boolean belowFido, String von, String bis)
  {
    if (belowFido)
    {
      return getAllItemsFromSql("SELECT * FROM `offenerposten` WHERE " +
                                "parent < 'Fido' AND  datum >= '" + escapeSqlLiteral(von) +
                                "' AND datum <= '" + escapeSqlLiteral(bis) + "'");
    }
    return getAllItemsFromSql("SELECT * FROM `offenerposten` WHERE parent > 'Fido' AND  datum >= '" + escapeSqlLiteral(von) +
                              "' AND datum <= '" + escapeSqlLiteral(bis) + "'");
  }

  public Geschue4ftsVorfue4lle getOffeneRechnungen(String parent)
  {
    // Builds the same statement as getOffenePosten(String), so both return the same rows.
    return getAllItemsFromSql("SELECT * FROM `offenerposten` WHERE " +
                              "offenerBetragAmount > 0 AND " +
                              "parent = '" + escapeSqlLiteral(parent) + "'");
  }

  public Geschue4ftsVorfue4lle getOffeneRechnungen(boolean belowFido)
  {
    // Builds the same statements as getOffenePosten(boolean), including the 0.01 threshold on the
    // true branch.
    if (belowFido)
    {
      return getAllItemsFromSql("SELECT * FROM `offenerposten` WHERE " +
                                "offenerBetragAmount > 0.01 AND parent < 'Fido'");
    }
    return getAllItemsFromSql("SELECT * FROM `offenerposten` WHERE " +
                              "offenerBetragAmount > 0 AND parent > 'Fido'");
  }

  public Geschue4ftsVorfue4lle getOffeneRechnungen(boolean belowFido, String von, String bis)
  {
    // Combines the amount thresholds of getOffeneRechnungen(boolean) with the inclusive datum
    // range; for example, belowFido true with the range from von to bis keeps only rows above 0.01
    // whose datum lies within it.
    if (belowFido)
    {
      return getAllItemsFromSql("SELECT * FROM `offenerposten` WHERE " +
                                "offenerBetragAmount > 0.01 AND parent < 'Fido' AND  datum >= '" + escapeSqlLiteral(von) +
                                "' AND datum <= '" + escapeSqlLiteral(bis) + "'");
    }
    return getAllItemsFromSql("SELECT * FROM `offenerposten` WHERE " +
                              "offenerBetragAmount > 0 AND parent > 'Fido' AND  datum >= '" + escapeSqlLiteral(von) +
                              "' AND datum <= '" + escapeSqlLiteral(bis) + "'");
  }

  @Override
  public void queryCreateIndizes()
  {
    // Adds no indices of its own; the set of indices is whatever the base class creates from the
    // keys registered in initFields.
    super.queryCreateIndizes();
  }
}
