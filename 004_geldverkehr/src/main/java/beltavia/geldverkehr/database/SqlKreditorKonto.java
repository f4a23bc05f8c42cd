/*
 * Maps KreditorKonto objects to rows of the KreditorKonto table and back. initFields declares the
 * scalar columns, the child collections and the keys. The two loadObject variants fill an object
 * either from a fresh SELECT by id or from an already open ResultSet, and then load every child
 * collection from its own table. createUpdateString writes the scalar fields back. convertTo131
 * adds the Stichtag columns to older schemas.
 */
package beltavia.geldverkehr.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.geldverkehr.komponente.Bank;
import beltavia.geldverkehr.komponente.ImportedClassKreditorKonto;
import beltavia.geldverkehr.komponente.KreditorKonto;
import beltavia.system.ImportedClass;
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
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Table descriptor for KreditorKonto; the inherited name and javaClassName fields drive every
 * generated SQL string below.
 */
public class SqlKreditorKonto extends SqlTable {

  /**
   * Leaves name and javaClassName unset, so SQL built by the load and update methods needs an
   * instance made with the parent constructor.
   */
  public SqlKreditorKonto() {
  }

  /**
   * name is used as the table name in SELECT and UPDATE, and javaClassName as the prefix of parent
   * references in child tables; both are "KreditorKonto" here.
   */
  public SqlKreditorKonto(MsObject parent) {
    super(parent);
    this.name = "KreditorKonto";
    this.javaClassName = "KreditorKonto";
  }

