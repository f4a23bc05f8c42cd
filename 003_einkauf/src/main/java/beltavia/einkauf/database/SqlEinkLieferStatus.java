/*
 * Maps the EinkLieferStatus table (id, parent, name) to EinkLieferStatus objects. createObject
 * makes an object from an id, and loadObject fills its parent and name from the row with that id.
 * createUpdateString writes id, parent and name back. This class does not override
 * getImportClassname, so the inherited one applies.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkLieferStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkLieferStatus extends SqlTable {
	/**
	 * Constructor for SqlEinkLieferStatus.
	 */
	public SqlEinkLieferStatus() {
		// This constructor leaves name and javaClassName as the base class has them; the SQL
		// methods rely on the owner constructor's values.
		super();
	}

	public SqlEinkLieferStatus(MsObject owner) {
		super(owner);
		// name is the table name concatenated into the SELECT and UPDATE statements.
		super.name = "EinkLieferStatus";
		super.javaClassName = "EinkLieferStatus";
	}

	/**
	 *
	 * Hier werden alle Tabellenfeldern erzeugt
	 *
	 */
	/**
	 * @see beltavia.system.MsObject#initFields()
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
	}

	/**
	 *
	 * die Objekte werden aus der Datenbank geladen
	 *
	 */
	/**
	 * @see beltavia.system.MsObject#loadObject(MsObject)
	 */
	public void loadObject(MsObject obj) {
		EinkLieferStatus lieferstatus = (EinkLieferStatus) obj;
		try {
			// The id is quoted, so id 3 gives "SELECT * FROM EinkLieferStatus WHERE id = '3'"; the
			// parent reference is resolved into an object before the name is copied.
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
				obj.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
				lieferstatus.setName(result.getString("name"));
			} finally {
				// The result set is closed in finally even when a getter throws; an SQLException
				// is then only printed, leaving lieferstatus partly filled.
				result.close();
			}
		} catch (SQLException e) {
			MsSystem.println("EinkLieferStatus::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
	/**
	 *
	 * Update-Befehl
	 *
	 */
	/**
	 * @see beltavia.system.MsObject#createUpdateString(MsObject)
	 */
	public String createUpdateString(MsObject obj) {
		EinkLieferStatus lieferstatus = (EinkLieferStatus) obj;
		String update = "UPDATE " + name + " SET ";
		// SET repeats the id alongside parent and name; name comes last without a comma, and the
		// WHERE clause uses the same quoted id as loadObject.
		update += SqlInteger.toSqlString(lieferstatus.getId(), "id") + ", ";
		update += SqlObjectId.toSqlString(lieferstatus.getSqlParent(), "parent") + ", ";
		update += SqlString.toSqlString(lieferstatus.getName(), "name");
		update += " WHERE id = '" + obj.getId().get() + "'";
		return update;
	}
	/**
	 *
	 * erzeugte das Objekte der Klasse EinkLieferStatus
	 *
	 */
	/**
	 * @see beltavia.system.database.SqlTable#createObject(int)
	 */
	public MsObject createObject(int id) {
		// The int is wrapped in an Integer for the constructor; the parent and name columns are
		// read separately by loadObject.
		return new EinkLieferStatus(new Integer(id));
	}
}
