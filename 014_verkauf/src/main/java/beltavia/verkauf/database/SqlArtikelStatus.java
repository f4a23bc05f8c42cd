/*
 * Maps ArtikelStatus objects onto a three-column table of id, parent and string: initFields
 * declares the columns, loadObject fills an object from its row, and createUpdateString writes the
 * object back as an UPDATE.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.ArtikelStatus;

public class SqlArtikelStatus extends SqlTable {




	// Konstruktoren
	public SqlArtikelStatus() {
	}

	public SqlArtikelStatus(MsObject parent) {

		super( parent );

		this.name           = "ArtikelStatus";
		this.javaClassName  = "ArtikelStatus";

	}



	
	public void initFields() {
		
		add(new SqlInteger(this, "id", false, false, "", ""));

		add(new SqlObjectId(this, "parent", false, false, "", ""));

		add(new SqlString(this, "string", false, false, "", ""));



		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "string");
	
	}



	/**
	 * Looks the row up by the object's current id, resolves parent through the system-wide
	 * database's queryCreateObject and copies string as read; an SQLException is only logged,
	 * leaving earlier assignments in place.
	 */
	public void loadObject(MsObject o) {

		ArtikelStatus artikelstatus = (ArtikelStatus)o;

		try {

			String sql = "SELECT * FROM " + this.name + " WHERE id = '" + o.getId().get() + "'";

			MsResultSet resultSet = new MsResultSet(connection, sql);
			try {

			artikelstatus.setId( resultSet.getInteger("id") );
			artikelstatus.setParent( MsSystem.getDatabase().queryCreateObject( resultSet.getObjectId("parent") ) );
			artikelstatus.setString( resultSet.getString("string") );

			} finally {
			resultSet.close();
			}
		}
		catch(SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}

	}



	/**
	 * Writes id, parent and string in that order, separated by ", "; an object with id 7 yields a
	 * statement ending in " WHERE id = '7'".
	 */
	public String createUpdateString(MsObject o) {

		ArtikelStatus artikelstatus = (ArtikelStatus)o;

		String sqlString = "";

		sqlString += "UPDATE " + this.name + " SET ";

		sqlString += SqlInteger.toSqlString(artikelstatus.getId(), "id") + ", ";
		sqlString += SqlObjectId.toSqlString(artikelstatus.getSqlParent(), "parent") + ", ";
		sqlString += SqlString.toSqlString(artikelstatus.getString(), "string");

		sqlString += " WHERE id = '" + o.getId().get() + "'";

		return sqlString;

	}



	public MsObject createObject(int id) {
		return new ArtikelStatus(new Integer(id));
	}



	/**
	 * The import name "status" differs from the table name ArtikelStatus.
	 */
	public String getImportClassname() {
		return "status";
	}



	void newMethod() {
	}



};
