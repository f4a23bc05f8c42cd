/*
 * Maps SelectionClientData objects onto the SelectionClientData table and carries the schema
 * upgrades for it. One SELECT by id fills the object, with typ, vonNummer, bisNummer and status
 * resolved into objects via queryCreateObject while user stays a bare id, and createUpdateString
 * writes all eleven columns back. convert compares the two version strings and runs convertTo175,
 * convertTo183 and convertTo184 in that order, each only when oldObject is at or above its version
 * and newObject is below it.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDateRange;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlSelectionClientData extends SqlTable {

public SqlSelectionClientData () {
	super ();
}

public SqlSelectionClientData (MsObject o) {
	super (o);
	name = "SelectionClientData";
	javaClassName = "SelectionClientData";
}

@Override
public void initFields () {
	add (new SqlInteger (this, "id", false, false, "", ""));
	add (new SqlObjectId (this, "parent", false, false, "", ""));
	add (new SqlObjectId (this, "user", false, false, "", ""));
	add (new SqlObjectId (this, "typ", false, false, "", ""));
	add (new SqlBoolean (this, "queryNummern", false, false, "", ""));
	add (new SqlObjectId (this, "vonNummer", false, false, "", ""));
	add (new SqlObjectId (this, "bisNummer", false, false, "", ""));
	add (new SqlBoolean (this, "queryZeitraum", false, false, "", ""));
	add (new SqlDateRange (this, "zeitraum", false, false, "", ""));
	add (new SqlObjectId (this, "status", false, false, "", ""));
	add (new SqlInteger (this, "maxAnzahl", false, false, "", ""));

	addKey ("Primary", "id");
	addKey ("", "parent");
	addKey ("", "user");
	addKey ("", "typ");
	addKey ("", "queryNummern");
	addKey ("", "vonNummer");
	addKey ("", "bisNummer");
	addKey ("", "queryZeitraum");
	addKey ("", "zeitraum");
	addKey ("", "status");
	addKey ("", "maxAnzahl");
}

@Override
public void loadObject (MsObject object) {
	beltavia.einkauf.komponente.SelectionClientData obj =
		(beltavia.einkauf.komponente.SelectionClientData)object;

	try {
	// Single-row lookup by the object's id; the finally closes the result set on every path.
	MsResultSet rs = new MsResultSet (connection, "SELECT * FROM " + name
	      + " WHERE id = '" + obj.getId ().get () + "'");
	try {

	// parent
	{ // lesen + erstellen
		obj.setParent (getDatabase ().queryCreateObject (rs.getObjectId ("parent")));
	}

	// user
	{ // lesen
		// user is kept as a bare id and later written with SqlExternObjectId, whereas typ,
		// vonNummer, bisNummer and status are turned into objects.
		obj.setUser (rs.getObjectId ("user"));
	}

	// typ
	{ // lesen + erstellen
		beltavia.einkauf.komponente.SelectionTyp obj_typ;
		obj_typ = (beltavia.einkauf.komponente.SelectionTyp)
			getDatabase ().queryCreateObject (rs.getObjectId ("typ"));
		obj.setTyp (obj_typ);
	}

	// queryNummern
	{ // lesen
		obj.setQueryNummern (rs.getBoolean ("queryNummern"));
	}

	// vonNummer
	{ // lesen + erstellen
		beltavia.einkauf.komponente.EinkNummer obj_vonNummer;
		obj_vonNummer = (beltavia.einkauf.komponente.EinkNummer)
			getDatabase ().queryCreateObject (rs.getObjectId ("vonNummer"));
		obj.setVonNummer (obj_vonNummer);
	}

	// bisNummer
	{ // lesen + erstellen
		beltavia.einkauf.komponente.EinkNummer obj_bisNummer;
		obj_bisNummer = (beltavia.einkauf.komponente.EinkNummer)
			getDatabase ().queryCreateObject (rs.getObjectId ("bisNummer"));
		obj.setBisNummer (obj_bisNummer);
	}

	// queryZeitraum
	{ // lesen
		obj.setQueryZeitraum (rs.getBoolean ("queryZeitraum"));
	}

	// zeitraum
	{ // lesen
		obj.setZeitraum (rs.getDateRange ("zeitraum"));
	}

	// status
	{ // lesen + erstellen
		beltavia.einkauf.komponente.SelectionStatus obj_status;
		obj_status = (beltavia.einkauf.komponente.SelectionStatus)
			getDatabase ().queryCreateObject (rs.getObjectId ("status"));
		obj.setStatus (obj_status);
	}

	// maxAnzahl
	{ // lesen
		obj.setMaxAnzahl (rs.getInteger ("maxAnzahl"));
	}

	} finally {
		rs.close ();
	}
	} catch (SQLException e) {
		MsSystem.println ("SelectionClientData::loadObject::SQLException " + e);
		MsSystem.printStackTrace (e);
	}
}

@Override
public String createUpdateString (MsObject object) {
	beltavia.einkauf.komponente.SelectionClientData o =
	(beltavia.einkauf.komponente.SelectionClientData)object;

	String s = "UPDATE " + name + " SET ";
	  
	{ // id
	  s = s + SqlInteger.toSqlString (o.getId (), "id");
	}
	s = s + ", ";

	{ // parent
	  s = s + SqlObjectId.toSqlString (o.getSqlParent (), "parent");
	}
	s = s + ", ";

	{ // user
	  s = s + SqlExternObjectId.toSqlString (o.getUser (), "user");
	}
	s = s + ", ";

	{ // typ
	  s = s + SqlObjectId.toSqlString (o.getTyp (), "typ");
	}
	s = s + ", ";

	{ // queryNummern
	  s = s + SqlBoolean.toSqlString (o.getQueryNummern (), "queryNummern");
	}
	s = s + ", ";

	{ // vonNummer
	  s = s + SqlObjectId.toSqlString (o.getVonNummer (), "vonNummer");
	}
	s = s + ", ";

	{ // bisNummer
	  s = s + SqlObjectId.toSqlString (o.getBisNummer (), "bisNummer");
	}
	s = s + ", ";

	{ // queryZeitraum
	  s = s + SqlBoolean.toSqlString (o.getQueryZeitraum (), "queryZeitraum");
	}
	s = s + ", ";

	{ // zeitraum
	  s = s + SqlDateRange.toSqlString (o.getZeitraum (), "zeitraum");
	}
	s = s + ", ";

	{ // status
	  s = s + SqlObjectId.toSqlString (o.getStatus (), "status");
	}
	s = s + ", ";

	{ // maxAnzahl
	  s = s + SqlInteger.toSqlString (o.getMaxAnzahl (), "maxAnzahl");
	}

	// The WHERE id is the same value written into the SET list, so the row keeps its id.
	s = s + " WHERE id = '" + object.getId ().get () + "'";

	return s;
}

@Override
public MsObject createObject (int k) {
	return new beltavia.einkauf.komponente.SelectionClientData (new Integer (k));
}

@Override
public void convert (MsString oldObject, MsString newObject) {
	// The three checks are independent, so one call can run several steps; when all three hold
	// they run 1.75, 1.83, 1.84, and convertTo183 then overwrites the status convertTo175 set for
	// rows 2 to 4.
	if (oldObject.greaterOrEquals ("1.75") && newObject.lower ("1.75"))
		convertTo175 ();
	if (oldObject.greaterOrEquals ("1.83") && newObject.lower ("1.83"))
		convertTo183 ();
	if (oldObject.greaterOrEquals ("1.84") && newObject.lower ("1.84"))
		convertTo184 ();
}

public void convertTo175 () {
	// Redefines status with MySQL CHANGE as a non-null VARCHAR(32) defaulting to
	// 'SelectionStatus:1', the class-colon-id form used for references; the following updates set
	// row 1 to SelectionStatus:2 and rows 2 to 5 to SelectionStatus:1.
	connection.executeUpdate ("ALTER TABLE selectionclientdata CHANGE `status` `status` VARCHAR(32)  DEFAULT 'SelectionStatus:1' NOT NULL");
	connection.executeUpdate ("UPDATE selectionclientdata SET status = 'SelectionStatus:2' WHERE id=1");
	connection.executeUpdate ("UPDATE selectionclientdata SET status = 'SelectionStatus:1' WHERE id=2");
	connection.executeUpdate ("UPDATE selectionclientdata SET status = 'SelectionStatus:1' WHERE id=3");
	connection.executeUpdate ("UPDATE selectionclientdata SET status = 'SelectionStatus:1' WHERE id=4");
	connection.executeUpdate ("UPDATE selectionclientdata SET status = 'SelectionStatus:1' WHERE id=5");
}

void newMethod () {}

public void convertTo183 () {
	// Afterwards rows 1 to 4 hold SelectionStatus:2 and row 5 keeps SelectionStatus:1 when
	// convertTo175 ran first.
	connection.executeUpdate ("UPDATE selectionclientdata SET status = 'SelectionStatus:2' WHERE id=2");
	connection.executeUpdate ("UPDATE selectionclientdata SET status = 'SelectionStatus:2' WHERE id=3");
	connection.executeUpdate ("UPDATE selectionclientdata SET status = 'SelectionStatus:2' WHERE id=4");
}

public void convertTo184 () {
	// Drops queryRemember, then adds user after parent and typ after user, both non-null
	// 32-character columns defaulting to empty strings; user must exist before typ can be placed
	// after it, and the resulting order matches initFields.
	connection.executeUpdate ("ALTER TABLE `selectionclientdata` DROP COLUMN `queryRemember`");
	connection.executeUpdate ("ALTER TABLE `selectionclientdata` ADD COLUMN `user` varchar(32) NOT NULL DEFAULT '' AFTER `parent`");
	connection.executeUpdate ("ALTER TABLE `selectionclientdata` ADD COLUMN `typ` varchar(32) NOT NULL DEFAULT '' AFTER `user`");
}

}
