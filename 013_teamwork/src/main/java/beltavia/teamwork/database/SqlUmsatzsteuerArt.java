/*
 * Maps UmsatzsteuerArt objects onto the UmsatzsteuerArt table, which has the columns id, parent
 * and string. initFields registers the columns and keys, createObject builds an id-only instance,
 * and loadObject fills it from the row with that id. createUpdateString builds the matching UPDATE
 * statement. Unlike the neighbouring table mappings, this one overrides queryStoring to answer
 * false.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public class SqlUmsatzsteuerArt extends SqlTable {

	public SqlUmsatzsteuerArt() {
		super();
	}

	/**
	 * The table name set here is the one that loadObject and createUpdateString put into their
	 * SQL.
	 */
	public SqlUmsatzsteuerArt(MsObject aParent) {
		super(aParent);
		name = "UmsatzsteuerArt";
		javaClassName = "UmsatzsteuerArt";
	}


	
	public void initFields() {
		super.add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
		super.add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
		super.add(new beltavia.system.database.SqlString(this, "string", false, false, "", ""));
				
		// add the Keys
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}


	public void loadObject(MsObject aObject) {
		UmsatzsteuerArt o = (UmsatzsteuerArt) aObject;
		try {
			MsResultSet rs = new MsResultSet(connection, new StringBuffer().append("SELECT * FROM ").append(name).append(" WHERE id = '").append(aObject.getId().get()).append("'").toString());
			try {
			beltavia.system.ObjectId c;
			Object p;
			c = rs.getObjectId( "parent");
			// Parent is stored as an object id and resolved through the database before being cast
			// to MsObject.
			p = getDatabase().queryCreateObject(c);
			o.setParent((MsObject) p);			
			
			o.setString(rs.getString("string"));
			
			} finally {
			rs.close();
			}
		} catch (SQLException sqle) {
            // Errors are only logged, so a failed load leaves the object partly filled instead of
            // raising an exception.
            MsSystem.println(new StringBuffer("UmsatzsteuerArt::loadObject::SQLException ").append(sqle).toString());
            MsSystem.printStackTrace(sqle);
		}
	}

	public String createUpdateString(MsObject aObject) {
		UmsatzsteuerArt o = (UmsatzsteuerArt) aObject;
		String q;
		q = new StringBuffer().append("UPDATE ").append(name).append(" SET ").toString();
		q = new StringBuffer().append(q).append(SqlInteger.toSqlString(o.getId(), "id")).append(", ").toString();
		q = new StringBuffer().append(q).append(SqlObjectId.toSqlString(o.getSqlParent(), "parent")).append(", ").toString();
	
		q = new StringBuffer().append(q).append(SqlString.toSqlString(o.getString(), "string")).toString();

		
		
		q = new StringBuffer().append(q).append(" WHERE id = '").append(aObject.getId().get()).append("'").toString();
		return q;
	}


	public MsObject createObject(int aId) {
		return new UmsatzsteuerArt(new Integer(aId));
	}

	void newMethod() {
	}
	
	/**
	 * This answers false regardless of the object or the table contents, replacing the answer
	 * inherited from SqlTable.
	 */
	public boolean queryStoring() {
		return false;
	}
	
}
