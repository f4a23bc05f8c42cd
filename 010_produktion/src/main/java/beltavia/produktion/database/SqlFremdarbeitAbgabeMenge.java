/*
 * Maps FremdarbeitAbgabeMenge objects to their table of the same name. initFields declares four
 * columns and their keys. loadObject reads one row by id, sets the id and parent, and resolves the
 * verarbeitungsMenge and produktionsprozess references through the system database.
 * createUpdateString turns an object back into an UPDATE for that same row, and createObject
 * supplies a fresh instance with a given id that loadObject can then fill.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.FremdarbeitAbgabeMenge;
import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.produktion.komponente.VerarbeitungsMenge;
import beltavia.produktion.komponente.generated.FremdarbeitAbgabeMengeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlFremdarbeitAbgabeMenge extends SqlTable {

public SqlFremdarbeitAbgabeMenge(){

}

public SqlFremdarbeitAbgabeMenge(MsObject Id){
	super(Id);
	this.name           = "FremdarbeitAbgabeMenge";
	this.javaClassName  = "FremdarbeitAbgabeMenge";
}

/**
 * The id column alone forms the primary key, while the parent column and each of the two reference
 * columns get their own unnamed key.
 */
public void initFields(){
	this.add(new SqlInteger(this,"id",false,false,"",""));
	this.add(new SqlObjectId(this,"parent",false,false,"",""));
	this.add(new SqlObjectId(this,"verarbeitungsMenge",false,false,"",""));
	this.add(new SqlObjectId(this,"produktionsprozess",false,false,"",""));

	this.addKey("Primary","id");
	this.addKey("","parent");
	this.addKey("","verarbeitungsMenge");
	this.addKey("","produktionsprozess");
	
}

public void loadObject(MsObject o){
	FremdarbeitAbgabeMenge obj = (FremdarbeitAbgabeMenge) o;
	try{
		// The lookup uses the id the object already carries, so that id must be set before this
		// call, as createObject does.
		MsResultSet rs = new MsResultSet("SELECT * FROM "+this.name+" WHERE id = '"+o.getId().get()+"'");      
		try {
		obj.setId(rs.getInteger("id"));
		obj.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
		((FremdarbeitAbgabeMengeGenerated) obj).setVerarbeitungsMenge((VerarbeitungsMenge)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("verarbeitungsMenge")));
		((FremdarbeitAbgabeMengeGenerated) obj).setProduktionsprozess((Produktionsprozess)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("produktionsprozess")));
		
		} finally {
		// Closing in finally releases the result set even when resolving one of the references
		// throws.
		rs.close();
		}
	}catch(SQLException ex){
		// A failed query is only printed and not rethrown, so the caller gets the object back
		// unchanged or filled only up to the failing step.
		MsSystem.println("SQLError in loadObject: "+ex);
	}
}

public String createUpdateString(MsObject o){
	FremdarbeitAbgabeMenge obj = (FremdarbeitAbgabeMenge) o;
	String sql = "UPDATE "+this.name+" SET ";
	sql += SqlInteger.toSqlString(        obj.getId(),          "id")          +", ";
	sql += SqlObjectId.toSqlString(       obj.getSqlParent(),   "parent")      +", ";
	sql += SqlObjectId.toSqlString(       obj.getVerarbeitungsMenge(),   "verarbeitungsMenge")      +", ";
	// The last SET clause carries no trailing comma; a column appended after it must move the
	// separator here or the statement breaks.
	sql += SqlObjectId.toSqlString(       obj.getProduktionsprozess(),   "produktionsprozess")      +"";
	sql += " WHERE id = '"+o.getId().get()+"'";
	return sql;
}

public MsObject createObject(int id){
	return new FremdarbeitAbgabeMenge(new Integer(id));
}

public boolean queryParentIndex(){
	return true;
}

public boolean queryStammdaten(){
	return false;
}


}
