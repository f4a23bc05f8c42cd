/*
 * A collection of sales series that corrects the positions of each series, gathers order proposals
 * from the stored series and picks out a default series or a series without periodicity.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.generated.VerkSerienGenerated;

public class VerkSerien extends VerkSerienGenerated {

    public VerkSerien() {
        super();
    }

    public VerkSerien(Integer key) {
        super(key);
    }

    public VerkSerien(MsObject parent) {
        super(parent);

    }

    public void correctSerienPositionen(){
        for(int i=0;i<size();i++){
            get(i).getPositionen().correctSerienPositionen();
        }
    }
    
    /**
     * The query excludes rows whose periodicity column holds that one stored value.
     */
    public String createSqlSelectSerien(String form) {
        String sql = "SELECT * FROM "+form;
        sql += " Where periodizität != 'VerkPeriodizität:2'";
        return sql; 
    }  
    
    /**
     * The entries of this collection are not used: series are loaded from the table found by the
     * class name verkserie, and the proposals of every series are merged into a result under this
     * collection's parent.
     */
    public VerkAuftragsvorschlue4ge getAuftragsvorschläge() {
        VerkAuftragsvorschlue4ge result = new VerkAuftragsvorschlue4ge(parent());
        VerkSerien serien = new VerkSerien();
        String name = "verkserie";
        SqlTable searchtable= Verkauf.getVerkauf().getDatabase().searchClassname(name);
        serien.addAll(MsResultSet.createAllObjects(searchtable,createSqlSelectSerien(name), searchtable.getJavaClassName()));

        for(int i=0;i<serien.size();i++){
            result.addAll(serien.get(i).getAuftragsvorschläge());
        }
        return result;
    }

    /**
     * When no series lacks periodicity, a new VerkSerie is returned instead of null.
     */
    public VerkSerie getKeinePeriodizität(){
        for (int i=0;i<size();i++){
            if (get(i).isKeinePeriodizität()){
                return get(i);
            }
        }
        return new VerkSerie();
    }    
      
      
    

    public String infoString() {
        return super.infoString();
    }

    public static void main(String[] args) {
        MsObject dummy = new VerkSerien();
        System.out.println("Dummy: " + dummy.toString());
    }

    void newMethod() {

    }

    /**
     * Falls back to the first entry when no series is flagged as default.
     */
    public VerkSerie getDefaultObject(){
        for (int i=0;i<size();i++){
            if (get(i).isDefaultObject()){
                return get(i);
            }
        }
        return get(0);
    }

    public boolean hasDefaultObject(){
        for (int i=0;i<size();i++){
            if (get(i).isDefaultObject()){
                return true;
            }
        }
        return false;
    }

}
