/*
 * Maps RollenpapierMaterial objects onto their table and also loads three collections whose rows
 * live in other tables. loadObject first reads the plain and reference columns of the row, then
 * runs one query per collection against EinkLieferinformation, EinkAngebotsPosition and
 * KalkulationFürAnfragen, matching rows whose parent or material column holds this object as class
 * name, colon and id. createUpdateString writes back only the plain columns; the collections are
 * not part of the UPDATE.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlRollenpapierMaterial extends SqlTable {

public SqlRollenpapierMaterial () {
	super ();
}

public SqlRollenpapierMaterial (MsObject o) {
	super (o);
	name = "RollenpapierMaterial";
	javaClassName = "RollenpapierMaterial";
}

@Override
public void initFields () {
	add (new SqlInteger (this, "id", false, false, "", ""));
	add (new SqlObjectId (this, "parent", false, false, "", ""));
	add (new SqlString (this, "name", false, false, "", ""));
	add (new SqlObjectId (this, "lagerTeil", false, false, "", ""));
	add (new SqlObjectId (this, "kategorie", false, false, "", ""));
	add (new SqlObjectId (this, "kalkMaterial", false, false, "", ""));
	add (new SqlFixedDecimal (this, "breite", false, false, "", ""));
	add (new SqlInteger (this, "grammgewicht", false, false, "", ""));
	// A SqlCollection names the table holding its member rows instead of a column type; loadObject
	// fills each one with a separate query rather than from this row.
	add (new SqlCollection (this, "lieferinformationen", "EinkLieferinformation"));
	add (new SqlCollection (this, "anfragen", "EinkAngebotsPosition"));
	add (new SqlCollection (this, "verwendeteAnfragen", "KalkulationFürAnfragen"));

	addKey ("Primary", "id");
	addKey ("", "parent");
	addKey ("", "name");
	addKey ("", "lagerTeil");
	addKey ("", "kategorie");
	addKey ("", "kalkMaterial");
	addKey ("", "länge");
	addKey ("", "breite");
	addKey ("", "grammgewicht");
}

@Override
public void loadObject (MsObject object) {
	beltavia.einkauf.komponente.RollenpapierMaterial obj =
		(beltavia.einkauf.komponente.RollenpapierMaterial)object;

	try {
	MsResultSet rs = new MsResultSet (connection, "SELECT * FROM " + name
	      + " WHERE id = '" + obj.getId ().get () + "'");
	try {

	// parent
	{ // lesen + erstellen
		obj.setParent (getDatabase ().queryCreateObject (rs.getObjectId ("parent")));
	}

	// name
	{ // lesen
		obj.setName (rs.getString ("name"));
	}

	// lagerTeil
	{ // lesen
		// lagerTeil and kalkMaterial stay bare ids without queryCreateObject, unlike kategorie,
		// and createUpdateString writes them through SqlExternObjectId instead of SqlObjectId.
		obj.setLagerTeil (rs.getObjectId ("lagerTeil"));
	}

	// kategorie
	{ // lesen + erstellen
		beltavia.einkauf.komponente.Kategorie obj_kategorie;
		obj_kategorie = (beltavia.einkauf.komponente.Kategorie)
			getDatabase ().queryCreateObject (rs.getObjectId ("kategorie"));
		obj.setKategorie (obj_kategorie);
	}

	// kalkMaterial
	{ // lesen
		obj.setKalkMaterial (rs.getObjectId ("kalkMaterial"));
	}

	// breite
	{ // lesen
		obj.setBreite (rs.getFixedDecimal ("breite"));
	}

	// grammgewicht
	{ // lesen
		obj.setGrammgewicht (rs.getInteger ("grammgewicht"));
	}

	// lieferinformationen
	{ // lesen + erstellen
		// References to this object are stored as javaClassName, a colon and the id, so for id 7
		// the query matches parent = 'RollenpapierMaterial:7'.
		String query = "SELECT id FROM EinkLieferinformation" +
			" WHERE parent = '" + javaClassName + ":" + object.getId ().get () + "'";
		// The first two collections go through createObjectsWithoutGelöschte, while
		// verwendeteAnfragen below uses plain createObjects.
		obj.setLieferinformationen (rs.createObjectsWithoutGelöschte (query, "EinkLieferinformation"));
	}

	// anfragen
	{ // lesen + erstellen
		// EinkAngebotsPosition rows are matched on their material column, not on parent.
		String query = "SELECT id FROM EinkAngebotsPosition" +
			" WHERE material = '" + javaClassName + ":" + object.getId ().get () + "'";
		obj.setAnfragen (rs.createObjectsWithoutGelöschte (query, "EinkAngebotsPosition"));
	}

	// verwendeteAnfragen
	{ // lesen + erstellen
		String query = "SELECT id FROM KalkulationFürAnfragen" +
			" WHERE parent = '" + javaClassName + ":" + object.getId ().get () + "'";
		obj.setVerwendeteAnfragen (rs.createObjects (query, "KalkulationFürAnfragen"));
	}

	} finally {
		rs.close ();
	}
	} catch (SQLException e) {
		MsSystem.println ("RollenpapierMaterial::loadObject::SQLException " + e);
		MsSystem.printStackTrace (e);
	}
}

@Override
public boolean queryParentIndex () {
	return true;
}

@Override
public String createUpdateString (MsObject object) {
	beltavia.einkauf.komponente.RollenpapierMaterial o =
	(beltavia.einkauf.komponente.RollenpapierMaterial)object;

	// Eight columns are written, id through grammgewicht; the three collections are not part of
	// this statement.
	String s = "UPDATE " + name + " SET ";
	  
	{ // id
	  s = s + SqlInteger.toSqlString (o.getId (), "id");
	}
	s = s + ", ";

	{ // parent
	  s = s + SqlObjectId.toSqlString (o.getSqlParent (), "parent");
	}
	s = s + ", ";

	{ // name
	  s = s + SqlString.toSqlString (o.getName (), "name");
	}
	s = s + ", ";

	{ // lagerTeil
	  s = s + SqlExternObjectId.toSqlString (o.getLagerTeil (), "lagerTeil");
	}
	s = s + ", ";

	{ // kategorie
	  s = s + SqlObjectId.toSqlString (o.getKategorie (), "kategorie");
	}
	s = s + ", ";

	{ // kalkMaterial
	  s = s + SqlExternObjectId.toSqlString (o.getKalkMaterial (), "kalkMaterial");
	}
	s = s + ", ";

	{ // breite
	  s = s + SqlFixedDecimal.toSqlString (o.getBreite (), "breite");
	}
	s = s + ", ";

	{ // grammgewicht
	  s = s + SqlInteger.toSqlString (o.getGrammgewicht (), "grammgewicht");
	}

	s = s + " WHERE id = '" + object.getId ().get () + "'";

	return s;
}

@Override
public MsObject createObject (int k) {
	// Only the id is set here; the row's fields and the collections come from loadObject.
	return new beltavia.einkauf.komponente.RollenpapierMaterial (new Integer (k));
}

void newMethod () {}

}
