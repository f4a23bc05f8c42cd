/*
 * Maps MahnForderung objects to rows of the MahnForderung table and back. initFields declares
 * seven scalar columns, three child collections and the keys. loadObject reads one row by id and
 * then fetches the child rows whose reference string is "MahnForderung:<id>". createUpdateString
 * writes the scalar columns back as a single UPDATE. convert and convertTo132 add the mahnungsNr
 * column to an existing table that lacks it.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.MahnForderung;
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

public class SqlMahnForderung extends SqlTable {

	public SqlMahnForderung() {
		super();
	}

	/**
	 * name is used in every SELECT and UPDATE built here; javaClassName forms the prefix of the
	 * child reference strings.
	 */
	public SqlMahnForderung(MsObject mgr) {
		super(mgr);
		name = "MahnForderung";
		javaClassName = "MahnForderung";
	}

	@Override
	public void initFields() {
		// The three SqlCollection entries below are not written by createUpdateString, which sets
		// only these seven scalar columns.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlAmount(this, "betrag", false, false, "", ""));
		add(new SqlDate(this, "datum", false, false, "", ""));
		add(new SqlObjectId(this, "betrifft", false, false, "", ""));
		add(new SqlString(this, "mahnungsNr", false, false, "", ""));
		add(new SqlCollection(this, "zahlungen", "AbstractZahlung"));
		add(new SqlCollection(this, "guthabenVerrechnungen", "GuthabenVerrechnung"));
		add(new SqlCollection(this, "mahnPositionen", "MahnPosition"));
		// Only id is named as the primary key; each other scalar column gets an unnamed key, and
		// the collections get none.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "isGelöscht");
		addKey("", "betrag");
		addKey("", "datum");
		addKey("", "betrifft");
		addKey("", "mahnungsNr");
	}

	@Override
	public void loadObject(MsObject obj) {
		MahnForderung mahnForderung = (MahnForderung) obj;
		try {
			MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			// parent is stored as an object id and resolved to an object through the database;
			// betrifft below is kept as the bare id.
			mahnForderung.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			mahnForderung.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			mahnForderung.setBetrag(resultSet.getAmount("betrag"));
			mahnForderung.setDatum(resultSet.getDate("datum"));
			mahnForderung.setBetrifft(resultSet.getObjectId("betrifft"));
			mahnForderung.setMahnungsNr(resultSet.getString("mahnungsNr"));
			// Payments are matched on the geschäftsvorfall column, not on parent; for id 7 the
			// reference is 'MahnForderung:7'. The two queries below match on parent instead.
			mahnForderung.setZahlungen(resultSet.createObjects("SELECT id FROM Zahlung WHERE geschäftsvorfall = '" + javaClassName + ":" + obj.getId().get() + "'", "Zahlung"));
			mahnForderung.setGuthabenVerrechnungen(resultSet.createObjects("SELECT id FROM GuthabenVerrechnung WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "GuthabenVerrechnung"));
			mahnForderung.setMahnPositionen(resultSet.createObjects("SELECT id FROM MahnPosition WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "MahnPosition"));
			// If a query throws, the object stays partly loaded; the exception is only logged.
			} finally {
				resultSet.close();
			}
		} catch (SQLException exc) {
			MsSystem.println("MahnForderung::loadObject::SQLException " + exc);
			MsSystem.printStackTrace(exc);
		}
	}

	@Override
	public String createUpdateString(MsObject obj) {
		MahnForderung mahnForderung = (MahnForderung) obj;
		String query = "UPDATE " + name + " SET ";
		// Each value except the last, mahnungsNr, is followed by ", ", so a new column must go
		// before it or the separator must move.
		query += SqlInteger.toSqlString(mahnForderung.getId(), "id") + ", ";
		query += SqlObjectId.toSqlString(mahnForderung.getSqlParent(), "parent") + ", ";
		query += SqlBoolean.toSqlString(mahnForderung.getIsGelöscht(), "isGelöscht") + ", ";
		query += SqlAmount.toSqlString(mahnForderung.getBetrag(), "betrag") + ", ";
		query += SqlDate.toSqlString(mahnForderung.getDatum(), "datum") + ", ";
		// betrifft is written with SqlExternObjectId, while parent above uses SqlObjectId.
		query += SqlExternObjectId.toSqlString(mahnForderung.getBetrifft(), "betrifft") + ", ";
		query += SqlString.toSqlString(mahnForderung.getMahnungsNr(), "mahnungsNr");
		query += " WHERE id = '" + obj.getId().get() + "'";
		return query;
	}

	@Override
	public MsObject createObject(int id) {
		// Only the id is set here; the column values are set by loadObject.
		return new MahnForderung(new Integer(id));
	}

	@Override
	public void convert(MsString from, MsString to) {
		// The column is added only when from passes greaterOrEquals("1.32") and to passes
		// lower("1.32"); from "1.32" to "1.31" runs it, and any pair that fails either test does
		// nothing.
		if (from.greaterOrEquals("1.32") && to.lower("1.32")) {
			convertTo132();
		}
	}

	// Adds the mahnungsNr column if the existing table does not have it yet.
	public void convertTo132() {
		// Checking the live column list means a repeated run skips the ALTER once mahnungsNr
		// exists, so the column is never added twice.
		if (!getFieldsFromDatabase().contains("mahnungsNr")) {
			connection.executeUpdate("ALTER TABLE `mahnforderung` ADD `mahnungsNr` VARCHAR(64)  AFTER `betrifft`");
		}
	}

	/**
	 * Returns false on every call, whatever the object or import state.
	 */
	@Override
	public boolean queryReleaseWhileImporting() {
		return false;
	}
}
