package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AlleApls;
import beltavia.kalkulation.komponente.Schwierigkeitsstufen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 * Klasse: SqlAlleApls
 * @see AlleApls
 */

public class SqlAlleApls extends SqlTable {
/**
 * Konstruktor.
 */
public SqlAlleApls() {
	// do nothing
	};
/**
 * Konstruktor.
 * @param object errzeugt diese Bean-Klasse
 */
public SqlAlleApls(MsObject object) {
	// The table name and the parent prefix are both "AlleApls". Child filters therefore read
	// 'AlleApls:<id>'.
	super(object);
	name = "AlleApls";
	javaClassName = "AlleApls";
	};
/**
 * Legt die Variablen fest, die beim Erzeugen der Tabelle benötigt werden.
 */
public void initFields() {
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	// This is a single object reference stored as an object id, unlike the collections below,
	// which have no column.
	add(new SqlObjectId(this, "voreinstellungSchwierigkeitsstufen", false, false, "", ""));
	add(new SqlCollection(this, "maschinenkategorien", "Maschinenkategorie"));
	add(new SqlCollection(this, "maschinenklassen", "Maschinenklasse"));
	add(new SqlCollection(this, "aplStati", "AplStatus"));
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "voreinstellungSchwierigkeitsstufen");
	};
/**
 * Lädt alle Daten.
 * @param object das Objekt, das die Daten erhält
 */
public void loadObject(MsObject object) {
	AlleApls obj = (AlleApls) object;
	try {
		MsResultSet rs = new MsResultSet(
		new StringBuffer()
		.append("SELECT * FROM ").append(name)
		.append(" WHERE id = '").append(object.getId().get()).append("'")
		.toString());
		try {
		obj.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
		// The loaded object is cast to Schwierigkeitsstufen, so the stored id has to refer to an
		// object of that class.
		obj.setVoreinstellungSchwierigkeitsstufen((Schwierigkeitsstufen) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("voreinstellungSchwierigkeitsstufen")));
		// Each collection is a separate query on the child table, filtered by parent =
		// 'AlleApls:<id>'. For id 3 every filter is 'AlleApls:3'.
		obj.setMaschinenkategorien(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM Maschinenkategorie")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"Maschinenkategorie"));
		obj.setMaschinenklassen(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM Maschinenklasse")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"Maschinenklasse"));
		obj.setAplStati(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM AplStatus")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"AplStatus"));
		// This collection is loaded here although initFields declares no field for it, so it does
		// not take part in table creation.
		obj.setFalzwerkTypen(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM Falzwerktyp")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"FalzwerkTyp"));
			}
		finally {
			rs.close();
			}
		}
	catch (SQLException e) {
		// Errors are only printed. Collections assigned before the failure stay set, and the rest
		// keep their previous values.
		MsSystem.println("SQLError in SqlAlleApls loadObject: "+e);
		}
	};
/**
 * Setzt den Update-String zusammen.
 * @param object das Objekt dessen Daten in die Datenbank geschrieben werden sollen
 * @return String der Update-String für die Datenbank Batch-Operation
 */
public String createUpdateString(MsObject object) {
	AlleApls obj = (AlleApls) object;
	String s = "UPDATE " + name + " SET ";
	s += SqlInteger.toSqlString(obj.getId(),"id") + ", ";
	s += SqlObjectId.toSqlString(obj.getSqlParent(),"parent") + ", ";
	// Only the scalar columns and the reference are written. Collection members are stored in
	// their own tables through their parent column.
	s += SqlObjectId.toSqlString(obj.getVoreinstellungSchwierigkeitsstufen(),"voreinstellungSchwierigkeitsstufen");
	s += " WHERE id = '" + object.getId().get() +"'";
	return s;
	};
/**
 * Erzeugt ein neues Objekt dieser Bean-Klasse.
 * @param id das Objekt bekommt diese Id
 * @return MsObject das neue instanziierte Objekt
 */
public MsObject createObject(int id) {
	return new AlleApls(new Integer(id));
	};
}
