/*
 * Maps EinkBestellPreisMenge objects to a table of the same name. initFields declares nine
 * columns, each also registered as a key with id as primary. loadObject reads one row by id and
 * turns the object-id columns parent, rabatt and angebotsPosition back into objects through the
 * database. createUpdateString writes the same nine columns back as one UPDATE statement. Column
 * order in initFields and createUpdateString matches, so a new column has to be added there and in
 * loadObject alike.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkAngebotsPosition;
import beltavia.einkauf.komponente.EinkBestellPreisMenge;
import beltavia.einkauf.komponente.EinkBetragProzent;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlPreis;
import beltavia.system.database.SqlTable;

public class SqlEinkBestellPreisMenge extends SqlTable {

	/**
	 * Leaves name and javaClassName unset; only the parent constructor assigns them, and every
	 * statement below concatenates name.
	 */
	public SqlEinkBestellPreisMenge() {};

	public SqlEinkBestellPreisMenge(MsObject parent) {
		super(parent);
		name = "EinkBestellPreisMenge";
		javaClassName = "EinkBestellPreisMenge";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlMenge(this, "menge", false, false, "", ""));
		add(new SqlAmount(this, "preis", false, false, "", ""));
		add(new SqlInteger(this, "position", false, false, "", ""));
		add(new SqlPreis(this, "preisProEinheit", false, false, "", ""));
		add(new SqlMenge(this, "angefordertMenge", false, false, "", ""));
		add(new SqlObjectId(this, "rabatt", false, false, "", ""));
		add(new SqlObjectId(this, "angebotsPosition", false, false, "", ""));
		// Besides the primary key on id, every other column gets its own key entry with an empty
		// first argument.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "menge");
		addKey("", "preis");
		addKey("", "position");
		addKey("", "preisProEinheit");
		addKey("", "angefordertMenge");
		addKey("", "rabatt");
		addKey("", "angebotsPosition");
	}

	public void loadObject(MsObject mo) {
		EinkBestellPreisMenge found = null;
		MsResultSet result = null;
		found = (EinkBestellPreisMenge)mo;
		try {
			// Selects by id written as a quoted string; mo must already carry its id, and every
			// getter below reads from this one row.
			result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE " + "id" + " = '" + mo.getId().get() + "'");
			// Object-id columns go through queryCreateObject; the casts for rabatt and
			// angebotsPosition throw ClassCastException if the stored id yields an object of
			// another type.
			found.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			found.setMenge(result.getMenge("menge"));
			found.setPreis(result.getAmount("preis"));
			found.setPosition(result.getInteger("position"));
			found.setPreisProEinheit(result.getPreis("preisProEinheit"));
			found.setAngefordertMenge(result.getMenge("angefordertMenge"));
			found.setRabatt((EinkBetragProzent)getDatabase().queryCreateObject(result.getObjectId("rabatt")));
			found.setAngebotsPosition((EinkAngebotsPosition)getDatabase().queryCreateObject(result.getObjectId("angebotsPosition")));
		} catch (SQLException sqlexception) {
			MsSystem.println("EinkBestellPreisMenge::loadObject::SQLException " + sqlexception);
			MsSystem.printStackTrace(sqlexception);
		} finally {
			if (result != null) {
				try {
					result.close();
				} catch (Exception closeException) {
					MsSystem.println("EinkBestellPreisMenge::loadObject::close " + closeException);
				}
			}
		}
	}

	public void loadObject(MsObject mo, java.sql.ResultSet result) {}

	public String createUpdateString(MsObject mo) {
		EinkBestellPreisMenge found = (EinkBestellPreisMenge)mo;
		String s = "UPDATE " + name + " SET ";
		// Each column becomes one fragment from its type's toSqlString, joined by ", " in
		// initFields order; angebotsPosition, the last, gets no trailing comma before the WHERE
		// clause.
		s = new StringBuffer(String.valueOf(s)).append(SqlInteger.toSqlString(found.getId(), "id")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(found.getSqlParent(), "parent")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlMenge.toSqlString(found.getMenge(), "menge")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlAmount.toSqlString(found.getPreis(), "preis")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlInteger.toSqlString(found.getPosition(), "position")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlPreis.toSqlString(found.getPreisProEinheit(), "preisProEinheit")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlMenge.toSqlString(found.getAngefordertMenge(), "angefordertMenge")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(found.getRabatt(), "rabatt")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(found.getAngebotsPosition(), "angebotsPosition")).toString();
		// For id 7 the statement ends in " WHERE id = '7'", the same id lookup loadObject uses.
		s = new StringBuffer(String.valueOf(s)).append(" WHERE id = '").append(mo.getId().get()).append("'").toString();
		return s;
	}

	public boolean queryStammdaten() {
		return false;
	}

	public boolean queryReleaseWhileImporting() {
		return false;
	}

	public boolean queryParentIndex() {
		return true;
	}

	public MsObject createObject(int i) {
		// Creates an object from the numeric id alone, e.g. 7 becomes new Integer(7); no row is
		// read here.
		return new EinkBestellPreisMenge(new Integer(i));
	}

	void newMethod() {}

};
