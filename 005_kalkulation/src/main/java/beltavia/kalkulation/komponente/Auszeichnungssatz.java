/*
 * Calculation component with a preset Avg of 67. When built with a parent, it registers itself in
 * the Kalkulation database and reports that parent as its SQL parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AuszeichnungssatzGenerated;
import beltavia.system.MsObject;

public class Auszeichnungssatz extends AuszeichnungssatzGenerated {

    /**
     * Creates new Auszeichnungssatz
     */
    public Auszeichnungssatz() {
        super();
        setAvg(67);
    }

    /**
     * The id constructor skips the preset Avg of 67, which the parent constructor receives by
     * chaining through this().
     */
    public Auszeichnungssatz(Integer myId) {
        super(myId);
    }

    public Auszeichnungssatz(MsObject parent) {
        this();
        setParent(parent);
        Kalkulation.getKalkulation().
            getDatabase().addObject(this);
    }

    //**************************************************

  /**
   * Methode main.
   *
   * @param args kommandozeilenargumente
   */
    public static void main (String[] args) {
        MsObject da=new Auszeichnungssatz();
        System.out.println("Dummy: "+da.toString());
    }

    public MsObject getSqlParent() {
        return (MsObject)parent();
    }

    public String infoString() {
        return super.infoString();
    }
}
