/*
 * Gives a price-quantity entry one extra reference, Aufschlag, of type EinkBetragProzent. The
 * getter passes the reference to queryLoadObject on each call, and the setter only stores it.
 * childs() and ivars() append the field after the superclass entries; the other overrides just
 * delegate.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkBetragProzent;
import beltavia.einkauf.komponente.EinkPreisMenge;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkAbstractAngebotsPreisMengeGenerated extends EinkPreisMenge
{
    /**
     * Has no initializer, so it is null until setAufschlag is called.
     */
    protected EinkBetragProzent _aufschlag;

    public EinkAbstractAngebotsPreisMengeGenerated()
    {
        super();
    }

    public EinkAbstractAngebotsPreisMengeGenerated(Integer identity)
    {
        this();
        setId(identity);
    }

    public EinkAbstractAngebotsPreisMengeGenerated(MsObject parent_Object)
    {
        this();
        setParent(parent_Object);
    }

    /**
     * The database call happens on every read, not only on the first.
     */
    public EinkBetragProzent getAufschlag()
    {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_aufschlag);
        return _aufschlag;
    }

    /**
     * Makes no database call; the stored reference is passed to queryLoadObject on the next read.
     */
    public void setAufschlag(EinkBetragProzent theAufschlag)
    {
        _aufschlag = theAufschlag;
    }

    /**
     * A null Aufschlag is still handed to add under its name.
     */
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Aufschlag", _aufschlag);
        return childs;
    }

    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.einkauf.komponente.EinkBetragProzent","aufschlag");
        return ivars;
    }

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
