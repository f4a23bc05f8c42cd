/*
 * Maps an Einkauf object to its table and back. initFields declares the scalar columns, the child
 * collections and the keys. createUpdateString turns the object's current values into one UPDATE
 * statement. loadObject reads the row with the matching id and resolves its referenced objects
 * through the database. It then fills each child collection by selecting the ids of rows whose
 * parent column holds this class name and id. Both SQL-building methods depend on name and
 * javaClassName, which in this class only the one-argument constructor sets.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwStammdaten;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlKomponentenObject;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.teamwork.komponente.Firma;

/**
 * Persistence mapping for Einkauf, using the connection, name, javaClassName, add and addKey
 * members of its SqlKomponentenObject base.
 */
public class SqlEinkauf extends SqlKomponentenObject {

	/**
	 * Leaves name and javaClassName as the base class has them, so the table name and parent
	 * prefix used in the SQL come from elsewhere when this constructor is used.
	 */
	public SqlEinkauf() {
	}
	
	public SqlEinkauf(MsObject msObject) {
		super(msObject);
		
		// name is the table used in FROM and UPDATE; javaClassName is the prefix of parent
		// references, so for id 7 the children are found with parent = 'Einkauf:7'.
		this.name = "Einkauf";
		this.javaClassName = "Einkauf";
	}
	
	/**
	 * The new Einkauf carries only the id passed in; loadObject is the method here that fills its
	 * other fields.
	 */
	public MsObject createObject(int id) {
		return new Einkauf(new Integer(id));
	}
	
	/**
	 * Joins one "column = value" part per scalar column, each rendered by the matching Sql type's
	 * toSqlString. No collection is written here, because child rows point back to this object
	 * through their own parent column.
	 */
	public String createUpdateString(MsObject msObject) {
		Einkauf einkauf = (Einkauf)msObject;
		
		String sql = "UPDATE " + name + " SET ";
		// The id is assigned its own value, so the row keeps its key while the other columns are
		// rewritten.
		sql += SqlInteger.toSqlString(einkauf.getId(), "id") + ", ";		
		sql += SqlObjectId.toSqlString(einkauf.getSqlParent(), "parent") + ", ";
		// The version number and date come from the FromDatabase getters, the same fields
		// loadObject fills through the matching FromDatabase setters.
		sql += SqlString.toSqlString(einkauf.getVersionsNummerFromDatabase(), "versionsNummer") + ", ";
		sql += SqlString.toSqlString(einkauf.getVersionsDatumFromDatabase(), "versionsDatum") + ", ";
		sql += SqlObjectId.toSqlString(einkauf.getFirma(), "firma") + ", ";
		sql += SqlObjectId.toSqlString(einkauf.getStammdaten(), "stammdaten");
				
		// The id is quoted in the WHERE clause, e.g. WHERE id = '7', the same form loadObject uses
		// to select the row.
		sql += " WHERE id = '" + msObject.getId().get() + "'";
		
		return sql;		
	}
	
