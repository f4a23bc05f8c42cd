/*
 * Maps VerkTelefonNummer objects to a table of the same name with the columns id, parent and
 * nummer. initFields declares the columns and keys. loadObject fills an existing object from the
 * row with its id, and createUpdateString builds the matching UPDATE statement. createObject makes
 * an empty instance for a given id, and only the owner constructor sets the table and class names
 * that the SQL strings use.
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
import beltavia.verkauf.komponente.VerkTelefonNummer;

public class SqlVerkTelefonNummer extends SqlTable {

	public boolean queryParentIndex() {
		return true;
	}
	
	
	public SqlVerkTelefonNummer() {
		super();
	}

	public SqlVerkTelefonNummer(MsObject owner) {
		super(owner);
		name="VerkTelefonNummer";
		javaClassName="VerkTelefonNummer";
}

	void newMethod() {
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "nummer", false, false, "", ""));
		
		// Each column gets its own key; only the id key is named Primary, and the others have an
		// empty key name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
		
	}

	public void loadObject(MsObject object) {
		VerkTelefonNummer aktuell = (VerkTelefonNummer) object;

		try {
			MsResultSet rs = new MsResultSet(connection,
					"SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			// An SQLException from any getter skips the remaining setters, so earlier fields keep
			// their new values; the finally closes the result set either way.
			aktuell.setId(rs.getInteger("id"));
			aktuell.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId(
					"parent")));
			aktuell.setNummer(rs.getString("nummer"));
			} finally {
			rs.close();
			}
		}
		catch (SQLException e) {
			MsSystem.println("SQL VerkTelefonNummer -- SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject object) {
		VerkTelefonNummer aktuell = (VerkTelefonNummer) object;

		String s = "UPDATE " + name + " SET ";
		s += SqlInteger.toSqlString(aktuell.getId(), "id") + ", ";
		s += SqlObjectId.toSqlString(aktuell.getSqlParent(), "parent") + ", ";
		s += SqlString.toSqlString(aktuell.getNummer(), "nummer");
		s += " WHERE id = '" + object.getId().get() + "'";
		return s;
	}

	public MsObject createObject(int id) {
		return new VerkTelefonNummer(new Integer(id));
	}
}
