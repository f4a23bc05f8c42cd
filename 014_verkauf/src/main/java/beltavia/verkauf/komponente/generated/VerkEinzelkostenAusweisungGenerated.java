package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

/**
 * VerkEinzelkostenAusweisung
 *
 */
public abstract class VerkEinzelkostenAusweisungGenerated extends MsSymbol
{

    /**
     * A symbol type with no fields of its own; MsSymbol supplies all the data.
     */
    public VerkEinzelkostenAusweisungGenerated()
    {
    }
    
    public VerkEinzelkostenAusweisungGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkEinzelkostenAusweisungGenerated(MsObject aParent)
    {
        this();
        this.setParent(aParent);
    }
    
    /**
     * allows import of data for an intitializing object
     *
     * @param someImportedData
     *            object providing imported data
     * @param anElement
     *            the element where the imported data is to find
     */
    @Override
    public void importData(ImportedData someImportedData, XmlElement anElement)
    {
        // Only the superclass reads the imported data, because this class declares no fields of
        // its own.
        super.importData(someImportedData, anElement);
    }

    @Override
    public String infoString()
    {
        return super.infoString();
    }
}
