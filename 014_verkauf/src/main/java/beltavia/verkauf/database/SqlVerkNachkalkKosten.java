/*
 * Maps VerkNachkalkKosten objects to the VerkNachkalkKosten table. initFields declares an id, a
 * parent reference, a date and eight amount columns. loadObject reads one row, selected by the
 * object's id, into an existing object, and createUpdateString writes every column back in a
 * single UPDATE. convert and convertTo164 change the table layout when the version guard matches,
 * and they add each gemeinKosten column only if the live table lacks it.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkNachkalkKosten;

public class SqlVerkNachkalkKosten extends SqlTable {


public SqlVerkNachkalkKosten() {
}


/**
 * Sets the table name that every query here concatenates and the class name for this table; the
 * no-argument constructor leaves both unset.
 */
public SqlVerkNachkalkKosten(MsObject parent) {
	super(parent);
	name = "VerkNachkalkKosten";
	javaClassName="VerkNachkalkKosten";
}


/**
 * Only id is registered as the "Primary" key, while every other column gets its own addKey entry
 * with an empty key name.
 */
public void initFields() {
	add(new SqlInteger(this, "id", false, false, "",""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlDate(this, "datum", false, false, "", ""));
	add(new SqlAmount(this, "eigenLeistung", false, false, "", ""));
	add(new SqlAmount(this, "tagesPreisMit", false, false, "", ""));
	add(new SqlAmount(this, "tagesPreisOhne", false, false, "", ""));
	add(new SqlAmount(this, "listenPreisMit", false, false, "", ""));
	add(new SqlAmount(this, "listenPreisOhne", false, false, "", ""));
	add(new SqlAmount(this, "fremdLeistung", false, false, "", ""));
	add(new SqlAmount(this, "gemeinKosten", false, false, "", ""));
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "datum");
	addKey("", "eigenLeistung");
	addKey("", "tagesPreisMit");
	addKey("", "tagesPreisOhne");
	addKey("", "listenPreisMit");
	addKey("", "listenPreisOhne");
	addKey("", "fremdLeistung");
	addKey("", "gemeinKosten");
}


public void loadObject(MsObject o) {
	// The cast runs before any query, so an object of another type fails with ClassCastException
	// and no database access happens.
	VerkNachkalkKosten u=(VerkNachkalkKosten)o;
	
	try {
		String query = "SELECT * FROM " + name + " WHERE id = '" + o.getId().get() + "'";
		MsResultSet rs = new MsResultSet(connection, query );
		try {
		u.setId(rs.getInteger("id"));
		// The stored parent reference is turned into a full object through the database's
		// queryCreateObject rather than kept as a raw id.
		u.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
		u.setDatum(rs.getDate("datum"));
		u.setEigenLeistung(rs.getAmount("eigenLeistung"));
		u.setTagesPreisMit(rs.getAmount("tagesPreisMit"));
		u.setTagesPreisOhne(rs.getAmount("tagesPreisOhne"));
		u.setListenPreisMit(rs.getAmount("listenPreisMit"));
		u.setListenPreisOhne(rs.getAmount("listenPreisOhne"));
		u.setFremdLeistung(rs.getAmount("fremdLeistung"));
		u.setGemeinKosten(rs.getAmount("gemeinKosten"));
		} finally {
		// Closing in finally frees the result set even when a getter throws; an SQLException is
		// only logged, so the object can keep some fields already set and others untouched.
		rs.close();
		}
	} catch (SQLException e) {
		MsSystem.println("VerkNachkalkKosten::loadObject::SQLException "+e);
		MsSystem.printStackTrace(e);
	}
}


public String createUpdateString(MsObject o) {
	VerkNachkalkKosten u=(VerkNachkalkKosten)o;
	String updateString = "UPDATE " + name + " SET ";
	// The SET list has ten assignments, id included, each followed by ", " except the last; for id
	// 7 the statement ends with " WHERE id = '7'".
	updateString = updateString + SqlInteger.toSqlString(u.getId(), "id") + ", ";
	updateString = updateString + SqlObjectId.toSqlString(u.getSqlParent(), "parent") + ", ";
	updateString = updateString + SqlDate.toSqlString(u.getDatum(), "datum") + ", ";
	updateString = updateString + SqlAmount.toSqlString(u.getEigenLeistung(), "eigenLeistung") + ", ";
	updateString = updateString + SqlAmount.toSqlString(u.getTagesPreisMit(), "tagesPreisMit") + ", ";
	updateString = updateString + SqlAmount.toSqlString(u.getTagesPreisOhne(), "tagesPreisOhne") + ", ";
	updateString = updateString + SqlAmount.toSqlString(u.getListenPreisMit(), "listenPreisMit") + ", ";
	updateString = updateString + SqlAmount.toSqlString(u.getListenPreisOhne(), "listenPreisOhne") + ", ";
	updateString = updateString + SqlAmount.toSqlString(u.getFremdLeistung(), "fremdLeistung") + ", ";
	updateString = updateString + SqlAmount.toSqlString(u.getGemeinKosten(), "gemeinKosten");
	updateString = updateString + " WHERE id = '" + o.getId().get() + "'";
	return updateString;
}


public MsObject createObject(int id) {	
	return new VerkNachkalkKosten(new Integer(id));
}


void newMethod() { };


public boolean queryStammdaten() { return false; }


/**
 * Führt die Tabellenkonvertierung auf Version 1.64 aus, wenn sie nötig ist.
 */
public void convert(MsString from, MsString to) {
	// convertTo164 is called only when from.greaterOrEquals("1.64") and to.lower("1.64") both
	// return true; in every other case the table is left as it is.
	if (from.greaterOrEquals("1.64") && to.lower("1.64")) convertTo164();
}

/**
 * Ergänzt die Spalten für die Gemeinkosten, falls sie noch fehlen.
 */
public void convertTo164() {
	// The column list is read from the database before each step, so a second run adds nothing
	// twice; the Amount column has to be added first because the Währung statement places its
	// column AFTER it.
	if (!(getFieldsFromDatabase().contains("gemeinKostenAmount"))) {
		String command = "ALTER TABLE `verknachkalkkosten` ADD `gemeinKostenAmount` DECIMAL(10,2)  NOT NULL AFTER `fremdLeistungWährung`";
		connection.executeUpdate(command);
	}

	if (!(getFieldsFromDatabase().contains("gemeinKostenWährung"))) {
		String command = "ALTER TABLE `verknachkalkkosten` ADD `gemeinKostenWährung` VARCHAR(32)  AFTER `gemeinKostenAmount`";
		connection.executeUpdate(command);
	}
}

}
