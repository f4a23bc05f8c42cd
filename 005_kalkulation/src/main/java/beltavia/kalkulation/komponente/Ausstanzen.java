/*
 * Calculation step that uses 99 as both its Avg and its Avg index, and reports through
 * queryProzentDerAuflage that it counts as a percentage of the run. The parent constructor chains
 * through the default one and then registers the object in the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AusstanzenGenerated;
import beltavia.system.MsObject;

public class Ausstanzen
    extends AusstanzenGenerated
{

    // Avg
    protected static final int     AVG = 99;

  /**
   * Creates new Ausstanzen
   */
    public Ausstanzen() {
        super();
        setAvg(AVG);
    }

    /**
     * Unlike the other two constructors, the id constructor does not set the Avg.
     */
    public Ausstanzen(Integer myId) {
        super(myId);
    }
  
    public Ausstanzen(MsObject parent) {
        this();
        setParent(parent);
        Kalkulation.getKalkulation().getDatabase ().addObject(this);
    }

    //==========================================

    public int _avgIndex() {
        return AVG;
    }

    public MsObject getSqlParent() {
        return (MsObject)parent();
    }

    public String infoString() {
        return super.infoString();
    }

  //**************************************************

  /**
   * Methode main.
   *
   * @param args kommandozeilenargumente
   */
    public static void main (String[] args) {
        MsObject da=new Ausstanzen();
        System.out.println("Dummy: "+da.toString());
    }

    //==========================================

    public boolean queryProzentDerAuflage () {
        return true;
    }
}
