/*
 * Reads and writes Planlaufzeit rows: a run time (laufzeit), a date range von–bis, a queryPriority
 * flag and the parent reference. loadObject copies the row selected by the object's id into the
 * object, and createUpdateString turns the same fields into an UPDATE for that id. The table has
 * no child collections, so loading needs only the one row.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Planlaufzeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTime;

public class SqlPlanlaufzeit extends beltavia.system.database.SqlTable {

	public SqlPlanlaufzeit() {
	}

	/**
	 * name is used as the table in the generated SQL, and the no-argument constructor assigns
	 * neither name nor javaClassName.
	 */
	public SqlPlanlaufzeit(MsObject parent) {
		super(parent);
		this.name = "Planlaufzeit";
		this.javaClassName = "Planlaufzeit";
	}

	/**
	 * Every column, id included, is also registered with addKey; only id is named "Primary".
	 */
	public void initFields() {
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlTime(this, "laufzeit", false, false, "", ""));
		this.add(new SqlDate(this, "von", false, false, "", ""));
		this.add(new SqlDate(this, "bis", false, false, "", ""));
		this.add(new SqlBoolean(this, "queryPriority", false, false, "", ""));
		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "laufzeit");
		this.addKey("", "von");
		this.addKey("", "bis");
		this.addKey("", "queryPriority");
	}

	public void loadObject(MsObject object) {
		Planlaufzeit o = (Planlaufzeit) object;
		try {
			MsResultSet resultSet =
				new MsResultSet(
					this.connection,
					"SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
			try {
			// Unlike the plain columns below, parent is resolved into an object through
			// queryCreateObject rather than set as a raw id.
			o.setParent(this.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			o.setLaufzeit(resultSet.getTime("laufzeit"));
			o.setVon(resultSet.getDate("von"));
			o.setBis(resultSet.getDate("bis"));
			o.setQueryPriority(resultSet.getBoolean("queryPriority"));
			} finally {
			resultSet.close();
			}
		} catch (SQLException e) {
			// Message and stack trace are logged, and the exception does not reach the caller;
			// fields set before the failure keep their new values.
			MsSystem.println("Planlaufzeit::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	public String createUpdateString(MsObject object) {
		Planlaufzeit o = (Planlaufzeit) object;
		String output = "UPDATE " + this.name + " SET ";
		output += SqlInteger.toSqlString(o.getId(), "id") + ", ";
		output += SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
		output += SqlTime.toSqlString(o.getLaufzeit(), "laufzeit") + ", ";
		output += SqlDate.toSqlString(o.getVon(), "von") + ", ";
		output += SqlDate.toSqlString(o.getBis(), "bis") + ", ";
		// The last fragment gets no trailing comma, so the SET list ends cleanly before WHERE.
		output += SqlBoolean.toSqlString(o.getQueryPriority(), "queryPriority");
		output += " WHERE id = '" + object.getId().get() + "'";
		return output;
	}

	public MsObject createObject(int id) {
		return new Planlaufzeit(new Integer(id));
	}

}
