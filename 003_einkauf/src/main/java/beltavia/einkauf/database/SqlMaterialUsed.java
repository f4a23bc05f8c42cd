/*
 * Maps MaterialUsed objects onto the MaterialUsed table and loads their EinkPreisliste children.
 * The columns are id, parent and material. preislisten is a SqlCollection that is filled by a
 * query on EinkPreisliste rows whose parent is "MaterialUsed:<id>", using
 * createObjectsWithoutGelöschte. One loadObject queries the row by id, and the other wraps a
 * ResultSet the caller has already read. Write-back covers the columns only.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;

import beltavia.einkauf.komponente.AbstractMaterial;
import beltavia.einkauf.komponente.MaterialUsed;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlMaterialUsed extends SqlTable {
	public SqlMaterialUsed() {
	}
	public SqlMaterialUsed(MsObject owner) {
		super(owner);
		this.name = "MaterialUsed";
		this.javaClassName = "MaterialUsed";
	}
	/**
	 * preislisten names EinkPreisliste as its child table; it holds no column of its own here.
	 */
	public void initFields() {
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlObjectId(this, "material", false, false, "", ""));
		this.add(new SqlCollection(this, "preislisten", "EinkPreisliste"));
		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "material");
	}
	public void loadObject(MsObject obj) {
		MaterialUsed o = (MaterialUsed)obj;
		try {
			// Fetches the row for this object's id; the finally below closes it.
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			o.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			// The cast requires the referenced object to be an AbstractMaterial, otherwise a
			// ClassCastException escapes the SQLException handler.
			o.setMaterial((AbstractMaterial) getDatabase().queryCreateObject(result.getObjectId("material")));
			// For id 5 this selects EinkPreisliste rows with parent = 'MaterialUsed:5' and builds
			// them through createObjectsWithoutGelöschte.
			o.setPreislisten(result.createObjectsWithoutGelöschte("SELECT id FROM EinkPreisliste WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "EinkPreisliste"));
			} finally {
				result.close();
			}
		}
		catch (java.sql.SQLException e) {
			MsSystem.println("MaterialUsed::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
	/**
	 * Writes id, parent and material; preislisten is left out because each EinkPreisliste row
	 * carries its own parent link.
	 */
	public String createUpdateString(MsObject obj) {
		MaterialUsed ob = (MaterialUsed)obj;
		String result = "UPDATE " + name + " SET ";
		result = result + SqlInteger.toSqlString(ob.getId(), "id") + ", ";
		result = result + SqlObjectId.toSqlString(ob.getSqlParent(), "parent") + ", ";
		result = result + SqlObjectId.toSqlString(ob.getMaterial(), "material");
		result = result + " WHERE id = '" + obj.getId().get() + "'";
		return result;
	}
	public MsObject createObject(int id) {
		return new MaterialUsed(new Integer(id));
	}
	void newMethod() {
	}
	public boolean queryParentIndex() {
		return true;
	}
	/**
	 * Variant for a ResultSet already positioned by the caller; it sets the same three fields as
	 * the id-based loader.
	 */
	public void loadObject(MsObject obj, ResultSet rs) {
		MaterialUsed o = (MaterialUsed)obj;
		try {
			MsResultSet result = new MsResultSet(connection, rs);
			o.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			o.setMaterial((AbstractMaterial) getDatabase().queryCreateObject(result.getObjectId("material")));
			o.setPreislisten(result.createObjectsWithoutGelöschte("SELECT id FROM EinkPreisliste WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "EinkPreisliste"));
		}
		catch (java.sql.SQLException e) {
			MsSystem.println("MaterialUsed::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
}
