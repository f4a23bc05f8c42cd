/*
 * Maps VerkMahnPositionUsed objects to the table named in name. Each row holds a parent, a
 * VerkMahnung reference, a VerkMahnPosition reference and a deletion flag. loadObject reads one
 * row by id and resolves the three references through the database. createUpdateString writes all
 * five columns back in one UPDATE. convertTo161 adds the isGelöscht column to tables that still
 * lack it.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkMahnPosition;
import beltavia.verkauf.komponente.VerkMahnPositionUsed;
import beltavia.verkauf.komponente.VerkMahnung;

public class SqlVerkMahnPositionUsed extends SqlTable {

	/* (non-Javadoc)
	 * @see beltavia.system.database.SqlTable#SqlTable()
	 */
	public SqlVerkMahnPositionUsed() {
		super();
	}
	/* (non-Javadoc)
	 * @see beltavia.system.database.SqlTable#SqlTable(beltavia.system.MsObject)
	 */
	public SqlVerkMahnPositionUsed(MsObject owner) {
		// name is the table name in the SELECT and UPDATE built below; the no-argument constructor
		// leaves it unset.
		super(owner);
		name = "VerkMahnPositionUsed";
		javaClassName = "VerkMahnPositionUsed";
	}

	/**
	 * @see beltavia.system.database.SqlTable#initFields()
	 */
	@Override
	public void initFields() {
		// The order here matches the order createUpdateString writes the fields, and each column
		// also gets a key below, id as the primary one.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "mahnung", false, false, "", ""));
		add(new SqlObjectId(this, "mahnPosition", false, false, "", ""));
		add(new SqlBoolean(this,"isGelöscht", false, false, "", ""));
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "mahnung");
		addKey("", "mahnPosition");
		addKey("", "isGelöscht");
		
	}
	
	/**
	 * @see beltavia.system.database.SqlTable#loadObject(beltavia.system.MsObject)
	 */
	@Override
	public void loadObject(MsObject object) {
		
		VerkMahnPositionUsed objekt = (VerkMahnPositionUsed)object;
		try {
			// The row is selected by the object's own id in quoted form, so the id must be set
			// before loading; id 7 gives WHERE id = '7'.
			MsResultSet resultSet = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try {
			objekt.setId(resultSet.getInteger("id"));
			objekt.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			// Both references are resolved by queryCreateObject and cast; a row pointing at an
			// object of another type raises ClassCastException, which is not caught here.
			objekt.setMahnung((VerkMahnung)getDatabase().queryCreateObject(resultSet.getObjectId("mahnung")));
			objekt.setMahnPosition((VerkMahnPosition)getDatabase().queryCreateObject(resultSet.getObjectId("mahnPosition")));
			objekt.setIsGelöscht(resultSet.getBoolean("isGelöscht"));

			} finally {
			resultSet.close();
			}
		} catch (SQLException ex) {
			// Errors are only printed; fields set before the failure stay set and the result set
			// is closed in the finally block.
			MsSystem.println("SQLError in loadObject: "+ex);
		}
	}


	/**
	 * @see beltavia.system.database.SqlTable#createUpdateString(beltavia.system.MsObject)
	 */
	@Override
	public String createUpdateString(MsObject object) {
		
		VerkMahnPositionUsed objekt = (VerkMahnPositionUsed)object;
		String sql = "UPDATE " + name + " SET ";
		// id is rewritten along with the other columns, and only the final isGelöscht term has no
		// trailing comma.
		sql += SqlInteger.toSqlString(objekt.getId(), "id") + ", ";
		sql += SqlObjectId.toSqlString(objekt.getSqlParent(), "parent") + ", ";
		sql += SqlObjectId.toSqlString(objekt.getMahnung(), "mahnung") + ", ";
		sql += SqlObjectId.toSqlString(objekt.getMahnPosition(), "mahnPosition") + ", ";
		sql += SqlBoolean.toSqlString(objekt.getIsGelöscht(),"isGelöscht");

		return sql + " WHERE id = '" + object.getId().get() + "'";
	}

	/**
	 * @see beltavia.system.database.SqlTable#createObject(int)
	 */
	@Override
	public MsObject createObject(int id) {
		// Builds an instance holding only the id; the remaining fields come from loadObject.
		return  new VerkMahnPositionUsed(new Integer(id));
	}

	void newMethod() {
	}

	/**
	 * @see beltavia.system.database.SqlTable#queryStammdaten()
	 */
	public boolean queryStammdaten() {
		return false;
	}
	

	/**
	 * @see beltavia.system.database.SqlTable#queryParentIndex()
	 */
	public boolean queryParentIndex() {
		return true;
	}
	

	/**
	 * @see beltavia.system.MsObject#convert(beltavia.system.MsString, beltavia.system.MsString)
	 */
	@Override
	public void convert(MsString oldVersion, MsString newVersion) {
		if (oldVersion.greaterOrEquals("1.61") && newVersion.lower("1.61"))
			convertTo161();
	}

	/**
	 * Konvertiert VerkMahnPositionUsed auf Version 1.61.
	 */
	public void convertTo161() {
		// Checking the live column list first means a second run finds isGelöscht and skips the
		// ALTER; the column is added as TINYINT(1) NOT NULL right after mahnPosition.
		if (!getFieldsFromDatabase().contains("isGelöscht")){
			connection.executeUpdate("ALTER TABLE VerkMahnPositionUsed ADD isGelöscht TINYINT(1) NOT NULL AFTER mahnPosition");
		}
	}

}
