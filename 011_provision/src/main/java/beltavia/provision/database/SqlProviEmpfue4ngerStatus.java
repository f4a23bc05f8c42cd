/*
 * Maps ProviEmpfue4ngerStatus objects to the "ProviEmpfängerStatus" table with three columns: id,
 * parent and a single string value. loadObject fills an object from its row, resolving parent
 * through the database, and createUpdateString writes the same three columns back. name, used in
 * both queries, is set only by the parent constructor.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviEmpfue4ngerStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProviEmpfue4ngerStatus extends SqlTable {
	
	public SqlProviEmpfue4ngerStatus() {};

	public SqlProviEmpfue4ngerStatus(MsObject parent) {
		super(parent);
		super.name = "ProviEmpfängerStatus";
		super.javaClassName = "ProviEmpfängerStatus";
	}

public void initFields(){
	add(new SqlInteger(this, "id", false, false, "", ""));
	add(new SqlObjectId(this, "parent", false, false, "", ""));
	add(new SqlString(this, "string", false, false, "", ""));

	addKey("Primary", "id");
	addKey("", "parent");
	addKey("", "string");
}

public void loadObject(MsObject object){
	ProviEmpfue4ngerStatus status = (ProviEmpfue4ngerStatus) object;
	try{
		// Selects the row by the object's id; the parent object id is turned into an object
		// through queryCreateObject.
		MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
		try {
		status.setId(resultSet.getInteger("id"));
		status.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
		status.setString(resultSet.getString("string"));


		} finally {
		resultSet.close();
		}
	}
	catch(SQLException e){
		// The error is printed and swallowed, so a failed load leaves any fields not yet set
		// unchanged.
		MsSystem.println("SQLError in loadObject: " + e);
	}
}

/**
 * Builds "UPDATE ProviEmpfängerStatus SET id, parent, string WHERE id = '<id>'", with parent
 * written through getSqlParent, the form loadObject reads back.
 */
public java.lang.String createUpdateString(MsObject object){
	ProviEmpfue4ngerStatus status = (ProviEmpfue4ngerStatus) object;
	String sqlString = "UPDATE " + name + " SET ";
	sqlString += SqlInteger.toSqlString(status.getId(), "id") + ", ";
	sqlString += SqlObjectId.toSqlString(status.getSqlParent(), "parent") + ", ";
	sqlString += SqlString.toSqlString(status.getString(), "string");

	sqlString +=  " WHERE id = '" + object.getId().get() + "'";
	return sqlString;
}

/**
 * Creates an object carrying only the id, to be filled later by loadObject.
 */
public MsObject createObject(int id){
	return new ProviEmpfue4ngerStatus(new Integer(id));
}

public String getImportClassname(){
	return "empfaengerStatus";
}
	void newMethod(){}	
}
