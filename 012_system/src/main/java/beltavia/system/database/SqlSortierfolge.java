/*
 * Persists sort-order objects: initFields declares the columns, createObject makes a Sortierfolge
 * for an id, loadObject fills it from its row, and updateRow writes it back. The element list is
 * no column of this table; its members are SortierfolgenElement rows whose parent holds this
 * object's ObjectId text.
 */
package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.schickimicki.Sortierfolge;

/** The table "Sortierfolge": the sort orders of the collections (bezugsObjekt) of a class (elementTyp). */
public class SqlSortierfolge extends SqlTable {

	public SqlSortierfolge() {
	}

	public SqlSortierfolge(MsObject parent) {
		super(parent);
		name = "Sortierfolge";
		javaClassName = "Sortierfolge";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "elementTyp", false, false, "", ""));
		add(new SqlExternObjectId(this, "bezugsObjekt", false, false, "", ""));
		add(new SqlCollection(this, "elemente", "SortierfolgenElement"));
		addKey("Primary", "id");
		addKey("", "parent");
	}

	public MsObject createObject(int id) {
		return new Sortierfolge(Integer.valueOf(id));
	}

	public void loadObject(MsObject object) {
		Sortierfolge sortierfolge = (Sortierfolge) object;
		try (MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = ?", object.getIdAsInt())) {
			// The parent ObjectId is turned back into its object through the database, not kept as
			// text.
			sortierfolge.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			sortierfolge.setElementTyp(rs.getString("elementTyp"));
			sortierfolge.setBezugsObjekt(rs.getObjectId("bezugsObjekt"));
			// Child rows are found by the text "Sortierfolge:<id>", e.g. "Sortierfolge:3", the
			// form the parent column of an element takes.
			sortierfolge.setElemente(rs.createObjects("SELECT id FROM SortierfolgenElement WHERE parent = ?", "SortierfolgenElement", javaClassName + ":" + object.getIdAsInt()));
		} catch (SQLException e) {
			MsSystem.printStackTrace(e, "Sortierfolge::loadObject");
		}
	}

	public void updateRow(MsObject object) {
		Sortierfolge sortierfolge = (Sortierfolge) object;
		// The element list is not written here; each element writes its own row together with its
		// parent.
		updateRow(object, "parent, elementTyp, bezugsObjekt", parameter(sortierfolge.getSqlParent()), parameter(sortierfolge.getElementTyp()),
			parameter(sortierfolge.getBezugsObjekt()));
	}
}
