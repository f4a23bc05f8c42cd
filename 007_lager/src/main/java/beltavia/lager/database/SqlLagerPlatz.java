/*
 * Maps LagerPlatz objects to the table LagerPlatz: name, maxKapazität as a SqlMenge, three
 * fixed-decimal dimensions, the flag queryInGebrauch and the Kategorie in geeignetFür, plus a
 * collection of LagerItem. loadObject reads the row by id and resolves parent and geeignetFür into
 * objects. It then loads items by matching the LagerItem column lagerplatz rather than parent.
 * createUpdateString writes the nine scalar columns back in declaration order.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.Kategorie;
import beltavia.lager.komponente.LagerPlatz;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLagerPlatz extends SqlTable {
	public SqlLagerPlatz() {
	}

	public SqlLagerPlatz(MsObject pOwner) {
		super(pOwner);
		name = "LagerPlatz";
		javaClassName = "LagerPlatz";
	}

	public void initFields() {
		MsAbstractCollection lFields = this;
		lFields.add(new SqlInteger(this, "id", false, false, "", ""));
		lFields.add(new SqlObjectId(this, "parent", false, false, "", ""));
		lFields.add(new SqlString(this, "name", false, false, "", ""));
		lFields.add(new SqlMenge(this, "maxKapazität", false, false, "", ""));
		// maxBreite, maxLänge and maxHöhe share SqlFixedDecimal; each is loaded with
		// getFixedDecimal and written with SqlFixedDecimal.toSqlString.
		lFields.add(new SqlFixedDecimal(this, "maxBreite", false, false, "", ""));
		lFields.add(new SqlFixedDecimal(this, "maxLänge", false, false, "", ""));
		lFields.add(new SqlFixedDecimal(this, "maxHöhe", false, false, "", ""));
		lFields.add(new SqlBoolean(this, "queryInGebrauch", false, false, "", ""));
		lFields.add(new SqlObjectId(this, "geeignetFür", false, false, "", ""));
		lFields.add(new SqlCollection(this, "items", "LagerItem"));

		// Every scalar column is keyed; the items collection is not.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "maxKapazität");
		addKey("", "maxBreite");
		addKey("", "maxLänge");
		addKey("", "maxHöhe");
		addKey("", "queryInGebrauch");
		addKey("", "geeignetFür");
	}

	public void loadObject(MsObject pObject) {
		LagerPlatz lObject = (LagerPlatz) pObject;
		try {
			MsResultSet lResultSet = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + pObject.getId().get() + "'");
			try {
			lObject.setId(lResultSet.getInteger("id"));
			lObject.setParent(MsSystem.getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
			lObject.setName(lResultSet.getString("name"));
			lObject.setMaxKapazität(lResultSet.getMenge("maxKapazität"));
			lObject.setMaxBreite(lResultSet.getFixedDecimal("maxBreite"));
			lObject.setMaxLänge(lResultSet.getFixedDecimal("maxLänge"));
			lObject.setMaxHöhe(lResultSet.getFixedDecimal("maxHöhe"));
			lObject.setQueryInGebrauch(lResultSet.getBoolean("queryInGebrauch"));
			// The cast requires geeignetFür to reference a Kategorie; any other class throws
			// ClassCastException, which the SQLException handler does not catch.
			lObject.setGeeignetFür((Kategorie) MsSystem.getDatabase().queryCreateObject(lResultSet.getObjectId("geeignetFür")));

			// Items are found through LagerItem's own lagerPlatz column, not parent, and the value
			// built here uses the literal prefix lagerplatz; for place 4 it matches lagerplatz =
			// 'lagerplatz:4'.
			lObject.setItems(lResultSet.createObjects("SELECT id FROM LagerItem WHERE lagerplatz = 'lagerplatz:" + pObject.getId().get() + "'", "LagerItem"));

			} finally {
			lResultSet.close();
			}
		} catch (SQLException aError) {
			MsSystem.println("SQLError in loadObject: " + aError);
		}
	}

	public String createUpdateString(MsObject pObject) {
		LagerPlatz lObject = (LagerPlatz) pObject;

		// SET covers the nine scalar columns in initFields order; items live on the LagerItem rows
		// and are not written here.
		String lSql = "UPDATE " + name + " SET ";
		lSql += SqlInteger.toSqlString(lObject.getId(), "id") + ", ";
		lSql += SqlObjectId.toSqlString(lObject.getSqlParent(), "parent") + ", ";
		lSql += SqlString.toSqlString(lObject.getName(), "name") + ", ";
		lSql += SqlMenge.toSqlString(lObject.getMaxKapazität(), "maxKapazität") + ", ";
		lSql += SqlFixedDecimal.toSqlString(lObject.getMaxBreite(), "maxBreite") + ", ";
		lSql += SqlFixedDecimal.toSqlString(lObject.getMaxLänge(), "maxLänge") + ", ";
		lSql += SqlFixedDecimal.toSqlString(lObject.getMaxHöhe(), "maxHöhe") + ", ";
		lSql += SqlBoolean.toSqlString(lObject.getQueryInGebrauch(), "queryInGebrauch") + ", ";
		lSql += SqlObjectId.toSqlString(lObject.getGeeignetFür(), "geeignetFür");
		return lSql + " WHERE id = '" + lObject.getId().get() + "'";
	}

	/**
	 * Creates a LagerPlatz holding only the id; loadObject fills in the rest.
	 */
	public MsObject createObject(int pId) {
		return new LagerPlatz(new Integer(pId));
	}
}
