/*
 * Maps BuhaDatev objects onto the BuhaDatev table. initFields declares the columns, loadObject
 * reads one row by id into an existing container, and createUpdateString builds the matching
 * UPDATE statement. createObject only produces a container carrying its id, and loadObject reads
 * the remaining values by that id. convert applies schema and data steps keyed by version strings,
 * running convertTo110 before convertTo111.
 */
package beltavia.buchhaltung.database;

import java.sql.SQLException;

import beltavia.buchhaltung.komponente.BuhaDatev;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlBuhaDatev extends SqlTable {

	public SqlBuhaDatev() {
		super();
	}

	/**
	 * Only this constructor sets the table name and Java class name that the SELECT and UPDATE
	 * strings are built from; the no-argument one leaves them as SqlTable sets them.
	 */
	public SqlBuhaDatev(MsObject datacontainer) {
		super(datacontainer);
		this.name = "BuhaDatev";
		this.javaClassName = "BuhaDatev";
	}

	/**
	 * Declares eight columns with id as the primary key and an unnamed key entry for each other
	 * column; createUpdateString writes them back in this same order.
	 */
	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "beraterName", false, false, "", ""));
		add(new SqlInteger(this, "beraterNummer", false, false, "", ""));
		add(new SqlInteger(this, "firmenNummer", false, false, "", ""));
		add(new SqlString(this, "password", false, false, "", ""));
		add(new SqlBoolean(this, "isIstVersteuerung", false, false, "", ""));
		add(new SqlInteger(this, "sachkontenlänge", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "beraterName");
		addKey("", "beraterNummer");
		addKey("", "firmenNummer");
		addKey("", "password");
		addKey("", "isIstVersteuerung");
		addKey("", "sachkontenlänge");
	}

	public void loadObject(MsObject dataContainer) {
		BuhaDatev buhadatev = (BuhaDatev)dataContainer;
		try {
			// The row is chosen by the container's own id, quoted as a string literal.
			MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + dataContainer.getId().get() + "'");
			try {
			// The parent column holds an object id that is resolved into the referenced object
			// through the system database rather than kept as text.
			buhadatev.setParent( MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent") ));
			buhadatev.setBeraterName(rs.getString("beraterName"));
			buhadatev.setBeraterNummer(rs.getInteger("beraterNummer"));
			buhadatev.setFirmenNummer(rs.getInteger("firmenNummer"));
			buhadatev.setPassword(rs.getString("password"));
			buhadatev.setIsIstVersteuerung(rs.getBoolean("isIstVersteuerung"));
			buhadatev.setSachkontenlänge(rs.getInteger("sachkontenlänge"));
			} finally {
				rs.close();
			}
		} catch (SQLException e) {
			// The exception is printed and swallowed, so a failed read leaves the container with
			// whatever values the setters that ran before the error assigned.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject dataContainer) {
		BuhaDatev buhadatev = (BuhaDatev)dataContainer;
		String statement = "";
		statement += "UPDATE " + name + " SET ";
		// Every column, id included, is rewritten; only the last assignment has no trailing comma.
		statement += SqlInteger.toSqlString(buhadatev.getId(), "id") + ", ";
		statement += SqlObjectId.toSqlString(buhadatev.getSqlParent(), "parent") + ", ";
		statement += SqlString.toSqlString(buhadatev.getBeraterName(), "beraterName") + ", ";
		statement += SqlInteger.toSqlString(buhadatev.getBeraterNummer(), "beraterNummer") + ", ";
		statement += SqlInteger.toSqlString(buhadatev.getFirmenNummer(), "firmenNummer") + ", ";
		statement += SqlString.toSqlString(buhadatev.getPassword(), "password") + ", ";
		statement += SqlBoolean.toSqlString(buhadatev.getIsIstVersteuerung(), "isIstVersteuerung") + ", ";
		statement += SqlInteger.toSqlString(buhadatev.getSachkontenlänge(), "sachkontenlänge");
		statement += " WHERE id = '" + dataContainer.getId().get() + "'";
		return statement;
	}

	public MsObject createObject(int id) {
		return new BuhaDatev(new Integer(id));
	}
	
	public void convert(MsString actVersion, MsString newVersion) {
		// Each step runs only when greaterOrEquals on actVersion and lower on newVersion both
		// hold; with actVersion "1.11" and newVersion "1.09" both steps run, 1.10 first.
		if (actVersion.greaterOrEquals("1.10") && newVersion.lower("1.10"))
			convertTo110();
		if (actVersion.greaterOrEquals("1.11") && newVersion.lower("1.11"))
			convertTo111();
	}

	void newMethod() {
	}

	public void convertTo110() {
		// Checking the live column list lets this step run again on a table that already has the
		// column without a duplicate-column failure.
		if (!getFieldsFromDatabase().contains("sachkontenlänge")) {
			connection.executeUpdate("ALTER TABLE `buhadatev` ADD `sachkontenlänge` TINYINT(1)  NOT NULL");
		}
	}

	public void convertTo111() {
		// Overwrites the fixed row with id 1 with preset values, including sachkontenlänge 4.
		connection.executeUpdate("UPDATE buhadatev SET name= 'Datev ', beraterName= '', password= '', isIstVersteuerung= 0, sachkontenlänge= 4 WHERE id=1");
	}

}
