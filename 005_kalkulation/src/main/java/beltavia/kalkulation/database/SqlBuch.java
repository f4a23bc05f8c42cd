/*
 * Maps Buch objects onto the Buch table and rebuilds each book's object graph when it is loaded.
 * initFields declares the reference columns plus a komponenten collection of AbstractKomponente.
 * loadObject resolves the parent, bubi and versand references and gathers child rows from several
 * other tables. createUpdateString writes the book's own reference columns back. Child rows are
 * found through a parent column that holds the class name and the id joined by a colon.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.BuBi;
import beltavia.kalkulation.komponente.Buch;
import beltavia.kalkulation.komponente.Versand;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlBuch extends SqlTable {

// CONSTRUCTORS
	public SqlBuch () {
		super();
	}
	/**
	 * Only this constructor sets the table and class names; javaClassName also forms the prefix of
	 * the parent values matched in loadObject.
	 */
	public SqlBuch(MsObject owner) {
		super(owner);
		this.name = "Buch";
		this.javaClassName = "Buch";
	}

// COMMANDS
	public void initFields () {
		super.add( new SqlInteger( this, "id", false, false, "", "" ) );
		super.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		super.add( new SqlObjectId( this, "bubi", false, false, "", "" ) );
		super.add( new SqlObjectId( this, "versand", false, false, "", "" ) );
		super.add( new SqlObjectId( this, "fremdkosten", false, false, "", "" ) );
		super.add( new SqlCollection( this, "komponenten", "AbstractKomponente" ) );
	
		// keys:
		super.addKey( "Primary", "id" );
		super.addKey( "", "parent" );
		super.addKey( "", "auftrag" );
		super.addKey( "", "auftragsNachkalkulation" );
		super.addKey( "", "auflage" );
		super.addKey( "", "titel" );
		super.addKey( "", "bubi" );
		super.addKey( "", "versand" );
		super.addKey( "", "fremdkosten" );
	}
	public void loadObject( MsObject object ) {
		Buch buch = ( Buch ) object;
		// Declared outside the try so the finally block can reach it; it stays null when building
		// the result set throws, which is why the close is guarded.
		MsResultSet rs = null;
		try {
			rs = new MsResultSet( "SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'" );
			buch.setParent( MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) );
			// The resolved objects are cast to BuBi and Versand, so a stored id that leads to
			// another type throws a ClassCastException, which the SQLException handler below does
			// not catch.
			buch.setBubi( (BuBi) MsSystem.getDatabase().queryCreateObject(rs.getObjectId( "bubi" )) );
			buch.setVersand( (Versand) MsSystem.getDatabase().queryCreateObject(rs.getObjectId( "versand" )) );
			// For a book with id 42, each child query matches parent = 'Buch:42', and the ids
			// found are turned into objects of the class named in the second argument.
			buch.setFremdkosten( rs.createObjects( "SELECT id FROM FremdkostenItem WHERE parent = '"+super.javaClassName+":" + object.getId().get() + "'", "FremdkostenItem" ) );
			buch.setAggregate( rs.createObjects( "SELECT id FROM Aggregat WHERE parent = '"+super.javaClassName+":" + object.getId().get() + "'", "Aggregat" ) );
			buch.addProduktteile( rs.createObjects( "SELECT id FROM Produktteil WHERE parent = '"+super.javaClassName+":" + object.getId().get() + "'", "Produktteil" ) );
			// BuchBlock rows go through setKomponenten, and the five component tables after it go
			// through addKomponenten, so the BuchBlock entries are handed over first.
			buch.setKomponenten( rs.createObjects( "SELECT id FROM BuchBlock WHERE parent = '"+super.javaClassName+":" + object.getId().get() + "'", "BuchBlock" ) );
			buch.addKomponenten( rs.createObjects( "SELECT id FROM Vorsatzblätter WHERE parent = '"+super.javaClassName+":" + object.getId().get() + "'", "Vorsatzblätter" ) );
			buch.addKomponenten( rs.createObjects( "SELECT id FROM UmschlagBuch WHERE parent = '"+super.javaClassName+":" + object.getId().get() + "'", "UmschlagBuch" ) );
			buch.addKomponenten( rs.createObjects( "SELECT id FROM Schutzumschlag WHERE parent = '"+super.javaClassName+":" + object.getId().get() + "'", "Schutzumschlag" ) );
			buch.addKomponenten( rs.createObjects( "SELECT id FROM EinzelblattKomponente WHERE parent = '"+super.javaClassName+":" + object.getId().get() + "'", "EinzelblattKomponente" ) );
			buch.addKomponenten( rs.createObjects( "SELECT id FROM FaltblattKomponente WHERE parent = '"+super.javaClassName+":" + object.getId().get() + "'", "FaltblattKomponente" ) );
			// Closing happens in the finally block, on success and on a SQLException alike.
		} catch( java.sql.SQLException e ) {
			MsSystem.println( "SQLError in loadObject: " + e );
		} finally {
			if ( rs != null ) {
				try {
					// Any exception from close is swallowed, so closing never raises out of
					// loadObject.
					rs.close();
				} catch( Exception ignored ) {
				}
			}
		}
	}
	/**
	 * Only id, parent, bubi and versand are written; the child rows gathered in loadObject are not
	 * part of this statement.
	 */
	public String createUpdateString( MsObject object ) {
		String erg = "UPDATE " + this.name + " SET ";
		Buch object1 = ( Buch ) object;
		erg += SqlInteger.toSqlString( object1.getId(), "id" ) + ", ";
		erg += SqlObjectId.toSqlString( object1.getSqlParent(), "parent" ) + ", ";
		erg += SqlObjectId.toSqlString( object1.getBubi(), "bubi" ) + ", ";
		erg += SqlObjectId.toSqlString( object1.getVersand(), "versand" );
		erg += " WHERE id = '" + object1.getId().get() + "'";
		return erg;
	}
	public MsObject createObject(int id) {
		// Boxes the id and constructs a Buch holding it; loadObject is what sets the references
		// and child lists.
		return new Buch( new Integer( id ) );
	}

// QUERIES
	public boolean queryParentIndex() {
		return true;
	}
	public boolean queryStammdaten() {
		return false;
	}
}
