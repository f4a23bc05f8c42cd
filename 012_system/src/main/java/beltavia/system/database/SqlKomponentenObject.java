package beltavia.system.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

/**
 * The table of the root object of a component (Einkauf, Teamwork, ...): one row, which also keeps
 * the version of the database (versionsNummer).
 */
public class SqlKomponentenObject extends SqlTable {

	public SqlKomponentenObject() {
	}

	public SqlKomponentenObject(MsObject parent) {
		super(parent);
	}

	/** The version number stored in the row of the root object ("" when it has none yet). */
	public MsString getVersionsNummerFromDatabase(MsObject root) {
		try (MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + SqlField.quoteName(getSqlName()) + " WHERE id = ?", root.getIdAsInt())) {
			return rs.getString("versionsNummer");
		} catch (SQLException e) {
			MsSystem.println(name + ".getVersionsNummerFromDatabase: " + e.getMessage());
			return new MsString("");
		}
	}
}
