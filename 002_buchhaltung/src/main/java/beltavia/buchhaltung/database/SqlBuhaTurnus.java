package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaTurnus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

// Definitionsklasse fuer einen Turnus in der Datenbank
public class SqlBuhaTurnus extends SqlTable {
	// Kosntruktor, der standard Kosntruktor wird nur von createObject benutzt
	// wenn ein Objekt aus der Datenbank geladen wird um ein temperatures Objekt
	// zu bekommen.
	public SqlBuhaTurnus() { }
	/**
	 * Sets the table name and the class name only after super(pParent), so the values assigned
	 * here are the ones in effect once construction finishes.
	 */
	public SqlBuhaTurnus(MsObject pParent) {
		// Konstruktor ruft SqlTable-Konstruktor auf und setzt danch den Namen
		// der Tabelle und den Namen der XML-Klasse
		super(pParent);
		name = "BuhaTurnus";
		javaClassName = "BuhaTurnus";
	}
	// Initialisierungsmethode die die Felder erzeugt 
	public void initFields() {
		// The field names must match the column names that loadObject reads and createUpdateString
		// writes.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		// id is the primary key; parent and string get their own keys so they can be looked up
		// separately.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}
	
	// Lade ein Objekt aus der Datenbank
	public void loadObject(MsObject pObject) {
		// The cast needs pObject to be a BuhaTurnus; any other type throws ClassCastException
		// before the query runs.
		BuhaTurnus lObject = (BuhaTurnus) pObject; 
		MsResultSet lResultSet = null;
		try {
			// Baue alle Felder der Tabelle in ein ResultSet, beachte dass hier 
			// der Name der Tabelle benutzt wird
			lResultSet = new MsResultSet( 
				"SELECT * FROM " + name + 
				" WHERE id = '"+pObject.getId().get()+"'");
			// Setze alle Felder des Objekts aus denselben Feldern aus
			// dem ResultSet. Aufrufe der GET-Methode des ResultSets
			// mit dem Namen des Feldes
			lObject.setParent(MsSystem.getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
			// The parent is created through the database from the stored object id before the
			// string value is set.
			lObject.setString(lResultSet.getString("string"));
			// Schliesse das ResultSet und gebe damit belegte Resourcen frei
			lResultSet.close();
		} catch (SQLException exc) {
			// An SQLException is only printed and not rethrown, so the caller gets the object as
			// it stood when the error happened.
			MsSystem.println("SQLError in loadObject: "+exc);
			if (lResultSet != null) {
				try {
					lResultSet.close();
				} catch (Exception excClose) {
					MsSystem.println("SQLError in loadObject: "+excClose);
				}
			}
		}
	}
	
	// Erzeugt den Update-Befehl fuer einen bestimmten Typ von Objekten
	public String createUpdateString(MsObject pOldObject) {
		// The cast needs a BuhaTurnus. The same object provides both the new values and the id in
		// the WHERE clause.
		BuhaTurnus lObject = (BuhaTurnus) pOldObject;
		// Baue Update-String. Benutze Feldnamen der Tabelle und korrespondierende
		// Labels um Update-String zu erzeugen. Sollte sich einmal der Feldname
		// aendern muss dies auch hier geschehen
		String lReturn = "UPDATE " + name + " SET ";
		// The parts are joined with ", " and the last one has no trailing comma, so a new field
		// must go before the final part or take its own separator.
		lReturn += SqlInteger.toSqlString( lObject.getId(), "id") +", ";
		lReturn += SqlObjectId.toSqlString( lObject.getSqlParent(), "parent") +", ";
		lReturn += SqlString.toSqlString( lObject.getString(), "string");
		// Setze die Bedingung, dass nur das Objekt mit dieser Id geaendert wird
		lReturn += " WHERE id = '"+pOldObject.getId().get()+"'";
		return lReturn;
	}
	// Erzeuge eine neues Objekt dieses Typs. Hier ist es ein temperatures Objekt
	// und es is egal welche Id es hat.
	public MsObject createObject(int pId) {
		// The id only marks this temporary object; the real values come from loadObject.
		return(new BuhaTurnus( new Integer(pId)));
	}

}
