/*
 * Maps ProviAbrechnung objects to the ProviAbrechnung table. initFields declares the columns, the
 * positions collection and the keys. Either loadObject variant fills an existing object from a
 * row, and createUpdateString turns the object back into an UPDATE statement. Object references in
 * a row are turned into objects through queryCreateObject; sachbearbeiter always goes through the
 * Teamwork component's database. Positions are not columns of the row: they are fetched by a
 * second query on ProviAbrechnungPosition whose parent column holds "ProviAbrechnung:<id>".
 */
package beltavia.provision.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.provision.komponente.ProviAbrechnung;
import beltavia.provision.komponente.ProviAnschrift;
import beltavia.provision.komponente.ProviAnsprechpartner;
import beltavia.provision.komponente.ProviNummer;
import beltavia.provision.komponente.ProviZahlungsWeise;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlDateRange;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;

/**
 * Table descriptor for one record type; the SQL text in the load and update methods relies on the
 * name and javaClassName set by the one-argument constructor.
 */
public class SqlProviAbrechnung extends SqlTable {

	/**
	 * Sets neither name nor javaClassName, although the queries below build their SQL from both.
	 */
	public SqlProviAbrechnung() {
	}

	/**
	 * name becomes the table name in SELECT and UPDATE, and javaClassName becomes the prefix of
	 * the parent key used to find positions.
	 */
	public SqlProviAbrechnung( MsObject pMyRecord ) {
		super( pMyRecord );
		name = "ProviAbrechnung";
		javaClassName = "ProviAbrechnung";
	}


	/**
	 * Column order here matches the order written by createUpdateString. id is the primary key,
	 * and every scalar column is also registered as a secondary key; the collection is not.
	 */
	public void initFields() {
		add( new SqlInteger( this, "id", false, false, "", "" ));
		add( new SqlObjectId( this, "parent", false, false, "", "" ));
		add( new SqlObjectId( this, "nummer", false, false, "", "" ));
		add( new SqlDate( this, "datum", false, false, "", "" ));
		add( new SqlObjectId( this, "sachbearbeiter", false, false, "", "" ));
		add( new SqlObjectId( this, "ansprechPartner", false, false, "", "" ));
		add( new SqlObjectId( this, "anschrift", false, false, "", "" ));
		add( new SqlInteger( this, "lastPositionsNummer", false, false, "", "" ));
		add( new SqlBoolean( this, "isGelöscht", false, false, "", "" ));
		add( new SqlAmount( this, "offenerBetrag", false, false, "", "" ));
		add( new SqlInteger( this, "ziel", false, false, "", "" ));
		add( new SqlObjectId( this, "zahlungsWeise", false, false, "", "" ));
		add( new SqlFixedDecimal( this, "wechselkurs", false, false, "", "" ));
		add( new SqlDate( this, "kursDatum", false, false, "", "" ));
		add( new SqlObjectId( this, "geldOffenerPosten", false, false, "", "" ));
		add( new SqlAmount( this, "betrag", false, false, "", "" ));
		add( new SqlDateRange( this, "zeitraum", false, false, "", "" ));

		// A collection rather than a column: its contents are loaded by the separate position
		// query in loadObject.
		add( new SqlCollection( this, "abrechnungsPositionen", "AbstractProviPosition" ));

		// Primary keys:
		addKey("Primary", "id");

		// other keys
		addKey( "", "parent" );
		addKey( "", "nummer" );
		addKey( "", "datum" );
		addKey( "", "sachbearbeiter" );
		addKey( "", "ansprechPartner" );
		addKey( "", "anschrift" );
		addKey( "", "lastPositionsNummer" );
		addKey( "", "isGelöscht" );
		addKey( "", "offenerBetrag" );
		addKey( "", "ziel" );
		addKey( "", "zahlungsWeise" );
		addKey( "", "wechselkurs" );
		addKey( "", "kursDatum" );
		addKey( "", "geldOffenerPosten" );
		addKey( "", "betrag" );
		addKey( "", "zeitraum" );	
	}


