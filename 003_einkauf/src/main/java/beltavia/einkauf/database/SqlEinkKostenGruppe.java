/*
 * Maps the EinkKostenGruppe table to EinkKostenGruppe objects, which carry a name, a buchhaltungId
 * reference and an isGelöscht flag beside id and parent. initFields declares the five columns and
 * their keys. loadObject reads one row by id into an object made by createObject, and
 * createUpdateString writes the same five columns back in one UPDATE. Parent is resolved into an
 * object on load, while buchhaltungId stays an object id.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkKostenGruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkKostenGruppe extends SqlTable {
	/**
	 * Constructor for SqlEinkKostenGruppe.
	 */
	public SqlEinkKostenGruppe() {
		super();
	}

	public SqlEinkKostenGruppe(MsObject owner) {
		super(owner);
		// The table name set here is spliced into the SELECT and UPDATE statements below.
		super.name = "EinkKostenGruppe";
		super.javaClassName = "EinkKostenGruppe";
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
		add(new SqlObjectId(this, "buchhaltungId", false, false, "", ""));
		// This column name contains a non-ASCII letter, and the same spelling is repeated in
		// loadObject and createUpdateString, so all three places must change together.
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "buchhaltungId");
		addKey("", "isGelöscht");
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
		EinkKostenGruppe kostengruppe = (EinkKostenGruppe) obj;
		try {
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			// The parent reference is resolved into an object by the database before the other
			// columns are copied.
			obj.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			kostengruppe.setName(result.getString("name"));
			// Unlike parent, buchhaltungId is kept as a raw object id and is not resolved into an
			// object; the update converts it back with SqlExternObjectId.
			kostengruppe.setBuchhaltungId(result.getObjectId("buchhaltungId"));
			kostengruppe.setIsGelöscht(result.getBoolean("isGelöscht"));
			} finally {
				// The finally block closes the result set even if a getter throws partway through.
				result.close();
			}
		} catch (SQLException e) {
			// The error is only printed and no exception reaches the caller, so kostengruppe may
			// be left with only some of its fields loaded.
			MsSystem.println("EinkKostenGruppe::loadObject::SQLException " + e);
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
		EinkKostenGruppe kostengruppe = (EinkKostenGruppe) obj;
		String update = "UPDATE " + name + " SET ";
		update += SqlInteger.toSqlString(kostengruppe.getId(), "id") + ", ";
		update += SqlObjectId.toSqlString(kostengruppe.getSqlParent(), "parent") + ", ";
		update += SqlString.toSqlString(kostengruppe.getName(), "name") + ", ";
		update += SqlExternObjectId.toSqlString(kostengruppe.getBuchhaltungId(), "buchhaltungId") + ", ";
		// The last SET entry has no trailing comma; the WHERE clause matches the id as a quoted
		// literal, so id 12 gives "WHERE id = '12'".
		update += SqlBoolean.toSqlString(kostengruppe.getIsGelöscht(), "isGelöscht");
		update += " WHERE id = '" + obj.getId().get() + "'";
		return update;
	}
	/**
	 *
	 * erzeugte ein Object der Klasse EinkKostenGruppe
	 *
	 */
	/**
	 * @see beltavia.system.database.SqlTable#createObject(int)
	 */
	public MsObject createObject(int id) {
		return new EinkKostenGruppe(new Integer(id));
	}
	/**
	 * @see beltavia.system.database.SqlTable#getImportClassname()
	 */
	public String getImportClassname() {
		// Returns the fixed name "kostengruppe" instead of the prefix-stripped class name that
		// SqlEinkKontaktArt and SqlEinkLieferantenStatus return.
		return "kostengruppe";
	}

	void newMethod() {
	}
}
