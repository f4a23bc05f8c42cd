/*
 * Maps EinkBestellPosition components to the EinkBestellPosition table and loads their three child
 * collections from separate tables. initFields lists the scalar columns and the collections.
 * loadObject fills a component from its row and resolves most reference columns into objects, and
 * createUpdateString writes every scalar column back in the same order. The child tables
 * EinkFolgePosition, EinkBestellPreisMenge and EinkAbruf are only read here, by matching their
 * parent column. convert adds the betrifft column through convertTo187 when its version check
 * passes.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkBestellPosition;
import beltavia.einkauf.komponente.EinkKostenGruppe;
import beltavia.einkauf.komponente.EinkLieferinformation;
import beltavia.einkauf.komponente.Kategorie;
import beltavia.einkauf.komponente.TwBeschreibung;
import beltavia.einkauf.komponente.TwPosition;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public class SqlEinkBestellPosition extends SqlTable {


	public SqlEinkBestellPosition() {
	}

	public SqlEinkBestellPosition(MsObject parent) {
		super(parent);
		name = "EinkBestellPosition";
		javaClassName = "EinkBestellPosition";
	}

	/**
	 * Registers eighteen scalar columns followed by three SqlCollection entries.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "ausgangsPosition", false, false, "", ""));
		add(new SqlInteger(this, "nummer", false, false, "", ""));
		add(new SqlString(this, "bezeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "beschreibung", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "umsatzsteuer", false, false, "", ""));
		add(new SqlObjectId(this, "kategorie", false, false, "", ""));
		add(new SqlObjectId(this, "lieferinformation", false, false, "", ""));
		add(new SqlObjectId(this, "kostenGruppe", false, false, "", ""));
		add(new SqlBoolean(this, "queryChargenrein", false, false, "", ""));
		add(new SqlAmount(this, "anzahlungsBetrag", false, false, "", ""));
		add(new SqlObjectId(this, "geldAnzahlung", false, false, "", ""));
		add(new SqlObjectId(this, "produktionAbgabe", false, false, "", ""));
		add(new SqlBoolean(this, "queryAuftragsbezogen", false, false, "", ""));
		add(new SqlString(this, "betrifft", false, false, "", ""));
		add(new SqlObjectId(this, "lagerReservierung", false, false, "", ""));
		// These collections are not columns of this table. Each names a child table whose rows
		// point back here through their parent column, so they get no key below and take no part
		// in the UPDATE.
		add(new SqlCollection(this, "folgePositionen", "EinkFolgePosition"));
		add(new SqlCollection(this, "preiseMengen", "EinkBestellPreisMenge"));
		add(new SqlCollection(this, "abrufe", "EinkAbruf"));

		// Only id is the primary key, and every scalar column after it gets its own unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "ausgangsPosition");
		addKey("", "nummer");
		addKey("", "bezeichnung");
		addKey("", "beschreibung");
		addKey("", "isGelöscht");
		addKey("", "umsatzsteuer");
		addKey("", "kategorie");
		addKey("", "lieferinformation");
		addKey("", "kostenGruppe");
		addKey("", "queryChargenrein");
		addKey("", "anzahlungsBetrag");
		addKey("", "geldAnzahlung");
		addKey("", "produktionAbgabe");
		addKey("", "queryAuftragsbezogen");
		addKey("", "betrifft");
		addKey("", "lagerReservierung");
		
	}


	public void loadObject(MsObject object) {
		EinkBestellPosition einkBestellPosition = (EinkBestellPosition)object;

		try {
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
			try {
			
			einkBestellPosition.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));

			// Each object-id column is resolved through queryCreateObject and cast to the
			// component type that its setter takes.
			einkBestellPosition.setAusgangsPosition((TwPosition)getDatabase().queryCreateObject(rs.getObjectId("ausgangsPosition")));
			einkBestellPosition.setNummer(rs.getInteger("nummer"));
			einkBestellPosition.setBezeichnung(rs.getString("bezeichnung"));
			einkBestellPosition.setBeschreibung((TwBeschreibung)getDatabase().queryCreateObject(rs.getObjectId("beschreibung")));
			einkBestellPosition.setIsGelöscht(rs.getBoolean("isGelöscht"));
			einkBestellPosition.setUmsatzsteuer((UmsatzsteuerArt)getDatabase().queryCreateObject(rs.getObjectId("umsatzsteuer")));
			einkBestellPosition.setKategorie((Kategorie)getDatabase().queryCreateObject(rs.getObjectId("kategorie")));
			einkBestellPosition.setLieferinformation((EinkLieferinformation)getDatabase().queryCreateObject(rs.getObjectId("lieferinformation")));
			einkBestellPosition.setKostenGruppe((EinkKostenGruppe)getDatabase().queryCreateObject(rs.getObjectId("kostenGruppe")));
			einkBestellPosition.setQueryChargenrein(rs.getBoolean("queryChargenrein"));
			einkBestellPosition.setAnzahlungsBetrag(rs.getAmount("anzahlungsBetrag"));
			// geldAnzahlung, produktionAbgabe and lagerReservierung stay raw ids, matching the
			// SqlExternObjectId calls in createUpdateString.
			einkBestellPosition.setGeldAnzahlung(rs.getObjectId("geldAnzahlung"));
			einkBestellPosition.setProduktionAbgabe(rs.getObjectId("produktionAbgabe"));
			einkBestellPosition.setQueryAuftragsbezogen(rs.getBoolean("queryAuftragsbezogen"));
			einkBestellPosition.setBetrifft(rs.getString("betrifft"));
			einkBestellPosition.setLagerReservierung(rs.getObjectId("lagerReservierung"));
			// Children are matched by a parent value of the form javaClassName:id. For id 42 the
			// query looks for parent = 'EinkBestellPosition:42' when the parent constructor set
			// javaClassName.
			einkBestellPosition.setFolgePositionen(rs.createObjects("SELECT id FROM EinkFolgePosition WHERE parent = '"+javaClassName+":"+object.getId().get()+"'", "EinkFolgePosition"));
			einkBestellPosition.setPreiseMengen(rs.createObjects("SELECT id FROM EinkBestellPreisMenge WHERE parent = '"+javaClassName+":"+object.getId().get()+"'", "EinkBestellPreisMenge"));
			// Abrufe are loaded through createObjectsWithoutGelöschte, while the two collections
			// above use createObjects.
			einkBestellPosition.setAbrufe(rs.createObjectsWithoutGelöschte("SELECT id FROM EinkAbruf WHERE parent = '"+javaClassName+":"+object.getId().get()+"'", "EinkAbruf"));

			} finally {
				rs.close();
			}
		}
		catch (SQLException e) {
			// A failed query is only logged; the fields and collections set before the failure
			// stay on the component.
			MsSystem.println("EinkBestellPosition::loadObject::SQLException "+e);
			MsSystem.printStackTrace(e);
		}
	}


	public String createUpdateString(MsObject object) {
		EinkBestellPosition einkBestellPosition = (EinkBestellPosition)object;

		String s = "UPDATE ";
		s += name;
		s += " SET ";

		// The SET columns follow the order of initFields without the collections, and every scalar
		// column is written. A new field needs an entry here as well as in initFields and
		// loadObject.
		s += SqlInteger.toSqlString(einkBestellPosition.getId(), "id");
		s += ", ";
		s += SqlObjectId.toSqlString(einkBestellPosition.getSqlParent(), "parent");
		s += ", ";
		s += SqlObjectId.toSqlString(einkBestellPosition.getAusgangsPosition(), "ausgangsPosition");
		s += ", ";
		s += SqlInteger.toSqlString(einkBestellPosition.getNummer(), "nummer");
		s += ", ";
		s += SqlString.toSqlString(einkBestellPosition.getBezeichnung(), "bezeichnung");
		s += ", ";
		s += SqlObjectId.toSqlString(einkBestellPosition.getBeschreibung(), "beschreibung");
		s += ", ";
		s += SqlBoolean.toSqlString(einkBestellPosition.getIsGelöscht(), "isGelöscht");
		s += ", ";
		s += SqlObjectId.toSqlString(einkBestellPosition.getUmsatzsteuer(), "umsatzsteuer");
		s += ", ";
		s += SqlObjectId.toSqlString(einkBestellPosition.getKategorie(), "kategorie");
		s += ", ";
		s += SqlObjectId.toSqlString(einkBestellPosition.getLieferinformation(), "lieferinformation");
		s += ", ";
		s += SqlObjectId.toSqlString(einkBestellPosition.getKostenGruppe(), "kostenGruppe");
		s += ", ";
		s += SqlBoolean.toSqlString(einkBestellPosition.getQueryChargenrein(), "queryChargenrein");
		s += ", ";
		s += SqlAmount.toSqlString(einkBestellPosition.getAnzahlungsBetrag(), "anzahlungsBetrag");
		s += ", ";
		s += SqlExternObjectId.toSqlString(einkBestellPosition.getGeldAnzahlung(), "geldAnzahlung");
		s += ", ";
		s += SqlExternObjectId.toSqlString(einkBestellPosition.getProduktionAbgabe(), "produktionAbgabe");
		s += ", ";
		s += SqlBoolean.toSqlString(einkBestellPosition.getQueryAuftragsbezogen(), "queryAuftragsbezogen");
		s += ", ";
		s += SqlString.toSqlString(einkBestellPosition.getBetrifft(), "betrifft");
		s += ", ";
		s += SqlExternObjectId.toSqlString(einkBestellPosition.getLagerReservierung(), "lagerReservierung");


		// The WHERE clause uses the same id that the SET list writes, so the update stays on the
		// loaded row.
		s += " WHERE id = '"+einkBestellPosition.getId().get()+"'";

		return s;
	}


	void newMethod()
	{
	}

	/**
	 * These are fixed answers: the table is not master data and is not released while importing.
	 */
	public boolean queryStammdaten()
	{
			return false;
	}

	public boolean queryReleaseWhileImporting()
	{
			return false;
	}
	
	public void loadObject(MsObject msObj, ResultSet rs)
	{
	}

	public MsObject createObject(int id) {
		return new EinkBestellPosition(new Integer(id));
	}

	public String getImportClassname() {
		// Returns a fixed lower-case name instead of getImportClassnameWithoutPrefix, which
		// SqlEinkBankKonto uses.
		return "bestellposition";
	}

	public boolean queryParentIndex()
	{
			return true;
	}
	
	public void convert(MsString fromVersion, MsString toVersion) {
		// convertTo187 runs only when fromVersion is at least 1.87 and toVersion is below 1.87.
		// For example, going from 1.90 to 1.80 runs it.
		if (fromVersion.greaterOrEquals("1.87") && toVersion.lower("1.87"))
			convertTo187();
	}
	
	public void convertTo187() {
		// The live column list is checked first, so a table that already has betrifft is left
		// unchanged. Otherwise the column is added as varchar(64) NOT NULL right after
		// queryAuftragsbezogen.
		if (!getFieldsFromDatabase().contains("betrifft"))
			connection.executeUpdate("ALTER TABLE `einkbestellposition` ADD COLUMN `betrifft` varchar(64) NOT NULL AFTER `queryAuftragsbezogen`");
	}
}
