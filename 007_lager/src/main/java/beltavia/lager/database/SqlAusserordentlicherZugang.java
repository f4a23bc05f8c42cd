/*
 * Maps AusserordentlicherZugang objects to the AusserordentlicherZugang table. It uses the same
 * columns as the other movement tables except lieferposition. initFields declares columns and
 * keys, and createObject wraps a database id in a new object. loadObject reads the object's row
 * and its LagerPlatzUndMenge children, and createUpdateString writes the scalar fields back. Only
 * the parent-taking constructor sets name and javaClassName, which every query uses.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.AusserordentlicherZugang;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlAusserordentlicherZugang extends SqlTable {

	/**
	 * Leaves name and javaClassName unset, and the queries below need both.
	 */
	public SqlAusserordentlicherZugang() {
	}

	public SqlAusserordentlicherZugang(MsObject p_parent) {
		super(p_parent);
		name = "AusserordentlicherZugang";
		javaClassName = "AusserordentlicherZugang";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "vorgang", false, false, "", ""));
		add(new SqlString(this, "vorgangBezeichnung", false, false, "", ""));
		add(new SqlMenge(this, "ausgangsMenge", false, false, "", ""));
		add(new SqlDate(this, "date", false, false, "", ""));
		add(new SqlString(this, "bemerkung", false, false, "", ""));
		// Declares the child rows as a collection, which receives no key and is never updated by
		// createUpdateString.
		add(new SqlCollection(this, "plätzeUndMengen", "LagerPlatzUndMenge"));

		// id alone is the primary key, and the other scalar columns get unnamed keys.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "vorgang");
		addKey("", "vorgangBezeichnung");
		addKey("", "ausgangsMenge");
		addKey("", "date");
		addKey("", "bemerkung");
	}

	public MsObject createObject(int p_dbId) {
		return new AusserordentlicherZugang(new Integer(p_dbId));
	}

	public void loadObject(MsObject p_object) {

		AusserordentlicherZugang 	self = (AusserordentlicherZugang) p_object;
		try {
			MsResultSet rs = new MsResultSet("SELECT * FROM "+name+ " WHERE id = '"+p_object.getId().get()+"'");
			try {
			self.setId(rs.getInteger("id"));
			// The stored parent id is turned into an object through the database, while vorgang
			// stays an id.
			self.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			self.setVorgang(rs.getObjectId("vorgang"));
			self.setVorgangBezeichnung(rs.getString("vorgangBezeichnung"));
			self.setAusgangsMenge(rs.getMenge("ausgangsMenge"));
			self.setDate(rs.getDate("date"));
			self.setBemerkung(rs.getString("bemerkung"));
			// Child rows are those whose parent column reads class name, colon, id, so for id 7 it
			// is 'AusserordentlicherZugang:7'.
			self.setPlätzeUndMengen(rs.createObjects("SELECT id FROM LagerPlatzUndMenge WHERE parent = '"+javaClassName+":"+p_object.getId().get()+"'", "LagerPlatzUndMenge"));
			} finally {
			// Kept in finally so the result set is released when a getter throws.
			rs.close();
			}
		} catch(SQLException e) {
			// Failures are only logged, so the object may stay partly loaded and the caller is not
			// told.
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}

	public String createUpdateString(MsObject p_object) {
		AusserordentlicherZugang 	self = (AusserordentlicherZugang) p_object;
		String sql = "UPDATE " + name + " SET ";
			// The SET list covers every scalar column, and plätzeUndMengen is absent, so child
			// rows are not touched by this statement.
			sql += SqlInteger.toSqlString(self.getId(), "id") + ", ";
			sql += SqlObjectId.toSqlString(self.getSqlParent(), "parent") + ", ";
			sql += SqlExternObjectId.toSqlString(self.getVorgang(), "vorgang") + ", ";
			sql += SqlString.toSqlString(self.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";
			sql += SqlMenge.toSqlString(self.getAusgangsMenge(), "ausgangsMenge") + ", ";
			sql += SqlDate.toSqlString(self.getDate(), "date") + ", ";
			// The last column has no trailing comma, so the WHERE clause follows directly.
			sql += SqlString.toSqlString(self.getBemerkung(), "bemerkung");
		sql += " WHERE id = '"+p_object.getId().get()+"'";
		return sql;
	}

	/**
	 * Both flags always return false for this table.
	 */
	public boolean queryStammdaten() {
		return false;
	}
	public boolean queryReleaseWhileImporting() {
		return false;
	}
}
