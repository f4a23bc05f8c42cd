package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Anschnitt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 * Klasse: SqlAnschnitt
 */

public class SqlAnschnitt extends SqlTable {
/**
 * Konstruktor.
 */
public SqlAnschnitt() {
	// do nothing
	};
/**
 * Konstruktor.
 * @param object errzeugt diese Bean-Klasse
 */
public SqlAnschnitt(MsObject object) {
	// Table and parent prefix are both "Anschnitt". Child references to this object would read
	// 'Anschnitt:<id>'.
	super(object);
	name = "Anschnitt";
	javaClassName = "Anschnitt";
	};
/**
 * Legt die Variablen fest, die beim Erzeugen der Tabelle benötigt werden.
 */
public void initFields() {
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	// The four sides and rundum are plain integer columns, each with its own key, so every value
	// can be looked up directly.
	add(new SqlInteger(this, "links", false, false, "", ""));
	add(new SqlInteger(this, "rechts", false, false, "", ""));
	add(new SqlInteger(this, "oben", false, false, "", ""));
	add(new SqlInteger(this, "unten", false, false, "", ""));
	add(new SqlInteger(this, "rundum", false, false, "", ""));
	addKey("Primary", "id");
	addKey("", "parent");
	// Each addKey call creates a separate single-column key, not one composite key over the sides.
	addKey("", "links");
	addKey("", "rechts");
	addKey("", "oben");
	addKey("", "unten");
	addKey("", "rundum");
	};
/**
 * Lädt alle Daten.
 * @param object das Objekt, das die Daten erhält
 */
public void loadObject(MsObject object) {
	Anschnitt obj = (Anschnitt) object;
	try {
		MsResultSet rs = new MsResultSet(
		new StringBuffer()
		.append("SELECT * FROM ").append(name)
		.append(" WHERE id = '").append(object.getId().get()).append("'")
		.toString());
		try {
		// The parent is stored as an object id and resolved to an object before the integer
		// columns are read.
		obj.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
		// Values are read by column name, so the names here must match the fields declared in
		// initFields.
		obj.setLinks(rs.getInteger("links"));
		obj.setRechts(rs.getInteger("rechts"));
		obj.setOben(rs.getInteger("oben"));
		obj.setUnten(rs.getInteger("unten"));
		obj.setRundum(rs.getInteger("rundum"));
			}
		finally {
			rs.close();
			}
		}
	catch (SQLException e) {
		MsSystem.println("SQLError in SqlAnschnitt - loadObject: "+e);
		}
	};
/**
 * Setzt den Update-String zusammen.
 * @param object das Objekt dessen Daten in die Datenbank geschrieben werden sollen
 * @return String der Update-String für die Datenbank Batch-Operation
 */
public String createUpdateString(MsObject object) {
	Anschnitt obj = (Anschnitt) object;
	String s = "UPDATE " + name + " SET ";
	// Column order in SET follows initFields. Every column except id is joined with ", ", and
	// rundum is the last one, without a trailing comma.
	s += SqlInteger.toSqlString(obj.getId(),"id") + ", ";
	s += SqlObjectId.toSqlString(obj.getSqlParent(),"parent") + ", ";
	s += SqlInteger.toSqlString(obj.getLinks(),"links") + ", ";
	s += SqlInteger.toSqlString(obj.getRechts(),"rechts") + ", ";
	s += SqlInteger.toSqlString(obj.getOben(),"oben") + ", ";
	s += SqlInteger.toSqlString(obj.getUnten(),"unten") + ", ";
	s += SqlInteger.toSqlString(obj.getRundum(),"rundum");
	s += " WHERE id = '" + object.getId().get() +"'";
	return s;
	};
/**
 * Erzeugt ein neues Objekt dieser Bean-Klasse.
 * @param id das Objekt bekommt diese Id
 * @return MsObject das neue instanziierte Objekt
 */
public MsObject createObject(int id) {
	return new Anschnitt(new Integer(id));
	};
/**
 * Indiziert die Parent-Beziehung.
 * @return ob die Objekte Beziehung selbst oder über ihren Parent indiziert werden
 */
public boolean queryParentIndex() {
	// Objects are indexed through their parent.
	return true;
	};
/**
 * Liest die Stammdaten-Objekte.
 * @return false, wenn die Bean-Klasse dynamische oder persistente Objekte referenziert
 */
public boolean queryStammdaten() {
	// Returning false means Anschnitt is not loaded as master data.
	return false;
	};
}
