/*
 * Maps usage records for phone numbers to a table with four columns: id, parent reference, a
 * reference to a phone-number object and a deletion flag. loadObject reads the row by id and turns
 * both references into objects through the database's queryCreateObject. The nummer column
 * therefore holds an object id, not the number text. createUpdateString writes the same four
 * columns back, and createObject supplies the empty instance that loadObject fills.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.GVTelefonNummerUsed;
import beltavia.geldverkehr.komponente.generated.GVTelefonNummerUsedGenerated;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlGVTelefonNummerUsed extends SqlTable {

	public SqlGVTelefonNummerUsed() {super();}
	public SqlGVTelefonNummerUsed(MsObject parent) {
		super(parent);
		name = "GVTelefonNummerUsed";
		javaClassName = "GVTelefonNummerUsed";
	}

	public void initFields() {

		add(new SqlInteger(this, "id", false, false, "",""));
		add(new SqlObjectId(this, "parent", false, false, "",""));
		// Unlike the plain phone-number table, nummer here is an object-reference column pointing
		// at another stored object.
		add(new SqlObjectId(this, "nummer", false, false, "",""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "",""));

		addKey("Primary", "id"); //Primärschlüssel immer zuerst
		addKey("", "parent");
		addKey("", "nummer");
		// Each column, including the flag, gets its own key entry after the primary key.
		addKey("", "isGelöscht");
	}
	/**
	 * Operation to load the object from the result set into the object.
	 */
	public void loadObject(MsObject object) {

		GVTelefonNummerUsed EObject = (GVTelefonNummerUsed)object;

		try {

			// The id goes in as a quoted literal; id 7 gives WHERE id = '7'.
			String s = "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() +"'";
			MsResultSet resultSet = new MsResultSet(connection, s);
			try {

			((MsObject)EObject).setParent( ((SqlTable)this).getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			((GVTelefonNummerUsedGenerated)EObject).setNummer( (MsAbstractTelefonNummer) ((SqlTable)this).getDatabase().queryCreateObject(resultSet.getObjectId("nummer")));
			((GVTelefonNummerUsedGenerated)EObject).setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			} finally {
				// Closing in finally releases the result set even if resolving either reference
				// fails.
				resultSet.close();
			}

		} catch (SQLException ex) {
			// SQL errors are printed and swallowed; the object keeps whatever fields were set
			// before the error.
			MsSystem.println("SQLError in loadObject: " + ex);
			MsSystem.printStackTrace(ex);
		}
	}
	/**
	 * Create the Update-String by creating the SQL-String.
	 */
	public String createUpdateString(MsObject object) {

		GVTelefonNummerUsed EObject = (GVTelefonNummerUsed)object;

		String s = "UPDATE " + name + " SET ";

		s += SqlInteger.toSqlString(((MsObject)EObject).getId(), "id") + ", ";
		s += SqlObjectId.toSqlString(EObject.getSqlParent(), "parent") + ", ";
		// The referenced number object is written as its object id through SqlObjectId, the
		// reverse of the queryCreateObject lookup in loadObject.
		s += SqlObjectId.toSqlString(((GVTelefonNummerUsedGenerated)EObject).getNummer(), "nummer") + ", ";
		s += SqlBoolean.toSqlString(((GVTelefonNummerUsedGenerated)EObject).getIsGelöscht(), "isGelöscht");
		s += " WHERE id = '" + object.getId().get() +"'";
		return s;
	}
/**
	 * Operation to create the machine-independant object.
	 */
	public MsObject createObject(int id) {
		// Only the id is set; references and the flag are filled later by loadObject.
		return new GVTelefonNummerUsed(new Integer(id));
	}
}
