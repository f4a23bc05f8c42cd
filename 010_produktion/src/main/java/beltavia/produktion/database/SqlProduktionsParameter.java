/*
 * Stores the ProduktionsParameter record, whose only data column besides id and parent is
 * tagesdatum. loadObject reads the row matching the object's id into the object, and
 * createUpdateString writes the same three columns back for that id.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.ProduktionsParameter;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;

public class SqlProduktionsParameter extends beltavia.system.database.SqlTable {

	public SqlProduktionsParameter() {
	}

	public SqlProduktionsParameter(MsObject parent) {
		super(parent);
		this.name = "ProduktionsParameter";
		this.javaClassName = "ProduktionsParameter";
	}

	public void initFields() {
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlDate(this, "tagesdatum", false, false, "", ""));
		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "tagesdatum");
	}

	public void loadObject(MsObject object) {
		ProduktionsParameter pp = (ProduktionsParameter) object;
		try {
			MsResultSet resultSet =
				new MsResultSet(
					this.connection,
					"SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
			try {
			// id is read back from the row, which matches the object's id because the row was
			// selected by that id.
			pp.setId(resultSet.getInteger("id"));
			pp.setParent(this.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			pp.setTagesdatum(resultSet.getDate("tagesdatum"));
			} finally {
			resultSet.close();
			}
		} catch (SQLException e) {
			// Only the message is printed, without a stack trace, and the method returns normally
			// with the object possibly partly filled.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject object) {
		ProduktionsParameter pp = (ProduktionsParameter) object;
		String output = "UPDATE " + this.name + " SET ";
		output += SqlInteger.toSqlString(pp.getId(), "id") + ", ";
		output += SqlObjectId.toSqlString(pp.getSqlParent(), "parent") + ", ";
		// tagesdatum is the last SET fragment, so it has no trailing comma before WHERE.
		output += SqlDate.toSqlString(pp.getTagesdatum(), "tagesdatum");
		output += " WHERE id = '" + object.getId().get() + "'";
		return output;
	}

	/**
	 * Only the id is handed to the constructor; tagesdatum and parent are set by loadObject.
	 */
	public MsObject createObject(int id) {
		return new ProduktionsParameter(new Integer(id));
	}

}
