/*
 * Maps the EinkKontaktArt table (id, parent, name) to EinkKontaktArt objects. createObject builds
 * an object from an id, and loadObject reads the row with that id and fills in the parent and the
 * name. createUpdateString produces the UPDATE statement that writes the same three columns back.
 * The table name set in the owner constructor is spliced into both SQL statements, so it has to be
 * set before either of them is built.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkKontaktArt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlEinkKontaktArt extends SqlTable {
	/**
	 * Constructor for SqlEinkKontaktArt.
	 */
	public SqlEinkKontaktArt() {
		// This constructor sets neither name nor javaClassName, so the SQL methods below would
		// concatenate whatever the base class holds for them.
		super();
	}

	public SqlEinkKontaktArt(MsObject owner) {
		super(owner);
		// name is the table name that goes into the SELECT and UPDATE text below; javaClassName
		// gets the same value.
		super.name = "EinkKontaktArt";
		super.javaClassName = "EinkKontaktArt";
	}

	/**
	 *
	 * Hier werden alle Tabellenfeldern erzeugt
	 *
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		//Diese Indexen werden an die Tabellenfeldern angeschlossen !
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
	}

	/**
	 *
	 * die Objekte werden aus der Datenbank geladen
	 *
	 */
	public void loadObject(MsObject obj) {
		EinkKontaktArt kontaktart = (EinkKontaktArt) obj;
		try {
			// The id is concatenated as a quoted literal, so an id of 7 gives "... WHERE id =
			// '7'"; the stored parent reference is then turned back into an object by the database
			// before the name is copied.
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + obj.getId().get() + "'");
			try {
			obj.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			kontaktart.setName(result.getString("name"));
			} finally {
				// Closing in finally releases the result set even when a getter fails; an
				// SQLException is only logged, so obj keeps whatever fields were set before the
				// failure and the caller sees no error.
				result.close();
			}
		} catch (SQLException e) {
			MsSystem.println("EinkKontaktArt::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}
	/**
	 *
	 * Update-Befehl
	 *
	 */
	public String createUpdateString(MsObject obj) {
		EinkKontaktArt kontaktart = (EinkKontaktArt) obj;
		String update = "UPDATE " + name + " SET ";
		// id is written in SET as well as matched in WHERE; only the last entry lacks the trailing
		// ", ", so a new column added after name needs its own separator.
		update += SqlInteger.toSqlString(kontaktart.getId(), "id") + ", ";
		update += SqlObjectId.toSqlString(kontaktart.getSqlParent(), "parent") + ", ";
		update += SqlString.toSqlString(kontaktart.getName(), "name");
		update += " WHERE id = '" + obj.getId().get() + "'";
		return update;
	}
	public MsObject createObject(int id) {
		return new EinkKontaktArt(new Integer(id));
	}
	/**
	 * @see beltavia.system.database.SqlTable#getImportClassname()
	 */
	public String getImportClassname() {
		return getImportClassnameWithoutPrefix();
	}

	void newMethod() {
	}

}
