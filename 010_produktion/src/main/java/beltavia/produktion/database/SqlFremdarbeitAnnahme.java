/*
 * Maps FremdarbeitAnnahme objects to their table of the same name. initFields declares the columns
 * and the collection of FremdarbeitMenge children. loadObject reads one row over this table's own
 * connection, resolves the reference columns into objects, and then runs a second query that
 * collects the children. createUpdateString writes the plain columns back as an UPDATE but leaves
 * out the collection. createObject makes an instance with a given id for loadObject to fill.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Auslieferung;
import beltavia.produktion.komponente.Aussenbeziehungsstatus;
import beltavia.produktion.komponente.Fremdarbeit;
import beltavia.produktion.komponente.FremdarbeitAnnahme;
import beltavia.produktion.komponente.Partnerbetrieb;
import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.produktion.komponente.generated.AussenbeziehungGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitAnnahmeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFremdarbeitAnnahme extends SqlTable {

public SqlFremdarbeitAnnahme(){

}

public SqlFremdarbeitAnnahme(MsObject Id){
	super(Id);
	this.name           = "FremdarbeitAnnahme";
	this.javaClassName  = "FremdarbeitAnnahme";
}

/**
 * Fourteen columns are registered. id is the primary key, and each of the other thirteen gets its
 * own unnamed key.
 */
public void initFields(){
	this.add(new SqlInteger(this,"id",false,false,"",""));
	this.add(new SqlObjectId(this,"parent",false,false,"",""));
	this.add(new SqlObjectId(this,"partnerbetrieb",false,false,"",""));
	this.add(new SqlObjectId(this,"status",false,false,"",""));
	this.add(new SqlString(this,"bemerkung",false,false,"",""));
	this.add(new SqlObjectId(this,"produktionsprozess",false,false,"",""));
	this.add(new SqlBoolean(this,"queryVorher",false,false,"",""));
	this.add(new SqlDate(this,"annahmedatum",false,false,"",""));
	this.add(new SqlString(this,"zurueckan",false,false,"",""));
	this.add(new SqlDate(this,"entgegenGonommenAm",false,false,"",""));
	this.add(new SqlObjectId(this,"auslieferung",false,false,"",""));
	this.add(new SqlObjectId(this,"fremdarbeit",false,false,"",""));
	this.add(new SqlObjectId(this,"einklieferposition",false,false,"",""));
	this.add(new SqlObjectId(this,"bestellposition",false,false,"",""));
	// alleAnnahmeMengen is not a column of this table. It gets no key, and createUpdateString
	// skips it; loadObject fills it from FremdarbeitMenge rows instead.
	this.add(new SqlCollection(this,"alleAnnahmeMengen","FremdarbeitMenge"));	
	this.addKey("Primary","id");
	this.addKey("","parent");
	this.addKey("","partnerbetrieb");
	this.addKey("","status");
	this.addKey("","bemerkung");
	this.addKey("","produktionsprozess");
	this.addKey("","queryVorher");
	this.addKey("","annahmedatum");
	this.addKey("","zurueckan");
	this.addKey("","entgegenGonommenAm");
	this.addKey("","auslieferung");
	this.addKey("","fremdarbeit");
	this.addKey("","einklieferposition");
	this.addKey("","bestellposition");
	
}

