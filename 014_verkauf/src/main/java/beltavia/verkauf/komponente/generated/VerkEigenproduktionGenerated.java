package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.Artikel;
import beltavia.verkauf.komponente.TwPositionenFrame;
import beltavia.verkauf.komponente.Verkauf;

/**
 * VerkEigenproduktion
 *
 */
public abstract class VerkEigenproduktionGenerated extends TwPositionenFrame
{
    /**
     * Unlike value fields, this reference starts as null until setArtikel is called.
     */
    protected Artikel _artikel;

    public VerkEigenproduktionGenerated()
    {
    }

    public VerkEigenproduktionGenerated(Integer anId)
    {
        this();
        this.setId(anId);
    }
    
    public VerkEigenproduktionGenerated(MsObject aParent)
    {
        this();
        this.setParent(aParent);
    }
    
    /*----------------- get / set ---------------*/
    
    public Artikel getArtikel()
    {
        // The article may be stored unloaded, so it is loaded from the database before being
        // returned; this happens on every call.
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_artikel);
        return _artikel;
    }
    
    /**
     * Stores the reference as given, without loading it; loading only happens in getArtikel.
     */
    public void setArtikel(Artikel anArtikel)
    {
        _artikel = anArtikel;
    }
    
    /*----------------- get / set ---------------*/
    
    /**
     * child objects by name
     *
     */
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        // The field is added even when it is still null.
        childs.add("Artikel", _artikel); //$NON-NLS-1$
        return childs;
    }

    /**
     * instance variables by type and name
     *
     */
    public MsIvars ivars()
    {
        MsIvars ivars =  super.ivars();
        // The type string is the full class name of Artikel and must follow it if that class is
        // renamed.
        ivars.add("beltavia.verkauf.komponente.Artikel", "artikel"); //$NON-NLS-1$ //$NON-NLS-2$
        return ivars;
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
        super.importData(someImportedData, anElement);
    }

    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }
    
    /**
     * helper for lists
     */
    public String getAsListenElement(ListenElement anListenElement)
    {
        return super.getAsListenElement(anListenElement);
    }
    
    @Override
    public String infoString()
    {
        return super.infoString();
    }
}
