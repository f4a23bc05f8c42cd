/*
 * Maps EndlosMaschine objects to the table EndlosMaschine and back. initFields declares each
 * column with its type handler and key entries, and declares three child collections. loadObject
 * reads the row with the object's id and copies each column into the object. Object-id columns are
 * turned into objects through the database's queryCreateObject, and child rows are fetched by the
 * parent reference "EndlosMaschine:<id>". createUpdateString builds the matching UPDATE text for
 * the scalar and reference columns. The constructor taking an object sets name and javaClassName,
 * which both query-building methods put into their SQL text.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.EndlosMaschine;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

/**
 * SqlEndlosMaschine is the corresponding class to EndlosMaschine. 
 * <p>Deklaration der Eigenschaften:
 * <pre>
 * <b>SQL-Tabelle   : "EndlosMaschine"</b>
 * </pre>
 * 
 * EndlosMaschine in package beltavia.kalkulation.komponente
 * 
 * 
 */
public class SqlEndlosMaschine extends beltavia.system.database.SqlTable {

	/**
	 * Create a default SqlEndlosMaschine.
	 */
	public SqlEndlosMaschine() {
		// Sets neither name nor javaClassName here, so queries built by this instance use whatever
		// values SqlTable leaves in those fields.
		super();
	}

	/**
	 * Create a SqlEndlosMaschine for an object.
	 * @param <code>obj</code> An instance of EndlosMaschine.
	 */
	public SqlEndlosMaschine(beltavia.system.MsObject obj) {
		super(obj);
		// name is the table name used in the SELECT and UPDATE text. javaClassName is the prefix
		// of the parent reference stored in child rows, so an object with id 7 finds its children
		// with parent = 'EndlosMaschine:7'.
		name = "EndlosMaschine";
		javaClassName = "EndlosMaschine";
	}

	/**
	 * Erzeugt die Metastrukturen für die Tabelle.
	 */
	public void initFields() {
		// Each add registers one column under the name the loadObject getters use. The three
		// SqlCollection entries at the end are not read from this row: loadObject fetches them
		// from the tables Leistung, Druckzeit and Druckwerk.
		add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
		add(new beltavia.system.database.SqlString(this, "name", false, false, "", ""));
		add(new beltavia.system.database.SqlString(this, "kurzName", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "status", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "arbeitsbereich", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "nachkalkApl", false, false, "", ""));
		add(new beltavia.system.database.SqlAmount(this, "dmStunde", false, false, "", ""));
		add(new beltavia.system.database.SqlAmount(this, "dmStunde2", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "klasse", false, false, "", ""));
		add(new beltavia.system.database.SqlFormat(this, "minFormat", false, false, "", ""));
		add(new beltavia.system.database.SqlFormat(this, "maxFormat", false, false, "", ""));
		add(new beltavia.system.database.SqlInteger(this, "priorität", false, false, "", ""));
		add(new beltavia.system.database.SqlBoolean(this, "queryEigen", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "schwierigkeitsstufen", false, false, "", ""));
		add(new beltavia.system.database.SqlBoolean(this, "querySchwierigkeitFortdruck", false, false, "", ""));
		add(new beltavia.system.database.SqlInteger(this, "greiferkante", false, false, "", ""));
		add(new beltavia.system.database.SqlInteger(this, "kontrollstreifen", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "positivPlatte", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "negativEinseitigPlatte", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "ctpPlatte", false, false, "", ""));
		add(new beltavia.system.database.SqlFormat(this, "maxDruckformat", false, false, "", ""));
		add(new beltavia.system.database.SqlFixedDecimal(this, "rollenDurchmesser", false, false, "", ""));
		add(new beltavia.system.database.SqlCollection(this, "leistungen", "Leistung"));
		add(new beltavia.system.database.SqlCollection(this, "druckzeiten", "Druckzeit"));
		add(new beltavia.system.database.SqlCollection(this, "druckwerke", "Druckwerk"));
		// Only id is registered as the primary key. Every other column gets an unnamed key entry,
		// and the collections get none.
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
		addKey("", "priorität");
		addKey("", "queryEigen");
		addKey("", "schwierigkeitsstufen");
		addKey("", "querySchwierigkeitFortdruck");
		addKey("", "greiferkante");
		addKey("", "kontrollstreifen");
		addKey("", "positivPlatte");
		addKey("", "negativEinseitigPlatte");
		addKey("", "ctpPlatte");
		addKey("", "maxDruckformat");
		addKey("", "rollenDurchmesser");
	}

