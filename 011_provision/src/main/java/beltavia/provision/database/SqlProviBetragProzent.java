/*
 * Maps ProviBetragProzent objects to a table holding an amount, a fixed-decimal percentage and an
 * isGelöscht flag under a parent. loadObject fills an existing object from the row with its id,
 * createUpdateString produces the UPDATE that writes every column back, and createObject creates
 * an instance for an id. All SQL uses the name set in the parent constructor.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviBetragProzent;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlProviBetragProzent extends SqlTable{
	
	public SqlProviBetragProzent(){
	}
	public SqlProviBetragProzent(MsObject parent){
		super(parent);
		name = "ProviBetragProzent";
		javaClassName = "ProviBetragProzent";
	}
	/**
	 * Betrag uses the amount column type and prozent the fixed-decimal type; loadObject and
	 * createUpdateString read and write them through the same types.
	 */
	public void initFields(){
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlAmount(this, "betrag", false, false, "", ""));
		add(new SqlFixedDecimal(this, "prozent", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		// Id is the "Primary" key; each other column has its own unnamed key.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","betrag");
		addKey("","prozent");
		addKey("","isGelöscht");
	}
	/*  Liest ein ProviBetragProzent-Objekt  aus  der Datenbank  */
	public void loadObject(MsObject obj) {
		// A non-ProviBetragProzent argument fails here with ClassCastException.
		ProviBetragProzent obj_tmp = (ProviBetragProzent) obj;
		try{
			MsResultSet resultSet = 
				new MsResultSet(connection, 
						"SELECT * FROM "+ name +" WHERE id = '"+obj.getId().get()+"'" );
			// Closing in finally frees the result set even if a setter throws.
			try {
			obj_tmp.setId(resultSet.getInteger("id"));
			// The stored parent id becomes an object again through queryCreateObject.
			obj_tmp.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			obj_tmp.setBetrag(resultSet.getAmount("betrag"));
			obj_tmp.setProzent(resultSet.getFixedDecimal("prozent"));
			obj_tmp.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			} finally {
			resultSet.close();
			}
		} catch (SQLException e) {
			// The SQLException is logged and swallowed, leaving the object partly loaded.
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}

	/*  Speichert ein ProviBetragProzent-Objekt in der Datenbank  */
	public String createUpdateString(MsObject msObject) {
		ProviBetragProzent obj = (ProviBetragProzent)msObject;
		// The row is matched by the object's current id, and id itself is also rewritten to that
		// same value.
		String str = "UPDATE " + name + " SET ";
		str += SqlInteger.toSqlString(obj.getId(),"id") + ", ";
		str += SqlObjectId.toSqlString(obj.getSqlParent(),"parent") + ", ";
		str += SqlAmount.toSqlString(obj.getBetrag(),"betrag") + ", ";
		str += SqlFixedDecimal.toSqlString(obj.getProzent(),"prozent") + ", ";
		str += SqlBoolean.toSqlString(obj.getIsGelöscht(),"isGelöscht") + " WHERE id = '"+obj.getId().get()+"'";
		return str;
	}

	public MsObject createObject(int id) {
		// Only the id is set; the other columns come from loadObject.
		return new ProviBetragProzent(new Integer(id));
	}

	void newMethod(){
	}
	
	/**
	 * Always true, independent of the object.
	 */
	public boolean queryParentIndex(){
		return true;
	}
}
