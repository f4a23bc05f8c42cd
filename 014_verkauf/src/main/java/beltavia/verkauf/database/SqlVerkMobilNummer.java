/*
 * Maps VerkMobilNummer objects to the VerkMobilNummer table, where each row holds an id, a parent
 * reference and the number as a string. loadObject reads the row matching the object's id into the
 * object, and createUpdateString builds the UPDATE that writes the same three columns back. Only
 * the constructor taking an MsObject sets the table name that both statements use.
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
import beltavia.verkauf.komponente.VerkMobilNummer;

public class SqlVerkMobilNummer extends SqlTable{
	public SqlVerkMobilNummer(){}
	public SqlVerkMobilNummer(MsObject obj) {
		super(obj);
		super.name = "VerkMobilNummer";
		super.javaClassName = "VerkMobilNummer";
	}

	@Override
	public void initFields() {
		this.add(new SqlInteger(this,"id",false,false,"",""));
		this.add(new SqlObjectId(this,"parent",false,false,"",""));
		this.add(new SqlString(this,"nummer",false,false,"",""));
		this.addKey("Primary","id");
		this.addKey("","parent");
		this.addKey("","nummer");
	}

	public void loadObject(MsObject obj) {
		VerkMobilNummer mob = (VerkMobilNummer)obj;
    	try{
    		MsResultSet rs = new MsResultSet(super.connection,
    				"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
    		try {
    		mob.setId(rs.getInteger("id"));
    		// The parent is stored as an object id and turned back into an object through
    		// MsSystem's database.
    		mob.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
    		mob.setNummer(rs.getString("nummer"));
    		} finally {
    		rs.close();
    		}
    	}catch (SQLException e) {
    		// The error is only printed, so the object keeps the fields set before the failure;
    		// the finally block has already closed the result set.
    		MsSystem.println("SQL VerkMobilNummer -- SQLError in loadObject: "+e);
    	}
	}

	public String createUpdateString(MsObject obj) {
		VerkMobilNummer mob = (VerkMobilNummer)obj;
    	String update = "UPDATE "+name+" SET ";
    	// Columns follow initFields, and only the row with the object's own id is updated.
    	update += SqlInteger.toSqlString(mob.getId(),"id")+", ";
    	update += SqlObjectId.toSqlString(mob.getSqlParent(), "parent")+", ";
    	update += SqlString.toSqlString(mob.getNummer(), "nummer");
        update += " WHERE id = '"+obj.getId().get()+"'";
        return update;
	}


    public MsObject createObject(int id) {
    	return new VerkMobilNummer(new Integer(id));
    }
	void newMethod() {
	}
	@Override
	public boolean queryParentIndex() {
		return true;
	}
}
