/*
 * Stores ArbeitsbereichCluster objects in the ArbeitsbereichCluster table, whose only scalar
 * columns are id, parent and name. loadObject reads the row for an object's id, then assembles
 * three child lists with separate queries. createUpdateString writes id, parent and name back, and
 * the lists are never part of the update. Both methods build on the name and javaClassName set by
 * the MsObject constructor.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.ArbeitsbereichCluster;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlArbeitsbereichCluster extends SqlTable {
   

    public SqlArbeitsbereichCluster() {
        super();    
    }    
    
    public SqlArbeitsbereichCluster(MsObject obj) {
        super(obj);    
        name = "ArbeitsbereichCluster";
        javaClassName = "ArbeitsbereichCluster";
    }
    
     public void initFields() {
 
        add(new SqlInteger(this,"id",false,false,"",""));
        add(new SqlObjectId(this,"parent",false,false,"",""));
        add(new SqlString(this,"name",false,false,"",""));
        // None of the three collections gets a key, because each maps to rows of another table.
        add(new SqlCollection(this,"vorkalkApls","VorkalkApl"));
        add(new SqlCollection(this,"arbeitsbereiche","Arbeitsbereich"));    
        add(new SqlCollection(this,"planlaufzeiten","Planlaufzeit"));
       
               
        addKey("Primary","id");
        addKey("","parent");
        addKey("","name");
        
     }
    
     
    public void loadObject(MsObject obj) {         
           
        ArbeitsbereichCluster arbeitsbereichCluster = (ArbeitsbereichCluster) obj;
       
        try {                            
            MsResultSet rs = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");            
            try {
           
           
            // id is left as obj already has it; only parent, name and the lists come from the
            // database.
            arbeitsbereichCluster.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            arbeitsbereichCluster.setName(rs.getString("name"));         
            // VorkalkApl rows point to the cluster through their arbeitsbereichCluster column, not
            // parent; for id 3 the match is 'ArbeitsbereichCluster:3'.
            arbeitsbereichCluster.setVorkalkApls(rs.createObjects("SELECT id FROM VorkalkApl WHERE arbeitsbereichCluster = '"+javaClassName+":"+obj.getId().get()+"'","VorkalkApl"));
            // Arbeitsbereich and Planlaufzeit children use the usual parent column with the same
            // class-name-colon-id string.
            arbeitsbereichCluster.setArbeitsbereiche(rs.createObjects("SELECT id FROM Arbeitsbereich WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","Arbeitsbereich"));
            arbeitsbereichCluster.setPlanlaufzeiten(rs.createObjects("SELECT id FROM Planlaufzeit WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","Planlaufzeit"));
                  
           
            } finally {
            // Runs whether or not the setters succeed; an SQLException from close is caught below
            // as well.
            rs.close();
            }
            
            
        } catch (SQLException e) {           
           // Only logged, so the caller cannot tell a failed load from a successful one.
           MsSystem.println("ArbeitsbereichCluster::loadObject::SQLException "+e);
           MsSystem.printStackTrace(e);
        }
  
     
    }
     
     
     
    /**
     * Produces UPDATE ArbeitsbereichCluster SET with assignments for id, parent and name,
     * restricted to the row with this object's id, for example WHERE id = '3'.
     */
    public String createUpdateString(MsObject obj) {
        ArbeitsbereichCluster arbeitsbereichCluster = (ArbeitsbereichCluster) obj;          
        String back = "UPDATE "+name+" SET ";
        back += SqlInteger.toSqlString(arbeitsbereichCluster.getId(),"id")+", ";
        back += SqlObjectId.toSqlString(arbeitsbereichCluster.getSqlParent(),"parent")+", ";
        back += SqlString.toSqlString(arbeitsbereichCluster.getName(),"name");
        
                                               
        back += " WHERE id = '"+obj.getId().get()+"'"; 
     
        return back;
    }    
        
   
    /**
     * Creates a cluster holding only its id; the name, parent and lists arrive through loadObject.
     */
    public MsObject createObject(int id) {
              
        return new ArbeitsbereichCluster(new Integer(id));
    }

}
