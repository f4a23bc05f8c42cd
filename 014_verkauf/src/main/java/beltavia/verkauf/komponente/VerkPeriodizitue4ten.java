package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkPeriodizitue4tenGenerated;

public class VerkPeriodizitue4ten extends VerkPeriodizitue4tenGenerated {
    
    /**
     * Standardkonstruktor fuer die VerkPeriodizitue4ten.
     * Erzeugt ein Objekt vom Typ VerkPeriodizitue4ten ohne weitere Initialisierungen
     */
    public VerkPeriodizitue4ten() {
        super();
    }

    public VerkPeriodizitue4ten(Integer id) {
        super(id);
    }
        
    public VerkPeriodizitue4ten( MsObject parent ) {
        super( parent );
    }
    
    public static void main(String[] args) {
        MsObject x = new VerkPeriodizitue4ten();
        System.out.println("Dummy: "+x.toString());
    }
    
    /**
     * Rueckgabe des infoString von VerkPeriodizitue4ten.
     * Erzeugt einen String zur Kurzbeschreibung eines
     * VerkPeriodizitue4ten
     *
     * @return String
     */
    public String infoString() {
        return super.infoString();
    }    
    /**
     * Depends on the "keine Periodizität" entry being stored first; an empty list makes get(0)
     * fail.
     */
    public VerkPeriodizitue4t getKeinePeriodizität() {
      return this.get(0);
    }
    void newMethod() {}
    /**
     * Copies every element with no filter, so the result always matches this list's contents in a
     * new list object.
     */
    public VerkPeriodizitue4ten getAktive() {
      VerkPeriodizitue4ten result = new VerkPeriodizitue4ten();
      for ( int i = 0; i < size(); i++ ){
        result.add(this.get(i));
      }
      return result;
    }
}
