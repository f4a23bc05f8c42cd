/*
 * Maps EinkBestellung objects to the EinkBestellung table and keeps its schema current. initFields
 * declares eleven columns plus the positionen collection, which has no column of its own: both
 * loadObject variants rebuild it from EinkBestellPosition rows whose parent is
 * "EinkBestellung:<id>". One loadObject runs its own SELECT by id, the other reads a row a caller
 * already fetched. createUpdateString writes the eleven columns back. convert and convertTo175 add
 * the selectionStatus column to older tables, and queryCreateIndizes adds two indexes beyond the
 * inherited ones.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkBestellung;
import beltavia.einkauf.komponente.SelectionStatus;
import beltavia.einkauf.komponente.TwAnschrift;
import beltavia.einkauf.komponente.TwAnsprechpartner;
import beltavia.einkauf.komponente.TwKontaktArt;
import beltavia.einkauf.komponente.TwNummer;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;

public class SqlEinkBestellung extends SqlTable {

	public SqlEinkBestellung() {};

	public SqlEinkBestellung(MsObject parent) {
		super(parent);
		name = "EinkBestellung";
		javaClassName = "EinkBestellung";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "nummer", false, false, "", ""));
		add(new SqlDate(this, "datum", false, false, "", ""));
		add(new SqlObjectId(this, "sachbearbeiter", false, false, "", ""));
		add(new SqlObjectId(this, "ansprechPartner", false, false, "", ""));
		add(new SqlObjectId(this, "kontaktArt", false, false, "", ""));
		add(new SqlObjectId(this, "anschrift", false, false, "", ""));
		add(new SqlObjectId(this, "selectionStatus", false, false, "", ""));
		add(new SqlBoolean(this, "isGel\366scht", false, false, "", ""));
		add(new SqlInteger(this, "lastPositionsNummer", false, false, "", ""));
		// positionen is a collection of EinkBestellPosition rows, not a column, so it gets no
		// addKey and is left out of createUpdateString.
		add(new SqlCollection(this, "positionen", "EinkBestellPosition"));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
		addKey("", "datum");
		addKey("", "sachbearbeiter");
		addKey("", "ansprechPartner");
		addKey("", "kontaktArt");
		addKey("", "anschrift");
		addKey("", "selectionStatus");
		addKey("", "isGel\366scht");
		addKey("", "lastPositionsNummer");
	}

	public void loadObject(MsObject mo) {
		EinkBestellung found = null;
		MsResultSet result = null;
		found = (EinkBestellung)mo;
		try {
			// mo must already carry its id; every getter below reads this one row.
			result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE " + "id" + " = '" + mo.getId().get() + "'");
			found.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			// Object-id columns are resolved through queryCreateObject and cast to the type each
			// setter takes; an object of another type makes the cast throw ClassCastException,
			// which the catch below does not handle.
			found.setNummer((TwNummer)getDatabase().queryCreateObject(result.getObjectId("nummer")));
			found.setDatum(result.getDate("datum"));
			found.setSachbearbeiter((Mitarbeiter)getDatabase().queryCreateObject(result.getObjectId("sachbearbeiter")));
			found.setAnsprechPartner((TwAnsprechpartner)getDatabase().queryCreateObject(result.getObjectId("ansprechPartner")));
			found.setKontaktArt((TwKontaktArt)getDatabase().queryCreateObject(result.getObjectId("kontaktArt")));
			found.setAnschrift((TwAnschrift)getDatabase().queryCreateObject(result.getObjectId("anschrift")));
			found.setSelectionStatus((SelectionStatus)getDatabase().queryCreateObject(result.getObjectId("selectionStatus")));
			found.setIsGelöscht(result.getBoolean("isGel\366scht"));
			found.setLastPositionsNummer(result.getInteger("lastPositionsNummer"));
			// Positions come from a second query: for id 42 it selects ids from
			// EinkBestellPosition where parent = 'EinkBestellung:42', with javaClassName supplying
			// the prefix.
			found.setPositionen(result.createObjectsWithoutGelöschte("SELECT id FROM EinkBestellPosition WHERE parent = '" + javaClassName + ":" + mo.getId().get() + "'", "EinkBestellPosition"));
			// Closed here on the normal path; after an SQLException the catch block closes it
			// instead and ignores any error from closing.
			result.close();
		} catch (SQLException sqlexception) {
			// The error is only logged, so mo keeps the fields set before the failure and the
			// caller gets no exception.
			MsSystem.println("EinkBestellung::loadObject::SQLException " + sqlexception);
			MsSystem.printStackTrace(sqlexception);
			if (result != null) {
				try {
					result.close();
				} catch (Exception closeException) {
				}
			}
		}
	}

	public void loadObject(MsObject mo, java.sql.ResultSet result) {
		EinkBestellung found = null;
		MsResultSet result2 = null;
		found = (EinkBestellung)mo;
		try {
			// Wraps a row the caller already positioned instead of querying by id; result2 is not
			// closed here, so the JDBC result set stays with the caller.
			result2 = new MsResultSet(connection, result);
			found.setParent(getDatabase().queryCreateObject(result2.getObjectId("parent")));
			found.setNummer((TwNummer)getDatabase().queryCreateObject(result2.getObjectId("nummer")));
			found.setDatum(result2.getDate("datum"));
			found.setSachbearbeiter((Mitarbeiter)getDatabase().queryCreateObject(result2.getObjectId("sachbearbeiter")));
			found.setAnsprechPartner((TwAnsprechpartner)getDatabase().queryCreateObject(result2.getObjectId("ansprechPartner")));
			found.setKontaktArt((TwKontaktArt)getDatabase().queryCreateObject(result2.getObjectId("kontaktArt")));
			found.setAnschrift((TwAnschrift)getDatabase().queryCreateObject(result2.getObjectId("anschrift")));
			found.setSelectionStatus((SelectionStatus)getDatabase().queryCreateObject(result2.getObjectId("selectionStatus")));
			found.setIsGelöscht(result2.getBoolean("isGel\366scht"));
			found.setLastPositionsNummer(result2.getInteger("lastPositionsNummer"));
			// With no own query to hang off, positions are fetched through the static helper,
			// which takes the connection and database explicitly; the parent filter is the same
			// "EinkBestellung:<id>" string.
			found.setPositionen(MsResultSet.createObjectsWithoutGelöschte(connection, getDatabase(), "SELECT id FROM EinkBestellPosition WHERE parent = '" + javaClassName + ":" + mo.getId().get() + "'", "EinkBestellPosition"));
		} catch (SQLException sqlexception) {
			MsSystem.println("EinkBestellung::loadObject::SQLException " + sqlexception);
			MsSystem.printStackTrace(sqlexception);
		}
	}

	public void convert(MsString newVersion, MsString oldVersion) {
		// Runs convertTo175 only when the upgrade crosses 1.75: the new version must be
		// greaterOrEquals "1.75" and the old one lower than it, as MsString compares them.
		if (newVersion.greaterOrEquals("1.75") && oldVersion.lower("1.75"))
			convertTo175();
	}

	public void convertTo175() {
		// Reads the live column list first, so a table that already has selectionStatus is left
		// untouched and the ALTER does not run a second time.
		if (!getFieldsFromDatabase().contains("selectionStatus")) {
			connection.executeUpdate("ALTER TABLE einkbestellung ADD selectionStatus VARCHAR(32) NOT NULL AFTER lastPositionsNummer");
		}
	}

	public String createUpdateString(MsObject mo) {
		EinkBestellung found = (EinkBestellung)mo;
		String s = "UPDATE " + name + " SET ";
		// Fragments follow initFields order, joined by ", ", with no comma after
		// lastPositionsNummer; positionen is not written here because its rows live in
		// EinkBestellPosition.
		s = new StringBuffer(String.valueOf(s)).append(SqlInteger.toSqlString(found.getId(), "id")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(found.getSqlParent(), "parent")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(found.getNummer(), "nummer")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlDate.toSqlString(found.getDatum(), "datum")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(found.getSachbearbeiter(), "sachbearbeiter")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(found.getAnsprechPartner(), "ansprechPartner")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(found.getKontaktArt(), "kontaktArt")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(found.getAnschrift(), "anschrift")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(found.getSelectionStatus(), "selectionStatus")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlBoolean.toSqlString(found.getIsGelöscht(), "isGel\366scht")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlInteger.toSqlString(found.getLastPositionsNummer(), "lastPositionsNummer")).toString();
		// For id 42 the statement ends in " WHERE id = '42'".
		s = new StringBuffer(String.valueOf(s)).append(" WHERE id = '").append(mo.getId().get()).append("'").toString();
		return s;
	}

	public boolean queryStammdaten() {
		return false;
	}

	public boolean queryReleaseWhileImporting() {
		return false;
	}

	public boolean queryParentIndex() {
		return true;
	}

	public void queryCreateIndizes() {
		// The inherited indexes are created first; the two below come on top of them.
		super.queryCreateIndizes();
		// Both indexes are added only when neither name is present yet; if either one already
		// exists, neither statement runs.
		if (!getIndizes().contains("nummer") && !getIndizes().contains("isGelöscht")) {
			connection.executeUpdate("ALTER TABLE " + name + " ADD INDEX " + "nummer" + " (nummer)");
			connection.executeUpdate("ALTER TABLE " + name + " ADD INDEX " + "isGelöscht" + " (isGelöscht)");
		}
	}

	public MsObject createObject(int i) {
		// Creates an object from the id alone, e.g. 42 becomes new Integer(42); no row is read
		// here.
		return new EinkBestellung(new Integer(i));
	}

	public String getImportClassname() {
		return getImportClassnameWithoutPrefix();
	}

	void newMethod() {}

};
