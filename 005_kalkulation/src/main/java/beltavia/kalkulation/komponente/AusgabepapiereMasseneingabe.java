/*
 * Mass-entry object for papers; it is the class that Ausgabepapier looks up by name for mass
 * entry. The parent constructor chains through the default one, registers the object in the
 * Kalkulation database, and reports that parent as its SQL parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AusgabepapiereMasseneingabeGenerated;
import beltavia.system.MsObject;

public class AusgabepapiereMasseneingabe extends AusgabepapiereMasseneingabeGenerated {

    // Creates new AusgabepapiereMasseneingabe
    public AusgabepapiereMasseneingabe() {
        super();
    }

    public AusgabepapiereMasseneingabe(Integer myId) {
        super(myId);
    }

    public AusgabepapiereMasseneingabe(MsObject parent) {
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
        MsObject da=new AusgabepapiereMasseneingabe();
        System.out.println("Dummy: "+da.toString());
    }


    public MsObject getSqlParent() {
        return parent();
    }

    public String infoString() {
        return super.infoString();
    }

    /**
     * Fixed category count of 19 for this material kind; it is a constant, not counted from any
     * list.
     */
    public int getMaterialKategorieAnzahl () {
        return 19;
    }
}
