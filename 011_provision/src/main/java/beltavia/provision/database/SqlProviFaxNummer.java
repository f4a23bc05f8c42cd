/*
 * Maps ProviFaxNummer objects to the "ProviFaxNummer" table, which has columns id, parent and
 * nummer. loadObject reads one row by id into the object, and createUpdateString writes the same
 * three columns back in that order. name and javaClassName are set only by the parent constructor.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviFaxNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviFaxNummer extends SqlTable {
	
	public SqlProviFaxNummer() {};

	public SqlProviFaxNummer(MsObject parent) {
		super(parent);
		super.name = "ProviFaxNummer";
		super.javaClassName = "ProviFaxNummer";
	}

public void initFields(){
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "nummer", false, false, "", ""));

	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "nummer");
}

public void loadObject(MsObject object){
	ProviFaxNummer nummer = (ProviFaxNummer) object;
	try{
		// Reads the row matching the object's id; parent is resolved to an object and nummer is
		// copied as text.
		MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
		try {
		nummer.setId(resultSet.getInteger("id"));
		nummer.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
		nummer.setNummer(resultSet.getString("nummer"));

		} finally {
		resultSet.close();
		}
	}
	catch(SQLException e){
		// SQL errors are printed rather than thrown, so callers cannot tell a failed load from a
		// successful one.
		MsSystem.println("SQLError in loadObject: " + e);
	}
}

/**
 * Assignments are joined with ", " and the last, nummer, has none; the WHERE clause uses the
 * object's current id.
 */
public java.lang.String createUpdateString(MsObject object){
	ProviFaxNummer nummer = (ProviFaxNummer) object;
	String sqlString = "UPDATE " + name + " SET ";
	sqlString += SqlInteger.toSqlString(nummer.getId(), "id") + ", ";
	sqlString += SqlObjectId.toSqlString(nummer.getSqlParent(), "parent") + ", ";
	sqlString += SqlString.toSqlString(nummer.getNummer(), "nummer");


	sqlString +=  " WHERE id = '" + object.getId().get() + "'";
	return sqlString;
}

/**
 * The returned object holds only its id until loadObject fills the other columns.
 */
public MsObject createObject(int id){
	return new ProviFaxNummer(new Integer(id));
}
}
