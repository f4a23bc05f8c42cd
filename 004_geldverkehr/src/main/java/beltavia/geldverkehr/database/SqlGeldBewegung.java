/*
 * Persists money movements: a wide row of payment fields, object references and a deletion flag,
 * plus child payments found through their parent reference. There are two load paths.
 * loadObject(object) queries by id itself, while loadObject(object, rSet) fills from a row the
 * caller already fetched and reads child payments through the zahlungen statement, so
 * initPreparedStatements must run first. The query methods return Bewegungen collections, most of
 * them excluding rows flagged as deleted. convert applies schema changes when the server version
 * has reached a threshold that the package version is still below.
 */
package beltavia.geldverkehr.database;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.geldverkehr.komponente.AbstractKontext;
import beltavia.geldverkehr.komponente.AbstractPersonenKonto;
import beltavia.geldverkehr.komponente.BankVorfallCode;
import beltavia.geldverkehr.komponente.Bestand;
import beltavia.geldverkehr.komponente.Bewegungen;
import beltavia.geldverkehr.komponente.BewegungsTyp;
import beltavia.geldverkehr.komponente.GeldBewegung;
import beltavia.geldverkehr.komponente.VorfallOderZahlung;
import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.geldverkehr.komponente.generated.AbstractBewegungGenerated;
import beltavia.geldverkehr.komponente.generated.GeldBewegungGenerated;
import beltavia.geldverkehr.komponente.generated.VorfallOderZahlungGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTransaction;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlGeldBewegung extends SqlTable {

	
	/**
	 * Selects the ids of payments whose parent matches the bound value; prepared in
	 * initPreparedStatements and used only by loadObject(object, rSet).
	 */
	protected PreparedStatement zahlungen;
	
	
	/**
	 * Leaves name and javaClassName as the superclass set them; the parent-taking constructor is
	 * the one that binds this table.
	 */
	public SqlGeldBewegung()
	{
		super();
	}
	
	public SqlGeldBewegung(MsObject parent) {
		super(parent);
		name = "GeldBewegung";
		javaClassName = "GeldBewegung";
	}
	
	/**
	 * Calls the inherited removeObjects for the transaction, then commits the tracked objects
	 * collection with this table and the same transaction.
	 */
	public void commit(MsTransaction aTransaction) {
		removeObjects(aTransaction);
		objects.commit(this, aTransaction);

	}
	
	/**
	 * Each step runs only when the server is at or past its threshold and the package is below it;
	 * server "1.47" with package "1.42" runs both in order, while package "1.45" runs only the
	 * second.
	 */
	public void convert(MsString serverVersion, MsString packageVersion)
	{
		if ((serverVersion.greaterOrEquals("1.43") && packageVersion.lower("1.43")))
			convertTo143();
		if ((serverVersion.greaterOrEquals("1.47") && packageVersion.lower("1.47")))
			convertTo147();
	
	}
	
	public void convertTo143()
	{
		String sqlString = 
			"\tALTER TABLE `geldverkehr`.`geldbewegung` ADD INDEX (`personenKonto`(64)), ROW_FORMAT=FIXED";
		// Indexes the first 64 characters of personenKonto and sets a fixed row format; the
		// statement names the schema and table directly instead of using the name field.
		connection.executeUpdate(sqlString);

		
	}
	
	public void convertTo147()
	{
		String sqlString = 
			"ALTER TABLE `geldverkehr`.`geldbewegung`  ADD COLUMN `bestand` varchar(64) NULL DEFAULT NULL";
		// Adds the nullable bestand column, defaulting to NULL, which both loaders and
		// createUpdateString read or write.
		connection.executeUpdate(sqlString);

		
	}

	public MsObject createObject(int id) {
		// Only the id is set; the fields are filled later by one of the loadObject variants.
		return new GeldBewegung(new Integer(id));
	}

	public String createUpdateString(MsObject object) {

		GeldBewegung EObject = (GeldBewegung)object;

		// The SET list covers fifteen columns but not the zahlungen collection, since payments
		// live in their own table and are found by their parent reference.
		String s = "UPDATE " + name + " SET ";

		s += SqlInteger.toSqlString(((MsObject)EObject).getId(), "id") + ", ";		s += SqlObjectId.toSqlString(((VorfallOderZahlung)EObject).getSqlParent(), "parent") + ", ";		s += SqlObjectId.toSqlString(((AbstractBewegungGenerated)EObject).getZahlungsArt(), "zahlungsArt") + ", ";		s += SqlString.toSqlString(((AbstractBewegungGenerated)EObject).getVerwendungsZweck(), "verwendungsZweck") + ", ";		s += SqlString.toSqlString(((AbstractBewegungGenerated)EObject).getBemerkung(), "bemerkung") + ", ";		s += SqlAmount.toSqlString(((AbstractBewegungGenerated)EObject).getBetrag(), "betrag") + ", ";		s += SqlDate.toSqlString(((AbstractBewegungGenerated)EObject).getDatum(), "datum") + ", ";		s += SqlString.toSqlString(((AbstractBewegungGenerated)EObject).getBelegNummer(), "belegNummer") + ", ";		s += SqlBoolean.toSqlString(((AbstractBewegungGenerated)EObject).getStatus(), "status") + ", ";		s += SqlObjectId.toSqlString(((AbstractBewegungGenerated)EObject).getPersonenKonto(), "personenKonto") + ", ";		s += SqlObjectId.toSqlString(((GeldBewegungGenerated)EObject).getRückAcontoKontext(), "rückAcontoKontext") + ", ";		s += SqlBoolean.toSqlString(((VorfallOderZahlungGenerated)EObject).getIsGelöscht(), "isGelöscht") + ", ";		s += SqlObjectId.toSqlString(((GeldBewegungGenerated)EObject).getBankVorfallCode(), "bankVorfallCode") + ", ";		s += SqlObjectId.toSqlString(EObject.getBewegungsTyp(), "bewegungsTyp") + ", ";		s += SqlObjectId.toSqlString(((GeldBewegungGenerated)EObject).getBestand(), "bestand");
		// The id is a quoted literal here too; id 17 gives WHERE id = '17'.
		s += " WHERE id = '" + object.getId().get() +"'";
		return s;
	}

	/**
	 * Runs a complete SQL string and builds GeldBewegung objects from the result; any exception is
	 * printed and the still-empty list is returned.
	 */
	public Bewegungen getAllItemsFromSql(String sql) {
		
		Bewegungen result = new Bewegungen();
		try {
			result.addAll(MsResultSet.createObjects(connection, getDatabase(), sql, "GeldBewegung"));
		} catch (Exception ex) {
			MsSystem.printStackTrace(ex, getShortClassname() + ": getAllItemsFromSql");
		}
		return result;
	}

	/**
	 * Like getAllItemsFromSql, but binds the single parameter into a prepared statement, which is
	 * closed after the objects are built.
	 */
	private Bewegungen getAllItemsFromStatement(String sql, String parameter) {
		
		Bewegungen result = new Bewegungen();
		try {
			PreparedStatement statement = getConnection().prepareStatement(sql);
			result.addAll(MsResultSet.createObjects(connection, getDatabase(), statement, parameter, "GeldBewegung"));
			statement.close();
		} catch (Exception ex) {
			MsSystem.printStackTrace(ex, getShortClassname() + ": getAllItemsFromSql");
		}
		return result;
	}

	public Bewegungen getGeldBewegungen(String parentId) {
		// Returns the movements under a parent that are not flagged deleted; parentId must match
		// the stored parent reference format, as in "GeldBewegung:17".
		return getAllItemsFromStatement("SELECT * FROM `geldbewegung` WHERE isGelöscht = 0 AND parent = ?", parentId);
	}
	
	public Bewegungen getGeldbewegungenDerLetzten2Jahre() {
		// This query has no isGelöscht condition, so movements flagged as deleted are included.
		return getObjectsFromSql("Select * from geldbewegung where datum >= '2005-01-01'");
	}
	
	public Bewegungen getGeldBewegungenForKonto(String personenKonto) {
		// Returns the non-deleted movements for one person account; the value is bound, not
		// concatenated.
		return getAllItemsFromStatement("SELECT * FROM `geldbewegung` WHERE isGelöscht = 0 AND personenkonto = ?", personenKonto);
	}

	
	public Bewegungen getGeldBewegungenStatusTrue() {
		// This query has no parameters, so it goes through getAllItemsFromSql; it returns
		// non-deleted rows whose status is true.
		return getAllItemsFromSql("SELECT * FROM `geldbewegung` WHERE isGelöscht = 0 AND status = 1");
	}

	/**
	 * Wraps the inherited loader so callers receive a Bewegungen collection rather than a generic
	 * one.
	 */
	public Bewegungen getObjectsFromSql(String whereClause) {
		Bewegungen result = new Bewegungen();
		super.getObjectsFromSql(result, whereClause);
		return  result;
	}
	
	
	public void initFields() {
		
				// The table itself is the collection the field definitions are added to; the local
				// only gives it the MsAbstractCollection type.
				MsAbstractCollection list = this;
		
				// The zahlungen entry is an SqlCollection of Zahlung, not a column of this row;
				// both loaders fill it with a separate query on the payment table's parent column.
				list.add(new SqlInteger(this, "id", false, false, "",""));		list.add(new SqlObjectId(this, "parent", false, false, "",""));		list.add(new SqlObjectId(this, "zahlungsArt", false, false, "",""));		list.add(new SqlString(this, "verwendungsZweck", false, false, "",""));		list.add(new SqlString(this, "bemerkung", false, false, "",""));		list.add(new SqlAmount(this, "betrag", false, false, "",""));		list.add(new SqlDate(this, "datum", false, false, "",""));		list.add(new SqlString(this, "belegNummer", false, false, "",""));		list.add(new SqlBoolean(this, "status", false, false, "",""));		list.add(new SqlObjectId(this, "personenKonto", false, false, "",""));		list.add(new SqlObjectId(this, "rückAcontoKontext", false, false, "",""));		list.add(new SqlObjectId(this, "bankVorfallCode", false, false, "",""));		list.add(new SqlCollection(this, "zahlungen", "Zahlung"));		list.add(new SqlObjectId(this, "bewegungsTyp", false, false, "",""));		list.add(new SqlObjectId(this, "bestand", false, false, "",""));		list.add(new SqlBoolean(this, "isGelöscht", false, false, "",""));
		
				// Each scalar and reference field gets its own key entry; isGelöscht is listed
				// before the primary key.
				addKey("", "isGelöscht");		addKey("Primary", "id");		addKey("", "parent");		addKey("", "zahlungsArt");		addKey("", "verwendungsZweck");		addKey("", "bemerkung");		addKey("", "betrag");		addKey("", "datum");		addKey("", "belegNummer");		addKey("", "status");		addKey("", "isEinzahlung");		addKey("", "personenKonto");		addKey("", "rückAcontoKontext");		addKey("", "bankVorfallCode");		addKey("", "bestand");		addKey("", "bewegungsTyp");
	}
	/**
	 * Must run before loadObject(object, rSet), which relies on zahlungen; psmtLoadObject is the
	 * inherited load-by-id statement.
	 */
	public void initPreparedStatements() {
		String s = "SELECT * FROM geldbewegung WHERE id = ?";
		psmtLoadObject = getConnection().prepareStatement(s);
		
		// The bound value is the parent reference that payments store, built as javaClassName, a
		// colon and the id.
		String sql = "SELECT id FROM zahlung WHERE parent = ?";
		zahlungen = getConnection().prepareStatement(sql);
	}
	public void loadObject(MsObject object) {
		GeldBewegung EObject = (GeldBewegung)object;
		try {
			
			String s = "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'";
			// This result set is opened without this table's connection, and most references below
			// resolve through MsSystem.getDatabase() instead of getDatabase().
			MsResultSet resultSet = new MsResultSet(s);
			try {
			
			((MsObject)EObject).setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			((AbstractBewegungGenerated)EObject).setZahlungsArt( (ZahlungsArt) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("zahlungsArt")));
			((AbstractBewegungGenerated)EObject).setVerwendungsZweck(resultSet.getString("verwendungsZweck"));			((AbstractBewegungGenerated)EObject).setBemerkung(resultSet.getString("bemerkung"));			((AbstractBewegungGenerated)EObject).setBetrag(resultSet.getAmount("betrag"));			((AbstractBewegungGenerated)EObject).setDatum(resultSet.getDate("datum"));			((AbstractBewegungGenerated)EObject).setBelegNummer(resultSet.getString("belegNummer"));			((AbstractBewegungGenerated)EObject).setStatus(resultSet.getBoolean("status"));			((AbstractBewegungGenerated)EObject).setPersonenKonto( (AbstractPersonenKonto) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("personenKonto")));			((GeldBewegungGenerated)EObject).setRückAcontoKontext( (AbstractKontext) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("rückAcontoKontext")));			((GeldBewegungGenerated)EObject).setBankVorfallCode( (BankVorfallCode) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("bankVorfallCode")));			((GeldBewegungGenerated)EObject).setBestand( (Bestand) getDatabase().queryCreateObject(resultSet.getObjectId("bestand")));			((AbstractBewegungGenerated)EObject).setZahlungen(resultSet.createObjects("SELECT id FROM Zahlung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "Zahlung"));			((GeldBewegungGenerated)EObject).setBewegungsTyp((BewegungsTyp) getDatabase().queryCreateObject(resultSet.getObjectId("bewegungsTyp")));			((VorfallOderZahlungGenerated)EObject).setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			} finally {
				// Closing in finally releases the result set even if any reference lookup throws.
				resultSet.close();
			}
		} catch (SQLException ex) {
			// SQL errors are printed and swallowed; the object keeps only the fields set before
			// the failure.
			MsSystem.println("SQLError in loadObject: " + ex);
			MsSystem.printStackTrace(ex);
		}
	}
	/**
	 * Load the object with the given resultSet.
	 */
	public void loadObject(MsObject object, ResultSet rSet) {
		
		// Reads the caller's current row; nothing in this method closes it.
		GeldBewegung EObject = (GeldBewegung)object;
		try {
			
			MsResultSet resultSet = new MsResultSet(connection, rSet);
			
			((MsObject)EObject).setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			((AbstractBewegungGenerated)EObject).setZahlungsArt( (ZahlungsArt) getDatabase().queryCreateObject(resultSet.getObjectId("zahlungsArt")));
			((AbstractBewegungGenerated)EObject).setVerwendungsZweck(resultSet.getString("verwendungsZweck"));			((AbstractBewegungGenerated)EObject).setBemerkung(resultSet.getString("bemerkung"));			((AbstractBewegungGenerated)EObject).setBetrag(resultSet.getAmount("betrag"));			((AbstractBewegungGenerated)EObject).setDatum(resultSet.getDate("datum"));			((AbstractBewegungGenerated)EObject).setBelegNummer(resultSet.getString("belegNummer"));			((AbstractBewegungGenerated)EObject).setStatus(resultSet.getBoolean("status"));			((AbstractBewegungGenerated)EObject).setPersonenKonto( (AbstractPersonenKonto) getDatabase().queryCreateObject(resultSet.getObjectId("personenKonto")));			((GeldBewegungGenerated)EObject).setRückAcontoKontext( (AbstractKontext) getDatabase().queryCreateObject(resultSet.getObjectId("rückAcontoKontext")));			((GeldBewegungGenerated)EObject).setBankVorfallCode( (BankVorfallCode) getDatabase().queryCreateObject(resultSet.getObjectId("bankVorfallCode")));			((GeldBewegungGenerated)EObject).setBestand( (Bestand) getDatabase().queryCreateObject(resultSet.getObjectId("bestand")));			((GeldBewegungGenerated)EObject).setBewegungsTyp((BewegungsTyp) getDatabase().queryCreateObject(resultSet.getObjectId("bewegungsTyp")));			((VorfallOderZahlungGenerated)EObject).setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			// For id 17 and javaClassName "GeldBewegung" this gives "GeldBewegung:17", which is
			// bound into the zahlungen statement to fetch the child payments.
			String parent = javaClassName + ":" + object.getIdAsInt();
			((AbstractBewegungGenerated)EObject).setZahlungen(MsResultSet.createObjects(connection, getDatabase(), zahlungen, parent, "Zahlung"));
		} catch (SQLException ex) {
			// As in the other loader, errors are printed and swallowed, leaving a partly filled
			// object.
			MsSystem.println("SQLError in loadObject: " + ex);
			MsSystem.printStackTrace(ex);
		}
	}
	
	void newMethod() {
	}
	/**
	 * Create the indizes for the table
	 */
	public void queryCreateIndizes() {
		// Runs the inherited index creation first, then adds the personenkonto index only if no
		// index of that name exists, so repeated calls do not add it twice.
		super.queryCreateIndizes();	
		if ( getIndizes().contains("personenkonto") == false)
		{
			String s = 
				"ALTER TABLE " +
				name +
				" ADD INDEX personenkonto (personenkonto)";
			connection.executeUpdate(s);
		}
	}
	public boolean queryParentIndex() {
		return true;
	}

	public boolean queryStammdaten() {
		return false;
	}
}
