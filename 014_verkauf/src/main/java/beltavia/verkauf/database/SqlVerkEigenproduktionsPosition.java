/*
 * Maps VerkEigenproduktionsPosition objects to the VerkEigenproduktionsPosition table and back.
 * initFields declares the scalar and reference columns, four child collections kept in other
 * tables, and the keys. loadObject fills an existing object from its row and its child rows,
 * createUpdateString turns the object's scalar and reference values back into one UPDATE
 * statement, and createObject makes a new instance for a given id. loadObject and
 * createUpdateString find the row by the object's id, and child rows are matched through a parent
 * value made of the class name, a colon and the id. The name and javaClassName values set in the
 * parent constructor feed every SQL string built here.
 */
package beltavia.verkauf.database;

import beltavia.verkauf.komponente.VerkEigenproduktionsPosition;

public class SqlVerkEigenproduktionsPosition extends beltavia.system.database.SqlTable {

/**
 * Sets neither name nor javaClassName, although every SQL string below is built from them.
 */
public SqlVerkEigenproduktionsPosition() {
}

public SqlVerkEigenproduktionsPosition( beltavia.system.MsObject parent ) {
	super( parent );

	// Table name used in every SELECT and UPDATE built by this class.
	this.name = "VerkEigenproduktionsPosition";
	// Prefix of the parent value that child rows carry, e.g. VerkEigenproduktionsPosition:42 for
	// the row with id 42.
	this.javaClassName = "VerkEigenproduktionsPosition";
}

/**
 *	Tabellenspalten initialisieren.
 */
public void initFields() {
	// The order of the scalar and reference columns here matches the order of the SET assignments
	// in createUpdateString. The four SqlCollection entries at the end are read from child tables
	// in loadObject and are not part of the UPDATE.
	add( new beltavia.system.database.SqlInteger( this, "id", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "parent", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "ausgangsPosition", false, false, "", "" ) );
	add( new beltavia.system.database.SqlInteger( this, "nummer", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "status", false, false, "", "" ) );
	add( new beltavia.system.database.SqlString( this, "bezeichnung", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "beschreibung", false, false, "", "" ) );
	add( new beltavia.system.database.SqlString( this, "fremdeNummer", false, false, "", "" ) );
	add( new beltavia.system.database.SqlBoolean( this, "isGelöscht", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "umsatzsteuer", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "kennzeichnung", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "erlösGruppe", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "erlösBereich", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "vorkalkulationsId", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "serie", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "preisliste", false, false, "", "" ) );
	add( new beltavia.system.database.SqlBoolean( this, "queryPreisliste", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "geldAnzahlung", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "lagerTeil", false, false, "", "" ) );
	add( new beltavia.system.database.SqlObjectId( this, "nachkalkulation", false, false, "", "" ) );
	add( new beltavia.system.database.SqlCollection( this, "folgePositionen", "VerkFolgePosition" ) );
	add( new beltavia.system.database.SqlCollection( this, "preiseMengen", "VerkPreisMenge" ) );
	add( new beltavia.system.database.SqlCollection( this, "termine", "VerkTermin" ) );
	add( new beltavia.system.database.SqlCollection( this, "abrufe", "VerkAbruf" ) );

	// Only id gets the Primary key. Each other scalar or reference column gets an unnamed key, and
	// the four collections get none.
	addKey( "Primary", "id" );
	addKey( "", "parent" );
	addKey( "", "ausgangsPosition" );
	addKey( "", "nummer" );
	addKey( "", "status" );
	addKey( "", "bezeichnung" );
	addKey( "", "beschreibung" );
	addKey( "", "fremdeNummer" );
	addKey( "", "isGelöscht" );
	addKey( "", "umsatzsteuer" );
	addKey( "", "kennzeichnung" );
	addKey( "", "erlösGruppe" );
	addKey( "", "erlösBereich" );
	addKey( "", "vorkalkulationsId" );
	addKey( "", "serie" );
	addKey( "", "preisliste" );
	addKey( "", "queryPreisliste" );
	addKey( "", "geldAnzahlung" );
	addKey( "", "lagerTeil" );
	addKey( "", "nachkalkulation" );
}

/**
 *	Objekt aus der Datenbank in den Speicher lesen.
 *
 *	@param object	Objekt, das gelesen werden soll.
 *	@see	#createUpdateString.
 */
public void loadObject( beltavia.system.MsObject object ) {
	VerkEigenproduktionsPosition $eigenproduktionsPosition = (VerkEigenproduktionsPosition) object;

	try {
		// The row is selected by the object's current id as a quoted literal, e.g. id 42 gives
		// WHERE id = '42'.
		beltavia.system.database.MsResultSet $resultSet = new beltavia.system.database.MsResultSet( connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'" );
		try {
		$eigenproduktionsPosition.setId( $resultSet.getInteger( "id" ) );
		// Reference columns hold object ids that queryCreateObject turns into objects. Each cast
		// throws a ClassCastException if the id resolves to another type, and the catch below does
		// not handle that exception.
		$eigenproduktionsPosition.setParent( getDatabase().queryCreateObject( $resultSet.getObjectId( "parent" ) ) );
		$eigenproduktionsPosition.setAusgangsPosition( (beltavia.verkauf.komponente.TwPosition) getDatabase().queryCreateObject( $resultSet.getObjectId( "ausgangsPosition" ) ) );
		$eigenproduktionsPosition.setNummer( $resultSet.getInteger( "nummer" ) );
		$eigenproduktionsPosition.setStatus( (beltavia.verkauf.komponente.TwPosStatus) getDatabase().queryCreateObject( $resultSet.getObjectId( "status" ) ) );
		$eigenproduktionsPosition.setBezeichnung( $resultSet.getString( "bezeichnung" ) );
		$eigenproduktionsPosition.setBeschreibung( (beltavia.verkauf.komponente.VerkProduktBeschreibung) getDatabase().queryCreateObject( $resultSet.getObjectId( "beschreibung" ) ) );
		$eigenproduktionsPosition.setFremdeNummer( $resultSet.getString( "fremdeNummer" ) );
		$eigenproduktionsPosition.setIsGelöscht( $resultSet.getBoolean( "isGelöscht" ) );
		$eigenproduktionsPosition.setUmsatzsteuer( (beltavia.teamwork.komponente.UmsatzsteuerArt) getDatabase().queryCreateObject( $resultSet.getObjectId( "umsatzsteuer" ) ) );
		$eigenproduktionsPosition.setKennzeichnung( (beltavia.verkauf.komponente.VerkPositionKennzeichnung) getDatabase().queryCreateObject( $resultSet.getObjectId( "kennzeichnung" ) ) );
		$eigenproduktionsPosition.setErlösGruppe( (beltavia.verkauf.komponente.VerkErluf6sGruppe) getDatabase().queryCreateObject( $resultSet.getObjectId( "erlösGruppe" ) ) );
		$eigenproduktionsPosition.setErlösBereich( (beltavia.verkauf.komponente.VerkErluf6sBereich) getDatabase().queryCreateObject( $resultSet.getObjectId( "erlösBereich" ) ) );
		// This column, like geldAnzahlung, lagerTeil and nachkalkulation, is kept as a raw object
		// id rather than resolved to an object. This matches the SqlExternObjectId writes in
		// createUpdateString.
		$eigenproduktionsPosition.setVorkalkulationsId( $resultSet.getObjectId( "vorkalkulationsId" ) );
		$eigenproduktionsPosition.setSerie( (beltavia.verkauf.komponente.VerkSerie) getDatabase().queryCreateObject( $resultSet.getObjectId( "serie" ) ) );
		$eigenproduktionsPosition.setPreisliste( (beltavia.verkauf.komponente.VerkPreisliste) getDatabase().queryCreateObject( $resultSet.getObjectId( "preisliste" ) ) );
		$eigenproduktionsPosition.setQueryPreisliste( $resultSet.getBoolean( "queryPreisliste" ) );
		$eigenproduktionsPosition.setGeldAnzahlung( $resultSet.getObjectId( "geldAnzahlung" ) );
		$eigenproduktionsPosition.setLagerTeil( $resultSet.getObjectId( "lagerTeil" ) );
		$eigenproduktionsPosition.setNachkalkulation( $resultSet.getObjectId( "nachkalkulation" ) );
		// Child rows are found by their parent value, which is the class name, a colon and the id.
		// Changing javaClassName would therefore stop existing children from matching.
		$eigenproduktionsPosition.setFolgePositionen( $resultSet.createObjects( "SELECT id FROM VerkFolgePosition WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VerkFolgePosition" ) );
		$eigenproduktionsPosition.setPreiseMengen( $resultSet.createObjects( "SELECT id FROM VerkPreisMenge WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VerkPreisMenge" ) );
		$eigenproduktionsPosition.setTermine( $resultSet.createObjects( "SELECT id FROM VerkTermin WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VerkTermin" ) );
		// Unlike the other three collections, abrufe is loaded through
		// createObjectsWithoutGelöschte.
		$eigenproduktionsPosition.setAbrufe( $resultSet.createObjectsWithoutGelöschte( "SELECT id FROM VerkAbruf WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "VerkAbruf" ) );
		// Also reached when an SQLException is thrown, so the result set is closed then too.
		} finally {
		$resultSet.close();
		}
	}
	catch( java.sql.SQLException e ) {
		// The exception is logged and swallowed, so the caller gets back an object filled only up
		// to the step that failed, with no sign that loading stopped.
		beltavia.system.MsSystem.println( "VerkEigenproduktionsPosition::loadObject::SQLException " + e );
		beltavia.system.MsSystem.printStackTrace( e );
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
	VerkEigenproduktionsPosition $eigenproduktionsPosition = (VerkEigenproduktionsPosition) object;

	// Builds one comma-separated assignment per scalar or reference column, in initFields order.
	// The four collections are not part of this statement.
	String $string = "UPDATE " + name + " SET ";
	$string = $string + beltavia.system.database.SqlInteger.toSqlString( $eigenproduktionsPosition.getId(), "id" ) + ", ";
	$string = $string + beltavia.system.database.SqlObjectId.toSqlString( $eigenproduktionsPosition.getSqlParent(), "parent" ) + ", ";
	$string = $string + beltavia.system.database.SqlObjectId.toSqlString( $eigenproduktionsPosition.getAusgangsPosition(), "ausgangsPosition" ) + ", ";
	$string = $string + beltavia.system.database.SqlInteger.toSqlString( $eigenproduktionsPosition.getNummer(), "nummer" ) + ", ";
	$string = $string + beltavia.system.database.SqlObjectId.toSqlString( $eigenproduktionsPosition.getStatus(), "status" ) + ", ";
	$string = $string + beltavia.system.database.SqlString.toSqlString( $eigenproduktionsPosition.getBezeichnung(), "bezeichnung" ) + ", ";
	$string = $string + beltavia.system.database.SqlObjectId.toSqlString( $eigenproduktionsPosition.getBeschreibung(), "beschreibung" ) + ", ";
	$string = $string + beltavia.system.database.SqlString.toSqlString( $eigenproduktionsPosition.getFremdeNummer(), "fremdeNummer" ) + ", ";
	$string = $string + beltavia.system.database.SqlBoolean.toSqlString( $eigenproduktionsPosition.getIsGelöscht(), "isGelöscht" ) + ", ";
	$string = $string + beltavia.system.database.SqlObjectId.toSqlString( $eigenproduktionsPosition.getUmsatzsteuer(), "umsatzsteuer" ) + ", ";
	$string = $string + beltavia.system.database.SqlObjectId.toSqlString( $eigenproduktionsPosition.getKennzeichnung(), "kennzeichnung" ) + ", ";
	$string = $string + beltavia.system.database.SqlObjectId.toSqlString( $eigenproduktionsPosition.getErlösGruppe(), "erlösGruppe" ) + ", ";
	$string = $string + beltavia.system.database.SqlObjectId.toSqlString( $eigenproduktionsPosition.getErlösBereich(), "erlösBereich" ) + ", ";
	$string = $string + beltavia.system.database.SqlExternObjectId.toSqlString( $eigenproduktionsPosition.getVorkalkulationsId(), "vorkalkulationsId" ) + ", ";
	$string = $string + beltavia.system.database.SqlObjectId.toSqlString( $eigenproduktionsPosition.getSerie(), "serie" ) + ", ";
	$string = $string + beltavia.system.database.SqlObjectId.toSqlString( $eigenproduktionsPosition.getPreisliste(), "preisliste" ) + ", ";
	$string = $string + beltavia.system.database.SqlBoolean.toSqlString( $eigenproduktionsPosition.getQueryPreisliste(), "queryPreisliste" ) + ", ";
	$string = $string + beltavia.system.database.SqlExternObjectId.toSqlString( $eigenproduktionsPosition.getGeldAnzahlung(), "geldAnzahlung" ) + ", ";
	$string = $string + beltavia.system.database.SqlExternObjectId.toSqlString( $eigenproduktionsPosition.getLagerTeil(), "lagerTeil" ) + ", ";
	// The last assignment has no trailing comma, so a column added after it needs a comma appended
	// here first.
	$string = $string + beltavia.system.database.SqlExternObjectId.toSqlString( $eigenproduktionsPosition.getNachkalkulation(), "nachkalkulation" );
	// The SET id assignment and this WHERE clause both read the object's id, so for id 42 the
	// statement targets WHERE id = '42' and writes that same id back.
	$string = $string + " WHERE id = '" + object.getId().get() + "'";

	return $string;
}

/**
 *	Ein generisches Objekt dieses Types zurückgeben.
 *
 *	@return		generisches Objekt dieses Types.
 */
public beltavia.system.MsObject createObject( int id ) {
	// Boxes the int id into an Integer for the constructor; no row is read here.
	return new VerkEigenproduktionsPosition( new Integer( id ) );
}

void newMethod() {
}

/**
 * Returns a fixed false; no field or row is consulted.
 */
public boolean queryStammdaten() {
	return false;
}

/**
 * Likewise a fixed false, independent of the object's state.
 */
public boolean queryReleaseWhileImporting(){
	return false;
}
}
