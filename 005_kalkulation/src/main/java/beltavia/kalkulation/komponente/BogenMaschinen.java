/*
 * Collection of machine entries whose filter methods each build a new BogenMaschinen under the
 * same parent and fill it with the active entries that match. Each filter walks the entries by
 * index, tests each one through getApl and adds the object from getDruckmaschine, so the source
 * collection is never changed. Entries can be matched by machine class, by end format, or by class
 * together with a minimum-format check.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BogenMaschinenGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;

public class BogenMaschinen extends BogenMaschinenGenerated {


    public BogenMaschinen() {}


    public BogenMaschinen(Integer theId) {
        super(theId);
    }

    public BogenMaschinen(MsObject theParent) {
        super(theParent);
    }

    public static void main(String[] args) {
        MsObject neuesObjekt = new BogenMaschinen();
        System.out.println("Dummy: " + neuesObjekt.toString());
    }


    public String infoString() {
        return super.infoString();
    }

    public int getDruckId() {
        return 143;
    }

    public String getAplDialog() {
        return "DruckmaschinenBO";
    }


    /**
     * Entries whose class is null never match, even when theKlasse itself is null.
     */
    public AbstractDruckMaschinen getAplsForKlasse(Maschinenklasse theKlasse) {
        AbstractDruckMaschinen result = new BogenMaschinen();
        ((BogenMaschinen) result).setParent(parent());
        for (int i = 0; i < size(); i++) {
            if (getApl(i).isAktiv()) {
                if (getApl(i).getKlasse() != null && getApl(i).getKlasse().equals(theKlasse)) {
                    result.add(getDruckmaschine(i));
                }
            }
        }
        return result;
    }


    public AbstractDruckMaschinen getAplsForEndformat(MsFormat theFormat) {
        AbstractDruckMaschinen result = new BogenMaschinen();
        ((BogenMaschinen) result).setParent(parent());
        for (int i = 0; i < size(); i++) {
            if (getApl(i).isAktiv()) {
                // The entry's own isFormatLowerMaxFormat decides whether the requested format
                // fits.
                if (getApl(i).isFormatLowerMaxFormat(theFormat)) {
                    result.add(getDruckmaschine(i));
                }
            }
        }
        return result;
    }



    public AbstractDruckMaschinen getAplsForKlasse(Maschinenklasse theKlasse,
            MsFormat theFormat,
            MsFormat theUnbeschnittenesFormat) {
        AbstractDruckMaschinen result = new BogenMaschinen();
        ((BogenMaschinen) result).setParent(parent());
        for (int i = 0; i < size(); i++) {
            // Both tests use the entry's minimum format: it must be at most theFormat and must fit
            // into the untrimmed format in either orientation. This is computed before the active
            // check, so it runs for every entry.
            boolean maxOK = this.getApl(i).getMinFormat().lowerOrEqual(theFormat)
                    && theUnbeschnittenesFormat.greaterOrEqualWithoutOrientation(getApl(i).getMinFormat());
            // A null class turns off class filtering, so only the active flag and the format test
            // apply.
            if (theKlasse == null) {
                if (getApl(i).isAktiv() && maxOK) {
                    result.add(getDruckmaschine(i));
                }
            } else {
                if (getApl(i).isAktiv()) {
                    if (getApl(i).getKlasse() != null && getApl(i).getKlasse().equals(theKlasse) && maxOK) {
                        result.add(getDruckmaschine(i));
                    }
                }
            }
        }
        return result;
    }

}
