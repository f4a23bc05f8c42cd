/*
 * Maps a sales invoice (VerkRechnung) onto the table VerkRechnung: it declares the columns and
 * keys, fills an invoice object from a row, and builds the UPDATE statement that writes it back.
 * Referenced objects are stored as object ids and turned back into objects through
 * queryCreateObject on the matching database. Positions, Skonti and Mahnpositionen are loaded by
 * separate queries on their own tables, which point back to the invoice with "VerkRechnung:<id>".
 * Schema upgrades for older imports run through convert, which calls the step methods in ascending
 * version order.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.SelectionStatus;
import beltavia.verkauf.komponente.VerkAnschrift;
import beltavia.verkauf.komponente.VerkAnsprechpartner;
import beltavia.verkauf.komponente.VerkBetragProzent;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.VerkKontaktArt;
import beltavia.verkauf.komponente.VerkNummer;
import beltavia.verkauf.komponente.VerkRechnung;
import beltavia.verkauf.komponente.VerkVersandKostenGruppe;
import beltavia.verkauf.komponente.VerkZahlungsWeise;
import beltavia.verkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.verkauf.komponente.generated.TwRechnungGenerated;
import beltavia.verkauf.komponente.generated.VerkRechnungGenerated;

/**
 * Diese Klasse dient dem persistenten Speichern der VerkRechnung. <br>
 * Es wird nur eine Komponente gespeichert. <br>
 *
 */
public class SqlVerkRechnung extends SqlTable {

	public SqlVerkRechnung(){
	}

	/**
	 * Sets the table name and javaClassName; javaClassName is also the prefix of the parent
	 * references used in the child queries of both loadObject methods.
	 */
	public SqlVerkRechnung(MsObject database){
		super(database);
		name = "VerkRechnung";
		javaClassName = "VerkRechnung";
	}

