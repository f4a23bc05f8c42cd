/*
 * Maps Wue4hrung objects to the table named "Währung". initFields declares five columns, each with
 * a key, and loadObject copies one row, its id included, into an existing object.
 * createUpdateString writes the same five columns back. Unlike the two mappers above, its read
 * uses MsResultSet's constructor without a connection and resolves the parent through
 * MsSystem.getDatabase() rather than this table's database.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlWue4hrung extends SqlTable {
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlString(this, "kurzName", false, false, "", ""));
		add(new SqlBoolean(this, "queryNachkomma", false, false, "", ""));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "kurzName");
		addKey("", "queryNachkomma");
	}
	
	public SqlWue4hrung() {
		super();
	}
	public SqlWue4hrung(MsObject parent) {
		super(parent);
		// The table name and class name are both "Währung" while the Java type is Wue4hrung; every
		// query in this class uses this name.
		this.name = "Währung";
		this.javaClassName = "Währung";
	}

	public void loadObject(MsObject objectIn)  {
		Wue4hrung stam = (Wue4hrung) objectIn;

		try {
			MsResultSet rs;

			rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + objectIn.getId().get() + "'");
			try {

			// The id is taken from the row itself and set on the object, so the loaded object
			// carries the id stored in the table.
			stam.setId( rs.getInteger("id"));

			stam.setParent( MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")) );

			stam.setName( rs.getString("name"));

			stam.setKurzName( rs.getString("kurzName"));

			stam.setQueryNachkomma( rs.getBoolean("queryNachkomma"));



			} finally {
				rs.close();
			}

		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e );
			MsSystem.printStackTrace( e );
		}
	}

	public String createUpdateString(MsObject updateObject) {
		Wue4hrung s = (Wue4hrung) updateObject;

		String query;

		query = "UPDATE " + name + " SET ";
		query += SqlInteger.toSqlString( s.getId(), "id") + ", ";
		query += SqlObjectId.toSqlString( s.getSqlParent(), "parent") + ", ";
		query += SqlString.toSqlString( s.getName(), "name") + ", ";
		query += SqlString.toSqlString( s.getKurzName(), "kurzName") + ", ";
		query += SqlBoolean.toSqlString( s.getQueryNachkomma(), "queryNachkomma") + "";
		// The final column takes no trailing comma, and the WHERE clause selects the row by the
		// object's current id.
		query += " WHERE id = '" + updateObject.getId().get() + "'";
	
		return query;
	}

	public MsObject createObject(int id) {
		return new Wue4hrung( new Integer(id) );
	}

	public boolean queryParentIndex() {
		return true;
	}
}
