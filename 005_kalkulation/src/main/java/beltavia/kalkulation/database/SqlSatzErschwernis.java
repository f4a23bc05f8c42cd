/*
 * Maps SatzErschwernis objects to the SatzErschwernis table, which holds a text bezeichnung and an
 * integer prozentErschwernis next to id and parent. Each column appears in initFields, loadObject
 * and createUpdateString, so a new column must be added to all three. Reading and writing both
 * look the row up by the id already set on the object.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.SatzErschwernis;
import beltavia.kalkulation.komponente.generated.SatzErschwernisGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlSatzErschwernis extends SqlTable{
	public SqlSatzErschwernis(){
		super();
	}
	public SqlSatzErschwernis(MsObject object){
		super(object);
		name="SatzErschwernis";
		javaClassName="SatzErschwernis";
	}
	
	/**
	 * Only id is the primary key; every other column gets an unnamed key of its own.
	 */
	public void initFields(){
	
		/*0*/ add(new SqlInteger(this,"id",false,false, "", ""));
		/*1*/ add(new SqlObjectId(this,"parent",false,false, "", ""));
		/*2*/ add(new SqlString(this,"bezeichnung",false,false, "", ""));
		/*3*/ add(new SqlInteger(this,"prozentErschwernis",false,false, "", ""));
		/*4*/ addKey("Primary","id");
		/*5*/ addKey("","parent");
		/*6*/ addKey("","bezeichnung");
		/*7*/ addKey("","prozentErschwernis");
	}
	
	public void loadObject(MsObject object) {
		SatzErschwernis obj = (SatzErschwernis)object;
		try {
			MsResultSet rs = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
			// Values are read by column name, so the order of the setters does not depend on the
			// column order in the table; bezeichnung and prozentErschwernis are set through the
			// SatzErschwernisGenerated view of the object.
			try {
			/*0*/((MsObject)obj).setId(rs.getInteger("id"));
			/*1*/((MsObject)obj).setParent((MsObject)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			/*2*/((SatzErschwernisGenerated)obj).setBezeichnung(rs.getString("bezeichnung"));
			/*3*/((SatzErschwernisGenerated)obj).setProzentErschwernis(rs.getInteger("prozentErschwernis"));
			} finally {
			// Runs whether or not a setter throws, so the row set is closed on every path.
			rs.close();
			}
		} catch ( SQLException e ) {
			// The error is printed and swallowed, and the object keeps whatever fields were set
			// before the failure.
			MsSystem.println("SQLError in loadObject: "+e);
 	        }
	}
	
	
	public String createUpdateString(MsObject object) {
		SatzErschwernis obj = (SatzErschwernis)object;
		// For id 3 the result reads UPDATE SatzErschwernis SET followed by the id, parent,
		// bezeichnung and prozentErschwernis parts, then WHERE id = '3'; each part is formatted by
		// the toSqlString of its column type.
		String str = "UPDATE "+name+" SET ";
		/*0*/str += SqlInteger.toSqlString(((MsObject)obj).getId(), "id")+", ";
		/*1*/str += SqlObjectId.toSqlString(obj.getSqlParent(), "parent")+", ";
		/*2*/str += SqlString.toSqlString(((SatzErschwernisGenerated)obj).getBezeichnung(), "bezeichnung")+", ";
		/*3*/str += SqlInteger.toSqlString(((SatzErschwernisGenerated)obj).getProzentErschwernis(), "prozentErschwernis");
		str += " WHERE id = '"+object.getId().get()+"'";
		return str; 	
	}
	
	/**
	 * Builds a SatzErschwernis from the number i for loadObject to fill.
	 */
	public MsObject createObject(int i) {
		return new SatzErschwernis(new Integer(i));
	}
}
