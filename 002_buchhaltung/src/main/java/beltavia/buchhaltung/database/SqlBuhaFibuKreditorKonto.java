/*
 * Maps BuhaFibuKreditorKonto objects to their table. Scalar and single-reference columns are read
 * from the object's own row. betrifft is a collection: initFields registers it as a SqlCollection
 * over BuhaFibuTypUsed, and both load paths fill it with a second query for BuhaFibuTypUsed rows
 * whose parent is this object's javaClassName:id. createUpdateString writes only the row's own
 * columns, and convert runs up to three version steps in order.
 */
package beltavia.buchhaltung.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaFibuKreditorKonto;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuKreditorKonto extends SqlTable
{
/** 
 * 	Standard-Konstruktor 
 */
	public SqlBuhaFibuKreditorKonto() {
	}

/**
 *	  Konstruktor mit Übergabe von MsObject 
 */
	public SqlBuhaFibuKreditorKonto( MsObject _object ) {
		super( _object );
		super.name = "BuhaFibuKreditorKonto";
		// javaClassName is also the prefix of the parent value searched in BuhaFibuTypUsed; if it
		// differed from what those rows store, the betrifft lookup would find nothing.
		super.javaClassName="BuhaFibuKreditorKonto";
	}

/**
 *	Liste der Feldnamen initialisieren 
 */
	public void initFields(){
		add( new SqlInteger( this, "id", false, false, "", "" ) );
		add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		add( new SqlString( this, "nummer", false, false, "", "" ) );
		add( new SqlString( this, "bezeichnung", false, false, "", "" ) );
		add( new SqlObjectId( this, "umsatzSteuer", false, false, "", "" ) );
		add( new SqlBoolean( this, "isGelöscht", false, false, "", "" ) );
		// betrifft is registered as a SqlCollection naming BuhaFibuTypUsed, the table that
		// loadObject queries for its members.
		add( new SqlCollection( this, "betrifft", "BuhaFibuTypUsed" ) );
		addKey( "Primary", "id");
		addKey( "", "parent");
		addKey( "", "nummer");
		addKey( "", "bezeichnung");
		addKey( "", "umsatzSteuer");
		addKey( "", "isGelöscht");
		addKey( "", "betrifft");
	}

/** 
 * Objekt aus Datenbank laden und setzen 
 */
	public void loadObject( MsObject _object ){
		BuhaFibuKreditorKonto object = (BuhaFibuKreditorKonto) _object;
        
		try{
			// Selects this object's own row by id.
			MsResultSet rs = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + _object.getId().get() + "'" );
			try{

			object.setParent( getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) );
			object.setNummer( rs.getString( "nummer" ) );
			object.setBezeichnung( rs.getString( "bezeichnung" ) );
			// The resolved umsatzSteuer object is cast to BuhaUmsatzSteuerArt, so a stored id that
			// resolves to another class throws ClassCastException.
			object.setUmsatzSteuer( (BuhaUmsatzSteuerArt) getDatabase().queryCreateObject( rs.getObjectId( "umsatzSteuer" ) ) );
			object.setIsGelöscht( rs.getBoolean( "isGelöscht" ) );
			// The collection comes from a separate query. For id 7 it selects ids from
			// BuhaFibuTypUsed WHERE parent = 'BuhaFibuKreditorKonto:7' and creates a
			// BuhaFibuTypUsed object for each.
			object.setBetrifft( rs.createObjects( "SELECT id FROM BuhaFibuTypUsed WHERE parent = '" + javaClassName + ":" + _object.getId().get() + "'", "BuhaFibuTypUsed" ) );
 
			} finally {
				// Closing in finally releases the result set even when the collection query or a
				// setter throws.
				rs.close();
			}
		}
		catch( SQLException e )
		{
			// The error is logged and swallowed, which leaves the object partly filled.
			MsSystem.println( "BuhaFibuKreditorKonto::loadObject::SQLException " + e );
			MsSystem.printStackTrace( e );
		}
	}	        