	public void loadObject( MsObject pMyRec ) {

		ProviAbrechnung myProviAbrechnung = (ProviAbrechnung) pMyRec;

		try {

			// The id is quoted as a string, so for id 42 the query reads SELECT * FROM
			// ProviAbrechnung WHERE id = '42'.
			MsResultSet rs = new MsResultSet( this.connection, "SELECT * FROM "+ this.name + " WHERE id = '" + pMyRec.getId().get() + "'");  
			try {
	
			myProviAbrechnung.setId( rs.getInteger( "id" ));
			// setParent takes the resolved object without a cast, while the other references are
			// cast to their concrete types.
			myProviAbrechnung.setParent( MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "parent" )));
			myProviAbrechnung.setNummer((ProviNummer) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("nummer")));
			myProviAbrechnung.setDatum( rs.getDate( "datum" ));
			// Mitarbeiter comes from the teamwork package, so this reference is resolved through
			// Teamwork's database rather than MsSystem's.
			myProviAbrechnung.setSachbearbeiter((Mitarbeiter) ((MsKomponentenObject) Teamwork.getTeamwork()).getDatabase().queryCreateObject(rs.getObjectId("sachbearbeiter")));
			myProviAbrechnung.setAnsprechPartner( (ProviAnsprechpartner) MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "ansprechPartner" )));
			myProviAbrechnung.setAnschrift( (ProviAnschrift) MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "anschrift" )));
			myProviAbrechnung.setLastPositionsNummer( rs.getInteger( "lastPositionsNummer" ));
			myProviAbrechnung.setIsGelöscht( rs.getBoolean( "isGelöscht" ));
			myProviAbrechnung.setOffenerBetrag( rs.getAmount( "offenerBetrag" ));
			myProviAbrechnung.setZiel( rs.getInteger( "ziel" ));
			myProviAbrechnung.setZahlungsWeise( (ProviZahlungsWeise) MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "zahlungsWeise" )));
			myProviAbrechnung.setWechselkurs( rs.getFixedDecimal( "wechselkurs" ));
			myProviAbrechnung.setKursDatum( rs.getDate( "kursDatum" ));
			// Kept as a raw object id and never resolved; createUpdateString writes it back with
			// SqlExternObjectId.
			myProviAbrechnung.setGeldOffenerPosten( rs.getObjectId( "geldOffenerPosten" ));
			myProviAbrechnung.setBetrag( rs.getAmount( "betrag" ));
			myProviAbrechnung.setZeitraum( rs.getDateRange( "zeitraum" ));
			
			// For id 42 the positions query matches parent = 'ProviAbrechnung:42', so the parent
			// key depends on javaClassName having been set.
			myProviAbrechnung.setAbrechnungsPositionen(rs.createObjects(
					"SELECT id FROM ProviAbrechnungPosition WHERE parent = '" + this.javaClassName + ":" + pMyRec.getId().get() + "'", "ProviAbrechnungPosition" ));

			} finally {
			// Runs even when a setter or the position query throws, so the result set is closed on
			// every path out of the try.
			rs.close();
			}

		} catch ( SQLException e ) {
			// The error is only printed and not rethrown, so the caller gets no signal and the
			// object may be left partly filled.
			MsSystem.println( "SQLError in loadObject: " + e );
		}
	}

	/**
	 * Fills the object from a row the caller has already read, for example during a bulk load. The
	 * id column is not read; the id already on pMyRec is kept and is used for the positions query.
	 */
	public void loadObject( MsObject pMyRec, ResultSet pRecord ) {

	ProviAbrechnung myProviAbrechnung = (ProviAbrechnung) pMyRec;
		
		try {
			// Wraps the caller's ResultSet and is not closed here, so the caller still owns
			// pRecord.
			MsResultSet rs = new MsResultSet( this.connection, pRecord );
	
			// Unlike the single-row load, references here, except sachbearbeiter, resolve
			// through this table's own database and not through MsSystem; the clerk resolves through Teamwork.
			myProviAbrechnung.setParent( this.getDatabase().queryCreateObject( rs.getObjectId( "parent" )));
			myProviAbrechnung.setNummer((ProviNummer) this.getDatabase().queryCreateObject(rs.getObjectId("nummer")));
			myProviAbrechnung.setDatum( rs.getDate( "datum" ));
			myProviAbrechnung.setSachbearbeiter((Mitarbeiter) ((MsKomponentenObject) Teamwork.getTeamwork()).getDatabase().queryCreateObject(rs.getObjectId("sachbearbeiter")));
			myProviAbrechnung.setAnsprechPartner( (ProviAnsprechpartner) this.getDatabase().queryCreateObject( rs.getObjectId( "ansprechPartner" )));
			myProviAbrechnung.setAnschrift( (ProviAnschrift) this.getDatabase().queryCreateObject( rs.getObjectId( "anschrift" )));
			myProviAbrechnung.setLastPositionsNummer( rs.getInteger( "lastPositionsNummer" ));
			myProviAbrechnung.setIsGelöscht( rs.getBoolean( "isGelöscht" ));
			myProviAbrechnung.setOffenerBetrag( rs.getAmount( "offenerBetrag" ));
			myProviAbrechnung.setZiel( rs.getInteger( "ziel" ));
			myProviAbrechnung.setZahlungsWeise( (ProviZahlungsWeise) this.getDatabase().queryCreateObject( rs.getObjectId( "zahlungsWeise" )));
			myProviAbrechnung.setWechselkurs( rs.getFixedDecimal( "wechselkurs" ));
			myProviAbrechnung.setKursDatum( rs.getDate( "kursDatum" ));
			myProviAbrechnung.setGeldOffenerPosten( rs.getObjectId( "geldOffenerPosten" ));
			myProviAbrechnung.setBetrag( rs.getAmount( "betrag" ));
			myProviAbrechnung.setZeitraum( rs.getDateRange( "zeitraum" ));
			
			// Each row loaded this way still issues its own positions query.
			myProviAbrechnung.setAbrechnungsPositionen(rs.createObjects(
					"SELECT id FROM ProviAbrechnungPosition WHERE parent = '" + this.javaClassName + ":" + pMyRec.getId().get() + "'", "ProviAbrechnungPosition" ));

		} catch ( SQLException e ) {
			MsSystem.println( "SQLError in loadObject: " + e );
		}
	}


	/**
	 * Every column is written back, including id itself; the WHERE clause reuses the same id, so
	 * the id stays unchanged. For id 42 the statement ends with WHERE id = '42'.
	 */
	public String createUpdateString( MsObject pMyRec ) {

		ProviAbrechnung myProviAbrechnung = (ProviAbrechnung ) pMyRec;

		String str = "UPDATE " + name + " SET ";

		str = str + SqlInteger.toSqlString( pMyRec.getId(), "id" ) + ", ";
		// Written from getSqlParent, not from the parent object that loadObject set.
		str = str + SqlObjectId.toSqlString( myProviAbrechnung.getSqlParent(), "parent" ) + ", ";
		str = str + SqlObjectId.toSqlString( myProviAbrechnung.getNummer(), "nummer" ) + ", ";
		str = str + SqlDate.toSqlString( myProviAbrechnung.getDatum(), "datum" ) + ", ";
		str = str + SqlObjectId.toSqlString( myProviAbrechnung.getSachbearbeiter(), "sachbearbeiter" ) + ", ";
		str = str + SqlObjectId.toSqlString( myProviAbrechnung.getAnsprechPartner(), "ansprechPartner" ) + ", ";
		str = str + SqlObjectId.toSqlString( myProviAbrechnung.getAnschrift(), "anschrift" ) + ", ";
		str = str + SqlInteger.toSqlString( myProviAbrechnung.getLastPositionsNummer(), "lastPositionsNummer" ) + ", ";
		str = str + SqlBoolean.toSqlString( myProviAbrechnung.getIsGelöscht(), "isGelöscht" ) + ", ";
		str = str + SqlAmount.toSqlString( myProviAbrechnung.getOffenerBetrag(), "offenerBetrag" ) + ", ";
		str = str + SqlInteger.toSqlString( myProviAbrechnung.getZiel(), "ziel" ) + ", ";
		str = str + SqlObjectId.toSqlString( myProviAbrechnung.getZahlungsWeise(), "zahlungsWeise" ) + ", ";
		str = str + SqlFixedDecimal.toSqlString( myProviAbrechnung.getWechselkurs(), "wechselkurs" ) + ", ";
		str = str + SqlDate.toSqlString( myProviAbrechnung.getKursDatum(), "kursDatum" ) + ", ";
		// Uses SqlExternObjectId, which matches the raw id that loadObject stores for this field.
		str = str + SqlExternObjectId.toSqlString( myProviAbrechnung.getGeldOffenerPosten(), "geldOffenerPosten" ) + ", ";
		str = str + SqlAmount.toSqlString( myProviAbrechnung.getBetrag(), "betrag" ) + ", ";
		// The last assignment takes no trailing comma, because the WHERE clause follows directly.
		str = str + SqlDateRange.toSqlString( myProviAbrechnung.getZeitraum(), "zeitraum" );
				
		str = str + " WHERE id = '" + pMyRec.getId().get() + "'";

		return( str );
	}

	void newMethod() {
		
	}
	

	/**
	 * Creates an empty record for a new id; its fields are filled later by loadObject.
	 */
	public MsObject createObject( int newId ) {
		return new ProviAbrechnung( new Integer( newId ));
	}

	/**
	 * Fixed answers for every record of this table: it has a parent index, it is not released
	 * while importing, and it is not Stammdaten.
	 */
	public boolean queryParentIndex() { return true; }
	
	public boolean queryReleaseWhileImporting() { return false; }
	
	/**
	 * Imports use the class name without its prefix.
	 */
	public String getImportClassname() {
			return getImportClassnameWithoutPrefix();
	}

	
	public boolean queryStammdaten() { return false; }

}
