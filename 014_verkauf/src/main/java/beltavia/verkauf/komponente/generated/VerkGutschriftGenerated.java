/*
 * Subclass of TwGutschrift that adds no fields. Its constructors only set the id or the parent,
 * and importData and infoString just delegate, so its behaviour is that of TwGutschrift.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwGutschrift;

public abstract class VerkGutschriftGenerated extends TwGutschrift
{
    public VerkGutschriftGenerated()
    {
    }
    public VerkGutschriftGenerated(Integer id)
    {
        this();

        this.setId(id);
    }
    /**
     * Calls super() instead of this(), unlike the id constructor, so setParent runs right after
     * the superclass constructor.
     */
    public VerkGutschriftGenerated(MsObject parent)
    {
        super();

        this.setParent(parent);
    }

    // MsObject Methoden (2 Mal)
    public void importData(ImportedData importedData, XmlElement object) 
    {
        super.importData(importedData, object);
    }
    public String infoString()
    {
        String result = super.infoString();

        return result;
    }
}
