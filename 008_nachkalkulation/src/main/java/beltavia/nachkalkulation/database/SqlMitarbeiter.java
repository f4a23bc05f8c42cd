/*
 * Maps Mitarbeiter objects to the Mitarbeiter table and migrates that table's schema. initFields,
 * loadObject and createUpdateString share one column order. status is resolved as a
 * NachkalkulationsStatus object, while mitarbeiter stays a raw id. convert is the version hook:
 * depending on the two version strings it calls convertTo180, which adds the status and isGelöscht
 * columns only if the database lacks status.
 */
package beltavia.nachkalkulation.database;

import beltavia.nachkalkulation.komponente.Mitarbeiter;
import beltavia.nachkalkulation.komponente.NachkalkulationsStatus;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMitarbeiter extends SqlTable {

  public SqlMitarbeiter() {}

  public SqlMitarbeiter(MsObject ownerObject) {
    super(ownerObject);
    name = "Mitarbeiter";
    javaClassName = "Mitarbeiter";
  }

  /**
   * Declares mitarbeiter as SqlObjectId, although createUpdateString writes it with
   * SqlExternObjectId. isGelöscht comes last, matching the order in which convertTo180 appends
   * status and then isGelöscht.
   */
  public void initFields() {
    this.add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
    this.add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
    this.add(new beltavia.system.database.SqlObjectId(this, "mitarbeiter", false, false, "", ""));
    this.add(new beltavia.system.database.SqlString(this, "name", false, false, "", ""));
    this.add(new beltavia.system.database.SqlInteger(this, "persNummer", false, false, "", ""));
    this.add(new beltavia.system.database.SqlAmount(this, "stundensatz", false, false, "", ""));
    this.add(new beltavia.system.database.SqlObjectId(this, "status", false, false, "", ""));
    this.add(new beltavia.system.database.SqlBoolean(this, "isGelöscht", false, false, "", ""));

    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "mitarbeiter");
    addKey("", "name");
    addKey("", "persNummer");
    addKey("", "stundensatz");
    addKey("", "status");
    addKey("", "isGelöscht");
  }

  /**
   * Stores mitarbeiter as the raw object id without queryCreateObject, unlike parent and status,
   * so no object is loaded for it. On an SQLException the message and stack trace are printed and
   * the partly filled object is kept.
   */
  public void loadObject(MsObject ownerObject) {
    Mitarbeiter obj = (Mitarbeiter) ownerObject;
    try {
      beltavia.system.database.MsResultSet set = new beltavia.system.database.MsResultSet(connection,
          "SELECT * FROM " + name + " WHERE id = '" + ownerObject.getId().get() + "'");
      try {
      obj.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
      obj.setMitarbeiter(set.getObjectId("mitarbeiter"));
      obj.setName(set.getString("name"));
      obj.setPersNummer(set.getInteger("persNummer"));
      obj.setStundensatz(set.getAmount("stundensatz"));
      obj.setStatus((NachkalkulationsStatus) getDatabase().queryCreateObject(set.getObjectId("status"))); // Type: NachkalkulationsStatus
      obj.setIsGelöscht(set.getBoolean("isGelöscht"));
      } finally {
      set.close();
      }
    } catch (java.sql.SQLException e) {
      beltavia.system.MsSystem.println("Mitarbeiter::loadObject::SQLException " + e);
      beltavia.system.MsSystem.printStackTrace(e);
    }
  }

  /**
   * Joins eight fragments with ", " in initFields order, then appends WHERE on the current id, so
   * for id 12 the statement ends in "... WHERE id = '12'".
   */
  public String createUpdateString(MsObject ownerObject)
  {
    Mitarbeiter obj = (Mitarbeiter) ownerObject;

    String result = "UPDATE " + name + " SET ";
    result = result + SqlInteger.toSqlString(obj.getId(), "id") + ", ";
    result = result + SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
    result = result + SqlExternObjectId.toSqlString(obj.getMitarbeiter(), "mitarbeiter") + ", ";
    result = result + SqlString.toSqlString(obj.getName(), "name") + ", ";
    result = result + SqlInteger.toSqlString(obj.getPersNummer(), "persNummer") + ", ";
    result = result + SqlAmount.toSqlString(obj.getStundensatz(), "stundensatz") + ", ";
    result = result + SqlObjectId.toSqlString(obj.getStatus(), "status") + ", "; // Type:
                                                                                 // NachkalkulationsStatus
    result = result + SqlBoolean.toSqlString(obj.getIsGelöscht(), "isGelöscht");
    result += " WHERE id = '" + ownerObject.getId().get() + "'";
    return result;
  }

  public MsObject createObject(int id) {
    return new Mitarbeiter(new Integer(id));
  }

  /**
   * Runs convertTo180 only when fromVersion compares greater or equal to "1.80" and toVersion
   * compares lower than "1.80", using MsString's own comparison. Any other pair of versions leaves
   * the table unchanged.
   */
  public void convert(MsString fromVersion, MsString toVersion) {
    if (fromVersion.greaterOrEquals("1.80") && toVersion.lower("1.80"))
      convertTo180();
  }

  // Adds the status and deletion flag columns and fills them with defaults
  public void convertTo180() {
    // Presence of status is the only guard, so a second run does nothing. isGelöscht is added
    // whenever status is missing, without a check of its own.
    if (!getFieldsFromDatabase().contains("status")) {
      connection.executeUpdate("ALTER TABLE `mitarbeiter` ADD `status` VARCHAR(64)  AFTER `stundensatzWährung`");
      // Must run after the status column exists, because its AFTER clause names status.
      connection.executeUpdate("ALTER TABLE `mitarbeiter` ADD `isGelöscht` TINYINT(1)  AFTER `status`");
      // Every existing row gets the same status reference, and the next statement sets isGelöscht
      // to 0 on every row, since neither UPDATE has a WHERE clause.
      connection.executeUpdate("UPDATE mitarbeiter SET status= 'nachkalkulationsstatus:4' ");
      connection.executeUpdate("UPDATE mitarbeiter SET isGelöscht= 0");
    }
  }

}
