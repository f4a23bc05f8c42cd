/*
 * Maps BestandteileTyp objects onto the BestandteileTyp table, which has an integer id, a parent
 * reference and one text column. initFields declares the columns and keys. loadObject reads the
 * row for an object's id, resolves the parent into a live object and copies the text.
 * createUpdateString renders the UPDATE that writes the three columns back, and createObject
 * supplies a fresh instance for an id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.BestandteileTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBestandteileTyp   extends SqlTable {

	public SqlBestandteileTyp() { }
	
	/**
	 * The table name and class name are set only here; the no-argument constructor leaves them as
	 * SqlTable provides.
	 */
	public SqlBestandteileTyp(MsObject parentObject) {
		super(parentObject);
		name = "BestandteileTyp";
		javaClassName = "BestandteileTyp";
	}
	
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));
		
		// id is the primary key, and parent and string each get their own key with an empty name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}

	public void loadObject(MsObject object) {
		try {
			BestandteileTyp bestandteileTyp = (BestandteileTyp)object;
			
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			// The parent is stored as an object id and rebuilt as a live object through the
			// database before it is attached.
			bestandteileTyp.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			bestandteileTyp.setString(rs.getString("string"));
			} finally {
			// Closing in finally releases the result set even when reading a column throws.
			rs.close();
			}

		} catch (SQLException e) {
			// The error is only printed, so the object can be left with a parent but no string.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}
	
	public String createUpdateString(MsObject object) {	
		BestandteileTyp bestandteileTyp = (BestandteileTyp)object;
		
		String result = "UPDATE " + name + " SET ";
		
		// For id 3 the result starts "UPDATE BestandteileTyp SET " and ends with WHERE id = '3'.
		result += SqlInteger.toSqlString(bestandteileTyp.getId(), "id") + ", ";
		result += SqlObjectId.toSqlString(bestandteileTyp.getSqlParent(), "parent") + ", ";
		result += SqlString.toSqlString(bestandteileTyp.getString(), "string");
		
		result += " WHERE id = '" + object.getId().get() + "'";
		
		return result;
	}

	/**
	 * Only the id is passed in; this class sets the parent and string later, in loadObject.
	 */
	public MsObject createObject(int id) {
		return new BestandteileTyp(new Integer(id));
	}
}
