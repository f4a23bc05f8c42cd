/*
 * Maps ZugangWgProduktion objects to and from the table of the same name. initFields registers the
 * columns and keys, loadObject reads the row for the object's id and then its LagerPlatzUndMenge
 * children, and createUpdateString writes the scalar fields back in one UPDATE. Reads go through
 * this table's own connection and getDatabase() rather than the global MsSystem database.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.ZugangWgProduktion;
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

public class SqlZugangWgProduktion extends SqlTable {
	/**
	 * Without the parent constructor, name and javaClassName stay unset and no valid query can be
	 * built.
	 */
	public SqlZugangWgProduktion() {
	}

	public SqlZugangWgProduktion(MsObject _parent) {
		super(_parent);
		name = "ZugangWgProduktion";
		// Prefix for the parent reference that identifies this object's LagerPlatzUndMenge rows.
		javaClassName = "ZugangWgProduktion";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "vorgang", false, false, "", ""));
		add(new SqlString(this, "vorgangBezeichnung", false, false, "", ""));
		add(new SqlMenge(this, "ausgangsMenge", false, false, "", ""));
		add(new SqlDate(this, "date", false, false, "", ""));
		add(new SqlString(this, "bemerkung", false, false, "", ""));
		// Kept in the LagerPlatzUndMenge table, so this collection is neither keyed nor updated
		// here.
		add(new SqlCollection(this, "plätzeUndMengen", "LagerPlatzUndMenge"));
		// Primary key on id, plus one unnamed key per remaining scalar column.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "vorgang");
		addKey("", "vorgangBezeichnung");
		addKey("", "ausgangsMenge");
		addKey("", "date");
		addKey("", "bemerkung");
	}

	public void loadObject(MsObject _object) {
		ZugangWgProduktion _c = (ZugangWgProduktion) _object;
		try {
			// Passes this table's connection explicitly to the result set.
			MsResultSet _record = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + _object.getId().get() + "'");
			try {
			_c.setId(_record.getInteger("id"));
			// Resolves the stored parent id to an object through this table's database.
			_c.setParent(getDatabase().queryCreateObject(_record.getObjectId("parent")));
			_c.setVorgang(_record.getObjectId("vorgang"));
			_c.setVorgangBezeichnung(_record.getString("vorgangBezeichnung"));
			_c.setAusgangsMenge(_record.getMenge("ausgangsMenge"));
			_c.setDate(_record.getDate("date"));
			_c.setBemerkung(_record.getString("bemerkung"));
			// With id 5 the child query filters on parent = "ZugangWgProduktion:5".
			_c.setPlätzeUndMengen(_record.createObjects("SELECT id FROM LagerPlatzUndMenge WHERE parent = '" + javaClassName + ":" + _object.getId().get() + "'", "LagerPlatzUndMenge"));
			} finally {
			// Releases the result set even if a setter fails.
			_record.close();
			}
		} catch (SQLException e) {
			// Errors are printed and not rethrown, so a partly filled object can remain.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject _object) {
		ZugangWgProduktion _c = (ZugangWgProduktion) _object;
		String _string = "UPDATE " + name + " SET ";

		_string += SqlInteger.toSqlString(_c.getId(), "id") + ", ";

		_string += SqlObjectId.toSqlString(_c.getSqlParent(), "parent") + ", ";

		_string += SqlExternObjectId.toSqlString(_c.getVorgang(), "vorgang") + ", ";

		_string += SqlString.toSqlString(_c.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";

		_string += SqlMenge.toSqlString(_c.getAusgangsMenge(), "ausgangsMenge") + ", ";

		_string += SqlDate.toSqlString(_c.getDate(), "date") + ", ";

		_string += SqlString.toSqlString(_c.getBemerkung(), "bemerkung");

		// id itself is also in the SET list; the WHERE clause uses the object's current id.
		return _string + " WHERE id = '" + _object.getId().get() + "'";
	}

	public MsObject createObject(int id) {
		return new ZugangWgProduktion(new Integer(id));
	}

	public boolean queryReleaseWhileImporting() {
		return false;
	}

	public boolean queryStammdaten() {
		return false;
	}
}
