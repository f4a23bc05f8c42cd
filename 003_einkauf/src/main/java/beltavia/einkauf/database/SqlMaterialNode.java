/*
 * Maps MaterialNode objects onto the MaterialNode table and loads their child collection of
 * MaterialUsed objects. The columns are id, parent, name and kalkMaterialien. materialien is
 * declared as a SqlCollection, is not a column of this table and is never written here. Its
 * members are found by a second query on MaterialUsed whose parent equals "MaterialNode:<id>". Two
 * loaders exist: one queries the row itself, and the other reads from a ResultSet the caller has
 * already positioned. queryParentIndex answers true.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;

import beltavia.einkauf.komponente.MaterialNode;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMaterialNode extends SqlTable {
	public SqlMaterialNode() {
	}
	public SqlMaterialNode(MsObject owner) {
		super(owner);
		this.name = "MaterialNode";
		this.javaClassName = "MaterialNode";
	}
	/**
	 * The SqlCollection names the child table MaterialUsed, whose rows point back here through
	 * their parent column.
	 */
	public void initFields() {
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlString(this, "name", false, false, "", ""));
		this.add(new SqlObjectId(this, "kalkMaterialien", false, false, "", ""));
		this.add(new SqlCollection(this, "materialien", "MaterialUsed"));
		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "name");
		this.addKey("", "kalkMaterialien");
	}
	public void loadObject(MsObject obj) {
		MaterialNode o = (MaterialNode)obj;
		try {
			// Reads the single row whose id is this object's id.
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			o.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			o.setName(result.getString("name"));
			// kalkMaterialien is stored as the raw object id without being resolved through
			// queryCreateObject, unlike parent.
			o.setKalkMaterialien(result.getObjectId("kalkMaterialien"));
			// Builds the parent match from javaClassName and the id; for id 12 it selects
			// MaterialUsed rows with parent = 'MaterialNode:12'.
			o.setMaterialien(result.createObjects("SELECT id FROM MaterialUsed WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "MaterialUsed"));
			} finally {
				result.close();
			}
		}
		catch (java.sql.SQLException e) {
			MsSystem.println("MaterialNode::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
	/**
	 * Writes id, parent, name and kalkMaterialien; materialien is left out because the children
	 * hold the link in their own parent column.
	 */
	public String createUpdateString(MsObject obj) {
		MaterialNode ob = (MaterialNode)obj;
		String result = "UPDATE " + name + " SET ";
		result = result + SqlInteger.toSqlString(ob.getId(), "id") + ", ";
		result = result + SqlObjectId.toSqlString(ob.getSqlParent(), "parent") + ", ";
		result = result + SqlString.toSqlString(ob.getName(), "name") + ", ";
		// kalkMaterialien is formatted with SqlExternObjectId, although initFields declares it as
		// SqlObjectId.
		result = result + SqlExternObjectId.toSqlString(ob.getKalkMaterialien(), "kalkMaterialien");
		result = result + " WHERE id = '" + obj.getId().get() + "'";
		return result;
	}
	public MsObject createObject(int id) {
		return new MaterialNode(new Integer(id));
	}
	void newMethod() {
	}
	public boolean queryParentIndex() {
		return true;
	}
	/**
	 * Takes a ResultSet supplied by the caller, which must already point at this object's row,
	 * instead of querying by id.
	 */
	public void loadObject(MsObject obj, ResultSet rs) {
		MaterialNode o = (MaterialNode)obj;
		try {
			MsResultSet result = new MsResultSet(connection, rs);
			o.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			o.setName(result.getString("name"));
			o.setKalkMaterialien(result.getObjectId("kalkMaterialien"));
			// Loads the children through the static createObjects with this table's connection and
			// database, using the same parent filter as the other loader.
			o.setMaterialien(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM MaterialUsed WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "MaterialUsed"));
		}
		catch (java.sql.SQLException e) {
			MsSystem.println("MaterialNode::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
}
