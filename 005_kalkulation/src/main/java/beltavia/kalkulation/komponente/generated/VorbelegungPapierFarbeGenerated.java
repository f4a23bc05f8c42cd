/*
 * Abstract base that keeps one text value in an MsString wrapper created with the object. It
 * reports that value as "Farbe" in childs() and as "farbe" of type beltavia.system.MsString in
 * ivars(), after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class VorbelegungPapierFarbeGenerated extends AbstractKalkulationsObject {

    // instanzvariablen
    protected MsString _farbe = new MsString();

    // konstruktor
    public VorbelegungPapierFarbeGenerated() {
        super();
    }

    public VorbelegungPapierFarbeGenerated(Integer id) {
        this();
        setId(id);
    }

    public VorbelegungPapierFarbeGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    // GETTER/SETTER
    public MsString getFarbe() {
        return _farbe;
    }

    public void setFarbe(MsString farbe) {
        // Swaps the wrapper, so one obtained earlier through getFarbe no longer follows this
        // field.
        _farbe = farbe;
    }

    public void setFarbe(String farbe) {
        // Writes into the current wrapper instead; if null was passed to the overload above, this
        // throws a NullPointerException.
        _farbe.set(farbe);
    }

    // HILFSMETHODEn
    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("Farbe", _farbe);
        return childs;
    }

    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "farbe");
        return ivars;
    }

    public String infoString() {
        return super.infoString();
    }
}
