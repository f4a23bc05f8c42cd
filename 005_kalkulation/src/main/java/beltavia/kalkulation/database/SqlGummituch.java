/*
 * Maps Gummituch materials to the Gummituch table and builds on SqlMaterialWithChilds. initFields
 * declares id, parent, name, kurzName, status, priorität, the two material reference columns and
 * the formate collection. loadObject reads one row by id through this table's connection and
 * resolves its references via getDatabase(). createUpdateString writes the scalar and reference
 * columns back.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.Gummituch;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlGummituch extends SqlMaterialWithChilds {

	public SqlGummituch() {
		super();
	}

	public SqlGummituch(final MsObject obj) {
		super(obj);
		name = "Gummituch";
		javaClassName = "Gummituch";
	}

	public MsObject createObject(final int id) {
		return new Gummituch(new Integer(id));
	}
	
	public String createUpdateString(final MsObject obj) {
		Gummituch objf = (Gummituch)obj;
		String query = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
		query = new StringBuffer(query).append(SqlInteger.toSqlString(objf.getId(), "id")).append(", ").toString();
		query = new StringBuffer(query).append(SqlObjectId.toSqlString(objf.getSqlParent(), "parent")).append(", ").toString();
		query = new StringBuffer(query).append(SqlString.toSqlString(objf.getName(), "name")).append(", ").toString();
		query = new StringBuffer(query).append(SqlString.toSqlString(objf.getKurzName(), "kurzName")).append(", ").toString();
		query = new StringBuffer(query).append(SqlObjectId.toSqlString(objf.getStatus(), "status")).append(", ").toString();
		query = new StringBuffer(query).append(SqlObjectId.toSqlString(objf.getPriorität(), "priorität")).append(", ").toString();
		// The two material references are rendered with SqlExternObjectId from the ids held on the
		// object. formate is a collection and is not part of the UPDATE.
		query = new StringBuffer(query).append(SqlExternObjectId.toSqlString(objf.getEinkaufsMaterial(), "einkaufsMaterial")).append(", ").toString();
		query = new StringBuffer(query).append(SqlExternObjectId.toSqlString(objf.getNachkalkulationsMaterial(), "nachkalkulationsMaterial")).toString();
		query = new StringBuffer(query).append(" WHERE id = '").append(obj.getId().get()).append("'").toString();
		return query;
	}
	
	@Override
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlString(this, "kurzName", false, false, "", ""));
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlObjectId(this, "priorität", false, false, "", ""));
		add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
		add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
		// formate is the only collection and gets no key, while every column besides id gets an
		// unnamed key.
		add(new SqlCollection(this, "formate", "MaterialFormat"));

		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "kurzName");
		addKey("", "status");
		addKey("", "priorität");
		addKey("", "einkaufsMaterial");
		addKey("", "nachkalkulationsMaterial");
	}

	public void loadObject(final MsObject obj) {
		Gummituch objf = (Gummituch)obj;
		try {
			StringBuffer query = new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(obj.getId().get()).append("'");
			MsResultSet result = new MsResultSet(connection, query.toString());
			try {
			// parent, status and priorität are turned into objects by the database, and status and
			// priorität are cast to MaterialStatus and Prioritaet. A row that points at another
			// type would raise a ClassCastException, which the SQLException handler below does not
			// catch.
			objf.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			objf.setName(result.getString("name"));
			objf.setKurzName(result.getString("kurzName"));
			objf.setStatus((MaterialStatus)getDatabase().queryCreateObject(result.getObjectId("status")));
			objf.setPriorität((Prioritaet)getDatabase().queryCreateObject(result.getObjectId("priorität")));
			// The two material references stay as raw object ids and are not resolved into objects
			// here.
			objf.setEinkaufsMaterial(result.getObjectId("einkaufsMaterial"));
			objf.setNachkalkulationsMaterial(result.getObjectId("nachkalkulationsMaterial"));
			// For id 3 the child query is SELECT id FROM MaterialFormat WHERE parent =
			// 'Gummituch:3'.
			objf.setFormate(result.createObjects(new StringBuffer("SELECT id FROM MaterialFormat WHERE parent = '").append(javaClassName).append(":").append(obj.getId().get()).append("'").toString(), "MaterialFormat"));
			} finally {
				result.close();
			}
		} catch (java.sql.SQLException sqle) {
			// Errors are printed with a stack trace and not rethrown, so fields set before the
			// failure stay on the object.
			MsSystem.println(new StringBuffer("Gummituch::loadObject::SQLException ").append(sqle).toString());
			MsSystem.printStackTrace(sqle);
		}
	}

}
