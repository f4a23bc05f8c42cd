/*
 * Maps the EinkLieferPosition table to EinkLieferPosition objects, including two child collections
 * kept in other tables. initFields declares the scalar columns, their keys and the collections.
 * loadObject reads the row by id, resolves parent, ausgangsPosition and abruf into objects, and
 * keeps the stock and production references as raw ids. It then loads the children by querying
 * EinkFolgePosition and EinkStornoLieferPosition for rows whose parent points back to this
 * position. createUpdateString writes only the scalar columns, and queryCreateIndizes adds an
 * abruf index after the inherited ones when none exists.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkLieferPosition;
import beltavia.einkauf.komponente.TwAbruf;
import beltavia.einkauf.komponente.TwPosition;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlEinkLieferPosition extends SqlTable {
	/**
	 * Constructor for SqlEinkLieferPosition.
	 */
	public SqlEinkLieferPosition() {
		super();
	}

	public SqlEinkLieferPosition(MsObject owner) {
		super(owner);
		super.name = "EinkLieferPosition";
		// javaClassName is also the prefix of the parent value that child rows store, which
		// loadObject matches when collecting the collections.
		super.javaClassName = "EinkLieferPosition";
	}

	/**
	 *
	 * Hier werden alle Tabellenfeldern erzeugt
	 *
	 */
	/**
	 * @see beltavia.system.MsObject#initFields()
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "ausgangsPosition", false, false, "", ""));
		add(new SqlInteger(this, "nummer", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlMenge(this, "menge", false, false, "", ""));
		add(new SqlObjectId(this, "abruf", false, false, "", ""));
		add(new SqlObjectId(this, "lagerVorgang", false, false, "", ""));
		add(new SqlObjectId(this, "lagerTeil", false, false, "", ""));
		add(new SqlObjectId(this, "produktionAnnahme", false, false, "", ""));
		// The two collections name their child tables; they receive no key here and no SET entry
		// in createUpdateString, and are filled only by the child queries in loadObject.
		add(new SqlCollection(this, "folgePositionen", "EinkFolgePosition"));
		add(new SqlCollection(this, "stornoPositionen", "EinkStornoLieferPosition"));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "ausgangsPosition");
		addKey("", "nummer");
		addKey("", "isGelöscht");
		addKey("", "menge");
		addKey("", "abruf");
		addKey("", "lagerVorgang");
		addKey("", "lagerTeil");
		addKey("", "produktionAnnahme");
	}

	/**
	 *
	 * die Objekte werden aus der Datenbank geladen
	 *
	 */
	/**
	 * @see beltavia.system.MsObject#loadObject(MsObject)
	 */
	public void loadObject(MsObject obj) {
		EinkLieferPosition lieferposition = (EinkLieferPosition) obj;
		try {
			// Only the row whose quoted id equals this object's id is read, for example "WHERE id
			// = '42'".
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			obj.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			// ausgangsPosition and abruf are resolved into objects and cast to TwPosition and
			// TwAbruf; a ClassCastException from these casts is not caught by the SQLException
			// handler below.
			lieferposition.setAusgangsPosition((TwPosition) getDatabase().queryCreateObject(result.getObjectId("ausgangsPosition")));
			lieferposition.setNummer(result.getInteger("nummer"));
			lieferposition.setIsGelöscht(result.getBoolean("isGelöscht"));
			lieferposition.setMenge(result.getMenge("menge"));
			lieferposition.setAbruf((TwAbruf) getDatabase().queryCreateObject(result.getObjectId("abruf")));
			// These three references stay as raw object ids and are written back through
			// SqlExternObjectId.
			lieferposition.setLagerVorgang(result.getObjectId("lagerVorgang"));
			lieferposition.setLagerTeil(result.getObjectId("lagerTeil"));
			lieferposition.setProduktionAnnahme(result.getObjectId("produktionAnnahme"));
			// Hier werden die Collections erzeugt
			String querystring1 = "SELECT id FROM EinkFolgePosition WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'";
			lieferposition.setFolgePositionen(result.createObjects(querystring1, "EinkFolgePosition"));
			String querystring2 = "SELECT id FROM EinkStornoLieferPosition WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'";
			lieferposition.setStornoPositionen(result.createObjects(querystring2, "EinkStornoLieferPosition"));
			} finally {
				// Closing here also happens if a child query or a getter throws.
				result.close();
			}
		} catch (SQLException e) {
			// The error is only printed, so the position may keep some fields and lack its
			// collections, and the caller gets no signal.
			MsSystem.println("EinkLieferPosition::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
	/**
	 *
	 * Update-Befehl
	 *
	 */
	/**
	 * @see beltavia.system.MsObject#createUpdateString(MsObject)
	 */
	public String createUpdateString(MsObject obj) {
		EinkLieferPosition lieferposition = (EinkLieferPosition) obj;
		String update = "UPDATE " + name + " SET ";
		update += SqlInteger.toSqlString(lieferposition.getId(), "id") + ", ";
		update += SqlObjectId.toSqlString(lieferposition.getSqlParent(), "parent") + ", ";
		// ausgangsPosition and abruf are passed as objects to SqlObjectId.toSqlString, and the
		// three external references are passed as ids to SqlExternObjectId; neither collection
		// appears in the statement.
		update += SqlObjectId.toSqlString(lieferposition.getAusgangsPosition(), "ausgangsPosition") + ", ";
		update += SqlInteger.toSqlString(lieferposition.getNummer(), "nummer") + ", ";
		update += SqlBoolean.toSqlString(lieferposition.getIsGelöscht(), "isGelöscht") + ", ";
		update += SqlMenge.toSqlString(lieferposition.getMenge(), "menge") + ", ";
		update += SqlObjectId.toSqlString(lieferposition.getAbruf(), "abruf") + ", ";
		update += SqlExternObjectId.toSqlString(lieferposition.getLagerVorgang(), "lagerVorgang") + ", ";
		update += SqlExternObjectId.toSqlString(lieferposition.getLagerTeil(), "lagerTeil") + ", ";
		update += SqlExternObjectId.toSqlString(lieferposition.getProduktionAnnahme(), "produktionAnnahme");
		update += " WHERE id = '" + obj.getId().get() + "'";
		return update;
	}
	/**
	 *
	 * erzeugt ein Object der Klasse EinkLieferPosition
	 *
	 */
	/**
	 * @see beltavia.system.database.SqlTable#createObject(int)
	 */
	public MsObject createObject(int id) {
		return new EinkLieferPosition(new Integer(id));
	}

	void newMethod() {
	}

	/**
	 * @see beltavia.system.MsTableObject#queryStammdaten()
	 */
	public boolean queryStammdaten() {
		// Answers false for this table regardless of its contents.
		return false;
	}
	/**
	 *
	 * erzeugt die Indices und zusätzlich einen Index auf abruf, falls er fehlt
	 *
	 */
	/**
	 * @see beltavia.system.database.SqlTable#queryCreateIndizes()
	 */
	public void queryCreateIndizes() {
		// The inherited indexes are created first so that getIndizes() already lists them; the
		// ALTER TABLE then runs only when no index named abruf exists, so repeated calls do not
		// add a second one.
		super.queryCreateIndizes();
		if (!getIndizes().contains("abruf")) {
			connection.executeUpdate("ALTER TABLE " + name + " ADD INDEX " + "abruf" + " (" + "abruf" + ")");
		}
	}
	public boolean queryParentIndex() {
		// Answers true for this table, with no condition.
		return true;
	}
}
