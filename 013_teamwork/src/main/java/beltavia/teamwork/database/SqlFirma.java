/*
 * Maps a Firma object onto the "Firma" table and back. initFields registers one column descriptor
 * per scalar attribute, one collection descriptor per child list, and the keys. loadObject reads
 * the row with the object's id and copies its values into the object: it turns stored object ids
 * into objects through the database's queryCreateObject, and it fills each child list with a
 * second query on the child table. createUpdateString turns the current scalar values into one
 * UPDATE statement. createObject yields a bare Firma for an id, whose attributes loadObject can
 * then fill.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Firma;
import beltavia.teamwork.komponente.NummernDarstellung;
import beltavia.teamwork.komponente.Wue4hrung;

public class SqlFirma extends SqlTable {
  /**
   ***************************************************
   * Default constructor.
   ***************************************************
   */
  public SqlFirma() {
  }
  
  /**
   ***************************************************
   * Constructor with the managed object.
   *
   * @param object - the managed object
   ***************************************************
   */
  public SqlFirma(MsObject object) {
    // The superclass keeps the managed object; the two fields set below are read by every later
    // query, so they must be set before initFields or loadObject runs.
    super(object);
    
    // Used as the table name in the SELECT and UPDATE statements.
    super.name = "Firma";
    // Prefix of the parent value that child rows store, so the child queries in loadObject for a
    // Firma with id 7 look for parent = 'Firma:7'.
    super.javaClassName = "Firma";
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
    
    // Attribut inhaber
    add(new SqlString(this, "inhaber", false, false, "", ""));
    
    // Attribut umsatzsteuerIdNummer
    add(new SqlString(this, "umsatzsteuerIdNummer", false, false, "", ""));
    
    // Attribut währung
    add(new SqlObjectId(this, "währung", false, false, "", ""));
    
    // Attribut nummernDarstellung
    add(new SqlObjectId(this, "nummernDarstellung", false, false, "", ""));
    
    // Attribut tagesDatum
    add(new SqlDate(this, "tagesDatum", false, false, "", ""));

    // Collection anschriften
    add(new SqlCollection(this, "anschriften", "Anschrift"));

    // Collection umsatzsteuerSätze
    add(new SqlCollection(this, "umsatzsteuerSätze", "UmsatzsteuerSatz"));

    // Collection geschäftsjahre
    add(new SqlCollection(this, "geschäftsjahre", "Geschäftsjahr"));

    // Collection mitarbeiter
    add(new SqlCollection(this, "mitarbeiter", "Mitarbeiter"));

    // Collection länder
    add(new SqlCollection(this, "länder", "Land"));

    // Collection währungen
    add(new SqlCollection(this, "währungen", "Währung"));

    // Collection banken
    add(new SqlCollection(this, "banken", "Bank"));

    // Collection umsatzsteuerArten
    add(new SqlCollection(this, "umsatzsteuerArten", "UmsatzsteuerArt"));

    
    // Keys 
    addKey("Primary", "id");
    // Apart from the primary key on id, each scalar column gets an unnamed key; the collections
    // get none because their rows sit in the child tables.
    addKey("", "parent");
    addKey("", "inhaber");
    addKey("", "umsatzsteuerIdNummer");
    addKey("", "währung");
    addKey("", "nummernDarstellung");
    addKey("", "tagesDatum");
}
  
  /**
   ***************************************************
   * Loads the attributes of the passed object from the database.
   *
   * @param object
   ***************************************************
   */
  public void loadObject(MsObject object) {
    // The cast throws ClassCastException if a different MsObject is passed in.
    Firma firma = (Firma) object;
     
    try {
      // The id is written as a quoted literal, so id 7 gives SELECT * FROM Firma WHERE id = '7'.
      MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
      // Inner try so the result set is closed even when a read below throws.
      try {
    
      // Attribut parent
      firma.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
    
      // Attribut inhaber
      firma.setInhaber(resultSet.getString("inhaber"));
    
      // Attribut umsatzsteuerIdNummer
      firma.setUmsatzsteuerIdNummer(resultSet.getString("umsatzsteuerIdNummer"));
    
      // Attribut währung
      firma.setWährung((Wue4hrung) getDatabase().queryCreateObject(resultSet.getObjectId("währung")));
    
      // Attribut nummernDarstellung
      firma.setNummernDarstellung((NummernDarstellung) getDatabase().queryCreateObject(resultSet.getObjectId("nummernDarstellung")));
    
      // Attribut tagesDatum
      firma.setTagesDatum(resultSet.getDate("tagesDatum"));

      // Collection anschriften 
      firma.setAnschriften(resultSet.createObjects("SELECT id FROM Anschrift WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "Anschrift"));

      // Collection umsatzsteuerSätze 
      firma.setUmsatzsteuerSätze(resultSet.createObjects("SELECT id FROM UmsatzsteuerSatz WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "UmsatzsteuerSatz"));

      // Collection geschäftsjahre 
      firma.setGeschäftsjahre(resultSet.createObjects("SELECT id FROM Geschäftsjahr WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "Geschäftsjahr"));

      // Collection mitarbeiter 
      firma.setMitarbeiter(resultSet.createObjectsWithoutGelöschte("SELECT id FROM Mitarbeiter WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "Mitarbeiter"));

      // Collection länder 
      firma.setLänder(resultSet.createObjects("SELECT id FROM Land WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "Land"));

      // Collection währungen 
      firma.setWährungen(resultSet.createObjects("SELECT id FROM Währung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "Währung"));

      // Collection banken 
      firma.setBanken(resultSet.createObjects("SELECT id FROM Bank WHERE id = 1", "Bank"));

      // Collection umsatzsteuerArten 
      firma.setUmsatzsteuerArten(resultSet.createObjects("SELECT id FROM UmsatzsteuerArt WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "UmsatzsteuerArt"));
      
      // The result set is closed also when an SQLException is thrown earlier.
      } finally {
      resultSet.close();
      }
    }
    catch(SQLException exception) {
      // The exception is logged and not rethrown, so the caller gets no sign of failure. The
      // object keeps every attribute that was set before the failing read and its old values for
      // the rest.
      MsSystem.println("Firma::loadObject::SQLException " + exception);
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
    // Same cast as in loadObject; a non-Firma argument throws ClassCastException.
    Firma firma = (Firma) object;
    
    // Each column below is appended as an assignment followed by ", ", except tagesDatum, which is
    // last and takes no separator so the SET list ends cleanly before WHERE. Collections are not
    // written here; loadObject reads them from their own tables.
    String updateString = "UPDATE " + name + " SET ";
    
    // Attribut id
    updateString = updateString + SqlInteger.toSqlString(firma.getId(), "id") + ", ";
    
    // Attribut parent
    updateString = updateString + SqlObjectId.toSqlString(firma.getSqlParent(), "parent") + ", ";
    
    // Attribut inhaber
    updateString = updateString + SqlString.toSqlString(firma.getInhaber(), "inhaber") + ", ";
    
    // Attribut umsatzsteuerIdNummer
    updateString = updateString + SqlString.toSqlString(firma.getUmsatzsteuerIdNummer(), "umsatzsteuerIdNummer") + ", ";
    
    // Attribut währung
    updateString = updateString + SqlObjectId.toSqlString(firma.getWährung(), "währung") + ", ";
    
    // Attribut nummernDarstellung
    updateString = updateString + SqlObjectId.toSqlString(firma.getNummernDarstellung(), "nummernDarstellung") + ", ";
    
    // Attribut tagesDatum
    updateString = updateString + SqlDate.toSqlString(firma.getTagesDatum(), "tagesDatum");

    
    // Limits the update to this object's row; id is also in the SET list, where it is assigned the
    // same value.
    updateString = updateString + " WHERE id = '" + object.getId().get() + "'";
    
    // Only builds the statement; running it is left to the caller.
    return updateString;
  }
  
  /**
   * Creates an object with the given id.
   */

public MsObject createObject(int id) {
  // The new Firma carries only the id; its attributes stay unset until loadObject reads the row.
  return new Firma(new Integer(id));
}

}
