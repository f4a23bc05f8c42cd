/*
 * Maps TelefonNummerUsed objects onto the TelefonNummerUsed table, whose parent and nummer columns
 * both hold object ids rather than plain values. initFields registers id, parent and nummer with
 * their keys, and createObject yields an instance that carries only its id. loadObject reads the
 * row with that id and replaces each stored id by the object the database returns for it.
 * createUpdateString writes both references back as object ids in an UPDATE for the same row.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.TelefonNummerUsed;

public class SqlTelefonNummerUsed extends SqlTable {

	public SqlTelefonNummerUsed() {
		super();
	}

	/**
	 * This sets the table name that every SELECT and UPDATE below is built from, and the Java
	 * class name recorded for the table.
	 */
	public SqlTelefonNummerUsed(MsObject aParent) {
		super(aParent);
		name = "TelefonNummerUsed";
		javaClassName = "TelefonNummerUsed";
	}


	
	public void initFields() {
		super.add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
		super.add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
		super.add(new beltavia.system.database.SqlObjectId(this, "nummer", false, false, "", ""));
				
		// add the Keys
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
	}


	public void loadObject(MsObject aObject) {
		TelefonNummerUsed o = (TelefonNummerUsed) aObject;
		try {
			MsResultSet rs = new MsResultSet(connection, new StringBuffer().append("SELECT * FROM ").append(name).append(" WHERE id = '").append(aObject.getId().get()).append("'").toString());
			try {
			beltavia.system.ObjectId c;
			Object p;
			c = rs.getObjectId( "parent");
			p = getDatabase().queryCreateObject(c);
			o.setParent((MsObject) p);			
			
			// Here nummer is a reference: its id is resolved through the database, and the result
			// must be an MsAbstractTelefonNummer for the cast to succeed.
			c = rs.getObjectId( "nummer");
			p = getDatabase().queryCreateObject(c);
			o.setNummer((MsAbstractTelefonNummer) p);
			
			} finally {
			rs.close();
			}
		} catch (SQLException sqle) {
            // The message names the table, so a log line shows which mapping failed; any fields
            // set before the failure stay on the object.
            MsSystem.println(new StringBuffer("TelefonNummerUsed::loadObject::SQLException ").append(sqle).toString());
            MsSystem.printStackTrace(sqle);
		}
	}

	public String createUpdateString(MsObject aObject) {
		TelefonNummerUsed o = (TelefonNummerUsed) aObject;
		String q;
		q = new StringBuffer().append("UPDATE ").append(name).append(" SET ").toString();
		q = new StringBuffer().append(q).append(SqlInteger.toSqlString(o.getId(), "id")).append(", ").toString();
		q = new StringBuffer().append(q).append(SqlObjectId.toSqlString(o.getSqlParent(), "parent")).append(", ").toString();
	
		// The last SET entry gets no trailing comma, so the WHERE clause follows it directly.
		q = new StringBuffer().append(q).append(SqlObjectId.toSqlString(o.getNummer(), "nummer")).toString();

		
		
		q = new StringBuffer().append(q).append(" WHERE id = '").append(aObject.getId().get()).append("'").toString();
		return q;
	}


	public MsObject createObject(int aId) {
		return new TelefonNummerUsed(new Integer(aId));
	}

	
}
