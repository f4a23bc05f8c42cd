/*
 * Defines a quick text group that carries a single MsString value on top of
 * AbstractVerkaufsObject. childs() and ivars() each extend the superclass lists with that one
 * field, under "String" and "string", and the remaining overrides pass straight through to the
 * superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

public abstract class VerkQuickTextGruppeGenerated extends AbstractVerkaufsObject
{
    /**
     * Initialised to an empty holder so setString(String) can fill it in place.
     */
    protected MsString _string = new MsString();

    public VerkQuickTextGruppeGenerated()
    {
        super();
    }

    public VerkQuickTextGruppeGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public VerkQuickTextGruppeGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public MsString getString()
    {
        return _string;
    }

    /**
     * Swaps the holder rather than its content, so earlier references to the old MsString stop
     * reflecting this group.
     */
    public void setString(MsString string)
    {
        _string = string;
    }

    public void setString(String string)
    {
        _string.set(string);
    }

    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();
        childs.add("String", _string);
        return childs;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "string");
        return ivars;
    }

    public void importData(beltavia.system.ImportedData data, beltavia.system.xmlmessages.XmlElement element)
    {
        super.importData(data, element);
    }

    public beltavia.system.NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    public String getAsListenElement(beltavia.system.schickimicki.ListenElement le)
    {
        return super.getAsListenElement(le);
    }

    public String infoString()
    {
        return super.infoString();
    }


}
