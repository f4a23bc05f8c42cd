/*
 * Maps VerkMaterialPreisAufschlag objects to a table of the same name that holds an id, a parent
 * reference and one string. An object from createObject carries only its id until loadObject reads
 * the matching row into it. createUpdateString writes the same three values back to that row. The
 * parent is kept in the table as an object id and is turned back into an object through MsSystem's
 * database.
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
import beltavia.verkauf.komponente.VerkMaterialPreisAufschlag;

public class SqlVerkMaterialPreisAufschlag extends SqlTable {

	//	Konstruktoren:
	public SqlVerkMaterialPreisAufschlag(){}
	public SqlVerkMaterialPreisAufschlag(MsObject obj) {
		super(obj);
		super.name = "VerkMaterialPreisAufschlag";
		super.javaClassName = "VerkMaterialPreisAufschlag";
	}

	/**
	 * The primary key is on id; parent and string are indexed as well.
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
	 * returns a new VerkMaterialPreisAufschlag
	 */
	public MsObject createObject(int id) {
		return new VerkMaterialPreisAufschlag(new Integer(id));
	}

	/**
	 * loads a VerkMaterialPreisAufschlag from the database
	 */
	public void loadObject(MsObject obj) {
	   	VerkMaterialPreisAufschlag materialPreisAufschlag = (VerkMaterialPreisAufschlag)obj;
    	try{
    		MsResultSet rs = new MsResultSet(super.connection,
    				"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
    		try {
    		materialPreisAufschlag.setId(rs.getInteger("id"));
    		// Turns the stored parent id back into the owning object; the setter receives whatever
    		// the database lookup returns.
    		materialPreisAufschlag.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
    		materialPreisAufschlag.setString(rs.getString("string"));
    		// After an SQLException the object is left partly filled; the close still runs.
    		} finally {
    		rs.close();	    		
    		}
    	}catch (SQLException e) {
    		MsSystem.println("SQLError in loadObject: "+e);
    	}
	}

	/**
	 * creates Updatestring for VerkMaterialPreisAufschlag 
	 */
	public String createUpdateString(MsObject obj) {
    	VerkMaterialPreisAufschlag materialPreisAufschlag = (VerkMaterialPreisAufschlag)obj;
    	// Builds one SET clause in the order of initFields, with the last column written without a
    	// trailing comma, then adds the WHERE clause for the object's own id.
    	String update = "UPDATE "+name+" SET ";
    	update += SqlInteger.toSqlString(materialPreisAufschlag.getId(),"id")+", ";
    	update += SqlObjectId.toSqlString(materialPreisAufschlag.getSqlParent(), "parent")+", ";
    	update += SqlString.toSqlString(materialPreisAufschlag.getString(), "string");
    	update += " WHERE id = '"+obj.getId().get()+"'";
        return update;
	}

	

}
