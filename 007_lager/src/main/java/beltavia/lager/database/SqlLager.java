/*
 * Maps Lager objects to the table Lager. initFields declares the stored columns, the child
 * collections and the keys. loadObject fills an existing Lager from its row, then loads each child
 * collection by querying the child table for rows whose parent is "Lager:<id>". createUpdateString
 * writes the same scalar columns back as one UPDATE statement. Table name and class name are set
 * only by the owner constructor, and every query here is built from them.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.Lager;
import beltavia.lager.komponente.LagerParameter;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlKomponentenObject;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlLager extends SqlKomponentenObject {
	/**
	 * Sets neither name nor javaClassName, so all SQL built below depends on the owner constructor
	 * having run instead.
	 */
	public SqlLager() {
	}

	public SqlLager(MsObject pOwner) {
		super(pOwner);
		name = "Lager";
		javaClassName = "Lager";
	}

	/**
	 * Creates a Lager holding only the given id, boxed as Integer; loadObject is what fills the
	 * other fields.
	 */
	public MsObject createObject(int pId) {
		return new Lager(new Integer(pId));
	}
	
	public String createUpdateString(MsObject pObject) {
		Lager lObject = (Lager) pObject;

		// Columns follow the order declared in initFields, minus the collections, which are read
		// from the child tables. For id 7 the statement ends with the lagerparameter fragment
		// followed by WHERE id = '7'.
		String lSql = "UPDATE " + name + " SET ";
		lSql += SqlInteger.toSqlString(lObject.getId(), "id") + ", ";
		lSql += SqlObjectId.toSqlString(lObject.getSqlParent(), "parent") + ", ";
		lSql += SqlString.toSqlString(lObject.getVersionsNummerFromDatabase(), "versionsNummer") + ", ";
		lSql += SqlString.toSqlString(lObject.getVersionsDatumFromDatabase(), "versionsDatum") + ", ";
		lSql += SqlObjectId.toSqlString( lObject.getLagerparameter(), "lagerparameter");
		return lSql + " WHERE id = '" + lObject.getId().get() + "'";
	}

	public void initFields() {
		MsAbstractCollection lFields = this;
		// Scalar columns come first, then collections; each SqlCollection pairs a field name with
		// the class of the child rows it holds.
		lFields.add(new SqlInteger(this, "id", false, false, "", ""));
		lFields.add(new SqlObjectId(this, "parent", false, false, "", ""));
		lFields.add(new SqlString(this, "versionsNummer", false, false, "", ""));
		lFields.add(new SqlString(this, "versionsDatum", false, false, "", ""));
		lFields.add(new SqlObjectId(this, "lagerparameter", false, false, "", ""));

		lFields.add(new SqlCollection(this, "kategorien", "Kategorie"));
		lFields.add(new SqlCollection(this, "lagerRäume", "LagerRaum"));
		lFields.add(new SqlCollection(this, "lagerStati", "LagerStatus"));
		lFields.add(new SqlCollection(this, "mengenEinheiten", "MengenEinheit"));
		lFields.add(new SqlCollection(this, "bewegungen", "AbstractVorgang"));
		lFields.add(new SqlCollection(this, "Notizen", "Notiz"));

		// Id forms the primary key; parent and lagerparameter each get an unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "lagerparameter");
	}

	public void loadObject(MsObject pObject) {
		Lager lObject = (Lager) pObject;
		try {
			// Reads the row by id over this table's own connection, so the object's id must
			// already be set.
			MsResultSet lResultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + pObject.getId().get() + "'");
			try {
			lObject.setId(lResultSet.getInteger("id"));
			// Object-id columns are resolved into objects through the database's
			// queryCreateObject, so parent and lagerparameter end up as objects, not raw ids.
			lObject.setParent(getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
			lObject.setVersionsNummerFromDatabase( lResultSet.getString("versionsNummer").get());
			lObject.setVersionsDatumFromDatabase( lResultSet.getString("versionsDatum").get());
			lObject.setLagerparameter((LagerParameter) getDatabase().queryCreateObject(lResultSet.getObjectId("lagerparameter")));

			// Each child collection is a separate query on parent = javaClassName:id; for Lager 5
			// this becomes parent = 'Lager:5', so the prefix must match what the child rows store.
			lObject.setKategorien(lResultSet.createObjects("SELECT id FROM Kategorie WHERE parent = '" + javaClassName + ":" + pObject.getId().get() + "'", "Kategorie"));
			lObject.setLagerRäume(lResultSet.createObjects("SELECT id FROM LagerRaum WHERE parent = '" + javaClassName + ":" + pObject.getId().get() + "'", "LagerRaum"));
			lObject.setLagerStati(lResultSet.createObjects("SELECT id FROM LagerStatus WHERE parent = '" + javaClassName + ":" + pObject.getId().get() + "'", "LagerStatus"));
			lObject.setMengenEinheiten(lResultSet.createObjects("SELECT id FROM MengenEinheit WHERE parent = '" + javaClassName + ":" + pObject.getId().get() + "'", "MengenEinheit"));
			lObject.setBewegungen(lResultSet.createObjects("SELECT id FROM Bewegung WHERE parent = '" + javaClassName + ":" + pObject.getId().get() + "'", "Bewegung"));
			lObject.setNotizen(lResultSet.createObjects("SELECT id FROM Notiz WHERE parent = '" + javaClassName + ":" + pObject.getId().get() + "'", "Notiz"));

			// Closed in the finally block, so the result set is closed when a query throws too.
			} finally {
			lResultSet.close();
			}
		} catch (SQLException aError) {
			// Failures are only printed; setters that already ran keep their values, so the Lager
			// may be left partly loaded.
			MsSystem.println("SQLError in loadObject: " + aError);
		}
	}
}
