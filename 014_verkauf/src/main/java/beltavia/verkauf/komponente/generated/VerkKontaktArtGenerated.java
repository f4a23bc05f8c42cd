/*
 * Sales object that holds a single MsString value. The getter returns the held object directly,
 * and there are two setters: one replaces the object and one writes a plain String into it.
 * childs() and ivars() list that field after the inherited entries, and the remaining overrides
 * only delegate to AbstractVerkaufsObject.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

public abstract class VerkKontaktArtGenerated extends AbstractVerkaufsObject
{
    // Ivars
    protected MsString _string = new MsString();

    public VerkKontaktArtGenerated()
    {
    }
    public VerkKontaktArtGenerated(Integer id)
    {
        this();

        this.setId(id);
    }
    public VerkKontaktArtGenerated(MsObject parent)
    {
        super();

        this.setParent(parent);
    }

    // String
    public MsString getString()
    {
        // Returns the held object itself, so a caller sees later setString(String) writes but not
        // a replacement made through setString(MsString).
        return _string;
    }
    public void setString(MsString string)
    {
        // Replaces the held object; after a call with null, setString(String) throws
        // NullPointerException because it calls set on the field.
        _string = string;
    }
    public void setString(String string)
    {
        // Writes into the existing MsString instead of replacing it.
        _string.set(string);
    }

    // MsObject Methoden (1 Mal)
    public MsChilds childs()
    {
        MsChilds result = super.childs();

        // Appended after the superclass entries under the getter's name.
        result.add("String", _string);

        return result;
    }
    public MsIvars ivars()
    {
        MsIvars result = super.ivars();

        // Uses MsString.class.getName(), paired with the lower-case field name.
        result.add(MsString.class.getName(), "string");

        return result;
    }

    // MsObject Methoden (2 Mal)
    public void importData(ImportedData importedData, XmlElement object) 
    {
        // This and the following overrides return the superclass results unchanged.
        super.importData(importedData, object);
    }
    public NamedObjectIds getAlleFelder()
    {
        NamedObjectIds result = super.getAlleFelder();

        return result;
    }
    public String getAsListenElement(ListenElement listenElement)
    {
        String result = super.getAsListenElement(listenElement);

        return result;
    }
    public String infoString()
    {
        String result = super.infoString();

        return result;
    }
}