public void loadObject(MsObject o){
	FremdarbeitAnnahme obj = (FremdarbeitAnnahme) o;
	try{
		// Unlike the other tables in this package, the query runs on this table's connection, and
		// references are resolved through getDatabase() rather than MsSystem.getDatabase().
		MsResultSet rs = new MsResultSet(this.connection, "SELECT * FROM "+this.name+" WHERE id = '"+o.getId().get()+"'");      
		try {
		// partnerbetrieb through queryVorher are set through AussenbeziehungGenerated and the rest
		// through FremdarbeitAnnahmeGenerated, so the object must be both or a cast fails.
		// einklieferposition and bestellposition keep the raw object id and are not resolved into
		// objects.
		obj.setId(rs.getInteger("id"));
		// After the plain fields, alleAnnahmeMengen is filled by a second query. It selects
		// FremdarbeitMenge rows whose parent text is the class name, a colon and this id: for id
		// 42 it matches parent = 'FremdarbeitAnnahme:42'. Children stored in any other form are
		// not found.
		obj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
		((AussenbeziehungGenerated) obj).setPartnerbetrieb((Partnerbetrieb)getDatabase().queryCreateObject(rs.getObjectId("partnerbetrieb")));
		((AussenbeziehungGenerated) obj).setStatus((Aussenbeziehungsstatus)getDatabase().queryCreateObject(rs.getObjectId("status")));
		((AussenbeziehungGenerated) obj).setBemerkung(rs.getString("bemerkung"));
		((AussenbeziehungGenerated) obj).setProduktionsprozess((Produktionsprozess)getDatabase().queryCreateObject(rs.getObjectId("produktionsprozess")));
		((AussenbeziehungGenerated) obj).setQueryVorher(rs.getBoolean("queryVorher"));
		((FremdarbeitAnnahmeGenerated) obj).setAnnahmedatum(rs.getDate("annahmedatum"));
		((FremdarbeitAnnahmeGenerated) obj).setZurueckan(rs.getString("zurueckan"));
		((FremdarbeitAnnahmeGenerated) obj).setEntgegenGonommenAm(rs.getDate("entgegenGonommenAm"));
		((FremdarbeitAnnahmeGenerated) obj).setAuslieferung((Auslieferung)getDatabase().queryCreateObject(rs.getObjectId("auslieferung")));
		((FremdarbeitAnnahmeGenerated) obj).setFremdarbeit((Fremdarbeit)getDatabase().queryCreateObject(rs.getObjectId("fremdarbeit")));
		((FremdarbeitAnnahmeGenerated) obj).setEinklieferposition(rs.getObjectId("einklieferposition"));
		((FremdarbeitAnnahmeGenerated) obj).setBestellposition(rs.getObjectId("bestellposition"));
		((FremdarbeitAnnahmeGenerated) obj).setAlleAnnahmeMengen(rs.createObjects("SELECT id FROM FremdarbeitMenge WHERE parent = '"+this.javaClassName+":"+o.getId().get()+"'","FremdarbeitMenge"));
		
		} finally {
		// Closing in finally also covers a failure in the second query for the children.
		rs.close();
		}
	}catch(SQLException ex){
		// Errors are only printed, so a partly loaded object returns to the caller without any
		// sign of failure.
		MsSystem.println("SQLError in loadObject: "+ex);
	}
}

public String createUpdateString(MsObject o){
	FremdarbeitAnnahme obj = (FremdarbeitAnnahme) o;
	String sql = "UPDATE "+this.name+" SET ";
	sql += SqlInteger.toSqlString(        obj.getId(),          "id")          +", ";
	sql += SqlObjectId.toSqlString(       obj.getSqlParent(),   "parent")      +", ";
	sql += SqlObjectId.toSqlString(       ((AussenbeziehungGenerated) obj).getPartnerbetrieb(),   "partnerbetrieb")      +", ";
	sql += SqlObjectId.toSqlString(       ((AussenbeziehungGenerated) obj).getStatus(),   "status")      +", ";
	sql += SqlString.toSqlString(         ((AussenbeziehungGenerated) obj).getBemerkung(),   "bemerkung")      +", ";
	sql += SqlObjectId.toSqlString(       ((AussenbeziehungGenerated) obj).getProduktionsprozess(),   "produktionsprozess")      +", ";
	sql += SqlBoolean.toSqlString(        ((AussenbeziehungGenerated) obj).getQueryVorher(),   "queryVorher")      +", ";
	// annahmedatum is read without a cast, unlike the other FremdarbeitAnnahmeGenerated fields
	// around it.
	sql += SqlDate.toSqlString(           obj.getAnnahmedatum(),   "annahmedatum")      +", ";
	sql += SqlString.toSqlString(         ((FremdarbeitAnnahmeGenerated) obj).getZurueckan(),   "zurueckan")      +", ";
	sql += SqlDate.toSqlString(           ((FremdarbeitAnnahmeGenerated) obj).getEntgegenGonommenAm(),   "entgegenGonommenAm")      +", ";
	sql += SqlObjectId.toSqlString(       ((FremdarbeitAnnahmeGenerated) obj).getAuslieferung(),   "auslieferung")      +", ";
	sql += SqlObjectId.toSqlString(       ((FremdarbeitAnnahmeGenerated) obj).getFremdarbeit(),   "fremdarbeit")      +", ";
	// These two ids are written with SqlExternObjectId, which matches loadObject keeping them as
	// unresolved ids.
	sql += SqlExternObjectId.toSqlString( ((FremdarbeitAnnahmeGenerated) obj).getEinklieferposition(),   "einklieferposition")      +", ";
	// This is the last clause and has no comma. A new column appended after it needs a comma added
	// here.
	sql += SqlExternObjectId.toSqlString( ((FremdarbeitAnnahmeGenerated) obj).getBestellposition(),   "bestellposition")      +"";
	// The WHERE clause uses the same id the SET list writes, so the row keeps its key.
	sql += " WHERE id = '"+o.getId().get()+"'";
	return sql;
}

public MsObject createObject(int id){
	return new FremdarbeitAnnahme(new Integer(id));
}



public boolean queryStammdaten(){
	return false;
}


}
