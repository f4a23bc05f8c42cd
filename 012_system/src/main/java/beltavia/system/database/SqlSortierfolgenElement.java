/*
 * Persists one key of a sort order: its name, whether it sorts ascending and its position, in a
 * row whose parent column points to the owning order. The table works like SqlSortierfolge:
 * createObject makes an element for an id, loadObject reads its row by id, and updateRow writes
 * the four columns back.
 */
package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.schickimicki.SortierfolgenElement;

/** The table "SortierfolgenElement": the keys of a sort order, with direction and position. */
public class SqlSortierfolgenElement extends SqlTable {

	public SqlSortierfolgenElement() {
	}

	public SqlSortierfolgenElement(MsObject parent) {
		super(parent);
		name = "SortierfolgenElement";
		javaClassName = "SortierfolgenElement";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlBoolean(this, "aufsteigend", false, false, "", ""));
		add(new SqlInteger(this, "position", false, false, "", ""));
		addKey("Primary", "id");
		// The parent key serves the lookup SqlSortierfolge runs to collect an order's elements by
		// parent.
		addKey("", "parent");
	}

	public MsObject createObject(int id) {
		return new SortierfolgenElement(Integer.valueOf(id));
	}

	public void loadObject(MsObject object) {
		SortierfolgenElement element = (SortierfolgenElement) object;
		try (MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = ?", object.getIdAsInt())) {
			element.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			element.setName(rs.getString("name"));
			element.setAufsteigend(rs.getBoolean("aufsteigend"));
			element.setPosition(rs.getInteger("position"));
		} catch (SQLException e) {
			MsSystem.printStackTrace(e, "SortierfolgenElement::loadObject");
		}
	}

	public void updateRow(MsObject object) {
		SortierfolgenElement element = (SortierfolgenElement) object;
		// The values follow the column list in order: parent, name, aufsteigend, position; the
		// boolean goes in as 1 or 0.
		updateRow(object, "parent, name, aufsteigend, position", parameter(element.getSqlParent()), parameter(element.getName()),
			parameter(element.getAufsteigend()), parameter(element.getPosition()));
	}
}
