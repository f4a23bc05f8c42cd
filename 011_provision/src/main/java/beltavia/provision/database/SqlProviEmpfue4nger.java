/*
 * Maps ProviEmpfue4nger objects to the "ProviEmpfänger" table. initFields declares the columns,
 * collections and keys. loadObject reads one row by id and fills the object, turning reference
 * columns into objects through the database and loading child collections by their parent value.
 * createUpdateString builds the matching UPDATE from the object's getters. The table name and
 * javaClassName set by the parent constructor feed every query string, so they must be set before
 * loadObject or createUpdateString runs.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviAbrechnungsturnus;
import beltavia.provision.komponente.ProviBankKonto;
import beltavia.provision.komponente.ProviBerechnungsregel;
import beltavia.provision.komponente.ProviEmpfue4nger;
import beltavia.provision.komponente.ProviEmpfue4ngerStatus;
import beltavia.provision.komponente.ProviTextbausteinVariante;
import beltavia.provision.komponente.ProviZahlungsWeise;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Wue4hrung;

public class SqlProviEmpfue4nger extends SqlTable {
	
	public SqlProviEmpfue4nger() {};

	/**
	 * The no-arg constructor does not set name or javaClassName; this one does, and queries below
	 * use them, e.g. "SELECT * FROM ProviEmpfänger WHERE id = '42'".
	 */
	public SqlProviEmpfue4nger(MsObject parent) {
		super(parent);
		super.name = "ProviEmpfänger";
		super.javaClassName = "ProviEmpfänger";
	}

/**
 * Registers nineteen scalar columns and five collections, then the keys; the same column order is
 * followed by loadObject and createUpdateString.
 */
public void initFields(){
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "name", false, false, "", ""));
	add(new SqlObjectId(this, "verkempfaenger", false, false, "", ""));
	add(new SqlObjectId(this, "status", false, false, "", ""));
	add(new SqlString(this, "bemerkungen", false, false, "", ""));
	add(new SqlObjectId (this, "variante", false, false, "", ""));
	add(new SqlObjectId(this, "zahlungsWeise", false, false, "", ""));
	add(new SqlInteger(this, "zahlungsZiel", false, false, "", ""));
	add(new SqlObjectId(this, "bankKonto", false, false, "", ""));
	add(new SqlString(this, "umsatzsteuerIdNummer", false, false, "", ""));
	add(new SqlObjectId(this, "währung", false, false, "", ""));
	add(new SqlObjectId(this, "fibuKreditor", false, false, "", ""));
	add(new SqlObjectId(this, "geldKreditor", false, false, "", ""));
	add(new SqlString(this, "nummer", false, false, "", ""));
	add(new SqlObjectId(this, "abrechnungsturnus", false, false, "", ""));
	add(new SqlObjectId(this, "berechnungsregel", false, false, "", ""));
	add(new SqlDate(this,"letzteAbrechnung", false, false, "", ""));
	add(new SqlBoolean(this,"isGelöscht", false, false, "", ""));
	// A collection stores no value in this table; its third argument names the child table that
	// loadObject queries by parent.
	add(new SqlCollection(this, "ansprechpartner", "ProviAnsprechpartner"));
	add(new SqlCollection(this, "anschriften", "ProviAnschrift"));
	add(new SqlCollection(this, "abrechnungen", "ProviAbrechnung"));
	add(new SqlCollection(this, "gutschriften", "ProviGutschrift"));
	add(new SqlCollection(this, "betragProzente", "ProviBetragProzent"));

	// id is the primary key; every other scalar column gets an unnamed key, while the collections
	// get none.
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "name");
	addKey("", "verkempfaenger");
	addKey("", "status");
	addKey("", "bemerkungen");
	addKey("", "variante");
	addKey("", "zahlungsWeise");
	addKey("", "zahlungsZiel");
	addKey("", "bankKonto");
	addKey("", "umsatzsteuerIdNummer");
	addKey("", "währung");
	addKey("", "fibuKreditor");
	addKey("", "geldKreditor");
	addKey("", "nummer");
	addKey("", "abrechnungsturnus");
	addKey("", "berechnungsregel");
	addKey("", "letzteAbrechnung");
	addKey("", "isGelöscht");
        
}