	/**
	 * Lädt die Eigenschaften des Objektes anhand seiner id
	 * aus der Tabelle sowie die zugehörigen Unterobjekte.
	 * @param <code>obj</code>An instance of EndlosMaschine.
	 */
	public void loadObject(beltavia.system.MsObject obj) {
		// The cast throws ClassCastException for any other MsObject, and only SQLException is
		// caught below.
		EndlosMaschine endlosmaschine = (EndlosMaschine)obj;
		beltavia.system.database.MsResultSet rs = null;
		try {
			// The id is written into the query text inside quotes. This call also passes this
			// table's connection, and later lookups go through getDatabase().
			rs = new beltavia.system.database.MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			// parent, status, klasse, schwierigkeitsstufen and the three plate columns are
			// resolved into objects. arbeitsbereich and nachkalkApl are kept as raw object ids,
			// and createUpdateString writes those two back with SqlExternObjectId.
			endlosmaschine.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			endlosmaschine.setName(rs.getString("name"));
			endlosmaschine.setKurzName(rs.getString("kurzName"));
			endlosmaschine.setStatus((beltavia.kalkulation.komponente.AplStatus)getDatabase().queryCreateObject(rs.getObjectId("status")));
			endlosmaschine.setArbeitsbereich(rs.getObjectId("arbeitsbereich"));
			endlosmaschine.setNachkalkApl(rs.getObjectId("nachkalkApl"));
			endlosmaschine.setDmStunde(rs.getAmount("dmStunde"));
			endlosmaschine.setDmStunde2(rs.getAmount("dmStunde2"));
			endlosmaschine.setKlasse((beltavia.kalkulation.komponente.Maschinenklasse)getDatabase().queryCreateObject(rs.getObjectId("klasse")));
			endlosmaschine.setMinFormat(rs.getFormat("minFormat"));
			endlosmaschine.setMaxFormat(rs.getFormat("maxFormat"));
			endlosmaschine.setPriorität(rs.getInteger("priorität"));
			endlosmaschine.setQueryEigen(rs.getBoolean("queryEigen"));
			endlosmaschine.setSchwierigkeitsstufen((beltavia.kalkulation.komponente.Schwierigkeitsstufen)getDatabase().queryCreateObject(rs.getObjectId("schwierigkeitsstufen")));
			endlosmaschine.setQuerySchwierigkeitFortdruck(rs.getBoolean("querySchwierigkeitFortdruck"));
			endlosmaschine.setGreiferkante(rs.getInteger("greiferkante"));
			endlosmaschine.setKontrollstreifen(rs.getInteger("kontrollstreifen"));
			endlosmaschine.setPositivPlatte((beltavia.kalkulation.komponente.MaterialFormat)getDatabase().queryCreateObject(rs.getObjectId("positivPlatte")));
			endlosmaschine.setNegativEinseitigPlatte((beltavia.kalkulation.komponente.MaterialFormat)getDatabase().queryCreateObject(rs.getObjectId("negativEinseitigPlatte")));
			endlosmaschine.setCtpPlatte((beltavia.kalkulation.komponente.MaterialFormat)getDatabase().queryCreateObject(rs.getObjectId("ctpPlatte")));
			endlosmaschine.setMaxDruckformat(rs.getFormat("maxDruckformat"));
			endlosmaschine.setRollenDurchmesser(rs.getFixedDecimal("rollenDurchmesser"));
			// Each child list is selected by the parent reference javaClassName + ":" + id. The
			// second argument names the class that createObjects instantiates for each returned
			// id.
			endlosmaschine.setLeistungen(rs.createObjects("SELECT id FROM Leistung WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "Leistung"));
			endlosmaschine.setDruckzeiten(rs.createObjects("SELECT id FROM Druckzeit WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "Druckzeit"));
			endlosmaschine.setDruckwerke(rs.createObjects("SELECT id FROM Druckwerk WHERE parent = '" + javaClassName + ":" + obj.getId().get() + "'", "Druckwerk"));
			// The result set is closed in the finally block. After an SQLException the object
			// keeps whatever setters ran before the failure.
		} catch(SQLException e) {
			// The error is printed and not rethrown, so the caller cannot tell a failed load from
			// a successful one.
			beltavia.system.MsSystem.println("SQLError in loadObject: " + e);
			e.printStackTrace();
		} finally {
			if (rs != null) {
				try {
					// A failure while closing is only printed and does not replace an earlier
					// SQLException.
					rs.close();
				} catch(Exception ce) {
					beltavia.system.MsSystem.println("SQLError in loadObject: " + ce);
				}
			}
		}
	}

	/**
	 * Erzeugt den query() string zum setzen/updaten des Objektes.
	 * @param obj
	 * @return String
	 */
	public String createUpdateString(beltavia.system.MsObject obj) {
			EndlosMaschine endlosmaschine = (EndlosMaschine)obj;
			// Fragments are joined with ", " and the last one has no trailing comma, giving for
			// example "UPDATE EndlosMaschine SET <id>, <parent>, …, <rollenDurchmesser> WHERE id =
			// '7'". The id column itself is part of the SET list.
			String query = "UPDATE " + name + " SET ";
			query += SqlInteger.toSqlString(obj.getId(), "id") + ", ";
			// parent is taken from getSqlParent, the counterpart of the object that loadObject
			// passed to setParent.
			query += SqlObjectId.toSqlString(endlosmaschine.getSqlParent(), "parent") + ", ";
			query += SqlString.toSqlString(endlosmaschine.getName(), "name") + ", ";
			query += SqlString.toSqlString(endlosmaschine.getKurzName(), "kurzName") + ", ";
			query += SqlObjectId.toSqlString(endlosmaschine.getStatus(), "status") + ", ";
			// These two use SqlExternObjectId because the object holds them as ids, not resolved
			// objects.
			query += SqlExternObjectId.toSqlString(endlosmaschine.getArbeitsbereich(), "arbeitsbereich") + ", ";
			query += SqlExternObjectId.toSqlString(endlosmaschine.getNachkalkApl(), "nachkalkApl") + ", ";
			query += SqlAmount.toSqlString(endlosmaschine.getDmStunde(), "dmStunde") + ", ";
			query += SqlAmount.toSqlString(endlosmaschine.getDmStunde2(), "dmStunde2") + ", ";
			query += SqlObjectId.toSqlString(endlosmaschine.getKlasse(), "klasse") + ", ";
			query += SqlFormat.toSqlString(endlosmaschine.getMinFormat(), "minFormat") + ", ";
			query += SqlFormat.toSqlString(endlosmaschine.getMaxFormat(), "maxFormat") + ", ";
			query += SqlInteger.toSqlString(endlosmaschine.getPriorität(), "priorität") + ", ";
			query += SqlBoolean.toSqlString(endlosmaschine.getQueryEigen(), "queryEigen") + ", ";
			query += SqlObjectId.toSqlString(endlosmaschine.getSchwierigkeitsstufen(), "schwierigkeitsstufen") + ", ";
			query += SqlBoolean.toSqlString(endlosmaschine.getQuerySchwierigkeitFortdruck(), "querySchwierigkeitFortdruck") + ", ";
			query += SqlInteger.toSqlString(endlosmaschine.getGreiferkante(), "greiferkante") + ", ";
			query += SqlInteger.toSqlString(endlosmaschine.getKontrollstreifen(), "kontrollstreifen") + ", ";
			query += SqlObjectId.toSqlString(endlosmaschine.getPositivPlatte(), "positivPlatte") + ", ";
			query += SqlObjectId.toSqlString(endlosmaschine.getNegativEinseitigPlatte(), "negativEinseitigPlatte") + ", ";
			query += SqlObjectId.toSqlString(endlosmaschine.getCtpPlatte(), "ctpPlatte") + ", ";
			query += SqlFormat.toSqlString(endlosmaschine.getMaxDruckformat(), "maxDruckformat") + ", ";
			// The three collections are not written here; loadObject locates child rows only
			// through the parent column in their own tables.
			query += SqlFixedDecimal.toSqlString(endlosmaschine.getRollenDurchmesser(), "rollenDurchmesser");
			return query + " WHERE id = '" + obj.getId().get() + "'";
	}
		
	/**
	 * Erzeugt ein neues Objekt mit der gegebenen id.
	 * @return Object
	 */
	public beltavia.system.MsObject createObject(int id) {
		// Boxes the id and passes it to the EndlosMaschine constructor. loadObject fills in the
		// remaining properties from the table.
		return new EndlosMaschine(new Integer(id)); 
	}

	/**
	 * Reports true unconditionally, in line with the key entry declared for parent in initFields.
	 */
	public boolean queryParentIndex() {
		return true;
	}
}
