/*
 * Maps BuhaFibuKasseKonto objects to the BuhaFibuKasseKonto table. initFields declares the columns
 * and keys, loadObject reads one row by id into an existing object, and createUpdateString builds
 * the UPDATE that writes the object back. The reference columns parent, umsatzSteuer and betrifft
 * hold object ids, which loadObject turns into objects through getDatabase().queryCreateObject.
 * convert applies schema and data steps tied to version thresholds.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyp;
import beltavia.buchhaltung.komponente.BuhaFibuKasseKonto;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuKasseKonto extends SqlTable
{
/** 
 * 	Standard-Konstruktor 
 */
	public SqlBuhaFibuKasseKonto() {
	}

/**
 *	  Konstruktor mit Übergabe von MsObject 
 */
	public SqlBuhaFibuKasseKonto( MsObject _object ) {
		super( _object );
		// name is the table name spliced into the SELECT and UPDATE statements below, and
		// javaClassName is set alongside it.
		super.name = "BuhaFibuKasseKonto";
		super.javaClassName="BuhaFibuKasseKonto";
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
		add( new SqlObjectId( this, "betrifft", false, false, "", "" ) );
		// The key list follows the column list: id is registered as the primary key, and each
		// other column gets an unnamed key.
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
		BuhaFibuKasseKonto object = (BuhaFibuKasseKonto) _object;
        
		try{
			// Fetches the single row for this object, with its id quoted as a string literal in
			// the WHERE clause.
			MsResultSet rs = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + _object.getId().get() + "'" );
			try{

			// Each reference column yields a stored object id, which queryCreateObject resolves to
			// an object before it is set.
			object.setParent( getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) );
			object.setNummer( rs.getString( "nummer" ) );
			object.setBezeichnung( rs.getString( "bezeichnung" ) );
			// The resolved object is cast to BuhaUmsatzSteuerArt, so a stored id that resolves to
			// an object of another class throws ClassCastException.
			object.setUmsatzSteuer( (BuhaUmsatzSteuerArt) getDatabase().queryCreateObject( rs.getObjectId( "umsatzSteuer" ) ) );
			object.setIsGelöscht( rs.getBoolean( "isGelöscht" ) );
			object.setBetrifft( (BuhaAbstractFibuTyp) getDatabase().queryCreateObject( rs.getObjectId( "betrifft" ) ) );
 
			}
			finally{
				// Closing in finally releases the result set even when a lookup or setter throws.
				rs.close();
			}
		}
		catch( SQLException e )
		{
			// A SQLException is only logged and the method returns normally, so the object keeps
			// whatever fields were set before the failure.
			MsSystem.println( "BuhaFibuKasseKonto::loadObject::SQLException " + e );
			MsSystem.printStackTrace( e );
		}
	}	        

/** 
 * Gespeichertes Objekt modifizieren 
 */
	public String createUpdateString( MsObject _object ){
		BuhaFibuKasseKonto object = (BuhaFibuKasseKonto) _object;
        
		String sql = "UPDATE " + name + " SET ";
		// Fragments come from each Sql type's toSqlString, in initFields order and joined by
		// commas. id is assigned its own value, so the row keeps its key.
		sql += SqlInteger.toSqlString( object.getId(), "id" ) + ", ";
		sql += SqlObjectId.toSqlString( object.getSqlParent(), "parent" ) + ", ";
		sql += SqlString.toSqlString( object.getNummer(), "nummer" ) + ", ";
		sql += SqlString.toSqlString( object.getBezeichnung(), "bezeichnung" ) + ", ";
		sql += SqlObjectId.toSqlString( object.getUmsatzSteuer(), "umsatzSteuer" ) + ", ";
		sql += SqlBoolean.toSqlString( object.getIsGelöscht(), "isGelöscht" ) + ", ";
		sql += SqlObjectId.toSqlString( object.getBetrifft(), "betrifft" );
		sql += " WHERE id = '" + _object.getId().get() + "'";
		
		return sql;
	}

	public MsObject createObject( int vkey ){
		// Creates an object that carries only the key vkey; its fields are filled separately, for
		// example by loadObject.
		return new BuhaFibuKasseKonto( new Integer( vkey ) );
	}
	
	public void convert( MsString oldVersion, MsString newVersion){
		// The two threshold checks run one after the other and independently, so when both hold,
		// convertTo111 runs before convertTo114.
		if( oldVersion.greaterOrEquals( "1.11" ) && newVersion.lower( "1.11" ) ) convertTo111();
		if( oldVersion.greaterOrEquals( "1.14" ) && newVersion.lower( "1.14" ) ) convertTo114();
	}
	public void convertTo111(){
		// Redefines four columns as NOT NULL VARCHAR with fixed lengths, sending each statement
		// separately through connection.executeUpdate.
		connection.executeUpdate("ALTER TABLE `buhafibukassekonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");		
		connection.executeUpdate("ALTER TABLE `buhafibukassekonto` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");		
		connection.executeUpdate("ALTER TABLE `buhafibukassekonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");		
		connection.executeUpdate("ALTER TABLE `buhafibukassekonto` CHANGE `betrifft` `betrifft` VARCHAR(64)  NOT NULL");		
	}

	void newMethod() {

	}

	public void convertTo114(){
		// Only the row with id 1 is touched: its bezeichnung is overwritten with a fixed text.
		connection.executeUpdate("UPDATE buhafibukassekonto SET bezeichnung= 'Kassekonto fehlt' WHERE id=1");		
	}

}
