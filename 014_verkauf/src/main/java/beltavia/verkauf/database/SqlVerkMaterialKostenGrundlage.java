/*
 * Maps VerkMaterialKostenGrundlage objects to a table of the same name that holds an id, a parent
 * reference and one string. createObject builds an object carrying only its id, loadObject fills
 * it from the row with that id, and createUpdateString turns its current values back into an
 * UPDATE for that row. The parent is stored as an object id and is resolved into an object through
 * MsSystem's database on load. Only the constructor taking an MsObject sets the table name that
 * both statements use.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.VerkMaterialKostenGrundlage;

/**
 * SqlTable for VerkMaterialKostenGrundlage
 */
public class SqlVerkMaterialKostenGrundlage extends SqlTable {

	//	Konstruktoren:
	public SqlVerkMaterialKostenGrundlage(){}
	public SqlVerkMaterialKostenGrundlage(MsObject obj) {
		super(obj);
		super.name = "VerkMaterialKostenGrundlage";
		super.javaClassName = "VerkMaterialKostenGrundlage";
	}

	/**
	 * id is the primary key; parent and string each get a plain index as well.
	 */
	public void initFields() {
		this.add(new SqlInteger(this,"id",false,false,"",""));
		this.add(new SqlObjectId(this,"parent",false,false,"",""));
		this.add(new SqlString(this,"string",false,false,"",""));
		this.addKey("Primary", "id");
		this.addKey("","parent");
		this.addKey("","string");
	}

	/**
	 * returns a new VerkMaterialKostenGrundlage
	 */
	public MsObject createObject(int id) {
		return new VerkMaterialKostenGrundlage(new Integer(id));
	}
	
	/**
	 * loads a VerkMaterialKostenGrundlage from the database
	 */
	public void loadObject(MsObject obj) {
    	VerkMaterialKostenGrundlage materialKostenGrundlage = (VerkMaterialKostenGrundlage)obj;
    	try{
    		MsResultSet rs = new MsResultSet(super.connection,
    				"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
    		try {
    		materialKostenGrundlage.setId(rs.getInteger("id"));
    		materialKostenGrundlage.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));    		
    		materialKostenGrundlage.setString(rs.getString("string"));
    		// The result set is closed in either case. When an SQLException occurs, the error is
    		// printed and the object keeps whatever fields were already set.
    		} finally {
    		rs.close();
    		}
    	}catch (SQLException e) {
    		MsSystem.println("SQLError in loadObject: "+e);
    	}
	}

	/**
	 * creates Updatestring for VerkMaterialKostenGrundlage 
	 */
	public String createUpdateString(MsObject obj) {
    	VerkMaterialKostenGrundlage materialKostenGrundlage = (VerkMaterialKostenGrundlage)obj;
    	// Columns follow the order of initFields, separated by commas, and the WHERE clause limits
    	// the update to the object's own row; for id 5 the statement ends in WHERE id = '5'.
    	String update = "UPDATE "+name+" SET ";
    	update += SqlInteger.toSqlString(materialKostenGrundlage.getId(),"id")+", ";
    	update += SqlObjectId.toSqlString(materialKostenGrundlage.getSqlParent(), "parent")+", ";    	    
		update += SqlString.toSqlString(materialKostenGrundlage.getString(),"string");
        update += " WHERE id = '"+obj.getId().get()+"'";
        return update;
	}


}
