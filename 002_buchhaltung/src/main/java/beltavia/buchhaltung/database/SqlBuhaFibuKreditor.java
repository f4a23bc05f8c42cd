/*
 * Maps BuhaFibuKreditor objects to their table. loadObject reads a row either through its own id
 * query or from a ResultSet handed in by the caller, and createUpdateString writes the object back
 * as an UPDATE. parent and konto are resolved to objects through queryCreateObject. betrifft is
 * kept as a raw object id on load and written through SqlExternObjectId. createImportedClass links
 * this table to an ImportedClassKreditor, and convert applies a single 1.11 step.
 */
package beltavia.buchhaltung.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaFibuKreditor;
import beltavia.buchhaltung.komponente.ImportedClassKreditor;
import beltavia.system.ImportedClass;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaFibuKreditor extends SqlTable
{
/** 
 * 	Standard-Konstruktor 
 */
	public SqlBuhaFibuKreditor() {
	}

/**
 *	  Konstruktor mit Übergabe von MsObject 
 */
	public SqlBuhaFibuKreditor( MsObject _object ) {
		super( _object );
		super.name = "BuhaFibuKreditor";
		super.javaClassName="BuhaFibuKreditor";
	}

/**
 *	Liste der Feldnamen initialisieren 
 */
	public void initFields(){
		add( new SqlInteger( this, "id", false, false, "", "" ) );
		add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		add( new SqlString( this, "bezeichnung", false, false, "", "" ) );
		add( new SqlObjectId( this, "konto", false, false, "", "" ) );
		add( new SqlBoolean( this, "isGelöscht", false, false, "", "" ) );
		add( new SqlObjectId( this, "betrifft", false, false, "", "" ) );
		// The keys mirror the column list: a primary key on id and an unnamed key for each other
		// column.
		addKey( "Primary", "id");
		addKey( "", "parent");
		addKey( "", "bezeichnung");
		addKey( "", "konto");
		addKey( "", "isGelöscht");
		addKey( "", "betrifft");
	}

/** 
 * Objekt aus Datenbank laden und setzen 
 */
	public void loadObject( MsObject _object ){
		BuhaFibuKreditor object = (BuhaFibuKreditor) _object;
        
		try{
			// Selects the single row whose id equals the object's id, quoted as a string.
			MsResultSet rs = new MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + _object.getId().get() + "'" );
			try{

			object.setParent( getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) );
			object.setBezeichnung( rs.getString( "bezeichnung" ) );
			// konto is resolved to an object and cast to BuhaAbstractFibuKonto; an object of any
			// other class throws ClassCastException here.
			object.setKonto( (BuhaAbstractFibuKonto) getDatabase().queryCreateObject( rs.getObjectId( "konto" ) ) );
			object.setIsGelöscht( rs.getBoolean( "isGelöscht" ) );
			// betrifft is passed on as the stored object id and is not resolved to an object.
			object.setBetrifft( rs.getObjectId( "betrifft" ) );
 
			}
			finally{
				rs.close();
			}
		}
		catch( SQLException e )
		{
			// Failures are logged and swallowed, which leaves the object partly filled.
			MsSystem.println( "BuhaFibuKreditor::loadObject::SQLException " + e );
			MsSystem.printStackTrace( e );
		}
	}	        

/** 
 * Gespeichertes Objekt modifizieren 
 */
	public String createUpdateString( MsObject _object ){
		BuhaFibuKreditor object = (BuhaFibuKreditor) _object;
        
		String sql = "UPDATE " + name + " SET ";
		sql += SqlInteger.toSqlString( object.getId(), "id" ) + ", ";
		sql += SqlObjectId.toSqlString( object.getSqlParent(), "parent" ) + ", ";
		sql += SqlString.toSqlString( object.getBezeichnung(), "bezeichnung" ) + ", ";
		sql += SqlObjectId.toSqlString( object.getKonto(), "konto" ) + ", ";
		sql += SqlBoolean.toSqlString( object.getIsGelöscht(), "isGelöscht" ) + ", ";
		// betrifft is the only column written through SqlExternObjectId, which matches how it is
		// loaded as a bare object id.
		sql += SqlExternObjectId.toSqlString( object.getBetrifft(), "betrifft" );
		// The WHERE clause uses the same id that SET also assigns, so the key itself does not
		// change.
		sql += " WHERE id = '" + _object.getId().get() + "'";
		
		return sql;
	}

	public MsObject createObject( int vkey ){
		// Creates an object that carries only the key vkey, leaving its fields to be loaded
		// separately.
		return new BuhaFibuKreditor( new Integer( vkey ) );
	}
	
	public void convert( MsString oldVersion, MsString newVersion){
		// There is a single threshold here: convertTo111 runs when
		// oldVersion.greaterOrEquals("1.11") and newVersion.lower("1.11") both hold.
		if( oldVersion.greaterOrEquals( "1.11" ) && newVersion.lower( "1.11" ) ) convertTo111();
	}
	public void convertTo111(){
		connection.executeUpdate("ALTER TABLE `buhafibukreditor` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");		
		connection.executeUpdate("ALTER TABLE `buhafibukreditor` CHANGE `konto` `konto` VARCHAR(64)  NOT NULL");		
		// Points konto in row 1 at 'BuhaFibuKreditorKonto:1', the same ClassName:id text form that
		// SqlBuhaFibuKreditorKonto builds for its BuhaFibuTypUsed parent filter.
		connection.executeUpdate("UPDATE buhafibukreditor SET konto= 'BuhaFibuKreditorKonto:1' WHERE id=1");		
	}

	void newMethod() {

	}

/** 
 * Load an imported Version of the given Object
 */
public void loadObject( MsObject _object, ResultSet rs ) {
		BuhaFibuKreditor object = (BuhaFibuKreditor) _object;
	    
		try{
			// Wraps the caller's ResultSet instead of running a query. The result set is not
			// closed here, so the caller keeps ownership of it.
			MsResultSet msrs = new MsResultSet( connection, rs );
	
			object.setParent( getDatabase().queryCreateObject( msrs.getObjectId( "parent" ) ) );
			object.setBezeichnung( msrs.getString( "bezeichnung" ) );
			object.setKonto( (BuhaAbstractFibuKonto) getDatabase().queryCreateObject( msrs.getObjectId( "konto" ) ) );
			object.setIsGelöscht( msrs.getBoolean( "isGelöscht" ) );
			object.setBetrifft( msrs.getObjectId( "betrifft" ) );
	 
		}
		catch( SQLException e )
		{
			// Uses the same message as the one-argument load, so the log does not tell the two
			// load paths apart.
			MsSystem.println( "BuhaFibuKreditor::loadObject::SQLException " + e );
			MsSystem.printStackTrace( e );
		}
	}	        

/** 
 * createImportedClass returns the Imported Class
 */
public ImportedClass createImportedClass() {
		// Gives the importer this table's parent() and the table itself.
		return new ImportedClassKreditor( parent(), this );
	}

}
