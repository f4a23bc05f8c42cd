/*
 * Maps Ausgabepapier objects to the table named by this.name ("Ausgabepapier"). initFields
 * declares the columns and keys. createObject makes an object that has only its id. loadObject
 * fills that object from one row, and createUpdateString turns it back into an UPDATE statement.
 * Parent, status and priorität are resolved into objects through the database, while
 * einkaufsMaterial and nachkalkulationsMaterial stay as raw ids. The formate collection is loaded
 * by a separate MaterialFormat query.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Ausgabepapier;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlAusgabepapier extends SqlMaterialWithChilds {

public SqlAusgabepapier() {
}
/**
 * name is the table name in every generated statement, and javaClassName prefixes the parent value
 * of the MaterialFormat rows, so both must match the stored data.
 */
public SqlAusgabepapier(MsObject parent) {
	super(parent);
	this.name = "Ausgabepapier";
	this.javaClassName = "Ausgabepapier";
}
public MsObject createObject(int id) {
	return new Ausgabepapier(new Integer(id));
}
/**
 * The SET list follows the column order of initFields and includes id itself. formate is not
 * written here because it lives in its own table. For id 7 the statement ends with "WHERE id =
 * '7'".
 */
public String createUpdateString(MsObject actual) {
	Ausgabepapier o = (Ausgabepapier)actual;
	String string = "UPDATE "+this.name+" SET ";
	string = string + SqlInteger.toSqlString(o.getId(), "id")+", ";
	string = string + SqlObjectId.toSqlString(o.getSqlParent(), "parent")+", ";
	string = string + SqlString.toSqlString(o.getName(), "name")+", ";
	string = string + SqlString.toSqlString(o.getKurzName(), "kurzName")+", ";
	string = string + SqlObjectId.toSqlString(o.getStatus(), "status")+", ";
	string = string + SqlObjectId.toSqlString(o.getPriorität(), "priorität")+", ";
	// Both material references are held as bare ids on the object, so they are written with
	// SqlExternObjectId rather than resolved objects.
	string = string + SqlExternObjectId.toSqlString(o.getEinkaufsMaterial(), "einkaufsMaterial")+", ";
	string = string + SqlExternObjectId.toSqlString(o.getNachkalkulationsMaterial(), "nachkalkulationsMaterial");
	string = string + " WHERE id = '"+actual.getId().get()+"'";
	
	return string;
}
/**
 * formate is a SqlCollection rather than a stored column. Every real column gets a key: id is the
 * "Primary" key and the rest have empty key names.
 */
public void initFields() {
	this.add( new SqlInteger(this, "id", false, false, "",""));
	this.add( new SqlObjectId(this, "parent", false, false, "","" ) );
	this.add( new SqlString(this, "name", false, false, "",""  ) );
	this.add( new SqlString(this, "kurzName", false, false, "",""  ) );
	this.add( new SqlObjectId(this, "status", false, false, "","" ) );
	this.add( new SqlObjectId(this, "priorität", false, false, "","") );
	this.add( new SqlObjectId(this, "einkaufsMaterial", false, false, "","" ) );
	this.add( new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "","") );
	this.add( new SqlCollection(this, "formate", "MaterialFormat"));
	
	this.addKey("Primary", "id");
	this.addKey("","parent");
	this.addKey("","name");
	this.addKey("","kurzName");
	this.addKey("","status");
	this.addKey("","priorität");
	this.addKey("","einkaufsMaterial");
	this.addKey("","nachkalkulationsMaterial");
}
/**
 * The cast fails with a ClassCastException for any other MsObject. An SQLException is logged with
 * its stack trace and swallowed, so the object may be left partly filled.
 */
public void loadObject(MsObject actual) {
	Ausgabepapier o = (Ausgabepapier)actual;
	try {
		MsResultSet rs = new MsResultSet(this.connection, "SELECT * FROM "+this.name+" WHERE id = '"+actual.getId().get()+"'");
		try {
		o.setParent(this.getDatabase().queryCreateObject(rs.getObjectId("parent")));
		o.setName( rs.getString("name"));
		o.setKurzName( rs.getString("kurzName"));
		o.setStatus( (MaterialStatus)this.getDatabase().queryCreateObject(rs.getObjectId("status")));
		o.setPriorität( (Prioritaet)this.getDatabase().queryCreateObject(rs.getObjectId("priorität")));
		o.setEinkaufsMaterial( rs.getObjectId("einkaufsMaterial") );
		o.setNachkalkulationsMaterial( rs.getObjectId("nachkalkulationsMaterial"));

		// For an object with id 12 this selects the MaterialFormat rows whose parent is
		// 'Ausgabepapier:12'.
		o.setFormate( rs.createObjects("SELECT id FROM MaterialFormat WHERE parent = '"+this.javaClassName+":"+actual.getId().get()+"'", "MaterialFormat"));
		} finally {
		// rs is closed whether or not loading succeeds.
		rs.close();
		}
		}
		catch (SQLException sqle) {
			MsSystem.println("Ausgabepapier::loadObject::SQLException "+sqle );
			MsSystem.printStackTrace( sqle );
		}
}
}
