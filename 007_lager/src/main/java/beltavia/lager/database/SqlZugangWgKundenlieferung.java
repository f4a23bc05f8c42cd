/*
 * Maps ZugangWgKundenlieferung objects to and from the table of the same name. initFields declares
 * the columns and keys, loadObject fills an existing object from its row and pulls its
 * LagerPlatzUndMenge children with a second query, and createUpdateString renders the object back
 * as one UPDATE statement. Both of these build their SQL from name, so the parent constructor must
 * have set it first.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.ZugangWgKundenlieferung;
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

public class SqlZugangWgKundenlieferung extends SqlTable {
	/**
	 * Leaves name and javaClassName unset, so queries built by this instance would have no table
	 * name.
	 */
	public SqlZugangWgKundenlieferung() {
	}

	public SqlZugangWgKundenlieferung(MsObject _parent) {
		super(_parent);
		// name is the SQL table; javaClassName is the prefix that child rows use in their parent
		// reference.
		name = "ZugangWgKundenlieferung";
		javaClassName = "ZugangWgKundenlieferung";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "vorgang", false, false, "", ""));
		add(new SqlString(this, "vorgangBezeichnung", false, false, "", ""));
		add(new SqlMenge(this, "ausgangsMenge", false, false, "", ""));
		add(new SqlDate(this, "date", false, false, "", ""));
		add(new SqlString(this, "bemerkung", false, false, "", ""));
		// plätzeUndMengen is stored as rows of LagerPlatzUndMenge, not as a column here, which is
		// why createUpdateString writes no value for it.
		add(new SqlCollection(this, "plätzeUndMengen", "LagerPlatzUndMenge"));
		// id is the primary key; each scalar column after it gets its own unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "vorgang");
		addKey("", "vorgangBezeichnung");
		addKey("", "ausgangsMenge");
		addKey("", "date");
		addKey("", "bemerkung");
	}

	public void loadObject(MsObject _object) {
		ZugangWgKundenlieferung _c = (ZugangWgKundenlieferung) _object;
		try {
			MsResultSet _record = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + _object.getId().get() + "'");
			try {
			_c.setId(_record.getInteger("id"));
			// The stored parent id is resolved into a live object instead of being kept as an id.
			_c.setParent(MsSystem.getDatabase().queryCreateObject(_record.getObjectId("parent")));
			_c.setVorgang(_record.getObjectId("vorgang"));
			_c.setVorgangBezeichnung(_record.getString("vorgangBezeichnung"));
			_c.setAusgangsMenge(_record.getMenge("ausgangsMenge"));
			_c.setDate(_record.getDate("date"));
			_c.setBemerkung(_record.getString("bemerkung"));
			// Children are matched by a parent string of class name and id, e.g. id 42 gives
			// "ZugangWgKundenlieferung:42".
			_c.setPlätzeUndMengen(_record.createObjects("SELECT id FROM LagerPlatzUndMenge WHERE parent = '" + javaClassName + ":" + _object.getId().get() + "'", "LagerPlatzUndMenge"));
			} finally {
			// Closes the result set even when a setter throws.
			_record.close();
			}
		} catch (SQLException e) {
			// A failure is only printed, so the object keeps the fields set before the error.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject _object) {
		ZugangWgKundenlieferung _c = (ZugangWgKundenlieferung) _object;
		String _string = "UPDATE " + name + " SET ";

		_string += SqlInteger.toSqlString(_c.getId(), "id") + ", ";

		_string += SqlObjectId.toSqlString(_c.getSqlParent(), "parent") + ", ";

		_string += SqlExternObjectId.toSqlString(_c.getVorgang(), "vorgang") + ", ";

		_string += SqlString.toSqlString(_c.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";

		_string += SqlMenge.toSqlString(_c.getAusgangsMenge(), "ausgangsMenge") + ", ";

		_string += SqlDate.toSqlString(_c.getDate(), "date") + ", ";

		_string += SqlString.toSqlString(_c.getBemerkung(), "bemerkung");

		// The last SET item has no trailing comma; the row is chosen by the object's current id,
		// e.g. "... WHERE id = '42'".
		return _string + " WHERE id = '" + _object.getId().get() + "'";
	}

	public MsObject createObject(int id) {
		return new ZugangWgKundenlieferung(new Integer(id));
	}

	public boolean queryReleaseWhileImporting() {
		return false;
	}

	public boolean queryStammdaten() {
		return false;
	}
}
