/*
 * Maps the EinkLieferantenStatus table (id, parent, name) to EinkLieferantenStatus objects.
 * createObject makes an object from an id, and loadObject reads the row with that id and sets the
 * parent and name. createUpdateString rebuilds the UPDATE for those three columns. The table name
 * set in the owner constructor is spliced into both statements, and getImportClassname hands back
 * the class name without its prefix.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkLieferantenStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkLieferantenStatus extends SqlTable {
	/**
	 * Constructor for SqlEinkLieferantenStatus.
	 */
	public SqlEinkLieferantenStatus() {
		super();
	}

	public SqlEinkLieferantenStatus(MsObject owner) {
		super(owner);
		// name is the table name used by the SELECT and UPDATE text below; javaClassName gets the
		// same value.
		super.name = "EinkLieferantenStatus";
		super.javaClassName = "EinkLieferantenStatus";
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
		EinkLieferantenStatus lieferantenstatus = (EinkLieferantenStatus) obj;
		try {
			// The id is concatenated as a quoted literal, so id 5 gives "... WHERE id = '5'"; the
			// parent reference stored in the row is turned back into an object by the database.
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			obj.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			lieferantenstatus.setName(result.getString("name"));
			} finally {
				// The finally block frees the result set even when reading the name fails.
				result.close();
			}
		} catch (SQLException e) {
			// Errors are only printed, so the caller cannot tell a failed load from a successful
			// one and the object may lack its name.
			MsSystem.println("EinkLieferantenStatus::loadObject::SQLException " + e);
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
		EinkLieferantenStatus lieferantenstatus = (EinkLieferantenStatus) obj;
		String update = "UPDATE " + name + " SET ";
		// The id is written in SET as well as used in WHERE; name is the last entry and carries no
		// trailing comma.
		update += SqlInteger.toSqlString(lieferantenstatus.getId(), "id") + ", ";
		update += SqlObjectId.toSqlString(lieferantenstatus.getSqlParent(), "parent") + ", ";
		update += SqlString.toSqlString(lieferantenstatus.getName(), "name");
		update += " WHERE id = '" + obj.getId().get() + "'";
		return update;
	}
	/**
	 *
	 * erzeugte ein Object der Klasse EinkLieferantenStatus
	 *
	 */
	/**
	 * @see beltavia.system.database.SqlTable#createObject(int)
	 */
	public MsObject createObject(int id) {
		// The int is wrapped in an Integer for the constructor; the remaining columns come from
		// loadObject.
		return new EinkLieferantenStatus(new Integer(id));
	}
	/**
	 * @see beltavia.system.database.SqlTable#getImportClassname()
	 */
	public String getImportClassname() {
		// Delegates to getImportClassnameWithoutPrefix, as SqlEinkKontaktArt does, whereas
		// SqlEinkKostenGruppe returns a fixed name.
		return getImportClassnameWithoutPrefix();
	}

	void newMethod() {
	}

}
