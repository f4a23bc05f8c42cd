/*
 * Collection of business years with lookups by status, by date and by predecessor. Each lookup
 * scans the entries in list order and returns the first match. When none matches, three of them
 * fall back to the first business year of the shared Buchhaltung, while the date lookup falls back
 * to this collection's own first entry.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaGeschue4ftsjahreGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsObject;

public class BuhaGeschue4ftsjahre extends
        BuhaGeschue4ftsjahreGenerated {

    void newMethod() {
    }

    public BuhaGeschue4ftsjahr getAktuelles() {
        for (int i = 0; i < size(); i++) {
            if (get(i).isAktuelles()) return get(i);
        }
        return getDefaultObject();
    }

    public BuhaGeschue4ftsjahr getDefaultObject() {
        // Reads the Buchhaltung's business-year collection, not this one, so the fallback is the
        // same whichever collection calls it.
        return (((BuchhaltungGenerated) Buchhaltung.getBuchhaltung())
                .getGeschäftsjahre()).get(0);
    }

    /**Liefert das Geschäftsjahr, das am Tag vor Beginn des angegebenen Geschäftsjahres endet.
     *Gibt es keines, wird das Default-Geschäftsjahr geliefert.	
     * */
    public BuhaGeschue4ftsjahr getVorjahr(BuhaGeschue4ftsjahr g) {
        // The start date is copied before one day is subtracted, so the search target is the day
        // before g begins and the subtraction runs on the copy, not on g's stored start date.
        MsDate dahin = g.getZeitraum().getFrom().copy().sub(1);
        for (int i = 0; i < size(); i++) {
            if (get(i).getZeitraum().getTo().equals(dahin)) return get(i);
        }
        return getDefaultObject();
    }

    /** Liefert das Geschäftsjahr, dessen Zeitraum das Datum enthält, sonst das erste. */
    public BuhaGeschue4ftsjahr get(MsDate d) {
        for (int i = 0; i < size(); i++) {
            // dateWithin decides membership; if ranges overlap, the entry that comes first in the
            // list wins.
            if (get(i).getZeitraum().dateWithin(d))
                return get(i);
        }
        return get(0);
    }

    public BuhaGeschue4ftsjahr getVorläufiges() {
        for (int i = 0; i < size(); i++) {
            if (get(i).isVorläufiges())
                return get(i);
        }
        return getDefaultObject();
    }

    public BuhaGeschue4ftsjahre() {
    }

    // ----------------------------------------------------------------------	   
    /** Create a new Object with new Id.*/
    public BuhaGeschue4ftsjahre(MsObject pObjectReference) {
        super(pObjectReference);
    }

    // ----------------------------------------------------------------------	   
    /** Create a object with defined Id.*/
    public BuhaGeschue4ftsjahre(Integer id) {
        super(id);

    }

    public String infoString() {
        return super.infoString();
    }

    public static void main(String[] argv) {
        MsObject object = new BuhaGeschue4ftsjahre();
        System.out.println("Dummy: " + object.toString());
    }
}
