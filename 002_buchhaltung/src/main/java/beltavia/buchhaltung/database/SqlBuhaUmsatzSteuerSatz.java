package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.Buchhaltung;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerSatz;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDateRange;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlProzent;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

// Definitionsklasse fuer einen Umsatzsteuersatz in der Datenbank
public class SqlBuhaUmsatzSteuerSatz extends SqlTable {
	// Kosntruktor, der standard Kosntruktor wird nur von createObject benutzt
	// wenn ein Objekt aus der Datenbank geladen wird um ein temperatures Objekt
	// zu bekommen.
	public SqlBuhaUmsatzSteuerSatz() { }
	public SqlBuhaUmsatzSteuerSatz(MsObject pParent) {
		// Konstruktor ruft SqlTable-Konstruktor auf und setzt danch den Namen
		// der Tabelle und den Namen der XML-Klasse
		super(pParent);
		// This name is the table name that loadObject and createUpdateString put into their SQL
		// text.
		name = "BuhaUmsatzSteuerSatz";
		javaClassName = "BuhaUmsatzSteuerSatz";
	}
	// Initialisierungsmethode die die Felder erzeugt 
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		// umsatzsteuerart holds an object id, which loadObject turns back into a
		// BuhaUmsatzSteuerArt.
		add(new SqlObjectId(this, "umsatzsteuerart", false, false, "", ""));
		add(new SqlString(this, "bezeichnung", false, false, "", ""));
		add(new SqlDateRange(this, "datum", false, false, "", ""));
		add(new SqlProzent(this, "uStProzent", false, false, "", ""));
		// id is the primary key; every other field also gets its own key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "umsatzsteuerart");
		addKey("", "bezeichnung");
		addKey("", "datum");
		addKey("", "uStProzent");
	}
	
	// Lade ein Objekt aus der Datenbank
	public void loadObject(MsObject pObject) {
		BuhaUmsatzSteuerSatz lObject = (BuhaUmsatzSteuerSatz) pObject; 
		MsResultSet lResultSet = null;
		try {
			// Baue alle Felder der Tabelle in ein ResultSet, beachte dass hier 
			// der Name der Tabelle benutzt wird
			lResultSet = new MsResultSet( super.connection, 
				"SELECT * FROM " + name + 
				" WHERE id = '"+pObject.getId().get()+"'");
			// Setze alle Felder des Objekts aus denselben Feldern aus
			// dem ResultSet. Aufrufe der GET-Methode des ResultSets
			// mit dem Namen des Feldes
			lObject.setParent(getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
			// The cast needs the referenced object to be a BuhaUmsatzSteuerArt, otherwise a
			// ClassCastException is thrown.
			lObject.setUmsatzsteuerart((BuhaUmsatzSteuerArt) getDatabase().queryCreateObject(lResultSet.getObjectId("umsatzsteuerart")));
			lObject.setBezeichnung(lResultSet.getString("bezeichnung"));
			lObject.setDatum(lResultSet.getDateRange("datum"));
			lObject.setUStProzent(lResultSet.getProzent("uStProzent"));
			// Schliesse das ResultSet und gebe damit belegte Resourcen frei
			lResultSet.close();
			lResultSet = null;
		} catch (SQLException exc) {
			// On an SQLException the method prints and continues, so the fields set before the
			// failing read keep their new values.
			MsSystem.println("BuhaUmsatzSteuerSatz::loadObject::SQLException "+exc);
			MsSystem.printStackTrace(exc);
		} finally {
			if (lResultSet != null) {
				try {
					lResultSet.close();
				} catch (Exception closeExc) {
					MsSystem.printStackTrace(closeExc);
				}
			}
		}
	}
	
	// Erzeugt den Update-Befehl fuer einen bestimmten Typ von Objekten
	public String createUpdateString(MsObject pOldObject) {
		BuhaUmsatzSteuerSatz lObject = (BuhaUmsatzSteuerSatz) pOldObject;
		// Baue Update-String. Benutze Feldnamen der Tabelle und korrespondierende
		// Labels um Update-String zu erzeugen. Sollte sich einmal der Feldname
		// aendern muss dies auch hier geschehen
		String lReturn = "UPDATE " + name + " SET ";
		lReturn += SqlInteger.toSqlString( lObject.getId(), "id") +", ";
		lReturn += SqlObjectId.toSqlString( lObject.getSqlParent(), "parent") +", ";
		// The field order and the ", " separators follow initFields; uStProzent comes last with no
		// trailing comma.
		lReturn += SqlObjectId.toSqlString( lObject.getUmsatzsteuerart(), "umsatzsteuerart") +", ";
		lReturn += SqlString.toSqlString( lObject.getBezeichnung(), "bezeichnung") +", ";
		lReturn += SqlDateRange.toSqlString( lObject.getDatum(), "datum") +", ";
		lReturn += SqlProzent.toSqlString( lObject.getUStProzent(), "uStProzent");
		// Setze die Bedingung, dass nur das Objekt mit dieser Id geaendert wird
		lReturn += " WHERE id = '"+pOldObject.getId().get()+"'";
		return lReturn;
	}
	// Erzeuge eine neues Objekt dieses Typs. Hier ist es ein temperatures Objekt
	// und es is egal welche Id es hat.
	public MsObject createObject(int pId) {
		// The id only marks this temporary object; loadObject fills in the fields.
		return(new BuhaUmsatzSteuerSatz( new Integer(pId)));
	}

	// Passt die Tabelle von einer alten Version an eine neue Version an
	public void convert(MsString pNewVersion, MsString pOldVersion) {
		// The steps are checked in ascending order. Going from 1.10 to 1.13 runs convertTo111
		// first and then convertTo113.
		if (pNewVersion.greaterOrEquals("1.11") && pOldVersion.lower("1.11")) {
			convertTo111();
		}
		if (pNewVersion.greaterOrEquals("1.13") && pOldVersion.lower("1.13")) {
			convertTo113();
		}
	}
	// Wird von convert aufgerufen, wenn von einer Version vor 1.11 auf
	// mindestens die Version 1.11 konvertiert wird
	public void convertTo111() {
		// This sets the columns datumVon and datumBis directly, but only for the rows with id 2
		// and id 3.
		connection.executeUpdate(
			"UPDATE buhaumsatzsteuersatz"+
			" SET datumVon= '1998-04-01 00:00:00', datumBis= '0000-00-00 00:00:00' WHERE id=2");
		connection.executeUpdate(
			"UPDATE buhaumsatzsteuersatz"+
			" SET datumVon= '1998-04-01 00:00:00', datumBis= '0000-00-00 00:00:00' WHERE id=3");
	}
	void newMethod() {

	}
	// Ergaenzt die Saetze fuer den Zeitraum 01.01.1993 bis 31.03.1998,
	// falls erst vier Umsatzsteuersaetze vorhanden sind
	public void convertTo113() {
		// New records are added only when exactly four tax rates exist. Once the two records below
		// have been added the count is six, so running this again adds nothing.
		if ( Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze().size() == 4) {
			BuhaUmsatzSteuerSatz lVoll = new BuhaUmsatzSteuerSatz( Buchhaltung.getBuchhaltung());
			lVoll.setUmsatzsteuerart( Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().getVoll());
			lVoll.setBezeichnung( "voll");
			// Both new records cover 01.01.1993 to 31.03.1998; the percentages are given as
			// strings with a decimal comma, for example "15,00" and "7,00".
			lVoll.setDatum( new MsDateRange( "01.01.1993", "31.03.1998"));
			lVoll.setUStProzent( new MsProzent( "15,00"));
			Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze().add( lVoll);

			BuhaUmsatzSteuerSatz lHalb = new BuhaUmsatzSteuerSatz( Buchhaltung.getBuchhaltung());
			lHalb.setUmsatzsteuerart( Buchhaltung.getBuchhaltung().getUmsatzSteuerArten().getHalb());
			lHalb.setBezeichnung( "halb");
			lHalb.setDatum( new MsDateRange( "01.01.1993", "31.03.1998"));
			lHalb.setUStProzent( new MsProzent( "7,00"));
			Buchhaltung.getBuchhaltung().getUmsatzSteuerSätze().add( lHalb);
		}
	}
}
