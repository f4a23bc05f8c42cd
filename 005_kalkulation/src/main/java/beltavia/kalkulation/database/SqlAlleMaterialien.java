/*
 * Maps AlleMaterialien objects to the AlleMaterialien table. initFields declares an id column, a
 * parent reference and fourteen collections of child types. loadObject reads the row by id,
 * resolves the parent, then fills each collection by querying that child type's table for rows
 * whose parent column names this object. createUpdateString writes back only id and parent, and
 * createObject builds a fresh instance for a given id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AlleMaterialien;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 * Klasse: SqlAlleMaterialien
 * @see AlleMaterialien
 */

public class SqlAlleMaterialien extends SqlTable {
/**
 * Konstruktor.
 */
public SqlAlleMaterialien() {
	// do nothing
	};
/**
 * Konstruktor.
 * @param object errzeugt diese Bean-Klasse
 */
public SqlAlleMaterialien(MsObject object) {
	// The table name and Java class name set below feed every query built in loadObject and
	// createUpdateString; the no-argument constructor leaves both unset.
	super(object);
	name = "AlleMaterialien";
	javaClassName = "AlleMaterialien";
	};
/**
 * Legt die Variablen fest, die beim Erzeugen der Tabelle benötigt werden.
 */
public void initFields() {
	// Only id and parent appear in createUpdateString; each SqlCollection entry pairs a collection
	// name with the child type whose rows loadObject looks up by their parent column.
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlCollection(this, "materialStati", "MaterialStatus"));
	add(new SqlCollection(this, "plattenTypen", "PlattenTyp"));
	add(new SqlCollection(this, "kleinmaterialTypen", "KleinmaterialTyp"));
	add(new SqlCollection(this, "proofTypen", "ProofTyp"));
	add(new SqlCollection(this, "laufrichtungen", "Laufrichtung"));
	add(new SqlCollection(this, "bestandteileTypen", "BestandteileTyp"));
	add(new SqlCollection(this, "gestrichenTypen", "GestrichenTyp"));
	add(new SqlCollection(this, "satinierTypen", "SatinierTyp"));
	add(new SqlCollection(this, "faserrichtungTypen", "FaserrichtungTyp"));
	add(new SqlCollection(this, "oberflächenwirkungTypen", "OberflächenwirkungTyp"));
	add(new SqlCollection(this, "alleWaschFaktoren", "WaschFaktor"));
	add(new SqlCollection(this, "alleFarbwechselFaktoren", "FarbwechselFaktor"));
	add(new SqlCollection(this, "farbenMakros", "FarbenMakro"));
	add(new SqlCollection(this, "materialKategorien", "MaterialKategorie"));
	// The primary key is id, and parent gets an additional unnamed key.
	addKey("Primary", "id");
	addKey("", "parent");
	};
/**
 * Lädt alle Daten.
 * @param object das Objekt, das die Daten erhält
 */
public void loadObject(MsObject object) {
	AlleMaterialien obj = (AlleMaterialien) object;
	try {
		// The row is fetched by id from the table named in name, over this mapper's connection; of
		// its columns only parent is read below.
		MsResultSet rs = new MsResultSet(connection,
		new StringBuffer()
		.append("SELECT * FROM ").append(name)
		.append(" WHERE id = '").append(object.getId().get()).append("'")
		.toString());
		try {
		// The parent column holds an object reference that the database resolves into an object
		// before it is assigned.
		obj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
		// Each collection is filled by selecting the ids of child rows whose parent equals the
		// class name, a colon and this id, so id 7 gives parent = 'AlleMaterialien:7'. The second
		// argument to createObjects is the type name under which those ids are instantiated.
		obj.setMaterialStati(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM MaterialStatus")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"MaterialStatus"));
		obj.setPlattenTypen(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM PlattenTyp")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"PlattenTyp"));
		obj.setKleinmaterialTypen(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM KleinmaterialTyp")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"KleinmaterialTyp"));
		obj.setProofTypen(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM ProofTyp")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"ProofTyp"));
		obj.setLaufrichtungen(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM Laufrichtung")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"Laufrichtung"));
		obj.setBestandteileTypen(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM BestandteileTyp")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"BestandteileTyp"));
		obj.setGestrichenTypen(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM GestrichenTyp")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"GestrichenTyp"));
		obj.setSatinierTypen(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM SatinierTyp")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"SatinierTyp"));
		obj.setFaserrichtungTypen(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM FaserrichtungTyp")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"FaserrichtungTyp"));
		// The table and type name contain a non-ASCII letter and are spelled the same in the query
		// and the type argument.
		obj.setOberflächenwirkungTypen(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM OberflächenwirkungTyp")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"OberflächenwirkungTyp"));
		obj.setAlleWaschFaktoren(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM WaschFaktor")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"WaschFaktor"));
		obj.setAlleFarbwechselFaktoren(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM FarbwechselFaktor")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"FarbwechselFaktor"));
		obj.setFarbenMakros(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM FarbenMakro")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"FarbenMakro"));
		obj.setMaterialKategorien(
			rs.createObjects(
				new StringBuffer()
				.append("SELECT id FROM MaterialKategorie")
				.append(" WHERE parent = '").append(javaClassName).append(":").append(object.getId().get()).append("'")
				.toString(),
			"MaterialKategorie"));
			}
		finally {
			// Closing in finally releases the result set even when a setter or a child query
			// throws.
			rs.close();
			}
		}
	catch (SQLException e) {
		// An SQLException is only printed: collections set before the failure stay on the object,
		// and the remaining ones keep their previous values.
		MsSystem.println("SQLError in SqlAlleMaterialien - loadObject: "+e);
		}
	};
/**
 * Setzt den Update-String zusammen.
 * @param object das Objekt dessen Daten in die Datenbank geschrieben werden sollen
 * @return String der Update-String für die Datenbank Batch-Operation
 */
public String createUpdateString(MsObject object) {
	AlleMaterialien obj = (AlleMaterialien) object;
	// Only id and parent are written; collection membership is not part of this statement and is
	// read back from the children's parent column in loadObject.
	String s = "UPDATE " + name + " SET ";
	s += SqlInteger.toSqlString(obj.getId(),"id") + ", ";
	s += SqlObjectId.toSqlString(obj.getSqlParent(),"parent");
	// The WHERE clause quotes the current id, so the targeted row is this object's own, even
	// though id also appears in the SET list.
	s += " WHERE id = '" + object.getId().get() +"'";
	return s;
	};
/**
 * Erzeugt ein neues Objekt dieser Bean-Klasse.
 * @param id das Objekt bekommt diese Id
 * @return MsObject das neue instanziierte Objekt
 */
public MsObject createObject(int id) {
	// The int id is boxed into an Integer for the AlleMaterialien constructor; no column data is
	// read here.
	return new AlleMaterialien(new Integer(id));
	};
}
