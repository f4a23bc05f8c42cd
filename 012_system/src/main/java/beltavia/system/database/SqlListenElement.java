/*
 * Declares the ListenElement table and moves one element of a list between its row and memory.
 * initFields lists the columns, createObject makes an empty element for an id, loadObject fills it
 * from its row, and updateRow writes it back. Elements are loaded by SqlListe through their parent
 * column.
 */
package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.schickimicki.ListenElement;

/** The table "ListenElement": the columns of a list, with their position. */
public class SqlListenElement extends SqlTable {

	public SqlListenElement() {
	}

	public SqlListenElement(MsObject parent) {
		super(parent);
		name = "ListenElement";
		javaClassName = "ListenElement";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlString(this, "typ", false, false, "", ""));
		// The position is an INT that is NOT NULL DEFAULT 0, so a new row starts at position 0.
		add(new SqlInteger(this, "position", false, false, "", ""));
		addKey("Primary", "id");
		// The key on parent serves the lookup of all elements of a list.
		addKey("", "parent");
	}

	public MsObject createObject(int id) {
		return new ListenElement(Integer.valueOf(id));
	}

	public void loadObject(MsObject object) {
		ListenElement element = (ListenElement) object;
		// The row is selected by its id as a bound parameter. An SQLException is only printed,
		// which leaves the element filled up to the failing step.
		try (MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = ?", object.getIdAsInt())) {
			// The parent is stored as "Name:id" text and resolved back to the list object.
			element.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			element.setName(rs.getString("name"));
			element.setTyp(rs.getString("typ"));
			element.setPosition(rs.getInteger("position"));
		} catch (SQLException e) {
			MsSystem.printStackTrace(e, "ListenElement::loadObject");
		}
	}

	public void updateRow(MsObject object) {
		ListenElement element = (ListenElement) object;
		// The column list and the parameters must match one to one and in order.
		updateRow(object, "parent, name, typ, position", parameter(element.getSqlParent()), parameter(element.getName()), parameter(element.getTyp()),
			parameter(element.getPosition()));
	}
}
