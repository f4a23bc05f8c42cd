/*
 * Extends AbstractBereichObject with a reference to an AbstractKalkulation, an integer auflage, a
 * string titel and a Produktgruppe reference, and leaves initKalkulation to subclasses. The two
 * object references are read through the database, while the value fields have plain getters.
 * childs() and ivars() append all four fields in the same order after the superclass entries. The
 * import, field-list and list-element overrides only delegate to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.AbstractKalkulation;
import beltavia.kalkulation.komponente.Produktgruppe;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VarianteGenerated extends AbstractBereichObject
{
    /**
     * Like _produktgruppe, no constructor sets this field, so it is null until setKalkulation is
     * called, and until then childs() passes null for it.
     */
    protected AbstractKalkulation _kalkulation;
    protected MsInteger _auflage;
    protected MsString _titel;
    protected Produktgruppe _produktgruppe;

    /**
     * Declared without a body, so each concrete subclass must supply it; nothing in this class
     * calls it.
     */
    abstract public void initKalkulation();
    public VarianteGenerated()
    {
        super();
        // Only the two value fields are created here. The id and parent constructors reach this
        // through this(), so setAuflage(int) and setTitel(String) have an object to write into.
        _auflage = new MsInteger();
        _titel = new MsString();
    }

    public VarianteGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VarianteGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    /**
     * Passes _kalkulation to the database's queryLoadObject on each call, then returns the same
     * reference. getProduktgruppe below works the same way.
     */
    public AbstractKalkulation getKalkulation()
    { 
        MsSystem.getDatabase().queryLoadObject(_kalkulation);
        return _kalkulation; 
    }
    public void setKalkulation(AbstractKalkulation kalkulation)
    { _kalkulation = kalkulation; }

    public MsInteger getAuflage()
    { return _auflage; }
    /**
     * Replaces the MsInteger itself, whereas the Integer and int overloads change the value of
     * whatever object is held. Passing null here makes those overloads throw NullPointerException.
     */
    public void setAuflage(MsInteger auflage)
    { _auflage = auflage; }
    public void setAuflage(Integer auflage)
    { _auflage.set(auflage); }
    public void setAuflage(int auflage)
    { _auflage.set(auflage); }

    public MsString getTitel()
    { return _titel; }
    public void setTitel(MsString titel)
    { _titel = titel; }
    public void setTitel(String aString)
    { _titel.set(aString); }

    public Produktgruppe getProduktgruppe()
    { 
        MsSystem.getDatabase().queryLoadObject(_produktgruppe);
        return _produktgruppe; 
    }
    public void setProduktgruppe(Produktgruppe produktgruppe)
    { _produktgruppe = produktgruppe; }

    @Override
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Kalkulation", _kalkulation);
        childs.add("Auflage", _auflage);
        childs.add("Titel", _titel);
        childs.add("Produktgruppe", _produktgruppe);
        return childs;
    }

    @Override
    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.kalkulation.komponente.AbstractKalkulation", "kalkulation");
        ivars.add("beltavia.system.MsInteger", "auflage");
        ivars.add("beltavia.system.MsString", "titel");
        ivars.add("beltavia.kalkulation.komponente.Produktgruppe", "produktgruppe");
        return ivars;
    }

    @Override
    public void importData(ImportedData data, XmlElement xmlElement)
    {
        super.importData(data, xmlElement);
    }

    @Override
    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    @Override
    public String getAsListenElement(ListenElement listenElement)
    {
        return super.getAsListenElement(listenElement);
    }

    public String infoString()
    {
        return super.infoString(); 
    }
}
