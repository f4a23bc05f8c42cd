/*
 * Maps VerkMahngebufchr objects to the table named in name. Each row holds a parent reference, a
 * mahnstufe number and an amount. loadObject fills an object from the row with its id.
 * createUpdateString writes the four columns back in one UPDATE keyed by that id.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkMahngebufchr;

public class SqlVerkMahngebufchr extends SqlTable {

	/* (non-Javadoc)
	 * @see beltavia.system.database.SqlTable#SqlTable()
	 */
	public SqlVerkMahngebufchr() {
		super();
	}
	/* (non-Javadoc)
	 * @see beltavia.system.database.SqlTable#SqlTable(beltavia.system.MsObject)
	 */
	public SqlVerkMahngebufchr(MsObject owner) {
		super(owner);
		// name is the table name in both generated statements and is set only by this constructor,
		// not by the no-argument one.
		name = "VerkMahngebühr";
		javaClassName = "VerkMahngebühr";
	}

	/**
	 * @see beltavia.system.database.SqlTable#initFields()
	 */
	@Override
	public void initFields() {
		// Each of the four columns also gets a key below, with id as the primary key; loadObject
		// and createUpdateString must list the same fields to keep reads and writes in step.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlInteger(this, "mahnstufe", false, false, "", ""));
		add(new SqlAmount(this, "amount", false, false, "", ""));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "mahnstufe");
		addKey("", "amount");
	}
	
	/**
	 * @see beltavia.system.database.SqlTable#loadObject(beltavia.system.MsObject)
	 */
	@Override
	public void loadObject(MsObject object) {
		
		VerkMahngebufchr objekt = (VerkMahngebufchr)object;
		try {
			// The id is taken from the object itself and quoted, so id 3 selects WHERE id = '3'.
			MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			objekt.setId(resultSet.getInteger("id"));
			objekt.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			objekt.setMahnstufe(resultSet.getInteger("mahnstufe"));
			objekt.setAmount(resultSet.getAmount("amount"));

			} finally {
			resultSet.close();
			}
		} catch (SQLException ex) {
			// Errors are only printed; fields set before the failure stay set, and the result set
			// is still closed by the finally block.
			MsSystem.println("SQLError in loadObject: "+ex);
		}
	}


	/**
	 * @see beltavia.system.database.SqlTable#createUpdateString(beltavia.system.MsObject)
	 */
	@Override
	public String createUpdateString(MsObject object) {
		
		VerkMahngebufchr objekt = (VerkMahngebufchr)object;
		String sql = "UPDATE " + name + " SET ";
		sql += SqlInteger.toSqlString(objekt.getId(), "id") + ", ";
		sql += SqlObjectId.toSqlString(objekt.getSqlParent(), "parent") + ", ";
		sql += SqlInteger.toSqlString(objekt.getMahnstufe(), "mahnstufe") + ", ";
		// amount is the last term and so carries no comma; the WHERE clause reuses the quoted id.
		sql += SqlAmount.toSqlString(objekt.getAmount(), "amount");
		return sql + " WHERE id = '" + object.getId().get() + "'";
	}

	/**
	 * @see beltavia.system.database.SqlTable#createObject(int)
	 */
	@Override
	public MsObject createObject(int id) {
		// Only the id is set on the new instance; the other fields are left for loadObject.
		return  new VerkMahngebufchr(new Integer(id));
	}

}
