/*
 * Maps SatinierTyp objects to the SatinierTyp table, whose columns are id, parent and string.
 * initFields registers the columns and their keys. loadObject reads the object's row by its
 * current id into its fields, and createUpdateString turns those fields back into a single UPDATE
 * statement, so both need the id set on the object first.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.SatinierTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public  class SqlSatinierTyp extends SqlTable{
	public SqlSatinierTyp(){
		super();
	}
	public SqlSatinierTyp(MsObject object){
		super(object);
		name="SatinierTyp";
		javaClassName="SatinierTyp";
	}
	
	public void initFields(){
	
		/*0*/ add(new SqlInteger(this,"id",false,false, "", ""));
		/*1*/ add(new SqlObjectId(this,"parent",false,false, "", ""));
		/*2*/ add(new SqlString(this,"string",false,false, "", ""));
		/*3*/ addKey("Primary","id");
		/*4*/ addKey("","parent");
		/*5*/ addKey("","string");
	}
	
	public  void loadObject(MsObject object) {
		SatinierTyp obj = (SatinierTyp)object;
		try {
			// The id is quoted as text, so id 7 gives WHERE id = '7'; the parent id read from the
			// row is turned into an object through the database before it is set.
			MsResultSet rs = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
			try {
			/*0*/((MsObject)obj).setId(rs.getInteger("id"));
			/*1*/((MsObject)obj).setParent((MsObject)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			/*2*/((MsSymbol)obj).setString(rs.getString("string"));
			} finally {
			rs.close();
			}
		} catch ( SQLException e ) {
			// A failed query is only printed, so fields set before the failure keep their new
			// values and no error reaches the caller.
			MsSystem.println("SQLError in loadObject: "+e);
 	        }
	}
	
	
	public  String createUpdateString(MsObject object) {
		SatinierTyp obj = (SatinierTyp)object;
		String str = "UPDATE "+name+" SET ";
		/*0*/str += SqlInteger.toSqlString(((MsObject)obj).getId(), "id")+", ";
		/*1*/str += SqlObjectId.toSqlString(obj.getSqlParent(), "parent")+", ";
		/*2*/str += SqlString.toSqlString(((MsSymbol)obj).getString(), "string");
		// The SET list has no trailing comma because the last column is appended without one, so a
		// new column must go before it with ", ".
		str += " WHERE id = '"+object.getId().get()+"'";
		return str; 	
	}
	
	/**
	 * Builds a SatinierTyp from the number i, which loadObject can then fill from the row with
	 * that id.
	 */
	public  MsObject createObject(int i) {
		return new SatinierTyp(new Integer(i));
	}
}
