/*
 * Maps ProviPreisMenge objects to a table of the same name with the columns id, parent, menge,
 * preis and position. initFields declares the columns and keys. loadObject selects the row whose
 * id matches the object and copies each column into it. createUpdateString builds the matching
 * UPDATE from the object's getters. createObject supplies an instance that carries only an id,
 * which is all loadObject needs to find its row.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviPreisMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlProviPreisMenge extends SqlTable {
	public SqlProviPreisMenge() {
		super();
	}

	/**
	 * Only this constructor sets name and javaClassName, which every query below uses as the table
	 * name.
	 */
	public SqlProviPreisMenge(MsObject parent) {
		super(parent);
		name = "ProviPreisMenge";
		javaClassName = "ProviPreisMenge";
	}

	/**
	 * This method initializes all the fields in the database.
	 */	
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlMenge(this, "menge", false, false, "", ""));
		add(new SqlAmount(this, "preis", false, false, "", ""));
		add(new SqlInteger(this, "position", false, false, "", ""));
		// The primary key is on id, and each other column gets its own key with an empty name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "menge");
		addKey("", "preis");
		addKey("", "position");
	}
	
	/**
	 * This method loads the object and all member objects.
	 */	
	public void loadObject(MsObject object) {
		ProviPreisMenge obj = (ProviPreisMenge)object;
		try {
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			obj.setId(rs.getInteger("id"));
			// The stored parent id is turned back into a live object through the database rather
			// than kept as an id.
			obj.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			obj.setMenge(rs.getMenge("menge"));
			obj.setPreis(rs.getAmount("preis"));
			obj.setPosition(rs.getInteger("position"));
			} finally {
			// Closing in finally releases the result set even when a getter throws; an
			// SQLException is then only printed, so setters already run keep their values.
			rs.close();
			}
		} catch(SQLException e) { MsSystem.println("SQLError in loadObject: " + e); }
	}

	/**
	 * This method creates the update statement for the object.
	 */	
	public String createUpdateString(MsObject object) {
		ProviPreisMenge obj = (ProviPreisMenge)object;
		String text = "UPDATE " + name + " SET ";
		
		text += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
		text += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
		text += SqlMenge.toSqlString(obj.getMenge(), "menge") + ", ";
		text += SqlAmount.toSqlString(obj.getPreis(), "preis") + ", ";
		text += SqlInteger.toSqlString(obj.getPosition(), "position");
		
		// Columns are joined with ", " and the last one has none, so the SET list stays valid; for
		// id 7 the statement ends with WHERE id = '7'.
		return text + " WHERE id = '" + object.getId().get() + "'";
	}
	
	public MsObject createObject(int id) {
		return new ProviPreisMenge(new Integer(id));
	}

	void newMethod() {}

	public boolean queryStammdaten() {
		return false;
	}
	
	public boolean queryReleaseWhileImporting() {
		return false;
	}
}
