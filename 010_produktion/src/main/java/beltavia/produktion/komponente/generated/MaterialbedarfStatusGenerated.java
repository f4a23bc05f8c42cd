/*
 * Wraps a single status text as a persistent object. The no-argument constructor creates the
 * string wrapper, and the id and parent constructors run it first. childs() and ivars() each add
 * that one field after the superclass's entries.
 */
package beltavia.produktion.komponente.generated;

public abstract class MaterialbedarfStatusGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject
{

    protected beltavia.system.MsString _status;

    public MaterialbedarfStatusGenerated()
    {

        _status = new beltavia.system.MsString();
    }

    public MaterialbedarfStatusGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public MaterialbedarfStatusGenerated(beltavia.system.MsObject parent)
    {
        this();
        setParent(parent);
    }

    public beltavia.system.MsString getStatus()
    {
        return _status;
    }

    /**
     * Swaps in the given wrapper, while setStatus(String) below writes into whichever wrapper is
     * current; after null is passed here, the String overload throws a NullPointerException.
     */
    public void setStatus(beltavia.system.MsString theStatus)
    {
        _status = theStatus;
    }

    public void setStatus(String value)
    {
        _status.set(value);
    }

    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();

        childs.add("Status", _status);

        return childs;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();

        ivars.add("beltavia.system.MsString", "status");

        return ivars;
    }

    /**
     * Only calls the superclass import; the status field gets no extra handling here.
     */
    public void importData(beltavia.system.ImportedData importedData, beltavia.system.xmlmessages.XmlElement xmlElement)
    {
        super.importData(importedData, xmlElement);

    }

    public beltavia.system.NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    public String getAsListenElement(beltavia.system.schickimicki.ListenElement listenElement)
    {
        return super.getAsListenElement(listenElement);
    }

    public String infoString()
    {
        return super.infoString();
    }
}