public void loadObject(MsObject object){
	ProviEmpfue4nger empfue4nger = (ProviEmpfue4nger) object;
	try{
		// Selects the single row whose id equals the passed object's id; the id read back then
		// overwrites the object's id with the same value.
		MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
		try {
		empfue4nger.setId(resultSet.getInteger("id"));
		// Reference columns hold object ids that queryCreateObject turns into objects, cast to
		// each setter's type; verkempfaenger, fibuKreditor and geldKreditor instead keep the raw
		// object id, matching the SqlExternObjectId writes in createUpdateString.
		empfue4nger.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
		empfue4nger.setName(resultSet.getString("name"));
		empfue4nger.setVerkempfaenger(resultSet.getObjectId("verkempfaenger"));
		empfue4nger.setStatus((ProviEmpfue4ngerStatus) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("status")));
		empfue4nger.setBemerkungen(resultSet.getString("bemerkungen"));
		empfue4nger.setVariante((ProviTextbausteinVariante) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("variante")));
		empfue4nger.setZahlungsWeise((ProviZahlungsWeise) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("zahlungsWeise")));
		empfue4nger.setZahlungsZiel(resultSet.getInteger("zahlungsZiel"));
		empfue4nger.setBankKonto((ProviBankKonto) MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("bankKonto")));
		empfue4nger.setUmsatzsteuerIdNummer(resultSet.getString("umsatzsteuerIdNummer"));
		empfue4nger.setWährung((Wue4hrung) getDatabase().queryCreateObject(resultSet.getObjectId("währung")));
		empfue4nger.setFibuKreditor(resultSet.getObjectId("fibuKreditor"));
		empfue4nger.setGeldKreditor(resultSet.getObjectId("geldKreditor"));
		empfue4nger.setNummer(resultSet.getString("nummer"));
		empfue4nger.setAbrechnungsturnus((ProviAbrechnungsturnus)MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("abrechnungsturnus")));
		empfue4nger.setBerechnungsregel((ProviBerechnungsregel)MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("berechnungsregel")));
		empfue4nger.setLetzteAbrechnung(resultSet.getDate("letzteAbrechnung"));
		empfue4nger.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
		// Child rows are found by a parent value made of javaClassName, a colon and this id, e.g.
		// "ProviEmpfänger:42" for id 42; children stored with another parent format are not
		// loaded.
		empfue4nger.setAnsprechpartner(resultSet.createObjects("SELECT id FROM ProviAnsprechpartner WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviAnsprechpartner"));
		empfue4nger.setAnschriften(resultSet.createObjects("SELECT id FROM ProviAnschrift WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviAnschrift"));
		empfue4nger.setAbrechnungen(resultSet.createObjects("SELECT id FROM ProviAbrechnung WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviAbrechnung"));
		empfue4nger.setGutschriften(resultSet.createObjects("SELECT id FROM ProviGutschrift WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviGutschrift"));
		empfue4nger.setBetragProzente(resultSet.createObjects("SELECT id FROM ProviBetragProzent WHERE parent = '" + javaClassName + ":" + object.getId().get() + "'", "ProviBetragProzent"));
		
		

		// Also run when an exception is thrown earlier, since close sits in a finally block.
		} finally {
		resultSet.close();
		}
	}
	catch(SQLException e){
		// A SQL error is only printed, so the caller gets no exception and the object keeps
		// whatever setters ran before the failure.
		MsSystem.println("SQLError in SqlProviEmpfänger loadObject: " + e);
	}
}

/**
 * Each toSqlString helper renders one column assignment, joined by ", ", with no comma after the
 * last; the five collections are not written because their rows live in the child tables.
 */
public java.lang.String createUpdateString(MsObject object){
	ProviEmpfue4nger empfue4nger = (ProviEmpfue4nger) object;
	String sqlString = "UPDATE " + name + " SET ";
	sqlString += SqlInteger.toSqlString(empfue4nger.getId(), "id") + ", ";
	// The parent is written through getSqlParent, the stored form that loadObject reads back with
	// getObjectId.
	sqlString += SqlObjectId.toSqlString(empfue4nger.getSqlParent(), "parent") + ", ";
	sqlString += SqlString.toSqlString(empfue4nger.getName(), "name") + ", ";
	// SqlExternObjectId is used for the three columns that loadObject keeps as raw object ids
	// rather than resolved objects.
	sqlString += SqlExternObjectId.toSqlString(empfue4nger.getVerkempfaenger(), "verkempfaenger") + ", ";
	sqlString += SqlObjectId.toSqlString(empfue4nger.getStatus(), "status") + ", ";
	sqlString += SqlString.toSqlString(empfue4nger.getBemerkungen(), "bemerkungen") + ", ";
	sqlString += SqlObjectId.toSqlString(empfue4nger.getVariante(), "variante") + ", ";
	sqlString += SqlObjectId.toSqlString(empfue4nger.getZahlungsWeise(), "zahlungsWeise") + ", ";
	sqlString += SqlInteger.toSqlString(empfue4nger.getZahlungsZiel(), "zahlungsZiel") + ", ";
	sqlString += SqlObjectId.toSqlString(empfue4nger.getBankKonto(), "bankKonto") + ", ";
	sqlString += SqlString.toSqlString(empfue4nger.getUmsatzsteuerIdNummer(), "umsatzsteuerIdNummer") + ", ";
	sqlString += SqlObjectId.toSqlString(empfue4nger.getWährung(), "währung") + ", ";
	sqlString += SqlExternObjectId.toSqlString(empfue4nger.getFibuKreditor(), "fibuKreditor") + ", ";
	sqlString += SqlExternObjectId.toSqlString(empfue4nger.getGeldKreditor(), "geldKreditor") + ", ";
	sqlString += SqlString.toSqlString(empfue4nger.getNummer(), "nummer") + ", ";
	sqlString += SqlObjectId.toSqlString(empfue4nger.getAbrechnungsturnus(), "abrechnungsturnus") + ", ";
	sqlString += SqlObjectId.toSqlString(empfue4nger .getBerechnungsregel(), "berechnungsregel") + ", ";
	sqlString += SqlDate.toSqlString(empfue4nger.getLetzteAbrechnung(), "letzteAbrechnung") + ", ";
	// As the last assignment this has no trailing comma; a column added after it must add the
	// comma here.
	sqlString += SqlBoolean.toSqlString(empfue4nger.getIsGelöscht(), "isGelöscht");

	// The row is chosen by the object's current id, so the id assignment above writes the same
	// value back.
	sqlString +=  " WHERE id = '" + object.getId().get() + "'";
	return sqlString;
}

/**
 * Returns an object that holds only the id; loadObject fills in the rest from the row.
 */
public MsObject createObject(int id){
	return new ProviEmpfue4nger(new Integer(id));
}

public String getImportClassname(){
	return "provisionsempfaenger";
}

public boolean queryParentIndex() {
	return true;
}

	void newMethod(){}	
}
