/*
 * Maps VerkEigenproduktion objects to rows of the table of the same name. initFields declares a
 * key for each plain and object-id column, plus a positionen collection tied to TwPosition.
 * loadObject reads the row for an object's id, turns each object-id column into an object through
 * the database, and then fills positionen from TwPosition rows whose parent value names this
 * object. createUpdateString writes the plain and object-id columns back, but not positionen.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.Artikel;
import beltavia.verkauf.komponente.VerkAnschrift;
import beltavia.verkauf.komponente.VerkAnsprechpartner;
import beltavia.verkauf.komponente.VerkEigenproduktion;
import beltavia.verkauf.komponente.VerkKontaktArt;
import beltavia.verkauf.komponente.VerkNummer;

public class SqlVerkEigenproduktion extends SqlTable {
  public SqlVerkEigenproduktion() {
  }

  public SqlVerkEigenproduktion(MsObject parent) {
    super(parent);
    // name is placed into the SQL text, while javaClassName prefixes the parent value that
    // loadObject matches in TwPosition.
    super.name           = "VerkEigenproduktion";
    super.javaClassName  = "VerkEigenproduktion";
  }

  public void initFields() {
    add (new SqlInteger(this, "id",     false, false, "", ""));
    add (new SqlObjectId(this, "parent", false, false, "", ""));
	add (new SqlObjectId(this, "nummer",  false, false, "", ""));
    add (new SqlDate(this, "datum",  false, false, "", ""));
    add (new SqlObjectId(this, "sachbearbeiter",  false, false, "", ""));
	add (new SqlObjectId(this, "ansprechPartner",  false, false, "", ""));
	add (new SqlObjectId(this, "kontaktArt",  false, false, "", ""));
	add (new SqlObjectId(this, "anschrift",  false, false, "", ""));
	add (new SqlBoolean(this, "isGelöscht",  false, false, "", ""));
	add (new SqlObjectId(this, "artikel",  false, false, "", ""));
	// positionen gets no key here and is absent from createUpdateString; loadObject fills it with
	// a separate query on TwPosition.
	add (new SqlCollection(this, "positionen", "TwPosition"));

	addKey("Primary", "id");
    addKey("", "parent");
	addKey("", "nummer");
    addKey("", "datum");
    addKey("", "sachbearbeiter");
    addKey("", "ansprechPartner");
    addKey("", "kontaktArt");
    addKey("", "anschrift");
	addKey("", "isGelöscht");
    addKey("", "artikel");
	
  }

  public void loadObject(MsObject obj) { 

    VerkEigenproduktion item = (VerkEigenproduktion)obj;
    try {
      MsResultSet rs = new MsResultSet(connection,
	"SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
      try {
			item.setId(rs.getInteger("id"));
			item.setParent( 
				getDatabase().queryCreateObject(rs.getObjectId("parent")));
			item.setNummer(
      			(VerkNummer)getDatabase().queryCreateObject(rs.getObjectId("nummer")));
			item.setDatum(rs.getDate("datum"));
			item.setSachbearbeiter(
			(Mitarbeiter)getDatabase().queryCreateObject(rs.getObjectId("sachbearbeiter")));
			item.setAnsprechPartner(
			(VerkAnsprechpartner)getDatabase().queryCreateObject(rs.getObjectId("ansprechPartner")));
      		item.setKontaktArt(
        	(VerkKontaktArt)getDatabase().queryCreateObject(rs.getObjectId("kontaktArt")));
      		item.setAnschrift(
        	(VerkAnschrift)getDatabase().queryCreateObject(rs.getObjectId("anschrift")));
			// The boolean is read into the object like any other column; filtering on it is up to
			// callers.
			item.setIsGelöscht(rs.getBoolean("isGelöscht"));
      		item.setArtikel(
			(Artikel)getDatabase().queryCreateObject(rs.getObjectId("artikel")));
	// This child query runs before rs is closed in finally. Children match on a parent string of
	// class name, colon and id, so id 42 searches for parent = 'VerkEigenproduktion:42'.
	item.setPositionen(rs.createObjectsWithoutGelöschte(
	 "SELECT id FROM TwPosition WHERE parent = '"
	 + javaClassName + ":" + obj.getId().get() + "'", "TwPosition" ));
      } finally {
      rs.close();
      }
    }
    catch (SQLException ex) {
      // The stack trace is printed too, and fields set before the failure keep their values.
      MsSystem.println("VerkEigenproduktion::loadObject::SQLException " + ex);
      MsSystem.printStackTrace(ex);
    }
  }

  public boolean queryReleaseWhileImporting() {
    return false;
  }
  
  public String createUpdateString(MsObject obj) {
    VerkEigenproduktion item = (VerkEigenproduktion)obj;
    String query = "UPDATE " + name + " SET ";
    query = query + SqlInteger.toSqlString(item.getId(), "id") + ", ";
    query = query + SqlObjectId.toSqlString(item.getSqlParent(), "parent") + ", ";
    query = query + SqlObjectId.toSqlString(item.getNummer(), "nummer") + ", ";
    query = query + SqlDate.toSqlString(item.getDatum(), "datum") + ", ";
    query = query + SqlObjectId.toSqlString(item.getSachbearbeiter(), "sachbearbeiter") + ", ";
    query = query + SqlObjectId.toSqlString(item.getAnsprechPartner(), "ansprechPartner") + ", ";
    query = query + SqlObjectId.toSqlString(item.getKontaktArt(), "kontaktArt") + ", ";
    query = query + SqlObjectId.toSqlString(item.getAnschrift(), "anschrift") + ", ";
    query = query + SqlBoolean.toSqlString(item.getIsGelöscht(), "isGelöscht") + ", ";
    // Columns follow the initFields order without positionen; the last takes no trailing comma
    // before WHERE.
    query = query + SqlObjectId.toSqlString(item.getArtikel(), "artikel");
    return query + " WHERE id = '" + obj.getId().get() + "'";
  }

  public boolean queryStammdaten() {
  return false; 
  }

  void newMethod() {

  }

  /**
   * The new object carries only the given id; its other fields are filled by loadObject.
   */
  public MsObject createObject(int id) {
    return new VerkEigenproduktion(new Integer(id));
  }
}
