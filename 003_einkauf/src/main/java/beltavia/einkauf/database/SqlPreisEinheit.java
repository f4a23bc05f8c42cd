/*
 * Maps PreisEinheit objects onto the PreisEinheit table through the SqlTable framework. initFields
 * declares the five columns and their keys, loadObject reads the row with the object's id and
 * fills the object, createUpdateString turns the object back into one UPDATE statement, and
 * createObject makes an instance for a given id. The same columns appear in all three places
 * (loadObject skips id, which the object already holds), so a new column needs an entry in each.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlPreisEinheit extends SqlTable {

public SqlPreisEinheit () {
	super ();
}

public SqlPreisEinheit (MsObject o) {
	super (o);
	// name is the table used in every query below, so it must be set before loadObject or
	// createUpdateString runs.
	name = "PreisEinheit";
	javaClassName = "PreisEinheit";
}

@Override
public void initFields () {
	add (new SqlInteger (this, "id", false, false, "", ""));
	add (new SqlObjectId (this, "parent", false, false, "", ""));
	add (new SqlString (this, "name", false, false, "", ""));
	add (new SqlInteger (this, "divisor", false, false, "", ""));
	add (new SqlString (this, "shortName", false, false, "", ""));

	addKey ("Primary", "id");
	addKey ("", "parent");
	addKey ("", "name");
	addKey ("", "divisor");
	addKey ("", "shortName");
}

@Override
public void loadObject (MsObject object) {
	beltavia.einkauf.komponente.PreisEinheit obj =
		(beltavia.einkauf.komponente.PreisEinheit)object;

	try {
	// Looks the row up by the object's id, quoted as a string; the inner finally closes the result
	// set even when a getter throws.
	MsResultSet rs = new MsResultSet (connection, "SELECT * FROM " + name
	      + " WHERE id = '" + obj.getId ().get () + "'");
	try {

	// parent
	{ // lesen + erstellen
		// parent holds a reference that queryCreateObject turns into an object before it is
		// attached.
		obj.setParent (getDatabase ().queryCreateObject (rs.getObjectId ("parent")));
	}

	// name
	{ // lesen
		obj.setName (rs.getString ("name"));
	}

	// divisor
	{ // lesen
		obj.setDivisor (rs.getInteger ("divisor"));
	}

	// shortName
	{ // lesen
		obj.setShortName (rs.getString ("shortName"));
	}

	} finally {
		rs.close ();
	}
	} catch (SQLException e) {
		// Failures are only logged, so the caller gets no exception and the object keeps whatever
		// fields were set before the error.
		MsSystem.println ("PreisEinheit::loadObject::SQLException " + e);
		MsSystem.printStackTrace (e);
	}
}

@Override
public boolean queryStoring () {
	return false;
}

@Override
public String createUpdateString (MsObject object) {
	beltavia.einkauf.komponente.PreisEinheit o =
	(beltavia.einkauf.komponente.PreisEinheit)object;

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

	{ // divisor
	  s = s + SqlInteger.toSqlString (o.getDivisor (), "divisor");
	}
	s = s + ", ";

	{ // shortName
	  s = s + SqlString.toSqlString (o.getShortName (), "shortName");
	}

	s = s + " WHERE id = '" + object.getId ().get () + "'";

	return s;
}

@Override
public MsObject createObject (int k) {
	return new beltavia.einkauf.komponente.PreisEinheit (new Integer (k));
}

void newMethod () {}

}
