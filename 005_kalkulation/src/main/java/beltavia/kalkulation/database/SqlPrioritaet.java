/*
 * Maps Prioritaet objects to the Prioritaet table: initFields declares four columns and their
 * keys, loadObject reads one row by id into an existing object, and createUpdateString builds the
 * matching UPDATE statement. The column names used in all three methods have to stay in step.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlPrioritaet extends SqlTable
{
	public SqlPrioritaet() {}
	/**
	 * Only this constructor sets the table and class names that the query strings below
	 * concatenate.
	 */
	public SqlPrioritaet(MsObject p) {
		super(p);
		super.name = "Prioritaet";
		super.javaClassName = "Prioritaet";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlInteger(this, "klasse", false, false, "", ""));
	
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "klasse");
	}
	public MsObject createObject(int id) { return new Prioritaet(new Integer(id)); }
	public void loadObject(final MsObject object) {
		Prioritaet t = (Prioritaet) object;
		try {
			// Selects the single row whose id equals the object's id; the finally block closes the
			// result set even when a setter throws, and an SQLException is only printed, so fields
			// set before the failure keep their new values.
			MsResultSet rs = new MsResultSet("SELECT * FROM "
							 +super.name+" WHERE id = '"+object.getId().get()+"'");
			try {
			t.setId(rs.getInteger("id") );
			t.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			t.setName(rs.getString("name") );
			t.setKlasse(rs.getInteger("klasse") );
			} finally {
			rs.close();
			}
		} catch(SQLException e) {
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}
	public String createUpdateString(final MsObject object) {
		Prioritaet t = (Prioritaet) object;
		String query = "UPDATE "+super.name+" SET " ;
		query += SqlInteger.toSqlString(t.getId(), "id")+", ";
		query += SqlObjectId.toSqlString(t.getSqlParent(), "parent")+", ";
		query += SqlString.toSqlString(t.getName(), "name")+", ";
		query += SqlInteger.toSqlString(t.getKlasse(), "klasse");

		query+= " WHERE id = '"+object.getId().get()+"'";
		return query;
	}
}
