package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsEMail;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * VerkEMail
 *
 */
public abstract class VerkEMailGenerated extends MsEMail
{

    /**
     * Adds no fields; all behaviour comes from MsEMail, and importData and infoString only
     * delegate to it.
     */
    public VerkEMailGenerated()
    {
    }
    
    public VerkEMailGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkEMailGenerated(MsObject aParent)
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
