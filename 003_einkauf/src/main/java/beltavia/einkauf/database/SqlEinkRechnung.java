/*
 * Maps EinkRechnung objects to and from the EinkRechnung table through the SqlTable base.
 * initFields declares the columns and keys. The two loadObject variants fill an object from one
 * row, resolving referenced objects through getDatabase().queryCreateObject and fetching positions
 * and skonti from their child tables. createUpdateString writes the same columns back as an
 * UPDATE. convert, convertTo175, convertTo188 and queryCreateIndizes change the schema of an
 * existing table. The parent constructor must run first, because every query is built from the
 * name and javaClassName it sets.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkRechnung;
import beltavia.einkauf.komponente.SelectionStatus;
import beltavia.einkauf.komponente.TwAnschrift;
import beltavia.einkauf.komponente.TwAnsprechpartner;
import beltavia.einkauf.komponente.TwBetragProzent;
import beltavia.einkauf.komponente.TwKontaktArt;
import beltavia.einkauf.komponente.TwNummer;
import beltavia.einkauf.komponente.TwVersandKostenGruppe;
import beltavia.einkauf.komponente.TwZahlungsWeise;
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
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;

public class SqlEinkRechnung extends SqlTable {
	
	/**
	 * Sets neither name nor javaClassName, although loadObject, createUpdateString and the index
	 * code put both into their SQL.
	 */
	public SqlEinkRechnung() {
	}

	public SqlEinkRechnung(MsObject parent) {
		super(parent);
		// name is the table used in SELECT, UPDATE and ALTER; javaClassName is the prefix of the
		// parent reference that child rows store.
		name = "EinkRechnung";
		javaClassName = "EinkRechnung";
	}

	/**
	 * Erzeugt alle Felder inklusive dem id-Feld und fügt sie in die map ein
	 */
	public void initFields() {
		// Felder erzeugen und in map einfügen:
		add(new SqlInteger(this, "id", false, false, "", ""));
		// Object-id columns hold references that loadObject turns back into objects, except
		// buchung and geldOffenerPosten, which stay raw ids.
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "nummer", false, false, "", ""));
		add(new SqlDate(this, "datum", false, false, "", ""));
		add(new SqlObjectId(this, "sachbearbeiter", false, false, "", ""));
		add(new SqlObjectId(this, "ansprechPartner", false, false, "", ""));
		add(new SqlObjectId(this, "kontaktArt", false, false, "", ""));
		add(new SqlObjectId(this, "anschrift", false, false, "", ""));
		add(new SqlObjectId(this, "selectionStatus", false, false, "", ""));
		// Column names must match the literal strings in both loadObject variants and
		// createUpdateString exactly, umlaut included.
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlString(this, "fremdeNummer", false, false, "", ""));
		add(new SqlAmount(this, "geldOffenerBetrag", false, false, "", ""));
		add(new SqlAmount(this, "versandKosten", false, false, "", ""));
		add(new SqlObjectId(this, "versandKostenGruppe", false, false, "", ""));
		add(new SqlObjectId(this, "buchung", false, false, "", ""));
		add(new SqlObjectId(this, "geldSkonto", false, false, "", ""));
		add(new SqlInteger(this, "ziel", false, false, "", ""));
		add(new SqlObjectId(this, "zahlungsWeise", false, false, "", ""));
		add(new SqlFixedDecimal(this, "geldWechselkurs", false, false, "", ""));
		add(new SqlDate(this, "geldKursDatum", false, false, "", ""));
		add(new SqlDate(this, "geldDatum", false, false, "", ""));
		add(new SqlObjectId(this, "geldOffenerPosten", false, false, "", ""));
		add(new SqlAmount(this, "betrag", false, false, "", ""));
		add(new SqlAmount(this, "rabattBetrag", false, false, "", ""));
		// The collections have no column of their own: loadObject fills them from child tables,
		// and createUpdateString writes nothing for them.
		add(new SqlCollection(this, "positionen", "EinkRechnungsPosition"));
		add(new SqlCollection(this, "skonti", "EinkSkonto"));
		// id is the primary key; every scalar column below gets an unnamed key entry, while the
		// two collections get none.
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
		addKey("", "buchung");
		addKey("", "geldSkonto");
		addKey("", "ziel");
		addKey("", "zahlungsWeise");
		addKey("", "geldWechselkurs");
		addKey("", "geldKursDatum");
		addKey("", "geldDatum");
		addKey("", "geldOffenerPosten");
		addKey("", "betrag");
		addKey("", "rabattBetrag");
	}

	/**
	 * Lädt den master aus der Datenbank.
	 */
	public void loadObject(MsObject master) {
		// master must be an EinkRechnung; any other type fails this cast with a
		// ClassCastException.
		EinkRechnung object = (EinkRechnung) master;
		try {
			// Reads the single row whose id equals the master's id, which is quoted as a string
			// literal.
			MsResultSet resultSet = new MsResultSet(connection,"SELECT * FROM " + name + " WHERE id = '" + master.getId().get() + "'");
			try {
			// queryCreateObject resolves each stored id to its object, and the casts on the
			// following lines fix the expected type per column.
			object.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));

			object.setNummer((TwNummer) getDatabase().queryCreateObject(resultSet.getObjectId("nummer")));
			object.setDatum(resultSet.getDate("datum"));
			object.setSachbearbeiter((Mitarbeiter) getDatabase().queryCreateObject(resultSet.getObjectId("sachbearbeiter")));
			object.setAnsprechPartner((TwAnsprechpartner) getDatabase().queryCreateObject(resultSet.getObjectId("ansprechPartner")));
			object.setKontaktArt((TwKontaktArt) getDatabase().queryCreateObject(resultSet.getObjectId("kontaktArt")));
			object.setAnschrift((TwAnschrift) getDatabase().queryCreateObject(resultSet.getObjectId("anschrift")));
			object.setSelectionStatus((SelectionStatus) getDatabase().queryCreateObject(resultSet.getObjectId("selectionStatus")));
			object.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			object.setFremdeNummer(resultSet.getString("fremdeNummer"));
			object.setGeldOffenerBetrag(resultSet.getAmount("geldOffenerBetrag"));
			object.setVersandKosten(resultSet.getAmount("versandKosten"));
			object.setVersandKostenGruppe((TwVersandKostenGruppe) getDatabase().queryCreateObject(resultSet.getObjectId("versandKostenGruppe")));
			// buchung is kept as a plain id, matching the SqlExternObjectId used for it in
			// createUpdateString.
			object.setBuchung(resultSet.getObjectId("buchung"));
			object.setGeldSkonto((TwBetragProzent) getDatabase().queryCreateObject(resultSet.getObjectId("geldSkonto")));
			object.setZiel(resultSet.getInteger("ziel"));
			object.setZahlungsWeise((TwZahlungsWeise) getDatabase().queryCreateObject(resultSet.getObjectId("zahlungsWeise")));
			object.setGeldWechselkurs(resultSet.getFixedDecimal("geldWechselkurs"));
			object.setGeldKursDatum(resultSet.getDate("geldKursDatum"));
			object.setGeldDatum(resultSet.getDate("geldDatum"));
			object.setGeldOffenerPosten(resultSet.getObjectId("geldOffenerPosten"));
			object.setBetrag(resultSet.getAmount("betrag"));
			object.setRabattBetrag(resultSet.getAmount("rabattBetrag"));
			// Child rows point back through a parent string such as 'EinkRechnung:42' for id 42.
			// Positions skip deleted rows through createObjectsWithoutGelöschte, whereas skonti
			// are loaded in full.
			object.setPositionen(resultSet.createObjectsWithoutGelöschte("SELECT id FROM EinkRechnungsPosition WHERE parent = '" + javaClassName + ":" + master.getId().get() + "'","EinkRechnungsPosition"));
			object.setSkonti(resultSet.createObjects("SELECT id FROM EinkSkonto WHERE parent = '" + javaClassName + ":" + master.getId().get() + "'","EinkSkonto"));
			} finally {
				// The finally block closes the query even when a cast or a setter throws midway.
				resultSet.close();
			}
		} catch (SQLException e) {
			// The SQLException is only logged. The caller gets no exception and keeps an object
			// holding whatever the setters set before the failure.
			MsSystem.println("EinkRechnung::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	/**
	 * Erzeugt den Befehlsstring für UPDATE
	 */
	public String createUpdateString(MsObject master) {
		EinkRechnung object = (EinkRechnung) master;
		// Builds "col = value" pairs joined by commas, with each SqlXxx.toSqlString formatting one
		// value for its column type.
		String update = "UPDATE " + name + " SET ";
		// id is written back to its own value, so the SET list covers every scalar column from
		// initFields.
		update += SqlInteger.toSqlString(master.getId(), "id") + ", ";
		// parent is taken from getSqlParent, not from the object set in loadObject.
		update += SqlObjectId.toSqlString(master.getSqlParent(), "parent") + ", ";
		update += SqlObjectId.toSqlString(object.getNummer(), "nummer") + ", ";
		update += SqlDate.toSqlString(object.getDatum(), "datum") + ", ";
		update += SqlObjectId.toSqlString(object.getSachbearbeiter(), "sachbearbeiter") + ", ";
		update += SqlObjectId.toSqlString(object.getAnsprechPartner(), "ansprechPartner") + ", ";
		update += SqlObjectId.toSqlString(object.getKontaktArt(), "kontaktArt") + ", ";
		update += SqlObjectId.toSqlString(object.getAnschrift(), "anschrift") + ", ";
		update += SqlObjectId.toSqlString(object.getSelectionStatus(), "selectionStatus") + ", ";
		update += SqlBoolean.toSqlString(object.getIsGelöscht(), "isGelöscht") + ", ";
		update += SqlString.toSqlString(object.getFremdeNummer(), "fremdeNummer") + ", ";
		update += SqlAmount.toSqlString(object.getGeldOffenerBetrag(), "geldOffenerBetrag") + ", ";
		update += SqlAmount.toSqlString(object.getVersandKosten(), "versandKosten") + ", ";
		update += SqlObjectId.toSqlString(object.getVersandKostenGruppe(), "versandKostenGruppe") + ", ";
		// buchung and geldOffenerPosten are written with SqlExternObjectId because they are stored
		// as raw ids, not resolved objects.
		update += SqlExternObjectId.toSqlString(object.getBuchung(), "buchung") + ", ";
		update += SqlObjectId.toSqlString(object.getGeldSkonto(), "geldSkonto") + ", ";
		update += SqlInteger.toSqlString(object.getZiel(), "ziel") + ", ";
		update += SqlObjectId.toSqlString(object.getZahlungsWeise(), "zahlungsWeise") + ", ";
		update += SqlFixedDecimal.toSqlString(object.getGeldWechselkurs(), "geldWechselkurs") + ", ";
		update += SqlDate.toSqlString(object.getGeldKursDatum(), "geldKursDatum") + ", ";
		update += SqlDate.toSqlString(object.getGeldDatum(), "geldDatum") + ", ";
		update += SqlExternObjectId.toSqlString(object.getGeldOffenerPosten(), "geldOffenerPosten") + ", ";
		update += SqlAmount.toSqlString(object.getBetrag(), "betrag") + ", ";
		// This last pair has no trailing comma, so a column added after it needs a comma on the
		// previous line.
		update += SqlAmount.toSqlString(object.getRabattBetrag(), "rabattBetrag");
		// For id 42 the result ends in "WHERE id = '42'", which limits the update to that one row.
		return update + " WHERE id = '" + master.getId().get() + "'"; 
	}

	/**
	 * Erzeugt ein object mit der id
	 */
	public MsObject createObject(int id) {
		// Returns an EinkRechnung that carries only the id; the field values arrive later through
		// loadObject.
		return new EinkRechnung(new Integer(id));
	}
	
	public String getImportClassname ( ) {
		// Fixed class name under which these records are identified during import.
		return "eingangsrechnung";
	}
	
	void newMethod() {
	}
	
	/**
	 * Answers false to the base-class query of whether objects are released during import.
	 */
	public boolean queryReleaseWhileImporting() {
		return false;
	}	
	
	/**
	 * Answers false to the base-class query asking whether this table holds Stammdaten.
	 */
	public boolean queryStammdaten() {
		return false;
	}
	
	public void convert(MsString oldVersion, MsString newVersion) {
		// Runs convertTo175 only when MsString reports oldVersion >= "1.75" and newVersion <
		// "1.75". The 1.88 check is evaluated independently, so both steps can run, in that order.
		if(oldVersion.greaterOrEquals("1.75") && newVersion.lower("1.75"))
			convertTo175();
		if(oldVersion.greaterOrEquals("1.88") && newVersion.lower("1.88"))
			convertTo188();
	}
	
	public void convertTo175() {
		// The column check lets this run again without trying to add selectionStatus a second
		// time.
		if(!getFieldsFromDatabase().contains("selectionStatus"))
			connection.executeUpdate("ALTER TABLE einkrechnung ADD selectionStatus VARCHAR(32) NOT NULL AFTER geldOffenerPosten");
	}
	
	/**
	 * Reads from a ResultSet that the caller has already positioned and still owns, so it is not
	 * closed here. The child collections are fetched through static MsResultSet helpers that run
	 * their own queries on connection.
	 */
	public void loadObject(MsObject master, ResultSet resultSet) {
		EinkRechnung object = (EinkRechnung) master;
		try {
			// Wraps the raw JDBC result so that the same typed getters as in the other loadObject
			// can be used.
			MsResultSet rs = new MsResultSet(connection,resultSet);
			object.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));

			object.setNummer((TwNummer) getDatabase().queryCreateObject(rs.getObjectId("nummer")));
			object.setDatum(rs.getDate("datum"));
			object.setSachbearbeiter((Mitarbeiter) getDatabase().queryCreateObject(rs.getObjectId("sachbearbeiter")));
			object.setAnsprechPartner((TwAnsprechpartner) getDatabase().queryCreateObject(rs.getObjectId("ansprechPartner")));
			object.setKontaktArt((TwKontaktArt) getDatabase().queryCreateObject(rs.getObjectId("kontaktArt")));
			object.setAnschrift((TwAnschrift) getDatabase().queryCreateObject(rs.getObjectId("anschrift")));
			object.setSelectionStatus((SelectionStatus) getDatabase().queryCreateObject(rs.getObjectId("selectionStatus")));
			object.setIsGelöscht(rs.getBoolean("isGelöscht"));
			object.setFremdeNummer(rs.getString("fremdeNummer"));
			object.setGeldOffenerBetrag(rs.getAmount("geldOffenerBetrag"));
			object.setVersandKosten(rs.getAmount("versandKosten"));
			object.setVersandKostenGruppe((TwVersandKostenGruppe) getDatabase().queryCreateObject(rs.getObjectId("versandKostenGruppe")));
			object.setBuchung(rs.getObjectId("buchung"));
			object.setGeldSkonto((TwBetragProzent) getDatabase().queryCreateObject(rs.getObjectId("geldSkonto")));
			object.setZiel(rs.getInteger("ziel"));
			object.setZahlungsWeise((TwZahlungsWeise) getDatabase().queryCreateObject(rs.getObjectId("zahlungsWeise")));
			object.setGeldWechselkurs(rs.getFixedDecimal("geldWechselkurs"));
			object.setGeldKursDatum(rs.getDate("geldKursDatum"));
			object.setGeldDatum(rs.getDate("geldDatum"));
			object.setGeldOffenerPosten(rs.getObjectId("geldOffenerPosten"));
			object.setBetrag(rs.getAmount("betrag"));
			object.setRabattBetrag(rs.getAmount("rabattBetrag"));
			// The parent string is built just as in the first loadObject, and deleted positions
			// are again left out.
			object.setPositionen(MsResultSet.createObjectsWithoutGelöschte(connection,getDatabase(),"SELECT id FROM EinkRechnungsPosition WHERE parent = '" + javaClassName + ":" + master.getId().get() + "'","EinkRechnungsPosition"));
			object.setSkonti(MsResultSet.createObjects(connection,getDatabase(),"SELECT id FROM EinkSkonto WHERE parent = '" + javaClassName + ":" + master.getId().get() + "'","EinkSkonto"));
		} catch (SQLException e) {
			// Same handling as the other variant: the error is logged and swallowed, and the
			// object may be left partly filled.
			MsSystem.println("EinkRechnung::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
	
	/**
	 * Answers true, so the base class treats the parent column as indexed.
	 */
	public boolean queryParentIndex() {
		return true;
	}	
	
	public void queryCreateIndizes() {
		super.queryCreateIndizes();
		// The three indexes are added only when none of their names appears in getIndizes; if any
		// one of them exists, this block adds none.
		if( !getIndizes().contains("nummer") && !getIndizes().contains("isGelöscht") && !getIndizes().contains("fremdeNummer")) {
			connection.executeUpdate("ALTER TABLE " + name + " ADD INDEX nummer (nummer)");
			connection.executeUpdate("ALTER TABLE " + name + " ADD INDEX isGelöscht (isGelöscht)");
			connection.executeUpdate("ALTER TABLE " + name + " ADD INDEX fremdeNummer (fremdeNummer)");
		}
	}
	
	
	public void convertTo188() {
		// Adds buchung as VARCHAR(32) NOT NULL after versandKostenGruppe, but only when the live
		// table lacks that column.
		if(!getFieldsFromDatabase().contains("buchung"))
			connection.executeUpdate("ALTER TABLE `einkrechnung` ADD `buchung` VARCHAR(32) NOT NULL AFTER `versandKostenGruppe`");
	}
	 
	 
}
