/*
 * Maps KalkulationFufcrAnfragen objects onto the table KalkulationFürAnfragen, whose rows carry
 * parent, kalkObject and kalkString. A child collection, anfragen, lives in AnfrageFürKalkulation.
 * loadObject reads the row by id and then gathers the children whose parent column names this
 * object. createUpdateString writes back only the scalar columns, so an update never touches the
 * collection.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.KalkulationFufcrAnfragen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlKalkulationFufcrAnfragen extends SqlTable {

	public SqlKalkulationFufcrAnfragen() {
	}

	public SqlKalkulationFufcrAnfragen(MsObject parent) {
		super(parent);
		name = "KalkulationFürAnfragen";
		javaClassName = "KalkulationFürAnfragen";
	}

public void initFields() {
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlObjectId(this, "kalkObject", false, false, "", ""));
	add(new SqlString(this, "kalkString", false, false, "", ""));
	// The collection has no column of its own; its members are found through their parent column,
	// as loadObject shows.
	add(new SqlCollection(this, "anfragen", "AnfrageFürKalkulation"));
	addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "kalkObject");
		addKey("", "kalkString");
}

	public void loadObject(MsObject object) {
		KalkulationFufcrAnfragen work = (KalkulationFufcrAnfragen) object;
		try {
			MsResultSet r = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			work.setParent(getDatabase().queryCreateObject(r.getObjectId("parent")));
			// kalkObject stays a raw object id and is not resolved through queryCreateObject,
			// unlike parent.
			work.setKalkObject(r.getObjectId("kalkObject"));
			work.setKalkString(r.getString("kalkString"));
			// Children are matched on 'javaClassName:id'; for example, id 7 gives parent =
			// 'KalkulationFürAnfragen:7'.
			work.setAnfragen(r.createObjects("SELECT id FROM AnfrageFürKalkulation WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "AnfrageFürKalkulation"));
			} finally {
				r.close();
			}
		} catch (SQLException E) {
			MsSystem.println("KalkulationFürAnfragen::loadObject::" + "SQLException " + E);
			MsSystem.printStackTrace(E);
		}
	}
	
	public String createUpdateString(MsObject object) {
		KalkulationFufcrAnfragen work = (KalkulationFufcrAnfragen) object;
		String result = "UPDATE " + name + " SET ";
		result = result + SqlInteger.toSqlString(work.getId(), "id"); 
		result = result + ", ";
		result = result + SqlObjectId.toSqlString(work.getSqlParent(), "parent"); 
		result = result + ", ";
		// Written with SqlExternObjectId, matching the raw id kept by setKalkObject.
		result = result + SqlExternObjectId.toSqlString(work.getKalkObject(), "kalkObject"); 
		result = result + ", ";
		result = result + SqlString.toSqlString(work.getKalkString(), "kalkString"); 

		result = result + " WHERE id = '" + object.getId().get() + "'";
		return result;
	}

	public MsObject createObject(int id) {
		return new KalkulationFufcrAnfragen(new Integer(id));
	}

	void newMethod() {
	}

	/**
	 * Answers true with no condition.
	 */
	public boolean queryParentIndex() {
		return true;
	}
	
	public boolean queryStammdaten() {
		return false;
	}

}
