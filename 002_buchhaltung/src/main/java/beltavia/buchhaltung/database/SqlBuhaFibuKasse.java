/*
 * Stores cash registers (Kasse) in a database table with six columns and migrates that table.
 * loadObject fills an object from its row, resolving parent and konto into objects but keeping
 * betrifft as the raw stored reference. createUpdateString writes all six columns back as one
 * UPDATE. convert runs the 1.11 step before the 1.19 step, and the row that the 1.19 step inserts
 * relies on the konto default that the 1.11 step sets.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.Buchhaltung;
import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.buchhaltung.komponente.BuhaFibuKasse;
import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/** Beinhaltet eine Kasse.
*/
	
public class SqlBuhaFibuKasse extends SqlTable {

/**
 * name is set only by the parent constructor, and the SQL here takes its table name from name.
 */
public SqlBuhaFibuKasse() {}
public SqlBuhaFibuKasse(MsObject parent) {
	super(parent);
	name = "BuhaFibuKasse";
	javaClassName = "BuhaFibuKasse";
	}

public void initFields() {
	add(new SqlInteger(this,"id",false,false,"",""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this,"bezeichnung",false,false,"",""));
	add(new SqlObjectId(this,"konto",false,false,"",""));
	add(new SqlBoolean(this,"isGelöscht",false,false,"",""));
	add(new SqlObjectId(this,"betrifft",false,false,"",""));
	// The primary key is id, and every other column gets an unnamed key of its own.
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "bezeichnung");
	addKey("", "konto");
	addKey("", "isGelöscht");
	addKey("", "betrifft");
	}

public void loadObject(MsObject mso) {	
	BuhaFibuKasse obj = (BuhaFibuKasse) mso;
	try {
		// Selects the one row whose id equals the object's id, which is quoted in the query.
		MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + mso.getId().get() + "'");
		try {
				
		obj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
		obj.setBezeichnung(rs.getString("bezeichnung"));
		// The konto reference is cast to BuhaAbstractFibuKonto, so a reference to any other type
		// throws.
		obj.setKonto((BuhaAbstractFibuKonto) getDatabase().queryCreateObject(rs.getObjectId("konto")));
		obj.setIsGelöscht(rs.getBoolean("isGelöscht"));
		// betrifft is passed on as the reference read from the row, with no database lookup.
		obj.setBetrifft(rs.getObjectId("betrifft"));
		
		} finally {
			rs.close();
			}
		}	
	catch (SQLException e) {
		// A read error is only logged, leaving the fields that were already set.
		MsSystem.println("BuhaFibuKasse::loadObject::SQLException "+e);
		MsSystem.printStackTrace(e);
		}		
	}

public String createUpdateString(MsObject mso) {
	BuhaFibuKasse obj = (BuhaFibuKasse) mso;	
	
	String updateString = "UPDATE " + name + " SET ";
	updateString += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
	updateString += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
	updateString += SqlString.toSqlString(obj.getBezeichnung(), "bezeichnung") + ", ";
	updateString += SqlObjectId.toSqlString(obj.getKonto(), "konto") + ", ";
	updateString += SqlBoolean.toSqlString(obj.getIsGelöscht(), "isGelöscht") + ", ";
	// betrifft is written with SqlExternObjectId, while the other references use SqlObjectId.
	updateString += SqlExternObjectId.toSqlString(obj.getBetrifft(), "betrifft");
	updateString += " WHERE id = '" + mso.getId().get() + "'";
	return updateString;	
	}

public MsObject createObject(int id) {
	return new BuhaFibuKasse(new Integer(id));	
	}


/**
 * Each step runs when actualVersion is at least its version and newVersion is below it, and the
 * 1.11 step comes first.
 */
public void convert (MsString actualVersion, MsString newVersion) {
	if (actualVersion.greaterOrEquals("1.11") && newVersion.lower("1.11"))
		convertTo111();
	
	if (actualVersion.greaterOrEquals("1.19") && newVersion.lower("1.19"))
		convertTo119();
}
	
	public void convertTo111() {
		connection.executeUpdate("ALTER TABLE `buhafibukasse` CHANGE `bezeichnung` `bezeichnung` VARCHAR(64)  NOT NULL");
		
		// Gives konto the default 'BuhaFibuKasseKonto:1', which applies to inserted rows that
		// leave konto out, such as the one added in convertTo119.
		connection.executeUpdate("ALTER TABLE `buhafibukasse` CHANGE `konto` `konto` VARCHAR(32)  DEFAULT 'BuhaFibuKasseKonto:1' NOT NULL");
		
		connection.executeUpdate("ALTER TABLE `buhafibukasse` CHANGE `betrifft` `betrifft` VARCHAR(64)  NOT NULL");
	}
	
	void newMethod() {}
	
	public void convertTo119() {
		// References are stored as strings of the form type:id, so row 1 is linked to 'Kasse:1'.
		connection.executeUpdate("UPDATE `buhafibukasse` SET `betrifft`='Kasse:1' WHERE `id`=1");
		
		// The count comes from the Kassen collection held by the Buchhaltung object, not from this
		// table; when exactly one Kasse exists, a second row with id 2 named 'Hauptkasse' and
		// linked to 'Kasse:2' is inserted.
		if ( ((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getKassen().size()==1	)
			connection.executeUpdate("INSERT INTO `buhafibukasse` SET `id`=2, `parent`='Buchhaltung:1', `bezeichnung`='Hauptkasse', `betrifft`='Kasse:2', `isGelöscht`=0");
	}
	
}
