package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Linie;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

/**
 * Sql-Tabelle für Linie.
 */
public class SqlLinie extends SqlMaterialWithChilds {
public SqlLinie() {	
}
/**
 * Erzeugen der Tabelle "Linie".
 * 
 * @param	database		Objekt für den Zugriff
 */
public SqlLinie( MsObject database ) {
	super( database );
	// The table name is also used as the table name in the SQL strings built by this class.
	name = "Linie";
	javaClassName = "Linie";
}
/**
 * An dieser Stelle kann eine abgeleitete Klasse ein spezielles MsObject
 * mit speziellen Konstruktor erzeugen. Sie kann das MsObject auch
 * einmalig erzeugen und für spätere Aufforderungen cachen. Die Id ist bereits
 * validiert und in der Datenbank vorhanden.
 * 
 * @param	id			Id des Objektes
 * 
 * @return				Erzeugtes Objekt mit dieser Id
 */
public MsObject createObject( int id ) {
	// The id has already been checked against the database, so the object is built without another
	// lookup.
	return new Linie( new Integer(id) );
}
/**
 * Erzeugen eines SQL-Statement zum Aktualisieren aller Objekte anhand der übergebenen
 * Informationen.<p>
 * Diese Funktion muss von den abgeleiteten Klassen möglichst effizient überschrieben
 * werden.
 */
public String createUpdateString( MsObject object ) {
	Linie l = (Linie) object;
	String  s = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();

	// Each column is rendered as a "column = value" fragment by the type-specific helper, followed
	// by a comma separator.
	s = new StringBuffer(String.valueOf(s)).append(SqlInteger.toSqlString(l.getId(),"id")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(l.getSqlParent(),"parent")).append(", ").toString();

	s = new StringBuffer(String.valueOf(s)).append(SqlString.toSqlString(l.getName(),"name")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlString.toSqlString(l.getKurzName(),"kurzName")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(l.getStatus(),"status")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(l.getPriorität(),"priorität")).append(", ").toString();
    // lagerTeil and the other material columns are written with SqlExternObjectId, although
    // initFields registers them as SqlObjectId.
    s = new StringBuffer(String.valueOf(s)).append(SqlExternObjectId.toSqlString(l.getLagerTeil(),"lagerTeil")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlExternObjectId.toSqlString(l.getProduktionsMaterial(),"produktionsMaterial")).append(", ").toString();
    s = new StringBuffer(String.valueOf(s)).append(SqlExternObjectId.toSqlString(l.getEinkaufsMaterial(),"einkaufsMaterial")).append(", ").toString();
    s = new StringBuffer(String.valueOf(s)).append(SqlExternObjectId.toSqlString(l.getNachkalkulationsMaterial(),"nachkalkulationsMaterial")).toString();

	// The WHERE clause quotes the id as a string literal; the SET list has no trailing comma
	// because the last column above is appended without one.
	return new StringBuffer(String.valueOf(s)).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
}
/**
 * Sql-Tabelle initialisieren, in dem alle Felder und Schlüssel eingehängt werden.
 */
public void initFields() {
	// ACHTUNG: Beachte Reihenfolge des Feldeinlesen in loadObject!

	// Elemente am Anfang
	add( new SqlInteger(this,			"id",			false,false,"","") );
	add( new SqlObjectId(this,			"parent",		false,false,"","") );

    // MaterialItem
	add( new SqlString(this,			"name",			false,false,"","") );
	add( new SqlString(this,			"kurzName",		false,false,"","") );
	add( new SqlObjectId(this,			"status",		false,false,"","") );

    // AbstractMaterialWithoutFormat
	add( new SqlObjectId(this,			"priorität",		false,false,"","") );
    add( new SqlObjectId(this,			"lagerTeil",		false,false,"","") );
	add( new SqlObjectId(this,			"produktionsMaterial",false,false,"","") );
	add( new SqlObjectId(this,			"einkaufsMaterial",	false,false,"","") );
	add( new SqlObjectId(this,			"nachkalkulationsMaterial",	false,false,"","") );

	// The id is the only primary key; every other column gets its own unnamed index.
	addKey("Primary","id");

	addKey("","parent");

	addKey("","name");
	addKey("","kurzName");
	
	addKey("","status");
	addKey("","priorität");
	
    addKey("","lagerTeil");
	addKey("","produktionsMaterial");
	addKey("","einkaufsMaterial");
	addKey("","nachkalkulationsMaterial");
}
/**
 * Lesen Datensatz mit Id. Diese Funktion kopiert alle
 * Informationen aus der Datenbank in das MsObjekt
 * hinein.<p>
 * Diese Funktion muss von den abgeleiteten Klassen möglichst effizient überschrieben
 * werden.
 */
public void loadObject( MsObject object ) {
	Linie l = (Linie) object;
	try {
		// The query selects the row by id quoted as a string literal; column lookups below go by
		// name, so they depend on the field names registered in initFields, not on column order.
		MsResultSet r = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
		try {
		// References to other tables are resolved into objects through the database; the four
		// material ids below are stored as plain ids without being resolved.
		l.setParent ( getDatabase().queryCreateObject(r.getObjectId("parent")) );
        l.setName( r.getString("name") );
        l.setKurzName(r.getString("kurzName"));
        l.setStatus((MaterialStatus)getDatabase().queryCreateObject(r.getObjectId("status")));
        l.setPriorität((Prioritaet)getDatabase().queryCreateObject(r.getObjectId("priorität")));
        l.setLagerTeil( r.getObjectId("lagerTeil") );
		l.setProduktionsMaterial( r.getObjectId("produktionsMaterial") );
        l.setEinkaufsMaterial( r.getObjectId("einkaufsMaterial") );
        l.setNachkalkulationsMaterial( r.getObjectId("nachkalkulationsMaterial") );
		// The result set is closed in either case; when an SQLException is thrown, the error is
		// printed and the object keeps whatever fields were already set.
		} finally {
		r.close();
		}
	}
	catch (SQLException e) {
		MsSystem.println(new StringBuffer("Linie::loadObject::SQLException ").append(e).toString());
		MsSystem.printStackTrace(e);
	}
}
}
