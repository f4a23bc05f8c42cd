/*
 * Maps VerkMahnung objects to the VerkMahnung table: initFields declares the columns and indexes,
 * createObject makes an object holding only an id, loadObject fills it from the row with that id,
 * and createUpdateString writes its fields back as an UPDATE. Referenced objects such as the
 * number, clerk, contact and address are stored as object ids and resolved back into objects on
 * load. The positions are not a column; they are read from the VerkMahnPosition table by their
 * parent key. Only the constructor taking an MsObject sets the table and class names that these
 * statements use.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFixedDecimal;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.VerkAnschrift;
import beltavia.verkauf.komponente.VerkAnsprechpartner;
import beltavia.verkauf.komponente.VerkMahnung;
import beltavia.verkauf.komponente.VerkNummer;

public class SqlVerkMahnung extends SqlTable{
	public SqlVerkMahnung(){}
	/**
	 * Sets name, used in every SELECT and UPDATE, and javaClassName, which forms the parent key
	 * the positions are looked up by; the no-argument constructor sets neither.
	 */
	public SqlVerkMahnung(MsObject obj) {
		super(obj);
		super.name = "VerkMahnung";
		super.javaClassName = "VerkMahnung";
	}

	@Override
	public void initFields() {
		// Columns in the order createUpdateString writes them; positionen is a collection, so it
		// gets no key below and is not part of the UPDATE.
		this.add(new SqlInteger(this,"id",false,false,"",""));
		this.add(new SqlObjectId(this,"parent",false,false,"",""));
		this.add(new SqlObjectId(this,"nummer",false,false,"",""));
		this.add(new SqlDate(this,"datum",false,false,"",""));
		this.add(new SqlObjectId(this,"sachbearbeiter",false,false,"",""));
		this.add(new SqlObjectId(this,"ansprechPartner",false,false,"",""));
		this.add(new SqlObjectId(this,"anschrift",false,false,"",""));
		this.add(new SqlBoolean(this,"isGelöscht",false,false,"",""));
		this.add(new SqlAmount(this,"mahnGebühr",false,false,"",""));
		this.add(new SqlFixedDecimal(this,"verzugsZinsen",false,false,"",""));
		this.add(new SqlAmount(this,"offenerMahnGebühr",false,false,"",""));
		this.add(new SqlCollection(this,"positionen","VerkMahnPosition"));
		this.add(new SqlObjectId(this,"geldMahnVerbindlichkeit",false,false,"",""));
		// id is the primary key; every other column gets a plain index.
		this.addKey("Primary","id");
		this.addKey("","parent");
		this.addKey("","nummer");
		this.addKey("","datum");
		this.addKey("","sachbearbeiter");
		this.addKey("","ansprechPartner");
		this.addKey("","anschrift");
		this.addKey("","isGelöscht");
		this.addKey("","mahnGebühr");
		this.addKey("","verzugsZinsen");
		this.addKey("","offenerMahnGebühr");
		this.addKey("","geldMahnVerbindlichkeit");
	}

	public void loadObject(MsObject obj) {
    	VerkMahnung mahn = (VerkMahnung)obj;
    	try{
    		MsResultSet rs = new MsResultSet(super.connection,
    				"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
    		try {
    		mahn.setId(rs.getInteger("id"));
    		mahn.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
    		mahn.setNummer((VerkNummer)getDatabase().queryCreateObject(rs.getObjectId("nummer")));
    		mahn.setDatum(rs.getDate("datum"));
    		// The clerk id is resolved through the Teamwork component's database, while parent and
    		// nummer go through this table's getDatabase() and contact and address through
    		// MsSystem's database.
    		mahn.setSachbearbeiter((Mitarbeiter)Teamwork.getTeamwork().getDatabase().queryCreateObject(rs.getObjectId("sachbearbeiter")));
    		mahn.setAnsprechPartner((VerkAnsprechpartner)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("ansprechPartner")));
    		mahn.setAnschrift((VerkAnschrift)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("anschrift")));
    		mahn.setIsGelöscht(rs.getBoolean("isGelöscht"));
    		mahn.setMahnGebühr(rs.getAmount("mahnGebühr"));
    		mahn.setVerzugsZinsen(rs.getFixedDecimal("verzugsZinsen"));
    		mahn.setOffenerMahnGebühr(rs.getAmount("offenerMahnGebühr"));
    		// Kept as a raw object id rather than resolved into an object; createUpdateString
    		// writes it back with SqlExternObjectId.
    		mahn.setGeldMahnVerbindlichkeit(rs.getObjectId("geldMahnVerbindlichkeit"));
			// Positions are matched on parent as class name and id joined by a colon; for id 42
			// the query looks for parent = 'VerkMahnung:42'.
			mahn.setPositionen(rs.createObjectsWithoutGelöschte(
    				"SELECT id FROM VerkMahnPosition WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","VerkMahnPosition"));
    		} finally {
    		rs.close();
    		}
    	}catch (SQLException e) {
    		MsSystem.println("SQLError in loadObject: "+e);
    	}
	}


	public String createUpdateString(MsObject obj) {
    	VerkMahnung mahn = (VerkMahnung)obj;
    	// Each column fragment is followed by a comma except the last, and the WHERE clause limits
    	// the update to the row with the object's own id.
    	String update = "UPDATE "+name+" SET ";
    	update += SqlInteger.toSqlString(mahn.getId(),"id")+", ";
    	update += SqlObjectId.toSqlString(mahn.getSqlParent(), "parent")+", ";
    	update += SqlObjectId.toSqlString(mahn.getNummer(), "nummer")+", ";
    	update += SqlDate.toSqlString(mahn.getDatum(), "datum")+", ";
    	update += SqlObjectId.toSqlString(mahn.getSachbearbeiter(), "sachbearbeiter")+", ";
    	update += SqlObjectId.toSqlString(mahn.getAnsprechPartner(), "ansprechPartner")+", ";
    	update += SqlObjectId.toSqlString(mahn.getAnschrift(), "anschrift")+", ";
    	update += SqlBoolean.toSqlString(mahn.getIsGelöscht(), "isGelöscht")+", ";
    	update += SqlAmount.toSqlString(mahn.getMahnGebühr(), "mahnGebühr")+", ";
    	update += SqlFixedDecimal.toSqlString(mahn.getVerzugsZinsen(), "verzugsZinsen")+", ";
    	update += SqlAmount.toSqlString(mahn.getOffenerMahnGebühr(), "offenerMahnGebühr")+", ";
    	update += SqlExternObjectId.toSqlString(mahn.getGeldMahnVerbindlichkeit(), "geldMahnVerbindlichkeit");
    	update += " WHERE id = '"+obj.getId().get()+"'";
        return update;
	}
    public MsObject createObject(int id) {
    	return new VerkMahnung(new Integer(id));
    }

    public String getImportClassname(){
    	return getImportClassnameWithoutPrefix();
    }

	void newMethod() {
	}
	@Override
	public boolean queryStammdaten() {
		return false;
	}
	@Override
	public boolean queryParentIndex() {
		return true;
	}
	
	public void convert(MsString actualVersion,MsString newVersion){
		if (actualVersion.greaterOrEquals("1.67") && newVersion.lower("1.67")){
			convertTo167();
		}
	}
	/**
	 * Checks the live table's columns first, so running the conversion again does not try to add
	 * geldMahnVerbindlichkeit twice; the new column is a NOT NULL VARCHAR(32) placed after
	 * verzugsZinsen.
	 */
	public void convertTo167(){
		if (!getFieldsFromDatabase().contains("geldMahnVerbindlichkeit")){
			connection.executeUpdate("ALTER TABLE `verkmahnung` ADD `geldMahnVerbindlichkeit` VARCHAR(32)  NOT NULL AFTER `verzugsZinsen`");
		}
	}	

}
