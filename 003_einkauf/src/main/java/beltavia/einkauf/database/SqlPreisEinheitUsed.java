/*
 * Persists PreisEinheitUsed objects, each pointing from a parent to one PreisEinheit, in the
 * PreisEinheitUsed table. initFields declares id, parent and preisEinheit; loadObject selects the
 * row for the object's id and resolves both references into objects through queryCreateObject;
 * createUpdateString writes all three columns back in a single UPDATE keyed on the same id.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlPreisEinheitUsed extends SqlTable {

public SqlPreisEinheitUsed () {
	super ();
}

public SqlPreisEinheitUsed (MsObject o) {
	super (o);
	name = "PreisEinheitUsed";
	javaClassName = "PreisEinheitUsed";
}

@Override
public void initFields () {
	add (new SqlInteger (this, "id", false, false, "", ""));
	add (new SqlObjectId (this, "parent", false, false, "", ""));
	add (new SqlObjectId (this, "preisEinheit", false, false, "", ""));

	addKey ("Primary", "id");
	addKey ("", "parent");
	addKey ("", "preisEinheit");
}

@Override
public void loadObject (MsObject object) {
	beltavia.einkauf.komponente.PreisEinheitUsed obj =
		(beltavia.einkauf.komponente.PreisEinheitUsed)object;

	try {
	MsResultSet rs = new MsResultSet (connection, "SELECT * FROM " + name
	      + " WHERE id = '" + obj.getId ().get () + "'");
	try {

	// parent
	{ // lesen + erstellen
		obj.setParent (getDatabase ().queryCreateObject (rs.getObjectId ("parent")));
	}

	// preisEinheit
	{ // lesen + erstellen
		beltavia.einkauf.komponente.PreisEinheit obj_preisEinheit;
		// The resolved object is cast to PreisEinheit; a reference to any other class throws
		// ClassCastException here, which the SQLException handler below does not catch.
		obj_preisEinheit = (beltavia.einkauf.komponente.PreisEinheit)
			getDatabase ().queryCreateObject (rs.getObjectId ("preisEinheit"));
		obj.setPreisEinheit (obj_preisEinheit);
	}

	} finally {
		rs.close ();
	}
	} catch (SQLException e) {
		MsSystem.println ("PreisEinheitUsed::loadObject::SQLException " + e);
		MsSystem.printStackTrace (e);
	}
}

@Override
public String createUpdateString (MsObject object) {
	beltavia.einkauf.komponente.PreisEinheitUsed o =
	(beltavia.einkauf.komponente.PreisEinheitUsed)object;

	String s = "UPDATE " + name + " SET ";
	  
	{ // id
	  s = s + SqlInteger.toSqlString (o.getId (), "id");
	}
	s = s + ", ";

	{ // parent
	  s = s + SqlObjectId.toSqlString (o.getSqlParent (), "parent");
	}
	s = s + ", ";

	{ // preisEinheit
	  // preisEinheit is written through SqlObjectId, the same column type initFields declares for
	  // it.
	  s = s + SqlObjectId.toSqlString (o.getPreisEinheit (), "preisEinheit");
	}

	s = s + " WHERE id = '" + object.getId ().get () + "'";

	return s;
}

@Override
public MsObject createObject (int k) {
	// Only the id is set here; every other field comes from loadObject.
	return new beltavia.einkauf.komponente.PreisEinheitUsed (new Integer (k));
}

}
