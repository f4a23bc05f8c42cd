/*
 * Holds four persisted fields (bezeichnung, zuschlag, status, bemerkung) as framework value
 * objects on top of MsObject. The getters hand out the live field objects. The String setters
 * write into those objects in place, while the object setters swap the reference. childs() and
 * ivars() extend the lists that the base class builds, adding one entry per field. Which fields
 * exist after construction depends on the constructor chosen.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Lohnzuschlagstatus;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

/**
 * == Nachkalkulation == Kalkulation == Lohnzuschlag == Generated == Abstract
 * Generiert für Lohnzuschläge
 *
 */
public abstract class LohnzuschlagGenerated extends MsObject {
    protected MsString _bezeichnung;
    protected MsFixedDecimal _zuschlag;
    /**
     * Only the parent constructor creates this object, with this instance as its parent; the other
     * two constructors leave it null until setStatus is called.
     */
    protected Lohnzuschlagstatus _status;
    protected MsString _bemerkung;

    /**
     * @see beltavia.system.MsObject#MsObject()
     */
    public LohnzuschlagGenerated() {
        super();
        // The status object is not created here, so _status stays null after the no-argument and
        // id constructors.
        _bezeichnung = new MsString();
        _zuschlag = new MsFixedDecimal();
        _bemerkung = new MsString();
    }

    /**
     * @param id
     * @see beltavia.system.MsObject#MsObject(java.lang.Integer)
     */
    public LohnzuschlagGenerated(final Integer id) {
        super(id);
        _bezeichnung = new MsString();
        _zuschlag = new MsFixedDecimal();
        _bemerkung = new MsString();
    }

    /**
     *
     * @param parent
     */
    public LohnzuschlagGenerated(final MsObject parent) {
        super(parent);
        // Only _status is created here; _bezeichnung, _zuschlag and _bemerkung stay null, so the
        // MsString setters must supply objects before the String overloads can write into them.
        _status = new Lohnzuschlagstatus(this);
    }

    /**
     * @return the bezeichnung
     */
    public MsString getBezeichnung() {
        return _bezeichnung;
    }

    /**
     * @param bezeichnung
     *            the bezeichnung to set
     */
    public void setBezeichnung(final MsString bezeichnung) {
        _bezeichnung = bezeichnung;
    }

    /**
     * @param bezeichnung
     */
    public void setBezeichnung(final String bezeichnung) {
        // Changes the text inside the current MsString, so a reference fetched earlier through
        // getBezeichnung sees the new value; the MsString overload instead replaces the object and
        // leaves earlier holders with the old one.
        _bezeichnung.set(bezeichnung);
    }

    /**
     * @return the zuschlag
     */
    public MsFixedDecimal getZuschlag() {
        return _zuschlag;
    }

    /**
     * @param zuschlag
     *            the zuschlag to set
     */
    public void setZuschlag(final MsFixedDecimal zuschlag) {
        _zuschlag = zuschlag;
    }

    /**
     * @return the status
     */
    public Lohnzuschlagstatus getStatus() {
        // Every read asks the database layer to load _status before returning it; status is the
        // only field of this class fetched this way.
        MsSystem.getDatabase().queryLoadObject(_status);
        return _status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(final Lohnzuschlagstatus status) {
        _status = status;
    }

    /**
     * @return the bemerkung
     */
    public MsString getBemerkung() {
        return _bemerkung;
    }

    /**
     * @param bemerkung
     *            the bemerkung to set
     */
    public void setBemerkung(final MsString bemerkung) {
        _bemerkung = bemerkung;
    }

    /**
     * @param bemerkung
     */
    public void setBemerkung(final String bemerkung) {
        _bemerkung.set(bemerkung);
    }

    @Override
    public MsChilds childs() {
        final MsChilds ret = super.childs();
        // Child names are capitalised here, while ivars() uses the lowercase field names; a new
        // field needs an entry in both methods.
        ret.add("Bezeichnung", _bezeichnung);
        ret.add("Zuschlag", _zuschlag);
        ret.add("Status", _status);
        ret.add("Bemerkung", _bemerkung);
        return ret;
    }

    @Override
    public MsIvars ivars() {
        final MsIvars ret = super.ivars();
        // Each entry pairs the fully qualified class name with the field name without its
        // underscore.
        ret.add("beltavia.system.MsString", "bezeichnung");
        ret.add("beltavia.system.MsFixedDecimal", "zuschlag");
        ret.add("beltavia.nachkalkulation.komponente.Lohnzuschlagstatus", "status");
        ret.add("beltavia.system.MsString", "bemerkung");
        return ret;
    }

    @Override
    public String infoString() {
        return super.infoString();
    }
}
