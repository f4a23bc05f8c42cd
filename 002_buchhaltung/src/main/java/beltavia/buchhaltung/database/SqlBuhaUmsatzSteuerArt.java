package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

// Definitionsklasse fuer eine Umsatzsteuerart in der Datenbank
public class SqlBuhaUmsatzSteuerArt extends SqlTable {
	// Kosntruktor, der standard Kosntruktor wird nur von createObject benutzt
	// wenn ein Objekt aus der Datenbank geladen wird um ein temperatures Objekt
	// zu bekommen.
	public SqlBuhaUmsatzSteuerArt() { }
	public SqlBuhaUmsatzSteuerArt(MsObject pParent) {
		// Konstruktor ruft SqlTable-Konstruktor auf und setzt danch den Namen
		// der Tabelle und den Namen der XML-Klasse
		super(pParent);
		// This name is the table name used in the SELECT and UPDATE text built below.
		name = "BuhaUmsatzSteuerArt";
		javaClassName = "BuhaUmsatzSteuerArt";
	}
	// Initialisierungsmethode die die Felder erzeugt 
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "bezeichnung", false, false, "", ""));
		// id is the primary key; parent and bezeichnung are also keys.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "bezeichnung");
	}
	
	// Lade ein Objekt aus der Datenbank
	public void loadObject(MsObject pObject) {
		// The cast needs a BuhaUmsatzSteuerArt; any other type throws ClassCastException.
		BuhaUmsatzSteuerArt lObject = (BuhaUmsatzSteuerArt) pObject; 
		try {
			// Baue alle Felder der Tabelle in ein ResultSet, beachte dass hier 
			// der Name der Tabelle benutzt wird
			MsResultSet lResultSet = new MsResultSet( super.connection, 
				"SELECT * FROM " + name + 
				" WHERE id = '"+pObject.getId().get()+"'");
			try {
			// Setze alle Felder des Objekts aus denselben Feldern aus
			// dem ResultSet. Aufrufe der GET-Methode des ResultSets
			// mit dem Namen des Feldes
			lObject.setParent(getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
			// The value is read from the column named exactly "bezeichnung", the same name that
			// initFields declares.
			lObject.setBezeichnung(lResultSet.getString("bezeichnung"));
			} finally {
			// Schliesse das ResultSet und gebe damit belegte Resourcen frei
			lResultSet.close();
			}
		} catch (SQLException exc) {
			// On an SQLException the message and the stack trace are printed and the method
			// returns normally, so the object may have only some of its fields set.
			MsSystem.println("BuhaUmsatzSteuerArt::loadObject::SQLException "+exc);
			MsSystem.printStackTrace(exc);
		}
	}
	
	// Erzeugt den Update-Befehl fuer einen bestimmten Typ von Objekten
	public String createUpdateString(MsObject pOldObject) {
		BuhaUmsatzSteuerArt lObject = (BuhaUmsatzSteuerArt) pOldObject;
		// Baue Update-String. Benutze Feldnamen der Tabelle und korrespondierende
		// Labels um Update-String zu erzeugen. Sollte sich einmal der Feldname
		// aendern muss dies auch hier geschehen
		String lReturn = "UPDATE " + name + " SET ";
		// The fields are written in the same order as in initFields, and only the last part has no
		// ", ".
		lReturn += SqlInteger.toSqlString( lObject.getId(), "id") +", ";
		lReturn += SqlObjectId.toSqlString( lObject.getSqlParent(), "parent") +", ";
		lReturn += SqlString.toSqlString( lObject.getBezeichnung(), "bezeichnung");
		// Setze die Bedingung, dass nur das Objekt mit dieser Id geaendert wird
		lReturn += " WHERE id = '"+pOldObject.getId().get()+"'";
		return lReturn;
	}
	// Erzeuge eine neues Objekt dieses Typs. Hier ist es ein temperatures Objekt
	// und es is egal welche Id es hat.
	public MsObject createObject(int pId) {
		// The id only marks this temporary object; loadObject fills in the fields.
		return(new BuhaUmsatzSteuerArt( new Integer(pId)));
	}

	// Passt die Tabelle von einer alten Version an eine neue Version an
	public void convert(MsString pNewVersion, MsString pOldVersion) {
		// This runs only when the update moves from below 1.14 to at least 1.14, so it does not
		// run again once the stored version is 1.14 or higher.
		if (pNewVersion.greaterOrEquals("1.14") && pOldVersion.lower("1.14")) {
			convertTo114();
		}
	}
	// Wird von convert aufgerufen, wenn von einer Version vor 1.14 auf
	// mindestens die Version 1.14 konvertiert wird
	public void convertTo114() {
		// The SQL uses the lowercase table name and changes only the row with id 1.
		connection.executeUpdate(
			"UPDATE buhaumsatzsteuerart"+
			" SET bezeichnung= '' WHERE id=1");

	}
	void newMethod() {

	}
}
