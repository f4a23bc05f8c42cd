/*
 * Maps BuchbinderischeWeiterverarbeitungTyp objects onto a table of the same name, with one id,
 * one parent reference and one string per row. initFields declares these columns and their keys.
 * loadObject reads the row matching an object's id into that object, and createUpdateString
 * produces the matching UPDATE. The owner constructor must have run, because it supplies the table
 * name that both statements embed.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.BuchbinderischeWeiterverarbeitungTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuchbinderischeWeiterverarbeitungTyp extends SqlTable {

// CONSTRUCTORS
	public SqlBuchbinderischeWeiterverarbeitungTyp () {
		super();
	}
	/**
	 * The table name and Java class name are assigned here only, not in the no-argument
	 * constructor.
	 */
	public SqlBuchbinderischeWeiterverarbeitungTyp( MsObject owner ) {
		super( owner );
		this.name = "BuchbinderischeWeiterverarbeitungTyp";
		this.javaClassName = "BuchbinderischeWeiterverarbeitungTyp";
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
	 * Produces "UPDATE BuchbinderischeWeiterverarbeitungTyp SET" followed by the id, parent and
	 * string fragments and a WHERE clause on the object's id, so id 3 yields WHERE id = '3'.
	 */
	public String createUpdateString( MsObject object ) {
		String erg = "UPDATE " + this.name + " SET ";
		BuchbinderischeWeiterverarbeitungTyp object1 = ( BuchbinderischeWeiterverarbeitungTyp ) object;
		erg += SqlInteger.toSqlString( object1.getId(), "id" ) + ", ";
		erg += SqlObjectId.toSqlString( object1.getSqlParent(), "parent" ) + ", ";
		erg += SqlString.toSqlString( object1.getString(), "string" );
		erg += " WHERE id = '" + object1.getId().get() + "'";
		return erg;
	}
	public void loadObject( MsObject object ) {
		BuchbinderischeWeiterverarbeitungTyp buchbinderischeWeiterverarbeitungTyp = ( BuchbinderischeWeiterverarbeitungTyp ) object;
		try {
			MsResultSet rs = new MsResultSet( "SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'" );
			// The inner try guarantees the result set is closed after reading, and the outer catch
			// still sees a SQLException raised by close itself.
			try {
				// The parent is turned from its stored id into an object through the database
				// before it is set.
				buchbinderischeWeiterverarbeitungTyp.setParent( MsSystem.getDatabase().queryCreateObject( rs.getObjectId( "parent" ) ) );
				buchbinderischeWeiterverarbeitungTyp.setString( rs.getString( "string" ) );
			} finally {
				rs.close();
			}
		} catch( java.sql.SQLException e ) {
			// A failed load is reported only on the console; the object is left partly or wholly
			// unfilled.
			MsSystem.println( "SQLError in loadObject: " + e );
		}
	}
	public MsObject createObject(int id) {
		return new BuchbinderischeWeiterverarbeitungTyp( new Integer( id ) );
	}
}
