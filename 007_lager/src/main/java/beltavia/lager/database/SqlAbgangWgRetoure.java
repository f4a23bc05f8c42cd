/*
 * Maps AbgangWgRetoure objects to the AbgangWgRetoure table. initFields declares the columns and
 * keys, and createObject makes an object for a database id. loadObject fills that object from its
 * row and from its LagerPlatzUndMenge children, and createUpdateString writes it back as an UPDATE
 * statement. Only the parent-taking constructor sets name and javaClassName, and every query here
 * is built from them.
 */
package beltavia.lager.database;

import java.sql.SQLException;

import beltavia.lager.komponente.AbgangWgRetoure;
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

public class SqlAbgangWgRetoure extends SqlTable {

	/**
	 * Sets neither name nor javaClassName, which the queries below depend on.
	 */
	public SqlAbgangWgRetoure() {
	}

	public SqlAbgangWgRetoure(MsObject p_parent) {
		super(p_parent);
		name = "AbgangWgRetoure";
		javaClassName = "AbgangWgRetoure";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "vorgang", false, false, "", ""));
		add(new SqlString(this, "vorgangBezeichnung", false, false, "", ""));
		add(new SqlMenge(this, "ausgangsMenge", false, false, "", ""));
		add(new SqlDate(this, "date", false, false, "", ""));
		add(new SqlString(this, "bemerkung", false, false, "", ""));
		add(new SqlObjectId(this, "lieferposition", false, false, "", ""));
		// plätzeUndMengen holds LagerPlatzUndMenge rows rather than a column value, gets no key
		// below and is not written by createUpdateString.
		add(new SqlCollection(this, "plätzeUndMengen", "LagerPlatzUndMenge"));

		// id is the only primary key, and each other scalar column gets an unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "vorgang");
		addKey("", "vorgangBezeichnung");
		addKey("", "ausgangsMenge");
		addKey("", "date");
		addKey("", "bemerkung");
		addKey("", "lieferposition");
	}

	public MsObject createObject(int p_dbId) {
		// Only the id is passed in, and loadObject fills the remaining fields.
		return new AbgangWgRetoure(new Integer(p_dbId));
	}

	public void loadObject(MsObject p_object) {

		AbgangWgRetoure 	self = (AbgangWgRetoure) p_object;
		try {
			MsResultSet rs = new MsResultSet("SELECT * FROM "+name+ " WHERE id = '"+p_object.getId().get()+"'");
			try {
			self.setId(rs.getInteger("id"));
			// parent is resolved to a full object through the database, while vorgang and
			// lieferposition are kept as ids.
			self.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			self.setVorgang(rs.getObjectId("vorgang"));
			self.setVorgangBezeichnung(rs.getString("vorgangBezeichnung"));
			self.setAusgangsMenge(rs.getMenge("ausgangsMenge"));
			self.setDate(rs.getDate("date"));
			self.setBemerkung(rs.getString("bemerkung"));
			self.setLieferposition(rs.getObjectId("lieferposition"));
			// Children are matched on class name plus id, so for id 42 the filter is parent =
			// 'AbgangWgRetoure:42'.
			self.setPlätzeUndMengen(rs.createObjects("SELECT id FROM LagerPlatzUndMenge WHERE parent = '"+javaClassName+":"+p_object.getId().get()+"'", "LagerPlatzUndMenge"));
			} finally {
			// Runs in finally, so the result set is closed even when a getter throws.
			rs.close();
			}
		} catch(SQLException e) {
			// The error is only printed, so the caller gets no signal and the object may be left
			// partly filled.
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}

	public String createUpdateString(MsObject p_object) {
		AbgangWgRetoure 	self = (AbgangWgRetoure) p_object;
		String sql = "UPDATE " + name + " SET ";
			// Every scalar column, id included, is rewritten, and each part except the last ends
			// in a comma.
			sql += SqlInteger.toSqlString(self.getId(), "id") + ", ";
			sql += SqlObjectId.toSqlString(self.getSqlParent(), "parent") + ", ";
			sql += SqlExternObjectId.toSqlString(self.getVorgang(), "vorgang") + ", ";
			sql += SqlString.toSqlString(self.getVorgangBezeichnung(), "vorgangBezeichnung") + ", ";
			sql += SqlMenge.toSqlString(self.getAusgangsMenge(), "ausgangsMenge") + ", ";
			sql += SqlDate.toSqlString(self.getDate(), "date") + ", ";
			sql += SqlString.toSqlString(self.getBemerkung(), "bemerkung") + ", ";
			sql += SqlExternObjectId.toSqlString(self.getLieferposition(), "lieferposition");
		// Matches the row by the object's current id, for example WHERE id = '42'.
		sql += " WHERE id = '"+p_object.getId().get()+"'";
		return sql;
	}

	/**
	 * Both flags are fixed to false for this table.
	 */
	public boolean queryStammdaten() {
		return false;
	}
	public boolean queryReleaseWhileImporting() {
		return false;
	}
}
