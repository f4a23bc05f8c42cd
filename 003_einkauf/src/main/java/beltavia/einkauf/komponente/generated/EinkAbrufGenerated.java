/*
 * Extends TwAbruf with one free-text field, Bemerkungen, kept in an MsString wrapper that every
 * instance creates for itself. The wrapper is added to childs() and ivars() after the superclass
 * entries; the remaining overrides only delegate.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwAbruf;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkAbrufGenerated extends TwAbruf
{
    protected MsString _bemerkungen = new MsString();

    public EinkAbrufGenerated()
    {
        super();
    }

    public EinkAbrufGenerated(Integer identity)
    {
        this();
        setId(identity);
    }

    public EinkAbrufGenerated(MsObject parent_Object)
    {
        this();
        setParent(parent_Object);
    }

    public MsString getBemerkungen()
    {
        return _bemerkungen;
    }

    /**
     * Swaps in a different wrapper; an MsString obtained earlier from the getter is no longer the
     * one this object holds.
     */
    public void setBemerkungen(MsString theBemerkungen)
    {
        _bemerkungen = theBemerkungen;
    }

    /**
     * Sets the text into the current wrapper and keeps its identity.
     */
    public void setBemerkungen( String theBemerkungen )
    {
        _bemerkungen.set(theBemerkungen);
    }

    /**
     * Added under the name Bemerkungen. ivars() lists the same field by type name and by its name
     * without the underscore.
     */
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Bemerkungen", _bemerkungen);
        return childs;
    }

    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString","bemerkungen");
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
