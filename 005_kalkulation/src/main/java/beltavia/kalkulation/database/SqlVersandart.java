/*
 * Maps Versandart objects to the Versandart table. initFields declares the id, parent and string
 * columns, and createObject makes the object that loading starts from. loadObject fills that
 * object from the row matching its id, and createUpdateString turns it back into an UPDATE
 * statement. The column names are repeated in all three methods, so a new column has to be added
 * in each of them.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Versandart;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlVersandart extends SqlTable {

	public SqlVersandart () {
	}

	public SqlVersandart (MsObject parent) {
		super (parent);
		name = "Versandart";
		javaClassName = "Versandart";
	}

	public void initFields () {
		add (new SqlInteger (this ,"id" ,false ,false ,"" ,""));
		add (new SqlObjectId (this ,"parent" ,false ,false ,"" ,""));
		add (new SqlString (this ,"string" ,false ,false ,"" ,""));

		addKey ("Primary" ,"id");
		addKey ("" ,"parent");
		addKey ("" ,"string");
	}

	public void loadObject (MsObject obj) {
		Versandart sqlObj = (Versandart)obj;
		MsResultSet res;
		try {
			// The object must already carry its id, since that id alone selects the row. An
			// SQLException here or in the getters is only printed, which leaves sqlObj with
			// whatever the setters wrote before the failure.
			res = new MsResultSet ("SELECT * FROM " +name+" WHERE id = \'"+obj.getId ().get ()+"'");
			try {

			sqlObj.setId (res.getInteger ("id"));
			sqlObj.setParent (MsSystem.getDatabase ().queryCreateObject (res.getObjectId ("parent")));
			sqlObj.setString (res.getString ("string"));

			} finally {
			res.close ();
			}
		} catch (SQLException ex) {
			MsSystem.println ("SQLError in loadObject: "+ex);
		}
	}
	
	public String createUpdateString (MsObject obj) {
		Versandart sqlObj = (Versandart)obj;
		String query = "UPDATE "+name+" SET ";
		
		query += SqlInteger.toSqlString (sqlObj.getId () ,"id")+", ";
		query += SqlObjectId.toSqlString (sqlObj.getSqlParent() ,"parent")+", ";
		query += SqlString.toSqlString (sqlObj.getString () ,"string");

		query += " WHERE id = '"+obj.getId ().get()+"'";
		
		return query;
	}

	public MsObject createObject (int id) {
		return new Versandart (new Integer (id));
	}
}
