/*
 * Extends a price position with three references (Kategorie, EinkLieferinformation,
 * EinkKostenGruppe) and three value wrappers: the MsBoolean flags QueryChargenrein and
 * QueryAuftragsbezogen and the MsString Betrifft. Reference getters pass their field to
 * queryLoadObject each time they are read. Wrapper fields are created per instance and returned
 * directly. childs() and ivars() append all six fields after the superclass entries in matching
 * order.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkKostenGruppe;
import beltavia.einkauf.komponente.EinkLieferinformation;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.Kategorie;
import beltavia.einkauf.komponente.TwPreisPosition;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkAbstractPositionGenerated extends TwPreisPosition
{
    /**
     * The three references have no initializer and stay null until they are set.
     */
    protected Kategorie _kategorie;
    protected EinkLieferinformation _lieferinformation;
    protected EinkKostenGruppe _kostenGruppe;
    /**
     * The wrappers, by contrast, exist from construction, so their getters return an object unless
     * a wrapper setter stored null.
     */
    protected MsBoolean _queryChargenrein = new MsBoolean();
    protected MsBoolean _queryAuftragsbezogen = new MsBoolean();
    protected MsString _betrifft = new MsString();

    public EinkAbstractPositionGenerated()
    {
        super();
    }

    public EinkAbstractPositionGenerated(Integer identity)
    {
        this();
        setId(identity);
    }

    public EinkAbstractPositionGenerated(MsObject parent_Object)
    {
        this();
        setParent(parent_Object);
    }

    /**
     * Each read goes through queryLoadObject before returning. getLieferinformation and
     * getKostenGruppe follow the same order.
     */
    public Kategorie getKategorie()
    {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_kategorie);
        return _kategorie;
    }

    /**
     * Only stores the reference; no database call is made until the next getKategorie.
     */
    public void setKategorie(Kategorie theKategorie)
    {
        _kategorie = theKategorie;
    }

    public EinkLieferinformation getLieferinformation()
    {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_lieferinformation);
        return _lieferinformation;
    }

    public void setLieferinformation(EinkLieferinformation theLieferinformation)
    {
        _lieferinformation = theLieferinformation;
    }

    public EinkKostenGruppe getKostenGruppe()
    {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_kostenGruppe);
        return _kostenGruppe;
    }

    public void setKostenGruppe(EinkKostenGruppe theKostenGruppe)
    {
        _kostenGruppe = theKostenGruppe;
    }

    public MsBoolean getQueryChargenrein()
    {
        return _queryChargenrein;
    }

    /**
     * Swaps the wrapper object; a wrapper obtained earlier from getQueryChargenrein is no longer
     * the one this position holds.
     */
    public void setQueryChargenrein(MsBoolean theQueryChargenrein)
    {
        _queryChargenrein = theQueryChargenrein;
    }

    /**
     * Updates the current wrapper in place, so an object returned earlier by the getter shows the
     * new value. The boolean overload below does the same.
     */
    public void setQueryChargenrein( Boolean theQueryChargenrein )
    {
        _queryChargenrein.set(theQueryChargenrein);
    }

    public void setQueryChargenrein( boolean theQueryChargenrein )
    {
        _queryChargenrein.set(theQueryChargenrein);
    }

    public MsBoolean getQueryAuftragsbezogen()
    {
        return _queryAuftragsbezogen;
    }

    /**
     * Same replace-versus-update split as for QueryChargenrein: this overload replaces the
     * wrapper, and the two overloads below write into it.
     */
    public void setQueryAuftragsbezogen(MsBoolean theQueryAuftragsbezogen)
    {
        _queryAuftragsbezogen = theQueryAuftragsbezogen;
    }

    public void setQueryAuftragsbezogen( Boolean theQueryAuftragsbezogen )
    {
        _queryAuftragsbezogen.set(theQueryAuftragsbezogen);
    }

    public void setQueryAuftragsbezogen( boolean theQueryAuftragsbezogen )
    {
        _queryAuftragsbezogen.set(theQueryAuftragsbezogen);
    }

    public MsString getBetrifft()
    {
        return _betrifft;
    }

    public void setBetrifft(MsString theBetrifft)
    {
        _betrifft = theBetrifft;
    }

    /**
     * Sets the text into the existing wrapper rather than replacing it.
     */
    public void setBetrifft( String theBetrifft )
    {
        _betrifft.set(theBetrifft);
    }

    /**
     * The order matches ivars(). Each name is the field name with an upper-case first letter and
     * without the underscore.
     */
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Kategorie", _kategorie);
        childs.add("Lieferinformation", _lieferinformation);
        childs.add("KostenGruppe", _kostenGruppe);
        childs.add("QueryChargenrein", _queryChargenrein);
        childs.add("QueryAuftragsbezogen", _queryAuftragsbezogen);
        childs.add("Betrifft", _betrifft);
        return childs;
    }

    /**
     * One entry per field, with the type given as a fully qualified class name.
     */
    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.einkauf.komponente.Kategorie","kategorie");
        ivars.add("beltavia.einkauf.komponente.EinkLieferinformation","lieferinformation");
        ivars.add("beltavia.einkauf.komponente.EinkKostenGruppe","kostenGruppe");
        ivars.add("beltavia.system.MsBoolean","queryChargenrein");
        ivars.add("beltavia.system.MsBoolean","queryAuftragsbezogen");
        ivars.add("beltavia.system.MsString","betrifft");
        return ivars;
    }

    /**
     * Delegates wholly to the superclass; this override does not read the six fields declared here
     * from the XmlElement.
     */
    public void importData(ImportedData importedData, XmlElement object)
    {
        super.importData(importedData,object);
    }

    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    public String getAsListenElement( ListenElement element )
    {
        return super.getAsListenElement(element);
    }

    public String infoString()
    {
        return super.infoString();
    }

}
