/*
 * Reads and writes ArbeitsbereichStatus objects, a small record of id, parent and name, in the
 * ArbeitsbereichStatus table. loadObject fills an object from the row matching its id, and
 * createUpdateString builds the UPDATE for the same three columns. Both use the table and class
 * names set by the MsObject constructor, and Arbeitsbereich rows reference these objects through
 * their status column.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.ArbeitsbereichStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlArbeitsbereichStatus extends SqlTable {
   

    public SqlArbeitsbereichStatus() {
        super();    
    }    
    
    public SqlArbeitsbereichStatus(MsObject obj) {
        super(obj);    
        name = "ArbeitsbereichStatus";
        javaClassName = "ArbeitsbereichStatus";
    }
    
     public void initFields() {
 
        add(new SqlInteger(this,"id",false,false,"",""));
        add(new SqlObjectId(this,"parent",false,false,"",""));
        add(new SqlString(this,"name",false,false,"",""));       
               
        addKey("Primary","id");
        addKey("","parent");
        addKey("","name");
        
     }
    
     
    public void loadObject(MsObject obj) {         
           
        ArbeitsbereichStatus arbeitsbereichStatus = (ArbeitsbereichStatus) obj;
       
        try {                            
            // The query uses the table's own connection and matches the quoted id, so for id 2 it
            // reads WHERE id = '2'.
            MsResultSet rs = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");            
            try {
           
           
            // parent holds a reference that queryCreateObject resolves to the owning object; id is
            // left as obj already has it.
            arbeitsbereichStatus.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            arbeitsbereichStatus.setName(rs.getString("name"));                  
          
            } finally {
            rs.close();
            }
            
            
        } catch (SQLException e) {           
           // The exception is printed with its stack trace and not rethrown, so a failed load
           // returns normally.
           MsSystem.println("ArbeitsbereichStatus::loadObject::SQLException "+e);
           MsSystem.printStackTrace(e);
        }
  
     
    }
     
     
     
    /**
     * For id 2 this yields UPDATE ArbeitsbereichStatus SET with the id, parent and name
     * assignments, then WHERE id = '2'.
     */
    public String createUpdateString(MsObject obj) {
        ArbeitsbereichStatus arbeitsbereichStatus = (ArbeitsbereichStatus) obj;          
        String back = "UPDATE "+name+" SET ";
        back += SqlInteger.toSqlString(arbeitsbereichStatus.getId(),"id")+", ";
        back += SqlObjectId.toSqlString(arbeitsbereichStatus.getSqlParent(),"parent")+", ";
        back += SqlString.toSqlString(arbeitsbereichStatus.getName(),"name");
        
                                               
        back += " WHERE id = '"+obj.getId().get()+"'"; 
     
        return back;
    }    
        
   
    /**
     * Creates an ArbeitsbereichStatus holding only its id; loadObject fills parent and name.
     */
    public MsObject createObject(int id) {
              
        return new ArbeitsbereichStatus(new Integer(id));
    }

}
