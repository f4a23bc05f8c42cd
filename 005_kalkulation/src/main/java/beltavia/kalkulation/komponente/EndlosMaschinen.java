/*
 * Holds continuous-form printing machines and answers filter queries by building a new
 * EndlosMaschinen with the same parent. The new list receives the machines whose entry is active
 * and matches a machine class, a minimum format or a maximum format. Each test reads getApl(i) and
 * adds getDruckmaschine(i) at the same index, so both accessors must address the same entry.
 * getDruckId and getAplDialog return fixed values for this list type.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.EndlosMaschinenGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;

public class EndlosMaschinen extends EndlosMaschinenGenerated {

    public EndlosMaschinen() {
        super();
    }

    public EndlosMaschinen(Integer id) {
        super(id);
    }

    public EndlosMaschinen(MsObject parent) {
        super(parent);
    }

    public static void main(String argv[]) {
        MsObject object = new EndlosMaschinen();
        System.out.println("Dummy: " + object.toString());
    }

    public String infoString() {
        return super.infoString();
    }

    public int getDruckId() {
        return 148;
    }

    public String getAplDialog() {
        return "DruckmaschinenEndlos";
    }

    /**
     * A machine with no class never matches here, because the non-null check comes before equals.
     */
    public AbstractDruckMaschinen getAplsForKlasse(Maschinenklasse klasse) {
        EndlosMaschinen apls = new EndlosMaschinen();
        apls.setParent(parent());
        for (int i = 0; i < size(); i++) {
            if (getApl(i).isAktiv() && getApl(i).getKlasse() != null && getApl(i).getKlasse().equals(klasse)) {
                apls.add(getDruckmaschine(i));
            }
        }
        return apls;
    }

    /**
     * A null klasse turns off the class filter, leaving two tests: active, and machine minimum
     * format lowerOrEqual the given format. Otherwise the class must also match.
     */
    public AbstractDruckMaschinen getAplsForKlasse(Maschinenklasse klasse, MsFormat format) {
        EndlosMaschinen apls = new EndlosMaschinen();
        apls.setParent(parent());
        for (int i = 0; i < size(); i++) {
            if (klasse == null) {
                if (getApl(i).isAktiv() && getApl(i).getMinFormat().lowerOrEqual(format)) {
                    apls.add(getDruckmaschine(i));
                }
            } else if (getApl(i).isAktiv() && getApl(i).getKlasse() != null && getApl(i).getKlasse().equals(klasse) && getApl(i).getMinFormat().lowerOrEqual(format)) {
                apls.add(getDruckmaschine(i));
            }
        }
        return apls;
    }

    /**
     * Filters on the upper bound instead: a machine is kept when it is active and
     * isFormatLowerMaxFormat(format) holds.
     */
    public AbstractDruckMaschinen getAplsForEndformat(MsFormat format) {
        EndlosMaschinen apls = new EndlosMaschinen();
        apls.setParent(parent());
        for (int i = 0; i < size(); i++) {
            if (getApl(i).isAktiv() && getApl(i).isFormatLowerMaxFormat(format)) {
                apls.add(getDruckmaschine(i));
            }
        }
        return apls;
    }

    /**
     * endformat is not read. The result equals getAplsForKlasse(klasse, bogenformatt), with the
     * minimum format tested against the sheet format.
     */
    public AbstractDruckMaschinen getAplsForKlasse(Maschinenklasse klasse, MsFormat bogenformatt, MsFormat endformat) {
        EndlosMaschinen apls = new EndlosMaschinen();
        apls.setParent(parent());
        for (int i = 0; i < size(); i++) {
            if (klasse == null) {
                if (getApl(i).isAktiv() && getApl(i).getMinFormat().lowerOrEqual(bogenformatt)) {
                    apls.add(getDruckmaschine(i));
                }
            } else if (getApl(i).isAktiv() && getApl(i).getKlasse() != null && getApl(i).getKlasse().equals(klasse) && getApl(i).getMinFormat().lowerOrEqual(bogenformatt)) {
                apls.add(getDruckmaschine(i));
            }
        }
        return apls;
    }
}
