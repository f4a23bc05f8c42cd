/*
 * Represents a kind entry whose parent-taking constructor adds the new object to the Einkauf
 * database. Its SQL parent is its ordinary parent.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkKontaktArtGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class EinkKontaktArt extends EinkKontaktArtGenerated {

    public EinkKontaktArt() {
    }

    public EinkKontaktArt(Integer anInt) {
        super(anInt);
    }

    /**
     * Only this constructor registers the object; the other two constructors do not.
     */
    public EinkKontaktArt(MsObject parent) {
        super(parent);
        ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().addObject(this);
    }
    public static void main(String[] args) {
        MsObject aMsObject = new EinkKontaktArt();
        System.out.println("Dummy: " + aMsObject.toString());
    }

    public MsObject getSqlParent() {
        return parent();
    }

    public String infoString() {
        return super.infoString();
    }

    void newMethod() {
    }
}
