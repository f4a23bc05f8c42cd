/*
 * Represents a calculation area whose numeric id decides its kind: fixed ids mark the
 * author-correction, component and paper-cost areas, and ids up to VERSAND count as component
 * areas. Only the parent constructor registers a new object with the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationsBereichGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class KalkulationsBereich extends KalkulationsBereichGenerated {
    /**
     * Ids 12 to 14 each mark one special area, and any id of 11 or lower counts as a component
     * area.
     */
    protected static final int VERSAND = 11;
    protected static final int KOMPONENTE = 12;
    protected static final int PAPIERKOSTEN = 14;
    protected static final int AUTORENKORREKTUR = 13;

    public KalkulationsBereich() {
    }

    public KalkulationsBereich(Integer id) {
        super(id);
    }

    /**
     * Only this constructor adds the new object to the Kalkulation database.
     */
    public KalkulationsBereich(MsObject parent) {
        super(parent);

        ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
    }

    /**
     * The SQL parent is the in-memory parent.
     */
    public MsObject getSqlParent() {
        return parent();
    }

    public String infoString() {
        return super.infoString();
    }

    public boolean isAutorenkorrektur() {
        if (getIdAsInt() == AUTORENKORREKTUR)
            return true;
        else
            return false;
    }

    public boolean isKomponente() {
        if (getIdAsInt() == KOMPONENTE)
            return true;
        else
            return false;
    }

    public boolean isKomponentenBereich() {
        // Also true for ids 0 or below, since only the upper bound is checked.
        if (getIdAsInt() <= VERSAND)
            return true;
        else
            return false;
    }

    public boolean isPapierkosten() {
        if (getIdAsInt() == PAPIERKOSTEN)
            return true;
        else
            return false;
    }

    public static void main(String[] args) {
        MsObject tmp = new KalkulationsBereich();
        System.out.println("Dummy: " + tmp.toString());
    }
}
