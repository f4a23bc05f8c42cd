/*
 * Declares the Liste table and moves one Liste between its row and memory. A list keeps its name
 * and element type in its own row, while its elements are rows of ListenElement that name the list
 * as their parent. loadObject reads both, and updateRow writes only the list's own columns.
 */
package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.schickimicki.Liste;

/** The table "Liste": the lists (columns of a printed list) a user keeps in a component. */
public class SqlListe extends SqlTable {

	public SqlListe() {
	}

	public SqlListe(MsObject parent) {
		super(parent);
		// The name is used in the SQL text of this table's statements.
		name = "Liste";
		javaClassName = "Liste";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlString(this, "elementTyp", false, false, "", ""));
		// The collection has no column, and its ListenElement rows point back to this list through
		// their parent column.
		add(new SqlCollection(this, "elemente", "ListenElement"));
		addKey("Primary", "id");
		addKey("", "parent");
	}

	public MsObject createObject(int id) {
		return new Liste(Integer.valueOf(id));
	}

	public void loadObject(MsObject object) {
		Liste liste = (Liste) object;
		// The row is selected by its id as a bound parameter. An SQLException is printed, which
		// leaves the list filled only up to that step.
		try (MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = ?", object.getIdAsInt())) {
			liste.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			liste.setName(rs.getString("name"));
			liste.setElementTyp(rs.getString("elementTyp"));
			// Elements are found by their parent text, the class name and id, so list 4 selects
			// ListenElement rows with parent = 'Liste:4'.
			liste.setElemente(rs.createObjects("SELECT id FROM ListenElement WHERE parent = ?", "ListenElement", javaClassName + ":" + object.getIdAsInt()));
		} catch (SQLException e) {
			MsSystem.printStackTrace(e, "Liste::loadObject");
		}
	}

	public void updateRow(MsObject object) {
		Liste liste = (Liste) object;
		// The elements are not written here, because each element row is written by its own table.
		updateRow(object, "parent, name, elementTyp", parameter(liste.getSqlParent()), parameter(liste.getName()), parameter(liste.getElementTyp()));
	}
}
