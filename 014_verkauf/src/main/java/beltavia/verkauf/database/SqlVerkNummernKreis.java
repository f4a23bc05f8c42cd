/*
 * Maps VerkNummernKreis objects to their table, with vorgang, kennzeichen and letzteNummer in each
 * row plus a collection of VerkNummer children. loadObject fills the scalar columns from the row
 * and then loads the children with a second query on their parent column. createUpdateString
 * writes only the scalar columns. convertTo150 adds rows for Mahnung when the version guard
 * matches.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkNummernKreis;

public class SqlVerkNummernKreis extends SqlTable {


public SqlVerkNummernKreis() {
}


public SqlVerkNummernKreis(MsObject parent) {
	super(parent);
	name = "VerkNummernKreis";
	javaClassName="VerkNummernKreis";
}


public void initFields() {
	add(new SqlInteger(this, "id", false, false, "",""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "vorgang", false, false, "", ""));
	add(new SqlString(this, "kennzeichen", false, false, "", ""));
	add(new SqlInteger(this, "letzteNummer", false, false, "", ""));
	// The collection has no column of its own: it gets no addKey entry, it is left out of
	// createUpdateString, and loadObject rebuilds it from VerkNummer rows.
	add(new SqlCollection(this, "verknummern", "VerkNummer"));
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "vorgang");
	addKey("", "kennzeichen");
	addKey("", "letzteNummer");
}


public void loadObject(MsObject o) {
	VerkNummernKreis u=(VerkNummernKreis)o;
	
	try {
		String query = "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'";
		MsResultSet rs = new MsResultSet(connection, query);
		try {
		u.setId(rs.getInteger("id"));
		u.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
		u.setVorgang(rs.getString("vorgang"));
		u.setKennzeichen(rs.getString("kennzeichen"));
		u.setLetzteNummer(rs.getInteger("letzteNummer"));
		// Children are matched by a parent string made of the class name, a colon and this id; for
		// id 3 the query selects parent = 'VerkNummernKreis:3', the same form as the parent values
		// that convertTo150 inserts.
		u.setVerknummern(rs.createObjects("SELECT id FROM VerkNummer WHERE parent = '"+
											javaClassName+":"+o.getId().get()+"'","VerkNummer"));
		
		} finally {
		rs.close();
		}
	} catch (SQLException e) {
		// Logged only, so a failure can leave the collection and later fields unset.
		MsSystem.println("SQL VerkNummernKreis --SQLError in loadObject: " + e);
		}
}


public String createUpdateString(MsObject o) {
	VerkNummernKreis u=(VerkNummernKreis)o;
	String updateString = "UPDATE " + name + " SET ";
	updateString = updateString + SqlInteger.toSqlString(u.getId(),"id") + ", ";
	updateString = updateString + SqlObjectId.toSqlString(u.getSqlParent(), "parent") + ", ";
	updateString = updateString + SqlString.toSqlString(u.getVorgang(), "vorgang") + ", ";
	updateString = updateString + SqlString.toSqlString(u.getKennzeichen(), "kennzeichen") + ", ";
	updateString = updateString + SqlInteger.toSqlString(u.getLetzteNummer(), "letzteNummer");
	updateString = updateString + " WHERE id = '" + o.getId().get() + "'";
	return updateString;
}


public MsObject createObject(int id) {
	return new VerkNummernKreis(new Integer(id));
}

public void convert(MsString from, MsString to) {
	// convertTo150 runs only when from.greaterOrEquals("1.50") and to.lower("1.50") both return
	// true.
	if (from.greaterOrEquals("1.50") && to.lower("1.50")) convertTo150();
}

public void convertTo150(){
	// Nummernkreise für Mahnungen anlegen
	String command = "INSERT INTO verknummernkreis (id, parent, vorgang, kennzeichen, letzteNummer) VALUES ";
	// Inserts two rows with fixed ids 15 and 16, one under 'VerkGeschäftsjahr:1' and one under
	// 'VerkGeschäftsjahr:2'; each has vorgang Mahnung, kennzeichen M and letzteNummer 0.
	command += "(15, 'VerkGeschäftsjahr:1', 'Mahnung', 'M', 0)";
	connection.executeUpdate(command);
	command = "INSERT INTO verknummernkreis (id, parent, vorgang, kennzeichen, letzteNummer) VALUES ";
	command += "(16, 'VerkGeschäftsjahr:2', 'Mahnung', 'M', 0)";
	connection.executeUpdate(command);
}


void newMethod() { };


public boolean queryStammdaten() { return false; }


public boolean queryReleaseWhileImporting() { return false; }

}
