/*
 * Maps Schneidemaschine objects to the Schneidemaschine table, covering fields reached through
 * KalkItemGenerated and AbstractAplGenerated plus its own stapelhöhe. initFields declares fifteen
 * scalar columns and a leistungen collection whose rows live in the Leistung table. loadObject
 * fills an object from its row by id and then fetches that collection with a second query.
 * createUpdateString writes the scalar columns back but leaves the collection alone.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.AplStatus;
import beltavia.kalkulation.komponente.Schneidemaschine;
import beltavia.kalkulation.komponente.Schwierigkeitsstufen;
import beltavia.kalkulation.komponente.generated.AbstractAplGenerated;
import beltavia.kalkulation.komponente.generated.KalkItemGenerated;
import beltavia.kalkulation.komponente.generated.SchneidemaschineGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlSchneidemaschine extends SqlTable{
	public SqlSchneidemaschine(){
		super();
	}
	public SqlSchneidemaschine(MsObject object){
		super(object);
		name="Schneidemaschine";
		javaClassName="Schneidemaschine";
	}
	
	/**
	 * leistungen is declared as a collection of Leistung rather than a column, which is why it has
	 * no key and is not read from this table's row.
	 */
	public void initFields(){
	
		/*0*/ add(new SqlInteger(this,"id",false,false, "", ""));
		/*1*/ add(new SqlObjectId(this,"parent",false,false, "", ""));
		/*2*/ add(new SqlString(this,"name",false,false, "", ""));
		/*3*/ add(new SqlString(this,"kurzName",false,false, "", ""));
		/*4*/ add(new SqlObjectId(this,"status",false,false, "", ""));
		/*5*/ add(new SqlObjectId(this,"arbeitsbereich",false,false, "", ""));
		/*6*/ add(new SqlObjectId(this,"nachkalkApl",false,false, "", ""));
		/*7*/ add(new SqlAmount(this,"dmStunde",false,false, "", ""));
		/*8*/ add(new SqlAmount(this,"dmStunde2",false,false, "", ""));
		/*9*/ add(new SqlFormat(this,"minFormat",false,false, "", ""));
		/*10*/ add(new SqlFormat(this,"maxFormat",false,false, "", ""));
		/*11*/ add(new SqlInteger(this,"priorität",false,false, "", ""));
		/*12*/ add(new SqlBoolean(this,"queryEigen",false,false, "", ""));
		/*13*/ add(new SqlObjectId(this,"schwierigkeitsstufen",false,false, "", ""));
		/*14*/ add(new SqlInteger(this,"stapelhöhe",false,false, "", ""));
		/*15*/ add(new SqlCollection(this,"leistungen","Leistung"));
		/*16*/ addKey("Primary","id");
		/*17*/ addKey("","parent");
		/*18*/ addKey("","name");
		/*19*/ addKey("","kurzName");
		/*20*/ addKey("","status");
		/*21*/ addKey("","arbeitsbereich");
		/*22*/ addKey("","nachkalkApl");
		/*23*/ addKey("","dmStunde");
		/*24*/ addKey("","dmStunde2");
		/*25*/ addKey("","klasse");
		/*26*/ addKey("","minFormat");
		/*27*/ addKey("","maxFormat");
		/*28*/ addKey("","priorität");
		/*29*/ addKey("","queryEigen");
		/*30*/ addKey("","schwierigkeitsstufen");
		/*31*/ addKey("","stapelhöhe");
	}
	
	public void loadObject(MsObject object) {
		Schneidemaschine obj = (Schneidemaschine)object;
		try {
			// status and schwierigkeitsstufen are turned into objects through the database, while
			// arbeitsbereich and nachkalkApl are stored on the object as plain object ids.
			MsResultSet rs = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
			// The last step runs a second query for Leistung rows whose parent text is the class
			// name, a colon and this id, for example 'Schneidemaschine:42' for id 42, and stores
			// the objects built from them as leistungen.
			try {
			/*0*/((MsObject)obj).setId(rs.getInteger("id"));
			/*1*/((MsObject)obj).setParent((MsObject)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			/*2*/((KalkItemGenerated)obj).setName(rs.getString("name"));
			/*3*/((KalkItemGenerated)obj).setKurzName(rs.getString("kurzName"));
			/*4*/((KalkItemGenerated)obj).setStatus((AplStatus)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("status")));
			/*5*/((AbstractAplGenerated)obj).setArbeitsbereich(rs.getObjectId("arbeitsbereich"));
			/*6*/((AbstractAplGenerated)obj).setNachkalkApl(rs.getObjectId("nachkalkApl"));
			/*7*/((AbstractAplGenerated)obj).setDmStunde(rs.getAmount("dmStunde"));
			/*8*/((AbstractAplGenerated)obj).setDmStunde2(rs.getAmount("dmStunde2"));
			/*9*/((AbstractAplGenerated)obj).setMinFormat(rs.getFormat("minFormat"));
			/*10*/((AbstractAplGenerated)obj).setMaxFormat(rs.getFormat("maxFormat"));
			/*11*/((AbstractAplGenerated)obj).setPriorität(rs.getInteger("priorität"));
			/*12*/((AbstractAplGenerated)obj).setQueryEigen(rs.getBoolean("queryEigen"));
			/*13*/((AbstractAplGenerated)obj).setSchwierigkeitsstufen((Schwierigkeitsstufen)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("schwierigkeitsstufen")));
			/*14*/((SchneidemaschineGenerated)obj).setStapelhöhe(rs.getInteger("stapelhöhe"));
			/*15*/((AbstractAplGenerated)obj).setLeistungen(rs.createObjects("SELECT id FROM Leistung WHERE parent = '"+javaClassName+":"+object.getId().get()+"'", "Leistung"));
			} finally {
			// Closes the row set even if a setter or the nested Leistung query throws.
			rs.close();
			}
		} catch ( SQLException e ) {
			// The error is only printed; fields set before the failure stay changed, and
			// leistungen may be left unset.
			MsSystem.println("SQLError in loadObject: "+e);
 	        }
	}
	
	
	public String createUpdateString(MsObject object) {
		Schneidemaschine obj = (Schneidemaschine)object;
		// Columns 0 to 14 follow the initFields order. arbeitsbereich and nachkalkApl go through
		// SqlExternObjectId because the object holds them as ids rather than objects. leistungen
		// is not part of this statement, since its rows belong to the Leistung table.
		String str = "UPDATE "+name+" SET ";
		/*0*/str += SqlInteger.toSqlString(((MsObject)obj).getId(), "id")+", ";
		/*1*/str += SqlObjectId.toSqlString(obj.getSqlParent(), "parent")+", ";
		/*2*/str += SqlString.toSqlString(((KalkItemGenerated)obj).getName(), "name")+", ";
		/*3*/str += SqlString.toSqlString(((KalkItemGenerated)obj).getKurzName(), "kurzName")+", ";
		/*4*/str += SqlObjectId.toSqlString(((KalkItemGenerated)obj).getStatus(), "status")+", ";
		/*5*/str += SqlExternObjectId.toSqlString(((AbstractAplGenerated)obj).getArbeitsbereich(), "arbeitsbereich")+", ";
		/*6*/str += SqlExternObjectId.toSqlString(((AbstractAplGenerated)obj).getNachkalkApl(), "nachkalkApl")+", ";
		/*7*/str += SqlAmount.toSqlString(((AbstractAplGenerated)obj).getDmStunde(), "dmStunde")+", ";
		/*8*/str += SqlAmount.toSqlString(((AbstractAplGenerated)obj).getDmStunde2(), "dmStunde2")+", ";
		/*9*/str += SqlFormat.toSqlString(((AbstractAplGenerated)obj).getMinFormat(), "minFormat")+", ";
		/*10*/str += SqlFormat.toSqlString(((AbstractApl)obj).getMaxFormat(), "maxFormat")+", ";
		/*11*/str += SqlInteger.toSqlString(((AbstractAplGenerated)obj).getPriorität(), "priorität")+", ";
		/*12*/str += SqlBoolean.toSqlString(((AbstractAplGenerated)obj).getQueryEigen(), "queryEigen")+", ";
		/*13*/str += SqlObjectId.toSqlString(((AbstractAplGenerated)obj).getSchwierigkeitsstufen(), "schwierigkeitsstufen")+", ";
		/*14*/str += SqlInteger.toSqlString(((SchneidemaschineGenerated)obj).getStapelhöhe(), "stapelhöhe");
		// The WHERE part uses the same quoted id as loadObject, so id 42 updates only the row with
		// id '42'.
		str += " WHERE id = '"+object.getId().get()+"'";
		return str; 	
	}
	
	/**
	 * Builds a Schneidemaschine from the number i, ready for loadObject to fill from the row with
	 * that id.
	 */
	public MsObject createObject(int i) {
		return new Schneidemaschine(new Integer(i));
	}
	/**
	 * Returns true for this table; the two other tables in this package here do not define this
	 * method.
	 */
	public boolean queryParentIndex() { return true; } 
}
