/*
 * Abstract collection of VorbelegungLieferformat elements whose element reads all go through
 * get(index). Each read casts the stored element and passes it to queryLoadObject on the database
 * of the object returned by Kalkulation.getKalkulation() before returning it. getElementTyp names
 * the element class as a plain string.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorbelegungLieferformat;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class VorbelegungLieferformateGenerated extends MsAbstractCollection {

    // konstruktor
    public VorbelegungLieferformateGenerated() {
        super();
    }

    public VorbelegungLieferformateGenerated(Integer id) {
        this();
        setId(id);
    }

    public VorbelegungLieferformateGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    // GETTER/SETTER
    public VorbelegungLieferformat get(int index) {
        VorbelegungLieferformat lieferformat = (VorbelegungLieferformat) elements.get(index);
        // The call repeats on every access, including repeated reads of the same index.
        MsKomponentenObject kalkulation = (MsKomponentenObject) Kalkulation.getKalkulation();
        kalkulation.getDatabase().queryLoadObject(lieferformat);
        return lieferformat;
    }

    public VorbelegungLieferformat first() {
        return get(0);
    }

    public VorbelegungLieferformat last() {
        // On an empty collection this asks for index -1 (size 0 minus 1) and first() asks for
        // index 0, so the outcome depends on how elements treats an out-of-range index.
        return get(this.size() - 1);
    }

    public String getElementTyp() {
        return "VorbelegungLieferformat";
    }

    // HILFSMETHODEn
    public String infoString() {
        return super.infoString();
    }
}
