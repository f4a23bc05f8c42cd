/*
 * Maps LagerItem objects to the table LagerItem, with the columns id, parent, chargenNummer,
 * bestand and lagerPlatz and no child collections. loadObject reads one row by id and resolves
 * parent and lagerPlatz into objects. createUpdateString writes all five columns back in one
 * UPDATE. queryReleaseWhileImporting and queryStammdaten both return false for this table.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.LagerItem;
import beltavia.lager.komponente.LagerPlatz;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLagerItem extends SqlTable {
	public SqlLagerItem() {
	}

	public SqlLagerItem(MsObject pOwner) {
		super(pOwner);
		name = "LagerItem";
		javaClassName = "LagerItem";
	}

	public void initFields() {
		MsAbstractCollection lFields = this;
		lFields.add(new SqlInteger(this, "id", false, false, "", ""));
		lFields.add(new SqlObjectId(this, "parent", false, false, "", ""));
		lFields.add(new SqlString(this, "chargenNummer", false, false, "", ""));
		// bestand is a SqlMenge: it is read with getMenge and written with SqlMenge.toSqlString,
		// so all three must stay the same type.
		lFields.add(new SqlMenge(this, "bestand", false, false, "", ""));
		lFields.add(new SqlObjectId(this, "lagerPlatz", false, false, "", ""));

		// Every column gets a key, not just id; the keys after the primary one are unnamed.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "chargenNummer");
		addKey("", "bestand");
		addKey("", "lagerPlatz");
	}

	public void loadObject(MsObject pObject) {
		LagerItem lObject = (LagerItem) pObject;
		try {
			MsResultSet lResultSet = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + pObject.getId().get() + "'");
			try {
			lObject.setId(lResultSet.getInteger("id"));
			lObject.setParent(MsSystem.getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
			lObject.setChargenNummer(lResultSet.getString("chargenNummer"));
			lObject.setBestand(lResultSet.getMenge("bestand"));
			// The resolved object is cast to LagerPlatz, so a lagerPlatz id naming another class
			// throws ClassCastException, which the SQLException handler below does not catch.
			lObject.setLagerPlatz((LagerPlatz) MsSystem.getDatabase().queryCreateObject(lResultSet.getObjectId("lagerPlatz")));

			} finally {
			lResultSet.close();
			}
		} catch (SQLException aError) {
			// Only SQLException is handled here, by printing it; fields set before the failure
			// remain.
			MsSystem.println("SQLError in loadObject: " + aError);
		}
	}

	public String createUpdateString(MsObject pObject) {
		LagerItem lObject = (LagerItem) pObject;

		// Five SET fragments follow in initFields order; the last has no trailing comma before
		// WHERE.
		String lSql = "UPDATE " + name + " SET ";
		lSql += SqlInteger.toSqlString(lObject.getId(), "id") + ", ";
		lSql += SqlObjectId.toSqlString(lObject.getSqlParent(), "parent") + ", ";
		lSql += SqlString.toSqlString(lObject.getChargenNummer(), "chargenNummer") + ", ";
		lSql += SqlMenge.toSqlString(lObject.getBestand(), "bestand") + ", ";
		lSql += SqlObjectId.toSqlString(lObject.getLagerPlatz(), "lagerPlatz");
		return lSql + " WHERE id = '" + lObject.getId().get() + "'";
	}

	public MsObject createObject(int pId) {
		return new LagerItem(new Integer(pId));
	}

	/**
	 * Both flags are overridden with a constant false for this table, while the other tables here
	 * keep the inherited answers.
	 */
	public boolean queryReleaseWhileImporting() {
		return false;
	}

	public boolean queryStammdaten() {
		return false;
	}
}
