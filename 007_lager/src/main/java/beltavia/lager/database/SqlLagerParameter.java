/*
 * Maps LagerParameter objects to the table LagerParameter, which holds id, parent and the date
 * tagesDatum. loadObject reads the row by id over this table's connection, as SqlLager does.
 * createUpdateString writes the three columns back. SqlLager resolves its lagerparameter column
 * into objects of this class.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.LagerParameter;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlLagerParameter extends SqlTable {
	public SqlLagerParameter() {
	}

	public SqlLagerParameter(MsObject pOwner) {
		super(pOwner);
		name = "LagerParameter";
		javaClassName = "LagerParameter";
	}

	public void initFields() {
		MsAbstractCollection lFields = this;
		lFields.add(new SqlInteger(this, "id", false, false, "", ""));
		lFields.add(new SqlObjectId(this, "parent", false, false, "", ""));
		// tagesDatum is a SqlDate, matched by getDate on load and by SqlDate.toSqlString on
		// update.
		lFields.add(new SqlDate(this, "tagesDatum", false, false, "", ""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "tagesDatum");
	}

	public void loadObject(MsObject pObject) {
		LagerParameter lObject = (LagerParameter) pObject;
		try {
			// The id must be set before loading because it forms the WHERE clause; for id 1 the
			// query ends with WHERE id = '1'.
			MsResultSet lResultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + pObject.getId().get() + "'");
			try {
			lObject.setId(lResultSet.getInteger("id"));
			lObject.setParent(getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
			lObject.setTagesDatum(lResultSet.getDate("tagesDatum"));

			} finally {
			lResultSet.close();
			}
		} catch (SQLException aError) {
			// Only prints the error, so the object keeps whatever was set before the failure.
			MsSystem.println("SQLError in loadObject: " + aError);
		}
	}

	public String createUpdateString(MsObject pObject) {
		LagerParameter lObject = (LagerParameter) pObject;

		// SET carries id, parent and tagesDatum in the order initFields declares them.
		String lSql = "UPDATE " + name + " SET ";
		lSql += SqlInteger.toSqlString(lObject.getId(), "id") + ", ";
		lSql += SqlObjectId.toSqlString(lObject.getSqlParent(), "parent") + ", ";
		lSql += SqlDate.toSqlString(lObject.getTagesDatum(), "tagesDatum");
		return lSql + " WHERE id = '" + lObject.getId().get() + "'";
	}

	public MsObject createObject(int pId) {
		return new LagerParameter(new Integer(pId));
	}
}
