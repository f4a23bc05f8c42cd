package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.ImportedClass;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * The table "ImportedClass": per imported class (its import class name) the items that map the ids
 * of an import file to the objects made of them (table ImportItem), so a second import finds them.
 */
public class SqlImportedClass extends SqlTable {

	public SqlImportedClass() {
	}

	public SqlImportedClass(MsObject parent) {
		super(parent);
		name = "ImportedClass";
		javaClassName = "ImportedClass";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlCollection(this, "items", "ImportItem"));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
	}

	public MsObject createObject(int id) {
		return new ImportedClass(Integer.valueOf(id));
	}

	public void loadObject(MsObject object) {
		ImportedClass importedClass = (ImportedClass) object;
		try (MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = ?", object.getIdAsInt())) {
			// its parent, the ImportedKomponente of an import run, has no table
			importedClass.setName(rs.getString("name"));
			importedClass.fillFrom(rs.createObjects("SELECT id FROM ImportItem WHERE parent = ?", "ImportItem", javaClassName + ":" + object.getIdAsInt()));
		} catch (SQLException e) {
			MsSystem.printStackTrace(e, "ImportedClass::loadObject");
		}
	}

	public void updateRow(MsObject object) {
		ImportedClass importedClass = (ImportedClass) object;
		updateRow(object, "parent, name", parameter(importedClass.getSqlParent()), parameter(importedClass.getName()));
	}
}
