/*
 * Maps GestrichenTyp objects, each holding a single string under a parent object, to the
 * GestrichenTyp table. initFields declares the id, parent and string columns, loadObject fills an
 * object from the row that matches its id, and createUpdateString turns the object back into an
 * UPDATE statement.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.GestrichenTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlGestrichenTyp extends SqlTable {

	public SqlGestrichenTyp() {
		super();
	}

	public SqlGestrichenTyp(final MsObject obj) {
		super(obj);
		name = "GestrichenTyp";
		javaClassName = "GestrichenTyp";
	}

	public MsObject createObject(final int id) {
		return new GestrichenTyp(new Integer(id));
	}
	
	@Override
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "string", false, false, "", ""));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "string");
	}

	public void loadObject(final MsObject obj) {
		GestrichenTyp objf = (GestrichenTyp)obj;
		try {
			// With id 5 the query is SELECT * FROM GestrichenTyp WHERE id = '5'. The parent column
			// is resolved to an object through queryCreateObject, and a failing query is printed
			// rather than thrown.
			StringBuffer query = new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(obj.getId().get()).append("'");
			MsResultSet result = new MsResultSet(query.toString());
			try {
				objf.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
				objf.setString(result.getString("string"));
			} finally {
				result.close();
			}
		} catch (java.sql.SQLException sqle) {
			MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(sqle).toString());
		}
	}

	public String createUpdateString(final MsObject obj) {
		GestrichenTyp objf = (GestrichenTyp)obj;
		// id is written into the SET list as well as the WHERE clause, and the string fragment
		// comes last, with no trailing comma.
		String query = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
		query = new StringBuffer(query).append(SqlInteger.toSqlString(objf.getId(), "id")).append(", ").toString();
		query = new StringBuffer(query).append(SqlObjectId.toSqlString(objf.getSqlParent(), "parent")).append(", ").toString();
		query = new StringBuffer(query).append(SqlString.toSqlString(objf.getString(), "string")).toString();
		query = new StringBuffer(query).append(" WHERE id = '").append(obj.getId().get()).append("'").toString();
		return query;
	}
}
