package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkPeriodizitue4tGenerated;

public class VerkPeriodizitue4t extends VerkPeriodizitue4tGenerated {
    
    /**
     * Standardkonstruktor für die VerkPeriodizitue4t.
     * Erzeugt ein Objekt vom Typ VerkPeriodizitue4t ohne weitere 
     * Initialisierungen
     */
    public VerkPeriodizitue4t() {
        super();
    }
    public VerkPeriodizitue4t(Integer id) {
        super(id);
    }
    /**
     * Unlike the other constructors, this one sets the parent and then registers the object with
     * the database.
     */
    public VerkPeriodizitue4t(MsObject parent) {
      super();
      setParent(parent);
      // Registration follows setParent, so the parent is already known when the database sees the
      // object.
      MsSystem.getDatabase().addObject(this); 
    }
    public static void main(String[] args) {
        MsSymbol x = new VerkPeriodizitue4t();
        System.out.println("Dummy: "+x.toString());
    }
    
    /**
     * Uses the in-memory parent as the SQL parent for persistence.
     */
    public MsObject getSqlParent() {
        return parent(); 
    }

    /**
     * Rueckgabe des infoString von VerkPeriodizitue4t.
     * Erzeugt einen String zur Kurzbeschreibung eines
     * VerkPeriodizitue4t
     *
     * @return String
     */
    public String infoString() {
        // Shows the stored text value itself instead of the inherited description.
        return this.getString().get();
    }  
}
