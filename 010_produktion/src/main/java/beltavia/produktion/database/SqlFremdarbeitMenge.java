/*
 * Maps FremdarbeitMenge objects to their table of the same name. These rows are the children that
 * SqlFremdarbeitAnnahme collects by their parent column. initFields declares the id, parent and
 * two reference columns. loadObject fills one object from its row, resolving references through
 * the system database. createUpdateString writes the object back as an UPDATE for that row.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.AusgangsMenge;
import beltavia.produktion.komponente.FremdarbeitMenge;
import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.produktion.komponente.generated.FremdarbeitMengeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlFremdarbeitMenge extends SqlTable {

public SqlFremdarbeitMenge(){

}

public SqlFremdarbeitMenge(MsObject Id){
	super(Id);
	this.name           = "FremdarbeitMenge";
	this.javaClassName  = "FremdarbeitMenge";
}

/**
 * The id column is the primary key, and each of the other three columns gets its own unnamed key.
 */
public void initFields(){
	this.add(new SqlInteger(this,"id",false,false,"",""));
	this.add(new SqlObjectId(this,"parent",false,false,"",""));
	this.add(new SqlObjectId(this,"ausgangsMenge",false,false,"",""));
	this.add(new SqlObjectId(this,"produktionsprozess",false,false,"",""));
	
	this.addKey("Primary","id");
	this.addKey("","parent");
	this.addKey("","ausgangsMenge");
	this.addKey("","produktionsprozess");
	
}

public void loadObject(MsObject o){
	FremdarbeitMenge obj = (FremdarbeitMenge) o;
	try{
		// The row is chosen by the id already set on the object, so the caller must give it one
		// first.
		MsResultSet rs = new MsResultSet("SELECT * FROM "+this.name+" WHERE id = '"+o.getId().get()+"'");      
		try {
		obj.setId(rs.getInteger("id"));
		// The parent is resolved into an object. The value stored here is what
		// SqlFremdarbeitAnnahme matches against when it gathers its alleAnnahmeMengen.
		obj.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
		((FremdarbeitMengeGenerated) obj).setAusgangsMenge((AusgangsMenge)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("ausgangsMenge")));
		((FremdarbeitMengeGenerated) obj).setProduktionsprozess((Produktionsprozess)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("produktionsprozess")));
		
		} finally {
		// Closing in finally releases the result set even when resolving a reference throws.
		rs.close();
		}
	}catch(SQLException ex){
		// An SQLException is printed and swallowed, leaving the object as far as it was filled.
		MsSystem.println("SQLError in loadObject: "+ex);
	}
}

public String createUpdateString(MsObject o){
	FremdarbeitMenge obj = (FremdarbeitMenge) o;
	String sql = "UPDATE "+this.name+" SET ";
	sql += SqlInteger.toSqlString(        obj.getId(),          "id")          +", ";
	sql += SqlObjectId.toSqlString(       obj.getSqlParent(),   "parent")      +", ";
	sql += SqlObjectId.toSqlString(       ((FremdarbeitMengeGenerated) obj).getAusgangsMenge(),   "ausgangsMenge")      +", ";
	// No comma follows the final clause. Extending the column list means adding one here.
	sql += SqlObjectId.toSqlString(       ((FremdarbeitMengeGenerated) obj).getProduktionsprozess(),   "produktionsprozess")      +"";
	
	sql += " WHERE id = '"+o.getId().get()+"'";
	return sql;
}

/**
 * Returns an instance that carries only its id. loadObject fills the rest from the row with that
 * id.
 */
public MsObject createObject(int id){
	return new FremdarbeitMenge(new Integer(id));
}



public boolean queryStammdaten(){
	return false;
}


}
