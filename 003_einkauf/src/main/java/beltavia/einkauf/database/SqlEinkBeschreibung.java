/*
 * Maps EinkBeschreibung components, which hold a parent reference and one text column, to the
 * EinkBeschreibung table. Reading and writing follow the same pattern as the other Eink tables. It
 * adds one schema conversion step that changes the type of the text column.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkBeschreibung;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkBeschreibung extends SqlTable {

	public SqlEinkBeschreibung() {
	}

	public SqlEinkBeschreibung(MsObject parent) {
		super(parent);
		name = "EinkBeschreibung";
		javaClassName = "EinkBeschreibung";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "erläuterungen", false, false, "", ""));

		// Besides the primary key on id, parent and erläuterungen each get their own unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "erläuterungen");


	}


	public void loadObject(MsObject object) {
		EinkBeschreibung einkBeschreibung = (EinkBeschreibung)object;
		
		try {
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
			try {
			
			// The parent column holds an object id that queryCreateObject turns back into the
			// owning object.
			einkBeschreibung.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			
			einkBeschreibung.setErläuterungen(rs.getString("erläuterungen"));
						
			} finally {
				rs.close();
			}
		}
		catch (SQLException e) {
			MsSystem.println("EinkBeschreibung::loadObject::SQLException "+e);
			MsSystem.printStackTrace(e);
		}
	}

	public String createUpdateString(MsObject object) {
		EinkBeschreibung einkBeschreibung = (EinkBeschreibung)object;

		String s = "UPDATE ";
		s += name;
		s += " SET ";

		s += SqlInteger.toSqlString(einkBeschreibung.getId(), "id");
		s += ", ";
		s += SqlObjectId.toSqlString(einkBeschreibung.getSqlParent(), "parent");
		s += ", ";
		s += SqlString.toSqlString(einkBeschreibung.getErläuterungen(), "erläuterungen");
			
		// The SET list also rewrites id, but the WHERE clause picks the row by that same id, so
		// the row itself does not move.
		s += " WHERE id = '"+einkBeschreibung.getId().get()+"'";

		return s;
	}

	void newMethod()
	{
	}

	/**
	 * These are fixed answers: the table is not master data, is not released while importing, and
	 * reports a parent index (queryParentIndex below).
	 */
	public boolean queryStammdaten()
	{
			return false;
	}

	public boolean queryReleaseWhileImporting()
	{
			return false;
	}

	public MsObject createObject(int id) {
		return new EinkBeschreibung(new Integer(id));
	}

	public boolean queryParentIndex()
	{
			return true;
	}

	public void convert(MsString fromVersion, MsString toVersion) {
		// convertTo185 runs only when fromVersion is at least 1.85 and toVersion is below 1.85.
		// For example, going from 1.90 to 1.80 runs it, and going from 1.80 to 1.90 does not.
		if (fromVersion.greaterOrEquals("1.85") && toVersion.lower("1.85"))
			convertTo185();
	}
	
	public void convertTo185() {
		// Redefines erläuterungen under its own name as mediumtext NOT NULL, so the column keeps
		// its name and only its type changes; the table is named in lower case here.
		connection.executeUpdate("ALTER TABLE `einkbeschreibung` CHANGE COLUMN `erläuterungen` `erläuterungen` mediumtext NOT NULL");
	}

}
