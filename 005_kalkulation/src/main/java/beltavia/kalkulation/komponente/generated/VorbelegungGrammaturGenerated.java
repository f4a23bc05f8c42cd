/*
 * Abstract base that keeps one integer value, _grammatur, in an MsInteger wrapper created with the
 * object. childs() adds it under "Grammatur" and ivars() adds it as "grammatur" with its type
 * name, each after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class VorbelegungGrammaturGenerated extends AbstractKalkulationsObject {

    // instanzvariablen
    protected MsInteger _grammatur = new MsInteger();

    // konstruktor
    public VorbelegungGrammaturGenerated() {
        super();
    }

    public VorbelegungGrammaturGenerated(Integer id) {
        // this() runs super() and the field initializer first, so setId acts on an object whose
        // wrapper already exists.
        this();
        setId(id);
    }

    public VorbelegungGrammaturGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    // GETTER/SETTER
    public MsInteger getGrammatur() {
        return _grammatur;
    }

    public void setGrammatur(MsInteger grammatur) {
        // Swaps in the given wrapper, so one obtained earlier from getGrammatur no longer follows
        // this field. The Integer and int overloads write into the current wrapper instead, so
        // they need it to be non-null.
        _grammatur = grammatur;
    }

    public void setGrammatur(Integer grammatur) {
        _grammatur.set(grammatur);
    }

    public void setGrammatur(int grammatur) {
        _grammatur.set(grammatur);
    }

    // HILFSMETHODEn
    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("Grammatur", _grammatur);
        return childs;
    }

    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsInteger", "grammatur");
        return ivars;
    }

    public String infoString() {
        return super.infoString();
    }
}
