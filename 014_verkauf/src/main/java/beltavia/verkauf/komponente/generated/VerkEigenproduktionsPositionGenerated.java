package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAbstractEinzelAuftragsPosition;

/**
 * VerkEigenproduktionsPosition
 *
 */
public abstract class VerkEigenproduktionsPositionGenerated extends VerkAbstractEinzelAuftragsPosition
{

    /**
     * Adds nothing to VerkAbstractEinzelAuftragsPosition; all fields and import handling come from
     * that class.
     */
    public VerkEigenproduktionsPositionGenerated()
    {
    }
    
    public VerkEigenproduktionsPositionGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }

    public VerkEigenproduktionsPositionGenerated(MsObject aParent)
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
