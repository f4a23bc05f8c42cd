/*
 * Maps Bestandsaufnahme objects to the Bestandsaufnahme table. It has the same column layout as
 * AusserordentlicherZugang. initFields registers columns and keys, and createObject makes an
 * object for a database id. loadObject fills that object from one row plus a query for its
 * LagerPlatzUndMenge children, and createUpdateString builds the matching UPDATE. name and
 * javaClassName are set only by the parent-taking constructor, and every query is built from them.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.Bestandsaufnahme;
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

public class SqlBestandsaufnahme extends SqlTable {

	/**
	 * Does not set name or javaClassName, which loadObject and createUpdateString read.
	 */
	public SqlBestandsaufnahme() {
	}

	public SqlBestandsaufnahme(MsObject p_parent) {
		super(p_parent);
		name = "Bestandsaufnahme";
		javaClassName = "Bestandsaufnahme";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "vorgang", false, false, "", ""));
		add(new SqlString(this, "vorgangBezeichnung", false, false, "", ""));
		add(new SqlMenge(this, "ausgangsMenge", false, false, "", ""));
		add(new SqlDate(this, "date", false, false, "", ""));
		add(new SqlString(this, "bemerkung", false, false, "", ""));
		// The LagerPlatzUndMenge children are a collection, not a column, and have no key and no
		// place in the UPDATE.
		add(new SqlCollection(this, "plätzeUndMengen", "LagerPlatzUndMenge"));

		// id is the single primary key, and the other scalar columns get unnamed keys.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "vorgang");
		addKey("", "vorgangBezeichnung");
		addKey("", "ausgangsMenge");
		addKey("", "date");
		addKey("", "bemerkung");
	}

	public MsObject createObject(int p_dbId) {
		// Only the id is set through the constructor, and loadObject supplies the rest.
		return new Bestandsaufnahme(new Integer(p_dbId));
	}

	public void loadObject(MsObject p_object) {

		Bestandsaufnahme 	self = (Bestandsaufnahme) p_object;
		try {
			MsResultSet rs = new MsResultSet("SELECT * FROM "+name+ " WHERE id = '"+p_object.getId().get()+"'");
			try {
			self.setId(rs.getInteger("id"));
			// Resolves the parent id to its object, while vorgang is kept as a plain id.
			self.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			self.setVorgang(rs.getObjectId("vorgang"));
			self.setVorgangBezeichnung(rs.getString("vorgangBezeichnung"));
			self.setAusgangsMenge(rs.getMenge("ausgangsMenge"));
			self.setDate(rs.getDate("date"));
			self.setBemerkung(rs.getString("bemerkung"));
			// Selects children by parent equal to class name, colon and id, for example
			// 'Bestandsaufnahme:3' for id 3.
			self.setPlätzeUndMengen(rs.createObjects("SELECT id FROM LagerPlatzUndMenge WHERE parent = '"+javaClassName+":"+p_object.getId().get()+"'", "LagerPlatzUndMenge"));
			} finally {
			// The finally block closes the result set even if reading a column fails.
			rs.close();
			}
		} catch(SQLException e) {
			// The SQLException is swallowed after printing, so a half-filled object can result.
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}

	public String createUpdateString(MsObject p_object) {
		Bestandsaufnahme 	self = (Bestandsaufnahme) p_object;
		String sql = "UPDATE " + name + " SET ";
			// All scalar fields, id included, go into one SET list, and only the last part lacks a
			// comma.
			sql += SqlInteger.toSqlString(self.getId(), "id") + ", ";
			sql += SqlObjectId.toSqlString(self.getSqlParent(), "parent") + ", ";
			sql += SqlExternObjectId.toSqlString(self.getVorgang(), "vorgang") + ", ";
			sql += SqlString.toSqlString(self.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";
			sql += SqlMenge.toSqlString(self.getAusgangsMenge(), "ausgangsMenge") + ", ";
			sql += SqlDate.toSqlString(self.getDate(), "date") + ", ";
			sql += SqlString.toSqlString(self.getBemerkung(), "bemerkung");
		// Targets the row by the object's current id.
		sql += " WHERE id = '"+p_object.getId().get()+"'";
		return sql;
	}

	/**
	 * Both flags are constant false here.
	 */
	public boolean queryStammdaten() {
		return false;
	}
	public boolean queryReleaseWhileImporting() {
		return false;
	}
}
