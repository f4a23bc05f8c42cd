/*
 * Maps Kreditkarte objects to the database table of the same name. initFields declares the scalar
 * columns, two child collections and the keys. loadObject reads one row by id, turns reference
 * columns into objects and fetches the children whose parent column points back at this card.
 * createUpdateString writes the scalar fields back as one UPDATE statement. The table name and
 * javaClassName used in that SQL are set only by the one-argument constructor.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.Kreditkarte;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlKreditkarte extends beltavia.system.database.SqlTable {

	public SqlKreditkarte() {
	}

	/**
	 * Sets the table name and javaClassName, which loadObject and createUpdateString concatenate
	 * into their SQL and into the parent reference string.
	 */
	public SqlKreditkarte(MsObject Parent) {
		super(Parent);
		name = "Kreditkarte";
		javaClassName = "Kreditkarte";
	}

	/**
	 * Scalar columns are listed in the same order that createUpdateString writes them. The two
	 * collections are loaded by loadObject but are not part of the UPDATE. Every scalar column
	 * except id gets an unnamed key, and the collections get none.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "personenKonto", false, false, "", ""));
		add(new SqlString(this, "kurzName", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlString(this, "nummer", false, false, "", ""));
		add(new SqlDate(this, "gültigBis", false, false, "", ""));
		add(new SqlString(this, "inhaber", false, false, "", ""));
		add(new SqlObjectId(this, "bankKonto", false, false, "", ""));
		add(new SqlBoolean(this, "isAktiv", false, false, "", ""));
		add(new SqlString(this, "bemerkung", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlCollection(this, "abrechnungen", "KreditKartenAbrechnung"));
		add(new SqlCollection(this, "ansprechPartner", "GVAnsprechpartner"));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "personenKonto");
		addKey("", "kurzName");
		addKey("", "name");
		addKey("", "nummer");
		addKey("", "gültigBis");
		addKey("", "inhaber");
		addKey("", "bankKonto");
		addKey("", "isAktiv");
		addKey("", "bemerkung");
		addKey("", "isGelöscht");
	}

	public void loadObject(MsObject Item) {
		Kreditkarte it = (Kreditkarte) Item;
		MsResultSet rs;
		try {
			// The row is selected by the item's current id, quoted as a string, so the id must be
			// set before this is called.
			rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + Item.getId().get() + "'");
			try {
			Item.setId(rs.getInteger("id"));
			// Reference columns are resolved into objects through queryCreateObject and then cast.
			// A failed cast throws ClassCastException, which the SQLException handler below does
			// not catch.
			Item.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			it.setPersonenKonto((beltavia.geldverkehr.komponente.AbstractPersonenKonto) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("personenKonto")));
			it.setKurzName(rs.getString("kurzName"));
			it.setName(rs.getString("name"));
			it.setNummer(rs.getString("nummer"));
			it.setGültigBis(rs.getDate("gültigBis"));
			it.setInhaber(rs.getString("inhaber"));
			it.setBankKonto((beltavia.geldverkehr.komponente.BankKonto) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("bankKonto")));
			it.setIsAktiv(rs.getBoolean("isAktiv"));
			it.setBemerkung(rs.getString("bemerkung"));
			it.setIsGelöscht(rs.getBoolean("isGelöscht"));
			// Children are matched by a parent value of the form "javaClassName:id". For example,
			// card id 42 selects rows whose parent is 'Kreditkarte:42'.
			it.setAbrechnungen(rs.createObjects("SELECT id FROM KreditKartenAbrechnung WHERE parent = '" + javaClassName + ":" + Item.getId().get() + "'", "KreditKartenAbrechnung"));
			it.setAnsprechPartner(rs.createObjects("SELECT id FROM GVAnsprechpartner WHERE parent = '" + javaClassName + ":" + Item.getId().get() + "'", "GVAnsprechpartner"));
			} finally {
				// Runs whether the setters succeed or throw, so the result set is closed on every
				// path.
				rs.close();
			}
		} catch (SQLException e) {
			// SQL errors are only logged, so the item keeps any fields that were set before the
			// failure.
			MsSystem.println("SQLError in loadObject: " + e);
			MsSystem.printStackTrace(e);
		}

	}

	/**
	 * Erzeugt das UPDATE-Statement für das angegebene MsObject.
	 * 
	 * @return UpdateString.
	 */
	public String createUpdateString(MsObject item) {
		Kreditkarte it = (Kreditkarte) item;
		String updatString = "UPDATE " + name + " SET ";
		// Fragments are joined with ", " and the last one has no trailing comma, so any column
		// added here must keep that pattern. The WHERE clause uses the same id, which means id is
		// rewritten with its own value.
		updatString = updatString + SqlInteger.toSqlString(it.getId(), "id") + ", ";
		// Uses getSqlParent, not the parent object itself, for the parent column.
		updatString = updatString + SqlObjectId.toSqlString(it.getSqlParent(), "parent") + ", ";
		updatString = updatString + SqlObjectId.toSqlString(it.getPersonenKonto(), "personenKonto") + ", ";
		updatString = updatString + SqlString.toSqlString(it.getKurzName(), "kurzName") + ", ";
		updatString = updatString + SqlString.toSqlString(it.getName(), "name") + ", ";
		updatString = updatString + SqlString.toSqlString(it.getNummer(), "nummer") + ", ";
		updatString = updatString + SqlDate.toSqlString(it.getGültigBis(), "gültigBis") + ", ";
		updatString = updatString + SqlString.toSqlString(it.getInhaber(), "inhaber") + ", ";
		updatString = updatString + SqlObjectId.toSqlString(it.getBankKonto(), "bankKonto") + ", ";
		updatString = updatString + SqlBoolean.toSqlString(it.getIsAktiv(), "isAktiv") + ", ";
		updatString = updatString + SqlString.toSqlString(it.getBemerkung(), "bemerkung") + ", ";
		updatString = updatString + SqlBoolean.toSqlString(it.getIsGelöscht(), "isGelöscht");
		updatString = updatString + " WHERE id = '" + item.getId().get() + "'";
		return updatString;
	}

	public MsObject createObject(int key) {
		return new beltavia.geldverkehr.komponente.Kreditkarte(new Integer(key));
	}

	/**
	 * Returns true unconditionally; parent is one of the keyed columns in initFields.
	 */
	public boolean queryParentIndex() {
		return true;
	}

}
