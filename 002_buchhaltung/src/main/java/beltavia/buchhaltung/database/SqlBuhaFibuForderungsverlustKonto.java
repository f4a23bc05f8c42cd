/*
 * Stores Forderungsverlust accounts in a database table with seven columns and migrates that table
 * between schema versions. initFields declares the columns and keys. loadObject reads the row
 * whose id matches the given object and fills it, turning the parent and umsatzSteuer references
 * into objects through the database. createUpdateString writes the same columns back as one UPDATE
 * statement built from the object's getters. convert picks which of three migration steps to run
 * from the two version strings and runs them in ascending version order.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaFibuForderungsverlustKonto;
import beltavia.buchhaltung.komponente.BuhaUmsatzSteuerArt;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/** Beinhaltet das Forderungsverlust-Konto der FIBU.
*/
public class SqlBuhaFibuForderungsverlustKonto extends SqlTable {

/**
 * This constructor leaves name and javaClassName unset, and loadObject and createUpdateString
 * build their SQL from name.
 */
public SqlBuhaFibuForderungsverlustKonto() {}
public SqlBuhaFibuForderungsverlustKonto(MsObject parent) {
	super(parent);
	// The SELECT and UPDATE statements use name as the table name, while the convertTo methods
	// write the table name out in lower case.
	name = "BuhaFibuForderungsverlustKonto";
	javaClassName = "BuhaFibuForderungsverlustKonto";
	}

public void initFields() {
	add(new SqlInteger(this,"id",false,false,"",""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this,"nummer",false,false,"",""));
	add(new SqlString(this,"buchungsschlüssel",false,false,"",""));
	add(new SqlString(this,"bezeichnung",false,false,"",""));
	add(new SqlObjectId(this,"umsatzSteuer",false,false,"",""));
	add(new SqlBoolean(this,"isGelöscht",false,false,"",""));
	// Only id is the primary key; each other column gets its own key with an empty name.
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "nummer");
	addKey("", "buchungsschlüssel");
	addKey("", "bezeichnung");
	addKey("", "umsatzSteuer");
	addKey("", "isGelöscht");
	}
	
public void loadObject(MsObject mso) {	
	BuhaFibuForderungsverlustKonto obj = (BuhaFibuForderungsverlustKonto) mso;	
	try {
		// The id is put into the WHERE clause as a quoted literal, so the query matches at most
		// the one row with that id.
		MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + mso.getId().get() + "'");
		try {
		obj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
		obj.setNummer(rs.getString("nummer"));
		obj.setBuchungsschlüssel(rs.getString("buchungsschlüssel"));
		obj.setBezeichnung(rs.getString("bezeichnung"));
		// The cast throws ClassCastException if the reference resolves to any other type, and the
		// SQLException handler below does not catch that.
		obj.setUmsatzSteuer((BuhaUmsatzSteuerArt) getDatabase().queryCreateObject(rs.getObjectId("umsatzSteuer")));
		obj.setIsGelöscht(rs.getBoolean("isGelöscht"));
		}
		finally {
		// Closing in finally releases the result set even when a setter or lookup above throws.
		rs.close();
		}
		}	
	catch (SQLException e) {
		// The error is only logged, so the object keeps whichever fields were set before the
		// failure.
		MsSystem.println("BuhaFibuForderungsverlustKonto::loadObject::SQLException "+e);
		MsSystem.printStackTrace(e);
		}		
	}
	
public String createUpdateString(MsObject mso) {
	BuhaFibuForderungsverlustKonto obj = (BuhaFibuForderungsverlustKonto) mso;	
	
	String updateString = "UPDATE " + name + " SET ";
	updateString += SqlInteger.toSqlString(obj.getId(), "id")+", ";
	updateString += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
	updateString += SqlString.toSqlString(obj.getNummer(), "nummer") + ", ";
	updateString += SqlString.toSqlString(obj.getBuchungsschlüssel(), "buchungsschlüssel") + ", ";
	updateString += SqlString.toSqlString(obj.getBezeichnung(), "bezeichnung") + ", ";
	updateString += SqlObjectId.toSqlString(obj.getUmsatzSteuer(), "umsatzSteuer") + ", ";
	// This is the last column and has no trailing comma, so a column added after it needs one put
	// before it.
	updateString += SqlBoolean.toSqlString(obj.getIsGelöscht(), "isGelöscht");
	updateString += " WHERE id = '" + mso.getId().get() + "'";
	return updateString;	
	}
	
public MsObject createObject(int id) {
	return new BuhaFibuForderungsverlustKonto(new Integer(id));
	}
	
/**
 * A step runs when actualVersion is at least that step's version and newVersion is below it; for
 * example, actual "1.14" with new "1.09" runs all three steps, while actual "1.11" with new "1.12"
 * runs none.
 */
public void convert (MsString actualVersion, MsString newVersion) {
	if (actualVersion.greaterOrEquals("1.10") && newVersion.lower("1.10"))
		convertTo110();
		
	if (actualVersion.greaterOrEquals("1.11") && newVersion.lower("1.11"))
		convertTo111();
	
	if (actualVersion.greaterOrEquals("1.14") && newVersion.lower("1.14"))
		convertTo114();
	}
	
	void newMethod() {}
	
	/**
	 * Checking the columns in the live table first means a second run does not try to add
	 * buchungsschlüssel twice.
	 */
	public void convertTo110() {		//neues Feld nur einmal anlegen
		if ( !((SqlTable)this).getFieldsFromDatabase().contains("buchungsschlüssel") )
			connection.executeUpdate("ALTER TABLE `buhafibuforderungsverlustkonto` ADD `buchungsschlüssel` VARCHAR(2)  NOT NULL AFTER `nummer`");
		}
	
	/**
	 * Redefines parent, bezeichnung and umsatzSteuer as NOT NULL with lengths 64, 50 and 32,
	 * keeping their names.
	 */
	public void convertTo111() {
		connection.executeUpdate("ALTER TABLE `buhafibuforderungsverlustkonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");
		
		connection.executeUpdate("ALTER TABLE `buhafibuforderungsverlustkonto` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");
			
		connection.executeUpdate("ALTER TABLE `buhafibuforderungsverlustkonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");
		}
	
	public void convertTo114() {
		// Only the row with id 1 is relabelled; no other row is touched.
		connection.executeUpdate("UPDATE buhafibuforderungsverlustkonto SET bezeichnung= 'Verlustkonto fehlt' WHERE id=1");
		}
}
