/*
 * Maps VerrechnungDebKred objects to the VerrechnungDebKred table. initFields declares the columns
 * and indexes, and loadObject reads the row with the object's id into an existing object, turning
 * its references and child Zahlung rows into objects. createUpdateString turns the object back
 * into one UPDATE statement. Both query methods use the table name that only the parent
 * constructor sets, so instances that read or write must be built that way.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.AbstractPersonenKonto;
import beltavia.geldverkehr.komponente.VerrechnungDebKred;
import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVerrechnungDebKred extends SqlTable {
	/**
	 * Registers each scalar column, then the zahlungen collection. It then adds a "Primary" key on
	 * id and an unnamed key on each of the eleven scalar columns; the collection gets no key.
	 * These column names must match the strings read in loadObject and written in
	 * createUpdateString.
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
		add(new SqlCollection(this, "zahlungen", "VorfallOderZahlung"));
		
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
	}
	
	public SqlVerrechnungDebKred() {
		super();
	}
	/**
	 * Only this constructor sets name and javaClassName, which loadObject and createUpdateString
	 * splice into their SQL text; the no-arg constructor leaves them as SqlTable sets them.
	 */
	public SqlVerrechnungDebKred(MsObject parent) {
		super(parent);
		this.name = "VerrechnungDebKred";
		this.javaClassName = "VerrechnungDebKred";
	}

	public void loadObject(MsObject objectIn)  {
		VerrechnungDebKred stam = (VerrechnungDebKred) objectIn;

		try {
			MsResultSet rs;

			rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + objectIn.getId().get() + "'");
			try {

			// Object-id columns are resolved into objects through the table's database. If a
			// stored object has another type, the casts below throw ClassCastException, which the
			// SQLException handler does not catch.
			stam.setParent( ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("parent")) );

			stam.setIsGelöscht( rs.getBoolean("isGelöscht"));

			stam.setZahlungsArt( (ZahlungsArt) ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("zahlungsArt")) );

			stam.setVerwendungsZweck( rs.getString("verwendungsZweck"));

			stam.setBemerkung( rs.getString("bemerkung"));

			stam.setBetrag( rs.getAmount("betrag"));

			stam.setDatum( rs.getDate("datum"));

			stam.setBelegNummer( rs.getString("belegNummer"));

			stam.setStatus( rs.getBoolean("status"));

			stam.setPersonenKonto( (AbstractPersonenKonto) ((SqlTable) this).getDatabase().queryCreateObject(rs.getObjectId("personenKonto")) );


			// Children are found by a parent column holding javaClassName, a colon and this id, so
			// for id 42 the query matches parent = 'VerrechnungDebKred:42'.
			stam.setZahlungen( rs.createObjects("SELECT id FROM Zahlung WHERE parent = '" + javaClassName + ":" + objectIn.getId().get() + "'", "Zahlung" ));


			} finally {
				rs.close();
			}

		} catch (SQLException e) {
			// A failed read is only logged and not rethrown, so the caller keeps an object holding
			// whatever the setters set before the error.
			MsSystem.println("VerrechnungDebKred::loadObject::SQLException " + e );
			MsSystem.printStackTrace( e );
		}
	}

	public String createUpdateString(MsObject updateObject) {
		VerrechnungDebKred s = (VerrechnungDebKred) updateObject;

		String query;

		query = "UPDATE " + name + " SET ";
		query += SqlInteger.toSqlString( s.getId(), "id") + ", ";
		query += SqlObjectId.toSqlString( s.getSqlParent(), "parent") + ", ";
		query += SqlBoolean.toSqlString( s.getIsGelöscht(), "isGelöscht") + ", ";
		query += SqlObjectId.toSqlString( s.getZahlungsArt(), "zahlungsArt") + ", ";
		query += SqlString.toSqlString( s.getVerwendungsZweck(), "verwendungsZweck") + ", ";
		query += SqlString.toSqlString( s.getBemerkung(), "bemerkung") + ", ";
		query += SqlAmount.toSqlString( s.getBetrag(), "betrag") + ", ";
		query += SqlDate.toSqlString( s.getDatum(), "datum") + ", ";
		query += SqlString.toSqlString( s.getBelegNummer(), "belegNummer") + ", ";
		query += SqlBoolean.toSqlString( s.getStatus(), "status") + ", ";
		// The last column appends no comma, so the SET list ends cleanly; a column added after it
		// must move the separator. The id column is rewritten with its own value.
		query += SqlObjectId.toSqlString( s.getPersonenKonto(), "personenKonto") + "";
		query += " WHERE id = '" + updateObject.getId().get() + "'";
	
		return query;
	}

	public MsObject createObject(int id) {
		return new VerrechnungDebKred( new Integer(id) );
	}
}
