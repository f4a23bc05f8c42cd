/*
 * Maps EinkAngebot objects to the "EinkAngebot" table and back. initFields declares the columns
 * and keys, and the two loadObject variants fill an object from a row. Referenced objects are
 * stored as object ids and resolved through getDatabase().queryCreateObject. Positions are read by
 * a separate query on EinkAngebotsPosition, and createUpdateString writes the scalar columns back.
 * convert and queryCreateIndizes adjust an existing table's schema.
 */
package beltavia.einkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkAngebot;
import beltavia.einkauf.komponente.SelectionStatus;
import beltavia.einkauf.komponente.TwAnschrift;
import beltavia.einkauf.komponente.TwAnsprechpartner;
import beltavia.einkauf.komponente.TwKontaktArt;
import beltavia.einkauf.komponente.TwNummer;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.teamwork.komponente.Mitarbeiter;

public class SqlEinkAngebot extends beltavia.system.database.SqlTable {

public SqlEinkAngebot(){
}

/**
 * Sets the table name and javaClassName, which every SQL string built later in this class reads;
 * the no-argument constructor leaves both untouched.
 */
public SqlEinkAngebot(beltavia.system.MsObject owner){
	super(owner);
	name="EinkAngebot";
	javaClassName="EinkAngebot";
	
}

/**
 * Column order here matches the SET order in createUpdateString and the AFTER clause in
 * convertTo175.
 */
public void initFields(){
	add(new SqlInteger(this,"id",false,false,"",""));
	add(new SqlObjectId(this,"parent",false,false,"",""));
	add(new SqlObjectId(this,"nummer",false,false,"",""));
	add(new SqlDate(this,"datum",false,false,"",""));
	add(new SqlObjectId(this,"sachbearbeiter",false,false,"",""));
	add(new SqlObjectId(this,"ansprechPartner",false,false,"",""));
	add(new SqlObjectId(this,"kontaktArt",false,false,"",""));
	add(new SqlObjectId(this,"anschrift",false,false,"",""));
	add(new SqlObjectId(this,"selectionStatus",false,false,"",""));
	add(new SqlBoolean(this,"isGelöscht",false,false,"",""));
	add(new SqlInteger(this,"lastPositionsNummer",false,false,"",""));
	// positionen is a collection, not a column: the loaders fill it by a separate query, it gets
	// no key and createUpdateString does not write it.
	add(new SqlCollection(this,"positionen","EinkAngebotsPosition"));
	// id is the primary key; every other scalar column also gets a key entry, but positionen does
	// not.
	addKey("Primary","id");
	addKey("","parent");
	addKey("","nummer");
	addKey("","datum");
	addKey("","sachbearbeiter");
	addKey("","ansprechPartner");
	addKey("","kontaktArt");
	addKey("","anschrift");
	addKey("","selectionStatus");
	addKey("","isGelöscht");
	addKey("","lastPositionsNummer");

}

public void loadObject(MsObject object){

	EinkAngebot einkAngebot = (EinkAngebot)object;
		
	try{

		// Selects the single row whose id equals this object's id, written as a quoted literal.
		MsResultSet set = new MsResultSet(connection,new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
		try{
		
		// parent is resolved without a cast because its type is not fixed, unlike the typed
		// references below.
		einkAngebot.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
		einkAngebot.setNummer((TwNummer)getDatabase().queryCreateObject(set.getObjectId("nummer")));
		einkAngebot.setDatum(set.getDate("datum"));
		einkAngebot.setSachbearbeiter((Mitarbeiter)getDatabase().queryCreateObject(set.getObjectId("sachbearbeiter")));
		einkAngebot.setAnsprechPartner((TwAnsprechpartner)getDatabase().queryCreateObject(set.getObjectId("ansprechPartner")));
		einkAngebot.setKontaktArt((TwKontaktArt)getDatabase().queryCreateObject(set.getObjectId("kontaktArt")));
		einkAngebot.setAnschrift((TwAnschrift)getDatabase().queryCreateObject(set.getObjectId("anschrift")));
		einkAngebot.setSelectionStatus((SelectionStatus)getDatabase().queryCreateObject(set.getObjectId("selectionStatus")));
		einkAngebot.setIsGelöscht(set.getBoolean("isGelöscht"));
		einkAngebot.setLastPositionsNummer(set.getInteger("lastPositionsNummer"));
		// Position rows point back through a parent value of the form javaClassName:id, for
		// example EinkAngebot:42 for id 42.
		einkAngebot.setPositionen(set.createObjectsWithoutGelöschte(new StringBuffer("SELECT id FROM EinkAngebotsPosition WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(),"EinkAngebotsPosition"));
		}
		finally{
			// Closing in finally releases the result set even when a lookup or setter throws.
			set.close();
		}
	}
	catch(SQLException e){
		// A SQLException is only logged, so the caller keeps an object that is filled only up to
		// the failing field.
		MsSystem.println(new StringBuffer("EinkAngebot::loadObject::SQLException ").append(e).toString());
		MsSystem.printStackTrace(e);
	}

}

public String createUpdateString(MsObject object){
	
	EinkAngebot einkAngebot = (EinkAngebot)object;
		
	// Each toSqlString helper is given the value and its column name; fragments are joined with ",
	// " in initFields order.
	String sql = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
	sql = new StringBuffer(sql).append(SqlInteger.toSqlString(einkAngebot.getId(),"id")).append(", ").toString();
	// Uses getSqlParent rather than the parent object that loadObject sets.
	sql = new StringBuffer(sql).append(SqlObjectId.toSqlString(einkAngebot.getSqlParent(),"parent")).append(", ").toString();
	sql = new StringBuffer(sql).append(SqlObjectId.toSqlString(einkAngebot.getNummer(),"nummer")).append(", ").toString();
	sql = new StringBuffer(sql).append(SqlDate.toSqlString(einkAngebot.getDatum(),"datum")).append(", ").toString();
	sql = new StringBuffer(sql).append(SqlObjectId.toSqlString(einkAngebot.getSachbearbeiter(),"sachbearbeiter")).append(", ").toString();
	sql = new StringBuffer(sql).append(SqlObjectId.toSqlString(einkAngebot.getAnsprechPartner(),"ansprechPartner")).append(", ").toString();
	sql = new StringBuffer(sql).append(SqlObjectId.toSqlString(einkAngebot.getKontaktArt(),"kontaktArt")).append(", ").toString();
	sql = new StringBuffer(sql).append(SqlObjectId.toSqlString(einkAngebot.getAnschrift(),"anschrift")).append(", ").toString();
	sql = new StringBuffer(sql).append(SqlObjectId.toSqlString(einkAngebot.getSelectionStatus(),"selectionStatus")).append(", ").toString();
	sql = new StringBuffer(sql).append(SqlBoolean.toSqlString(einkAngebot.getIsGelöscht(),"isGelöscht")).append(", ").toString();
	// The last fragment has no trailing separator, so the WHERE clause follows directly.
	sql = new StringBuffer(sql).append(SqlInteger.toSqlString(einkAngebot.getLastPositionsNummer(),"lastPositionsNummer")).toString();
	sql = new StringBuffer(sql).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
	return sql;

}

public MsObject createObject(int id){
	// Only the id is set here; the other fields stay empty until one of the loadObject methods
	// fills them.
	return(new EinkAngebot(new Integer(id)));
}

void newMethod(){
}

public boolean queryStammdaten(){
	return(false);
}

/**
 * Variant for a row that the caller has already read; it does not close the caller's ResultSet,
 * and positions come from the static helper, which takes the connection and database.
 */
public void loadObject(MsObject object,ResultSet set){

	EinkAngebot einkAngebot = (EinkAngebot)object;
		
	try{

		MsResultSet set1 = new MsResultSet(connection,set);
		
		einkAngebot.setParent(getDatabase().queryCreateObject(set1.getObjectId("parent")));
		einkAngebot.setNummer((TwNummer)getDatabase().queryCreateObject(set1.getObjectId("nummer")));
		einkAngebot.setDatum(set1.getDate("datum"));
		einkAngebot.setSachbearbeiter((Mitarbeiter)getDatabase().queryCreateObject(set1.getObjectId("sachbearbeiter")));
		einkAngebot.setAnsprechPartner((TwAnsprechpartner)getDatabase().queryCreateObject(set1.getObjectId("ansprechPartner")));
		einkAngebot.setKontaktArt((TwKontaktArt)getDatabase().queryCreateObject(set1.getObjectId("kontaktArt")));
		einkAngebot.setAnschrift((TwAnschrift)getDatabase().queryCreateObject(set1.getObjectId("anschrift")));
		einkAngebot.setSelectionStatus((SelectionStatus)getDatabase().queryCreateObject(set1.getObjectId("selectionStatus")));
		einkAngebot.setIsGelöscht(set1.getBoolean("isGelöscht"));
		einkAngebot.setLastPositionsNummer(set1.getInteger("lastPositionsNummer"));
		einkAngebot.setPositionen(MsResultSet.createObjectsWithoutGelöschte(connection,getDatabase(),new StringBuffer("SELECT id FROM EinkAngebotsPosition WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'").toString(),"EinkAngebotsPosition"));
	}
	catch(SQLException e){
		MsSystem.println(new StringBuffer("EinkAngebot::loadObject::SQLException ").append(e).toString());
		MsSystem.printStackTrace(e);
	}

}

public void convert(MsString fromVersion,MsString toVersion){
	// convertTo175 runs only when fromVersion is at least "1.75" and toVersion is lower than
	// "1.75"; every other pair does nothing.
	if (fromVersion.greaterOrEquals("1.75") && (toVersion.lower("1.75"))) convertTo175();
}

//converts from version lower 1.75 to 1.75
public void convertTo175(){
	// The column is added only when missing, so a second run does not fail; AFTER
	// lastPositionsNummer keeps the order from initFields.
	if (!(getFieldsFromDatabase().contains("selectionStatus"))) connection.executeUpdate("ALTER TABLE einkangebot ADD selectionStatus VARCHAR(32) NOT NULL AFTER lastPositionsNummer");

}
public boolean queryParentIndex(){
	return(true);
}

public void queryCreateIndizes(){
	// Base indexes are created first; this class then adds its own two.
	super.queryCreateIndizes();
	// Both indexes are added only when neither exists; if exactly one is already present, neither
	// statement runs.
	if (!(getIndizes().contains("nummer")) && !(getIndizes().contains("isGelöscht"))){
		connection.executeUpdate(new StringBuffer("ALTER TABLE ").append(name).append(" ADD INDEX nummer (nummer)").toString());
		connection.executeUpdate(new StringBuffer("ALTER TABLE ").append(name).append(" ADD INDEX isGelöscht (isGelöscht)").toString());
	}
}
}
