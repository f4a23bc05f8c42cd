/*
 * Maps ProviTelefonNummerUsed objects to a table whose nummer column holds an object id rather
 * than text, next to id, parent and isGelöscht. loadObject resolves both parent and nummer into
 * objects, and createUpdateString writes them back as object ids.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviTelefonNummerUsed;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlProviTelefonNummerUsed extends SqlTable {
	public SqlProviTelefonNummerUsed() {
		super();
	}

	public SqlProviTelefonNummerUsed(MsObject parent) {
		super(parent);
		name = "ProviTelefonNummerUsed";
		javaClassName = "ProviTelefonNummerUsed";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "nummer", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
		addKey("", "isGelöscht");
	}
	
	public void loadObject(MsObject object) {
		ProviTelefonNummerUsed obj = (ProviTelefonNummerUsed)object;
		try {
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			obj.setId(rs.getInteger("id"));
			obj.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			// The object built from the nummer id is cast to MsAbstractTelefonNummer; a row
			// pointing at another type throws ClassCastException, which the SQLException handler
			// does not catch.
			obj.setNummer((MsAbstractTelefonNummer)getDatabase().queryCreateObject(rs.getObjectId("nummer")));
			obj.setIsGelöscht(rs.getBoolean("isGelöscht"));
			} finally {
			rs.close();
			}
		} catch(SQLException e) { MsSystem.println("SQLError in loadObject: " + e); }
	}
	
	public String createUpdateString(MsObject object) {
		ProviTelefonNummerUsed obj = (ProviTelefonNummerUsed)object;
		String text = "UPDATE " + name + " SET ";
		
		text += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
		text += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
		// nummer goes through SqlObjectId.toSqlString, so it is stored as an id, the same form
		// loadObject resolves back into an object.
		text += SqlObjectId.toSqlString(obj.getNummer(), "nummer") + ", ";
		text += SqlBoolean.toSqlString(obj.getIsGelöscht(), "isGelöscht");
		
		// The WHERE clause selects the row by the object's current id.
		return text + " WHERE id = '" + object.getId().get() + "'";
	}

	/**
	 * Returns an instance carrying only the id, which loadObject needs to locate the row.
	 */
	public MsObject createObject(int id) {
		return new ProviTelefonNummerUsed(new Integer(id));
	}
}