	/**
	 * Registers the columns in the same order that createUpdateString writes them, followed by the
	 * three collections that loadObject fills by separate queries.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "nummer", false, false, "", ""));
		add(new SqlDate(this, "datum", false, false, "", ""));
		add(new SqlObjectId(this, "sachbearbeiter", false, false, "", ""));
		add(new SqlObjectId(this, "ansprechPartner", false, false, "", ""));
		add(new SqlObjectId(this, "kontaktArt", false, false, "", ""));
		add(new SqlObjectId(this, "anschrift", false, false, "", ""));
		add(new SqlObjectId(this, "selectionStatus", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlAmount(this, "geldOffenerBetrag", false, false, "", ""));
        add(new SqlAmount(this, "versandKosten", false, false, "", ""));
        add(new SqlObjectId(this, "versandKostenGruppe", false, false, "", ""));
        add(new SqlAmount(this, "versandErlös", false, false, "", ""));
        add(new SqlObjectId(this, "versandErlösGruppe", false, false, "", ""));
		add(new SqlObjectId(this, "buchung", false, false, "", ""));
		add(new SqlObjectId(this, "geldSkonto", false, false, "", ""));
		add(new SqlInteger(this, "ziel", false, false, "", ""));
		add(new SqlObjectId(this, "zahlungsWeise", false, false, "", ""));
		add(new SqlFixedDecimal(this, "geldWechselkurs", false, false, "", ""));
		add(new SqlDate(this, "geldKursDatum", false, false, "", ""));
		add(new SqlDate(this, "geldDatum", false, false, "", ""));
		add(new SqlObjectId(this, "geldOffenerPosten", false, false, "", ""));
		add(new SqlBoolean(this, "queryMahnen", false, false, "", ""));
		// The collections are linked to child tables and are not filled from this table's row.
		add(new SqlCollection(this, "positionen", "TwPosition"));	
		add(new SqlCollection(this, "skonti", "VerkSkonto"));	
		add(new SqlCollection(this, "mahnPositionen", "VerkMahnPosition"));	

		// Only id is registered as "Primary"; every other key is added with an empty name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
		addKey("", "datum");
		addKey("", "sachbearbeiter");
		addKey("", "ansprechPartner");
		addKey("", "kontaktArt");
		addKey("", "anschrift");
		addKey("", "selectionStatus");
		addKey("", "isGelöscht");
		addKey("", "fremdeNummer");
		addKey("", "geldOffenerBetrag");
        addKey("", "versandKosten");
        addKey("", "versandKostenGruppe");
        addKey("", "versandErlös");
        addKey("", "versandErlösGruppe");
		addKey("", "buchung");
		addKey("", "geldSkonto");
		addKey("", "ziel");
		addKey("", "zahlungsWeise");
		addKey("", "geldWechselkurs");
		addKey("", "geldKursDatum");
		addKey("", "geldDatum");
		addKey("", "geldOffenerPosten");
		addKey("", "queryMahnen");
	}

	/**
	 * Loads one invoice by its id: it selects the row, converts each column with the matching
	 * MsResultSet getter, and resolves object ids into objects.
	 */
	public void loadObject(MsObject object){
		VerkRechnung bean = (VerkRechnung)object;
		try{
			MsResultSet result = new MsResultSet(connection,
				"SELECT * FROM " + name +
				" WHERE id = '" + object.getId().get() + "'"
			);
			try {
	     	bean.setId(result.getInteger("id"));
			// Most references resolve through MsSystem.getDatabase(), but sachbearbeiter goes
			// through the Teamwork database and selectionStatus through this table's own
			// getDatabase(), so changing the database for a field changes where its object is
			// looked up.
			bean.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
			bean.setNummer((VerkNummer)MsSystem.getDatabase().queryCreateObject(result.getObjectId("nummer")));
			bean.setDatum(result.getDate("datum"));
			bean.setSachbearbeiter((Mitarbeiter)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(result.getObjectId("sachbearbeiter")));
			bean.setAnsprechPartner((VerkAnsprechpartner)MsSystem.getDatabase().queryCreateObject(result.getObjectId("ansprechPartner")));
			bean.setKontaktArt((VerkKontaktArt)MsSystem.getDatabase().queryCreateObject(result.getObjectId("kontaktArt")));
			bean.setAnschrift((VerkAnschrift)MsSystem.getDatabase().queryCreateObject(result.getObjectId("anschrift")));
			bean.setSelectionStatus((SelectionStatus)getDatabase().queryCreateObject(result.getObjectId("selectionStatus")));
			bean.setIsGelöscht(result.getBoolean("isGelöscht"));
			bean.setGeldOffenerBetrag(result.getAmount("geldOffenerBetrag"));
            bean.setVersandKosten(result.getAmount("versandKosten"));
	        bean.setVersandKostenGruppe((VerkVersandKostenGruppe)MsSystem.getDatabase().queryCreateObject(result.getObjectId("versandKostenGruppe")));
	        bean.setVersandErlös(result.getAmount("versandErlös"));
	        bean.setVersandErlösGruppe((VerkErluf6sGruppe)MsSystem.getDatabase().queryCreateObject(result.getObjectId("versandErlösGruppe")));
			// buchung and geldOffenerPosten are kept as plain object ids rather than resolved
			// objects, which matches createUpdateString writing them with SqlExternObjectId.
			bean.setBuchung(result.getObjectId("buchung"));
			bean.setGeldSkonto((VerkBetragProzent)MsSystem.getDatabase().queryCreateObject(result.getObjectId("geldSkonto")));
			bean.setZiel(result.getInteger("ziel"));
			bean.setZahlungsWeise((VerkZahlungsWeise)MsSystem.getDatabase().queryCreateObject(result.getObjectId("zahlungsWeise")));
			bean.setGeldWechselkurs(result.getFixedDecimal("geldWechselkurs"));
			bean.setGeldKursDatum(result.getDate("geldKursDatum"));
			bean.setGeldDatum(result.getDate("geldDatum"));
			bean.setGeldOffenerPosten(result.getObjectId("geldOffenerPosten"));
			bean.setQueryMahnen(result.getBoolean("queryMahnen"));
			// Child rows are found by their reference string; for invoice 42 the query is "SELECT
			// id FROM VerkRechnungsPosition WHERE parent = 'VerkRechnung:42'". Positionen and
			// Mahnpositionen use createObjectsWithoutGelöschte, while Skonti use createObjects.
			bean.setPositionen(result.createObjectsWithoutGelöschte("SELECT id FROM VerkRechnungsPosition WHERE parent = '" + javaClassName + ":" + object.getId().get()+ "'", "VerkRechnungsPosition"));
			bean.setSkonti(result.createObjects("SELECT id FROM VerkSkonto WHERE parent = '" + javaClassName + ":" + object.getId().get()+ "'", "VerkSkonto"));
			// Mahnpositionen point to the invoice through their column rechnung, not parent.
			bean.setMahnPositionen(result.createObjectsWithoutGelöschte("SELECT id FROM VerkMahnPosition WHERE rechnung = '" + javaClassName + ":" + object.getId().get()+ "'", "VerkMahnPosition"));
			} finally {
			// Closing in finally releases the result set even when a getter or a child query
			// throws.
			result.close();
			}

		}catch(SQLException error){
			// A SQLException is only printed, so the bean keeps whatever fields were set before
			// the failure and the caller is not told.
			MsSystem.println("SqlRechnung - SQLError in loadObject: "+error);
		}
	}
 
