/*
 * Maps WeiterverarbeitungsTyp objects, which hold an id, a parent reference and a text, to the
 * table of the same name. loadObject reads one row by id, sets the id, resolves the parent through
 * the system database and sets the text. createUpdateString writes the same three columns back in
 * one UPDATE for that id. When convert finds the matching version bounds, convertTo160 adds the
 * type Falzen as row 16.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.WeiterverarbeitungsTyp;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Datenbankanbindungsobjekt für WeiterverarbeitungsTyp
 */

public class SqlWeiterverarbeitungsTyp extends SqlTable {
public SqlWeiterverarbeitungsTyp() {
	super();
}
/**
 * @param meta beltavia.system.MsObject
 */
public SqlWeiterverarbeitungsTyp(MsObject meta) {
	super(meta);
	name = "WeiterverarbeitungsTyp";
	javaClassName = "WeiterverarbeitungsTyp";
	
}
public void initFields() {
	add(new SqlInteger(this,"id",false,false,"",""));
	add(new SqlObjectId(this,"parent",false,false,"",""));
	add(new SqlString(this,"string",false,false,"",""));
	addKey("Primary","id");
	addKey("","parent");
	addKey("","string");
}
/**
 * @param meta beltavia.system.MsObject
 */
public void loadObject(MsObject meta) {
	WeiterverarbeitungsTyp wvt =
		(WeiterverarbeitungsTyp) meta;
	try {
		// Unlike the read in SqlWeiterverarbeitungsApl, no connection is passed. The finally block
		// closes the result set even if a getter fails.
		MsResultSet result = new MsResultSet(
			"SELECT * FROM " + name + " WHERE id = '"
				+ meta.getId().get()
				+ "'");
		try {
		wvt.setId(result.getInteger("id"));
		wvt.setParent(
				MsSystem.getDatabase().queryCreateObject(
					result.getObjectId("parent")));
		wvt.setString(result.getString("string"));
		} finally {
		result.close();
		}
	} catch (SQLException e) {
		// Failures are printed and swallowed, so the object may be left partly filled.
		MsSystem.println("SQLError in loadObject: " + e);
	}
}
/**
 * @return java.lang.String
 * @param meta beltavia.system.MsObject
 */
public String createUpdateString(MsObject meta) {
	
	WeiterverarbeitungsTyp wvt =
		(WeiterverarbeitungsTyp) meta;

	String result;

	result = "UPDATE " + name + " SET ";

	// Fragments are separated by commas with none after string; the WHERE clause then picks the
	// row by the object's own id.
	result +=
		SqlInteger.toSqlString(wvt.getId(),"id") + ", ";
	result +=
		SqlObjectId.toSqlString(wvt.getSqlParent(),"parent") + ", ";
	result +=
			SqlString.toSqlString(wvt.getString(),"string");
	result += " WHERE id = '" + meta.getId().get() + "'";
	
	return result;
}
/**
 * Erzeugt ein Meta-Objekt zu der ihm übergebenen ID 
 *
 * @return beltavia.system.MsObject das initialisierte Meta-Objekt 
 */
public MsObject createObject(int dbid) {
	return new WeiterverarbeitungsTyp(new Integer(dbid));
}
public void convert(MsString oldversion, MsString newversion) {

	// Runs convertTo160 only when oldversion is at least "1.60" and newversion is below it.
	if (oldversion.greaterOrEquals("1.60") && newversion.lower("1.60")) {
		convertTo160();
	}

}
public void convertTo160() {
	
	/* Weiterverarbeitungstyp Falzen einfügen */
	connection.executeUpdate("INSERT INTO `weiterverarbeitungstyp` SET `id`=16");
	// The row is first inserted with only id 16. This second statement fills parent with the
	// reference 'bereicheparameter:1' and string with 'Falzen'.
	connection.executeUpdate("UPDATE `weiterverarbeitungstyp` SET `parent`='bereicheparameter:1', "+
		"`string`='Falzen' WHERE `id`=16");
		
}
}