	/**
	 * Declares the six scalar columns first. Each SqlCollection then pairs a property name with
	 * the table that holds its child rows. Last come the keys: id as the primary key and unnamed
	 * keys on parent, firma and stammdaten.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "versionsNummer", false, false, "", ""));
		add(new SqlString(this, "versionsDatum", false, false, "", ""));
		add(new SqlObjectId(this, "firma", false, false, "", ""));
		add(new SqlObjectId(this, "stammdaten", false, false, "", ""));

		add(new SqlCollection(this, "anschriftVerwendungsArten", "EinkAnschriftVerwendungsArt"));
		add(new SqlCollection(this, "varianten", "EinkVariante"));
		add(new SqlCollection(this, "zahlungsWeisen", "EinkZahlungsWeise"));
		add(new SqlCollection(this, "mengenEinheiten", "MengenEinheit"));
		add(new SqlCollection(this, "preisEinheiten", "PreisEinheit"));

		add(new SqlCollection(this, "lieferanten", "EinkLieferant"));
		add(new SqlCollection(this, "kategorien", "Kategorie"));
		add(new SqlCollection(this, "materialien", "MaterialUsed"));
		add(new SqlCollection(this, "handelsmarken", "Handelsmarke"));

		add(new SqlCollection(this, "handelsmarkenStati", "HandelsmarkenStatus"));
		add(new SqlCollection(this, "bestellvorschlägeVersandArten", "BestellvorschlägeVersandArt"));
		add(new SqlCollection(this, "lieferantenStati", "EinkLieferantenStatus"));
		add(new SqlCollection(this, "lieferantenLeistungen", "LieferantLeistung"));
		add(new SqlCollection(this, "lieferFristen", "LieferFrist"));
		add(new SqlCollection(this, "lieferStati", "EinkLieferStatus"));
		add(new SqlCollection(this, "posStati", "EinkPosStatus"));

		add(new SqlCollection(this, "kontaktArten", "EinkKontaktArt"));
		add(new SqlCollection(this, "lieferantenTypen", "LieferantenTyp"));
		add(new SqlCollection(this, "kostenGruppen", "EinkKostenGruppe"));
		add(new SqlCollection(this, "versandKostenGruppen", "EinkVersandKostenGruppe"));
		add(new SqlCollection(this, "mahnKostenGruppen", "EinkMahnKostenGruppe"));

		add(new SqlCollection(this, "defaultSelections", "SelectionClientData"));
		add(new SqlCollection(this, "selectionTypen", "SelectionTyp"));
		add(new SqlCollection(this, "selectionStati", "SelectionStatus"));
		add(new SqlCollection(this, "umsatzsteuerSätze", "EinkUmsatzsteuerSatzUsed"));
		add(new SqlCollection(this, "Notizen", "Notiz"));

		add(new SqlCollection(this, "Listen", "Liste"));
		add(new SqlCollection(this, "Sortierfolgen", "Sortierfolge"));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "firma");
		addKey("", "stammdaten");
	}
	
	/**
	 * Fills the given Einkauf from its row. An SQLException is printed with its stack trace and
	 * not rethrown, so the caller gets no exception and keeps whatever fields were set before the
	 * failure.
	 */
	public void loadObject(MsObject msObject) {
		Einkauf einkauf = (Einkauf)msObject;
		
		try {
			// Reads the whole row by quoted id; the finally block below closes rs whether or not a
			// later step fails.
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + msObject.getId().get() + "'");
			try {
			
			// Each reference column holds an object id that queryCreateObject turns into an
			// object; for firma and stammdaten the result is cast to the type the setter takes.
			einkauf.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			einkauf.setVersionsNummerFromDatabase(rs.getString("versionsNummer").get());
			einkauf.setVersionsDatumFromDatabase(rs.getString("versionsDatum").get());
			einkauf.setFirma((Firma)getDatabase().queryCreateObject(rs.getObjectId("firma")));
			einkauf.setStammdaten((TwStammdaten)getDatabase().queryCreateObject(rs.getObjectId("stammdaten")));

			// Every collection query has the same shape: select the child ids whose parent equals
			// javaClassName, a colon and this id, then let createObjects build objects of the
			// named class from them.
			einkauf.setAnschriftVerwendungsArten(rs.createObjects("SELECT id FROM EinkAnschriftVerwendungsArt WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "EinkAnschriftVerwendungsArt"));
			einkauf.setVarianten(rs.createObjects("SELECT id FROM EinkVariante WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "EinkVariante"));
			einkauf.setZahlungsWeisen(rs.createObjects("SELECT id FROM EinkZahlungsWeise WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "EinkZahlungsWeise"));
			einkauf.setMengenEinheiten(rs.createObjects("SELECT id FROM MengenEinheit WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "MengenEinheit"));
			einkauf.setPreisEinheiten(rs.createObjects("SELECT id FROM PreisEinheit WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "PreisEinheit"));
			// the units are in use before the suppliers' prices and quantities below are read
			einkauf.loadEinheiten();

			// Suppliers, categories and trade marks are built with createObjectsWithoutGelöschte,
			// while every other collection in this method uses createObjects.
			einkauf.setLieferanten(rs.createObjectsWithoutGelöschte("SELECT id FROM EinkLieferant WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "EinkLieferant"));
			einkauf.setKategorien(rs.createObjectsWithoutGelöschte("SELECT id FROM Kategorie WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "Kategorie"));
			// every usage of the material tree, whatever its parent (a new MaterialUsed adds itself here too)
			einkauf.setMaterialien(rs.createObjects("SELECT id FROM MaterialUsed", "MaterialUsed"));
			einkauf.setHandelsmarken(rs.createObjectsWithoutGelöschte("SELECT id FROM Handelsmarke WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "Handelsmarke"));

			einkauf.setHandelsmarkenStati(rs.createObjects("SELECT id FROM HandelsmarkenStatus WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "HandelsmarkenStatus"));
			einkauf.setBestellvorschlägeVersandArten(rs.createObjects("SELECT id FROM BestellvorschlägeVersandArt WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "BestellvorschlägeVersandArt"));
			einkauf.setLieferantenStati(rs.createObjects("SELECT id FROM EinkLieferantenStatus WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "EinkLieferantenStatus"));
			einkauf.setLieferantenLeistungen(rs.createObjects("SELECT id FROM LieferantLeistung WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "LieferantLeistung"));
			einkauf.setLieferFristen(rs.createObjects("SELECT id FROM LieferFrist WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "LieferFrist"));
			einkauf.setLieferStati(rs.createObjects("SELECT id FROM EinkLieferStatus WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "EinkLieferStatus"));
			einkauf.setPosStati(rs.createObjects("SELECT id FROM EinkPosStatus WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "EinkPosStatus"));

			einkauf.setKontaktArten(rs.createObjects("SELECT id FROM EinkKontaktArt WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "EinkKontaktArt"));
			einkauf.setKostenGruppen(rs.createObjects("SELECT id FROM EinkKostenGruppe WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "EinkKostenGruppe"));
			einkauf.setVersandKostenGruppen(rs.createObjects("SELECT id FROM EinkVersandKostenGruppe WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "EinkVersandKostenGruppe"));
			einkauf.setMahnKostenGruppen(rs.createObjects("SELECT id FROM EinkMahnKostenGruppe WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "EinkMahnKostenGruppe"));

			einkauf.setDefaultSelections(rs.createObjects("SELECT id FROM SelectionClientData WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "SelectionClientData"));
			einkauf.setSelectionTypen(rs.createObjects("SELECT id FROM SelectionTyp WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "SelectionTyp"));
			einkauf.setSelectionStati(rs.createObjects("SELECT id FROM SelectionStatus WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "SelectionStatus"));
			einkauf.setUmsatzsteuerSätze(rs.createObjects("SELECT id FROM EinkUmsatzsteuerSatzUsed WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "EinkUmsatzsteuerSatzUsed"));
			einkauf.setNotizen(rs.createObjects("SELECT id FROM Notiz WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "Notiz"));

			einkauf.setListen(rs.createObjects("SELECT id FROM Liste WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "Liste"));
			einkauf.setSortierfolgen(rs.createObjects("SELECT id FROM Sortierfolge WHERE parent = '" + javaClassName + ":" + msObject.getId().get() + "'", "Sortierfolge"));
			} finally {
				// Closing in finally releases the result set even when a setter or nested query
				// throws; an SQLException then still reaches the catch below.
				rs.close();
			}
		} catch(SQLException e) {
			// The message prefix names Einkauf::loadObject, so the printed output shows where the
			// failure was caught.
			MsSystem.println("Einkauf::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	void newMethod() {
	}
}
