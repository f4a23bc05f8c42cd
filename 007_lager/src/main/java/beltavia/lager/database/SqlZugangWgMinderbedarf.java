/*
 * Maps ZugangWgMinderbedarf objects to the table of the same name. initFields lists the columns
 * and keys, loadObject copies one row into an existing object and loads its LagerPlatzUndMenge
 * children separately, and createUpdateString turns the object's fields into a single UPDATE. The
 * table name in name feeds every query, so only the parent constructor yields a usable instance.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.ZugangWgMinderbedarf;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlZugangWgMinderbedarf extends SqlTable {
	/**
	 * Sets neither name nor javaClassName, leaving generated SQL without a table name.
	 */
	public SqlZugangWgMinderbedarf() {
	}

	public SqlZugangWgMinderbedarf(MsObject _parent) {
		super(_parent);
		name = "ZugangWgMinderbedarf";
		// Used below as the prefix of the parent reference stored in LagerPlatzUndMenge rows.
		javaClassName = "ZugangWgMinderbedarf";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "vorgang", false, false, "", ""));
		add(new SqlString(this, "vorgangBezeichnung", false, false, "", ""));
		add(new SqlMenge(this, "ausgangsMenge", false, false, "", ""));
		add(new SqlDate(this, "date", false, false, "", ""));
		add(new SqlString(this, "bemerkung", false, false, "", ""));
		// This collection is backed by its own table, so it has no key here and is not part of the
		// UPDATE.
		add(new SqlCollection(this, "plätzeUndMengen", "LagerPlatzUndMenge"));
		// The primary key is on id; the other scalar columns each receive a separate unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "vorgang");
		addKey("", "vorgangBezeichnung");
		addKey("", "ausgangsMenge");
		addKey("", "date");
		addKey("", "bemerkung");
	}

	public void loadObject(MsObject _object) {
		ZugangWgMinderbedarf _c = (ZugangWgMinderbedarf) _object;
		try {
			MsResultSet _record = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + _object.getId().get() + "'");
			try {
			_c.setId(_record.getInteger("id"));
			// Turns the parent id from the row into the parent object itself.
			_c.setParent(MsSystem.getDatabase().queryCreateObject(_record.getObjectId("parent")));
			_c.setVorgang(_record.getObjectId("vorgang"));
			_c.setVorgangBezeichnung(_record.getString("vorgangBezeichnung"));
			_c.setAusgangsMenge(_record.getMenge("ausgangsMenge"));
			_c.setDate(_record.getDate("date"));
			_c.setBemerkung(_record.getString("bemerkung"));
			// For an object with id 7 this selects children whose parent equals
			// "ZugangWgMinderbedarf:7".
			_c.setPlätzeUndMengen(_record.createObjects("SELECT id FROM LagerPlatzUndMenge WHERE parent = '" + javaClassName + ":" + _object.getId().get() + "'", "LagerPlatzUndMenge"));
			} finally {
			// Runs whether or not reading the row succeeded, so the result set is always released.
			_record.close();
			}
		} catch (SQLException e) {
			// The exception is swallowed after printing; setters already run keep their values.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject _object) {
		ZugangWgMinderbedarf _c = (ZugangWgMinderbedarf) _object;
		String _string = "UPDATE " + name + " SET ";

		_string += SqlInteger.toSqlString(_c.getId(), "id") + ", ";

		_string += SqlObjectId.toSqlString(_c.getSqlParent(), "parent") + ", ";

		_string += SqlExternObjectId.toSqlString(_c.getVorgang(), "vorgang") + ", ";

		_string += SqlString.toSqlString(_c.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";

		_string += SqlMenge.toSqlString(_c.getAusgangsMenge(), "ausgangsMenge") + ", ";

		_string += SqlDate.toSqlString(_c.getDate(), "date") + ", ";

		_string += SqlString.toSqlString(_c.getBemerkung(), "bemerkung");

		// Seven comma-separated assignments precede the WHERE clause, which picks the row by the
		// object's id.
		return _string + " WHERE id = '" + _object.getId().get() + "'";
	}

	public MsObject createObject(int id) {
		return new ZugangWgMinderbedarf(new Integer(id));
	}

	public boolean queryReleaseWhileImporting() {
		return false;
	}

	public boolean queryStammdaten() {
		return false;
	}
}
