/*
 * Maps ProduktgruppeUsed objects, each of which links a parent to one Produktgruppe by object id.
 * initFields declares id, parent and produktgruppe with their keys. loadObject reads the row with
 * the object's id and turns both references into objects through getDatabase().queryCreateObject.
 * createUpdateString writes the three columns back in an UPDATE keyed by the id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.Produktgruppe;
import beltavia.kalkulation.komponente.ProduktgruppeUsed;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlProduktgruppeUsed extends SqlTable {

	public SqlProduktgruppeUsed() {
	}

	public SqlProduktgruppeUsed(MsObject object) {
		super(object);
		super.name = "ProduktgruppeUsed";
		super.javaClassName = "ProduktgruppeUsed";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "produktgruppe", false, false, "", ""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "produktgruppe");
	}

	public void loadObject(MsObject object) {
		ProduktgruppeUsed p = (ProduktgruppeUsed) object;
		try {
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "
					+ super.name + " WHERE id = '" + object.getId().get() + "'"); // ins
			try {
																					// resultset
																					// holen
			p
					.setParent(getDatabase().queryCreateObject(
							rs.getObjectId("parent")));
			// The resolved object is cast to Produktgruppe; a reference to any other type throws
			// ClassCastException, which the SQLException handler does not catch.
			p
					.setProduktgruppe(((Produktgruppe) getDatabase()
							.queryCreateObject(rs.getObjectId("produktgruppe"))));
			
			// Also run when a query fails; the exception is only logged.
			} finally {
			rs.close();
			}
		} catch (SQLException sqlexception) {
			MsSystem.println("ProduktgruppeUsed::loadObject::SQLException "
					+ sqlexception);
			MsSystem.printStackTrace(sqlexception);
		}
	}

	public String createUpdateString(MsObject object) {
		ProduktgruppeUsed p = (ProduktgruppeUsed) object;
		String s = "";
		s = "UPDATE " + super.name + " SET ";
		s += SqlInteger.toSqlString(p.getId(), "id") + ", ";
		s += SqlObjectId.toSqlString(p.getSqlParent(), "parent") + ", ";

		// This is the last column, so it gets no ", " before the WHERE clause.
		s += SqlObjectId.toSqlString(p.getProduktgruppe(), "produktgruppe");

		// The row is matched on the quoted id, so id 5 gives "WHERE id = '5'".
		s += " WHERE id = '" + object.getId().get() + "'";
		return s;
	}

	public MsObject createObject(int id) {
		return new ProduktgruppeUsed(new Integer(id));
	}

}
