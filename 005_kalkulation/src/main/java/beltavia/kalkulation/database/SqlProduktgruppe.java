/*
 * Maps Produktgruppe objects to the "Produktgruppe" table with id, parent and name columns.
 * initFields declares these columns and their keys. loadObject reads parent and name from the row
 * with the object's id, and createUpdateString writes all three back in an UPDATE keyed by that
 * id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Produktgruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProduktgruppe extends SqlTable {

	public SqlProduktgruppe() {
	}

	public SqlProduktgruppe(MsObject object) {
		super(object);
		super.name = "Produktgruppe";
		super.javaClassName = "Produktgruppe";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));

		add(new SqlString(this, "name", false, false, "", ""));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
	}

	/**
	 * The id is not read from the row, because the object passed in already carries it, for
	 * example one built by createObject.
	 */
	public void loadObject(MsObject object) {
		Produktgruppe p = (Produktgruppe) object;

		try {
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "
					+ super.name + " WHERE id = '" + object.getId().get() + "'"); // ins
			try {
																					// resultset
																					// holen
			p
					.setParent(getDatabase().queryCreateObject(
							rs.getObjectId("parent")));
			p.setName(rs.getString("name"));
			
			// Also run on an SQLException, which is only logged; the object keeps whatever was set
			// before the error.
			} finally {
			rs.close();
			}
		} catch (SQLException sqlexception) {
			MsSystem.println("Produktgruppe::loadObject::SQLException "
					+ sqlexception);
			MsSystem.printStackTrace(sqlexception);
		}
	}

	public String createUpdateString(MsObject object) {
		Produktgruppe p = (Produktgruppe) object;
		String s = "";
		s = "UPDATE " + super.name + " SET ";
		s += SqlInteger.toSqlString(p.getId(), "id") + ", ";
		s += SqlObjectId.toSqlString(p.getSqlParent(), "parent") + ", ";

		// p.getName() is the group's own name column, not super.name, which is the table name.
		s += SqlString.toSqlString(p.getName(), "name");

		// The row is chosen by its quoted id, so id 3 gives "WHERE id = '3'".
		s += " WHERE id = '" + object.getId().get() + "'";
		return s;
	}

	public MsObject createObject(int id) {
		return new Produktgruppe(new Integer(id));
	}

}
