package beltavia.verkauf.database;

import beltavia.verkauf.komponente.VerkEinzelkostenAusweisung;

/**
 * Maps VerkEinzelkostenAusweisung objects to a table with only id, parent and one string column.
 */
public class SqlVerkEinzelkostenAusweisung extends beltavia.system.database.SqlTable {


public SqlVerkEinzelkostenAusweisung() {
}

public SqlVerkEinzelkostenAusweisung( beltavia.system.MsObject parent ) {
	super( parent );

	this.name = "VerkEinzelkostenAusweisung";
	this.javaClassName = "VerkEinzelkostenAusweisung";
}

/**
 *	Tabellenspalten initialisieren.
 */
public void initFields() {
	add( new beltavia.system.database.SqlInteger( this, "id", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "parent", false, false, "", "" ) );
	add( new beltavia.system.database.SqlString( this, "string", false, false, "", "" ) );

	// id is the primary key; parent and string get unnamed keys.
	addKey( "Primary", "id" );
	addKey( "", "parent" );
	addKey( "", "string" );
}

/**
 *	Objekt aus der Datenbank in den Speicher lesen.
 *
 *	@param object	Objekt, das gelesen werden soll.
 *	@see	#createUpdateString.
 */
public void loadObject( beltavia.system.MsObject object ) {
 	VerkEinzelkostenAusweisung ausweisung = (VerkEinzelkostenAusweisung) object;

	try {
		// Reads the one row matching the object's id.
		beltavia.system.database.MsResultSet resultSet = new beltavia.system.database.MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'" );
		try {
		ausweisung.setId( resultSet.getInteger( "id" ) );
		// The parent is resolved through MsSystem.getDatabase() rather than the table's own
		// getDatabase().
		ausweisung.setParent( beltavia.system.MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId( "parent" ) ) );
		ausweisung.setString( resultSet.getString( "string" ) );
		// Also runs when an SQLException occurs, so the result set is closed then too.
		} finally {
		resultSet.close();
		}
	}
	catch( java.sql.SQLException e ) {
		// Only the message is logged, with no stack trace. Fields already set before the error
		// stay on the object.
		beltavia.system.MsSystem.println( "SQLError in loadObject: " + e );
	}
}

/**
 *	UPDATE-String für dieses Objekt erzeugen.
 *
 *	@param object	Objekt für das der String erzeugt werden soll.
 *	@return		UPDATE-String.
 *	@see #loadObject.
 */
public String createUpdateString( beltavia.system.MsObject object ) {
	VerkEinzelkostenAusweisung ausweisung = (VerkEinzelkostenAusweisung) object;

	String string = "UPDATE " + name + " SET ";
	string = string + beltavia.system.database.SqlInteger.toSqlString( ausweisung.getId(), "id" ) + ", ";
	string = string + beltavia.system.database.SqlObjectId.toSqlString( ausweisung.getSqlParent(), "parent" ) + ", ";
	// Last column, so no trailing ", "; a column added after it needs one.
	string = string + beltavia.system.database.SqlString.toSqlString( ausweisung.getString(), "string" );
	string = string + " WHERE id = '" + object.getId().get() + "'";

	return string;
}

/**
 *	Ein generisches Objekt dieses Types zurückgeben.
 *
 *	@return		generisches Objekt dieses Types.
 */
public beltavia.system.MsObject createObject( int id ) {
	 return new beltavia.verkauf.komponente.VerkEinzelkostenAusweisung( new Integer( id ) );
}
}
