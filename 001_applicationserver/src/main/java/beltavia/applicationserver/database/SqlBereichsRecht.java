/*
 * Maps BereichsRecht objects to the BereichsRecht table, which has four columns: id, parent,
 * string and symbol. initFields declares those columns with a primary key on id.
 * createUpdateString writes them back in the same order. loadObject reads one row by id and
 * resolves the stored parent into an object through the database.
 */
package beltavia.applicationserver.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.system.user.BereichsRecht;

public class SqlBereichsRecht extends SqlTable {

// Konstruktoren
public SqlBereichsRecht() {
	super();
	}

public SqlBereichsRecht(MsObject parent) {
	super(parent);
	name = "BereichsRecht";
	javaClassName = "BereichsRecht";
	}

public MsObject createObject(int id) {
	return new BereichsRecht(new Integer(id));
	}

public String createUpdateString(MsObject object) {
	// Builds "UPDATE BereichsRecht SET id…, parent…, string…, symbol…" and ends with the quoted
	// id, so id 3 gives " WHERE id = '3'".
	BereichsRecht bereichsRecht = (BereichsRecht)object;
	String query = "UPDATE "+ name + " SET ";
	query += SqlInteger.toSqlString(bereichsRecht.getId(), "id")+", ";
	query += SqlObjectId.toSqlString(bereichsRecht.getSqlParent(), "parent")+", ";
	query += SqlString.toSqlString(bereichsRecht.getString(), "string")+", ";
	query += SqlString.toSqlString(bereichsRecht.getSymbol(), "symbol");
	return query + " WHERE id = '"+object.getId().get()+"'";
	}

public void initFields() {
	// Alle Felder hinzufuegen
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "string", false, false, "", ""));
	add(new SqlString(this, "symbol", false, false, "", ""));
	// Key´s hinzufuegen
	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "string");
	addKey("", "symbol");
	}

public void loadObject(MsObject object) {
	BereichsRecht bereichsRecht = (BereichsRecht)object;
	try {
		// An SQLException is caught and logged below, so a failed read leaves the object with only
		// the fields already set.
		MsResultSet result = new MsResultSet(connection, "SELECT * FROM "+ name + " WHERE id = '"+object.getId().get()+"'");
		try {
		// queryCreateObject turns the stored parent id, in the same form createUpdateString wrote,
		// back into the parent object.
		bereichsRecht.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
		bereichsRecht.setString(result.getString("string"));
		bereichsRecht.setSymbol(result.getString("symbol"));
			}
		finally {
			// Closing in finally releases the result set even if a setter throws.
			result.close();
			}
		}
	catch (SQLException e) {
		MsSystem.println("BereichsRecht::loadObject::SQLException "+e);
		MsSystem.printStackTrace(e);
		}
	}
}
