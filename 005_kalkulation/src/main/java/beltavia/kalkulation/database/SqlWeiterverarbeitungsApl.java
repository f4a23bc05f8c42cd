/*
 * Maps WeiterverarbeitungsApl objects to the table of the same name. initFields declares the
 * columns and keys. loadObject reads one row by id into an existing object and resolves the
 * parent, status, difficulty levels and press references through the database. createUpdateString
 * turns the object back into a single UPDATE for the same id. The Leistung children are not a
 * column; they are fetched by a second query on their parent reference. convert and convertTo200
 * adapt the table schema between versions.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractDruckmaschine;
import beltavia.kalkulation.komponente.AplStatus;
import beltavia.kalkulation.komponente.Schwierigkeitsstufen;
import beltavia.kalkulation.komponente.WeiterverarbeitungsApl;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Datenbankanbindungsobjekt für WeiterverarbeitungsApl
 */

public class SqlWeiterverarbeitungsApl extends SqlTable {
public SqlWeiterverarbeitungsApl() {
	
}
public SqlWeiterverarbeitungsApl(MsObject meta) {
	// The table name and Java class name set here are used in every query below; the no-argument
	// constructor leaves both unset.
	super(meta);
	name = "WeiterverarbeitungsApl";
	javaClassName = "WeiterverarbeitungsApl";
}
/**
 * Initialisiert Felder und Schlüssel der Tabelle
 */
public void initFields() {
	add(new SqlInteger(this,"id",false,false,"",""));
	add(new SqlObjectId(this,"parent",false,false,"",""));
	add(new SqlString(this,"name",false,false,"",""));
	add(new SqlString(this,"kurzName",false,false,"",""));
	add(new SqlObjectId(this,"status",false,false,"",""));
	add(new SqlObjectId(this,"arbeitsbereich",false,false,"",""));
	add(new SqlObjectId(this,"nachkalkApl",false,false,"",""));
	add(new SqlAmount(this,"dmStunde",false,false,"",""));
	add(new SqlAmount(this,"dmStunde2",false,false,"",""));
	add(new SqlFormat(this,"minFormat",false,false,"",""));
	add(new SqlFormat(this,"maxFormat",false,false,"",""));
	add(new SqlInteger(this,"priorität",false,false,"",""));
	add(new SqlBoolean(this,"queryEigen",false,false,"",""));
	add(new SqlObjectId(this,"schwierigkeitsstufen",false,false,"",""));
	add(new SqlBoolean(this,"queryGummituch",false,false,"",""));
	add(new SqlInteger(this,"stapelhöhe",false,false,"",""));
	add(new SqlInteger(this,"werke",false,false,"",""));
	add(new SqlObjectId(this,"druckmaschine",false,false,"",""));
	// leistungen is declared as a collection of Leistung rows rather than as a column value.
	add(new SqlCollection(this,"leistungen","Leistung"));
	// Only id forms the primary key; each remaining addKey call registers a column name with an
	// empty key name.
	addKey("Primary","id");
	addKey("","parent");
	addKey("","name");
	addKey("","kurzName");
	addKey("","status");
	addKey("","arbeitsbereich");
	addKey("","nachkalkApl");
	addKey("","dmStunde");
	addKey("","dmStunde2");
	addKey("","klasse");
	addKey("","minFormat");
	addKey("","maxFormat");
	addKey("","priorität");
	addKey("","queryEigen");
	addKey("","schwierigkeitsstufen");
	addKey("","queryGummituch");
	addKey("","stapelhöhe");
	addKey("","werke");
	addKey("","druckmaschine");
}
/**
 * Methode die gespeicherte Daten in ein Meta-Objekt
 * oder Array einlädt 
 *
 * @param meta beltavia.system.MsObject meta-objekt oder array in das
 *                                      geladen werden soll
 */
public void loadObject(MsObject meta) {
	WeiterverarbeitungsApl wapl = (WeiterverarbeitungsApl) meta;
	try {
		// Reads the single row for the object's id, which is quoted as a string in the WHERE
		// clause.
		MsResultSet result = new MsResultSet(connection, 
			"SELECT * FROM " + name + " WHERE id = '"+meta.getId().get()+"'");
		try {
		// The parent, status, schwierigkeitsstufen and druckmaschine columns are turned into
		// objects by queryCreateObject. arbeitsbereich and nachkalkApl are handed over as plain
		// object ids.
		wapl.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
		wapl.setName(result.getString("name"));
		wapl.setKurzName(result.getString("kurzName"));
		wapl.setStatus((AplStatus) getDatabase().queryCreateObject(result.getObjectId("status")));
		wapl.setArbeitsbereich(result.getObjectId("arbeitsbereich"));
		wapl.setNachkalkApl(result.getObjectId("nachkalkApl"));
		wapl.setDmStunde(result.getAmount("dmStunde"));
		wapl.setDmStunde2(result.getAmount("dmStunde2"));
		wapl.setMinFormat(result.getFormat("minFormat"));
		wapl.setMaxFormat(result.getFormat("maxFormat"));
		wapl.setPriorität(result.getInteger("priorität"));
		wapl.setQueryEigen(result.getBoolean("queryEigen"));
		wapl.setSchwierigkeitsstufen((Schwierigkeitsstufen) getDatabase().queryCreateObject(result.getObjectId("schwierigkeitsstufen")));
		wapl.setQueryGummituch(result.getBoolean("queryGummituch"));
		wapl.setStapelhöhe(result.getInteger("stapelhöhe"));
		wapl.setWerke(result.getInteger("werke"));
		wapl.setDruckmaschine((AbstractDruckmaschine) getDatabase().queryCreateObject(result.getObjectId("druckmaschine")));
		// Children are matched by a parent value made of the class name, a colon and the id, e.g.
		// 'WeiterverarbeitungsApl:7' for id 7.
		wapl.setLeistungen(result.createObjects (
			"SELECT id FROM Leistung WHERE parent = '"+
			javaClassName+":" + meta.getId().get() + "'","Leistung"));
		// The result set is closed in either case. After an SQLException the
		// object keeps whatever setters had already run.
		} finally {
		result.close();
		}
	} // try
	catch (SQLException e) {
		// Errors are only printed with their stack trace; the caller gets no exception and cannot
		// tell a failed load from a successful one.
		MsSystem.println("WeiterverarbeitungsApl::loadObject::SQLException "+e);
		MsSystem.printStackTrace(e);
	}
}
/**
 * Methode die zum speichern eines Meta-Objektes einen String erzeugt
 *
 * @param meta beltavia.system.MsObject meta-objekt das gespeichert werden soll.
 */
public String createUpdateString(MsObject meta) {

	WeiterverarbeitungsApl wapl = (WeiterverarbeitungsApl) meta;
	String result;

	// Each column becomes a fragment from its type's toSqlString. The fragments are joined by
	// commas, with none after the last, and the statement is limited to the row with the same id.
	result = "UPDATE "+ name +" SET ";
	result += SqlInteger.toSqlString(wapl.getId(),"id") + ", ";
	result += SqlObjectId.toSqlString(wapl.getSqlParent(),"parent") + ", ";
	result += SqlString.toSqlString(wapl.getName(),"name") + ", ";
	result += SqlString.toSqlString(wapl.getKurzName(),"kurzName") + ", ";
	result += SqlObjectId.toSqlString(wapl.getStatus(),"status") + ", ";
	// arbeitsbereich and nachkalkApl go through SqlExternObjectId, the same pair that loadObject
	// keeps as plain ids rather than resolved objects.
	result += SqlExternObjectId.toSqlString(wapl.getArbeitsbereich(),"arbeitsbereich") + ", ";
	result += SqlExternObjectId.toSqlString(wapl.getNachkalkApl(),"nachkalkApl") + ", ";
	result += SqlAmount.toSqlString(wapl.getDmStunde(),"dmStunde") + ", ";
	result += SqlAmount.toSqlString(wapl.getDmStunde2(),"dmStunde2") + ", ";
	result += SqlFormat.toSqlString(wapl.getMinFormat(),"minFormat") + ", ";
	result += SqlFormat.toSqlString(wapl.getMaxFormat(),"maxFormat") + ", ";
	result += SqlInteger.toSqlString(wapl.getPriorität(),"priorität") + ", ";
	result += SqlBoolean.toSqlString(wapl.getQueryEigen(),"queryEigen") + ", ";
	result += SqlObjectId.toSqlString(wapl.getSchwierigkeitsstufen(),"schwierigkeitsstufen") + ", ";
	result += SqlBoolean.toSqlString(wapl.getQueryGummituch(),"queryGummituch") + ", ";
	result += SqlInteger.toSqlString(wapl.getStapelhöhe(),"stapelhöhe") + ", ";
	result += SqlInteger.toSqlString(wapl.getWerke(),"werke") + ", ";
	// No leistungen fragment is written; in this class the collection is only read, through its
	// parent reference.
	result += SqlObjectId.toSqlString(wapl.getDruckmaschine(),"druckmaschine");
	result += " WHERE id = '"+meta.getId().get()+"'";

	return result;

}
/**
 * Erzeugt ein Meta-Objekt zu der ihm übergebenen ID 
 *
 * @return beltavia.system.MsObject das initialisierte Meta-Objekt 
 * @param dbid ID des Objekts
 */
public MsObject createObject(int dbid) {
	// Only the id is handed to the new object; nothing is read from the database here.
	return new WeiterverarbeitungsApl(new Integer(dbid));
}
public void convert(MsString oldversion, MsString newversion) {

	// convertTo200 runs only when oldversion compares at or above "2.00" and newversion below it,
	// e.g. old "2.00" with new "1.99".
	if (oldversion.greaterOrEquals("2.00") && newversion.lower("2.00")) {
		convertTo200();
	}

}
public void convertTo200() {
	
	/* neues Feld druckmaschine in die Tabelle einfügen */
	if (!getFieldsFromDatabase().contains("druckmaschine")) {
		// The preceding column check keeps this ALTER from running on a table that already has
		// druckmaschine. The new column is placed after werke as VARCHAR(64).
		connection.executeUpdate("ALTER TABLE " + name + " ADD `druckmaschine` VARCHAR(64) AFTER `werke`");
	}

}
/**
 * @return java.lang.String
 */
public String getImportClassname() {
	return "WeiterverarbeitungApl";
}
/**
 * @return boolean
 */
public boolean queryParentIndex() {
	return true;
}
}
