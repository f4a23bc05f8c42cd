/*
 * Declares the ImportItem table and moves one ImportItem between its row and memory. initFields
 * lists the columns and keys, createObject makes an empty object for an id, loadObject fills it
 * from its row, and updateRow writes it back.
 */
package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.ImportItem;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/** The table "ImportItem": an id of an import file (oldObjectId) and the object made of it (item). */
public class SqlImportItem extends SqlTable {

	public SqlImportItem() {
	}

	public SqlImportItem(MsObject parent) {
		super(parent);
		// The name is used in the SQL text of this table's statements.
		name = "ImportItem";
		javaClassName = "ImportItem";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "item", false, false, "", ""));
		add(new SqlString(this, "oldObjectId", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "oldObjectId");
	}

	public MsObject createObject(int id) {
		return new ImportItem(Integer.valueOf(id));
	}

	public void loadObject(MsObject object) {
		ImportItem importItem = (ImportItem) object;
		// The row is selected by its id as a bound parameter. An SQLException is only printed,
		// which leaves the object filled up to the failing step.
		try (MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = ?", object.getIdAsInt())) {
			// parent and item are stored as "Name:id" text, and the database turns each one back
			// into its object.
			importItem.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			importItem.setItem(getDatabase().queryCreateObject(rs.getObjectId("item")));
			importItem.setOldObjectId(rs.getString("oldObjectId"));
		} catch (SQLException e) {
			MsSystem.printStackTrace(e, "ImportItem::loadObject");
		}
	}

	public void updateRow(MsObject object) {
		ImportItem importItem = (ImportItem) object;
		// The column list and the parameters must stay in the same order. The parent is written in
		// its stored form through getSqlParent.
		updateRow(object, "parent, item, oldObjectId", parameter(importItem.getSqlParent()), parameter(importItem.getItem()), parameter(importItem.getOldObjectId()));
	}
}
