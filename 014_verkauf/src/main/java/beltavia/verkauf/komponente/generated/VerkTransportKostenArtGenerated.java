/*
 * Subclass of MsSymbol that adds only constructors, which set an id or an owner after running the
 * no-arg constructor, plus importData and infoString, which pass straight to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkTransportKostenArtGenerated extends MsSymbol
{

    public VerkTransportKostenArtGenerated()
    {
    }

    public VerkTransportKostenArtGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkTransportKostenArtGenerated(MsObject anOwner)
    {
        this();
        this.setParent(anOwner);
    }

    public void importData(ImportedData d, XmlElement e)
    {

        super.importData(d, e);

    }

    public String infoString()
    {
        return super.infoString();
    }

}
