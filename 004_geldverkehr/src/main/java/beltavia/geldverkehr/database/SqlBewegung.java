/*
 * Maps Bewegung objects to rows of the Bewegung table and back. initFields declares the columns
 * and keys, the two loadObject variants fill a Bewegung from a row, and createUpdateString builds
 * the matching UPDATE from the object's getters. The parent, zahlungsArt and personenKonto
 * references are turned into objects through the database's queryCreateObject, while buhaId stays
 * a plain id. Zahlungen are fetched by a second query on the Zahlung table, and convert applies
 * schema changes when a version boundary is crossed.
 */
package beltavia.geldverkehr.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.geldverkehr.komponente.AbstractPersonenKonto;
import beltavia.geldverkehr.komponente.Bewegung;
import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBewegung extends SqlTable {

	public SqlBewegung() {
	}

	/** Constructor with MsObject */
	public SqlBewegung(MsObject obj) {
		super(obj);
		// name of the table in the database
		name = "Bewegung";
		javaClassName = "Bewegung";
	}

	/**
	 * Column order here is the order createUpdateString follows when it writes the SET list.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "zahlungsArt", false, false, "", ""));
		add(new SqlString(this, "verwendungsZweck", false, false, "", ""));
		add(new SqlString(this, "bemerkung", false, false, "", ""));
		add(new SqlAmount(this, "betrag", false, false, "", ""));
		add(new SqlDate(this, "datum", false, false, "", ""));
		add(new SqlString(this, "belegNummer", false, false, "", ""));
		add(new SqlBoolean(this, "status", false, false, "", ""));
		add(new SqlObjectId(this, "personenKonto", false, false, "", ""));
		add(new SqlAmount(this, "debiKrediVerrFordBetrag", false, false, "",
				""));
		add(new SqlAmount(this, "debiKrediVerrVerbBetrag", false, false, "",
				""));
		add(new SqlObjectId(this, "buhaId", false, false, "", ""));

		// The collection has no addKey entry below, and createUpdateString writes nothing for it;
		// it is filled only by the loaders.
		add(new SqlCollection(this, "zahlungen", "VorfallOderZahlung"));

		// Only id is registered as "Primary"; each other column gets a key with an empty name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "isGelöscht");
		addKey("", "zahlungsArt");
		addKey("", "verwendungsZweck");
		addKey("", "bemerkung");
		addKey("", "betrag");
		addKey("", "datum");
		addKey("", "belegNummer");
		addKey("", "status");
		addKey("", "personenKonto");
		addKey("", "debiKrediVerrFordBetrag");
		addKey("", "debiKrediVerrVerbBetrag");
		addKey("", "buhaId");
	}

	public void loadObject(MsObject obj) {
		Bewegung b = (Bewegung) obj;
		try {
			// The row is looked up by id alone, with the id quoted as a string literal.
			String query = "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'";
			MsResultSet results = new MsResultSet(connection, query);
			// The finally block closes the result set even when a setter or a cast throws partway
			// through.
			try {
			b.setParent(getDatabase().queryCreateObject(results.getObjectId("parent")));

			b.setIsGelöscht(results.getBoolean("isGelöscht"));

			b.setZahlungsArt(
					(ZahlungsArt) getDatabase().queryCreateObject(results.getObjectId("zahlungsArt")));

			b.setVerwendungsZweck(results.getString("verwendungsZweck"));
			b.setBemerkung(results.getString("bemerkung"));
			b.setBetrag(results.getAmount("betrag"));
			b.setDatum(results.getDate("datum"));
			b.setBelegNummer(results.getString("belegNummer"));
			b.setStatus(results.getBoolean("status"));
			b.setPersonenKonto(
					(AbstractPersonenKonto) getDatabase().queryCreateObject(results.getObjectId("personenKonto")));
			b.setDebiKrediVerrFordBetrag(
					results.getAmount("debiKrediVerrFordBetrag"));
			b.setDebiKrediVerrVerbBetrag(
					results.getAmount("debiKrediVerrVerbBetrag"));
			// buhaId is kept as an id instead of being resolved to an object, and
			// createUpdateString writes it back through SqlExternObjectId.
			b.setBuhaId(results.getObjectId("buhaId"));

			// The Zahlung parent column holds "class name:id", so a Bewegung with id 42 matches
			// rows whose parent is 'Bewegung:42'.
			b.setZahlungen(results.createObjects("SELECT id FROM Zahlung WHERE parent = '"
					+ javaClassName + ":" + obj.getId().get() + "'", "Zahlung"));
			} finally {
				results.close();
			}
		} catch (SQLException e) {
			MsSystem.println("Bewegung::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	public String createUpdateString(MsObject obj) {
		Bewegung myObj = (Bewegung) obj;
		String query;
		query = "UPDATE " + name + " SET ";
		// Each fragment is joined with ", ", so adding or removing a column means updating the
		// separators as well.
		query += SqlInteger.toSqlString(myObj.getId(), "id") + ", ";
		// The parent is written from getSqlParent, not from the object that loadObject stored with
		// setParent.
		query += SqlObjectId.toSqlString(myObj.getSqlParent(), "parent") + ", ";
		query += SqlBoolean.toSqlString(myObj.getIsGelöscht(), "isGelöscht") + ", ";
		query += SqlObjectId.toSqlString(myObj.getZahlungsArt(),
				"zahlungsArt")
				+ ", ";
		query += SqlString.toSqlString(myObj.getVerwendungsZweck(),
				"verwendungsZweck")
				+ ", ";
		query += SqlString.toSqlString(myObj.getBemerkung(), "bemerkung") + ", ";
		query += SqlAmount.toSqlString(myObj.getBetrag(), "betrag") + ", ";
		query += SqlDate.toSqlString(myObj.getDatum(), "datum") + ", ";
		query += SqlString.toSqlString(myObj.getBelegNummer(), "belegNummer")
				+ ", ";
		query += SqlBoolean.toSqlString(myObj.getStatus(), "status") + ", ";
		query += SqlObjectId.toSqlString(myObj.getPersonenKonto(),
				"personenKonto")
				+ ", ";
		query += SqlAmount.toSqlString(myObj.getDebiKrediVerrFordBetrag(),
				"debiKrediVerrFordBetrag")
				+ ", ";
		query += SqlAmount.toSqlString(myObj.getDebiKrediVerrVerbBetrag(),
				"debiKrediVerrVerbBetrag")
				+ ", ";
		// buhaId is the last column and so carries no trailing comma before the WHERE clause.
		query += SqlExternObjectId.toSqlString(myObj.getBuhaId(), "buhaId");
		query += " WHERE id = '" + obj.getId().get() + "'";
		return query;
	}

	public MsObject createObject(int id) {
		return new Bewegung(new Integer(id));
	}

	/**
	 * The two checks are independent, so one call can run both steps, with 1.31 before 1.38.
	 */
	public void convert(MsString fromVersion, MsString toVersion) {
		if (fromVersion.greaterOrEquals("1.31")
				&& toVersion.lower("1.31")) {
			convertTo131();
		}
		if (fromVersion.greaterOrEquals("1.38")
				&& toVersion.lower("1.38")) {
			convertTo138();
		}
	}

	public void convertTo131() {
		// The existence check makes the ALTER harmless to repeat on a table that already has
		// buhaId.
		if (!getFieldsFromDatabase().contains("buhaId")) {
			connection.executeUpdate("ALTER TABLE `" + name
					+ "` ADD `buhaId` VARCHAR(64)  AFTER `zahlungsArt`");
		}
	}

	public void convertTo138() {
		// The column is redefined only if it exists, and it becomes VARCHAR(255) NOT NULL.
		if (getFieldsFromDatabase().contains("verwendungsZweck")) {
			connection.executeUpdate("ALTER TABLE `bewegung` CHANGE `verwendungsZweck` `verwendungsZweck` VARCHAR(255)  NOT NULL");
		}
	}

	// loads the object from an already positioned ResultSet
	public void loadObject(MsObject obj, ResultSet res) {
		// The caller positions the ResultSet and owns it, so it is not closed here. Zahlungen are
		// loaded through the static createObjects rather than through this wrapper.
		Bewegung b = (Bewegung) obj;
		try {
			MsResultSet results = new MsResultSet(connection, res);
			b.setParent(getDatabase().queryCreateObject(results.getObjectId("parent")));
			b.setIsGelöscht(results.getBoolean("isGelöscht"));
			b.setZahlungsArt(
					(ZahlungsArt) getDatabase().queryCreateObject(results.getObjectId("zahlungsArt")));
			b.setVerwendungsZweck(results.getString("verwendungsZweck"));
			b.setBemerkung(results.getString("bemerkung"));
			b.setBetrag(results.getAmount("betrag"));
			b.setDatum(results.getDate("datum"));
			b.setBelegNummer(results.getString("belegNummer"));
			b.setStatus(results.getBoolean("status"));
			b.setPersonenKonto(
					(AbstractPersonenKonto) getDatabase().queryCreateObject(results.getObjectId("personenKonto")));
			b.setDebiKrediVerrFordBetrag(
					results.getAmount("debiKrediVerrFordBetrag"));
			b.setDebiKrediVerrVerbBetrag(
					results.getAmount("debiKrediVerrVerbBetrag"));
			b.setBuhaId(results.getObjectId("buhaId"));

			b.setZahlungen(MsResultSet.createObjects(connection, getDatabase(),
					"SELECT id FROM Zahlung WHERE parent = '" + javaClassName + ":" + obj.getId().get()
							+ "'",
					"Zahlung"));
		} catch (SQLException e) {
			MsSystem.println("Bewegung::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
	
	public boolean queryParentIndex() {
		return true;
	}
	
	public boolean queryStammdaten() {
		return false;
	}
}
