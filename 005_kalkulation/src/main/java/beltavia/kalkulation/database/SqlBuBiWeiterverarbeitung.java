/*
 * Maps BuBiWeiterverarbeitung objects onto the BuBiWeiterverarbeitung table, whose rows hold an
 * id, a parent object reference and one string. initFields registers the three columns and their
 * keys. createUpdateString turns an object back into an UPDATE statement, and loadObject fills an
 * existing object from its row. Every generated statement uses the table name, which only the
 * owner constructor assigns.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.BuBiWeiterverarbeitung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuBiWeiterverarbeitung extends SqlTable {

// CONSTRUCTORS
	public SqlBuBiWeiterverarbeitung () {
		super();
	}
	/**
	 * Sets the table name used in the generated SQL and the Java class name; the no-argument
	 * constructor assigns neither.
	 */
	public SqlBuBiWeiterverarbeitung( MsObject owner ) {
		super( owner );
		this.name = "BuBiWeiterverarbeitung";
		this.javaClassName = "BuBiWeiterverarbeitung";
	}

// COMMANDS
	public void initFields () {
		super.add( new SqlInteger( this, "id", false, false, "", "" ) );
		super.add( new SqlObjectId( this, "parent", false, false, "", "" ) );
		super.add( new SqlString( this, "string", false, false, "", "" ) );
		
		// keys:
		super.addKey( "Primary", "id" );
		super.addKey( "", "parent" );
		super.addKey( "", "string" );
	}
	/**
	 * Joins the three column fragments with commas and selects the row by the object's own id, so
	 * an object with id 7 produces a statement ending in WHERE id = '7'.
	 */
	public String createUpdateString( MsObject object ) {
		String erg = "UPDATE " + this.name + " SET ";
		BuBiWeiterverarbeitung object1 = ( BuBiWeiterverarbeitung ) object;
		erg += SqlInteger.toSqlString( object1.getId(), "id" ) + ", ";
		erg += SqlObjectId.toSqlString( object1.getSqlParent(), "parent" ) + ", ";
		erg += SqlString.toSqlString( object1.getString(), "string" );
		erg += " WHERE id = '" + object1.getId().get() + "'";
		return erg;
	}
	public void loadObject( MsObject object ) {
		BuBiWeiterverarbeitung buBiWeiterverarbeitung = ( BuBiWeiterverarbeitung ) object;
		try {
			MsResultSet rs = new MsResultSet( "SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'" );
			try {
				// The stored parent id is resolved through the database into an object, so
				// setParent receives that object rather than the raw id.
				buBiWeiterverarbeitung.setParent( MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) );
				buBiWeiterverarbeitung.setString( rs.getString( "string" ) );
			} finally {
				rs.close();
			}
		} catch( java.sql.SQLException e ) {
			// Errors are only printed, so the object keeps whatever fields were set before the
			// failure.
			MsSystem.println( "SQLError in loadObject: " + e );
		}
	}
	public MsObject createObject(int id) {
		return new BuBiWeiterverarbeitung( new Integer( id ) );
	}

// QUERIES
	public boolean queryReleaseWhileImporting() {
		return false;
	}
	public boolean queryParentIndex() {
		return true;
	}
	public boolean queryStammdaten() {
		return false;
	}
}
