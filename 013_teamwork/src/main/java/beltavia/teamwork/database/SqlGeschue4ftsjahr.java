package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDateRange;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Geschue4ftsjahrStatus;
import beltavia.teamwork.komponente.Geschue4ftsjahre;
import beltavia.teamwork.komponente.Teamwork;

/**
 * Maps a Geschäftsjahr onto its table: a date range, a status reference and a reference held by
 * id; also converts data when the database version changes.
 */
public class SqlGeschue4ftsjahr extends SqlTable {
  /**
   ***************************************************
   * Default constructor.
   ***************************************************
   */
  public SqlGeschue4ftsjahr() {
  }
  
  /**
   ***************************************************
   * Constructor with the managed object.
   *
   * @param object - the managed object
   ***************************************************
   */
  public SqlGeschue4ftsjahr(MsObject object) {
    super(object);
    
    // The parent references of child rows are built from this name, so it must stay equal to the
    // class name used for Geschäftsjahr.
    super.name = "Geschäftsjahr";
    super.javaClassName = "Geschäftsjahr";
  }
  
  
  /**
   ***************************************************
   * Initialize the attribute sql fields
   ***************************************************
   */
  public void initFields() {
    
    
    // Attribut id
    add(new SqlInteger(this, "id", false, false, "", ""));
    
    // Attribut parent
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    
    // Attribut zeitraum
    add(new SqlDateRange(this, "zeitraum", false, false, "", ""));
    
    // Attribut status
    add(new SqlObjectId(this, "status", false, false, "", ""));
    
    // Attribut buhageschäftsjahrId
    add(new SqlObjectId(this, "buhageschäftsjahrId", false, false, "", ""));

    
    // Keys 
    addKey("Primary", "id");
    // All non-id columns are registered as keys with an empty name; only "id" is the primary key.
    addKey("", "parent");
    addKey("", "zeitraum");
    addKey("", "status");
    addKey("", "buhageschäftsjahrId");
}
  
  /**
   ***************************************************
   * Loads the attributes of the passed object from the database.
   *
   * @param object
   ***************************************************
   */
  public void loadObject(MsObject object) {
    Geschue4ftsjahr geschäftsjahr = (Geschue4ftsjahr) object;
     
    try {
      // buhageschäftsjahrId is read as a raw id and is never resolved to an object, unlike parent
      // and status.
      MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      try {
    
      // Attribut parent
      geschäftsjahr.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
    
      // Attribut zeitraum
      geschäftsjahr.setZeitraum(resultSet.getDateRange("zeitraum"));
    
      // Attribut status
      geschäftsjahr.setStatus((Geschue4ftsjahrStatus) getDatabase().queryCreateObject(resultSet.getObjectId("status")));
    
      // Attribut buhageschäftsjahrId
      geschäftsjahr.setBuhageschäftsjahrId(resultSet.getObjectId("buhageschäftsjahrId"));

      
      // Also run if any earlier step throws, so the result set is closed either way.
      } finally {
      resultSet.close();
      }
    }
    catch(SQLException exception) {
      // The error is logged only; the object may be left partly loaded.
      MsSystem.println("Geschäftsjahr::loadObject::SQLException " + exception);
      MsSystem.printStackTrace(exception);
    }  
  }

  /**
   ***************************************************
   * Create an update statement.
   *
   * @param object
   ***************************************************
   */
  public String createUpdateString(MsObject object) {
    Geschue4ftsjahr geschäftsjahr = (Geschue4ftsjahr) object;
    
    // buhageschäftsjahrId is written through SqlExternObjectId, while initFields declares that
    // column with SqlObjectId.
    String updateString = "UPDATE " + name + " SET ";
    
    // Attribut id
    updateString = updateString + SqlInteger.toSqlString(geschäftsjahr.getId(), "id") + ", ";
    
    // Attribut parent
    updateString = updateString + SqlObjectId.toSqlString(geschäftsjahr.getSqlParent(), "parent") + ", ";
    
    // Attribut zeitraum
    updateString = updateString + SqlDateRange.toSqlString(geschäftsjahr.getZeitraum(), "zeitraum") + ", ";
    
    // Attribut status
    updateString = updateString + SqlObjectId.toSqlString(geschäftsjahr.getStatus(), "status") + ", ";
    
    // Attribut buhageschäftsjahrId
    updateString = updateString + SqlExternObjectId.toSqlString(geschäftsjahr.getBuhageschäftsjahrId(), "buhageschäftsjahrId");

    
    updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
    
    return updateString;
  }
  
  /**
   * Creates an object with the given id.
   */

public MsObject createObject(int id) {
  // Creates an id-only instance for later loading.
  return new Geschue4ftsjahr(new Integer(id));
}

  /**
   ***************************************************
   * Version Updates for the database
   *
   * @param newVersion - the new version
   * @param oldVersion - the old version
   ***************************************************
   */
  public void convert(MsString newVersion, MsString oldVersion) {
    // Runs the 1.41 conversion only when the upgrade crosses that version: from below 1.41 to 1.41
    // or higher. Going from 1.41 to 1.5 does not run it.
    if (newVersion.greaterOrEquals("1.41") && oldVersion.lower("1.41"))
      convertTo141();
    
  }
  
  /**
   ***************************************************
   * Version Updates for the database: of several running
   * business years only the last one stays running, the
   * others are set to expired.
   ***************************************************
   */
  public void convertTo141() {
    // Works on the business years of the current Firma loaded in memory, not on a query, so that
    // Firma must already be loaded.
    Geschue4ftsjahre geschäftsjahre = Teamwork.getTeamwork().getFirma().getGeschäftsjahre();
    Geschue4ftsjahr laufendesGeschäftsjahr = null;
    
    // Each running year found demotes the previously found running year to expired and saves that
    // change, so only the last running year in collection order stays running. Example: if the
    // years at positions 1, 3 and 4 are running, 1 and 3 become expired and 4 keeps running.
    for (int i=0; i<geschäftsjahre.size(); i++) {
      if (geschäftsjahre.get(i).isLaufendes() == true) {
        if (laufendesGeschäftsjahr != null) {
          laufendesGeschäftsjahr.setStatus(Teamwork.getTeamwork().getStammdaten().getGeschäftsjahrStati().getAbgelaufen());
          laufendesGeschäftsjahr.updateDatabase();
        }
        laufendesGeschäftsjahr = geschäftsjahre.get(i);
      }
    }
  }

  void newMethod() {
  }

  /**
   * Always false for this table.
   */
  public boolean queryReleaseWhileImporting() {
    return false;
  }

  /**
   * Always false for this table.
   */
  public boolean queryStammdaten() {
    return false;
  }
}
