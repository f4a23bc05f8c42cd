/*
 * Maps BogenMaschine objects to the "BogenMaschine" table. initFields declares the 23 scalar
 * columns, the three child collections and the keys. loadObject reads one row by id, resolves
 * referenced ids to objects through the database and loads the child ids from the Leistung,
 * Druckzeit and Druckwerk tables. createUpdateString turns the same scalar fields back into an
 * UPDATE statement. Column names must be spelled the same in initFields, loadObject and
 * createUpdateString, because each one addresses a column by its string name.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AplStatus;
import beltavia.kalkulation.komponente.BogenMaschine;
import beltavia.kalkulation.komponente.Maschinenklasse;
import beltavia.kalkulation.komponente.MaterialFormat;
import beltavia.kalkulation.komponente.Schwierigkeitsstufen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBogenMaschine extends SqlTable {

	/**
	 * Sets neither name nor javaClassName here, so the queries in loadObject and
	 * createUpdateString depend on the db constructor being used.
	 */
	public SqlBogenMaschine() { }

	/**
	 * name is the table used in SELECT and UPDATE; javaClassName also forms the prefix that child
	 * rows store in their parent column.
	 */
	public SqlBogenMaschine(MsObject db) {
		super(db);
		name = "BogenMaschine";
		javaClassName = "BogenMaschine";
	}

	/**
	 * Columns are added in the same order that createUpdateString writes them. The two trailing
	 * empty strings and the two false flags are identical for every scalar column.
	 */
	public void initFields() {
		add(new beltavia.system.database.SqlInteger(this, 	"id",									false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, 	"parent", 								false, false, "", ""));
		add(new beltavia.system.database.SqlString(this, 	"name", 								false, false, "", ""));
		add(new beltavia.system.database.SqlString(this, 	"kurzName", 							false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, 	"status",	 							false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this,	"arbeitsbereich", 						false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this,	"nachkalkApl",		 					false, false, "", ""));
		add(new beltavia.system.database.SqlAmount(this, 	"dmStunde", 							false, false, "", ""));
		add(new beltavia.system.database.SqlAmount(this, 	"dmStunde2", 							false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, 	"klasse", 								false, false, "", ""));
		add(new beltavia.system.database.SqlFormat(this, 	"minFormat", 							false, false, "", ""));
		add(new beltavia.system.database.SqlFormat(this, 	"maxFormat", 							false, false, "", ""));
		add(new beltavia.system.database.SqlInteger(this,	"priorit\u00e4t", 								false, false, "", ""));
		add(new beltavia.system.database.SqlBoolean(this,	"queryEigen",					 		false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this,	"schwierigkeitsstufen",					 		false, false, "", ""));
		add(new beltavia.system.database.SqlBoolean(this,	"querySchwierigkeitFortdruck",			false, false, "", ""));
		add(new beltavia.system.database.SqlInteger(this,	"greiferkante",							false, false, "", ""));
		add(new beltavia.system.database.SqlInteger(this,	"kontrollstreifen",						false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this,	"positivPlatte",						false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this,	"negativEinseitigPlatte",				false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this,	"ctpPlatte",		 					false, false, "", ""));
		add(new beltavia.system.database.SqlFormat(this, 	"maxDruckformat", 						false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this,	"negativZweiseitigPlatte",				false, false, "", ""));

		// Each collection pairs a field name with the child table whose rows point back here;
		// loadObject queries these same three tables directly.
		add(new beltavia.system.database.SqlCollection(this, "leistungen", 	"Leistung"));
		add(new beltavia.system.database.SqlCollection(this, "druckzeiten", "Druckzeit"));
		add(new beltavia.system.database.SqlCollection(this, "druckwerke", 	"Druckwerk"));

	    // Only id is named "Primary"; every other scalar column gets its own key with an empty
	    // name, and the collections get none.
	    addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "kurzName");
		addKey("", "status");
		addKey("", "arbeitsbereich");
		addKey("", "nachkalkApl");
		addKey("", "dmStunde");
		addKey("", "dmStunde2");
		addKey("", "klasse");
		addKey("", "minFormat");
		addKey("", "maxFormat");
		addKey("", "priorit\u00e4t");
		addKey("", "queryEigen");
		addKey("", "schwierigkeitsstufen");
		addKey("", "querySchwierigkeitFortdruck");
		addKey("", "greiferkante");
		addKey("", "kontrollstreifen");
		addKey("", "positivPlatte");
		addKey("", "negativEinseitigPlatte");
		addKey("", "ctpPlatte");
		addKey("", "maxDruckformat");
		addKey("", "negativZweiseitigPlatte");

	}

	/**
	 * pObject must be a BogenMaschine, or the cast below throws ClassCastException; only
	 * SQLException is caught.
	 */
	public void loadObject(MsObject pObject) {

		BogenMaschine obj = (BogenMaschine) pObject;

		try {

			// The id is written as a quoted literal, so the query matches it as text, e.g. id 5
			// gives WHERE id = '5'.
			String query = "SELECT * FROM " + name + " WHERE id = '" + pObject.getId().get() + "'";

			MsResultSet result = new MsResultSet(connection, query);
			try {

			// Reference columns such as parent, status, klasse, schwierigkeitsstufen and the four
			// plate columns become objects through queryCreateObject, while arbeitsbereich and
			// nachkalkApl stay plain ids, matching the SqlExternObjectId writes in
			// createUpdateString.
			obj.setParent (			getDatabase().queryCreateObject( result.getObjectId("parent") 		)	);
			obj.setName (			result.getString("name")															);
			obj.setKurzName (		result.getString("kurzName")														);
			// If the referenced object is not an AplStatus, the cast throws ClassCastException;
			// finally still closes the result before the exception leaves the method.
			obj.setStatus (			( (AplStatus) getDatabase().queryCreateObject(result.getObjectId("status")) ) 			);
			obj.setArbeitsbereich (	result.getObjectId("arbeitsbereich")												);
			obj.setNachkalkApl (	result.getObjectId("nachkalkApl")													);
			obj.setDmStunde	(		result.getAmount("dmStunde")														);
			obj.setDmStunde2(		result.getAmount("dmStunde2")														);
			obj.setKlasse(			( (Maschinenklasse) getDatabase().queryCreateObject(result.getObjectId("klasse"))	));
			obj.setMinFormat(		result.getFormat("minFormat")														);
			obj.setMaxFormat(		result.getFormat("maxFormat")														);
			obj.setPriorität(			result.getInteger("priorit\u00e4t")															);
			obj.setQueryEigen(		result.getBoolean("queryEigen")														);
			obj.setSchwierigkeitsstufen((Schwierigkeitsstufen) getDatabase().queryCreateObject(result.getObjectId("schwierigkeitsstufen"))	);
			obj.setQuerySchwierigkeitFortdruck(result.getBoolean("querySchwierigkeitFortdruck")															);
			obj.setGreiferkante(		result.getInteger("greiferkante")														);
			obj.setKontrollstreifen(		result.getInteger("kontrollstreifen")														);
			obj.setPositivPlatte(		(MaterialFormat)getDatabase().queryCreateObject(	result.getObjectId("positivPlatte")			)			);
			obj.setNegativEinseitigPlatte((MaterialFormat)getDatabase().queryCreateObject(	result.getObjectId("negativEinseitigPlatte")	)	);
			obj.setCtpPlatte(			(MaterialFormat)getDatabase().queryCreateObject(	result.getObjectId("ctpPlatte")					)		);
			obj.setMaxDruckformat(		result.getFormat("maxDruckformat")														);
			obj.setNegativZweiseitigPlatte((MaterialFormat)getDatabase().queryCreateObject(	result.getObjectId("negativZweiseitigPlatte")	)		);
			// child rows reference their owner as "<javaClassName>:<id>"
			obj.setLeistungen(			result.createObjects("SELECT id FROM Leistung WHERE parent = '" + javaClassName + ":" + pObject.getId().get() + "'", "Leistung"));
			// For a machine with id 7, each of the three child queries selects rows whose parent
			// is 'BogenMaschine:7', given the javaClassName set in the db constructor.
			obj.setDruckzeiten( 		result.createObjects("SELECT id FROM Druckzeit WHERE parent = '" + javaClassName + ":" + pObject.getId().get() + "'", "Druckzeit"));
			obj.setDruckwerke(			result.createObjects("SELECT id FROM Druckwerk WHERE parent = '" + javaClassName + ":" + pObject.getId().get() + "'", "Druckwerk"));

			} finally {
			// The result set is closed on every path, also when an exception is thrown earlier.
			result.close();
			}

		}
		catch (SQLException e) {
			// Errors are only printed, so the caller gets no signal and obj keeps whatever setters
			// ran before the failure.
			MsSystem.println("SQLBogenmaschine - SQLError in loadObject: " + e);
		}

	}

	/**
	 * Only builds the statement text; executing it is left to the caller. The fields appear in
	 * initFields order, id is written again alongside the WHERE match, and the three collections
	 * are not part of the UPDATE.
	 */
	public String createUpdateString(MsObject tmpObject) {

		BogenMaschine obj = (BogenMaschine) tmpObject;

		String tmpString = "UPDATE " + name + " SET ";
			tmpString += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
			// Parent is written from getSqlParent, not from the object that loadObject passes to
			// setParent.
			tmpString += SqlObjectId.toSqlString(obj.getSqlParent(), "parent") + ", ";
			tmpString += SqlString.toSqlString(obj.getName(), "name") + ", ";
			tmpString += SqlString.toSqlString(obj.getKurzName(), "kurzName") + ", ";
			tmpString += SqlObjectId.toSqlString(obj.getStatus(), "status") + ", ";
			// These two fields go through SqlExternObjectId because loadObject keeps them as raw
			// ids rather than resolved objects.
			tmpString += SqlExternObjectId.toSqlString(obj.getArbeitsbereich(), "arbeitsbereich") + ", ";
			tmpString += SqlExternObjectId.toSqlString(obj.getNachkalkApl(), "nachkalkApl") + ", ";
			tmpString += SqlAmount.toSqlString(obj.getDmStunde(), "dmStunde") + ", ";
			tmpString += SqlAmount.toSqlString(obj.getDmStunde2(), "dmStunde2") + ", ";
			tmpString += SqlObjectId.toSqlString(obj.getKlasse(), "klasse") + ", ";
			tmpString += SqlFormat.toSqlString(obj.getMinFormat(), "minFormat") + ", ";
			tmpString += SqlFormat.toSqlString(obj.getMaxFormat(), "maxFormat") + ", ";
			tmpString += SqlInteger.toSqlString(obj.getPriorität(), "priorit\u00e4t") + ", ";
			tmpString += SqlBoolean.toSqlString(obj.getQueryEigen(), "queryEigen") + ", ";
			tmpString += SqlObjectId.toSqlString(obj.getSchwierigkeitsstufen(), "schwierigkeitsstufen") + ", ";
			tmpString += SqlBoolean.toSqlString(obj.getQuerySchwierigkeitFortdruck(), "querySchwierigkeitFortdruck") + ", ";
			tmpString += SqlInteger.toSqlString(obj.getGreiferkante(), "greiferkante") + ", ";
			tmpString += SqlInteger.toSqlString(obj.getKontrollstreifen(), "kontrollstreifen") + ", ";
			tmpString += SqlObjectId.toSqlString(obj.getPositivPlatte(),"positivPlatte") + ", ";
			tmpString += SqlObjectId.toSqlString(obj.getNegativEinseitigPlatte(), "negativEinseitigPlatte")+ ", ";
			tmpString += SqlObjectId.toSqlString(obj.getCtpPlatte(), "ctpPlatte")+ ", ";
			tmpString += SqlFormat.toSqlString(obj.getMaxDruckformat(), "maxDruckformat") + ", ";
			// The last assignment has no trailing comma, so the WHERE clause follows the value
			// directly.
			tmpString += SqlObjectId.toSqlString(obj.getNegativZweiseitigPlatte(), "negativZweiseitigPlatte");
		// For id 12 the statement ends with ... negativZweiseitigPlatte=... WHERE id = '12',
		// assuming toSqlString renders column=value.
		tmpString += " WHERE id = '" + tmpObject.getId().get() + "'";

		return tmpString;

	}

	/**
	 * Returns a BogenMaschine built only from the boxed id. The other fields are filled only when
	 * loadObject runs for it.
	 */
	public MsObject createObject(int id) {
		return new BogenMaschine(new Integer(id));
	}

}
