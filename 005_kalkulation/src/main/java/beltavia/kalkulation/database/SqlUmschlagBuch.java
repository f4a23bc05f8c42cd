/*
 * Maps UmschlagBuch objects to the "UmschlagBuch" table by declaring its columns and indexes,
 * filling an object from its row, and building an UPDATE statement from an object. loadObject
 * reads one row by id and turns each object-id column into an object through the database's
 * queryCreateObject. The fremdkosten list is not read from its column; it is gathered from
 * FremdkostenItem rows whose parent is "UmschlagBuch:<id>". The owner constructor sets name and
 * javaClassName, and the SELECT, UPDATE and child-item queries all build on those two fields.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.UmschlagBuch;

/** 
 * Beltavia System Klasse
*/

 public class SqlUmschlagBuch extends beltavia.system.database.SqlTable {


	/**
	 * Leaves name and javaClassName as the superclass sets them, so the SQL built by this class
	 * depends on them being assigned elsewhere before use.
	 */
	public SqlUmschlagBuch() {
		super();
	}

	public SqlUmschlagBuch(beltavia.system.MsObject owner) {
		super(owner);
		// name is the table name spliced into the SELECT and UPDATE statements.
		name = "UmschlagBuch";
		// javaClassName is the prefix of parent references: for id 42, loadObject looks for
		// FremdkostenItem rows with parent "UmschlagBuch:42".
		javaClassName = "UmschlagBuch";
	}


	/**
	 * Every column is declared with the same four trailing arguments; the order here matches the
	 * order of the setters in loadObject and the assignments in createUpdateString.
	 */
	public void initFields() {
		add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));


		add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
		add(new beltavia.system.database.SqlString(this, "name", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "druckverfahren", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "produktEingaben", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "farbEingaben", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "falzBogenGruppen", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "maschinenBogenGruppen", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "nutzenBogenGruppen", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "rohBogenGruppen", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "vorstufe", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "formerstellung", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "druckarbeiten", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "weiterverarbeitung", false, false, "", ""));
		add(new beltavia.system.database.SqlProzent(this, "auflageProzent", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "fremdkosten", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "artikelKalkulationsKomponente", false, false, "", ""));

		// Only id is named "Primary"; each later call with an empty name adds one index on a
		// single column, seventeen keys in all.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "druckverfahren");
		addKey("", "produktEingaben");
		addKey("", "farbEingaben");
		addKey("", "falzBogenGruppen");
		addKey("", "maschinenBogenGruppen");
		addKey("", "nutzenBogenGruppen");
		addKey("", "rohBogenGruppen");
		addKey("", "vorstufe");
		addKey("", "formerstellung");
		addKey("", "druckarbeiten");
		addKey("", "weiterverarbeitung");
		addKey("", "auflageProzent");
		addKey("", "fremdkosten");
		addKey("", "artikelKalkulationsKomponente");
	}



	public void loadObject(beltavia.system.MsObject o) {
		// A ClassCastException is thrown here if the object passed in is not an UmschlagBuch.
		UmschlagBuch objt = (UmschlagBuch) o;
		try {
			beltavia.system.database.MsResultSet rs = new beltavia.system.database.MsResultSet("SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'");
			// The inner finally closes the result set even when a read or a setter throws, before
			// the outer catch handles any SQLException.
			try {
			objt.setId(rs.getInteger("id"));
			// Unlike the other references, parent is not cast, so it may resolve to any object
			// type.
			objt.setParent(beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			objt.setName(rs.getString("name"));
			objt.setDruckverfahren((beltavia.kalkulation.komponente.Druckverfahren) beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("druckverfahren")));
			objt.setProduktEingaben((beltavia.kalkulation.komponente.ProduktEingaben) beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("produktEingaben")));
			objt.setFarbEingaben((beltavia.kalkulation.komponente.FarbEingaben) beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("farbEingaben")));
			objt.setFalzBogenGruppen((beltavia.kalkulation.komponente.FalzBogenGruppen) beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("falzBogenGruppen")));
			objt.setMaschinenBogenGruppen((beltavia.kalkulation.komponente.MaschinenBogenGruppen) beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("maschinenBogenGruppen")));
			objt.setNutzenBogenGruppen((beltavia.kalkulation.komponente.NutzenBogenGruppen) beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("nutzenBogenGruppen")));
			objt.setRohBogenGruppen((beltavia.kalkulation.komponente.RohBogenGruppen) beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("rohBogenGruppen")));
			objt.setVorstufe((beltavia.kalkulation.komponente.Vorstufe) beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("vorstufe")));
			objt.setFormerstellung((beltavia.kalkulation.komponente.Formerstellung) beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("formerstellung")));
			objt.setDruckarbeiten((beltavia.kalkulation.komponente.Druckarbeiten) beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("druckarbeiten")));
			objt.setWeiterverarbeitung((beltavia.kalkulation.komponente.Weiterverarbeitung) beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("weiterverarbeitung")));
			objt.setAuflageProzent(rs.getProzent("auflageProzent"));
			// Loads the list through a second query on FremdkostenItem keyed by parent, so the
			// fremdkosten column of this row is not read.
			objt.setFremdkosten(rs.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + o.getId().get() + "'", "FremdkostenItem"));
			objt.setArtikelKalkulationsKomponente((beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente) beltavia.system.MsSystem.getDatabase().queryCreateObject(rs.getObjectId("artikelKalkulationsKomponente")));
			} finally {
			rs.close();
			}
		}
		catch (java.sql.SQLException e) {
			// The error is only printed and not rethrown, so the caller gets back an object filled
			// up to the setter that failed.
			beltavia.system.MsSystem.println("SQLError in loadObject: " + e);
		}
	}


	/**
	 * Returns the statement text without running it; parent is written through getSqlParent,
	 * whereas loadObject sets it with setParent.
	 */
	public String createUpdateString(beltavia.system.MsObject o) {
		UmschlagBuch objt = (UmschlagBuch)o;
		String ret = "UPDATE " + name + " SET ";
		ret += beltavia.system.database.SqlInteger.toSqlString(objt.getId(), "id") + ", ";
		ret += beltavia.system.database.SqlObjectId.toSqlString(objt.getSqlParent(), "parent") + ", ";
		ret += beltavia.system.database.SqlString.toSqlString(objt.getName(), "name") + ", ";
		ret += beltavia.system.database.SqlObjectId.toSqlString(objt.getDruckverfahren(), "druckverfahren") + ", ";
		ret += beltavia.system.database.SqlObjectId.toSqlString(objt.getProduktEingaben(), "produktEingaben") + ", ";
		ret += beltavia.system.database.SqlObjectId.toSqlString(objt.getFarbEingaben(), "farbEingaben") + ", ";
		ret += beltavia.system.database.SqlObjectId.toSqlString(objt.getFalzBogenGruppen(), "falzBogenGruppen") + ", ";
		ret += beltavia.system.database.SqlObjectId.toSqlString(objt.getMaschinenBogenGruppen(), "maschinenBogenGruppen") + ", ";
		ret += beltavia.system.database.SqlObjectId.toSqlString(objt.getNutzenBogenGruppen(), "nutzenBogenGruppen") + ", ";
		ret += beltavia.system.database.SqlObjectId.toSqlString(objt.getRohBogenGruppen(), "rohBogenGruppen") + ", ";
		ret += beltavia.system.database.SqlObjectId.toSqlString(objt.getVorstufe(), "vorstufe") + ", ";
		ret += beltavia.system.database.SqlObjectId.toSqlString(objt.getFormerstellung(), "formerstellung") + ", ";
		ret += beltavia.system.database.SqlObjectId.toSqlString(objt.getDruckarbeiten(), "druckarbeiten") + ", ";
		ret += beltavia.system.database.SqlObjectId.toSqlString(objt.getWeiterverarbeitung(), "weiterverarbeitung") + ", ";
		ret += beltavia.system.database.SqlProzent.toSqlString(objt.getAuflageProzent(), "auflageProzent") + ", ";
		// The last assignment has no trailing comma; fremdkosten is not among the SET columns,
		// since its items are found through their own parent column.
		ret += beltavia.system.database.SqlObjectId.toSqlString(objt.getArtikelKalkulationsKomponente(), "artikelKalkulationsKomponente");
		// id is also assigned in SET with the value used here in WHERE, so the row keeps its key.
		ret += " WHERE id = '" + o.getId().get() + "'";
		return ret;
	}


	/**
	 * Returns an object holding only its id; loadObject fills in the remaining fields from the row
	 * with that id.
	 */
	public beltavia.system.MsObject createObject(int id){
			return new UmschlagBuch(new Integer(id));
	}


	/**
	 * A fixed answer for this table, independent of any object.
	 */
	public boolean queryParentIndex() {
		return true;
	}


	/**
	 * A fixed answer for this table, independent of any object.
	 */
	public boolean queryStammdaten() {
		return false;
	}
}