/** 
 * Gespeichertes Objekt modifizieren 
 */
	public String createUpdateString( MsObject _object ){
		BuhaFibuKreditorKonto object = (BuhaFibuKreditorKonto) _object;
        
		String sql = "UPDATE " + name + " SET ";
		sql += SqlInteger.toSqlString( object.getId(), "id" ) + ", ";
		sql += SqlObjectId.toSqlString( object.getSqlParent(), "parent" ) + ", ";
		sql += SqlString.toSqlString( object.getNummer(), "nummer" ) + ", ";
		sql += SqlString.toSqlString( object.getBezeichnung(), "bezeichnung" ) + ", ";
		sql += SqlObjectId.toSqlString( object.getUmsatzSteuer(), "umsatzSteuer" ) + ", ";
		// The SET list ends with isGelöscht. The betrifft collection gets no assignment here and
		// is only read from BuhaFibuTypUsed in loadObject.
		sql += SqlBoolean.toSqlString( object.getIsGelöscht(), "isGelöscht" );
		sql += " WHERE id = '" + _object.getId().get() + "'";
		
		return sql;
	}

	public MsObject createObject( int vkey ){
		// Creates an object that carries only the key vkey, leaving its fields to be loaded
		// separately.
		return new BuhaFibuKreditorKonto( new Integer( vkey ) );
	}
	
	public void convert( MsString oldVersion, MsString newVersion){
		// Three independent checks run in ascending order, and every step whose condition holds
		// runs. A span that covers all thresholds therefore runs convertTo111, convertTo114 and
		// convertTo115 in that sequence.
		if( oldVersion.greaterOrEquals( "1.11" ) && newVersion.lower( "1.11" ) ) convertTo111();
		if( oldVersion.greaterOrEquals( "1.14" ) && newVersion.lower( "1.14" ) ) convertTo114();
		if( oldVersion.greaterOrEquals( "1.15" ) && newVersion.lower( "1.15" ) ) convertTo115();
	}
	public void convertTo111(){
		// Only parent and umsatzSteuer become NOT NULL VARCHAR here; bezeichnung is handled later,
		// in convertTo115.
		connection.executeUpdate("ALTER TABLE `buhafibukreditorkonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");		
		connection.executeUpdate("ALTER TABLE `buhafibukreditorkonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");		
	}

	void newMethod() {

	}

	public void convertTo114(){
		// Only row 1 is changed: its bezeichnung is overwritten with a fixed text.
		connection.executeUpdate("UPDATE buhafibukreditorkonto SET bezeichnung= 'Kreditorkonto fehlt' WHERE id=1");		
	}

/** 
 * Load an imported Version of the given Object
 */
public void loadObject( MsObject _object, ResultSet rs ) {
		BuhaFibuKreditorKonto object = (BuhaFibuKreditorKonto) _object;
	    
		try{
			// Wraps the caller's ResultSet without closing it, so the caller keeps ownership.
			MsResultSet msrs = new MsResultSet( connection, rs );
	
			object.setParent( getDatabase().queryCreateObject( msrs.getObjectId( "parent" ) ) );
			object.setNummer( msrs.getString( "nummer" ) );
			object.setBezeichnung( msrs.getString( "bezeichnung" ) );
			object.setUmsatzSteuer( (BuhaUmsatzSteuerArt) getDatabase().queryCreateObject( msrs.getObjectId( "umsatzSteuer" ) ) );
			object.setIsGelöscht( msrs.getBoolean( "isGelöscht" ) );
			// Fetches the collection with a fresh query through the static createObjects, passing
			// connection and getDatabase() explicitly. It uses the same javaClassName:id parent
			// filter as the one-argument load.
			object.setBetrifft( MsResultSet.createObjects( connection, getDatabase(), "SELECT id FROM BuhaFibuTypUsed WHERE parent = '" + javaClassName + ":" + _object.getId().get() + "'", "BuhaFibuTypUsed" ) );
	 
		}
		catch( SQLException e )
		{
			// Uses the same message as the one-argument load, and the object is left partly
			// filled.
			MsSystem.println( "BuhaFibuKreditorKonto::loadObject::SQLException " + e );
			MsSystem.printStackTrace( e );
		}
	}	        

	public void convertTo115(){
		// Sets bezeichnung to NOT NULL VARCHAR(50), the same definition SqlBuhaFibuKreditor and
		// SqlBuhaFibuKasseKonto give their bezeichnung columns in convertTo111.
		connection.executeUpdate("ALTER TABLE `buhafibukreditorkonto` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");		
	}

}
