/*
 * Holds the fields of a sales series: a clerk, a periodicity, an interrupt flag for queries, a
 * next date, and two owned collections of dates and positions. The clerk and periodicity fields
 * are object references that start null, and each of their getters passes the current reference to
 * the sales database's queryLoadObject before returning it, while their setters only assign. Both
 * collections are created with this object as owner and are refilled through fillFrom instead of
 * being replaced. childs and ivars extend the superclass lists with the same six fields in the
 * same order.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkPeriodizitue4t;
import beltavia.verkauf.komponente.VerkPositionenEinerSerie;
import beltavia.verkauf.komponente.VerkTermine;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Serie/Serie
 */
public abstract class VerkSerieGenerated
    extends AbstractVerkaufsObject
{

    /**
     * Sachbearbeiter
     */
    protected Mitarbeiter _sachbearbeiter;

    /**
     * Periodizität
     */
    protected VerkPeriodizitue4t _periodizität;

    /**
     * Query unterbrechen
     */
    protected MsBoolean _queryUnterbrechen = new MsBoolean();

    /**
     * Nächster Termin
     */
    protected MsDate _nächsterTermin = new MsDate();

    /**
     * Termine
     */
    protected VerkTermine _termine = new VerkTermine(this);

    /**
     * Positionen
     */
    protected VerkPositionenEinerSerie _positionen = new VerkPositionenEinerSerie(this);

    /**
     * Standardkonstruktor
     */
    public VerkSerieGenerated()
    {
    }

    /**
     * Standardkonstruktor mit ID
     * 
     * @param ID ID auf Perm gesetzt
     */
    public VerkSerieGenerated(Integer ID)
    {
        // this() runs first so the field initializers have created the flag, the date and both
        // owned collections before the id is set.
        this();
        setId(ID);
    }

    /**
     * Konstruktor mit Parent
     * 
     * @param Parent Parent-Objekt
     */
    public VerkSerieGenerated(MsObject Parent)
    {
        // Same order as the id constructor: the fields exist before the parent is assigned.
        this();
        setParent(Parent);
    }

    /**
     * Sachbearbeiter holen
     */
    public Mitarbeiter getSachbearbeiter()
    {
        // Every read goes through queryLoadObject with the current reference, while
        // setSachbearbeiter assigns without that call, so any loading step for the clerk happens
        // here on read.
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_sachbearbeiter);
        return _sachbearbeiter;
    }

    /**
     * Sachbearbeiter setzen
     */
    public void setSachbearbeiter(Mitarbeiter ObjektSachbearbeiter)
    {
        _sachbearbeiter = ObjektSachbearbeiter;
    }

    /**
     * Periodizität holen
     */
    public VerkPeriodizitue4t getPeriodizität()
    {
        // As with the clerk, the periodicity reference is passed to queryLoadObject on each read
        // and not when it is set.
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_periodizität);
        return _periodizität;
    }

    /**
     * Periodizität setzen
     */
    public void setPeriodizität(VerkPeriodizitue4t ObjektPeriodizität)
    {
        _periodizität = ObjektPeriodizität;
    }

    /**
     * Query unterbrechen holen
     */
    public MsBoolean getQueryUnterbrechen()
    {
        return _queryUnterbrechen;
    }

    /**
     * Query unterbrechen setzen
     */
    public void setQueryUnterbrechen(MsBoolean Wert)
    {
        // Replaces the wrapper object itself, so a reference obtained earlier from
        // getQueryUnterbrechen no longer reflects this field; the Boolean and boolean overloads
        // below write into the existing wrapper instead.
        _queryUnterbrechen = Wert;
    }

    /**
     * Query unterbrechen setzen
     */
    public void setQueryUnterbrechen(Boolean Wert)
    {
        // Writes into the current wrapper, so references handed out earlier by the getter see the
        // new value.
        _queryUnterbrechen.set(Wert);
    }

    /**
     * Query unterbrechen setzen
     */
    public void setQueryUnterbrechen(boolean Wert)
    {
        _queryUnterbrechen.set(Wert);
    }

    /**
     * Nächster Termin holen
     */
    public MsDate getNächsterTermin()
    {
        return _nächsterTermin;
    }

    /**
     * Nächster Termin setzen
     */
    public void setNächsterTermin(MsDate Wert)
    {
        // Replaces the MsDate instance; unlike the flag, there is no overload that writes into the
        // existing date.
        _nächsterTermin = Wert;
    }

    /**
     * Collection füllen
     */
    public void setTermine(MsCollection collection)
    {
        // Fills the existing collection, which keeps this object as its owner, rather than
        // swapping in the passed collection.
        _termine.fillFrom(collection);
    }

    /**
     * Termine holen
     */
    public VerkTermine getTermine()
    {
        return _termine;
    }

    /**
     * Collection füllen
     */
    public void setPositionen(MsCollection collection)
    {
        // Like setTermine, this refills the owned positions collection in place.
        _positionen.fillFrom(collection);
    }

    /**
     * Positionen holen
     */
    public VerkPositionenEinerSerie getPositionen()
    {
        return _positionen;
    }

    /**
     * The reference fields are added directly, not through their getters, so building this list
     * makes no queryLoadObject call, and clerk or periodicity may still be null here.
     */
    public MsChilds childs()
    {
        MsChilds result = super.childs();
        result.add("Sachbearbeiter", _sachbearbeiter);
        result.add("Periodizität", _periodizität);
        result.add("QueryUnterbrechen", _queryUnterbrechen);
        result.add("NächsterTermin", _nächsterTermin);
        result.add("Termine", _termine);
        result.add("Positionen", _positionen);
        return result;
    }

    public MsIvars ivars()
    {
        MsIvars result = super.ivars();
        result.add(beltavia.teamwork.komponente.Mitarbeiter.class.getName(), "sachbearbeiter");
        // This type name is a literal string while the other entries use class.getName(), so
        // renaming the periodicity class would not update this entry.
        result.add("beltavia.verkauf.komponente.VerkPeriodizitue4t", "periodizität");
        result.add(beltavia.system.MsBoolean.class.getName(), "queryUnterbrechen");
        result.add(beltavia.system.MsDate.class.getName(), "nächsterTermin");
        result.add(beltavia.verkauf.komponente.VerkTermine.class.getName(), "termine");
        result.add(beltavia.verkauf.komponente.VerkPositionenEinerSerie.class.getName(), "positionen");
        return result;
    }

    /**
     * This override and the three after it only delegate to the superclass and add nothing for
     * this class's fields.
     */
    @Override
    public void importData(ImportedData importData, XmlElement element)
    {
        super.importData(importData, element);
    }

    @Override
    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    @Override
    public String getAsListenElement(ListenElement element)
    {
        return super.getAsListenElement(element);
    }

    @Override
    public String infoString()
    {
        return super.infoString();
    }
}
