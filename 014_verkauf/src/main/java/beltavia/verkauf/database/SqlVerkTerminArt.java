/*
 * Maps VerkTerminArt objects, each a parent reference plus one string, to the VerkTerminArt table.
 * initFields declares id, parent and string, with one key per column. loadObject copies the row
 * with the object's id into the object and resolves parent via queryCreateObject.
 * createUpdateString turns the object back into an UPDATE for the same id, and createObject
 * supplies empty instances by id.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkTerminArt;

public class SqlVerkTerminArt extends SqlTable {
	
	/**
	 * Leaves name and javaClassName as SqlTable sets them; loadObject and createUpdateString put
	 * name into their SQL, so they rely on the owner constructor.
	 */
	public SqlVerkTerminArt() {
		super();
	}

	public SqlVerkTerminArt(MsObject owner) {
		super(owner);
		name="VerkTerminArt";
		javaClassName="VerkTerminArt";
}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
		
	}

	public void loadObject(MsObject object) {
		VerkTerminArt aktuell = (VerkTerminArt) object;

		try {
			MsResultSet rs = new MsResultSet(connection,
					"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			aktuell.setId(rs.getInteger("id"));
			aktuell.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId(
					"parent")));
			aktuell.setString(rs.getString("string"));
			} finally {
			rs.close();
			}
		}
		catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject object) {
		VerkTerminArt aktuell = (VerkTerminArt) object;

		String s = "UPDATE " + name + " SET ";
		s += SqlInteger.toSqlString(aktuell.getId(), "id") + ", ";
		// The parent column value comes from getSqlParent, not from getParent.
		s += SqlObjectId.toSqlString(aktuell.getSqlParent(), "parent") + ", ";
		s += SqlString.toSqlString(aktuell.getString(), "string");
		s += " WHERE id = '" + object.getId().get() + "'";
		return s;
	}

	public MsObject createObject(int id) {
		return new VerkTerminArt(new Integer(id));
	}
}
