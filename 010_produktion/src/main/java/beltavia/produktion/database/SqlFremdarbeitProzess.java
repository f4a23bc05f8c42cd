/*
 * Maps FremdarbeitProzess objects to their table of the same name. The table holds only an id, a
 * parent and one produktionsprozess reference. loadObject reads the row for an object's id and
 * resolves both references through the system database. createUpdateString builds the matching
 * UPDATE, and createObject creates an instance with a given id for loading.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.FremdarbeitProzess;
import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.produktion.komponente.generated.FremdarbeitProzessGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlFremdarbeitProzess extends SqlTable {

public SqlFremdarbeitProzess(){

}

public SqlFremdarbeitProzess(MsObject Id){
	super(Id);
	this.name           = "FremdarbeitProzess";
	this.javaClassName  = "FremdarbeitProzess";
}

/**
 * The id column is the primary key, and parent and produktionsprozess each get an unnamed key.
 */
public void initFields(){
	this.add(new SqlInteger(this,"id",false,false,"",""));
	this.add(new SqlObjectId(this,"parent",false,false,"",""));
	this.add(new SqlObjectId(this,"produktionsprozess",false,false,"",""));

	this.addKey("Primary","id");
	this.addKey("","parent");
	this.addKey("","produktionsprozess");
	
}

public void loadObject(MsObject o){
	FremdarbeitProzess obj = (FremdarbeitProzess) o;
	try{
		// The query depends on the object's id being set already, as it is for instances from
		// createObject.
		MsResultSet rs = new MsResultSet("SELECT * FROM "+this.name+" WHERE id = '"+o.getId().get()+"'");      
		try {
		obj.setId(rs.getInteger("id"));
		obj.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
		((FremdarbeitProzessGenerated) obj).setProduktionsprozess((Produktionsprozess)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("produktionsprozess")));
		
		} finally {
		// The finally block closes the result set whether or not the reference lookups succeed.
		rs.close();
		}
	}catch(SQLException ex){
		// Errors end only in a printed message, so the caller cannot tell a failed load from a
		// complete one.
		MsSystem.println("SQLError in loadObject: "+ex);
	}
}

public String createUpdateString(MsObject o){
	FremdarbeitProzess obj = (FremdarbeitProzess) o;
	String sql = "UPDATE "+this.name+" SET ";
	sql += SqlInteger.toSqlString(        obj.getId(),          "id")          +", ";
	sql += SqlObjectId.toSqlString(       obj.getSqlParent(),   "parent")      +", ";
	// The final clause ends without a comma, so adding a column after it means moving the
	// separator.
	sql += SqlObjectId.toSqlString(       ((FremdarbeitProzessGenerated) obj).getProduktionsprozess(),   "produktionsprozess")      +"";
	// The object's own id selects the row that gets updated.
	sql += " WHERE id = '"+o.getId().get()+"'";
	return sql;
}

public MsObject createObject(int id){
	return new FremdarbeitProzess(new Integer(id));
}

public boolean queryParentIndex(){
	return true;
}

public boolean queryStammdaten(){
	return false;
}


}
