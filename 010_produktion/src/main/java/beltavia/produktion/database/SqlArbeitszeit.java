/*
 * Maps Arbeitszeit objects, a date range plus a days-per-week count under a parent, to the
 * Arbeitszeit table. initFields keys all four columns, loadObject copies one row into an existing
 * object, and createUpdateString writes the same columns back. There are no child collections, so
 * each load runs a single query.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Arbeitszeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDateRange;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlArbeitszeit extends SqlTable {
   

    public SqlArbeitszeit() {
        super();    
    }    
    
    public SqlArbeitszeit(MsObject obj) {
        super(obj);    
        name = "Arbeitszeit";
        javaClassName = "Arbeitszeit";
    }
    
     public void initFields() {
 
        add(new SqlInteger(this,"id",false,false,"",""));
        add(new SqlObjectId(this,"parent",false,false,"",""));
        // zeitraum is a date range, read with getDateRange and written with
        // SqlDateRange.toSqlString, so both directions must use the same column type.
        add(new SqlDateRange(this,"zeitraum",false,false,"",""));
        add(new SqlInteger(this,"daysPerWeek",false,false,"",""));
       
        
        addKey("Primary","id");
        addKey("","parent");
        addKey("","zeitraum");
        addKey("","daysPerWeek");
        
     }
    
     
    public void loadObject(MsObject obj) {         
           
        Arbeitszeit arbeitszeit = (Arbeitszeit) obj;
       
        try {                            
            MsResultSet rs = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");            
            try {
           
            // The parent reference is resolved to an object; the id stays as obj already holds it.
            arbeitszeit.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            arbeitszeit.setZeitraum(rs.getDateRange("zeitraum"));         
            // daysPerWeek is copied as stored; no range check happens here.
            arbeitszeit.setDaysPerWeek(rs.getInteger("daysPerWeek"));            
           
            } finally {
            rs.close();
            }
            
            
        } catch (SQLException e) {           
           // Logged and swallowed, which leaves obj partly filled if the error came after some
           // setters had run.
           MsSystem.println("Arbeitszeit::loadObject::SQLException "+e);
           MsSystem.printStackTrace(e);
        }
  
     
    }
     
     
     
    /**
     * For id 5 the result is UPDATE Arbeitszeit SET, followed by the id, parent, zeitraum and
     * daysPerWeek assignments, then WHERE id = '5'.
     */
    public String createUpdateString(MsObject obj) {
        Arbeitszeit arbeitszeit = (Arbeitszeit) obj;          
        String back = "UPDATE "+name+" SET ";
        back += SqlInteger.toSqlString(arbeitszeit.getId(),"id")+", ";
        back += SqlObjectId.toSqlString(arbeitszeit.getSqlParent(),"parent")+", ";
        back += SqlDateRange.toSqlString(arbeitszeit.getZeitraum(),"zeitraum")+", ";
        back += SqlInteger.toSqlString(arbeitszeit.getDaysPerWeek(),"daysPerWeek");
        
                                               
        back += " WHERE id = '"+obj.getId().get()+"'"; 
     
        return back;
    }    
        
   
    /**
     * Returns an Arbeitszeit with only its id set, ready for loadObject.
     */
    public MsObject createObject(int id) {
              
        return new Arbeitszeit(new Integer(id));
    }

}
