/*
 * Reads and writes rows of the AnfrageFürKalkulation table. initFields sets the columns and keys,
 * and createObject makes an empty object for a given id. loadObject fills that object from its row
 * and turns the stored parent and position ids back into objects through the database. updateRow
 * writes the three non-id columns back.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.AnfrageFufcrKalkulation;
import beltavia.einkauf.komponente.EinkAngebotsPosition;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 * One request for quotes of a costing (the "anfragen" of KalkulationFürAnfragen): the offer
 * position asked for and whether the costing uses it.
 */
public class SqlAnfrageFufcrKalkulation extends SqlTable {

	/**
	 * Leaves name and javaClassName unset; only the parent constructor gives the table its name.
	 */
	public SqlAnfrageFufcrKalkulation() {
		super();
	}

	/**
	 * The table name and the Java class name are the same string.
	 */
	public SqlAnfrageFufcrKalkulation(MsObject parent) {
		super(parent);
		name = "AnfrageF\u00FCrKalkulation";
		javaClassName = "AnfrageF\u00FCrKalkulation";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlBoolean(this, "queryVerwendet", false, false, "", ""));
		add(new SqlObjectId(this, "position", false, false, "", ""));
		// Besides the primary key on id, two unnamed keys index the columns parent and position.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "position");
	}

	public void loadObject(MsObject object) {
		AnfrageFufcrKalkulation anfrage = (AnfrageFufcrKalkulation) object;
		try {
			// Selects the one row whose id is this object's id.
			MsResultSet r = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = ?", object.getIdAsInt());
			try {
				// The parent is not cast, so it may be of any type the database creates for the
				// stored id.
				anfrage.setParent(getDatabase().queryCreateObject(r.getObjectId("parent")));
				anfrage.setQueryVerwendet(r.getBoolean("queryVerwendet"));
				// A stored id that resolves to another type throws ClassCastException, which the
				// SQLException handler below does not catch.
				anfrage.setPosition((EinkAngebotsPosition) getDatabase().queryCreateObject(r.getObjectId("position")));
			} finally {
				r.close();
			}
		} catch (SQLException e) {
			// Failures are only logged; the object keeps whatever fields were set before the
			// error.
			MsSystem.println("AnfrageF\u00FCrKalkulation::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	public void updateRow(MsObject object) {
		AnfrageFufcrKalkulation anfrage = (AnfrageFufcrKalkulation) object;
		// The values follow the order of the column list: parent, queryVerwendet, position.
		updateRow(object, "parent, queryVerwendet, position", parameter(anfrage.getSqlParent()), parameter(anfrage.getQueryVerwendet()),
			parameter(anfrage.getPosition()));
	}

	public boolean queryStammdaten() {
		return false;
	}

	public MsObject createObject(int id) {
		return new AnfrageFufcrKalkulation(new Integer(id));
	}
}
