/*
 * Maps Profil objects to the Profil table. initFields declares id, parent, name and isGelöscht,
 * plus a collection "rechte" of type Recht. createUpdateString writes the four columns back.
 * loadObject reads one row by id and then collects the Recht rows whose parent column refers to
 * this profile.
 */
package beltavia.applicationserver.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.system.user.Profil;

public class SqlProfil extends SqlTable {

// Konstruktoren
public SqlProfil() {
	super();
	}

public SqlProfil(MsObject parent) {
	super(parent);
	name = "Profil";
	javaClassName = "Profil";
	}

public MsObject createObject(int id) {
	return new Profil(new Integer(id));
	}

public String createUpdateString(MsObject object) {
	Profil profil = (Profil)object;
	// Produces "UPDATE Profil SET id…, parent…, name…, isGelöscht…" and ends with the id in
	// quotes, so id 2 gives " WHERE id = '2'".
	String query = "UPDATE "+ name + " SET ";
	query += SqlInteger.toSqlString(profil.getId(), "id")+", ";
	query += SqlObjectId.toSqlString(profil.getSqlParent(), "parent")+", ";
	query += SqlString.toSqlString(profil.getName(), "name")+", ";
	query += SqlBoolean.toSqlString(profil.getIsGelöscht(), "isGelöscht");
	return query + " WHERE id = '"+object.getId().get()+"'";
	}

public void initFields() {
	// Alle Felder hinzufuegen
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "name", false, false, "", ""));
	add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
	// Listen hinzufuegen
	add(new SqlCollection(this, "rechte", "Recht"));
	// Key´s hinzufuegen
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "name");
	addKey("", "isGelöscht");
	}

public void loadObject(MsObject object) {
	Profil profil = (Profil)object;
	try {
		// An SQLException is only logged below, so a failed read leaves the profile partly filled.
		MsResultSet result = new MsResultSet(connection, "SELECT * FROM "+ name + " WHERE id = '"+object.getId().get()+"'");
		try {
		profil.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
		profil.setName(result.getString("name"));
		profil.setIsGelöscht(result.getBoolean("isGelöscht"));
		// The rights are looked up by parent reference. For profile 2 the query is SELECT id FROM
		// Recht WHERE parent = 'Profil:2', and each returned id becomes a Recht object.
		profil.setRechte(result.createObjects("SELECT id FROM "
				+"Recht"
				+" WHERE parent = '"+javaClassName+":"+object.getId().get()+"'",
				"Recht"));
			}
		finally {
			// Closing in finally releases the result set even if the child query throws.
			result.close();
			}
		}
	catch (SQLException e) {
		MsSystem.println("Profil::loadObject::SQLException "+e);
		MsSystem.printStackTrace(e);
		}
	}
}
