/*
 * Maps LieferantLeistung objects onto a table with id, parent, name and kalkBereich. Each row is
 * linked to its KalkulationFürAnfragen children through their parent column. loadObject reads the
 * row by id, then fetches those children; createUpdateString rewrites only the scalar columns. The
 * child table is the one handled by SqlKalkulationFufcrAnfragen, which has its own
 * AnfrageFürKalkulation children.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.LieferantLeistung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLieferantLeistung extends SqlTable {

	public SqlLieferantLeistung() {
	}

	public SqlLieferantLeistung(MsObject parent) {
		super(parent);
		name = "LieferantLeistung";
		javaClassName = "LieferantLeistung";
	}

public void initFields() {
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "name", false, false, "", ""));
	// Declared with SqlObjectId, but loadObject keeps it as a raw id and createUpdateString writes
	// it with SqlExternObjectId.
	add(new SqlObjectId(this, "kalkBereich", false, false, "", ""));
	add(new SqlCollection(this, "fremdkostenFürAnfragen", "KalkulationFürAnfragen"));
	addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "kalkBereich");
}

	public void loadObject(MsObject object) {
		LieferantLeistung work = (LieferantLeistung) object;
		try {
			MsResultSet r = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			work.setParent(getDatabase().queryCreateObject(r.getObjectId("parent")));
			work.setName(r.getString("name"));
			work.setKalkBereich(r.getObjectId("kalkBereich"));
			// For id 4 the children are the KalkulationFürAnfragen rows whose parent is
			// 'LieferantLeistung:4'.
			work.setFremdkostenFürAnfragen(r.createObjects("SELECT id FROM KalkulationFürAnfragen WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "KalkulationFürAnfragen"));
			} finally {
				r.close();
			}
		} catch (SQLException E) {
			MsSystem.println("LieferantLeistung::loadObject::" + "SQLException " + E);
			MsSystem.printStackTrace(E);
		}
	}
	
	public String createUpdateString(MsObject object) {
		LieferantLeistung work = (LieferantLeistung) object;
		String result = "UPDATE " + name + " SET ";
		result = result + SqlInteger.toSqlString(work.getId(), "id"); 
		result = result + ", ";
		result = result + SqlObjectId.toSqlString(work.getSqlParent(), "parent"); 
		result = result + ", ";
		result = result + SqlString.toSqlString(work.getName(), "name"); 
		result = result + ", ";
		result = result + SqlExternObjectId.toSqlString(work.getKalkBereich(), "kalkBereich"); 

		result = result + " WHERE id = '" + object.getId().get() + "'";
		return result;
	}

	/**
	 * Only the id is passed in; the column values are filled by loadObject, not here.
	 */
	public MsObject createObject(int id) {
		return new LieferantLeistung(new Integer(id));
	}

}
