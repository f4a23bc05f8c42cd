/*
 * Maps Gewährte-Skonti accounts to a database table and migrates that table, column for column
 * like the Forderungsverlust account table. initFields declares seven columns, with id as the
 * primary key. loadObject fills an existing object from its row and resolves the parent and
 * umsatzSteuer references into objects. createUpdateString turns the object's getters back into
 * one UPDATE statement. convert chooses among three migration steps by comparing the current and
 * target version strings.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaFibuGewue4hrteSkontiKonto;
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

public class SqlBuhaFibuGewue4hrteSkontiKonto extends SqlTable {
	
/**
 * Without the parent constructor, name stays unset and the generated SQL has no table name.
 */
public SqlBuhaFibuGewue4hrteSkontiKonto() {}
public SqlBuhaFibuGewue4hrteSkontiKonto(MsObject parent) {
	super(parent);
	// The table name and javaClassName strings are spelled differently from this class's own name,
	// and the SQL uses these strings.
	name = "BuhaFibuGewährteSkontiKonto";
	javaClassName = "BuhaFibuGewährteSkontiKonto";
	}

public void initFields() {
	// These column names must match the ones read in loadObject and written in createUpdateString,
	// because all three refer to the columns by name.
	add(new SqlInteger(this,"id",false,false,"",""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this,"nummer",false,false,"",""));
	add(new SqlString(this,"buchungsschlüssel",false,false,"",""));
	add(new SqlString(this,"bezeichnung",false,false,"",""));
	add(new SqlObjectId(this,"umsatzSteuer",false,false,"",""));
	add(new SqlBoolean(this,"isGelöscht",false,false,"",""));
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "nummer");
	addKey("", "buchungsschlüssel");
	addKey("", "bezeichnung");
	addKey("", "umsatzSteuer");
	addKey("", "isGelöscht");
	}

public void loadObject(MsObject mso) {	
	BuhaFibuGewue4hrteSkontiKonto obj = (BuhaFibuGewue4hrteSkontiKonto) mso;	
	try {
		// The id is compared as a quoted string, which reads the row with that id.
		MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + mso.getId().get() + "'");
		try {
				
		// The stored parent is a reference that queryCreateObject turns into an object before it
		// is set.
		obj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
		obj.setNummer(rs.getString("nummer"));
		obj.setBuchungsschlüssel(rs.getString("buchungsschlüssel"));
		obj.setBezeichnung(rs.getString("bezeichnung"));
		// The umsatzSteuer reference must resolve to a BuhaUmsatzSteuerArt, or the cast throws.
		obj.setUmsatzSteuer((BuhaUmsatzSteuerArt) getDatabase().queryCreateObject(rs.getObjectId("umsatzSteuer")));
		obj.setIsGelöscht(rs.getBoolean("isGelöscht"));
		
		} finally {
		rs.close();
		}
		}	
	catch (SQLException e) {
		// A failed read is logged, and the object is left partly filled.
		MsSystem.println("BuhaFibuGewährteSkontiKonto::loadObject::SQLException "+e);
		MsSystem.printStackTrace(e);
		}		
	}

public String createUpdateString(MsObject mso) {
	BuhaFibuGewue4hrteSkontiKonto obj = (BuhaFibuGewue4hrteSkontiKonto) mso;	
	
	String updateString = "UPDATE " + name + " SET ";
	// The id is also written into the SET list, with the same value used in the WHERE clause.
	updateString += SqlInteger.toSqlString(obj.getId(), "id")+", ";
	updateString += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
	updateString += SqlString.toSqlString(obj.getNummer(), "nummer") + ", ";
	updateString += SqlString.toSqlString(obj.getBuchungsschlüssel(), "buchungsschlüssel") + ", ";
	updateString += SqlString.toSqlString(obj.getBezeichnung(), "bezeichnung") + ", ";
	updateString += SqlObjectId.toSqlString(obj.getUmsatzSteuer(), "umsatzSteuer") + ", ";
	// This last column has no trailing comma before the WHERE clause.
	updateString += SqlBoolean.toSqlString(obj.getIsGelöscht(), "isGelöscht");
	updateString += " WHERE id = '" + mso.getId().get() + "'";
	return updateString;	
	}
	
public MsObject createObject(int id) {
	return new BuhaFibuGewue4hrteSkontiKonto(new Integer(id));
	}

/**
 * The checks run in ascending version order (1.10, 1.11, 1.14), so a migration that needs more
 * than one step goes through them in that order.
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
	 * The column check first keeps a repeated run from adding buchungsschlüssel again; the column
	 * goes after nummer as a NOT NULL VARCHAR(2).
	 */
	public void convertTo110() {		//neues Feld nur einmal anlegen
		if ( !getFieldsFromDatabase().contains("buchungsschlüssel") )
			connection.executeUpdate("ALTER TABLE `buhafibugewährteskontikonto` ADD `buchungsschlüssel` VARCHAR(2)  NOT NULL AFTER `nummer`");
		}
	
	public void convertTo111() {
		// Resizes parent, bezeichnung and umsatzSteuer to 64, 50 and 32 characters, each NOT NULL.
		connection.executeUpdate("ALTER TABLE `buhafibugewährteskontikonto` CHANGE `parent` `parent` VARCHAR(64)  NOT NULL");
		
		connection.executeUpdate("ALTER TABLE `buhafibugewährteskontikonto` CHANGE `bezeichnung` `bezeichnung` VARCHAR(50)  NOT NULL");
			
		connection.executeUpdate("ALTER TABLE `buhafibugewährteskontikonto` CHANGE `umsatzSteuer` `umsatzSteuer` VARCHAR(32)  NOT NULL");
		}
			
	public void convertTo114() {
		// Changes the label only for the row with id 1.
		connection.executeUpdate("UPDATE buhafibugewährteskontikonto SET bezeichnung= 'Skontokonto fehlt (gew.)' WHERE id=1");
		}
}
