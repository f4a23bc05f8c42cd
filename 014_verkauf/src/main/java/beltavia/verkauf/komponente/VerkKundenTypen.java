/*
 * Holds the list of customer types and looks one up by its text. When no text matches, it falls
 * back to the entry at index INLÄNDISCH (0).
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkKundenTypenGenerated;

public class VerkKundenTypen extends VerkKundenTypenGenerated {
    protected int INLÄNDISCH = 0;

    public VerkKundenTypen() {}

    public VerkKundenTypen(Integer i) {
        super(i);
    }

    public VerkKundenTypen(MsObject parent) {
        super(parent);
    }

    public VerkKundenTyp getInländischerKunde() {return get(INLÄNDISCH);}

    public String infoString() {
        return super.infoString();
    }

    public static void main(String[] args) {
        MsObject sqlTestObject = new VerkKundenTypen();
        System.out.println("Dummy: "+sqlTestObject.toString());
    }

    void newMethod() {
    }

    public VerkKundenTyp searchTyp(String kundenTyp)
    {
        // Scans in list order and matches exactly with equals, so the check is case-sensitive and
        // the first of several entries with the same text wins.
        for (int i=0; i < size(); i++)
            if (get(i).getString().get().equals(kundenTyp))
                return get(i);
        return getInländischerKunde();
    }
}
