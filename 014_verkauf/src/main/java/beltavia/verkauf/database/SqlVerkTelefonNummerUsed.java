/*
 * Stores VerkTelefonNummerUsed objects in a table of the same name whose nummer column holds an
 * object id rather than text. loadObject reads the row for the object's id and turns parent and
 * nummer into objects through the database's queryCreateObject, casting nummer to
 * MsAbstractTelefonNummer. createUpdateString writes both back as object ids. initFields,
 * loadObject and createUpdateString all use the same column order, so adding a column means
 * changing all three.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkTelefonNummerUsed;

public class SqlVerkTelefonNummerUsed extends SqlTable {

	public boolean queryParentIndex() {
		return true;
	}
	
	
	public SqlVerkTelefonNummerUsed() {
		super();
	}

	public SqlVerkTelefonNummerUsed(MsObject owner) {
		super(owner);
		name="VerkTelefonNummerUsed";
		javaClassName="VerkTelefonNummerUsed";
}

	void newMethod() {
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "nummer", false, false, "", ""));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
		
	}

	public void loadObject(MsObject object) {
		VerkTelefonNummerUsed aktuell = (VerkTelefonNummerUsed) object;

		try {
			MsResultSet rs = new MsResultSet(connection,
					"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			aktuell.setId(rs.getInteger("id"));
			aktuell.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId(
					"parent")));
			// The cast throws ClassCastException if the stored id resolves to an object that is
			// not an MsAbstractTelefonNummer; only SQLException is caught below.
			aktuell.setNummer((MsAbstractTelefonNummer)MsSystem.getDatabase().queryCreateObject(rs.getObjectId(
					"nummer")));
			} finally {
			rs.close();
			}
		}
		catch (SQLException e) {
			// Errors are printed, not rethrown, so the caller keeps the object with whatever
			// fields were set before the failure.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject object) {
		VerkTelefonNummerUsed aktuell = (VerkTelefonNummerUsed) object;

		String s = "UPDATE " + name + " SET ";
		s += SqlInteger.toSqlString(aktuell.getId(), "id") + ", ";
		s += SqlObjectId.toSqlString(aktuell.getSqlParent(), "parent") + ", ";
		s += SqlObjectId.toSqlString(aktuell.getNummer(), "nummer");
		s += " WHERE id = '" + object.getId().get() + "'";
		return s;
	}

	public MsObject createObject(int id) {
		return new VerkTelefonNummerUsed(new Integer(id));
	}
}
