/*
 * Maps HausPapier objects, each holding a parent and a papier reference, onto the table
 * HausPapier. initFields declares the columns and keys, loadObject reads a row by id and resolves
 * both references to objects, and createUpdateString builds the matching UPDATE statement.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractPapierFarbe;
import beltavia.kalkulation.komponente.HausPapier;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlHausPapier extends SqlTable {

	/**
	 * Sets no table name; loadObject and createUpdateString depend on name being set by the parent
	 * constructor.
	 */
	public SqlHausPapier() {
		super();
	}
	
	public SqlHausPapier(MsObject parent) {
		super(parent);
		name = "HausPapier";
		javaClassName = "HausPapier";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", "") );
		add(new SqlObjectId(this, "parent", false, false, "", "") );
		add(new SqlObjectId(this, "papier", false, false, "", "") );
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "papier");
	}

	public void loadObject(MsObject pObject) {
		HausPapier objekt = (HausPapier) pObject;
		try {
			MsResultSet set = new MsResultSet( "SELECT * FROM " + name + " WHERE id = '" + pObject.getId().get() + "'" );
			try {
			objekt.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
			// papier must resolve to an AbstractPapierFarbe; any other stored type throws a
			// ClassCastException past the SQLException handler after parent has already been set.
			objekt.setPapier( ( AbstractPapierFarbe ) MsSystem.getDatabase().queryCreateObject(set.getObjectId("papier")));
			} finally {
				set.close();
			}
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}
	
	public String createUpdateString (MsObject pObject) {
		HausPapier lObj = (HausPapier) pObject;
		String result="UPDATE " + name + " SET ";
		// The SET list repeats id with its own value; for id 3, the statement ends with the papier
		// fragment and WHERE id = '3'.
		result = result + SqlInteger.toSqlString(lObj.getId(), "id") + ", ";
		result = result + SqlObjectId.toSqlString(lObj.getSqlParent(), "parent") + ", ";
		result = result + SqlObjectId.toSqlString(lObj.getPapier(), "papier");
		result = result + " WHERE id = '" + pObject.getId().get() + "'";
		return result;
	}
	
	/**
	 * Creates the empty object that loadObject then fills from the row with this id.
	 */
	public MsObject createObject(int pId) {
		return new HausPapier(new Integer(pId));
	}
	
	public boolean queryParentIndex() {
		return true;
	}

}
