/*
 * Maps Arbeit objects to the Arbeit table. initFields declares the columns and which of them are
 * keyed. loadObject reads one row by id and resolves its stored references into objects.
 * createUpdateString writes the scalar columns back as one UPDATE statement. The Materialbedarf
 * collection has no column of its own: it is rebuilt on load from child rows whose parent value
 * names this object, and the update never writes it.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Arbeit;
import beltavia.produktion.komponente.AusgangsMenge;
import beltavia.produktion.komponente.VerarbeitungsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlTime;

public class SqlArbeit extends SqlTable {
   

    public SqlArbeit() {
        super();    
    }    
    
    /**
     * Only this constructor sets name and javaClassName, which every query built below reads.
     */
    public SqlArbeit(MsObject obj) {
        super(obj);    
        name = "Arbeit";
        javaClassName = "Arbeit";
    }
    
     public void initFields() {
 
        add(new SqlInteger(this,"id",false,false,"",""));
        add(new SqlObjectId(this,"parent",false,false,"",""));
        add(new SqlString(this,"beschreibung",false,false,"",""));
        add(new SqlObjectId(this,"avgsid",false,false,"",""));
        add(new SqlTime(this,"zeitbedarf",false,false,"",""));
        add(new SqlObjectId(this,"ausgangsMenge",false,false,"",""));
        add(new SqlObjectId(this,"verarbeitungsMenge",false,false,"",""));
        // The collection gets no key, unlike every scalar column above, because its content is
        // loaded from Materialbedarf rows.
        add(new SqlCollection(this,"alleMaterialbedarfe","Materialbedarf"));
                
        addKey("Primary","id");
        addKey("","parent");
        addKey("","beschreibung");
        addKey("","avgsid");
        addKey("","zeitbedarf");
        addKey("","ausgangsMenge");
        addKey("","verarbeitungsMenge");
        
     }
    
     
    public void loadObject(MsObject obj) {         
           
        // If obj is not an Arbeit, the cast throws ClassCastException, which the catch below does
        // not handle.
        Arbeit arbeit = (Arbeit) obj;
       
        try {                            
            MsResultSet rs = new MsResultSet("SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");            
            try {
            // Unlike the sibling tables, this one copies id back from the row and reaches the
            // database through MsSystem instead of the table's own connection.
            arbeit.setId(rs.getInteger("id"));
            // queryCreateObject turns a stored reference into the referenced object; the casts on
            // the next lines throw ClassCastException if a reference points at another type.
            arbeit.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            arbeit.setBeschreibung(rs.getString("beschreibung"));
            arbeit.setAvgsid(rs.getObjectId("avgsid"));
            arbeit.setZeitbedarf(rs.getTime("zeitbedarf"));
            arbeit.setAusgangsMenge((AusgangsMenge)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("ausgangsMenge")));
            arbeit.setVerarbeitungsMenge((VerarbeitungsMenge)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("verarbeitungsMenge")));
            // Children point back through a parent string made of the class name, a colon and the
            // id, so for id 42 the query matches parent = 'Arbeit:42'.
            arbeit.setAlleMaterialbedarfe(rs.createObjects("SELECT id FROM Materialbedarf WHERE parent = '"+
                                                            javaClassName+":"+obj.getId().get()
                                                                                 +"'","Materialbedarf"));
           
            } finally {
            // Closing in finally releases the result set even when a setter throws; an
            // SQLException from close itself lands in the catch below.
            rs.close();
            }
            
            
        } catch (SQLException e) {           
           // SQL failures are only logged, so the caller keeps obj with whichever fields were set
           // before the error.
           MsSystem.println("SQLError in loadObject: "+e);            
        }
  
     
    }
     
     
     
    /**
     * Joins one assignment fragment per scalar column after SET and limits the update to this
     * object's row; for id 42 the statement ends in WHERE id = '42'.
     */
    public String createUpdateString(MsObject obj) {
        Arbeit arbeit = (Arbeit) obj;          
        String back = "UPDATE "+name+" SET ";
        back += SqlInteger.toSqlString(arbeit.getId(),"id")+", ";
        back += SqlObjectId.toSqlString(arbeit.getSqlParent(),"parent")+", ";
        back += SqlString.toSqlString(arbeit.getBeschreibung(),"beschreibung")+", ";
        back += SqlExternObjectId.toSqlString(arbeit.getAvgsid(),"avgsid")+", ";
        back += SqlTime.toSqlString(arbeit.getZeitbedarf(),"zeitbedarf")+", ";
        back += SqlObjectId.toSqlString(arbeit.getAusgangsMenge(),"ausgangsMenge")+", ";
        // The last fragment takes no trailing comma, so the WHERE clause follows it directly.
        back += SqlObjectId.toSqlString(arbeit.getVerarbeitungsMenge(),"verarbeitungsMenge");
                                               
        back += " WHERE id = '"+obj.getId().get()+"'"; 
     
        return back;
    }    
        
   
    /**
     * Builds an Arbeit that holds only its id; loadObject fills the remaining fields.
     */
    public MsObject createObject(int id) {
              
        return new Arbeit(new Integer(id));
    }

 
     public boolean queryParentIndex() {
      return true;
    }

    public boolean queryStammdaten() {
      return false;  
    }

   
   
     
}
