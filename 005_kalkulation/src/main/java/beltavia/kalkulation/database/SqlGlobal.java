/*
 * Maps the Global object to its table, which stores only id and parent. The collections
 * mengenEinheiten, preisEinheiten, lieferfristen, währungen and bestelltypen are kept in their own
 * child tables. loadObject reads the parent and then fills each collection with a separate query
 * on its child table, while createUpdateString writes back only id and parent.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.Global;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlGlobal extends SqlTable {

	public SqlGlobal() {
		super();
	}

	public SqlGlobal(final MsObject obj) {
		super(obj);
		name = "Global";
		javaClassName = "Global";
	}

	public MsObject createObject(final int id) {
		return new Global(new Integer(id));
	}
	
	@Override
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		// Each collection pairs a field with the child table whose rows point back at this object.
		// Collections get no key, and createUpdateString leaves them out.
		add(new SqlCollection(this, "mengenEinheiten", "MengenEinheit"));
		add(new SqlCollection(this, "preisEinheiten", "PreisEinheit"));
		add(new SqlCollection(this, "lieferfristen", "Lieferfrist"));
		add(new SqlCollection(this, "währungen", "Währung"));
		add(new SqlCollection(this, "bestelltypen", "Bestelltyp"));

		addKey("Primary", "id");
		addKey("", "parent");
	}

	public void loadObject(final MsObject obj) {
		Global objf = (Global)obj;
		try {
			// The row is selected by id, and the same id is used again in the parent filters of
			// the child queries below.
			StringBuffer query = new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(obj.getId().get()).append("'");
			MsResultSet result = new MsResultSet(query.toString());
			try {
			objf.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));
			// Children are found by a parent value made of the class name, a colon and the id. For
			// id 1 the query is SELECT id FROM MengenEinheit WHERE parent = 'Global:1', and
			// createObjects is given the type name MengenEinheit for the rows it returns.
			objf.setMengenEinheiten(result.createObjects(new StringBuffer("SELECT id FROM MengenEinheit WHERE parent = '").append(javaClassName).append(":").append(obj.getId().get()).append("'").toString(), "MengenEinheit"));
			objf.setPreisEinheiten(result.createObjects(new StringBuffer("SELECT id FROM PreisEinheit WHERE parent = '").append(javaClassName).append(":").append(obj.getId().get()).append("'").toString(), "PreisEinheit"));
			objf.setLieferfristen(result.createObjects(new StringBuffer("SELECT id FROM Lieferfrist WHERE parent = '").append(javaClassName).append(":").append(obj.getId().get()).append("'").toString(), "Lieferfrist"));
			objf.setWährungen(result.createObjects(new StringBuffer("SELECT id FROM Währung WHERE parent = '").append(javaClassName).append(":").append(obj.getId().get()).append("'").toString(), "Währung"));
			objf.setBestelltypen(result.createObjects(new StringBuffer("SELECT id FROM Bestelltyp WHERE parent = '").append(javaClassName).append(":").append(obj.getId().get()).append("'").toString(), "Bestelltyp"));
			// The child collections are loaded before close, all inside the same try, so one
			// failing query skips the rest, but the result set is still closed.
			} finally {
				result.close();
			}
		} catch (java.sql.SQLException sqle) {
			MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(sqle).toString());
		}
	}

	public String createUpdateString(final MsObject obj) {
		Global objf = (Global)obj;
		String query = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
		query = new StringBuffer(query).append(SqlInteger.toSqlString(objf.getId(), "id")).append(", ").toString();
		// Only id and parent are written, so changes to the collections are not part of this
		// statement.
		query = new StringBuffer(query).append(SqlObjectId.toSqlString(objf.getSqlParent(), "parent")).toString();
		query = new StringBuffer(query).append(" WHERE id = '").append(obj.getId().get()).append("'").toString();
		return query;
	}
}