	/**
	 * Builds one UPDATE statement from the bean: each toSqlString call yields the assignment for
	 * one column, and every assignment except the last is followed by a comma.
	 */
	public String createUpdateString(MsObject object) {
		VerkRechnung bean = (VerkRechnung)object;
		String query = "UPDATE " + name + " SET ";
		query += SqlInteger.toSqlString(bean.getId(), "id") + ", ";
		// parent is written from getSqlParent(), not from the parent object that loadObject sets.
		query += SqlObjectId.toSqlString(bean.getSqlParent(), "parent") + ", ";
		query += SqlObjectId.toSqlString(bean.getNummer(), "nummer") + ", ";
		query += SqlDate.toSqlString(bean.getDatum(), "datum") + ", ";
		query += SqlObjectId.toSqlString(bean.getSachbearbeiter(), "sachbearbeiter") + ", ";
		query += SqlObjectId.toSqlString(bean.getAnsprechPartner(), "ansprechPartner") + ", ";
		query += SqlObjectId.toSqlString(bean.getKontaktArt(), "kontaktArt") + ", ";
		query += SqlObjectId.toSqlString(bean.getAnschrift(), "anschrift") + ", ";
		query += SqlObjectId.toSqlString(bean.getSelectionStatus(), "selectionStatus") + ", ";
		query += SqlBoolean.toSqlString(bean.getIsGelöscht(), "isGelöscht") + ", ";
		query += SqlAmount.toSqlString(bean.getGeldOffenerBetrag(), "geldOffenerBetrag") + ", ";
        query += SqlAmount.toSqlString(bean.getVersandKosten(), "versandKosten") + ", ";
        query += SqlObjectId.toSqlString(bean.getVersandKostenGruppe(), "versandKostenGruppe") + ", ";
        query += SqlAmount.toSqlString(bean.getVersandErlös(), "versandErlös") + ", ";
        query += SqlObjectId.toSqlString(bean.getVersandErlösGruppe(), "versandErlösGruppe") + ", ";
        // buchung and geldOffenerPosten hold raw ids, so they go through SqlExternObjectId instead
        // of SqlObjectId.
        query += SqlExternObjectId.toSqlString(bean.getBuchung(), "buchung") + ", ";
		query += SqlObjectId.toSqlString(bean.getGeldSkonto(), "geldSkonto") + ", ";
		query += SqlInteger.toSqlString(bean.getZiel(), "ziel") + ", ";
		query += SqlObjectId.toSqlString(bean.getZahlungsWeise(), "zahlungsWeise") + ", ";
		query += SqlFixedDecimal.toSqlString(bean.getGeldWechselkurs(), "geldWechselkurs") + ", ";
		query += SqlDate.toSqlString(bean.getGeldKursDatum(), "geldKursDatum") + ", ";
		query += SqlDate.toSqlString(bean.getGeldDatum(), "geldDatum") + ", ";
		query += SqlExternObjectId.toSqlString(bean.getGeldOffenerPosten(), "geldOffenerPosten") + ", ";
		query += SqlBoolean.toSqlString(bean.getQueryMahnen(), "queryMahnen");
		// The row is chosen by the object's own id, so for id 42 the statement ends with " WHERE
		// id = '42'".
		query += " WHERE id = '" + object.getId().get() + "'";
		return query;
	}

