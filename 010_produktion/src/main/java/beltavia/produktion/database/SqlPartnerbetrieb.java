/*
 * Maps Partnerbetrieb objects to the Partnerbetrieb table. initFields declares the scalar columns
 * and two child collections. loadObject fills an existing object from its row and from the child
 * tables, and createUpdateString turns the scalar columns back into an UPDATE. Both methods select
 * the row by the object's own id, so that id must be set before either is called.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Partnerbetrieb;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlPartnerbetrieb extends beltavia.system.database.SqlTable {

	public SqlPartnerbetrieb() {
	}

	/**
	 * name is spliced into the SELECT and UPDATE text as the table, and javaClassName becomes the
	 * prefix children store in their parent column; the no-argument constructor assigns neither.
	 */
	public SqlPartnerbetrieb(MsObject parent) {
		super(parent);
		this.name = "Partnerbetrieb";
		this.javaClassName = "Partnerbetrieb";
	}

	/**
	 * Every scalar column is also registered with addKey, id as "Primary"; the two collections get
	 * no key.
	 */
	public void initFields() {
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlString(this, "name", false, false, "", ""));
		this.add(new SqlObjectId(this, "einklieferant", false, false, "", ""));
		this.add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		this.add(
			new SqlCollection(this, "alleAnsprechpartner", "Ansprechpartner"));
		this.add(new SqlCollection(this, "alleAnschriften", "Anschrift"));
		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "name");
		this.addKey("", "einklieferant");
		this.addKey("", "isGelöscht");
	}

	public void loadObject(MsObject object) {
		Partnerbetrieb po = (Partnerbetrieb) object;
		try {
			MsResultSet resultSet =
				new MsResultSet(
					this.connection,
					"SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
			try {
			po.setId(resultSet.getInteger("id"));
			// parent is resolved into an object through the database, whereas einklieferant on the
			// next lines is set as the raw id without being resolved.
			po.setParent(this.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			po.setName(resultSet.getString("name"));
			po.setEinklieferant(resultSet.getObjectId("einklieferant"));
			po.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			// Child rows point back with parent set to "Partnerbetrieb:" plus this id, for example
			// 'Partnerbetrieb:12' for id 12, so members are found by that string rather than by a
			// column of this table.
			po.setAlleAnsprechpartner(
				resultSet.createObjects("SELECT id FROM Ansprechpartner WHERE parent = '"
								+ this.javaClassName
								+ ":"
								+ object.getId().get()
								+ "'", "Ansprechpartner"));
			po.setAlleAnschriften(
				resultSet.createObjects("SELECT id FROM Anschrift WHERE parent = '"
								+ this.javaClassName
								+ ":"
								+ object.getId().get()
								+ "'", "Anschrift"));
			} finally {
			resultSet.close();
			}
		} catch (SQLException e) {
			// Only the message is printed and the method returns normally; setters that ran before
			// the failure keep their values, so the object can be left partly loaded.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject object) {
		Partnerbetrieb po = (Partnerbetrieb) object;
		String output = "UPDATE " + this.name + " SET ";
		output += SqlInteger.toSqlString(po.getId(), "id") + ", ";
		output += SqlObjectId.toSqlString(po.getSqlParent(), "parent") + ", ";
		output += SqlString.toSqlString(po.getName(), "name") + ", ";
		output += SqlExternObjectId.toSqlString(po.getEinklieferant(), "einklieferant") + ", ";
		output += SqlBoolean.toSqlString(po.getIsGelöscht(), "isGelöscht");
		// The collections are not written here, because their link lives in the parent column of
		// the child rows.
		output += " WHERE id = '" + object.getId().get() + "'";
		return output;
	}

	public MsObject createObject(int id) {
		return new Partnerbetrieb(new Integer(id));
	}

}
