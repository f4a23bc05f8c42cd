/*
 * Maps VerkNummer objects to the VerkNummer table, which has columns for parent, a geschäftsjahr
 * reference, a month and a running number. An object loads either by id through its own query or
 * from a result set passed in, and createUpdateString writes all columns back. queryCreateIndizes
 * adds indexes on geschäftsjahr and laufendeNummer on top of the ones the base class creates.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.VerkNummer;

 public class SqlVerkNummer extends SqlTable {


public SqlVerkNummer() {
}


public SqlVerkNummer(MsObject parent) {
	super(parent);
	name = "VerkNummer";
	javaClassName="VerkNummer";
}


public void initFields() {
	add(new SqlInteger(this, "id", false, false, "",""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlObjectId(this, "geschäftsjahr", false, false, "", ""));
	add(new SqlInteger(this, "monat", false, false, "", ""));
	add(new SqlInteger(this, "laufendeNummer", false, false, "", ""));
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "geschäftsjahr");
	addKey("", "monat");
	addKey("", "laufendeNummer");
}


public void loadObject(MsObject oo) {
	VerkNummer o=(VerkNummer)oo;


	try {
		String query = "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'";
		MsResultSet rs = new MsResultSet(connection, query );
		try {

		o.setId(rs.getInteger("id"));
		// The parent is resolved through the system database, but geschäftsjahr in the next line
		// goes through the Teamwork database.
		o.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
		// The cast to Geschue4ftsjahr means a stored reference to any other type throws
		// ClassCastException while loading.
		o.setGeschäftsjahr((Geschue4ftsjahr)Teamwork.getTeamwork().getDatabase().queryCreateObject(rs.getObjectId("geschäftsjahr")));
		o.setMonat(rs.getInteger("monat"));
		o.setLaufendeNummer(rs.getInteger("laufendeNummer"));
		
		} finally {
		rs.close();
		}
	} catch (SQLException e) {
		// The error is only printed, so the object keeps whatever setters already ran before the
		// failure.
		MsSystem.println("SQL VerkNummer -- SQLError in loadObject: "+e);
	}
}


public String createUpdateString(MsObject oo) {
	VerkNummer o=(VerkNummer)oo;
	String updateString = "UPDATE " + name + " SET ";
	// Five assignments in column order; the row is matched on the object's current id in the WHERE
	// clause.
	updateString = updateString + SqlInteger.toSqlString(o.getId(), "id") + ", ";
	updateString = updateString + SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
	updateString = updateString + SqlObjectId.toSqlString(o.getGeschäftsjahr(), "geschäftsjahr") + ", ";
	updateString = updateString + SqlInteger.toSqlString(o.getMonat(), "monat") + ", ";
	updateString = updateString + SqlInteger.toSqlString(o.getLaufendeNummer(), "laufendeNummer");
	updateString = updateString + " WHERE id = '" + oo.getId().get() + "'";
	return updateString;
}


public MsObject createObject(int id) {	
	return new VerkNummer(new Integer(id));
}


void newMethod() { };



public boolean queryReleaseWhileImporting() { return false;}


public boolean queryStammdaten() { return false; }


/**
 * Reads from a result set the caller supplies instead of querying by id; it does not set the id
 * and does not close that result set.
 */
public void loadObject(MsObject oo, ResultSet rs) {
	VerkNummer o=(VerkNummer)oo;
	try {
		MsResultSet res=new MsResultSet(connection, rs );
		o.setParent(MsSystem.getDatabase().queryCreateObject(res.getObjectId("parent")));
		o.setGeschäftsjahr((Geschue4ftsjahr)Teamwork.getTeamwork().getDatabase().queryCreateObject(res.getObjectId("geschäftsjahr")));
		o.setMonat(res.getInteger("monat"));
		o.setLaufendeNummer(res.getInteger("laufendeNummer"));
	} catch (SQLException e) {
		MsSystem.println("SQL VerkNummer -- SQLError in loadObject: "+e);
	}
}


public boolean queryParentIndex() { return true; }


public void queryCreateIndizes() {
	super.queryCreateIndizes();
	// Both indexes are added only when neither exists yet; if exactly one of them is present,
	// neither statement runs.
	if (	(!getIndizes().contains("geschäftsjahr"))&&
			(!getIndizes().contains("laufendeNummer"))) {
		connection.executeUpdate("ALTER TABLE "+name+" ADD INDEX geschäftsjahr (geschäftsjahr)");
		connection.executeUpdate("ALTER TABLE "+name+" ADD INDEX laufendeNummer (laufendeNummer)");
	}		
}

}