	/**
	 * Returns a new VerkRechnung that carries only the given id; none of its other fields are
	 * filled here.
	 */
	public MsObject createObject(int id){
		return new VerkRechnung(new Integer(id));
	}

	public String getImportClassname() {
		return getImportClassnameWithoutPrefix();
	}

	public void newMethod(){
	}

	  /**
	   * Returns false for this table.
	   */
	  public boolean queryReleaseWhileImporting(){
			return false;
	  }

	  /**
	   * Ist wahr wenn das Object auch auf mehreren
	   * Clients gleichzeitig diesselben Daten hat (Stammdaten).
	   * @return boolean
	   */
	public boolean queryStammdaten(){
	  // Returns false, so invoices are not treated as master data.
	  return false;
	}

	  /**
	   *  Die Updates werden in der Subklasse
	   *  ueberschrieben. Innerhalb der Subklasse koennen
	   *  dann beliebig komplizierte Update Anweisungen
	   *  in SQL formuliert werden.
	   */	  
	public void convert(MsString importVersion, MsString importBuild){
		// Each step runs only when the import version reaches its version and the import build is
		// still below it. An import with version 1.80 and build 1.40 passes both checks and gets
		// convertTo150 before convertTo180, while build 1.60 gets only convertTo180.
		if(importVersion.greaterOrEquals("1.50") && importBuild.lower("1.50"))
			convertTo150();
		if(importVersion.greaterOrEquals("1.80") && importBuild.lower("1.80"))
			convertTo180();
	};

	/**
	 * Checks the live column list first, so running this step again on a table that already has
	 * selectionStatus changes nothing.
	 */
	public void convertTo150() {
		if (!getFieldsFromDatabase().contains("selectionStatus")) {
			// The new column is placed directly after geldSkonto and declared NOT NULL.
			connection.executeUpdate("ALTER TABLE verkrechnung ADD selectionStatus VARCHAR(32) NOT NULL AFTER geldSkonto");
		}
	}
	
