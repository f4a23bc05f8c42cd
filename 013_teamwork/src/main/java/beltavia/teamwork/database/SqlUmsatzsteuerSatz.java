/*
 * Maps UmsatzsteuerSatz objects onto the UmsatzsteuerSatz table, whose columns cover a reference
 * to an UmsatzsteuerArt, a fixed-decimal prozent, a date range, a further id and a status string.
 * loadObject reads the row for an object's id: it resolves parent and art to objects, but keeps
 * buhaumsatzsteuersatzId as a bare id. createUpdateString writes all seven columns back in an
 * UPDATE for that row. convert calls convertTo143 for one version condition, and convertTo143 adds
 * the status column if it is absent and then fixes values in rows 1 to 4.
 */
package beltavia.teamwork.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDateRange;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;

public class SqlUmsatzsteuerSatz extends SqlTable {

	public SqlUmsatzsteuerSatz() {
		super();
	}

	public SqlUmsatzsteuerSatz(MsObject aParent) {
		super(aParent);
		name = "UmsatzsteuerSatz";
		javaClassName = "UmsatzsteuerSatz";
	}


	
	public void initFields() {
		super.add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
		super.add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
		super.add(new beltavia.system.database.SqlObjectId(this, "art", false, false, "", ""));
		super.add(new beltavia.system.database.SqlFixedDecimal(this, "prozent", false, false, "", ""));
		// The column name contains an umlaut and is spelled the same way in loadObject and
		// createUpdateString, so renaming it means changing all three places.
		super.add(new beltavia.system.database.SqlDateRange(this, "gültigkeit", false, false, "", ""));
		super.add(new beltavia.system.database.SqlObjectId(this, "buhaumsatzsteuersatzId", false, false, "", ""));
		super.add(new beltavia.system.database.SqlString(this, "status", false, false, "", ""));
				
		// add the Keys
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "art");
		addKey("", "prozent");
		addKey("", "gültigkeit");
		addKey("", "buhaumsatzsteuersatzId");
		addKey("", "status");
	}


	public void loadObject(MsObject aObject) {
		UmsatzsteuerSatz o = (UmsatzsteuerSatz) aObject;
		try {
			MsResultSet rs = new MsResultSet(connection, new StringBuffer().append("SELECT * FROM ").append(name).append(" WHERE id = '").append(aObject.getId().get()).append("'").toString());
			try {
			beltavia.system.ObjectId c;
			Object p;
			c = rs.getObjectId( "parent");
			p = getDatabase().queryCreateObject(c);
			o.setParent((MsObject) p);			
			
			c = rs.getObjectId( "art");
			// The art id is resolved through the database, and the result must be an
			// UmsatzsteuerArt for the cast to succeed.
			p = getDatabase().queryCreateObject(c);
			o.setArt((UmsatzsteuerArt) p);
			
			o.setProzent(rs.getFixedDecimal("prozent"));
			
			o.setGültigkeit(rs.getDateRange("gültigkeit"));
			
			// buhaumsatzsteuersatzId is handed to the object as the id read from the row, without
			// looking up any object for it.
			o.setBuhaumsatzsteuersatzId(rs.getObjectId("buhaumsatzsteuersatzId"));
			
			o.setStatus(rs.getString("status"));
			
			} finally {
			rs.close();
			}
		} catch (SQLException sqle) {
            MsSystem.println(new StringBuffer("UmsatzsteuerSatz::loadObject::SQLException ").append(sqle).toString());
            MsSystem.printStackTrace(sqle);
		}
	}

	public String createUpdateString(MsObject aObject) {
		UmsatzsteuerSatz o = (UmsatzsteuerSatz) aObject;
		String q;
		q = new StringBuffer().append("UPDATE ").append(name).append(" SET ").toString();
		q = new StringBuffer().append(q).append(SqlInteger.toSqlString(o.getId(), "id")).append(", ").toString();
		q = new StringBuffer().append(q).append(SqlObjectId.toSqlString(o.getSqlParent(), "parent")).append(", ").toString();
	
		q = new StringBuffer().append(q).append(SqlObjectId.toSqlString(o.getArt(), "art")).append(", ").toString();
		q = new StringBuffer().append(q).append(SqlFixedDecimal.toSqlString(o.getProzent(), "prozent")).append(", ").toString();
		q = new StringBuffer().append(q).append(SqlDateRange.toSqlString(o.getGültigkeit(), "gültigkeit")).append(", ").toString();
		// This column is written through SqlExternObjectId, although initFields registers it as a
		// SqlObjectId.
		q = new StringBuffer().append(q).append(SqlExternObjectId.toSqlString(o.getBuhaumsatzsteuersatzId(), "buhaumsatzsteuersatzId")).append(", ").toString();
		q = new StringBuffer().append(q).append(SqlString.toSqlString(o.getStatus(), "status")).toString();

		
		
		q = new StringBuffer().append(q).append(" WHERE id = '").append(aObject.getId().get()).append("'").toString();
		return q;
	}


	public MsObject createObject(int aId) {
		return new UmsatzsteuerSatz(new Integer(aId));
	}

	/**
	 * Ruft die feste Konvertierung fuer Version 1.43 auf.
	 */
	public void convert(MsString from, MsString to) {
		// The conversion runs only when from is at least "1.43" and to is below it, as MsString
		// compares them. For example, from "1.43" to "1.42" runs it, while from "1.42" to "1.43"
		// does not.
		if ( from.greaterOrEquals("1.43") && to.lower("1.43") )
			convertTo143();
	}
	
	/**
	 * Legt bei Bedarf die Spalte status an und setzt feste Werte fuer die Saetze 1 bis 4.
	 */
	public void convertTo143() {
		// The column list is read from the database first, so a repeated run does not try to add
		// status again; the new column is declared VARCHAR(32) NOT NULL.
		if( !getFieldsFromDatabase().contains("status") )
			connection.executeUpdate( "ALTER TABLE `umsatzsteuersatz` ADD `status` VARCHAR(32)  NOT NULL" );

		// Rows 1 and 2 receive both a buhaumsatzsteuersatzId and the status 'gültig'. The next two
		// statements set only buhaumsatzsteuersatzId for rows 3 and 4 and leave their status as it
		// was.
		connection.executeUpdate( "UPDATE umsatzsteuersatz SET buhaumsatzsteuersatzId= 'BuhaUmsatzSteuerSatz:2', status= 'gültig' WHERE id=1" );
		connection.executeUpdate( "UPDATE umsatzsteuersatz SET buhaumsatzsteuersatzId= 'BuhaUmsatzSteuerSatz:3', status= 'gültig' WHERE id=2" );
		connection.executeUpdate( "UPDATE umsatzsteuersatz SET buhaumsatzsteuersatzId= 'BuhaUmsatzSteuerSatz:5' WHERE id=3" );
		connection.executeUpdate( "UPDATE umsatzsteuersatz SET buhaumsatzsteuersatzId= 'BuhaUmsatzSteuerSatz:6' WHERE id=4" );
	}

	void newMethod() {
	}
	
}
