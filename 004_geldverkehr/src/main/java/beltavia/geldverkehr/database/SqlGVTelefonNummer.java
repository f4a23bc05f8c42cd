/*
 * Maps phone-number objects to and from a table with three columns: an integer id, a reference to
 * the parent object and the number text. initFields declares the columns and keys. createObject
 * returns a bare instance carrying only its id, which loadObject then fills from the row with that
 * id, resolving the parent through the database's object factory. createUpdateString builds the
 * matching UPDATE statement for writing an object back.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.GVTelefonNummer;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlGVTelefonNummer extends SqlTable {

	public SqlGVTelefonNummer() {super();}
	/**
	 * Only this constructor sets the table and class names that the SQL below uses; the
	 * no-argument constructor leaves them as the superclass set them.
	 */
	public SqlGVTelefonNummer(MsObject parent) {
		super(parent);
		name = "GVTelefonNummer";
		javaClassName = "GVTelefonNummer";
	}

	public void initFields() {

		add(new SqlInteger(this, "id", false, false, "",""));
		add(new SqlObjectId(this, "parent", false, false, "",""));
		add(new SqlString(this, "nummer", false, false, "",""));

		addKey("Primary", "id"); //Primärschlüssel immer zuerst
		addKey("", "parent");
		addKey("", "nummer");
	}
	/**
	 * Operation to load the object from the result set into the object.
	 */
	public void loadObject(MsObject object) {

		GVTelefonNummer EObject = (GVTelefonNummer)object;

		try {

			// The id is compared as a quoted literal, so id 42 gives WHERE id = '42';
			// createUpdateString ends its statement with the same condition.
			String s = "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() +"'";
			MsResultSet resultSet = new MsResultSet(connection, s);
			try {

			((MsObject)EObject).setParent( ((SqlTable)this).getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			((MsAbstractTelefonNummer)EObject).setNummer(resultSet.getString("nummer"));
			} finally {
				// Closing in finally releases the result set even when resolving the parent or
				// reading the number throws.
				resultSet.close();
			}

		} catch (SQLException ex) {
			// SQL errors are printed and swallowed, so the caller keeps an object holding whatever
			// was set before the failure.
			MsSystem.println("SQLError in loadObject: " + ex);
			MsSystem.printStackTrace(ex);
		}
	}
	/**
	 * Create the Update-String by creating the SQL-String.
	 */
	public String createUpdateString(MsObject object) {

		GVTelefonNummer EObject = (GVTelefonNummer)object;

		String s = "UPDATE " + name + " SET ";

		// The id is written back in the SET list as well as used in the WHERE clause, and the
		// columns follow the initFields order.
		s += SqlInteger.toSqlString(((MsObject)EObject).getId(), "id") + ", ";
		s += SqlObjectId.toSqlString(EObject.getSqlParent(), "parent") + ", ";
		s += SqlString.toSqlString(((MsAbstractTelefonNummer)EObject).getNummer(), "nummer");
		s += " WHERE id = '" + object.getId().get() +"'";
		return s;
	}
	/**
	 * Operation to create the machine-independant object.
	 */
	public MsObject createObject(int id) {
		// The returned object carries only its id; its parent and number stay unset until
		// loadObject runs.
		return new GVTelefonNummer(new Integer(id));
	}
}
