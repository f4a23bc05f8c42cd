/*
 * Maps PackfolienFormat objects to a table of the same name. initFields declares nine columns and
 * their indexes, loadObject reads one row by id into an existing object, and createUpdateString
 * turns the object back into a single UPDATE statement. All three handle the columns in the same
 * order, so a column added to one must be added to the other two. On load, parent is resolved into
 * an object, while the four material references stay as bare object ids.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.PackfolienFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlPackfolienFormat extends SqlTable {
	public SqlPackfolienFormat() {
		super();
	}
	/**
	 * Sets name, which every SELECT and UPDATE below embeds; the no-argument constructor leaves it
	 * unset.
	 */
	public SqlPackfolienFormat(MsObject owner) {
		super(owner);
		this.name = "PackfolienFormat";
		this.javaClassName = "PackfolienFormat";
	}
	/**
	 * Each column also gets its own non-primary index, and only id is marked Primary.
	 */
	public void initFields() {
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(new SqlObjectId(this, "lagerTeil", false, false, "", ""));
		this.add(new SqlObjectId(this, "produktionsMaterial", false, false, "", ""));
		this.add(new SqlObjectId(this, "einkaufsMaterial", false, false, "", ""));
		this.add(new SqlObjectId(this, "nachkalkulationsMaterial", false, false, "", ""));
		this.add(new SqlFormat(this, "format", false, false, "", ""));
		this.add(new SqlFixedDecimal(this, "füllhöhe", false, false, "", ""));
		this.add(new SqlFormat(this, "hüllfläche", false, false, "", ""));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "lagerTeil");
		addKey("", "produktionsMaterial");
		addKey("", "einkaufsMaterial");
		addKey("", "nachkalkulationsMaterial");
		addKey("", "format");
		addKey("", "füllhöhe");
		addKey("", "hüllfläche");
	}
	public void loadObject(MsObject docObject) {
		PackfolienFormat object = (PackfolienFormat)docObject;
		try {
			// The id is quoted into the WHERE clause, so id 42 gives SELECT * FROM
			// PackfolienFormat WHERE id = '42'.
			String statement = "SELECT * FROM "+name+" WHERE id = '"+docObject.getId().get()+"'";
			MsResultSet resultSet = new MsResultSet(connection,statement);
			try {
			object.setId(resultSet.getInteger("id"));
			// Only parent goes through queryCreateObject; the four references below are stored as
			// the ids read.
			object.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			object.setLagerTeil(resultSet.getObjectId("lagerTeil"));
			object.setProduktionsMaterial(resultSet.getObjectId("produktionsMaterial"));
			object.setEinkaufsMaterial(resultSet.getObjectId("einkaufsMaterial"));
			object.setNachkalkulationsMaterial(resultSet.getObjectId("nachkalkulationsMaterial"));
			object.setFormat(resultSet.getFormat("format"));
			object.setFüllhöhe(resultSet.getFixedDecimal("füllhöhe"));
			object.setHüllfläche(resultSet.getFormat("hüllfläche"));
			} finally {
			resultSet.close();
			}
		} catch (SQLException exc) {
			MsSystem.println("SQLError in loadObject: "+exc);
		}
	}
	public String createUpdateString(MsObject docObject) {
		PackfolienFormat object = (PackfolienFormat)docObject;
		String statement = "UPDATE " + name + " SET ";

		// Every column, id included, is assigned, and each assignment except the last ends in ",
		// ". The same WHERE id clause as in loadObject then closes the statement.
		statement += SqlInteger.toSqlString(object.getId(), "id")+", ";

		statement += SqlObjectId.toSqlString(object.getSqlParent(), "parent")+", ";

		statement += SqlExternObjectId.toSqlString(object.getLagerTeil(), "lagerTeil")+", ";

		statement += SqlExternObjectId.toSqlString(object.getProduktionsMaterial(), "produktionsMaterial")+", ";

		statement += SqlExternObjectId.toSqlString(object.getEinkaufsMaterial(), "einkaufsMaterial")+", ";

		statement += SqlExternObjectId.toSqlString(object.getNachkalkulationsMaterial(), "nachkalkulationsMaterial")+", ";

		statement += SqlFormat.toSqlString(object.getFormat(), "format")+", ";

		statement += SqlFixedDecimal.toSqlString(object.getFüllhöhe(), "füllhöhe")+", ";

		statement += SqlFormat.toSqlString(object.getHüllfläche(), "hüllfläche");
		statement += " WHERE id = '"+docObject.getId().get()+"'";
		return statement;
	}
	public MsObject createObject(int id) {
		return new PackfolienFormat(new Integer(id));
	}
	public boolean queryParentIndex() { return true; }
}
