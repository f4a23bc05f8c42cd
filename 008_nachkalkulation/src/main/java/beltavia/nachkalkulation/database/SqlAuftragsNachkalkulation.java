/*
 * Maps AuftragsNachkalkulation objects to a table of the same name. initFields declares the scalar
 * columns, the keys and the child collections. The two loadObject overloads fill an object from a
 * row, then load its child items from their own tables through a parent reference.
 * createUpdateString writes only the scalar fields back. The table name and Java class name are
 * set only by the constructor that takes a parent, and every query here is built from them, so
 * that constructor must have run before any load or update.
 */
package beltavia.nachkalkulation.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.nachkalkulation.komponente.AuftragsNachkalkulation;
import beltavia.nachkalkulation.komponente.Kunde;
import beltavia.nachkalkulation.komponente.Nachkalkulationen;
import beltavia.nachkalkulation.komponente.NachkalkulationsStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlAuftragsNachkalkulation extends SqlTable {
	/**
	 * Leaves name and javaClassName as the superclass sets them, so the SQL built by this class
	 * only gets its table name and parent reference when the other constructor is used.
	 */
	public SqlAuftragsNachkalkulation() {
		super();
	}
	/**
	 * Both names get the same text: name goes into the SELECT and UPDATE statements, and
	 * javaClassName into the parent value that child rows are matched on.
	 */
	public SqlAuftragsNachkalkulation(MsObject newParent) {
		super(newParent);
		name = "AuftragsNachkalkulation";
		javaClassName = "AuftragsNachkalkulation";
	}
	/**
	 * Declares the column layout in a fixed order, with every field built with the same false
	 * flags and empty strings, followed by the child collections and then the keys.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlObjectId(this, "auftragsPosition", false, false, "", ""));
		add(new SqlObjectId(this, "kalkulationsId", false, false, "", ""));
		add(new SqlObjectId(this, "kalkVariante", false, false, "", ""));
		add(new SqlInteger(this, "positionsnummer", false, false, "", ""));
		add(new SqlObjectId(this, "kunde", false, false, "", ""));
		add(new SqlString(this, "titel", false, false, "", ""));
		add(new SqlString(this, "auftragsnummer", false, false, "", ""));
		add(new SqlInteger(this, "nummerBerechnen", false, false, "", ""));
		add(new SqlInteger(this, "jahrBerechnen", false, false, "", ""));
		add(new SqlDate(this, "anfangsdatum", false, false, "", ""));
		add(new SqlDate(this, "enddatum", false, false, "", ""));
		add(new SqlMenge(this, "menge", false, false, "", ""));
		add(new SqlAmount(this, "preis", false, false, "", ""));
		add(new SqlBoolean(this, "queryPapier", false, false, "", ""));
		add(new SqlBoolean(this, "queryDruckfarben", false, false, "", ""));
		add(new SqlBoolean(this, "querySonstiges", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		// Collections are not columns of this table; each pairs a field with an item class, and
		// fremdkosten and provisionen name abstract types while loadObject fills each of them from
		// two concrete tables.
		add(new SqlCollection(this, "eigenfertigung", "TätigkeitsData"));
		add(new SqlCollection(this, "einzelkosten", "MaterialEntnahmeData"));
		add(new SqlCollection(this, "avgSolldaten", "AvgSollData"));
		add(new SqlCollection(this, "materialSolldaten", "MaterialSollData"));
		add(new SqlCollection(this, "fremdkosten", "AbstractFremdkostenItem"));
		add(new SqlCollection(this, "provisionen", "AbstractProvisionItem"));
		// Only id gets the named "Primary" key; every scalar column after it gets an unnamed key,
		// and the collections get none.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "status");
		addKey("", "auftragsPosition");
		addKey("", "kalkulationsId");
		addKey("", "kalkVariante");
		addKey("", "positionsnummer");
		addKey("", "kunde");
		addKey("", "titel");
		addKey("", "auftragsnummer");
		addKey("", "nummerBerechnen");
		addKey("", "jahrBerechnen");
		addKey("", "anfangsdatum");
		addKey("", "enddatum");
		addKey("", "menge");
		addKey("", "preis");
		addKey("", "queryPapier");
		addKey("", "queryDruckfarben");
		addKey("", "querySonstiges");
		addKey("", "isGelöscht");
	}
	public void loadObject(MsObject newObject) {
		AuftragsNachkalkulation nachkalk = (AuftragsNachkalkulation)newObject;
		MsResultSet r;
		try {
			// Selects the stored row by the object's own id, quoted as a string.
			r = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + newObject.getId().get() + "'");
			try {
			nachkalk.setId(r.getInteger("id"));
			// Parent, status and kunde are resolved into objects through the database, while
			// auftragsPosition, kalkulationsId and kalkVariante stay as raw ids.
			nachkalk.setParent(getDatabase().queryCreateObject(r.getObjectId("parent")));
			nachkalk.setStatus((NachkalkulationsStatus)getDatabase().queryCreateObject(r.getObjectId("status")));
			nachkalk.setAuftragsPosition(r.getObjectId("auftragsPosition"));
			nachkalk.setKalkulationsId(r.getObjectId("kalkulationsId"));
			nachkalk.setKalkVariante(r.getObjectId("kalkVariante"));
			nachkalk.setPositionsnummer(r.getInteger("positionsnummer"));
			nachkalk.setKunde((Kunde)getDatabase().queryCreateObject(r.getObjectId("kunde")));
			nachkalk.setTitel(r.getString("titel"));
			nachkalk.setAuftragsnummer(r.getString("auftragsnummer"));
			nachkalk.setNummerBerechnen(r.getInteger("nummerBerechnen"));
			nachkalk.setJahrBerechnen(r.getInteger("jahrBerechnen"));
			nachkalk.setAnfangsdatum(r.getDate("anfangsdatum"));
			nachkalk.setEnddatum(r.getDate("enddatum"));
			nachkalk.setMenge(r.getMenge("menge"));
			nachkalk.setPreis(r.getAmount("preis"));
			nachkalk.setQueryPapier(r.getBoolean("queryPapier"));
			nachkalk.setQueryDruckfarben(r.getBoolean("queryDruckfarben"));
			nachkalk.setQuerySonstiges(r.getBoolean("querySonstiges"));
			nachkalk.setIsGelöscht(r.getBoolean("isGelöscht"));
			// Child rows are matched on class name, colon and id; for id 7 the condition is parent
			// = 'AuftragsNachkalkulation:7'.
			nachkalk.setEigenfertigung(r.createObjects("SELECT id FROM TätigkeitsData WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "TätigkeitsData"));
			nachkalk.setEinzelkosten(r.createObjects("SELECT id FROM MaterialEntnahmeData WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "MaterialEntnahmeData"));
			nachkalk.setAvgSolldaten(r.createObjects("SELECT id FROM AvgSollData WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "AvgSollData"));
			nachkalk.setMaterialSolldaten(r.createObjects("SELECT id FROM MaterialSollData WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "MaterialSollData"));
			nachkalk.setFremdkosten(r.createObjects("SELECT id FROM FremdkostenIstItem WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "FremdkostenIstItem"));
			// The Ist rows go through the setter and the Soll rows through the add method, so both
			// item tables end up in the single fremdkosten collection; provisionen is filled the
			// same way just below.
			nachkalk.addFremdkosten(r.createObjects("SELECT id FROM FremdkostenSollItem WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "FremdkostenSollItem"));
			nachkalk.setProvisionen(r.createObjects("SELECT id FROM ProvisionsIstItem WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "ProvisionsIstItem"));
			nachkalk.addProvisionen(r.createObjects("SELECT id FROM ProvisionsSollItem WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "ProvisionsSollItem"));
			// Also reached on an SQLException, so the result set is closed here in either case.
			} finally {
			r.close();
			}
		}
		catch (SQLException e) {
			// The exception is only logged, so the caller gets no signal and the object may be
			// left partly filled.
			MsSystem.println("AuftragsNachkalkulation::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
	/**
	 * Builds an UPDATE statement from the object's current values, joining one column assignment
	 * per scalar field with commas.
	 */
	public String createUpdateString(MsObject newObject) {
		AuftragsNachkalkulation nachkalk = (AuftragsNachkalkulation)newObject;
		String s = "UPDATE " + name + " SET ";
		// The id column is also assigned, with the same value the WHERE clause matches on.
		s += SqlInteger.toSqlString(nachkalk.getId(), "id") + ", ";
		s += SqlObjectId.toSqlString(nachkalk.getSqlParent(), "parent") + ", ";
		s += SqlObjectId.toSqlString(nachkalk.getStatus(), "status") + ", ";
		// The three external references are written through SqlExternObjectId, although loadObject
		// reads them back with getObjectId.
		s += SqlExternObjectId.toSqlString(nachkalk.getAuftragsPosition(), "auftragsPosition") + ", ";
		s += SqlExternObjectId.toSqlString(nachkalk.getKalkulationsId(), "kalkulationsId") + ", ";
		s += SqlExternObjectId.toSqlString(nachkalk.getKalkVariante(), "kalkVariante") + ", ";
		s += SqlInteger.toSqlString(nachkalk.getPositionsnummer(), "positionsnummer") + ", ";
		s += SqlObjectId.toSqlString(nachkalk.getKunde(), "kunde") + ", ";
		s += SqlString.toSqlString(nachkalk.getTitel(), "titel") + ", ";
		s += SqlString.toSqlString(nachkalk.getAuftragsnummer(), "auftragsnummer") + ", ";
		s += SqlInteger.toSqlString(nachkalk.getNummerBerechnen(), "nummerBerechnen") + ", ";
		s += SqlInteger.toSqlString(nachkalk.getJahrBerechnen(), "jahrBerechnen") + ", ";
		s += SqlDate.toSqlString(nachkalk.getAnfangsdatum(), "anfangsdatum") + ", ";
		s += SqlDate.toSqlString(nachkalk.getEnddatum(), "enddatum") + ", ";
		s += SqlMenge.toSqlString(nachkalk.getMenge(), "menge") + ", ";
		s += SqlAmount.toSqlString(nachkalk.getPreis(), "preis") + ", ";
		s += SqlBoolean.toSqlString(nachkalk.getQueryPapier(), "queryPapier") + ", ";
		s += SqlBoolean.toSqlString(nachkalk.getQueryDruckfarben(), "queryDruckfarben") + ", ";
		s += SqlBoolean.toSqlString(nachkalk.getQuerySonstiges(), "querySonstiges") + ", ";
		// The last assignment has no trailing comma because the WHERE clause follows directly.
		s += SqlBoolean.toSqlString(nachkalk.getIsGelöscht(), "isGelöscht");
		// Child collections are not part of this statement; their rows are stored under their own
		// tables.
		s += " WHERE id = '" + newObject.getId().get() + "'";
		return(s);
	}
	/**
	 * Wraps the id in an Integer and returns an otherwise empty object; its fields are filled only
	 * by a later loadObject call.
	 */
	public MsObject createObject(int newId) {
		return(new AuftragsNachkalkulation(new Integer(newId)));
	}
	/**
	 * Reads from a row the caller has already positioned, so no SELECT by id is run and the result
	 * set is not closed here.
	 */
	public void loadObject(MsObject newObject, ResultSet rs) {
		AuftragsNachkalkulation nachkalk = (AuftragsNachkalkulation)newObject;
		if (newObject.getIdAsInt() == 48)
			MsSystem.println("23");
		try {
			// Wraps the caller's result set so the typed getters below can be used on it.
			MsResultSet r = new MsResultSet(connection, rs);
			nachkalk.setId(r.getInteger("id"));
			nachkalk.setParent(getDatabase().queryCreateObject(r.getObjectId("parent")));
			nachkalk.setStatus((NachkalkulationsStatus)getDatabase().queryCreateObject(r.getObjectId("status")));
			nachkalk.setAuftragsPosition(r.getObjectId("auftragsPosition"));
			nachkalk.setKalkulationsId(r.getObjectId("kalkulationsId"));
			nachkalk.setKalkVariante(r.getObjectId("kalkVariante"));
			nachkalk.setPositionsnummer(r.getInteger("positionsnummer"));
			nachkalk.setKunde((Kunde)getDatabase().queryCreateObject(r.getObjectId("kunde")));
			nachkalk.setTitel(r.getString("titel"));
			nachkalk.setAuftragsnummer(r.getString("auftragsnummer"));
			nachkalk.setNummerBerechnen(r.getInteger("nummerBerechnen"));
			nachkalk.setJahrBerechnen(r.getInteger("jahrBerechnen"));
			nachkalk.setAnfangsdatum(r.getDate("anfangsdatum"));
			nachkalk.setEnddatum(r.getDate("enddatum"));
			nachkalk.setMenge(r.getMenge("menge"));
			nachkalk.setPreis(r.getAmount("preis"));
			nachkalk.setQueryPapier(r.getBoolean("queryPapier"));
			nachkalk.setQueryDruckfarben(r.getBoolean("queryDruckfarben"));
			nachkalk.setQuerySonstiges(r.getBoolean("querySonstiges"));
			nachkalk.setIsGelöscht(r.getBoolean("isGelöscht"));
			//requires  connection getDatabase()
			nachkalk.setEigenfertigung(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM TätigkeitsData WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "TätigkeitsData"));
			nachkalk.setEinzelkosten(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM MaterialEntnahmeData WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "MaterialEntnahmeData"));
			nachkalk.setAvgSolldaten(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM AvgSollData WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "AvgSollData"));
			nachkalk.setMaterialSolldaten(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM MaterialSollData WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "MaterialSollData"));
			// Fremdkosten and provisionen again take their Ist items through the setter first and
			// then add their Soll items, as in the other overload.
			nachkalk.setFremdkosten(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM FremdkostenIstItem WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "FremdkostenIstItem"));
			nachkalk.addFremdkosten(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM FremdkostenSollItem WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "FremdkostenSollItem"));
			nachkalk.setProvisionen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM ProvisionsIstItem WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "ProvisionsIstItem"));
			nachkalk.addProvisionen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM ProvisionsSollItem WHERE parent = '" + javaClassName + ":" + newObject.getId().get() + "'", "ProvisionsSollItem"));
		}
		catch (SQLException e) {
			// Logged and swallowed as in the other overload, leaving a possibly partial object.
			MsSystem.println("AuftragsNachkalkulation::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
	/**
	 * Answers true, in line with the key declared on parent in initFields.
	 */
	public boolean queryParentIndex() {
		return(true);
	}
	/**
	 * This flag and the next are constants for this table and do not depend on the state of any
	 * object.
	 */
	public boolean queryReleaseWhileImporting() {
		return(false);
	}
	public boolean queryStammdaten() {
		return(false);
	}
	/**
	 * Passes a fixed SELECT with a constant lower bound on enddatum to getObjectsFromSql; rows
	 * whose enddatum is null do not satisfy the comparison in SQL.
	 */
	public Nachkalkulationen getNachkalkulationenDerLetzten2Jahre () {
		return getObjectsFromSql("Select * from auftragsnachkalkulation where enddatum >= '2006-01-01'");
	}
	/**
	 * Creates an empty Nachkalkulationen and hands it, with the query, to the inherited overload
	 * to fill; it comes back empty if that overload adds nothing.
	 */
	public Nachkalkulationen getObjectsFromSql(String sql) {
		Nachkalkulationen nachkalkulationen = new Nachkalkulationen();
		getObjectsFromSql(nachkalkulationen, sql);

		return nachkalkulationen;
	}
}
