/*
 * Maps VerkAngebotsPosition objects to and from the VerkAngebotsPosition table. initFields
 * declares the scalar columns, the object-reference columns and three child collections. Both
 * loadObject variants fill an object from a row, turning each reference column into an object
 * through getDatabase().queryCreateObject, then load the children by querying each child table for
 * a parent value of the form "VerkAngebotsPosition:<id>". createUpdateString builds the matching
 * UPDATE column by column, and convert applies schema changes when the stored database version is
 * older than the target version.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.TwPosStatus;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.TwPreisPosition;
import beltavia.verkauf.komponente.VerkAbstractPosition;
import beltavia.verkauf.komponente.VerkAngebotsPosition;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.VerkPositionKennzeichnung;
import beltavia.verkauf.komponente.VerkPreisliste;
import beltavia.verkauf.komponente.VerkProduktBeschreibung;

/**
 *
 * In dieser Klasse sind alle datenbatwrelevanten Methoden konzentriert.
 *
 * @see			beltavia.verkauf.komponente.VerkAngebotsPosition
 */
public class SqlVerkAngebotsPosition extends SqlTable{

	public SqlVerkAngebotsPosition() {
		super();
	}

	/**
	 * Sets name, which serves as the table name in every SELECT and UPDATE, and javaClassName,
	 * which forms the prefix of the parent value that child rows store.
	 */
	public SqlVerkAngebotsPosition(MsObject parent) {

		super(parent);

		this.name					= "VerkAngebotsPosition";

		this.javaClassName			= "VerkAngebotsPosition";

	}
	/**
	 * Registers the columns in the same order that createUpdateString writes them; the three
	 * SqlCollection entries add no column here, because their rows live in the named child tables
	 * and are found through their own parent column.
	 */
	public void initFields() {

		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "ausgangsPosition", false, false, "", ""));
		add(new SqlInteger(this, "nummer", false, false, "", ""));
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlString(this, "bezeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "beschreibung", false, false, "", ""));
		add(new SqlString(this, "fremdeNummer", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "umsatzsteuer", false, false, "", ""));
		add(new SqlObjectId(this, "kennzeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "erlösGruppe", false, false, "", ""));
		add(new SqlObjectId(this, "erlösBereich", false, false, "", ""));
		add(new SqlObjectId(this, "vorkalkulationsId", false, false, "", ""));
		add(new SqlObjectId(this, "preisliste", false, false, "", ""));
		add(new SqlBoolean(this, "queryPreisliste", false, false, "", ""));

		add(new SqlCollection(this, "folgePositionen", "VerkFolgePosition"));
		add(new SqlCollection(this, "preiseMengen", "VerkPreisMenge"));
		add(new SqlCollection(this, "termine", "VerkTermin"));

		// Only id gets the key name "Primary"; every other column receives its own single-column
		// key with an empty name.
		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "ausgangsPosition");
		this.addKey("", "nummer");
		this.addKey("", "status");
		this.addKey("", "bezeichnung");
		this.addKey("", "beschreibung");
		this.addKey("", "fremdeNummer");
		this.addKey("", "isGelöscht");
		this.addKey("", "umsatzsteuer");
		this.addKey("", "kennzeichnung");
		this.addKey("", "erlösGruppe");
		this.addKey("", "erlösBereich");
		this.addKey("", "vorkalkulationsId");
		this.addKey("", "preisliste");
		this.addKey("", "queryPreisliste");

	}

    void newMethod() {
    }
	/**
	 * Reads the row whose id matches obj, sets every field from it and then loads the three child
	 * collections through the result's createObjects; an SQLException is printed and swallowed, so
	 * setters that already ran keep their values.
	 */
	public void loadObject(MsObject obj) {

		MsResultSet result;
		VerkAngebotsPosition objectToLoad 	= (VerkAngebotsPosition)obj;

		try {

			// The id is written into the statement quoted as text, for example WHERE id = '42' for
			// id 42.
			result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			objectToLoad.setId(result.getInteger("id"));
			// Each reference column holds an object id that queryCreateObject turns into an
			// object; the cast to the expected type throws ClassCastException if that object is of
			// another class.
			objectToLoad.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
 			objectToLoad.setAusgangsPosition((TwPosition)getDatabase().queryCreateObject(result.getObjectId("ausgangsPosition")));
 			objectToLoad.setNummer(result.getInteger("nummer"));
 			objectToLoad.setStatus((TwPosStatus)getDatabase().queryCreateObject(result.getObjectId("status")));
 			objectToLoad.setBezeichnung(result.getString("bezeichnung"));
 			objectToLoad.setBeschreibung((VerkProduktBeschreibung)getDatabase().queryCreateObject(result.getObjectId("beschreibung")));
 			objectToLoad.setFremdeNummer(result.getString("fremdeNummer"));
 			objectToLoad.setIsGelöscht(result.getBoolean("isGelöscht"));
 			objectToLoad.setUmsatzsteuer((UmsatzsteuerArt)getDatabase().queryCreateObject(result.getObjectId("umsatzsteuer")));
 			objectToLoad.setKennzeichnung((VerkPositionKennzeichnung)getDatabase().queryCreateObject(result.getObjectId("kennzeichnung")));
 			objectToLoad.setErlösGruppe((VerkErluf6sGruppe)getDatabase().queryCreateObject(result.getObjectId("erlösGruppe")));
 			objectToLoad.setErlösBereich((VerkErluf6sBereich)getDatabase().queryCreateObject(result.getObjectId("erlösBereich")));
 			// vorkalkulationsId is kept as the raw object id and never resolved into an object,
 			// matching the SqlExternObjectId conversion used when saving.
 			objectToLoad.setVorkalkulationsId(result.getObjectId("vorkalkulationsId"));
 			objectToLoad.setPreisliste((VerkPreisliste)getDatabase().queryCreateObject(result.getObjectId("preisliste")));
 			objectToLoad.setQueryPreisliste(result.getBoolean("queryPreisliste"));

			((TwPosition)objectToLoad).setFolgePositionen(result.createObjects("SELECT id FROM " + "VerkFolgePosition" + " WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "VerkFolgePosition"));
			((TwPreisPosition)objectToLoad).setPreiseMengen(result.createObjects("SELECT id FROM " + "VerkPreisMenge" + " WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "VerkPreisMenge"));
			((VerkAbstractPosition)objectToLoad).setTermine(result.createObjects("SELECT id FROM " + "VerkTermin" + " WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "VerkTermin"));

			} finally {
			// Closing in finally releases the result even when a setter or a child query throws,
			// before the outer catch reports the error.
			result.close();
			}

		}
		catch (SQLException e) {
			// Failure reaches the caller only as printed output; nothing is rethrown or returned.
			MsSystem.println("SQLError in loadObject: " + e);
		}

	}
	/**
	 * Produces one assignment per column, joined by ", " with no comma after the last, so adding a
	 * column means adding it here as well as in initFields and both loaders; the child collections
	 * are not part of the statement.
	 */
	public String createUpdateString(MsObject obj) {

		VerkAngebotsPosition objectToSave = (VerkAngebotsPosition)obj;

		String sqlString =	"UPDATE " + name  + " SET ";
		// id is assigned its own current value, because the WHERE clause selects the row by that
		// same id.
		sqlString += SqlInteger.toSqlString(objectToSave.getId(), "id") + ", ";
		sqlString += SqlObjectId.toSqlString(objectToSave.getSqlParent(), "parent") + ", ";
		sqlString += SqlObjectId.toSqlString(objectToSave.getAusgangsPosition(), "ausgangsPosition") + ", ";
		sqlString += SqlInteger.toSqlString(objectToSave.getNummer(), "nummer") + ", ";
		sqlString += SqlObjectId.toSqlString(objectToSave.getStatus(), "status") + ", ";
		sqlString += SqlString.toSqlString(objectToSave.getBezeichnung(), "bezeichnung") + ", ";
		sqlString += SqlObjectId.toSqlString(objectToSave.getBeschreibung(), "beschreibung") + ", ";
		sqlString += SqlString.toSqlString(objectToSave.getFremdeNummer(), "fremdeNummer") + ", ";
		sqlString += SqlBoolean.toSqlString(objectToSave.getIsGelöscht(), "isGelöscht") + ", ";
		sqlString += SqlObjectId.toSqlString(objectToSave.getUmsatzsteuer(), "umsatzsteuer") + ", ";
		sqlString += SqlObjectId.toSqlString(objectToSave.getKennzeichnung(), "kennzeichnung") + ", ";
		sqlString += SqlObjectId.toSqlString(objectToSave.getErlösGruppe(), "erlösGruppe") + ", ";
		sqlString += SqlObjectId.toSqlString(objectToSave.getErlösBereich(), "erlösBereich") + ", ";
		// Uses SqlExternObjectId instead of SqlObjectId because this field holds an id rather than
		// a loaded object.
		sqlString += SqlExternObjectId.toSqlString(objectToSave.getVorkalkulationsId(), "vorkalkulationsId") + ", ";
		sqlString += SqlObjectId.toSqlString(objectToSave.getPreisliste(), "preisliste") + ", ";
		sqlString += SqlBoolean.toSqlString(objectToSave.getQueryPreisliste(), "queryPreisliste");
		// For id 7 the statement ends with " WHERE id = '7'".
		sqlString += " WHERE id = '" + obj.getId().get() + "'";

		return sqlString;
	}
	/**
	 * Returns a new instance that carries only the id; its fields are filled later by loadObject.
	 */
	public MsObject createObject(int id) {
		return new VerkAngebotsPosition(new Integer(id));
	}
	/**
	 * <p>Verwendet beim Datenimport.</p>
	 *
	 * @return der Importklassenname dieser Klasse, in Kleinbuchstaben.
	 */
	public String getImportClassname() {
		// The lower-case name under which the data import identifies rows for this class.
		return "angebotsposition";
	}
	/**
	 * Fills obj from a row the caller has already positioned in rset; id is not read here, so obj
	 * must already hold its id, because the child queries are built from obj.getId().
	 */
	public void loadObject(MsObject obj, ResultSet rset) {

		MsResultSet result;
		VerkAngebotsPosition objectToLoad = (VerkAngebotsPosition)obj;

		try {

			// Wraps the caller's ResultSet instead of issuing a new query, so no row selection
			// happens in this method.
			result = new MsResultSet(connection, rset);
			objectToLoad.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
 			objectToLoad.setAusgangsPosition((TwPosition)getDatabase().queryCreateObject(result.getObjectId("ausgangsPosition")));
 			objectToLoad.setNummer(result.getInteger("nummer"));
 			objectToLoad.setStatus((TwPosStatus)getDatabase().queryCreateObject(result.getObjectId("status")));
 			objectToLoad.setBezeichnung(result.getString("bezeichnung"));
 			objectToLoad.setBeschreibung((VerkProduktBeschreibung)getDatabase().queryCreateObject(result.getObjectId("beschreibung")));
 			objectToLoad.setFremdeNummer(result.getString("fremdeNummer"));
 			objectToLoad.setIsGelöscht(result.getBoolean("isGelöscht"));
 			objectToLoad.setUmsatzsteuer((UmsatzsteuerArt)getDatabase().queryCreateObject(result.getObjectId("umsatzsteuer")));
 			objectToLoad.setKennzeichnung((VerkPositionKennzeichnung)getDatabase().queryCreateObject(result.getObjectId("kennzeichnung")));
 			objectToLoad.setErlösGruppe((VerkErluf6sGruppe)getDatabase().queryCreateObject(result.getObjectId("erlösGruppe")));
 			objectToLoad.setErlösBereich((VerkErluf6sBereich)getDatabase().queryCreateObject(result.getObjectId("erlösBereich")));
 			objectToLoad.setVorkalkulationsId(result.getObjectId("vorkalkulationsId"));
 			objectToLoad.setPreisliste((VerkPreisliste)getDatabase().queryCreateObject(result.getObjectId("preisliste")));
 			objectToLoad.setQueryPreisliste(result.getBoolean("queryPreisliste"));

			// Uses the static createObjects with connection and database, since this wrapper was
			// not created from its own query; for id 42 the filter is parent =
			// 'VerkAngebotsPosition:42'.
			objectToLoad.setFolgePositionen(MsResultSet.createObjects(connection, getDatabase(),"SELECT id FROM " + "VerkFolgePosition" + " WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "VerkFolgePosition"));
			objectToLoad.setPreiseMengen(MsResultSet.createObjects(connection, getDatabase(),"SELECT id FROM " + "VerkPreisMenge" + " WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "VerkPreisMenge"));
			objectToLoad.setTermine(MsResultSet.createObjects(connection, getDatabase(),"SELECT id FROM " + "VerkTermin" + " WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "VerkTermin"));

		}
		catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}
	/**
	 * Returns a constant true.
	 */
	public boolean queryParentIndex() {
		return true;
	}
	/**
	 * Returns a constant false.
	 */
	public boolean queryStammdaten() {
		return false;
	}
	/**
	 * Returns a constant false.
	 */
	public boolean queryReleaseWhileImporting() {
		return false;
	}
	/**
	 * Runs convertTo169 only when the target is at least 1.69 and the database is below it, with
	 * both comparisons done by MsString; for target "1.70" and database "1.68" it runs, and for
	 * database "1.69" it does not.
	 */
	public void convert(MsString newVersion, MsString databaseVersion) {
		if (newVersion.greaterOrEquals("1.69")) {
			if (databaseVersion.lower("1.69"))
				convertTo169();
		}
	}
	public void convertTo169(){

		// Uses MySQL backtick quoting and the lower-case table name to redefine bezeichnung as
		// VARCHAR(64) NOT NULL.
		connection.executeUpdate("ALTER TABLE `verkangebotsposition` CHANGE `bezeichnung` `bezeichnung` VARCHAR(64)  NOT NULL");
	}


}
