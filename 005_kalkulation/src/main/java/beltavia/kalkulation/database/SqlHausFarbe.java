/*
 * Maps HausFarbe objects, each holding a parent and a farbe reference, onto the table HausFarbe.
 * initFields declares the three columns and their keys. loadObject reads one row by id and
 * resolves both references through MsSystem.getDatabase(). createUpdateString writes them back as
 * one UPDATE for that row.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractDruckStoff;
import beltavia.kalkulation.komponente.HausFarbe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlHausFarbe extends SqlTable {

	public SqlHausFarbe() {
		super();
	}
	
	public SqlHausFarbe(MsObject parent) {
		super(parent);
		name = "HausFarbe";
		javaClassName = "HausFarbe";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", "") );
		add(new SqlObjectId(this, "parent", false, false, "", "") );
		add(new SqlObjectId(this, "farbe", false, false, "", "") );
		
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "farbe");
	}

	public void loadObject(MsObject object) {
		HausFarbe objekt = (HausFarbe) object;
		try {
			// This query is built without a connection argument; a farbe id that resolves to
			// something other than an AbstractDruckStoff throws a ClassCastException, which the
			// SQLException handler does not catch.
			MsResultSet set = new MsResultSet( "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'" );
			try {
			objekt.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
			objekt.setFarbe( ( AbstractDruckStoff ) MsSystem.getDatabase().queryCreateObject(set.getObjectId("farbe")));
			} finally {
				set.close();
			}
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}
	
	public String createUpdateString (MsObject object) {
		HausFarbe o = (HausFarbe) object;
		// For id 7, the result is UPDATE HausFarbe SET, then the id, parent and farbe fragments
		// separated by ", ", then WHERE id = '7'.
		String result="UPDATE " + name + " SET ";
		result = result + SqlInteger.toSqlString(o.getId(), "id") + ", ";
		result = result + SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
		result = result + SqlObjectId.toSqlString(o.getFarbe(), "farbe");
		result = result + " WHERE id = '" + object.getId().get() + "'";
		return result;
	}
	
	public MsObject createObject(int id) {
		return new HausFarbe(new Integer(id));
	}
	
	public boolean queryParentIndex() {
		return true;
	}

}
