/*
 * Subclass of MsSymbol with three constructors; the Integer and MsObject ones first run the empty
 * no-arg constructor and then set the id or the parent. importData and infoString only delegate to
 * MsSymbol.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkUmfangTypGenerated extends MsSymbol
{

    public VerkUmfangTypGenerated()
    {
    }

    public VerkUmfangTypGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkUmfangTypGenerated(MsObject anOwner)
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
