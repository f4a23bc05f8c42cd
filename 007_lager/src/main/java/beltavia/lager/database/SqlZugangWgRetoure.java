/*
 * Maps ZugangWgRetoure objects to and from the table of the same name. initFields declares columns
 * and keys, loadObject fills an existing object from its row and fetches its LagerPlatzUndMenge
 * children by a composed parent string, and createUpdateString builds the UPDATE that writes its
 * scalar fields back. All three rely on name, which only the parent constructor sets.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.ZugangWgRetoure;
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

public class SqlZugangWgRetoure extends SqlTable {
	/**
	 * name and javaClassName remain unset here, so SQL built by this instance lacks a table.
	 */
	public SqlZugangWgRetoure() {
	}

	public SqlZugangWgRetoure(MsObject _parent) {
		super(_parent);
		name = "ZugangWgRetoure";
		// javaClassName becomes part of the parent string that links child rows to this object.
		javaClassName = "ZugangWgRetoure";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "vorgang", false, false, "", ""));
		add(new SqlString(this, "vorgangBezeichnung", false, false, "", ""));
		add(new SqlMenge(this, "ausgangsMenge", false, false, "", ""));
		add(new SqlDate(this, "date", false, false, "", ""));
		add(new SqlString(this, "bemerkung", false, false, "", ""));
		// The collection is stored in LagerPlatzUndMenge rows, so no column or update value exists
		// for it here.
		add(new SqlCollection(this, "plätzeUndMengen", "LagerPlatzUndMenge"));
		// id carries the primary key; every other scalar column gets its own unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "vorgang");
		addKey("", "vorgangBezeichnung");
		addKey("", "ausgangsMenge");
		addKey("", "date");
		addKey("", "bemerkung");
	}

	public void loadObject(MsObject _object) {
		ZugangWgRetoure _c = (ZugangWgRetoure) _object;
		try {
			MsResultSet _record = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + _object.getId().get() + "'");
			try {
			_c.setId(_record.getInteger("id"));
			// Replaces the stored parent id with the parent object it names.
			_c.setParent(MsSystem.getDatabase().queryCreateObject(_record.getObjectId("parent")));
			_c.setVorgang(_record.getObjectId("vorgang"));
			_c.setVorgangBezeichnung(_record.getString("vorgangBezeichnung"));
			_c.setAusgangsMenge(_record.getMenge("ausgangsMenge"));
			_c.setDate(_record.getDate("date"));
			_c.setBemerkung(_record.getString("bemerkung"));
			// An object with id 12 gets the children whose parent is "ZugangWgRetoure:12".
			_c.setPlätzeUndMengen(_record.createObjects("SELECT id FROM LagerPlatzUndMenge WHERE parent = '" + javaClassName + ":" + _object.getId().get() + "'", "LagerPlatzUndMenge"));
			} finally {
			// Guarantees the result set is closed on both success and failure.
			_record.close();
			}
		} catch (SQLException e) {
			// A failure is only logged, leaving any fields already set on the object.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject _object) {
		ZugangWgRetoure _c = (ZugangWgRetoure) _object;
		String _string = "UPDATE " + name + " SET ";

		_string += SqlInteger.toSqlString(_c.getId(), "id") + ", ";

		_string += SqlObjectId.toSqlString(_c.getSqlParent(), "parent") + ", ";

		_string += SqlExternObjectId.toSqlString(_c.getVorgang(), "vorgang") + ", ";

		_string += SqlString.toSqlString(_c.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";

		_string += SqlMenge.toSqlString(_c.getAusgangsMenge(), "ausgangsMenge") + ", ";

		_string += SqlDate.toSqlString(_c.getDate(), "date") + ", ";

		_string += SqlString.toSqlString(_c.getBemerkung(), "bemerkung");

		// No comma follows the last assignment; the row is selected by the object's id.
		return _string + " WHERE id = '" + _object.getId().get() + "'";
	}

	public MsObject createObject(int id) {
		return new ZugangWgRetoure(new Integer(id));
	}

	public boolean queryReleaseWhileImporting() {
		return false;
	}

	public boolean queryStammdaten() {
		return false;
	}
}
