/*
 * Persists Arbeitsbereich objects in the Arbeitsbereich table through the table's own connection.
 * initFields declares parent, name and status as keyed columns alongside the primary id.
 * loadObject fills an existing object from the row with its id and gathers its Planlaufzeit and
 * Ausfallzeit children by their parent reference. createUpdateString produces the matching UPDATE
 * for the scalar columns, and only the MsObject constructor sets the table and class names these
 * queries rely on.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Arbeitsbereich;
import beltavia.produktion.komponente.ArbeitsbereichStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlArbeitsbereich extends SqlTable {
   

    public SqlArbeitsbereich() {
        super();    
    }    
    
    public SqlArbeitsbereich(MsObject obj) {
        super(obj);    
        name = "Arbeitsbereich";
        javaClassName = "Arbeitsbereich";
    }
    
     public void initFields() {
 
        add(new SqlInteger(this,"id",false,false,"",""));
        add(new SqlObjectId(this,"parent",false,false,"",""));
        add(new SqlString(this,"name",false,false,"",""));
        add(new SqlObjectId(this,"status",false,false,"",""));
        // The two collections get no key and no place in the update, since their content lives in
        // the child tables.
        add(new SqlCollection(this,"planlaufzeiten","Planlaufzeit"));
        add(new SqlCollection(this,"ausfallzeiten","Ausfallzeit"));
       
               
        addKey("Primary","id");
        addKey("","parent");
        addKey("","name");
        addKey("","status");
        
        
     }
    
     
    public void loadObject(MsObject obj) {         
           
        Arbeitsbereich arbeitsbereich = (Arbeitsbereich) obj;
       
        try {                            
            MsResultSet rs = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");            
            try {
           
            // id is not read back from the row here, so obj keeps the id it was queried with.
            arbeitsbereich.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            arbeitsbereich.setName(rs.getString("name"));
            // status is stored as a reference and resolved to an ArbeitsbereichStatus; a reference
            // to another type fails the cast with an uncaught ClassCastException.
            arbeitsbereich.setStatus((ArbeitsbereichStatus)getDatabase().queryCreateObject(rs.getObjectId("status")));
            // For id 7, both child queries match parent = 'Arbeitsbereich:7', which is the class
            // name, a colon and the id.
            arbeitsbereich.setPlanlaufzeiten(rs.createObjects("SELECT id FROM Planlaufzeit WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","Planlaufzeit"));
            arbeitsbereich.setAusfallzeiten(rs.createObjects("SELECT id FROM Ausfallzeit WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","Ausfallzeit"));
            
            } finally {
            rs.close();
            }
            
            
        } catch (SQLException e) {           
           // The error and its stack trace are logged and swallowed, which leaves obj partly
           // filled if the failure came midway.
           MsSystem.println("Arbeitsbereich::loadObject::SQLException "+e);
           MsSystem.printStackTrace(e);
        }
  
     
    }
     
     
     
    /**
     * For id 7 the result is UPDATE Arbeitsbereich SET, followed by the id, parent, name and
     * status assignments, then WHERE id = '7'; the collections are not written.
     */
    public String createUpdateString(MsObject obj) {
        Arbeitsbereich arbeitsbereich = (Arbeitsbereich) obj;          
        String back = "UPDATE "+name+" SET ";
        back += SqlInteger.toSqlString(arbeitsbereich.getId(),"id")+", ";
        back += SqlObjectId.toSqlString(arbeitsbereich.getSqlParent(),"parent")+", ";
        back += SqlString.toSqlString(arbeitsbereich.getName(),"name")+", ";
        back += SqlObjectId.toSqlString(arbeitsbereich.getStatus(),"status");
        
                                               
        back += " WHERE id = '"+obj.getId().get()+"'"; 
     
        return back;
    }    
        
   
    /**
     * Returns an Arbeitsbereich carrying only the id; loadObject supplies the rest.
     */
    public MsObject createObject(int id) {
              
        return new Arbeitsbereich(new Integer(id));
    }

}