  /**
   * Scalar columns come first, then the SqlCollection entries, each paired with the element type
   * of its collection; the keys are added last.
   */
  public void initFields() {
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlString(this, "kundenNummer", false, false, "", ""));
    add(new SqlString(this, "kontoNummer", false, false, "", ""));
    add(new SqlString(this, "inhaber", false, false, "", ""));
    add(new SqlObjectId(this, "bank", false, false, "", ""));
    add(new SqlObjectId(this, "betrifft", false, false, "", ""));
    add(new SqlAmount(this, "startSaldo", false, false, "", ""));
    add(new SqlDate(this, "stichtag", false, false, "", ""));
    add(new SqlAmount(this, "stichtagSaldo", false, false, "", ""));
    add(new SqlString(this, "name", false, false, "", ""));
    add(new SqlString(this, "land", false, false, "", ""));
    add(new SqlBoolean(this, "isGel\u00f6scht", false, false, "", ""));
    add(new SqlObjectId(this, "lieferantenID", false, false, "", ""));
    add(new SqlBoolean(this, "isProviKonto", false, false, "", ""));
    // Collection entries get no addKey call below; their rows live in child tables that loadObject
    // queries by parent reference.
    add(new SqlCollection(this, "offenePosten", "AbstractGesch\u00e4ftsVorfallMitGuthabenVerrechnung"));
    add(new SqlCollection(this, "aContoZahlungen", "AbstractGesch\u00e4ftsVorfall"));
    add(new SqlCollection(this, "r\u00fcckzahlungen", "AbstractGesch\u00e4ftsVorfall"));
    add(new SqlCollection(this, "sonstigeZahlungen", "AbstractGesch\u00e4ftsVorfallMitGuthabenVerrechnung"));
    add(new SqlCollection(this, "gutschriften", "AbstractGesch\u00e4ftsVorfallMitGuthabenVerrechnung"));
    add(new SqlCollection(this, "anzahlungen", "AbstractGesch\u00e4ftsVorfallMitGuthabenVerrechnung"));
    add(new SqlCollection(this, "mahnforderungen", "AbstractGesch\u00e4ftsVorfallMitGuthabenVerrechnung"));
    add(new SqlCollection(this, "bestandZahlungen", "AbstractBestandVorfall"));
    add(new SqlCollection(this, "bestandR\u00fcckzahlungen", "AbstractBestandVorfall"));
    add(new SqlCollection(this, "bestandAcontoZahlungen", "AbstractBestandVorfall"));
    add(new SqlCollection(this, "alleAnzahlungenFuerPosition", "AnzahlungenFuerPosition"));
    // Only id is registered as "Primary"; every other scalar column gets an unnamed key, and the
    // list mirrors the scalar fields in the same order.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "kundenNummer");
    addKey("", "kontoNummer");
    addKey("", "inhaber");
    addKey("", "bank");
    addKey("", "betrifft");
    addKey("", "startSaldo");
    addKey("", "stichtag");
    addKey("", "stichtagSaldo");
    addKey("", "name");
    addKey("", "land");
    addKey("", "isGel\u00f6scht");
    addKey("", "lieferantenID");
    addKey("", "isProviKonto");
  }

  /**
   * Reads one row by id and copies every column into the object, then loads the child lists; the
   * object must already carry its id because it is used in the query.
   */
  public void loadObject(MsObject persistent) {
    KreditorKonto object = (KreditorKonto) persistent;
    try {
      // The id is quoted as a string literal, e.g. id 42 gives "SELECT * FROM KreditorKonto WHERE
      // id = '42'".
      MsResultSet resultSet = new MsResultSet("SELECT * FROM " + name + " WHERE " +  "id" + " = '" + persistent.getId().get() + "'");
      try {
      object.setId(resultSet.getInteger("id"));
      // The parent column holds an object reference, which the database resolves to a live object
      // instead of a raw id.
      object.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      object.setKundenNummer(resultSet.getString("kundenNummer"));
      object.setKontoNummer(resultSet.getString("kontoNummer"));
      object.setInhaber(resultSet.getString("inhaber"));
      // queryCreateObject returns an MsObject; the cast to Bank throws ClassCastException if the
      // stored reference names another type, and that exception is not caught below.
      object.setBank((Bank) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("bank")));
      object.setBetrifft(resultSet.getObjectId("betrifft"));
      object.setStartSaldo(resultSet.getAmount("startSaldo"));
      object.setStichtagSaldo(resultSet.getAmount("stichtagSaldo"));
      object.setStichtag(resultSet.getDate("stichtag"));
      object.setName(resultSet.getString("name"));
      object.setLand(resultSet.getString("land"));
      object.setIsGelöscht(resultSet.getBoolean("isGel\u00f6scht"));
      object.setLieferantenID(resultSet.getObjectId("lieferantenID"));
      object.setIsProviKonto(resultSet.getBoolean("isProviKonto"));
      // Child rows point back through a parent column of the form javaClassName:id, so for id 42
      // this selects OffenerPosten rows whose parent is 'KreditorKonto:42' and builds
      // OffenerPosten objects from them.
      object.setOffenePosten(resultSet.createObjects("SELECT id FROM " + "OffenerPosten" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "OffenerPosten"));
      object.setAContoZahlungen(resultSet.createObjects("SELECT id FROM " + "AContoZahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "AContoZahlung"));
      object.setRückzahlungen(resultSet.createObjects("SELECT id FROM " + "R\u00fcckzahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "R\u00fcckzahlung"));
      object.setSonstigeZahlungen(resultSet.createObjects("SELECT id FROM " + "SonstigeZahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "SonstigeZahlung"));
      object.setGutschriften(resultSet.createObjects("SELECT id FROM " + "Gutschrift" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "Gutschrift"));
      object.setAnzahlungen(resultSet.createObjects("SELECT id FROM " + "Anzahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "Anzahlung"));
      object.setMahnforderungen(resultSet.createObjects("SELECT id FROM " + "Mahnforderung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "Mahnforderung"));
      // Unlike its neighbours this list is loaded through the static createObjects with the
      // table's connection and database rather than through the result set instance.
      object.setMahnpositionen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM " + "Mahnposition" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "Mahnposition"));
      object.setBestandZahlungen(resultSet.createObjects("SELECT id FROM " + "BestandZahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "BestandZahlung"));
      object.setBestandR\u00fcckzahlungen(resultSet.createObjects("SELECT id FROM " + "BestandR\u00fcckzahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "BestandR\u00fcckzahlung"));
      object.setBestandAcontoZahlungen(resultSet.createObjects("SELECT id FROM " + "BestandAcontoZahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "BestandAcontoZahlung"));
      object.setAlleAnzahlungenFuerPosition(resultSet.createObjects("SELECT id FROM " + "AnzahlungenFuerPosition" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "AnzahlungenFuerPosition"));
      } finally {
        resultSet.close();
      }
    }
    catch (SQLException e) {
      MsSystem.println("SQLError in loadObject: " + e);
      MsSystem.printStackTrace(e);
    }
  }

  /**
   * Builds an UPDATE that rewrites every scalar column; the collections are not written here
   * because their rows carry their own parent reference.
   */
  public String createUpdateString(MsObject persistent) {
    KreditorKonto object = (KreditorKonto) persistent;
    // For id 42 the result reads "UPDATE KreditorKonto SET id..., parent..., ..., isProviKonto...
    // WHERE id = '42'".
    String update = "UPDATE " + name + " SET ";
    update += SqlInteger.toSqlString(object.getId(), "id") + ", ";
    // The parent is written from getSqlParent, while loading resolves it back into an object with
    // queryCreateObject.
    update += SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
    update += SqlString.toSqlString(object.getKundenNummer(), "kundenNummer") + ", ";
    update += SqlString.toSqlString(object.getKontoNummer(), "kontoNummer") + ", ";
    update += SqlString.toSqlString(object.getInhaber(), "inhaber") + ", ";
    update += SqlObjectId.toSqlString(object.getBank(), "bank") + ", ";
    // betrifft and lieferantenID are serialised with SqlExternObjectId and read back with
    // getObjectId in loadObject.
    update += SqlExternObjectId.toSqlString(object.getBetrifft(), "betrifft") + ", ";
    update += SqlAmount.toSqlString(object.getStartSaldo(), "startSaldo") + ", ";
    update += SqlDate.toSqlString(object.getStichtag(), "stichtag") + ", ";
    update += SqlAmount.toSqlString(object.getStichtagSaldo(), "stichtagSaldo") + ", ";
    update += SqlString.toSqlString(object.getName(), "name") + ", ";
    update += SqlString.toSqlString(object.getLand(), "land") + ", ";
    update += SqlBoolean.toSqlString(object.getIsGelöscht(), "isGel\u00f6scht") + ", ";
    update += SqlExternObjectId.toSqlString(object.getLieferantenID(), "lieferantenID") + ", ";
    // The last assignment has no trailing comma, so a new column must be added before it or the
    // comma must be moved.
    update += SqlBoolean.toSqlString(object.getIsProviKonto(), "isProviKonto");
    update += " WHERE " + "id" + " = '" + persistent.getId().get() + "'";
    return(update);
  }

  /**
   * Only the id is passed to the new object; its other fields are set by a later loadObject call.
   */
  public MsObject createObject(int id) {
    return(new KreditorKonto(new Integer(id)));
  }

  /**
   * Calls convertTo131 only when both MsString version comparisons hold; any other pair of
   * versions leaves the schema unchanged.
   */
  public void convert(MsString oldVersion, MsString newVersion) {
    if ((oldVersion.greaterOrEquals("1.31")) && (newVersion.lower("1.31"))) {
      convertTo131();
    }
  }

  /**
   * Adds three columns in a fixed order, because each ALTER places its column after the one added
   * just before it, and the first is placed after the existing startSaldoWährung column.
   */
  public void convertTo131() {
    // adds the Stichtag columns if the table does not have them yet
    if (!getFieldsFromDatabase().contains("stichtagSaldoAmount")) {
      // The amount column is DECIMAL(12,2), which holds up to ten digits before the decimal point
      // and two after it.
      String qry =  "ALTER TABLE `kreditorkonto` ADD `stichtagSaldoAmount` DECIMAL(12,2)  AFTER `startSaldoW\u00e4hrung`";
      connection.executeUpdate(qry);
      qry = "ALTER TABLE `kreditorkonto` ADD `stichtagSaldoW\u00e4hrung` VARCHAR(12)  AFTER `stichtagSaldoAmount`";
      connection.executeUpdate(qry);
      qry = "ALTER TABLE `kreditorkonto` ADD `stichtag` DATETIME AFTER `stichtagSaldoW\u00e4hrung`";
      connection.executeUpdate(qry);
    }
  }

  /**
   * Hands this table and its parent to the import class for KreditorKonto.
   */
  public ImportedClass createImportedClass() {
    return(new ImportedClassKreditorKonto(parent(), this));
  }

  /**
   * Fills the object from a row of a result set the caller already has open and positioned; the
   * caller keeps ownership of rs, which is neither advanced nor closed here.
   */
  public void loadObject(MsObject persistent, ResultSet rs) {
    KreditorKonto object = (KreditorKonto) persistent;
    try {
      MsResultSet resultSet = new MsResultSet(connection, rs);
      // id is not read from the row, so the object keeps the id it was created with, which the
      // child queries below rely on.
      object.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
      object.setKundenNummer(resultSet.getString("kundenNummer"));
      object.setKontoNummer(resultSet.getString("kontoNummer"));
      object.setInhaber(resultSet.getString("inhaber"));
      object.setBank((Bank) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("bank")));
      object.setBetrifft(resultSet.getObjectId("betrifft"));
      object.setStartSaldo(resultSet.getAmount("startSaldo"));
      object.setStichtagSaldo(resultSet.getAmount("stichtagSaldo"));
      object.setStichtag(resultSet.getDate("stichtag"));
      object.setName(resultSet.getString("name"));
      object.setLand(resultSet.getString("land"));
      object.setIsGelöscht(resultSet.getBoolean("isGel\u00f6scht"));
      object.setLieferantenID(resultSet.getObjectId("lieferantenID"));
      object.setIsProviKonto(resultSet.getBoolean("isProviKonto"));
      // Each child list runs its own SELECT through the static createObjects on the table's
      // connection, using the same javaClassName:id parent match as the id-based loadObject.
      object.setOffenePosten(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM " + "OffenerPosten" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "OffenerPosten"));
      object.setAContoZahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM " + "AContoZahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "AContoZahlung"));
      object.setRückzahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM " + "R\u00fcckzahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "R\u00fcckzahlung"));
      object.setSonstigeZahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM " + "SonstigeZahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "SonstigeZahlung"));
      object.setGutschriften(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM " + "Gutschrift" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "Gutschrift"));
      object.setAnzahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM " + "Anzahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "Anzahlung"));
      object.setMahnforderungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM " + "Mahnforderung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "Mahnforderung"));
      object.setBestandZahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM " + "BestandZahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "BestandZahlung"));
      object.setBestandR\u00fcckzahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM " + "BestandR\u00fcckzahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "BestandR\u00fcckzahlung"));
      object.setBestandAcontoZahlungen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM " + "BestandAcontoZahlung" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "BestandAcontoZahlung"));
      object.setAlleAnzahlungenFuerPosition(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM " + "AnzahlungenFuerPosition" + " WHERE " +  "parent" + " = '" + javaClassName + ":" + persistent.getId().get() + "'", "AnzahlungenFuerPosition"));
    }
    catch (SQLException e) {
      MsSystem.println("SQLError in loadObject: " + e);
      MsSystem.printStackTrace(e);
    }
  }

  /**
   * Always answers true for this table.
   */
  public boolean queryParentIndex() {
    return(true);
  }

}
