/*
 * Holds one product's input: page and sheet counts, formats, paper, bleed and a list of
 * further-processing steps. Integer and format values start as fresh value objects, while the
 * HausPapier, paper and Anschnitt references stay null until a setter fills them. Reads of those
 * three references go through the current Kalkulation's database load first; the plain values are
 * returned as the live field objects. childs and ivars both report all ten fields in one fixed
 * order, and subclasses must supply initPapier.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObjectWithIndex;
import beltavia.kalkulation.komponente.AbstractPapierFarbe;
import beltavia.kalkulation.komponente.Anschnitt;
import beltavia.kalkulation.komponente.HausPapier;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.WeiterverarbeitungenProdukt;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class ProduktEingabeGenerated extends AbstractBereichObjectWithIndex {
    protected MsInteger _typ = new MsInteger();
    protected MsInteger _firstPage = new MsInteger();
    /**
     * No initializer, so this stays null until setHausPapier; the same holds for _papier and
     * _anschnitt.
     */
    protected HausPapier _hausPapier;
    protected AbstractPapierFarbe _papier;
    protected MsInteger _blätter = new MsInteger();
    protected Anschnitt _anschnitt;
    protected MsFormat _endFormat = new MsFormat();
    protected MsInteger _seitenDesFalzschemas = new MsInteger();
    protected MsFormat _format = new MsFormat();
    /**
     * Created together with this object, with this passed as its constructor argument;
     * setWeiterverarbeitung refills it rather than replacing it.
     */
    protected WeiterverarbeitungenProdukt _weiterverarbeitung = new WeiterverarbeitungenProdukt(this);

    public ProduktEingabeGenerated() {
    }
    public ProduktEingabeGenerated(Integer id) {
        this();
        setId(id);
    }
    public ProduktEingabeGenerated(MsObject parent) {
       this();
        setParent(parent);
    }
    /**
     * Before the HausPapier, Papier or Anschnitt setters run, those three entries carry a null
     * value. A new field belongs both here and in ivars, in matching position.
     */
    public MsChilds childs() {
        MsChilds ret = super.childs();
        ret.add("Typ",_typ);
        ret.add("FirstPage",_firstPage);
        ret.add("HausPapier",_hausPapier);
        ret.add("Papier",_papier);
        ret.add("Blätter",_blätter);
        ret.add("Anschnitt",_anschnitt);
        ret.add("EndFormat",_endFormat);
        ret.add("SeitenDesFalzschemas",_seitenDesFalzschemas);
        ret.add("Format",_format);
        ret.add("Weiterverarbeitung",_weiterverarbeitung);
        return ret;
    }
    /**
     * Asks the database to load the referenced object on every call before returning it;
     * getHausPapier and getPapier do the same.
     */
    public Anschnitt getAnschnitt() {
        Kalkulation.getKalkulation().getDatabase().queryLoadObject(_anschnitt);
        return _anschnitt;
    }
    /**
     * Returns the live MsInteger, so changes made through it alter this object directly.
     */
    public MsInteger getBlätter() {
        return _blätter;
    }
    public MsFormat getEndFormat() {
        return _endFormat;
    }
    public MsInteger getFirstPage() {
        return _firstPage;
    }
    public MsFormat getFormat() {
        return _format;
    }
    public HausPapier getHausPapier() {
        Kalkulation.getKalkulation().getDatabase().queryLoadObject(_hausPapier);
        return _hausPapier;
    }
    public AbstractPapierFarbe getPapier() {
        Kalkulation.getKalkulation().getDatabase().queryLoadObject(_papier);
        return _papier;
    }
    public MsInteger getSeitenDesFalzschemas() {
        return _seitenDesFalzschemas;
    }
    public MsInteger getTyp() {
        return _typ;
    }
    public WeiterverarbeitungenProdukt getWeiterverarbeitung() {
        return _weiterverarbeitung;
    }
    public String infoString() {
        return (super.infoString());
    }
    /**
     * Each concrete subclass decides how the paper is set up.
     */
    public abstract void initPapier();
    /**
     * Type names are full class names; entries follow the same ten fields and order as childs.
     */
    public MsIvars ivars() {
        MsIvars ret = super.ivars();
        ret.add("beltavia.system.MsInteger", "typ");
        ret.add("beltavia.system.MsInteger", "firstPage");
        ret.add("beltavia.kalkulation.komponente.HausPapier", "hausPapier");
        ret.add("beltavia.kalkulation.komponente.AbstractPapierFarbe", "papier");
        ret.add("beltavia.system.MsInteger", "blätter");
        ret.add("beltavia.kalkulation.komponente.Anschnitt", "anschnitt");
        ret.add("beltavia.system.MsFormat", "endFormat");
        ret.add("beltavia.system.MsInteger", "seitenDesFalzschemas");
        ret.add("beltavia.system.MsFormat", "format");
        ret.add("beltavia.kalkulation.komponente.WeiterverarbeitungenProdukt", "weiterverarbeitung");
        return ret;
    }
    public void setAnschnitt(Anschnitt anschnitt) {
        this._anschnitt = anschnitt;
    }
    /**
     * The int and Integer overloads write into the existing MsInteger; the MsInteger overload
     * swaps it. After setBlätter(m) then setBlätter(4), m holds 4. setFirstPage,
     * setSeitenDesFalzschemas and setTyp follow the same pattern.
     */
    public void setBlätter(int blätter) {
        this._blätter.set (blätter);
    }
    public void setBlätter(Integer blätter) {
        this._blätter.set (blätter);
    }
    public void setBlätter(MsInteger blätter) {
        this._blätter = blätter;
    }
    /**
     * Replaces the format object outright; a childs list built earlier keeps the old one.
     * setFormat behaves the same.
     */
    public void setEndFormat(MsFormat endFormat) {
        this._endFormat = endFormat;
    }
    public void setFirstPage(int firstPage) {
        this._firstPage.set (firstPage);
    }
    public void setFirstPage(Integer firstPage) {
        this._firstPage.set (firstPage);
    }
    public void setFirstPage(MsInteger firstPage) {
        this._firstPage = firstPage;
    }
    public void setFormat(MsFormat format) {
        this._format = format;
    }
    public void setHausPapier(HausPapier hausPapier) {
        this._hausPapier = hausPapier;
    }
    /**
     * Takes any AbstractPapierFarbe; getPapier later loads it through the database before
     * returning it.
     */
    public void setPapier(AbstractPapierFarbe papier) {
        this._papier = papier;
    }
    public void setSeitenDesFalzschemas(int seitenDesFalzschemas) {
        this._seitenDesFalzschemas.set (seitenDesFalzschemas);
    }
    public void setSeitenDesFalzschemas(Integer seitenDesFalzschemas) {
        this._seitenDesFalzschemas.set (seitenDesFalzschemas);
    }
    public void setSeitenDesFalzschemas(MsInteger seitenDesFalzschemas) {
        this._seitenDesFalzschemas = seitenDesFalzschemas;
    }
    public void setTyp(int typ) {
        this._typ.set (typ);
    }
    public void setTyp(Integer typ) {
        this._typ.set (typ);
    }
    public void setTyp(MsInteger typ) {
        this._typ = typ;
    }
    /**
     * Keeps the existing WeiterverarbeitungenProdukt and fills it from the given collection, so
     * references already held to getWeiterverarbeitung stay valid and see the new content.
     */
    public void setWeiterverarbeitung(MsCollection weiterverarbeitung)
        { this._weiterverarbeitung.fillFrom(weiterverarbeitung);}
}
