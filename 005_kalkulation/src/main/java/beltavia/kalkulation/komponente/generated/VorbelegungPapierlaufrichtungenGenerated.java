/*
 * Abstract MsSymbols collection of VorbelegungPapierlaufrichtung elements whose element reads all
 * go through get(index). Each read casts the stored element and passes it to queryLoadObject on
 * the database of Kalkulation.getKalkulation() before returning it. Its constructors hand the id
 * or parent straight to the MsSymbols constructors.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorbelegungPapierlaufrichtung;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class VorbelegungPapierlaufrichtungenGenerated extends MsSymbols {

    // konstruktor
    public VorbelegungPapierlaufrichtungenGenerated() {
        super();
    }

    public VorbelegungPapierlaufrichtungenGenerated(Integer id) {
        super(id);
    }

    public VorbelegungPapierlaufrichtungenGenerated(MsObject parent) {
        super(parent);
    }

    // GETTER/SETTER
    public VorbelegungPapierlaufrichtung get(int index) {
        VorbelegungPapierlaufrichtung papierlaufrichtung = (VorbelegungPapierlaufrichtung) elements.get(index);
        // The load call repeats on each access, even for an index already read.
        MsKomponentenObject kalkulation = (MsKomponentenObject) Kalkulation.getKalkulation();
        kalkulation.getDatabase().queryLoadObject(papierlaufrichtung);
        return papierlaufrichtung;
    }

    public VorbelegungPapierlaufrichtung first() {
        return get(0);
    }

    public VorbelegungPapierlaufrichtung last() {
        // With no elements this requests index -1 and first() requests index 0, so the result
        // depends on how elements handles an out-of-range index.
        return get(this.size() - 1);
    }

    public String getElementTyp() {
        return "VorbelegungPapierlaufrichtung";
    }

    // HILFSMETHODEn
    public String infoString() {
        return super.infoString();
    }
}
