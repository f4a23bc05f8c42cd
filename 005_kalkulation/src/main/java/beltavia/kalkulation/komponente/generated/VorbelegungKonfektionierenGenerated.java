/*
 * Abstract base that keeps five boolean flags, each in its own MsBoolean wrapper created with the
 * object. Each flag has a getter and three setters, and the flags are reported to the framework by
 * extending the superclass results. childs() pairs a capitalized key with each wrapper, and
 * ivars() pairs the wrapper type name with the lowercase field name, both in declaration order.
 * Adding a flag means updating the field, its accessors, childs() and ivars() together.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class VorbelegungKonfektionierenGenerated extends AbstractKalkulationsObject {

    // instanzvariablen
    protected MsBoolean _heft = new MsBoolean();
    protected MsBoolean _broschur = new MsBoolean();
    protected MsBoolean _buch = new MsBoolean();
    protected MsBoolean _loseblattwerk = new MsBoolean();
    protected MsBoolean _sätzeUndBlocks = new MsBoolean();

    // konstruktor
    public VorbelegungKonfektionierenGenerated() {
        super();
    }

    public VorbelegungKonfektionierenGenerated(Integer id) {
        // Chaining to this() lets super() and the five field initializers run before setId, so the
        // id is set on a fully built object.
        this();
        setId(id);
    }

    public VorbelegungKonfektionierenGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    // GETTER/SETTER
    public MsBoolean getHeft() {
        return _heft;
    }

    public void setHeft(MsBoolean heft) {
        // Replaces the wrapper object itself, so a wrapper obtained earlier through getHeft no
        // longer follows this field, and a childs() result built before this call still holds the
        // old wrapper.
        _heft = heft;
    }

    public void setHeft(Boolean heft) {
        // Writes into the wrapper the field currently holds rather than replacing it. If null was
        // passed to the MsBoolean overload before, this call throws a NullPointerException.
        _heft.set(heft);
    }

    public void setHeft(boolean heft) {
        _heft.set(heft);
    }

    public MsBoolean getBroschur() {
        return _broschur;
    }

    public void setBroschur(MsBoolean broschur) {
        _broschur = broschur;
    }

    public void setBroschur(Boolean broschur) {
        _broschur.set(broschur);
    }

    public void setBroschur(boolean broschur) {
        _broschur.set(broschur);
    }

    public MsBoolean getBuch() {
        return _buch;
    }

    public void setBuch(MsBoolean buch) {
        _buch = buch;
    }

    public void setBuch(Boolean buch) {
        _buch.set(buch);
    }

    public void setBuch(boolean buch) {
        _buch.set(buch);
    }

    public MsBoolean getLoseblattwerk() {
        return _loseblattwerk;
    }

    public void setLoseblattwerk(MsBoolean loseblattwerk) {
        _loseblattwerk = loseblattwerk;
    }

    public void setLoseblattwerk(Boolean loseblattwerk) {
        _loseblattwerk.set(loseblattwerk);
    }

    public void setLoseblattwerk(boolean loseblattwerk) {
        _loseblattwerk.set(loseblattwerk);
    }

    public MsBoolean getSätzeUndBlocks() {
        return _sätzeUndBlocks;
    }

    public void setSätzeUndBlocks(MsBoolean sätzeUndBlocks) {
        _sätzeUndBlocks = sätzeUndBlocks;
    }

    public void setSätzeUndBlocks(Boolean sätzeUndBlocks) {
        _sätzeUndBlocks.set(sätzeUndBlocks);
    }

    public void setSätzeUndBlocks(boolean sätzeUndBlocks) {
        _sätzeUndBlocks.set(sätzeUndBlocks);
    }

    // HILFSMETHODEn
    public MsChilds childs() {
        // The list stores the wrapper objects held at the moment of the call, so a later wrapper
        // swap through an MsBoolean setter is not seen by a list built earlier.
        MsChilds childs = super.childs();
        childs.add("Heft", _heft);
        childs.add("Broschur", _broschur);
        childs.add("Buch", _buch);
        childs.add("Loseblattwerk", _loseblattwerk);
        childs.add("SätzeUndBlocks", _sätzeUndBlocks);
        return childs;
    }

    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsBoolean", "heft");
        ivars.add("beltavia.system.MsBoolean", "broschur");
        ivars.add("beltavia.system.MsBoolean", "buch");
        ivars.add("beltavia.system.MsBoolean", "loseblattwerk");
        ivars.add("beltavia.system.MsBoolean", "sätzeUndBlocks");
        return ivars;
    }

    public String infoString() {
        return super.infoString();
    }
}
