/*
 * Maps GlobalParameter objects to the globalparameter table. The table holds two integer key
 * settings and two boolean flags alongside id and parent. createUpdateString always writes the
 * queryShutDownAtMidnight column, so that column must exist in the table. convertTo200 adds it
 * when it is missing, and open runs convertTo200 right after the base class opens. The same step
 * also runs through convert when the version numbers match its condition.
 */
package beltavia.applicationserver.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.user.GlobalParameter;

public class SqlGlobalParameter extends SqlTable {

// Konstruktoren
public SqlGlobalParameter() {
	}

public SqlGlobalParameter(MsObject parent) {
	super(parent);
	name = "GlobalParameter";
	javaClassName = "GlobalParameter";
	}

/**
* Konvertiert die Datenbank Struktur
* @param oldVersion MsString , aus der gewandelt wird
* @param newVersion MsString , in die gewandelt wird
*/
public void convert(MsString oldVersion, MsString newVersion) {
	// Runs only when oldVersion is at least "2.00" and newVersion is below "2.00". For example,
	// old "2.00" and new "1.50" qualify, while old "1.50" does not.
	if (oldVersion.greaterOrEquals("2.00") && newVersion.lower("2.00")) {
		convertTo200();
		}
	}

public void convertTo200() {
	// überprüfen, ob queryShutDownAtMidnight bereits in
	// der Tabelle drin ist. wenn nicht, muss es angelegt werden.
	if (!getFieldsFromDatabase().contains("queryShutDownAtMidnight")) {
		// The new column is NOT NULL with no default.
		connection.executeUpdate("ALTER TABLE `globalparameter` ADD COLUMN `queryShutDownAtMidnight`  tinyint(3) NOT NULL");
		// Only the row with id 1 gets an explicit 0. Other rows keep whatever value the database
		// gave them when the column was added.
		connection.executeUpdate("UPDATE `globalparameter` SET `queryShutDownAtMidnight`='0' WHERE `id`=1");
		}

	}

public MsObject createObject(int id) {
	return new GlobalParameter(new Integer(id));
	}

public String createUpdateString(MsObject object) {
	GlobalParameter globalParameter = (GlobalParameter)object;
	// Writes all six columns in initFields order. queryShutDownAtMidnight comes last and has no
	// trailing comma, followed by the quoted WHERE id clause.
	String query = "UPDATE "+ name + " SET ";
	query += SqlInteger.toSqlString(globalParameter.getId(), "id")+", ";
	query += SqlObjectId.toSqlString(globalParameter.getSqlParent(), "parent")+", ";
	query += SqlInteger.toSqlString(globalParameter.getKeyLeisteForward(), "keyLeisteForward")+", ";
	query += SqlInteger.toSqlString(globalParameter.getKeyLeisteBack(), "keyLeisteBack")+", ";
	query += SqlBoolean.toSqlString(globalParameter.getQueryFormatWithKomma(), "queryFormatWithKomma")+", ";
	query += SqlBoolean.toSqlString(globalParameter.getQueryShutDownAtMidnight(), "queryShutDownAtMidnight");
	return query + " WHERE id = '"+object.getId().get()+"'";
	}

public void initFields() {
	// Alle Felder hinzufuegen
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlInteger(this, "keyLeisteForward", false, false, "", ""));
	add(new SqlInteger(this, "keyLeisteBack", false, false, "", ""));
	add(new SqlBoolean(this, "queryFormatWithKomma", false, false, "", ""));
	// This field is declared here, but the physical column is created by convertTo200.
	add(new SqlBoolean(this, "queryShutDownAtMidnight", false, false, "", ""));
	// Key´s hinzufuegen
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "keyLeisteForward");
	addKey("", "keyLeisteBack");
	addKey("", "queryFormatWithKomma");
	addKey("", "queryShutDownAtMidnight");
	}

public void loadObject(MsObject object) {
	GlobalParameter globalParameter = (GlobalParameter)object;
	try {
		// If the column is still missing, reading it throws an SQLException, which is only logged
		// below, leaving the object partly filled.
		MsResultSet result = new MsResultSet(connection, "SELECT * FROM "+ name + " WHERE id = '"+object.getId().get()+"'");
		try {
		globalParameter.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
		globalParameter.setKeyLeisteForward(result.getInteger("keyLeisteForward"));
		globalParameter.setKeyLeisteBack(result.getInteger("keyLeisteBack"));
		globalParameter.setQueryFormatWithKomma(result.getBoolean("queryFormatWithKomma"));
		// Booleans are read through result.getBoolean, which pairs with the tinyint column that
		// convertTo200 creates.
		globalParameter.setQueryShutDownAtMidnight(result.getBoolean("queryShutDownAtMidnight"));
			}
		finally {
			result.close();
			}
		}
	catch (SQLException e) {
		MsSystem.println("GlobalParameter::loadObject::SQLException "+e);
		MsSystem.printStackTrace(e);
		}
	}

public void open() {
	// The base open runs first because the column check needs the connection that open sets up.
	super.open();
	convertTo200();
	}
}
