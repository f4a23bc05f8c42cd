/*
 * Maps LagerBereich objects to the table LagerBereich, with the columns id, parent and name plus a
 * collection of LagerPlatz children. loadObject reads the row by id, then loads the places whose
 * parent is "LagerBereich:<id>". createUpdateString writes the three columns back in one UPDATE.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.LagerBereich;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLagerBereich extends SqlTable {
	public SqlLagerBereich() {
	}

	public SqlLagerBereich(MsObject pOwner) {
		super(pOwner);
		name = "LagerBereich";
		javaClassName = "LagerBereich";
	}

	public void initFields() {
		MsAbstractCollection lFields = this;
		lFields.add(new SqlInteger(this, "id", false, false, "", ""));
		lFields.add(new SqlObjectId(this, "parent", false, false, "", ""));
		lFields.add(new SqlString(this, "name", false, false, "", ""));
		lFields.add(new SqlCollection(this, "plätze", "LagerPlatz"));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
	}

	public void loadObject(MsObject pObject) {
		LagerBereich lObject = (LagerBereich) pObject;
		try {
			// Unlike SqlLager, this opens the result set without this table's connection and
			// resolves object ids through MsSystem.getDatabase().
			MsResultSet lResultSet = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + pObject.getId().get() + "'");
			try {
			lObject.setId(lResultSet.getInteger("id"));
			lObject.setParent(MsSystem.getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
			lObject.setName(lResultSet.getString("name"));

			// For area 3 the child query matches parent = 'LagerBereich:3'.
			lObject.setPlätze(lResultSet.createObjects("SELECT id FROM LagerPlatz WHERE parent = '" + javaClassName + ":" + pObject.getId().get() + "'", "LagerPlatz"));

			} finally {
			lResultSet.close();
			}
		} catch (SQLException aError) {
			// Errors are printed only, and any fields already set stay as they are.
			MsSystem.println("SQLError in loadObject: " + aError);
		}
	}

	public String createUpdateString(MsObject pObject) {
		LagerBereich lObject = (LagerBereich) pObject;

		// SET lists id, parent and name, the same columns as initFields without the plätze
		// collection.
		String lSql = "UPDATE " + name + " SET ";
		lSql += SqlInteger.toSqlString(lObject.getId(), "id") + ", ";
		lSql += SqlObjectId.toSqlString(lObject.getSqlParent(), "parent") + ", ";
		lSql += SqlString.toSqlString(lObject.getName(), "name");
		return lSql + " WHERE id = '" + lObject.getId().get() + "'";
	}

	public MsObject createObject(int pId) {
		return new LagerBereich(new Integer(pId));
	}
}
