/*
 * Maps EinkBetragProzent objects to a table of the same name, storing a parent reference, an
 * amount (betrag) and a fixed-decimal value (prozent). initFields declares four columns, each
 * keyed, with id as primary. loadObject reads them back by id and resolves parent through the
 * database. createUpdateString writes the same four columns, in the same order, as one UPDATE.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkBetragProzent;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlEinkBetragProzent extends SqlTable {

	/**
	 * Leaves name and javaClassName unset; only the parent constructor assigns them.
	 */
	public SqlEinkBetragProzent() {};

	public SqlEinkBetragProzent(MsObject parent) {
		super(parent);
		name = "EinkBetragProzent";
		javaClassName = "EinkBetragProzent";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlAmount(this, "betrag", false, false, "", ""));
		add(new SqlFixedDecimal(this, "prozent", false, false, "", ""));
		// id is the primary key; parent, betrag and prozent each get a plain key as well.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "betrag");
		addKey("", "prozent");
	}

	/**
	 * Reads the single row matching mo's id; an SQLException is only logged, so mo can stay partly
	 * filled. The result set is always closed.
	 */
	public void loadObject(MsObject mo) {
		EinkBetragProzent found = null;
		MsResultSet result = null;
		found = (EinkBetragProzent)mo;
		try {
			result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE " + "id" + " = '" + mo.getId().get() + "'");
			// parent comes back as an object through queryCreateObject, not as a raw id.
			found.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			found.setBetrag(result.getAmount("betrag"));
			found.setProzent(result.getFixedDecimal("prozent"));
		} catch (SQLException sqlexception) {
			MsSystem.println("EinkBetragProzent::loadObject::SQLException " + sqlexception);
			MsSystem.printStackTrace(sqlexception);
		} finally {
			if (result != null) {
				try {
					result.close();
				} catch (Exception closeException) {
					MsSystem.println("EinkBetragProzent::loadObject::close " + closeException);
				}
			}
		}
	}

	public String createUpdateString(MsObject mo) {
		EinkBetragProzent found = (EinkBetragProzent)mo;
		String s = "UPDATE " + name + " SET ";
		// Fragments are joined by ", " in initFields order, with none after prozent; for id 7 the
		// result reads UPDATE EinkBetragProzent SET <id>, <parent>, <betrag>, <prozent> WHERE id =
		// '7', each part from its type's toSqlString.
		s = new StringBuffer(String.valueOf(s)).append(SqlInteger.toSqlString(found.getId(), "id")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(found.getSqlParent(), "parent")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlAmount.toSqlString(found.getBetrag(), "betrag")).append(", ").toString();
		s = new StringBuffer(String.valueOf(s)).append(SqlFixedDecimal.toSqlString(found.getProzent(), "prozent")).toString();
		s = new StringBuffer(String.valueOf(s)).append(" WHERE id = '").append(mo.getId().get()).append("'").toString();
		return s;
	}

	public boolean queryParentIndex() {
		return true;
	}

	public MsObject createObject(int i) {
		// Creates an object from the id alone; no row is read here.
		return new EinkBetragProzent(new Integer(i));
	}

	void newMethod() {}

};