	/**
	 * Fills an invoice from a row that the caller has already positioned. Unlike the other
	 * loadObject, it does not set the id and does not close the result, because the ResultSet
	 * belongs to the caller.
	 */
	public void loadObject(MsObject object, ResultSet result){
		VerkRechnung bean = (VerkRechnung)object;
		try{
			// Wraps the supplied ResultSet so the same typed getters can be used as in the
			// query-based loadObject.
			MsResultSet msResult = new MsResultSet(connection, result);
			bean.setParent(MsSystem.getDatabase().queryCreateObject(msResult.getObjectId("parent")));
			bean.setNummer((VerkNummer)MsSystem.getDatabase().queryCreateObject(msResult.getObjectId("nummer")));
			bean.setDatum(msResult.getDate("datum"));
			bean.setSachbearbeiter((Mitarbeiter)((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryCreateObject(msResult.getObjectId("sachbearbeiter")));
			bean.setAnsprechPartner((VerkAnsprechpartner)MsSystem.getDatabase().queryCreateObject(msResult.getObjectId("ansprechPartner")));
			bean.setKontaktArt((VerkKontaktArt)MsSystem.getDatabase().queryCreateObject(msResult.getObjectId("kontaktArt")));
			bean.setAnschrift((VerkAnschrift)MsSystem.getDatabase().queryCreateObject(msResult.getObjectId("anschrift")));
			bean.setSelectionStatus((SelectionStatus)getDatabase().queryCreateObject(msResult.getObjectId("selectionStatus")));
			bean.setIsGelöscht(msResult.getBoolean("isGelöscht"));
			bean.setGeldOffenerBetrag(msResult.getAmount("geldOffenerBetrag"));
            bean.setVersandKosten(msResult.getAmount("versandKosten"));
            bean.setVersandKostenGruppe((VerkVersandKostenGruppe)MsSystem.getDatabase().queryCreateObject(msResult.getObjectId("versandKostenGruppe")));
            bean.setVersandErlös(msResult.getAmount("versandErlös"));
            bean.setVersandErlösGruppe((VerkErluf6sGruppe)MsSystem.getDatabase().queryCreateObject(msResult.getObjectId("versandErlösGruppe")));
 			bean.setBuchung(msResult.getObjectId("buchung"));
			
			bean.setGeldSkonto((VerkBetragProzent)MsSystem.getDatabase().queryCreateObject(msResult.getObjectId("geldSkonto")));
			bean.setZiel(msResult.getInteger("ziel"));
			bean.setZahlungsWeise((VerkZahlungsWeise)MsSystem.getDatabase().queryCreateObject(msResult.getObjectId("zahlungsWeise")));
			bean.setGeldWechselkurs(msResult.getFixedDecimal("geldWechselkurs"));
			bean.setGeldKursDatum(msResult.getDate("geldKursDatum"));
			bean.setGeldDatum(msResult.getDate("geldDatum"));
			bean.setGeldOffenerPosten(msResult.getObjectId("geldOffenerPosten"));
			bean.setQueryMahnen(msResult.getBoolean("queryMahnen"));
			// There is no MsResultSet of its own query here, so the child lists are built by the
			// static helpers, which are given the connection and this table's database.
			bean.setPositionen(MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM VerkRechnungsPosition WHERE parent = '" + javaClassName + ":" + object.getId().get()+ "'", "VerkRechnungsPosition"));
			bean.setSkonti(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM VerkSkonto WHERE parent = '" + javaClassName + ":" + object.getId().get()+ "'", "VerkSkonto"));
			bean.setMahnPositionen(MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM VerkMahnPosition WHERE rechnung = '" + javaClassName + ":" + object.getId().get()+ "'", "VerkMahnPosition"));

		}catch(SQLException error){
			MsSystem.println("SqlRechnung - SQLError in loadObject: "+error);
		}
	}
	
	/**
	 * Returns true for this table.
	 */
	public boolean queryParentIndex(){
		return true;
	}

	 /**
	  * Calls the inherited index creation first and then adds separate indexes on nummer and
	  * isGelöscht.
	  */
	 public void queryCreateIndizes() {
		super.queryCreateIndizes();
		// Both indexes are added only when neither of them exists yet; if exactly one is present,
		// this block adds nothing.
		if (!getIndizes().contains("nummer") && !getIndizes().contains("isGelöscht")) {
			// Indizes auf nummer und isGelöscht anlegen
			connection.executeUpdate("ALTER TABLE " + name + " ADD INDEX nummer (nummer)");
			connection.executeUpdate("ALTER TABLE " + name + " ADD INDEX isGelöscht (isGelöscht)");
		}
	}

	/**
	 * Uses the presence of buchung as the marker that this step has already run, so a repeated
	 * call does nothing once that column exists.
	 */
	public void convertTo180() {
		if (!getFieldsFromDatabase().contains("buchung")) {
	        // Each ALTER places its column after the one added by the previous statement, so the
	        // four must run in this order. The versandErlös amount is added as two columns, with
	        // the suffixes Amount and Währung.
	        connection.executeUpdate("ALTER TABLE `verkrechnung` ADD `versandErlösAmount` DECIMAL(10,2) NOT NULL AFTER `versandKostenGruppe`");
	        connection.executeUpdate("ALTER TABLE `verkrechnung` ADD `versandErlösWährung` VARCHAR(32) NOT NULL AFTER `versandErlösAmount`");
	        connection.executeUpdate("ALTER TABLE `verkrechnung` ADD `versandErlösGruppe` VARCHAR(32) NOT NULL AFTER `versandErlösWährung`");
	        connection.executeUpdate("ALTER TABLE `verkrechnung` ADD `buchung` VARCHAR(32) NOT NULL AFTER `versandErlösGruppe`");
		}
	}
}
