package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Aggregat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

/**
 * Klasse: SqlAggregat
 */

public class SqlAggregat extends SqlTable {
/**
 * Konstruktor.
 */
public SqlAggregat() {
	// do nothing
	};
/**
 * Konstruktor.
 * @param object errzeugt diese Bean-Klasse
 */
public SqlAggregat(MsObject object) {
	// name is the table used in every SELECT and UPDATE; javaClassName is the prefix that child
	// rows store in their parent column.
	super(object);
	name = "Aggregat";
	javaClassName = "Aggregat";
	};
/**
 * Legt die Variablen fest, die beim Erzeugen der Tabelle benötigt werden.
 */
public void initFields() {
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "name", false, false, "", ""));
	// A collection has no column of its own and never appears in the UPDATE string; its members
	// are found through their parent column.
	add(new SqlCollection(this, "produktteile", "AbstractProduktteil"));
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "name");
	};
/**
 * Lädt alle Daten.
 * @param object das Objekt, das die Daten erhält
 */
public void loadObject(MsObject object) {
	Aggregat obj = (Aggregat) object;
	try {
		MsResultSet rs = new MsResultSet(
		new StringBuffer()
		.append("SELECT * FROM ").append(name)
		.append(" WHERE id = '").append(object.getId().get()).append("'")
		.toString());
		try {
		// The parent column holds an object id, which is turned back into an object through the
		// database.
		obj.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
		obj.setName(rs.getString("name"));
		// Child rows point back as parent = '<javaClassName>:<id>', so for id 7 the filter is
		// 'Aggregat:7'. Nested Aggregat rows are set first.
		obj.setProduktteile(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM Aggregat")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"Aggregat"));
		
		// Produktteil rows are appended with add after the set call, so both groups end up in the
		// same collection. Swapping the order would replace the appended members.
		obj.addProduktteile(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM Produktteil")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"Produktteil"));
			}
		finally {
			rs.close();
			}
		}
	catch (SQLException e) {
		// On an SQLException the error is only printed. The object keeps
		// whatever fields were set before the failure.
		MsSystem.println("SQLError in SqlAggrgat - loadObject: "+e);
		}
	};
/**
 * Setzt den Update-String zusammen.
 * @param object das Objekt dessen Daten in die Datenbank geschrieben werden sollen
 * @return String der Update-String für die Datenbank Batch-Operation
 */
public String createUpdateString(MsObject object) {
	Aggregat obj = (Aggregat) object;
	String s = "UPDATE " + name + " SET ";
	// id is written into SET as well as used in WHERE, with the same value, so the row key does
	// not change.
	s += SqlInteger.toSqlString(obj.getId(),"id") + ", ";
	s += SqlObjectId.toSqlString(obj.getSqlParent(),"parent") + ", ";
	s += SqlString.toSqlString(obj.getName(),"name");
	s += " WHERE id = '" + object.getId().get() +"'";
	return s;
	};
/**
 * Erzeugt ein neues Objekt dieser Bean-Klasse.
 * @param id das Objekt bekommt diese Id
 * @return MsObject das neue instanziierte Objekt
 */
public MsObject createObject(int id) {
	return new Aggregat(new Integer(id));
	};
/**
 * Indiziert die Parent-Beziehung.
 * @return ob die Objekte Beziehung selbst oder über ihren Parent indiziert werden
 */
public boolean queryParentIndex() {
	// Objects of this class are indexed through their parent.
	return true;
	};
/**
 * Liest die Stammdaten-Objekte.
 * @return false, wenn die Bean-Klasse dynamische oder persistente Objekte referenziert
 */
public boolean queryStammdaten() {
	// Returning false means this class is not read as master data.
	return false;
	};
}
