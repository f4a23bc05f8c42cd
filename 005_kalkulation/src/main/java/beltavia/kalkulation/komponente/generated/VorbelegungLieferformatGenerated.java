/*
 * Abstract base that keeps one MsFormat value, created with the object, under the key "Format" in
 * childs() and as "format" of type beltavia.system.MsFormat in ivars(). Unlike the integer,
 * boolean and string holders, it has only a setter that takes the wrapper itself.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class VorbelegungLieferformatGenerated extends AbstractKalkulationsObject {

    // instanzvariablen
    protected MsFormat _format = new MsFormat();

    // konstruktor
    public VorbelegungLieferformatGenerated() {
        super();
    }

    public VorbelegungLieferformatGenerated(Integer id) {
        this();
        setId(id);
    }

    public VorbelegungLieferformatGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    // GETTER/SETTER
    public MsFormat getFormat() {
        return _format;
    }

    public void setFormat(MsFormat format) {
        // Replaces the object, so a format obtained earlier through getFormat no longer follows
        // this field.
        _format = format;
    }

    // HILFSMETHODEn
    public MsChilds childs() {
        MsChilds childs = super.childs();
        childs.add("Format", _format);
        return childs;
    }

    public MsIvars ivars() {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsFormat", "format");
        return ivars;
    }

    public String infoString() {
        return super.infoString();
    }
}
