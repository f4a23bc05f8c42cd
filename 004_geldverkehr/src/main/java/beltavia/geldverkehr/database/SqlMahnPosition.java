/*
 * Maps MahnPosition objects to rows of the MahnPosition table, in the same pattern as
 * SqlMahnForderung. initFields declares eight scalar columns, two child collections and the keys.
 * loadObject reads the row by id, resolves parent and offenerPosten into objects, and loads the
 * payments and credit offsets whose reference string is 'MahnPosition:<id>'. createUpdateString
 * writes the scalar columns back as one UPDATE. Unlike SqlMahnForderung, this class has no
 * mahnungsNr column and no convert step.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.MahnPosition;
import beltavia.geldverkehr.komponente.OffenerPosten;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlMahnPosition extends SqlTable {

	public SqlMahnPosition() {
		super();
	}

	/**
	 * name feeds every SELECT and UPDATE built here; javaClassName forms the prefix of the child
	 * references.
	 */
	public SqlMahnPosition(MsObject mgr) {
		super(mgr);
		name = "MahnPosition";
		javaClassName = "MahnPosition";
	}

	@Override
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlAmount(this, "betrag", false, false, "", ""));
		add(new SqlDate(this, "datum", false, false, "", ""));
		add(new SqlObjectId(this, "offenerPosten", false, false, "", ""));
		add(new SqlAmount(this, "zuMahnenderBetrag", false, false, "", ""));
		add(new SqlInteger(this, "mahnstufe", false, false, "", ""));
		// These two collections are filled by loadObject from other tables and are left out of
		// createUpdateString.
		add(new SqlCollection(this, "zahlungen", "AbstractZahlung"));
		add(new SqlCollection(this, "guthabenVerrechnungen", "GuthabenVerrechnung"));
		// id is the only named primary key; every scalar column after it gets an unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "isGelöscht");
		addKey("", "betrag");
		addKey("", "datum");
		addKey("", "offenerPosten");
		addKey("", "zuMahnenderBetrag");
		addKey("", "mahnstufe");
	}

	@Override
	public void loadObject(MsObject obj) {
		MahnPosition mahnPosition = (MahnPosition) obj;
		try {
			MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			// parent and offenerPosten are stored as object ids and turned into objects through
			// the database.
			mahnPosition.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			mahnPosition.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			mahnPosition.setBetrag(resultSet.getAmount("betrag"));
			mahnPosition.setDatum(resultSet.getDate("datum"));
			// offenerPosten is cast to OffenerPosten, so an id resolving to another type throws
			// ClassCastException, which the SQLException handler does not catch.
			mahnPosition.setOffenerPosten((OffenerPosten) getDatabase().queryCreateObject(resultSet.getObjectId("offenerPosten")));
			mahnPosition.setZuMahnenderBetrag(resultSet.getAmount("zuMahnenderBetrag"));
			mahnPosition.setMahnstufe(resultSet.getInteger("mahnstufe"));
			// Here payments are matched on parent, whereas SqlMahnForderung matches them on
			// geschäftsvorfall; for id 12 the reference is 'MahnPosition:12'.
			mahnPosition.setZahlungen(resultSet.createObjects("SELECT id FROM Zahlung WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "Zahlung"));
			mahnPosition.setGuthabenVerrechnungen(resultSet.createObjects("SELECT id FROM GuthabenVerrechnung WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "GuthabenVerrechnung"));
			// A failing query leaves the object partly loaded; the SQLException is only logged.
			} finally {
				resultSet.close();
			}
		} catch (SQLException exc) {
			MsSystem.println("MahnPosition::loadObject::SQLException " + exc);
			MsSystem.printStackTrace(exc);
		}
	}

	@Override
	public String createUpdateString(MsObject obj) {
		MahnPosition mahnPosition = (MahnPosition) obj;
		String query = "UPDATE " + name + " SET ";
		// Each value except the last, mahnstufe, is followed by ", ", so a new column goes before
		// it or the separator must move.
		query += SqlInteger.toSqlString(mahnPosition.getId(), "id") + ", ";
		query += SqlObjectId.toSqlString(mahnPosition.getSqlParent(), "parent") + ", ";
		query += SqlBoolean.toSqlString(mahnPosition.getIsGelöscht(), "isGelöscht") + ", ";
		query += SqlAmount.toSqlString(mahnPosition.getBetrag(), "betrag") + ", ";
		query += SqlDate.toSqlString(mahnPosition.getDatum(), "datum") + ", ";
		// offenerPosten is written with SqlObjectId, matching how loadObject reads it with
		// getObjectId.
		query += SqlObjectId.toSqlString(mahnPosition.getOffenerPosten(), "offenerPosten") + ", ";
		query += SqlAmount.toSqlString(mahnPosition.getZuMahnenderBetrag(), "zuMahnenderBetrag") + ", ";
		query += SqlInteger.toSqlString(mahnPosition.getMahnstufe(), "mahnstufe");
		query += " WHERE id = '" + obj.getId().get() + "'";
		return query;
	}

	@Override
	public MsObject createObject(int id) {
		// Only the id is set here; the column values are set by loadObject.
		return new MahnPosition(new Integer(id));
	}

	/**
	 * Returns false on every call, as in SqlMahnForderung.
	 */
	@Override
	public boolean queryReleaseWhileImporting() {
		return false;
	}
}
